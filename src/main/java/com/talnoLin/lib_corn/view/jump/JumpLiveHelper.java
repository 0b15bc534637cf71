/*
 * Routes the user from a share link, a list or a detail screen to the right live-broadcast or
 * meeting screen. Most entry points show a loading indicator, fetch fresh details by id through
 * ApiModleHelper, and map the returned status string to a number. They then choose a screen by
 * that number, by whether the current user is the host or a guest, and by the share code. The
 * chosen screen is opened with an Intent started from the application context. The live-body
 * object set through setLiveBody is the one piece of shared state: share entry reads it to refuse
 * jumps while streaming or co-hosting, and to leave the current live first.
 */
package com.talnoLin.lib_corn.view.jump;

import android.content.Intent;
import android.graphics.Color;

import com.talnoLin.lib_corn.entity.CloudRecord;
import com.talnoLin.lib_corn.entity.ILiveBody;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.MeetInfo;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.info.ConfigHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.net.ResponsePacket;
import com.talnoLin.lib_corn.libs.net.callback.HttpRequestListener;
import com.talnoLin.lib_corn.libs.net.custom.ApiStatusCode;
import com.talnoLin.lib_corn.libs.permissions.OnPermissionCallBack;
import com.talnoLin.lib_corn.libs.permissions.PermissionHelper;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.model.ApiLiveModle;
import com.talnoLin.lib_corn.model.ApiMeetModel;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiMyModle;
import com.talnoLin.lib_corn.model.BaseApiLiveModel;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.AppCompatActivity;

import java.util.List;

/**
 * Single shared instance, obtained through getInstance; the constructor is private. Every
 * navigation path ends in startActivity on the application context with FLAG_ACTIVITY_NEW_TASK, so
 * callers need no activity of their own beyond the one used for loading indicators and dialogs.
 */
public class JumpLiveHelper {

    /**
     * These public static Class fields are the target screens. This class only reads them, so each
     * must be assigned before any navigation method that opens it runs.
     */
    public static Class LIVE_ACTIVITY;//直播
    public static Class LIVE_LIVEPLAYBACKHINTACTIVITY;
    public static Class LIVE_LIVEENDACTIVITY;
    public static Class LIVE_LIVEDETAILSACTIVITY;
    public static Class LIVE_SELECTLIVETYPEACTIVITY;//选择直播类型
    public static Class LIVE_CREATELIVEACTIVITY;//创建直播
    public static Class LIVE_STAFFORDERACTIVITY;//直播预订
    public static Class PLAY_BACK_ACTIVITY;
    /**
     * Request code passed with every permission check in joinLive and joinMeet; the callbacks here
     * ignore the code they receive back.
     */
    private final static int LIVE_CAMERA_AND_RECORD_PERMISSION = 1000;

    public static Class MEET_ACTIVITY;
    public static Class MEET_CREATE_ACTIVITY;


    /**
     * Current live session state, set from outside through setLiveBody; null means no live is in
     * progress. Only getShareDetail and goShareToLiveOrMeet read it.
     */
    private ILiveBody liveBody;

    private JumpLiveHelper(){}

    /**
     * Holder-class idiom: SingletonInstance is initialised on the first call, and the JVM runs
     * that initialisation once, so every caller gets the same helper.
     */
    public static JumpLiveHelper getInstance() {
        return JumpLiveHelper.SingletonInstance.INSTANCE;
    }

    /**
     * Replaces the shared live state with no checks; passing null makes share entry skip both the
     * busy checks and the leave-live request.
     */
    public void setLiveBody(ILiveBody liveBody){
        this.liveBody = liveBody;
    }

    /**
     * Hands this helper to ApiModleHelper.destroy, the same owner object that the getModle calls
     * in this class pass when they obtain a model.
     */
    public void closeChatCannelGoLive(){
        ApiModleHelper.getInstance().destroy(this);
    }

    /**
     * 通过分享详情加入直播/会议
     */
    public void getShareDetail(final AppCompatActivity activity, final ILiveInfoProxy liveInfoProxy){

        // The busy checks apply only while a live body exists and has not already been force-left.
        // An anchor who is linking gets the streaming message; anyone else who is linking gets the
        // co-host message; in both cases nothing else runs.
        if(liveBody != null && !liveBody.isForceLeaveLive()){
            if(liveBody.isAnchor() && liveBody.isLiveLinkIng()){
                ToastUtils.showToast("您正在直播，无法跳转");
                return;
            }
            if(liveBody.isLiveLinkIng()){
                ToastUtils.showToast("您正在连麦，无法跳转");
                return;
            }

        }

        // Loading is shown here but hidden only on a failure below or later by goLiveActivity or
        // goMeetActivity, which show and hide it again around their own fetch.
        activity.showLoading();

        // With a share id, the server is asked for the share detail first, and routing only
        // continues if that call succeeds; the response data is not used. Without a share id the
        // server call is skipped entirely.
        if(!EmptyUtils.isEmpty(liveInfoProxy.getShareId())) {
            ApiModleHelper.getInstance().getModle(this, BaseApiLiveModel.class).getShareDetail(liveInfoProxy.getId(),
                    liveInfoProxy.getContentType(), liveInfoProxy.getShareId(), liveInfoProxy.getShareCode(), new HttpRequestListener() {
                        @Override
                        public void requestSuccess(ResponsePacket packet) {

                            // The success path does not hide loading; the next fetch in
                            // goLiveActivity or goMeetActivity does.
                            goShareToLiveOrMeet(activity, liveInfoProxy);

                        }

                        @Override
                        public void requestFailed(ResponsePacket packet) {
                            // A failed share lookup ends the flow: the server's message is shown
                            // and loading is hidden.
                            ToastUtils.showToast(packet.getDescribe());
                            activity.hideLoading();
                        }
                    });
        }else {

            goShareToLiveOrMeet(activity,liveInfoProxy);

        }

    }

