/*
 * Checks live-stream and meeting forms before saving them as drafts or publishing them, then hands
 * them to the network models, and offers pass-through queries plus a few display helpers. Each
 * validator stops at the first failed rule and reports a user-facing message through
 * callBack.failed, so no request is sent. Live creation goes through createLive, which first
 * uploads a local cover file if needed and writes the returned value back into the LiveInfo before
 * the create call. Requests are wrapped in a ViewRequestBridge tied to this presenter.
 * showReportCover may fetch a recommended cover and set the same upload flags that createLive
 * later reads.
 */
package com.talnoLin.live.presenter;

import android.text.TextUtils;
import android.widget.TextView;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.MeetInfo;
import com.talnoLin.lib_corn.entity.NewCover;
import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.libs.info.ConfigHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.model.ApiFileModel;
import com.talnoLin.lib_corn.model.ApiLiveModle;
import com.talnoLin.lib_corn.model.ApiMeetModel;
import com.talnoLin.lib_corn.model.ApiModleHelper;
import com.talnoLin.lib_corn.model.ApiMyModle;
import com.talnoLin.lib_corn.model.ApiSelectDepartmentModel;
import com.talnoLin.lib_corn.presenter.BasePresenter;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.BridgeCallBackImpl;
import com.talnoLin.lib_corn.presenter.ViewRequestBridge;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;

import java.io.File;
import java.util.List;

/**
 * 创建直播或会议
 */
public class CreatePresenter extends BasePresenter {


    /**
     * 创建直播草稿
     */
    public void createLiveDraft(LiveInfo liveInfo, BridgeCallBack callBack) {
        // Checks run in a fixed order, and the first failure returns with its own message. An
        // untitled form with no departments therefore reports only the missing title.
        if (EmptyUtils.isEmpty(liveInfo.getReportName())) {
            callBack.failed(null, "请填写直播间标题");
            return;
        }

        // getDeptList() is dereferenced directly, so the LiveInfo must hold a non-null list, even
        // if it is empty.
        if (liveInfo.getDeptList().size() == 0) {
            callBack.failed(null, "您还没有选择科室，无法保存至草稿");
            return;
        }

        if (EmptyUtils.isEmpty(liveInfo.getTopicNames())) {
            callBack.failed(null, "您还没有选择话题，无法保存至草稿");
            return;
        }

        if (EmptyUtils.isEmpty(liveInfo.getReportPlanStartTime())) {
            callBack.failed(null, "您还没有选择直播时间，无法保存至草稿");
            return;
        } else {
            long t =
                    DateUtils.date2TimeStamp(liveInfo.getReportPlanStartTime(),
                            "yyyy-MM-dd HH:mm:ss");
            // A start time counts as past only when it is at least 300000 ms (five minutes) behind
            // now. With a start of 10:00:00, a save at 10:04:59 gives 299000 and passes, while
            // 10:05:00 gives 300000 and is rejected.
            if (System.currentTimeMillis() - t >= 1000 * 60 * 5) {
                callBack.failed(null, "开始时间不可以小于当前时间");
                return;
            }
        }


        if (EmptyUtils.isEmpty(liveInfo.getChannelId())) {
            callBack.failed(null, "您还没有选择频道");
            return;
        }
        // Draft and publish both go through createLive, and the two flows differ only in the path
        // stored here on the LiveInfo.
        liveInfo.setLocalApi("/pb/ctnmgms/api/livereport/info/createDraft");

        // For an inside meeting, the expense approval time is set to the planned start time before
        // the request is built.
        if (liveInfo.isLocalInsideMeet()) {//内部会议
            liveInfo.setExpenseApproveTime(liveInfo.getReportPlanStartTime());
        }
        createLive(liveInfo, callBack);
    }

