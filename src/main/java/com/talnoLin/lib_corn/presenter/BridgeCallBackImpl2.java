/*
 * A no-op raw callback whose data arrives as Object. It holds an object weakly, and getObj returns
 * null once that object is collected.
 */
package com.talnoLin.lib_corn.presenter;

import java.lang.ref.WeakReference;

public class BridgeCallBackImpl2<V> implements BridgeCallBack {
    private WeakReference<V> obj;

    public BridgeCallBackImpl2(V obj) {
        this.obj = new WeakReference<>(obj);
    }

    public V getObj() {
        return obj.get();
    }

    @Override
    public void success(Object data) {

    }

    @Override
    public void failed(String errcode, String errdescribe) {

    }
}
