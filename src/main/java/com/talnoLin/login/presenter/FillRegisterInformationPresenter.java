/*
 * Presenter bound to FillRegisterInformationContract.View that adds no requests or handlers of its
 * own.
 */
package com.talnoLin.login.presenter;

import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.login.contract.FillRegisterInformationContract;

public class FillRegisterInformationPresenter extends BasePresenter<FillRegisterInformationContract.View> {
}
