// Stand-in for Easemob IM SDK's com.hyphenate.EMCallBack: the result of an IM operation.
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
