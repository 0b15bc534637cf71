// Stand-in for Easemob IM SDK's com.hyphenate.EMValueCallBack: an IM operation's result value.
package com.hyphenate;

public interface EMValueCallBack<T> {

    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