    /**
     * Leaves any live the user is still in, then opens the shared item. A content type equal to
     * LIVE_REPORT goes to the live flow; any other value, including null, goes to the meeting
     * flow.
     */
    private void goShareToLiveOrMeet(final AppCompatActivity activity,final ILiveInfoProxy liveInfoProxy){


        // Same condition as the busy checks in getShareDetail: a live body that is not yet
        // force-left means the user is still inside a live.
        if(liveBody != null && !liveBody.isForceLeaveLive()){
            // The local state is marked as force-left before the server is told, so a second share
            // entry made while the request is in flight will not send the leave request again.
            liveBody.forceLeaveLive();

            // Routing waits for the audience-leave request to succeed; on failure the user stays
            // where they are with the error message shown and loading hidden.
            ApiModleHelper.getInstance().getModle(this, BaseApiLiveModel.class).audienceLeaveLive(liveBody.getLiveInfoProxy(),new HttpRequestListener() {
                @Override
                public void requestSuccess(ResponsePacket packet) {

                    if(StringUtils.equals("LIVE_REPORT",liveInfoProxy.getContentType())) {
                        goLiveActivity(activity, liveInfoProxy);
                    }else {
                        goMeetActivity(activity, liveInfoProxy);
                    }

                }

                @Override
                public void requestFailed(ResponsePacket packet) {
                    ToastUtils.showToast(packet.getDescribe());
                    activity.hideLoading();
                }
            });
        }else {
            // No current live to leave, so routing happens at once with the same content-type rule
            // as the success branch above.
            if(StringUtils.equals("LIVE_REPORT",liveInfoProxy.getContentType())) {
                goLiveActivity(activity, liveInfoProxy);
            }else {
                goMeetActivity(activity, liveInfoProxy);
            }
        }



    }

