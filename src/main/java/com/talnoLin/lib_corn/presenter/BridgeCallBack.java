/*
 * Callback that gets decoded data on success, or an error code and description on failure.
 */
package com.talnoLin.lib_corn.presenter;

public interface BridgeCallBack<T> {
    void success(T data);

    void failed(String errcode, String errdescribe);
}
