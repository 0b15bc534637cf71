/*
 * A no-op callback, so a subclass need override only the method it uses.
 */
package com.talnoLin.lib_corn.presenter;

public class BridgeCallBackImpl<T> implements BridgeCallBack<T> {
    @Override
    public void success(T data) {

    }

    @Override
    public void failed(String errcode, String errdescribe) {

    }
}
