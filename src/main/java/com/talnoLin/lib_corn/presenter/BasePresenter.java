/*
 * Holds its view through a weak reference and collects registered view bridges, so unbindView can
 * cut off the view, every bridge and the models ApiModleHelper keeps for this presenter in one
 * call. It also acts as an HTTP listener through IPresenter.
 */
package com.talnoLin.lib_corn.presenter;

import com.talnoLin.lib_corn.libs.net.ResponsePacket;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.view.IView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BasePresenter<V extends IView> implements IPresenter {
    /**
     * Being weak, this reference does not keep the view alive. getView returns null once the view
     * is collected.
     */
    private WeakReference<V> mViewRef;
    public List<IViewBridge> bridgeList = new ArrayList<>();

    /**
     * 绑定View
     *
     * @param view
     */
    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    /**
     * 获取View
     */
    public V getView() {
        // Returns null before attachView and after detachView.
        return mViewRef == null ? null : mViewRef.get();
    }

    public void addViewBridge(IViewBridge iViewBridge) {
        bridgeList.add(iViewBridge);
    }

    /**
     * 是否绑定了View
     */
    public boolean isViewAttached() {
        return getView() != null;
    }


    /**
     * 解绑View
     */
    private void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    /**
     * 解绑
     */
    public synchronized void unbindView() {
        // Detaches first, unbinds the bridges so late responses stop there, then has
        // ApiModleHelper destroy the models tied to this presenter.
        detachView();
        for (IViewBridge bridge : bridgeList) {
            bridge.unbindView();
        }
        ApiModleHelper.getInstance().destroy(this);
    }

    @Override
    public void requestSuccess(ResponsePacket responsePacket) {
        // Only queries attachment and drops the answer. The packet is not used.
        isViewAttached();
    }

    @Override
    public void requestFailed(ResponsePacket responsePacket) {
        isViewAttached();
    }
}
