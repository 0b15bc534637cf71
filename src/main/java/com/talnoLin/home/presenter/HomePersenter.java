/*
 * Presenter that forwards QR-code login and home audit requests to model singletons. Each public
 * method fetches a model from ApiModleHelper, keyed by this presenter and the model class, then
 * passes its arguments on with a new ViewRequestBridge that pairs this presenter with the caller's
 * callback. Results therefore reach the caller only through that callback. The two request hooks
 * only delegate to the base class.
 */
package com.talnoLin.home.presenter;

import com.talnoLin.lib_corn.libs.net.ResponsePacket;
import com.talnoLin.lib_corn.model.ApiHomeModel;
import com.talnoLin.lib_corn.model.ApiLoginModle;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;

public class HomePersenter extends BasePresenter {
    /**
     * The doctor and real-name flags are passed as ints and the state string unchanged, so the
     * caller does the encoding of both.
     */
    public void scanCodeLogin(String contentId, String contentType, String loginQrCodId, int isDoctor, int isRealName, String userId, String state, BridgeCallBack callBack) {
        ApiModleHelper
                .getInstance()
                .getModle(this, ApiLoginModle.class)
                .scanCodeLogin(contentId,contentType,loginQrCodId,isDoctor,isRealName,userId,state,new ViewRequestBridge(this, callBack));
    }
    public void overView(String date, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).overView(date,new ViewRequestBridge(this, callBack));
    }

    public void auditPage(int current,String date,String status,BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).auditPage(current,date,status,new ViewRequestBridge(this, callBack));
    }

    public void auditCount(int current,String date,String status,BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiHomeModel.class).auditCount(new ViewRequestBridge(this, callBack));
    }

    @Override
    public void requestSuccess(ResponsePacket responsePacket) {
        super.requestSuccess(responsePacket);

    }

    @Override
    public void requestFailed(ResponsePacket responsePacket) {
        super.requestFailed(responsePacket);
        switch (responsePacket.getApi()) {
            default:
                break;
        }
    }
}