    /**
     * 发布直播
     */
    public void createLivePublish(LiveInfo liveInfo, BridgeCallBack callBack) {
        if (EmptyUtils.isEmpty(liveInfo.getReportName())) {
            callBack.failed(null, "请填写直播间标题");
            return;
        }

        // Guests are required only when the live stream needs expenses; otherwise an empty guest
        // list is allowed.
        if (liveInfo.isNeedExpense() && ListUtils.isEmpty(liveInfo.getGuestList())) {
            callBack.failed(null, "请完善嘉宾");
            return;
        }

        if (liveInfo.getDeptList().size() == 0) {
            callBack.failed(null, "您还没有选择领域，无法发布直播");
            return;
        }

        if (EmptyUtils.isEmpty(liveInfo.getTopicNames())) {
            callBack.failed(null, "请完善话题");
            return;
        }

        if (EmptyUtils.isEmpty(liveInfo.getReportPlanStartTime())) {
            callBack.failed(null, "您还没有选择直播时间，无法发布直播");
            return;
        }

        if (EmptyUtils.isEmpty(liveInfo.getReportPlanStartTime())) {
            callBack.failed(null, "您还没有选择直播时间，无法发布直播");
            return;
        }

        // The past-start check applies only when the status is Draft or Publish. Any other status,
        // including null, skips it, so such an item can keep a start time that has already passed.
        if (StringUtils.equals("Draft",
                liveInfo.getStatus()) || StringUtils.equals("Publish",
                liveInfo.getStatus())) {
            long t =
                    DateUtils.date2TimeStamp(liveInfo.getReportPlanStartTime(),
                            "yyyy-MM-dd HH:mm:ss");
            if (System.currentTimeMillis() - t >= 1000 * 60 * 5) {
                callBack.failed(null, "开始时间不可以小于当前时间");
                return;
            }
        }
        // An end time is required only when expenses are needed.
        if (liveInfo.isNeedExpense() && EmptyUtils.isEmpty(liveInfo.getReportPlanEndTime())) {
            callBack.failed(null, "您还没有选择结束时间，无法发布直播");
            return;
        }


        if (EmptyUtils.isEmpty(liveInfo.getChannelId())) {
            callBack.failed(null, "您还没有选择频道");
            return;
        }
        liveInfo.setLocalApi("/pb/ctnmgms/api/livereport/info/createPublish");
        createLive(liveInfo, callBack);
    }

