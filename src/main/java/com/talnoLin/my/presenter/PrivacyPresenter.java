/*
 * Reads and changes privacy settings and manages the lists of users who may not see you, whom you
 * do not see, and who are blacklisted. getPrivacy passes the presenter itself as the listener, so
 * its response comes back through requestSuccess or requestFailed. Every other method wraps the
 * caller's BridgeCallBack in a ViewRequestBridge. Because one API path serves both reading and
 * setting privacy, requestSuccess tells them apart by the request type stored in the packet: GET
 * goes to getPrivacySusseed and POST_BODY goes to setPrivacySusseed.
 */
package com.talnoLin.my.presenter;

import com.talnoLin.lib_corn.libs.net.ResponsePacket;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiMyModle;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;
import com.talnoLin.my.contract.PrivacyContract;

import java.util.List;

public class PrivacyPresenter extends BasePresenter<PrivacyContract.View> {
    /**
     * 查询隐私设置
     */
    public void getPrivacy(String userId) {
        // The presenter is the listener here, so the result is picked up in requestSuccess under
        // the privacy path.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).getPrivacy(userId,this);
    }

    /**
     * 设置隐私
     */
    public void setPrivacy(int level, int type,BridgeCallBack callBack) {
        // level and type are forwarded unchanged, and the outcome goes to callBack through the
        // bridge.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).setPrivacy(level, type,new ViewRequestBridge(this,callBack));
    }

    /**
     *设置不让他(她)看/让他(她)看
     */
    public void setNoLetSee(int type,String userId,BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).setNoLetSee(type,userId,new ViewRequestBridge(this,callBack));
    }

    /**
     *不让他(她)看/让他(她)看列表
     */
    public void noLetSee(int current,BridgeCallBack callBack) {
        // current is passed straight to the model to choose which slice of the list comes back.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).noLetSee(current,new ViewRequestBridge(this,callBack));
    }

    /**
     *不看他(她)/看他(她)
     */
    public void setNoLook(int type,String userId,BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).setNoLook(type,userId,new ViewRequestBridge(this,callBack));
    }

    /**
     *不看他(她)/看他(她)列表
     */
    public void noLook(int current,BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).noLook(current,new ViewRequestBridge(this,callBack));
    }
    /**
     *添加黑名单 移除黑名单
     */
    public void setBlack(int type,String userId,BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).setBlack(type,userId,new ViewRequestBridge(this,callBack));
    }
    /**
     *黑名单列表
     */
    public void getBlack(int current,BridgeCallBack callBack) {
        // The presenter's getBlack calls the model method named black.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).black(current,new ViewRequestBridge(this,callBack));
    }

        @Override
        public void requestSuccess(ResponsePacket rp) {
            // The base handling runs before the path and request-type dispatch.
            super.requestSuccess(rp);
            switch (rp.getApi()) {
                case "/pb/cmms/api/personal/setting/privacy":
                    // The same path can carry more than one request type, so a nested switch on
                    // the request type chooses the view callback.
                    switch (rp.getRequestType()) {
                        case POST_BODY:
                            getView().setPrivacySusseed();
                            break;
                        case GET:
                            // The data is cast to a raw List, so the element type is not checked
                            // here and is up to the view.
                            getView().getPrivacySusseed((List) rp.getData());
                            break;
                        // The listed types below do nothing, and only GET and POST_BODY reach the
                        // view.
                        case UPLOAD_FILES:
                            break;
                        case PUT_BODY:
                            break;
                        case DOWNLOAD_FILES:
                            break;
                        case DELETE_BODY:
                            break;
                        case POST_FORM:
                            break;
                        case DELETE_FORM:
                            break;
                        default:
                            // A request type that is not named above throws IllegalStateException
                            // from inside the success callback.
                            throw new IllegalStateException("Unexpected value: " + rp.getRequestType());
                    }
                    break;
            }
        }

        @Override
        public void requestFailed(ResponsePacket rp) {
            super.requestFailed(rp);
            switch (rp.getApi()) {
                case "/pb/cmms/api/personal/setting/privacy":
                    // Failures on the privacy path, for reads and writes alike, go to faild with
                    // the describe text and no request-type split.
                    getView().faild(rp.getDescribe());
                    break;
            }
        }
    }
