/*
 * Relays an HTTP response to a BridgeCallBack until the owning presenter unbinds. The constructor
 * registers the bridge with the presenter, whose unbindView nulls the callback, and responses
 * after that are dropped.
 */
package com.talnoLin.lib_corn.presenter;

import androidx.lifecycle.LifecycleObserver;

import com.talnoLin.lib_corn.libs.net.ResponsePacket;
import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;

/**
 * 防止出现返回null抛异常
 */
public class ViewRequestBridge implements HttpRequestListener, IViewBridge, LifecycleObserver {
    private BridgeCallBack bridgeCallBack;

    public ViewRequestBridge(BasePresenter basePresenter, BridgeCallBack bridgeCallBack) {
        basePresenter.addViewBridge(this);
        this.bridgeCallBack = bridgeCallBack;
    }

    @Override
    public void requestSuccess(ResponsePacket responsePacket) {
        if (isViewAttached()) {
            bridgeCallBack.success(responsePacket.getData());
        }
    }

    @Override
    public void requestFailed(ResponsePacket responsePacket) {
        if (isViewAttached()) {
            bridgeCallBack.failed(responsePacket.getErrorCode(), responsePacket.getDescribe());
        }
    }

    /**
     * Here "attached" means the callback is still set; no view is consulted. A null callback
     * passed in means nothing is ever forwarded.
     */
    public boolean isViewAttached() {
        return bridgeCallBack != null;
    }

    @Override
    public void unbindView() {
        if (isViewAttached()) {
            bridgeCallBack = null;
        }
    }
}
