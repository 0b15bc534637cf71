/*
 * Sends fan-list, follow-list, batch follow and unfollow, personal-info, yellow-V result and
 * WeChat binding requests through the ApiMyModle model obtained from ApiModleHelper. There are two
 * ways a response comes back. Overloads that pass the presenter itself as the listener get their
 * outcome in requestSuccess or requestFailed, which choose a view callback by the API path stored
 * in the packet. Overloads that take a BridgeCallBack wrap it in a ViewRequestBridge together with
 * this presenter, so the caller's callback receives the result. The presenter keeps no fields of
 * its own; every call looks the model up again.
 */
package com.talnoLin.my.presenter;

import com.talnoLin.lib_corn.entity.my.FansOrFollowDTO;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.net.ResponsePacket;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiMyModle;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;
import com.talnoLin.my.contract.MyHomeContract;

import java.util.List;

public class MyHomePresenter extends BasePresenter<MyHomeContract.View> {
    /**
     * 粉丝列表
     */
    public void getFans(String userId, String keyWord, int current) {
        // The presenter is the listener here, so the response comes back on the myFans path and
        // reaches myFansSucceed as a FansOrFollowDTO; `current` is passed to the model unchanged.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).getFans(userId, keyWord, current, this);
    }
    /**
     * 黄v认证结果
     */
    public void yellowResult(BridgeCallBack callBack) {
        // The result goes to the ViewRequestBridge that wraps callBack; requestSuccess below has
        // no case for this request's path.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).yellowResult(new ViewRequestBridge(this, callBack));
    }

    /**
     * 粉丝列表
     */
    public void getFans(String userId, String keyWork, int current, BridgeCallBack callBack) {
        // This is the same model call as the three-argument getFans, but the outcome goes to
        // callBack through the bridge instead of to myFansSucceed or faild.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).getFans(userId, keyWork, current, new ViewRequestBridge(this, callBack));
    }


    /**
     * 关注列表
     */
    public void getFollow(String userId, String keyWord, int current) {
        // The outcome arrives in requestSuccess under the myFollowed path and reaches
        // myFollowSucceed with a FansOrFollowDTO.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).getFollow(userId, keyWord, current, this);
    }

    /**
     * 批量取消关注
     *
     */
    public void cancalFollow(List<String> userIds) {
        // The whole id list goes out in one request, and success calls the view's argument-free
        // cancalFollow, so the view gets no per-id result.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).cancalFollow(userIds, this);
    }

    /**
     * 批量关注
     *
     */
    public void follow(List<String> userIds) {
        // Like cancalFollow, the ids are sent as one batch and success calls the view's follow()
        // with no data.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).follow(userIds, this);
    }

    /**
     * 个人信息&修改页的数据
     */
    public void getPersonInfo(String userId) {
        // On success the data is cast to PersonInfo and passed to getPresonInfoSucceed.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).getPersonInfo(userId, this);
    }
    /**
     * 个人信息&修改页的数据
     */
    public void getPersonInfo(String userId,BridgeCallBack callBack) {
        // The bridge overload: callBack gets the personal-info result, and the switch in
        // requestSuccess is not the receiver named here.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).getPersonInfo(userId, new ViewRequestBridge(this,callBack));
    }

    /**
     * 微信授权
     */
    public void grantWX(String unionId,BridgeCallBack callBack) {
        // unionId is forwarded unchanged, and the result goes only through the bridge to callBack.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).grantWX(unionId, new ViewRequestBridge(this,callBack));
    }

    /**
     * 解除微信授权
     */
    public void relieveGrantWX(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).relieveGrantWX(new ViewRequestBridge(this,callBack));
    }

    @Override
    public void requestSuccess(ResponsePacket rp) {
        // The base handling runs first, before the view callback for the matched path is called.
        super.requestSuccess(rp);
        // Matching is by exact string equality on the API path, and any path not listed is ignored
        // without a callback.
        switch (rp.getApi()) {
            case "/pb/cmms/api/follow/myFans":
                // The cast assumes the model stored a FansOrFollowDTO for this path; data of
                // another type would throw ClassCastException.
                getView().myFansSucceed((FansOrFollowDTO) rp.getData());
                break;
            case "/pb/cmms/api/follow/myFollowed":
                getView().myFollowSucceed((FansOrFollowDTO) rp.getData());
                break;
            case "/pb/cmms/api/follow/batchCancelFollow":
                getView().cancalFollow();
                break;
            case "/pb/cmms/api/follow/batchFollow":
                getView().follow();
                break;
            case "/pb/cmms/api/personal/setting/personInfo":
                getView().getPresonInfoSucceed((PersonInfo) rp.getData());
                break;

        }
    }

    @Override
    public void requestFailed(ResponsePacket rp) {
        // On failure all five handled paths share one view method, faild, which gets the packet's
        // describe text.
        super.requestFailed(rp);
        switch (rp.getApi()) {
            case "/pb/cmms/api/follow/myFans":
            case "/pb/cmms/api/follow/myFollowed":
            case "/pb/cmms/api/follow/batchCancelFollow":
            case "/pb/cmms/api/follow/batchFollow":
            case "/pb/cmms/api/personal/setting/personInfo":
                getView().faild(rp.getDescribe());
                break;
        }
    }

}
