/*
 * Empty presenter subclass that adds nothing to BasePresenter for the home module.
 */
package com.talnoLin.home.presenter;

import com.talnoLin.lib_corn.presenter.BasePresenter;

public class BaseHomePresenter extends BasePresenter {
}
