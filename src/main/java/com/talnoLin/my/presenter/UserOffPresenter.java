/*
 * Sends an account-cancellation request through ApiLoginModle with the presenter itself as the
 * listener. A response on the cancellation path then goes to userOffSusseed on success, or to
 * faild with the server's describe text on failure; responses on any other path are ignored.
 */
package com.talnoLin.my.presenter;

import com.talnoLin.lib_corn.libs.net.ResponsePacket;
import com.talnoLin.lib_corn.model.ApiLoginModle;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.my.contract.UserOffContract;

public class UserOffPresenter extends BasePresenter<UserOffContract.View> {
    /**注销账号
     */
    public void userOff(String userId) {
        // userId is forwarded unchanged, and the response comes back to the two handlers below.
        ApiModleHelper.getInstance().getModle(this, ApiLoginModle.class).userOff(userId,this);
    }
    @Override
    public void requestSuccess(ResponsePacket rp) {
        // The base handling runs before the view callback, which happens only for the cancellation
        // path.
        super.requestSuccess(rp);
        switch (rp.getApi()){
            case "/pb/cmms/api/personal/setting/cancellation":
                getView().userOffSusseed();
                break;
        }

    }

    @Override
    public void requestFailed(ResponsePacket rp) {
        super.requestFailed(rp);
        switch (rp.getApi()){
            case "/pb/cmms/api/personal/setting/cancellation":
                getView().faild(rp.getDescribe());
                break;
        }

    }
}
