/*
 * Empty presenter typed to BasiceInformationContract.View; all behaviour comes from BasePresenter.
 */
package com.talnoLin.my.presenter;

import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.my.contract.BasiceInformationContract;

public class BasiceInformationPresenter extends BasePresenter<BasiceInformationContract.View> {
}
