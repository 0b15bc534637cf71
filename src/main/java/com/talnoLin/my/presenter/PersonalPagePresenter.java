/*
 * Groups the read and edit requests of a personal page: basic and full info, doctor and staff
 * public fields, profile, achievements, education, learning and social entries, follow changes,
 * permissions, and the visibility and blacklist switches, plus reporting a user. Each method
 * except reportUser gets the model from ApiModleHelper and wraps the caller's BridgeCallBack in a
 * ViewRequestBridge with this presenter, so results flow back to the caller and this class stores
 * nothing. reportUser instead drives the view's loading indicator itself and reports the outcome
 * with a toast through its own inline HttpRequestListener.
 */
package com.talnoLin.my.presenter;

import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.net.ResponsePacket;
import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiMyModle;
import com.talnoLin.lib_corn.model.ApiUserInfoModel;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;
import com.talnoLin.lib_corn.tools.ToastUtils;

import java.util.List;

/**
 * BasePresenter is extended without a type argument, so the view is used here only through base
 * methods such as showLoading and hideLoading.
 */
public class PersonalPagePresenter extends BasePresenter {
    public void getPersonInfo(String userId, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).getPersonInfo(userId, new ViewRequestBridge(this, callBack));
    }

    /**
     * This goes to a different model method than getPersonInfo, although both take only a userId
     * and a callback.
     */
    public void getBasicInfo(String userId, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).getBasicInfo(userId, new ViewRequestBridge(this, callBack));
    }

    public void getDoctorPublic(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).getDoctorPublic(new ViewRequestBridge(this, callBack));
    }

    /**
     * msg is forwarded unchanged, and any validation of it is left to the model or the server.
     */
    public void setDoctorPublic(String msg, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).setDoctorPublic(msg, new ViewRequestBridge(this, callBack));
    }

    public void getStaffPublic(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).getStaffPublic(new ViewRequestBridge(this, callBack));
    }

    /**
     * fieldNumber and result are passed through as they are; this presenter does not interpret
     * which field the number selects.
     */
    public void setStaffPublic(int fieldNumber, String result, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).setStaffPublic(fieldNumber, result, new ViewRequestBridge(this, callBack));
    }

    public void setModify(String personalProfile, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).setModify(personalProfile, new ViewRequestBridge(this, callBack));
    }

    public void setAchievement(String achievements, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).setAchievement(achievements, new ViewRequestBridge(this, callBack));
    }

    /**
     * All six values are Strings forwarded by position (college, major, educationInfo, statDate,
     * endDate, id), so a swapped argument would still compile; keep this order matched to the
     * model's signature.
     */
    public void setEducation(String college, String major, String educationInfo, String statDate, String endDate, String id, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).setEducation(college, major, educationInfo, statDate, endDate, id, new ViewRequestBridge(this, callBack));
    }

    /**
     * This has the same positional order as setEducation but without educationInfo, so the same
     * care about swapped String arguments applies.
     */
    public void setLearn(String college, String major, String statDate, String endDate, String id, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).setLearn(college, major, statDate, endDate, id, new ViewRequestBridge(this, callBack));
    }

    public void deleteEducation(String id, BridgeCallBack callBack) {
        // The presenter name deleteEducation maps to the model method delectEducation, so search
        // for the model spelling when tracing the call.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).delectEducation(id, new ViewRequestBridge(this, callBack));
    }

    public void deleteLearn(String id, BridgeCallBack callBack) {
        // This maps to the model's delectLearn and passes only the entry id.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).delectLearn(id, new ViewRequestBridge(this, callBack));
    }

    public void deleteSocial(String id, BridgeCallBack callBack) {
        // This maps to the model's delectSocial and passes only the entry id.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).delectSocial(id, new ViewRequestBridge(this, callBack));
    }

    public void setProfessional(String professional, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).setProfessional(professional, new ViewRequestBridge(this, callBack));
    }

    public void setSocial(String organization, String position, String id, BridgeCallBack callBack) {
        // organization, position and id are all Strings forwarded by position.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).setSocial(organization, position, id, new ViewRequestBridge(this, callBack));
    }

    public void setWork(String workExperience, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).setWork(workExperience, new ViewRequestBridge(this, callBack));
    }


    /**
     * 批量取消关注
     *
     */
    public void cancalFollow(List<String> userIds,BridgeCallBack callBack) {
        // Unlike the list-only cancalFollow in MyHomePresenter, this version reports through the
        // caller's bridge and not through a view switch.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).cancalFollow(userIds, new ViewRequestBridge(this,callBack));
    }

    /**
     * 批量关注
     *
     */
    public void follow(List<String> userIds,BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).follow(userIds, new ViewRequestBridge(this,callBack));
    }

    /**
     * 获取权限
     */
    public void permission(String userId, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).permission(userId, new ViewRequestBridge(this, callBack));
    }

    /**
     * 不让他（她）看/让他（她）看
     */
    public void setNoLetSee(int type, String userId, BridgeCallBack callBack) {
        // type picks one of the two directions named above, and its int values are interpreted by
        // the model, not here.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).setNoLetSee(type, userId, new ViewRequestBridge(this, callBack));
    }

    /**
     * 不看他（她）/看他（她）
     */
    public void setNoLook(int type, String userId, BridgeCallBack callBack) {
        // This follows the same pattern as setNoLetSee: type selects the direction, and userId is
        // the other user.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).setNoLook(type, userId, new ViewRequestBridge(this, callBack));
    }


    /**
     * 加入黑名单/移除黑名单
     */
    public void setBlack(int type, String userId, BridgeCallBack callBack) {
        // type selects add or remove, and it is forwarded unchanged along with userId.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).setBlack(type, userId, new ViewRequestBridge(this, callBack));
    }

    /**
     * 举报
     */
    public void reportUser(PersonInfo personInfo) {
        // The view may already be detached when this is called, so the loading indicator is shown
        // only if one exists.
        if (getView() != null) {
            getView().showLoading();
        }
        // This uses ApiUserInfoModel and an anonymous listener rather than the presenter or a
        // bridge, so the outcome is handled entirely in the two methods below.
        ApiModleHelper.getInstance().getModle(this, ApiUserInfoModel.class).reportUser(personInfo, new HttpRequestListener() {
            @Override
            public void requestSuccess(ResponsePacket rp) {
                // The qualified PersonalPagePresenter.this reaches the outer presenter from inside
                // the anonymous listener, and the view is checked again because it may have gone
                // away while the request was pending.
                if (PersonalPagePresenter.this.getView() != null) {
                    PersonalPagePresenter.this.getView().hideLoading();
                }
                // Success shows a fixed toast and does not read the response data.
                ToastUtils.showToast("已举报");
            }

            @Override
            public void requestFailed(ResponsePacket rp) {
                if (PersonalPagePresenter.this.getView() != null) {
                    PersonalPagePresenter.this.getView().hideLoading();
                }
                // Failure shows the server's describe text after the loading indicator is hidden,
                // so both outcomes leave the indicator hidden.
                ToastUtils.showToast(rp.getDescribe());
            }
        });
    }

}