    /**
     * Runs the create request, uploading the cover first when needed. Both paths end in the same
     * success handler, so the create call is made in exactly one place.
     */
    private void createLive(LiveInfo liveInfo, BridgeCallBack callBack) {
        String cover = liveInfo.getReportCover();

        // This callback receives the uploaded cover value, or the existing cover when no upload
        // happens, and then sends the create request.
        BridgeCallBack<String> back = new BridgeCallBack<String>() {
            @Override
            public void success(String data) {
                // Marking the cover as uploaded means a retry after a failed create reuses the
                // stored value instead of uploading the file again.
                liveInfo.setUploadCover(true);
                liveInfo.setReportCover(data);
                // Inside this anonymous class, `this` is the callback rather than the presenter,
                // so getModle receives the callback. The bridge still wraps the presenter and the
                // caller's callBack.
                ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).create(liveInfo
                        , new ViewRequestBridge(CreatePresenter.this, callBack));
            }

            @Override
            public void failed(String errCode, String errDes) {
                // An upload failure shows a toast and is also forwarded, so the caller sees the
                // error and no create request is sent.
                ToastUtils.showToast("直播封面上传失败");
                callBack.failed(errCode, errDes);
            }
        };
        // The cover is uploaded only when it is a not-yet-uploaded, non-empty local path.
        // Otherwise the current cover, possibly empty, is passed straight on, and the upload flag
        // is set to true either way.
        if (!liveInfo.isUploadCover() && EmptyUtils.isNotEmpty(cover)) {
            uploadCover(new File(cover), back);
        } else {
            back.success(liveInfo.getReportCover());
        }
    }

    /**
     * 上传图片
     */
    public void uploadCover(File file, BridgeCallBack callBack) {
        // Single images go to the public bucket in the IMAGE2TEXT folder, the same destination
        // uploadBatch uses for several files.
        ApiModleHelper.getInstance().getModle(this, ApiFileModel.class).upload(file,
                ApiFileModel.BucketEnum.PUBLIC_BUCKET,
                ApiFileModel.FolderEnum.IMAGE2TEXT, new ViewRequestBridge(this, callBack));
    }

    /**
     * 批量上传图片
     */
    public void uploadBatch(List<File> files, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiFileModel.class).uploadBatch(files,
                ApiFileModel.BucketEnum.PUBLIC_BUCKET, ApiFileModel.FolderEnum.IMAGE2TEXT,
                new ViewRequestBridge(this, callBack));
    }

    /**
     * 获取频道
     */
    public void getChannelListAll(BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).getChannelListAll(new ViewRequestBridge(this, callBack));
    }

    /**
     * 获取最新推荐封面
     */
    public void getNewCover(BridgeCallBack callBack) {
        // The recommended cover is requested for the currently signed-in user.
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).getNewCover(UserInfoHelper.getInstance().getUserId(), new ViewRequestBridge(this, callBack));
    }

    /**
     * Builds a new guest each call with fixed ids and name, marked as real-name verified and fully
     * registered (both flags 1).
     */
    public PersonInfo getDefaultGuest() {
        PersonInfo info = new PersonInfo();
        info.setId("00000000000000000000000000000000");
        info.setUserId("00000000000000000000000000000000");
        info.setName("医药代表");
        info.setIsRealName(1);
        info.setIsCompleteRegister(1);
        return info;
    }

    /**
     * 获取话题
     */
    public void getTopicTopn(List<DepartmentBean> departmentBeanList, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).getTopicTopn(departmentBeanList, new ViewRequestBridge(this, callBack));
    }

    /**
     * 获取 部门科室领域等
     */
    public void getDepartment(String name, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiSelectDepartmentModel.class).department(name, new ViewRequestBridge(this, callBack));
    }

    /**
     * 显示医学领域
     */
    public void showDepartment(TextView tv, List<DepartmentBean> departmentBeanList) {
        // A null or empty list clears the view instead of keeping old text.
        if (ListUtils.isEmpty(departmentBeanList)) {
            tv.setText("");
            return;
        }
        String domainNames = "";
        // Joins department names, each followed by a comma. For "Cardiology" and "Oncology", the
        // loop yields "Cardiology,Oncology," and the trailing comma is removed below.
        for (DepartmentBean data : departmentBeanList) {
            domainNames += data.getDepartmentName() + ",";
        }
        if (domainNames.length() > 0) {
            domainNames = domainNames.substring(0, domainNames.length() - 1);
        }
        tv.setText(domainNames);
    }

    /**
     * 获取 会议安排 的会议选择列表
     */
    public void meetPlanList(String userId, int current, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).meetPlanList(userId, new ViewRequestBridge(this, callBack));
    }

    /**
     * 显示话题
     */
    public String showTopic(LiveInfo liveInfo, boolean showHint) {
        // A null LiveInfo is logged and yields an empty string rather than an exception.
        if (liveInfo == null) {
            Logger.w(this, "showTopic liveinfo is null");
            return "";
        }
        if (EmptyUtils.isEmpty(liveInfo.getTopicNames())) {
            return "";
        }
        String topicNames = "";
        // With showHint set, "#" is prefixed, so topics "A,B" become "#A,B"; an empty topic list
        // returns "" with no prefix.
        if (showHint) {
            topicNames = "#";
        }
        topicNames += liveInfo.getTopicNames();
        return StringUtils.formatNull(topicNames);
    }

    /**
     * 显示封面
     */
    public void showReportCover(LiveInfo liveInfo, GlideImageView imgCover) {
        // The view is reset with an empty URL first, so a previous cover never stays on screen,
        // even when liveInfo is null. It uses 8 dp rounded corners and a placeholder scaled to
        // 0.4.
        ImageLoadHelper.loadLiveCover(imgCover, "", new ImageLoad().setRadiusDp(8).setPlaceholderResScaleRatio(0.4f));
        if (liveInfo == null) {
            Logger.w(this, "showReportCover liveinfo is null");
            return;
        }
        //医生且没有封面时获取推荐封面
        if (ConfigHelper.getInstance().isDoctor() && EmptyUtils.isEmpty(liveInfo.getCoverUrl())) {
            // Only doctors whose LiveInfo has no cover URL get the asynchronous recommended-cover
            // request; everyone else goes straight to loadCover.
            getNewCover(new BridgeCallBackImpl<NewCover>() {
                @Override
                public void success(NewCover data) {
                    super.success(data);

                    // The recommendation is used only when both URL and key are present. The key
                    // becomes reportCover and uploadCover is set, so createLive sends this key
                    // without uploading.
                    if (EmptyUtils.isNotEmpty(data.getCoverUrl()) && EmptyUtils.isNotEmpty(data.getKey())) {
                        liveInfo.setCoverSource("Custom");
                        liveInfo.setReportCover(data.getKey());
                        liveInfo.setCoverUrl(data.getCoverUrl());
                        liveInfo.setUploadCover(true);
                        ImageLoadHelper.loadLiveCover(imgCover, data.getCoverUrl(), new ImageLoad().setRadiusDp(8).setPlaceholderResScaleRatio(0.4f));

                    } else {
                        // If the recommendation is incomplete or the request fails, the same
                        // fallback as the non-doctor path is used.
                        loadCover(liveInfo, imgCover);
                    }
                }

                @Override
                public void failed(String errCode, String errDes) {
                    super.failed(errCode, errDes);
                    loadCover(liveInfo, imgCover);
                }
            });
        } else {
            loadCover(liveInfo, imgCover);
        }
    }

    /**
     * Shows the LiveInfo's cover and may fill in a default first.
     */
    private void loadCover(LiveInfo liveInfo, GlideImageView imgCover) {
        //设置默认封面
        if (EmptyUtils.isEmpty(liveInfo.getCoverUrl()) && EmptyUtils.isNotEmpty(UserInfoHelper.getInstance().getHeadImg())) {
            // This writes the user's head image into the LiveInfo itself, so later reads of
            // getCoverUrl see it. It leaves reportCover and the upload flag unchanged.
            liveInfo.setCoverUrl(UserInfoHelper.getInstance().getHeadImg());
        }

        ImageLoadHelper.loadLiveCover(imgCover, liveInfo.getCoverUrl(), new ImageLoad().setRadiusDp(8).setPlaceholderResScaleRatio(0.4f));
    }

    /**
     * 拉取粉丝列表
     */
    public void getFans(String userId, String keyWork, int current, BridgeCallBack callBack) {
        // destroy() is called on the model for this presenter before each request. getFollow,
        // getDoctorSpeaker and getYellowVAuthList keep the same order.
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).destroy();
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).getFans(userId, keyWork, current, new ViewRequestBridge(this, callBack));
    }

    /**
     * 拉取关注列表
     */
    public void getFollow(String userId, String keyWord, int current, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).destroy();
        ApiModleHelper.getInstance().getModle(this, ApiMyModle.class).getFollow(userId, keyWord, current, new ViewRequestBridge(this, callBack));
    }

    /**
     * 拉取医生讲者列表
     */
    public void getDoctorSpeaker(String userId, String keyWord, int current, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).destroy();
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).doctorSpeaker(userId, keyWord, current, new ViewRequestBridge(this, callBack));
    }

    /**
     * 获取黄V认证列表
     */
    public void getYellowVAuthList(String userId, String keyWord, int current, BridgeCallBack callBack) {
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).destroy();
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).getYellowVAuthList(userId, keyWord, current, new ViewRequestBridge(this, callBack));
    }

    /**
     * 获取会议KV
     */
    public void getKVList(String meetKVType, BridgeCallBack callBack) {
        // The KV type string is passed through unchanged to the live model.
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).getKVList(meetKVType, new ViewRequestBridge(this, callBack));
    }

    /**
     * 拉取海报
     */
    public void getPosterList(String name, BridgeCallBack callBack) {
        // The poster background list is filtered by the given name on the live model side.
        ApiModleHelper.getInstance().getModle(this, ApiLiveModle.class).getPosterBGList(name, new ViewRequestBridge(this, callBack));
    }

    /**
     * 创建会议草稿
     */
    public void createMeetDraft(MeetInfo meetInfo, BridgeCallBack callBack) {

        // Meeting drafts need only a title, departments and a start time that is not past. There
        // are no topic or channel checks, and no cover upload, unlike live drafts.
        if (EmptyUtils.isEmpty(meetInfo.getMeetName())) {
            callBack.failed(null, "请填写会议标题");
            return;
        }
        // As with live forms, getDeptList() must not be null.
        if (meetInfo.getDeptList().size() == 0) {
            callBack.failed(null, "您还没有选择科室，无法保存至草稿");
            return;
        }
        if (EmptyUtils.isEmpty(meetInfo.getMeetPlanStartTime())) {
            callBack.failed(null, "您还没有选择会议时间，无法保存至草稿");
            return;
        } else {
            long t =
                    DateUtils.date2TimeStamp(meetInfo.getMeetPlanStartTime(),
                            "yyyy-MM-dd HH:mm:ss");
            if (System.currentTimeMillis() - t >= 1000 * 60 * 5) {
                callBack.failed(null, "开始时间不可以小于当前时间");
                return;
            }
        }

        // The path is the same draft path used for live streams, but the request goes through
        // ApiMeetModel.createDraft.
        meetInfo.setLocalApi("/pb/ctnmgms/api/livereport/info/createDraft");
        ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class).createDraft(meetInfo, new ViewRequestBridge(this, callBack));
    }

    /**
     * 发布会议
     */
    public void createMeetPublish(MeetInfo meetInfo, BridgeCallBack callBack) {
        // Publishing runs a longer chain of checks in this order and returns on the first failure.
        if (EmptyUtils.isEmpty(meetInfo.getMeetName())) {
            callBack.failed(null, "请填写会议标题");
            return;
        }
        if (meetInfo.isNeedExpense() && ListUtils.isEmpty(meetInfo.getGuestList())) {
            callBack.failed(null, "请完善嘉宾");
            return;
        }
        if (meetInfo.getDeptList().size() == 0) {
            callBack.failed(null, "您还没有选择领域，无法发布会议");
            return;
        }

        if (EmptyUtils.isEmpty(meetInfo.getMeetPlanStartTime())) {
            callBack.failed(null, "您还没有选择会议开始时间，无法发布会议");
            return;
        }

        if (StringUtils.equals("Draft",
                meetInfo.getStatus()) || StringUtils.equals("Publish",
                meetInfo.getStatus())) {
            long t =
                    DateUtils.date2TimeStamp(meetInfo.getReportPlanStartTime(),
                            "yyyy-MM-dd HH:mm:ss");
            if (System.currentTimeMillis() - t >= 1000 * 60 * 5) {
                callBack.failed(null, "开始时间不可以小于当前时间");
                return;
            }
        }
        // An end time is required only when expenses are needed.
        if (meetInfo.isNeedExpense() && EmptyUtils.isEmpty(meetInfo.getMeetPlanEndTime())) {
            callBack.failed(null, "您还没有选择结束时间，无法发布会议");
            return;
        }
        if (TextUtils.isEmpty(meetInfo.getMeetForm())) {
            callBack.failed(null, "您还没有选择会议形式，无法发布会议");
            return;
        }
        // An offline address is required only when the form equals MeetForm.ALL.
        if (StringUtils.equals(meetInfo.getMeetForm(), ILiveInfoProxy.MeetForm.ALL.getValue()) && TextUtils.isEmpty(meetInfo.getMeetAddress())) {
            callBack.failed(null, "请填写线下会议地址");
            return;
        }

        if (TextUtils.isEmpty(meetInfo.getVisibleRange())) {
            callBack.failed(null, "您还没有选择谁可以看，无法发布会议");
            return;
        }
        // The meeting cover must already be set; this method does no upload, so any file upload
        // must finish before it is called.
        if (TextUtils.isEmpty(meetInfo.getMeetCover())){
            callBack.failed(null, "您还没有选择会议封面，无法发布会议");
            return;
        }

        // A poster id must also be chosen before publishing.
        if (TextUtils.isEmpty(meetInfo.getMeetPosterId())) {
            callBack.failed(null, "您还没有选择会议海报，无法发布会议");
            return;
        }
        meetInfo.setLocalApi("/pb/ctnmgms/api/livereport/info/createPublish");
        // For inside meetings, the expense approval time is taken from getReportPlanStartTime().
        if (meetInfo.isLocalInsideMeet()) {//内部会议
            meetInfo.setExpenseApproveTime(meetInfo.getReportPlanStartTime());
        }
        ApiModleHelper.getInstance().getModle(this, ApiMeetModel.class).createPublish(meetInfo, new ViewRequestBridge(this, callBack));
    }
}
