/*
 * Starts the app's screens from anywhere, using the Application context, through a lazily created
 * singleton. Each jump method builds an explicit Intent to one of the static Class fields,
 * attaches any extras under fixed string keys, adds FLAG_ACTIVITY_NEW_TASK and calls startActivity
 * on the Application. jumpOtherPage is the only method whose start may be deferred: for a user
 * other than the current one, it first fetches profile data over the network and then picks the
 * doctor or staff page.
 */
package com.talnoLin.lib_corn.view;

import android.content.Intent;

import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.net.ResponsePacket;
import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiMyModle;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StringUtils;

public class ActivityJumpHelper {

    /**
     * Target Activity classes, one per screen. Intent.setClass needs a non-null class, so each
     * field must be assigned before its jump method is called.
     */
    public static Class  LIVE_COLUMN_LIST;
    public static Class  LIVE_COLUMN_INFO;
    public static Class  COLUMN_LIST;
    public static Class  COLUMN_INFO;
    public static Class  MAIN;
    public static Class  DOCTOR_PAGE;
    public static Class  PERSONAL_PAGE;
    public static Class  STAFF_PAGE;
    public static Class  INVITATION_CODE;
    public static Class  SEARCH_ALL;
    public static Class  REAL_NAME;
    public static Class  REAL_NAME_INFO;
    public static Class  YELLOW_V_LEAD;
    public static Class  YELLOW_V_INFO;
    public static Class  YELLOW_V;
    public static Class  YELLOW_PAGE;
    public static Class  CHAT_SIGN;
    public static Class  CONTACT_STAFF;
    public static Class  WEB_VIEW;
    public static Class  YELLOW_V_RESULT;

    private static final int LIVE_CAMERA_AND_RECORD_PERMISSION = 1000;

    private ActivityJumpHelper(){}


    /**
     * Holder idiom: the JVM initializes this nested class, and so creates INSTANCE, once, on the
     * first getInstance call.
     */
    private static final class SingletonInstance {
        private static final ActivityJumpHelper INSTANCE = new ActivityJumpHelper();
    }

    public static ActivityJumpHelper getInstance() {
        return SingletonInstance.INSTANCE;
    }

    /**
     * success and failed forward to a BridgeCallBack only when one is given, so callers may pass
     * null.
     */
    private void  success(BridgeCallBack callBack,Object data){
        if(callBack!=null){
            callBack.success(data);
        }
    }

    private void failed(BridgeCallBack callBack,String errCode,String errDes){
        if(callBack!=null){
            callBack.failed(errCode,errDes);
        }
    }



    public void jumpChatActivity(String userId){
        // The event is pushed, with the user id as payload and main-thread delivery requested,
        // before the chat screen is started.
        EventPool.getDefault().push(new Message().setWhat("event_im").setTag("key_im_activity_finish").setObj(userId).setMainThread(true));
        Intent i = new Intent();
        // The Application from ApplicationProxyHelper serves as the Context for both the Intent's
        // component and the start call, so no Activity reference is needed.
        i.setClass(ApplicationProxyHelper.getInstance().getApplication(),CHAT_SIGN);
        // key_im_info carries the same user id as the event payload.
        i.putExtra("key_im_info",userId);
        // The Application is not an Activity, and Android requires FLAG_ACTIVITY_NEW_TASK when
        // starting an activity from such a context; every jump method sets it for that reason.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
    }

    /**
     * 跳转黄v页面
     */
    public void jumpYellowActivity(){
        Intent i = new Intent();
        i.setClass(ApplicationProxyHelper.getInstance().getApplication(),YELLOW_V);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
    }

    /**
     * 跳转黄v注册页面
     */
    public void jumpYellowLeadActivity(){
        Intent i = new Intent();
        i.setClass(ApplicationProxyHelper.getInstance().getApplication(),YELLOW_V_LEAD);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
    }

    /**
     * 跳转黄v认证结果页面
     */
    public void jumpYellowResultActivity(int type){
        Intent i = new Intent();
        i.setClass(ApplicationProxyHelper.getInstance().getApplication(),YELLOW_V_RESULT);
        // The int is forwarded under the key type, and the receiving screen must read that same
        // key.
        i.putExtra("type",type);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
    }


    /**
     * 跳转黄V联系客服页面
     */
    public void jumpContactStaffActivity(int type){
        Intent i = new Intent();
        i.setClass(ApplicationProxyHelper.getInstance().getApplication(),CONTACT_STAFF);
        // Uses the same extra key, type, as jumpYellowResultActivity.
        i.putExtra("type",type);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
    }

    /**
     * 跳转黄v信息页面
     */
    public void jumpYellowInfoActivity(){
        Intent i = new Intent();
        i.setClass(ApplicationProxyHelper.getInstance().getApplication(),YELLOW_V_INFO);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
    }

    /**
     * 跳转web页面
     */
    public void jumpWebViewAcitivity(String url){
        Intent i = new Intent();
        i.setClass(ApplicationProxyHelper.getInstance().getApplication(),WEB_VIEW);
        // The URL travels under key_web_url, which the web screen has to read by that exact name.
        i.putExtra("key_web_url",url);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
    }

