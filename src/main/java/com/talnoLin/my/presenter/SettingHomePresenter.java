/*
 * Signs the user out and queries the yellow-V result for a settings screen. loginOut passes the
 * presenter itself as the listener, so its outcome arrives in requestSuccess or requestFailed,
 * which match the response by its logout or cancellation API path. yellowResult reports through a
 * ViewRequestBridge to the caller's callback instead.
 */
package com.talnoLin.my.presenter;

import com.talnoLin.lib_corn.libs.net.ResponsePacket;
import com.talnoLin.lib_corn.model.ApiLoginModle;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiMyModle;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;
import com.talnoLin.my.contract.SettingHomeContract;

public class SettingHomePresenter extends BasePresenter<SettingHomeContract.View> {
    /**
     * 退出账号
     */
    public void loginOut() {
        // Logging out goes through ApiLoginModle, not ApiMyModle, and the response returns to this
        // presenter's handlers.
        ApiModleHelper.getInstance().getModle(this, ApiLoginModle.class).loginOut(this);
    }

    /**
     * 黄v认证结果
     */
    public void yellowResult(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).yellowResult(new ViewRequestBridge(this, callBack));
    }
        @Override
        public void requestSuccess(ResponsePacket rp) {
            // The base handling runs before the view is told which path succeeded.
            super.requestSuccess(rp);
            switch (rp.getApi()) {
                case "/pb/cmms/api/personal/setting/logout":
                    getView().loginOutSusseed();
                    break;
                // A successful response on the cancellation path calls cancellationSucceed, which
                // is separate from the logout callback.
                case "/pb/cmms/api/personal/setting/cancellation":
                    getView().cancellationSucceed();
                    break;

            }
        }

    @Override
    public void requestFailed(ResponsePacket rp) {
        super.requestFailed(rp);
        switch (rp.getApi()) {
            case "/pb/cmms/api/personal/setting/logout":
            case "/pb/cmms/api/personal/setting/cancellation":
                // Both paths share faild on failure and pass the server's describe text.
                getView().faild(rp.getDescribe());
                break;
        }

    }


}
