/*
 * Implemented by helpers that BasePresenter releases in its unbindView.
 */
package com.talnoLin.lib_corn.presenter;

public interface IViewBridge {

    /**
     * 解绑
     */
    public void unbindView();

}