    /**
     * 进入直播详情页
     * */
    public void goLiveDetailsActivity(final AppCompatActivity activity, final ILiveInfoProxy liveInfoProxy){

        activity.showLoading();
        // The overload taking only an ILiveInfoProxy opens the screen with whatever data it is
        // given; this overload fetches fresh live info by id first and passes that instead.
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).getLiveInfo(liveInfoProxy.getId(), new HttpRequestListener() {
            @Override
            public void requestSuccess(ResponsePacket packet) {
                activity.hideLoading();

                LiveInfo tempLiveInfo = (LiveInfo) packet.getData();
                // Marked as a live so the details screen treats it as one; the overload below sets
                // the same value again.
                tempLiveInfo.setContentType("LIVE_REPORT");

                goLiveDetailsActivity(tempLiveInfo);


            }

            @Override
            public void requestFailed(ResponsePacket packet) {

                // Error codes that ApiStatusCode reports as ignorable fail without a message;
                // loading is hidden either way.
                if(!ApiStatusCode.isIgnore(packet.getErrorCode())) {
                    ToastUtils.showToast(packet.getDescribe());
                }
                activity.hideLoading();
            }
        });


    }

    /**
     * 进入直播创建页
     * */
    public void goLiveCreateActivity(final AppCompatActivity activity){

        // A publishAuth failure is logged and shown to the user. This method shows no loading
        // indicator.
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).publishAuth(new HttpRequestListener() {
            @Override
            public void requestSuccess(ResponsePacket packet) {

                // The doctor path needs both UserInfoHelper and ConfigHelper to report a doctor;
                // if either does not, the user takes the employee path in the else branch.
                if (UserInfoHelper.getInstance().isDoctor() && ConfigHelper.getInstance().isDoctor()){
                    // Doctors may only go further when configuration allows the non-expense live
                    // type; otherwise a message is shown and no screen opens.
                    if (!ConfigHelper.getInstance().isDoctorLrUnExpense()) {
                        ToastUtils.showToast("医生没有发布非报销型现场直播的权限");
                        return;
                    }
                    // Checks the doctor's verification state before allowing creation. The result
                    // is read as a string from the response data, and one of four values decides
                    // the next step.
                    ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).yellowResult(new HttpRequestListener() {
                        @Override
                        public void requestSuccess(ResponsePacket packet) {
                            // un_commit and reject open the verification lead screen; commit shows
                            // an under-review dialog whose agree button opens the verification
                            // info screen; pass opens the create screen. Any other value does
                            // nothing.
                            switch (packet.getData().toString()){
                                case "un_commit":
                                case "reject":
                                    ActivityJumpHelper.getInstance().jumpYellowLeadActivity();
                                    break;
                                case "commit":
                                    // Only the cancel callback dismisses the dialog here; the
                                    // agree callback opens the info screen without dismissing it.
                                    PublicHintDialog publicHintDialog = new PublicHintDialog(PublicHintDialog.STYLE_1);
                                    publicHintDialog.setDescribeText("黄V认证，审核中");
                                    publicHintDialog.setAgreeText("查看");
                                    publicHintDialog.setCancelText("取消");
                                    publicHintDialog.show(activity);
                                    publicHintDialog.setCallBack(new PublicHintDialog.OnPublicHintDialogCallBack() {
                                        @Override
                                        public void onCancel() {
                                            publicHintDialog.dismiss();
                                        }

                                        @Override
                                        public void onAgree() {
                                            ActivityJumpHelper.getInstance().jumpYellowInfoActivity();
                                        }
                                    });
                                    break;
                                // Only a pass result leads straight to the live creation screen,
                                // started from the given activity rather than the application
                                // context.
                                case "pass":
                                    Intent intent = new Intent();
                                    intent.setClass(ApplicationProxyHelper.getInstance().getApplication(), LIVE_CREATELIVEACTIVITY);
                                    activity.startActivity(intent);
                                    break;
                            }
                        }

                        @Override
                        public void requestFailed(ResponsePacket packet) {
                            // formatNull is applied to the failure message here; the other failure
                            // handlers in this class show the description as received.
                            ToastUtils.showToast(StringUtils.formatNull(packet.getDescribe()));
                        }
                    });

                } else {
                    // An employee is refused only when all three configuration switches are off;
                    // any one of them being on opens the live-type selection screen.
                    if (!ConfigHelper.getInstance().isEmployeeAsExpense() && !ConfigHelper.getInstance().isEmployeeLrExpense() && !ConfigHelper.getInstance().isEmployeeLrUnExpense()){
                        ToastUtils.showToast("员工不支持创建现场直播和学术会议");
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setClass(ApplicationProxyHelper.getInstance().getApplication(), LIVE_SELECTLIVETYPEACTIVITY);
                    activity.startActivity(intent);
                }

            }

            @Override
            public void requestFailed(ResponsePacket packet) {
                // The error code is logged before the ignorable-code check, so ignored failures
                // still leave a log entry.
                Logger.e(this,packet.getErrorCode());
                if(!ApiStatusCode.isIgnore(packet.getErrorCode())) {
                    ToastUtils.showToast(packet.getDescribe());
                }
            }
        });



    }

    /**
     *开始直播
     * */
    public void goStartLive(final AppCompatActivity activity,final ILiveInfoProxy liveInfo){

        // Used to start a live the current user hosts. Fresh info is fetched, and the status
        // decides whether to join, to refuse, or to show the details screen.
        activity.showLoading();

        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).getLiveInfo(liveInfo.getId(), new HttpRequestListener() {
            @Override
            public void requestSuccess(ResponsePacket packet) {
                activity.hideLoading();

                LiveInfo tempLiveInfo = (LiveInfo) packet.getData();
                // Content type is stamped before joinLive so the live screen receives a live-typed
                // object.
                tempLiveInfo.setContentType("LIVE_REPORT");

                // Rehearsal also sets the test-start flag on the object that will be passed to the
                // live screen.
                if(StringUtils.equals(tempLiveInfo.getStatus(),"Rehearsal")) {
                    tempLiveInfo.setTestStart(true);
                }

                final LiveInfo tempLiveInfoFinal = tempLiveInfo;

                //0未开始，1上课中，2演练中 3草稿，4结束，5取消，6过期
                int liveStatusEnum = 1;
                // Here Rehearsal maps to 2 and Draft to 3; goLiveActivity uses the reverse
                // numbering, so the numbers are not interchangeable between methods. A status
                // outside the seven listed maps to -1, which no case below handles.
                switch (tempLiveInfoFinal.getStatus()){
                    case "Publish":
                        liveStatusEnum = 0;
                        break;
                    case "Living":
                        liveStatusEnum = 1;
                        break;
                    case "Rehearsal":
                        liveStatusEnum = 2;
                        break;

                    case "Draft":
                        liveStatusEnum = 3;
                        break;
                    case "Finish":
                        liveStatusEnum = 4;
                        break;
                    case "Canceled":
                        liveStatusEnum = 5;
                        break;
                    case "Overdue":
                        liveStatusEnum = 6;
                        break;
                    default:
                        liveStatusEnum = -1;
                        break;
                }

                // Draft (3) and unknown (-1) match no case, so nothing opens and only the
                // already-hidden loading indicator has changed.
                switch (liveStatusEnum) {
                    case 0:
                        //未开始
                        joinLive(tempLiveInfoFinal);
                        break;
                    case 1:
                    case 2:
                        // A non-empty current host that differs from the assigned host means
                        // someone else is on air. For example, with host A and current host B:
                        // user B is told the meeting is already live, user A is told someone else
                        // is streaming, and any other user joins.
                        if (EmptyUtils.isNotEmpty(tempLiveInfo.getCurrentHostId()) &&
                                !StringUtils.equals(tempLiveInfo.getHostId(), tempLiveInfo.getCurrentHostId())) {
                            //有休眠主播存在
                            if (StringUtils.equals(UserInfoHelper.getInstance().getUserId(), tempLiveInfo.getCurrentHostId())) {
                                ToastUtils.showToast("会议已开播");
                                return;
                            }
                            if (StringUtils.equals(UserInfoHelper.getInstance().getUserId(), tempLiveInfo.getHostId())) {
                                ToastUtils.showToast("直播间已有其他用户开播，当前无法再开播");
                                return;
                            }
                        }
                        //加入直播
                        joinLive(tempLiveInfoFinal);
                        break;
                    // A finished live can still be rejoined until the end of its planned day, as
                    // decided by isValidity; after that, the details screen opens instead.
                    case 4:
                        if (isValidity(tempLiveInfoFinal)) {
                            joinLive(tempLiveInfoFinal);
                        } else {
                            goLiveDetailsActivity(tempLiveInfoFinal);
                        }
                        break;
                    // Canceled and overdue lives can only be viewed on the details screen.
                    case 5:
                    case 6:
                        goLiveDetailsActivity(tempLiveInfoFinal);
                        break;
                }

            }

            @Override
            public void requestFailed(ResponsePacket packet) {

                if(!ApiStatusCode.isIgnore(packet.getErrorCode())) {
                    ToastUtils.showToast(packet.getDescribe());
                }
                activity.hideLoading();
            }
        });

    }


    /**
     * 进入直播或直播观看
     * */
    public void goLiveActivity(final AppCompatActivity activity,final String id){

        // Wraps the id in an otherwise empty LiveInfo so the fetch-by-id overload below can be
        // reused; the share code copied later comes from this empty object.
        LiveInfo liveInfo = new LiveInfo();
        liveInfo.setId(id);
        goLiveActivity(activity, liveInfo);

    }

    /**
     * 进入直播或直播观看
     * */
    public void goLiveActivity(final AppCompatActivity activity,final ILiveInfoProxy info){


        activity.showLoading();

        // Main entry for opening a live as host, guest or viewer. Fresh info is fetched by id; the
        // checks below run in order and each refusal returns after a message.
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).getLiveInfo(info.getId(), new HttpRequestListener() {
            @Override
            public void requestSuccess(ResponsePacket packet) {
                activity.hideLoading();

                LiveInfo tempLiveInfo = (LiveInfo) packet.getData();

                // A user removed from this live is refused before any status is examined.
                if(tempLiveInfo.isKickOut()){
                    ToastUtils.showToast("抱歉，无法进入被移出的直播间");
                    return;
                }

                if(StringUtils.equals(tempLiveInfo.getStatus(),"Rehearsal")) {
                    tempLiveInfo.setTestStart(true);
                }

                /** 付费直播，员工创建仅内部可见，医生不能参与 **/
                if(tempLiveInfo.isNeedExpense() && StringUtils.equals(tempLiveInfo.getPlanNo(), "FPL000000") &&
                        ConfigHelper.getInstance().isDoctor()){
                    ToastUtils.showToast("仅内部员工可参加");
                    return;
                }

                final LiveInfo tempLiveInfoFinal = tempLiveInfo;
                tempLiveInfoFinal.setContentType("LIVE_REPORT");
                // The share code comes from the caller's object because the fetched one is new; it
                // has to be copied before isGuest runs, since isGuest reads it to decide temporary
                // guest access.
                tempLiveInfoFinal.setShareCode(info.getShareCode());
                // isGuest can also set the temporary-guest flag on this object, so the flag
                // travels with it to the live screen.
                final boolean isGuest = isGuest(tempLiveInfoFinal);
                final Intent intent = new Intent();



                //0未开始，1上课中，2草稿 3演练中，4结束，5取消，6过期
                int liveStatusEnum = 1;
                // Numbering here: Draft 2, Rehearsal 3. Any other status maps to -1, and no case
                // below handles it.
                switch (tempLiveInfoFinal.getStatus()){
                    case "Publish":
                        liveStatusEnum = 0;
                        break;
                    case "Living":
                        liveStatusEnum = 1;
                        break;
                    case "Draft":
                        liveStatusEnum = 2;
                        break;
                    case "Rehearsal":
                        liveStatusEnum = 3;
                        break;
                    case "Finish":
                        liveStatusEnum = 4;
                        break;
                    case "Canceled":
                        liveStatusEnum = 5;
                        break;
                    case "Overdue":
                        liveStatusEnum = 6;
                        break;
                    default:
                        liveStatusEnum = -1;
                        break;
                }


                // Publish: the host sees the details screen and everyone else the booking screen.
                switch (liveStatusEnum) {
                    case 0:
                        //未开始
                        if(StringUtils.equals(tempLiveInfoFinal.getHostId(), UserInfoHelper.getInstance().getUserId())){
                            goLiveDetailsActivity(tempLiveInfoFinal);
                        }else {
                            goLiveSubscribeActivity(tempLiveInfoFinal);
                        }
                        break;
                    case 1:
                        // Same current-host check as in goStartLive: if another user has taken
                        // over, the assigned host and the current host are refused with different
                        // messages.
                        if (EmptyUtils.isNotEmpty(tempLiveInfoFinal.getCurrentHostId()) &&
                                !StringUtils.equals(tempLiveInfoFinal.getHostId(), tempLiveInfoFinal.getCurrentHostId())) {
                            //有休眠主播存在
                            if (StringUtils.equals(UserInfoHelper.getInstance().getUserId(), tempLiveInfoFinal.getCurrentHostId())) {
                                ToastUtils.showToast("会议已开播");
                                return;
                            }
                            if (StringUtils.equals(UserInfoHelper.getInstance().getUserId(), tempLiveInfoFinal.getHostId())) {
                                ToastUtils.showToast("直播间已有其他用户开播，当前无法再开播");
                                return;
                            }
                        }

                        //其他人或主播加入直播
                        if (StringUtils.equals(UserInfoHelper.getInstance().getUserId(), tempLiveInfoFinal.getHostId()) ||
                                isGuest ||
                                !StringUtils.equals(tempLiveInfoFinal.getShareCode(), "liveGuestMeetIn")){
                            // Joins directly for the host, a guest, or anyone who did
                            // not arrive with the live guest-invite code. Only a non-guest using
                            // that code sees the dialog offering to watch as audience.
                            joinLive(tempLiveInfoFinal);
                        }else {
                            final PublicHintDialog hint = new PublicHintDialog(PublicHintDialog.STYLE_1);
                            hint.setDescribeText("非本场会议嘉宾，您可以以观众角色观看会议");
                            hint.setCancelText("取消");
                            hint.setAgreeText("确认");
                            hint.setAgreeColor(Color.parseColor("#6190D8"));
                            hint.setObj(tempLiveInfoFinal);
                            hint.setCallBack(new PublicHintDialog.BaseOnPublicHintDialogCallBack() {

                                @Override
                                public void onAgree() {
                                    // The live is read back from the dialog's stored object rather
                                    // than captured from the enclosing scope.
                                    super.onAgree();
                                    joinLive((LiveInfo) hint.getObj());
                                }

                            });
                            hint.show(activity);
                        }
                        break;
                    case 3:
                        // Rehearsal is open only to the host and guests. Others get the
                        // booking page, as for an unstarted live.
                        if(StringUtils.equals(tempLiveInfoFinal.getHostId(), UserInfoHelper.getInstance().getUserId()) || isGuest) {
                            //加入直播
                            joinLive(tempLiveInfoFinal);
                        }else {
                            goLiveSubscribeActivity(tempLiveInfoFinal);
                        }
                        break;
                    // Draft opens the editor only for the host; anyone else gets no screen and no
                    // message.
                    case 2:
                        if (StringUtils.equals(tempLiveInfoFinal.getHostId(), UserInfoHelper.getInstance().getUserId())) {
                            //草稿
                            intent.setClass(ApplicationProxyHelper.getInstance().getApplication(), LIVE_CREATELIVEACTIVITY);
                            intent.putExtra("key_live_info",tempLiveInfoFinal);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ApplicationProxyHelper.getInstance().getApplication().startActivity(intent);
                        }
                        break;
                    // Finish, Canceled and Overdue all send the host to the details screen; the
                    // break inside the if skips the non-host handling below.
                    case 4:
                    case 5:
                    case 6:
                        if(StringUtils.equals(tempLiveInfoFinal.getHostId(), UserInfoHelper.getInstance().getUserId())){
                            goLiveDetailsActivity(tempLiveInfoFinal);
                            break;
                        }
                        // For a non-host, a finished live opens the playback hint if any cloud
                        // record is public, otherwise the end screen.
                        if (StringUtils.equals(tempLiveInfoFinal.getStatus(), "Finish")) {
                            //结束
                            if(isPublicRecord(tempLiveInfoFinal)) {
                                //进入回播提示
                                goLivePlayBackHintActivity(tempLiveInfoFinal);
                            }else {
                                //进入结束直播详情页
                                goLiveLiveEndActivity(tempLiveInfoFinal);
                            }
                        }
                        // Canceled and Overdue open no screen for non-hosts, only a message.
                        if (StringUtils.equals(tempLiveInfoFinal.getStatus(), "Canceled")) {
                            ToastUtils.showToast("直播已取消");
                        }
                        if (StringUtils.equals(tempLiveInfoFinal.getStatus(), "Overdue")) {
                            ToastUtils.showToast("直播已过期");
                        }
                        break;
                }
            }

            @Override
            public void requestFailed(ResponsePacket packet) {
                if(!ApiStatusCode.isIgnore(packet.getErrorCode())) {
                    ToastUtils.showToast(packet.getDescribe());
                }
                activity.hideLoading();
            }
        });


    }

    /**
     * 进入直播详情页
     * */
    public void goLiveDetailsActivity(ILiveInfoProxy liveInfoProxy){


        // Existing end and details screens are finished through the exit proxy before the new
        // details screen starts.
        ApplicationProxyHelper.getInstance().getExitProxy().finish(LIVE_LIVEENDACTIVITY);
        ApplicationProxyHelper.getInstance().getExitProxy().finish(LIVE_LIVEDETAILSACTIVITY);

        Intent i = new Intent();
        // The passed object is mutated: its content type is overwritten before it is put into the
        // Intent, even when it is a meeting.
        liveInfoProxy.setContentType("LIVE_REPORT");
        i.setClass(ApplicationProxyHelper.getInstance().getApplication(), LIVE_LIVEDETAILSACTIVITY);
        i.putExtra("key_live_info_proxy",liveInfoProxy);
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context, not from an activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
    }

    /**
     * 进入直播预定页
     * */
    public void goLiveSubscribeActivity(ILiveInfoProxy liveInfo){
        // Finishes the end screen and any open booking screen before opening the booking screen
        // again with this item.
        ApplicationProxyHelper.getInstance().getExitProxy().finish(LIVE_LIVEENDACTIVITY);
        ApplicationProxyHelper.getInstance().getExitProxy().finish(LIVE_STAFFORDERACTIVITY);
        Intent i = new Intent();
        i.setClass(ApplicationProxyHelper.getInstance().getApplication(), JumpLiveHelper.LIVE_STAFFORDERACTIVITY);
        i.putExtra("key_live_info_proxy",liveInfo);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
    }

    /**
     * 进入回播提示页
     * */
    public void goLivePlayBackHintActivity(ILiveInfoProxy liveInfo){
        // Any open playback hint screen is finished first, so the new one opens with this item.
        ApplicationProxyHelper.getInstance().getExitProxy().finish(LIVE_LIVEPLAYBACKHINTACTIVITY);
        Intent i = new Intent();
        i.setClass(ApplicationProxyHelper.getInstance().getApplication(), LIVE_LIVEPLAYBACKHINTACTIVITY);
        i.putExtra("key_live_info_proxy",liveInfo);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
    }

    /**
     * 进入结束直播详情页
     * */
    public void goLiveLiveEndActivity(ILiveInfoProxy liveInfo){
        // Finishes an open end screen before opening a new one for this item.
        ApplicationProxyHelper.getInstance().getExitProxy().finish(LIVE_LIVEENDACTIVITY);
        Intent i = new Intent();
        i.setClass(ApplicationProxyHelper.getInstance().getApplication(), LIVE_LIVEENDACTIVITY);
        i.putExtra("key_live_info_proxy",liveInfo);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
    }

    /**
     * 进入直播编辑页
     * */
    public void goLiveEditActivity(final AppCompatActivity activity,final ILiveInfoProxy liveInfo){
        activity.showLoading();

        // Fetches fresh info, then opens the editor only for the host and only while isValidity
        // holds; the fetched object goes into the editor.
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).getLiveInfo(liveInfo.getId(), new HttpRequestListener() {
            @Override
            public void requestSuccess(ResponsePacket packet) {
                activity.hideLoading();

                LiveInfo tempLiveInfo = (LiveInfo) packet.getData();



                // Anyone other than the assigned host is refused; the current-host field is not
                // consulted here.
                if(!StringUtils.equals(tempLiveInfo.getHostId(), UserInfoHelper.getInstance().getUserId())){
                    ToastUtils.showToast("无编辑权限");
                    return;
                }

                // For example, a live in Finish state passes this check until the end of its
                // planned day, then the user gets the cannot-edit message instead of the editor.
                if(isValidity(tempLiveInfo)){
                    Intent i = new Intent();
                    i.setClass(ApplicationProxyHelper.getInstance().getApplication(), JumpLiveHelper.LIVE_CREATELIVEACTIVITY);
                    i.putExtra("key_live_info",tempLiveInfo);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
                }else {
                    ToastUtils.showToast("无法编辑，直播已结束,过期或失效！");
                }

            }

            @Override
            public void requestFailed(ResponsePacket packet) {
                if(!ApiStatusCode.isIgnore(packet.getErrorCode())) {
                    ToastUtils.showToast(packet.getDescribe());
                }
                activity.hideLoading();
            }
        });

    }

    /**
     * Opens the live screen for the given live. First an event tagged key_live_activity_finish is
     * posted on the main thread with the live id; this happens before any permission check, so it
     * is posted even when the host then denies permissions.
     */
    public void joinLive(LiveInfo liveInfo){
        //结束页面
        EventPool.getDefault().push(new Message()
                .setWhat("event_live")
                .setTag("key_live_activity_finish")
                .setObj(liveInfo.getId())
                .setMainThread(true));

        // Only the host must grant the permission codes 2 and 8; every other user opens the live
        // screen without a permission check.
        if(StringUtils.equals(liveInfo.getHostId(),UserInfoHelper.getInstance().getUserId())) {

            PermissionHelper.getInstance().checkBatchSelfPermission(ApplicationProxyHelper.getInstance().getApplication(), new int[]{2,
                            8},
                    LIVE_CAMERA_AND_RECORD_PERMISSION, new OnPermissionCallBack() {
                        @Override
                        public void onPermissionSuccess(int requestCode) {
                            Intent i = new Intent();
                            i.setClass(ApplicationProxyHelper.getInstance().getApplication(), JumpLiveHelper.LIVE_ACTIVITY);
                            i.putExtra("key_live_info", liveInfo);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
                            // After the host's live screen starts, the details screen is finished
                            // through the exit proxy. The non-host branch below leaves it open.
                            ApplicationProxyHelper.getInstance().getExitProxy().finish(LIVE_LIVEDETAILSACTIVITY);
                        }

                        @Override
                        public void onPermissionFailed(int requestCode) {
                            ToastUtils.showToast("必要权限授权失败");
                        }
                    });

        }else {
            Intent i = new Intent();
            i.setClass(ApplicationProxyHelper.getInstance().getApplication(), JumpLiveHelper.LIVE_ACTIVITY);
            i.putExtra("key_live_info",liveInfo);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
        }
    }


    /**
     * Wraps the id in an otherwise empty MeetInfo so the fetch-by-id overload below is reused.
     */
    public void goMeetActivity(final AppCompatActivity activity,final String id){

        MeetInfo meetInfo = new MeetInfo();
        meetInfo.setId(id);
        goMeetActivity(activity,meetInfo);

    }

    /**
     * 进入会议或会议观看
     * */
    public void goMeetActivity(final AppCompatActivity activity,final ILiveInfoProxy meetInfo){

        activity.showLoading();

        // Meeting counterpart of goLiveActivity: fetches meeting detail, applies the removal
        // check, rehearsal flag, guest check and paid-event check, then routes by status to
        // joinMeet, the details screen or the editor.
        ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class).getMeetDetail(meetInfo.getId(), new HttpRequestListener() {
            @Override
            public void requestSuccess(ResponsePacket packet) {
                activity.hideLoading();

                // The content type is not set here, unlike in the live flow.
                MeetInfo tempMeetInfo = (MeetInfo) packet.getData();

                if(tempMeetInfo.isKickOut()){
                    ToastUtils.showToast("抱歉，无法进入被移出的直播间");
                    return;
                }

                if(StringUtils.equals(tempMeetInfo.getStatus(),"Rehearsal")) {
                    tempMeetInfo.setTestStart(true);
                }

                final MeetInfo tempMeetInfoFinal = tempMeetInfo;

                // The share code is copied before isGuest runs because isGuest reads it on this
                // fetched object.
                tempMeetInfoFinal.setShareCode(meetInfo.getShareCode());

                final boolean isGuest = isGuest(tempMeetInfoFinal);

                /** 付费直播，员工创建仅内部可见，医生不能参与 **/
                if(tempMeetInfo.isNeedExpense() && StringUtils.equals(tempMeetInfo.getPlanNo(), "FPL000000") &&
                        ConfigHelper.getInstance().isDoctor()){
                    ToastUtils.showToast("仅内部员工可参加");
                    return;
                }

                Intent intent = new Intent();

                //0未开始，1上课中，2演练中 3草稿，4结束，5取消，6过期
                int liveStatusEnum = 1;
                // Numbering matches goStartLive and goStartMeet: Rehearsal 2, Draft 3. A status
                // outside the seven listed maps to -1 and opens nothing.
                switch (tempMeetInfoFinal.getStatus()){
                    case "Publish":
                        liveStatusEnum = 0;
                        break;
                    case "Living":
                        liveStatusEnum = 1;
                        break;
                    case "Draft":
                        liveStatusEnum = 3;
                        break;
                    case "Rehearsal":
                        liveStatusEnum = 2;
                        break;
                    case "Finish":
                        liveStatusEnum = 4;
                        break;
                    case "Canceled":
                        liveStatusEnum = 5;
                        break;
                    case "Overdue":
                        liveStatusEnum = 6;
                        break;
                    default:
                        liveStatusEnum = -1;
                        break;
                }

                switch (liveStatusEnum){
                    case 0:
                        // Publish: the host opens meeting details, while every other user joins
                        // the meeting directly.
                        if(StringUtils.equals(tempMeetInfoFinal.getHostId(), UserInfoHelper.getInstance().getUserId())) {
                            goMeetDetailsActivity(tempMeetInfoFinal);
                        }else {
                            joinMeet(tempMeetInfoFinal);
                        }
                        break;
                    case 1:
                        //直播中

                        if (EmptyUtils.isNotEmpty(tempMeetInfoFinal.getCurrentHostId()) &&
                                !StringUtils.equals(tempMeetInfoFinal.getHostId(), tempMeetInfoFinal.getCurrentHostId())) {
                            //有休眠主播存在
                            if (StringUtils.equals(UserInfoHelper.getInstance().getUserId(), tempMeetInfoFinal.getCurrentHostId())) {
                                ToastUtils.showToast("会议已开播");
                                return;
                            }
                            if (StringUtils.equals(UserInfoHelper.getInstance().getUserId(), tempMeetInfoFinal.getHostId())) {
                                ToastUtils.showToast("直播间已有其他用户开播，当前无法再开播");
                                return;
                            }

                        }

                        //其他人或主播加入直播
                        if (StringUtils.equals(UserInfoHelper.getInstance().getUserId(), tempMeetInfoFinal.getHostId()) ||
                                isGuest ||
                                !StringUtils.equals(tempMeetInfoFinal.getShareCode(), "meetingGuestMeetIn")){
                            // Joins directly for the host, a guest, or anyone whose share code is
                            // not meetingGuestMeetIn; only a non-guest with that code gets the
                            // watch-as-audience dialog.
                            joinMeet(tempMeetInfoFinal);
                        }else {
                            final PublicHintDialog hint = new PublicHintDialog(PublicHintDialog.STYLE_1);
                            hint.setDescribeText("非本场会议嘉宾，您可以以观众角色观看会议");
                            hint.setCancelText("取消");
                            hint.setAgreeText("确认");
                            hint.setAgreeColor(Color.parseColor("#6190D8"));
                            hint.setObj(tempMeetInfoFinal);
                            hint.setCallBack(new PublicHintDialog.BaseOnPublicHintDialogCallBack() {

                                @Override
                                public void onAgree() {
                                    super.onAgree();
                                    joinMeet((MeetInfo) hint.getObj());
                                }

                            });
                            hint.show(activity);
                        }

                        break;

                    // Rehearsal lets any user into the meeting, with no host or guest check.
                    case 2:
                        //演练中
                        joinMeet(tempMeetInfoFinal);
                        break;

                    // Draft opens the meeting editor for the host only; others get nothing.
                    case 3:
                        //草稿
                        if(StringUtils.equals(tempMeetInfoFinal.getHostId(), UserInfoHelper.getInstance().getUserId())){
                            intent.setClass(ApplicationProxyHelper.getInstance().getApplication(), MEET_CREATE_ACTIVITY);
                            intent.putExtra("key_meet_info",tempMeetInfoFinal);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ApplicationProxyHelper.getInstance().getApplication().startActivity(intent);
                        }
                        break;

                    case 4:
                    case 5:
                    case 6:

                        // Host of a finished, canceled or overdue meeting goes to details; the
                        // break skips the checks below.
                        if(StringUtils.equals(tempMeetInfoFinal.getHostId(), UserInfoHelper.getInstance().getUserId())){
                            //进入会议详情
                            goMeetDetailsActivity(tempMeetInfoFinal);
                            break;
                        }

                        // A non-host of a finished meeting still joins it, while canceled and
                        // overdue meetings only show a message.
                        if (StringUtils.equals(tempMeetInfoFinal.getStatus(), "Finish")) {
                            //结束
                            joinMeet(tempMeetInfoFinal);
                        }
                        if (StringUtils.equals(tempMeetInfoFinal.getStatus(), "Canceled")) {
                            ToastUtils.showToast("直播已取消");
                        }
                        if (StringUtils.equals(tempMeetInfoFinal.getStatus(), "Overdue")) {
                            ToastUtils.showToast("直播已过期");
                        }

                        break;

                }

            }

            @Override
            public void requestFailed(ResponsePacket packet) {
                if(!ApiStatusCode.isIgnore(packet.getErrorCode())) {
                    ToastUtils.showToast(packet.getDescribe());
                }
                activity.hideLoading();
            }
        });





    }

    /**
     * Fetches meeting detail by id and hands the result to the overload below; failures follow the
     * same ignorable-code rule as the other fetches.
     */
    public void goMeetDetailsActivity(final AppCompatActivity activity,final String id){

        activity.showLoading();
        ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class).getMeetDetail(id, new HttpRequestListener() {
            @Override
            public void requestSuccess(ResponsePacket packet) {
                activity.hideLoading();

                MeetInfo meetInfo = (MeetInfo) packet.getData();

                goMeetDetailsActivity(meetInfo);


            }

            @Override
            public void requestFailed(ResponsePacket packet) {

                if(!ApiStatusCode.isIgnore(packet.getErrorCode())) {
                    ToastUtils.showToast(packet.getDescribe());
                }
                activity.hideLoading();
            }
        });

    }

    /**
     * 进入会议详情
     * */
    public void goMeetDetailsActivity(ILiveInfoProxy liveInfoProxy){
        // Meetings open the same details screen class as lives, with the same extra key; the
        // content type is left as it is.
        ApplicationProxyHelper.getInstance().getExitProxy().finish(LIVE_LIVEDETAILSACTIVITY);
        Intent i = new Intent();
        i.setClass(ApplicationProxyHelper.getInstance().getApplication(), LIVE_LIVEDETAILSACTIVITY);
        i.putExtra("key_live_info_proxy",liveInfoProxy);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
    }

    /**
     * Meeting counterpart of joinLive: posts an event tagged key_meet_activity_finish with the
     * meeting id on the main thread, then opens the meeting screen, with a permission check only
     * for the host.
     */
    public void joinMeet(MeetInfo meetInfo){

        //结束页面
        EventPool.getDefault().push(new Message()
                .setWhat("event_meet")
                .setTag("key_meet_activity_finish")
                .setObj(meetInfo.getId())
                .setMainThread(true));

        // Host check as in joinLive: only the assigned host is asked for permission codes 2 and 8.
        if(StringUtils.equals(meetInfo.getHostId(),UserInfoHelper.getInstance().getUserId())) {

            PermissionHelper.getInstance().checkBatchSelfPermission(ApplicationProxyHelper.getInstance().getApplication(), new int[]{2,
                            8},
                    LIVE_CAMERA_AND_RECORD_PERMISSION, new OnPermissionCallBack() {
                        @Override
                        public void onPermissionSuccess(int requestCode) {

                            Intent i = new Intent();
                            i.setClass(ApplicationProxyHelper.getInstance().getApplication(),JumpLiveHelper.MEET_ACTIVITY);
                            // The meeting travels under key_live_info_proxy, whereas joinLive uses
                            // key_live_info.
                            i.putExtra("key_live_info_proxy",meetInfo);
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
                            ApplicationProxyHelper.getInstance().getExitProxy().finish(LIVE_LIVEDETAILSACTIVITY);

                        }

                        @Override
                        public void onPermissionFailed(int requestCode) {
                            ToastUtils.showToast("必要权限授权失败");
                        }
                    });

        }else {

            Intent i = new Intent();
            i.setClass(ApplicationProxyHelper.getInstance().getApplication(),JumpLiveHelper.MEET_ACTIVITY);
            i.putExtra("key_live_info_proxy",meetInfo);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
            // Unlike joinLive, the non-host path here also finishes the details screen after
            // starting the meeting screen.
            ApplicationProxyHelper.getInstance().getExitProxy().finish(LIVE_LIVEDETAILSACTIVITY);

        }
    }

    /**
     * 进入会议编辑页
     * */
    public void goMeetEditActivity(final AppCompatActivity activity,final ILiveInfoProxy liveInfo){
        activity.showLoading();

        // Same rules as goLiveEditActivity: only the host, only while isValidity holds; the
        // meeting editor receives the fetched object under key_meet_info.
        ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class).getMeetDetail(liveInfo.getId(), new HttpRequestListener() {
            @Override
            public void requestSuccess(ResponsePacket packet) {
                activity.hideLoading();

                MeetInfo meetInfo = (MeetInfo) packet.getData();



                if(!StringUtils.equals(meetInfo.getHostId(), UserInfoHelper.getInstance().getUserId())){
                    ToastUtils.showToast("无编辑权限");
                    return;
                }

                if(isValidity(meetInfo)){
                    Intent i = new Intent();
                    i.setClass(ApplicationProxyHelper.getInstance().getApplication(), JumpLiveHelper.MEET_CREATE_ACTIVITY);
                    i.putExtra("key_meet_info",meetInfo);
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
                }else {
                    ToastUtils.showToast("无法编辑，直播已结束,过期或失效！");
                }

            }

            @Override
            public void requestFailed(ResponsePacket packet) {
                if(!ApiStatusCode.isIgnore(packet.getErrorCode())) {
                    ToastUtils.showToast(packet.getDescribe());
                }
                activity.hideLoading();
            }
        });



    }

    /**
     *开始会议
     * */
    public void goStartMeet(final AppCompatActivity activity,final ILiveInfoProxy liveInfo){

        // Used by the host to start a meeting. It fetches detail and routes by status like
        // goStartLive, but joins through joinMeet.
        activity.showLoading();

        ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class).getMeetDetail(liveInfo.getId(), new HttpRequestListener() {
            @Override
            public void requestSuccess(ResponsePacket packet) {
                activity.hideLoading();
                MeetInfo meetInfo = (MeetInfo) packet.getData();
                // Content type is set to LIVE_REPORT on the meeting object, the same value the
                // live flow uses.
                meetInfo.setContentType("LIVE_REPORT");

                if(StringUtils.equals(meetInfo.getStatus(),"Rehearsal")) {
                    meetInfo.setTestStart(true);
                }

                final MeetInfo meetInfoFinal = meetInfo;

                //0未开始，1上课中，2演练中 3草稿，4结束，5取消，6过期
                int liveStatusEnum = 1;
                switch (meetInfoFinal.getStatus()){
                    case "Publish":
                        liveStatusEnum = 0;
                        break;
                    case "Living":
                        liveStatusEnum = 1;
                        break;
                    case "Rehearsal":
                        liveStatusEnum = 2;
                        break;

                    case "Draft":
                        liveStatusEnum = 3;
                        break;
                    case "Finish":
                        liveStatusEnum = 4;
                        break;
                    case "Canceled":
                        liveStatusEnum = 5;
                        break;
                    case "Overdue":
                        liveStatusEnum = 6;
                        break;
                    default:
                        liveStatusEnum = -1;
                        break;
                }
                // Draft (3) and unknown (-1) match no case here, so nothing opens.
                switch (liveStatusEnum) {
                    case 0:
                        //未开始
                        joinMeet(meetInfoFinal);
                        break;
                    case 1:
                    case 2:
                        if (EmptyUtils.isNotEmpty(meetInfoFinal.getCurrentHostId()) &&
                                !StringUtils.equals(meetInfoFinal.getHostId(), meetInfoFinal.getCurrentHostId())) {
                            //有休眠主播存在
                            if (StringUtils.equals(UserInfoHelper.getInstance().getUserId(), meetInfoFinal.getCurrentHostId())) {
                                ToastUtils.showToast("会议已开播");
                                return;
                            }
                            if (StringUtils.equals(UserInfoHelper.getInstance().getUserId(), meetInfoFinal.getHostId())) {
                                ToastUtils.showToast("直播间已有其他用户开播，当前无法再开播");
                                return;
                            }
                        }
                        //加入直播
                        joinMeet(meetInfoFinal);
                        break;
                    // A finished meeting can be rejoined until the end of its planned day; after
                    // that, the details screen opens.
                    case 4:
                        if (isValidity(meetInfoFinal)) {
                            joinMeet(meetInfoFinal);
                        } else {
                            ApplicationProxyHelper.getInstance().getExitProxy().finish(LIVE_LIVEDETAILSACTIVITY);
                            goLiveDetailsActivity(meetInfoFinal);
                        }
                        break;
                    // Canceled and overdue meetings go to the details screen through
                    // goLiveDetailsActivity, which also sets the content type to LIVE_REPORT.
                    case 5:
                    case 6:
                        //进入直播详情页
                        ApplicationProxyHelper.getInstance().getExitProxy().finish(LIVE_LIVEDETAILSACTIVITY);
                        goLiveDetailsActivity(meetInfoFinal);
                        break;
                }

            }

            @Override
            public void requestFailed(ResponsePacket packet) {

                if(!ApiStatusCode.isIgnore(packet.getErrorCode())) {
                    ToastUtils.showToast(packet.getDescribe());
                }
                activity.hideLoading();

            }
        });

    }

    /**
     * Decides whether an item is still usable for joining or editing. Publish, Draft, Rehearsal
     * and Living always pass, a suspended item passes whatever its status, and Finish passes only
     * until 23:59:59 on its planned last day. Canceled and Overdue fail unless suspended.
     */
    public boolean isValidity(ILiveInfoProxy liveInfoProxy){

        String endDate;

        // The planned end time is used when present; otherwise the planned start time stands in,
        // so a one-day item stays valid through the day it starts.
        if(EmptyUtils.isEmpty(liveInfoProxy.getReportPlanEndTime())){
            endDate = DateUtils.format("yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日", liveInfoProxy.getReportPlanStartTime());
        }else {
            endDate = DateUtils.format("yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日", liveInfoProxy.getReportPlanEndTime());
        }

        // Only the day part of the plan time is kept, and 23:59:59 is appended. For example, a
        // plan end of 10:30 on some day becomes a cutoff of 23:59:59 that same day, so a Finish
        // item checked at 20:00 that day is still valid.
        long endTimeMillis = DateUtils.date2TimeStamp(endDate+" 23时59分59秒","yyyy年MM月dd日 HH时mm分ss秒");

        // The cutoff is only compared when the status is Finish, even though it is computed for
        // every call.
        return StringUtils.equals("Publish",liveInfoProxy.getStatus()) ||
                StringUtils.equals("Draft",liveInfoProxy.getStatus()) ||
                StringUtils.equals("Rehearsal",liveInfoProxy.getStatus()) ||
                StringUtils.equals("Living",liveInfoProxy.getStatus()) ||
                liveInfoProxy.isSuspend() ||
                (StringUtils.equals("Finish",liveInfoProxy.getStatus()) && System.currentTimeMillis() < endTimeMillis);
    }

    /**
     * True as soon as any cloud record has its public flag equal to 1; false for a null or empty
     * list as judged by ListUtils, or when no record is public.
     */
    public boolean isPublicRecord(ILiveInfoProxy iLiveInfoProxy){
        if(ListUtils.isEmpty(iLiveInfoProxy.getCloudRecordList())){
            return false;
        }
        List<CloudRecord> cloudRecordList = iLiveInfoProxy.getCloudRecordList();
        for(CloudRecord cloudRecord : cloudRecordList){
            if(cloudRecord.getIsPublic()==1){
                return true;
            }
        }
        return false;
    }

    /**
     * Decides whether the current user may enter as a guest. The host is never a guest; a user
     * listed in the guest list by user id is one; otherwise the temporary-guest rule below
     * applies.
     */
    public boolean isGuest(ILiveInfoProxy iLiveInfoProxy){

        if(StringUtils.equals(UserInfoHelper.getInstance().getUserId(), iLiveInfoProxy.getHostId())){
            return false;
        }

        // Both flags are collected over the whole list before deciding, so the order of entries
        // does not matter.
        boolean isGuest = false;
        boolean hasDefaultGeust = false;
        // An entry whose id equals the fixed constant only sets the fixed-entry flag; because of
        // the else, its user id is not compared with the current user.
        for (PersonInfo personInfo:iLiveInfoProxy.getGuestList()) {
            if(StringUtils.equals(personInfo.getId(), "00000000000000000000000000000000")) {
                hasDefaultGeust = true;
            }else if(StringUtils.equals(personInfo.getUserId(), UserInfoHelper.getInstance().getUserId())){
                //本人是指定的嘉宾
                isGuest = true;
            }
        }
        // A user listed by user id is a guest. Otherwise a true result needs all of these: the
        // event needs expense, the user is not listed by
        // user id, the list has the fixed-id entry, UserInfoHelper does not report a doctor, and
        // the share code is one of the two guest-invite codes. Only then is setTempGuest(true)
        // called on the passed object, which callers later hand to the next screen.
        if(iLiveInfoProxy.isNeedExpense() && !isGuest && hasDefaultGeust && !UserInfoHelper.getInstance().isDoctor() &&
                (StringUtils.equals(iLiveInfoProxy.getShareCode(), "liveGuestMeetIn") ||
                        StringUtils.equals(iLiveInfoProxy.getShareCode(), "meetingGuestMeetIn"))){
            iLiveInfoProxy.setTempGuest(true);
            return true;
        }else {
            return isGuest;
        }
    }

    /**
     * Holds the single instance; see getInstance.
     */
    private static class SingletonInstance {
        private static final JumpLiveHelper INSTANCE = new JumpLiveHelper();
    }

}