    /**
     * 跳转实名认证
     */
    public void jumpRealNameAcrivity(){
        Intent i = new Intent();
        i.setClass(ApplicationProxyHelper.getInstance().getApplication(),REAL_NAME);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
    }
    /**
     * 跳转实名认证信息页面
     */
    public void jumpRealNameInfoAcrivity(){
        Intent i = new Intent();
        i.setClass(ApplicationProxyHelper.getInstance().getApplication(),REAL_NAME_INFO);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
    }
    /**
     * 跳转导医栏目列表页面
     */
    public void jumpLiveColumnList(){
        Intent i = new Intent();
        i.setClass(ApplicationProxyHelper.getInstance().getApplication(), LIVE_COLUMN_LIST);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
    }
    /**
     * 跳转导医栏目详情页面
     */
    public void jumpLiveColumnInfo(String info){
        Intent i = new Intent();
        i.setClass(ApplicationProxyHelper.getInstance().getApplication(),LIVE_COLUMN_INFO);
        // The info string is passed unchanged; the live-column and ordinary column screens use
        // separate keys, key_live_column_info and key_column_info.
        i.putExtra("key_live_column_info",info);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
    }

    /**
     * 跳转栏目列表页面
     */
    public void jumpColumnList(){
        Intent i = new Intent();
        i.setClass(ApplicationProxyHelper.getInstance().getApplication(),COLUMN_LIST);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
    }
    /**
     * 跳转栏目详情页面
     */
    public void jumpColumnInfo(String info){
        Intent i = new Intent();
        i.setClass(ApplicationProxyHelper.getInstance().getApplication(),COLUMN_INFO);
        i.putExtra("key_column_info",info);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
    }

    /**
     * 跳转医生页面
     */
    public void jumpDoctorPage(String id){
        Intent intent = new Intent();
        intent.setClass(ApplicationProxyHelper.getInstance().getApplication(),DOCTOR_PAGE);
        // key_user_id is shared by the doctor, personal and staff pages, so any of them reads the
        // id the same way.
        intent.putExtra("key_user_id",id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationProxyHelper.getInstance().getApplication().startActivity(intent);
    }

    /**
     * 跳转个人页面
     */
    public void jumpPersonalPage(String id){
        Intent intent = new Intent();
        intent.setClass(ApplicationProxyHelper.getInstance().getApplication(),PERSONAL_PAGE);
        intent.putExtra("key_user_id",id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationProxyHelper.getInstance().getApplication().startActivity(intent);
    }


    /**
     * 跳转其他页面
     */
    public void jumpOtherPage(String id){
        // The id is compared with the logged-in user's id from UserInfoHelper. A match opens the
        // personal page without a key_user_id extra, unlike jumpPersonalPage.
        if(StringUtils.equals(id, UserInfoHelper.getInstance().getUserId())){
            Intent intent = new Intent();
            intent.setClass(ApplicationProxyHelper.getInstance().getApplication(),PERSONAL_PAGE);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ApplicationProxyHelper.getInstance().getApplication().startActivity(intent);
        }else{
            // Asynchronous: the jump happens later in the success callback, so this method returns
            // before any screen opens.
            ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).getPersonInfo(id, new HttpRequestListener() {
                @Override
                public void requestSuccess(ResponsePacket response) {
                    // The response data is cast to PersonInfo, and isDoctor chooses between the
                    // doctor page and the staff page, both given the same id.
                    PersonInfo personInfo = (PersonInfo) response.getData();
                        if(personInfo.isDoctor()){
                            jumpDoctorPage(id);
                        }else{
                            jumpStaffPage(id);
                        }
                }
                // On failure nothing is started and no message is shown.
                @Override
                public void requestFailed(ResponsePacket error) {

                }
            });
        }

    }

    /**
     * 跳转员工页面
     */
    public void jumpStaffPage(String id){
        Intent intent = new Intent();
        intent.setClass(ApplicationProxyHelper.getInstance().getApplication(),STAFF_PAGE);
        // Also the target jumpOtherPage picks for any fetched user who is not a doctor.
        intent.putExtra("key_user_id",id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationProxyHelper.getInstance().getApplication().startActivity(intent);
    }

    /**
     * 跳转邀请码页面
     */
    public void jumpInvitationCode(){
        Intent intent = new Intent();
        intent.setClass(ApplicationProxyHelper.getInstance().getApplication(),INVITATION_CODE);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationProxyHelper.getInstance().getApplication().startActivity(intent);
    }



    //跳转查询所有
    public void jumpSearchAll(){
        Intent i = new Intent();
        i.setClass(ApplicationProxyHelper.getInstance().getApplication(), SEARCH_ALL);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
    }


    //跳转主页面
    public void jumpMainActivity(){
        Intent i = new Intent();
        i.setClass(ApplicationProxyHelper.getInstance().getApplication(), MAIN);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
    }
    //跳转主页面
    public void jumpMainActivity( boolean isSucceedLogin ){
        Intent i = new Intent();
        i.setClass(ApplicationProxyHelper.getInstance().getApplication(), MAIN);
        // Same target as jumpMainActivity() and differs only in this boolean extra;
        // jumpMainActivityOff sends isUserOff instead.
        i.putExtra("isSucceedLogin", isSucceedLogin);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationProxyHelper.getInstance().getApplication().startActivity(i);

    }
    //跳转主页面
    public void jumpMainActivityOff( boolean isUserOff){
        Intent i = new Intent();
        i.setClass(ApplicationProxyHelper.getInstance().getApplication(), MAIN);
        i.putExtra("isUserOff", isUserOff);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
    }


}
