/*
 * Marks presenters as listeners for HTTP request success and failure.
 */
package com.talnoLin.lib_corn.presenter;

import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;

public interface IPresenter extends HttpRequestListener {
}
