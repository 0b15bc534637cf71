/*
 * Drives a create-or-edit form for a live broadcast, with a camera preview running behind it. All
 * edits are written into one LiveInfo, taken from the hosting activity's intent or newly made. The
 * popup dialogs, the guest picker and the cover picker each write their choices straight back into
 * that same LiveInfo. Camera preview follows the lifecycle: each resume asks for permissions and
 * starts the preview on success, and onStop stops it. The form ends by saving a draft or
 * publishing through CreatePresenter. Either path then finishes the activity, and onDestroy
 * broadcasts the final LiveInfo on the event bus.
 */
package com.talnoLin.live.create;

import android.content.Intent;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnoLin.lib_corn.entity.Channel;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.PublicSelect;
import com.talnoLin.lib_corn.entity.Topic;
import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.GlideEngine;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.info.ConfigHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.permissions.OnPermissionCallBack;
import com.talnoLin.lib_corn.libs.permissions.PermissionHelper;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.libs.view.PublicSelectStyleDialog;
import com.talnoLin.lib_corn.libs.view.listener.OnTextWatcher;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.SoftKeyboardUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterFragment;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.live.R;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.create.adapter.CreateLiveGuestAdapter;
import com.talnoLin.live.create.dialog.IntroduceEditDialog;
import com.talnoLin.live.create.dialog.LiveSetDialog;
import com.talnoLin.live.create.dialog.NoticeEditDialog;
import com.talnoLin.live.create.dialog.SelectDepartmentDialog;
import com.talnoLin.live.create.dialog.SelectEndDateDialog;
import com.talnoLin.live.create.dialog.SelectStartDateDialog;
import com.talnoLin.live.create.dialog.SelectTopicDialog;
import com.talnoLin.live.databinding.LcFragmentCreateLiveBinding;
import com.talnoLin.live.details.LiveDetailsActivity;
import com.talnoLin.live.presenter.CreatePresenter;
import com.talnoLin.live.room.LiveActivity;
import com.talnoLin.live.view.dialog.BaseSetDialog;
import com.talnoLin.live.view.dialog.DialogUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the permission callback for both the gallery flow (request code 23) and the camera
 * preview flow, so onPermissionSuccess dispatches on the code it receives.
 */
public class CreateLiveFragment extends BasePersenterFragment<CreatePresenter> implements OnPermissionCallBack {

    /**
     * Request code for the batch permission check made in onResume; onPermissionSuccess starts the
     * camera preview when this code succeeds.
     */
    private static final int CAMERA_AND_RECORD_PERMISSION = 1000;
    private LcFragmentCreateLiveBinding viewBinding;
    /**
     * Single mutable model for the whole form. Several dialogs built in initView are given this
     * same object, so it must not be swapped for another instance after initView.
     */
    private LiveInfo liveInfo;
    private SelectStartDateDialog startDateDialog = new SelectStartDateDialog();
    /**
     * Its reference time is reset from the chosen start time both in initData and before each
     * show, so end-time choices are measured from the start time.
     */
    private SelectEndDateDialog endDateDialog = new SelectEndDateDialog(60);

    private CreateLiveGuestAdapter adapter;
    private SelectTopicDialog topicDialog = new SelectTopicDialog();
    private SelectDepartmentDialog departmentDialog = new SelectDepartmentDialog();
    /**
     * Cache of every department from the server, filled on the first picker open; while it stays
     * empty, each open fetches again.
     */
    private List<DepartmentBean> departmentList = new ArrayList<>();
    /**
     * Snapshot of the guests present when the form opened, copied in initView. Later edits to the
     * live guest list do not change which entries it holds, so the guest picker can tell original
     * guests from added ones.
     */
    private List<PersonInfo> originalGuests = new ArrayList<>();
    /**
     * Set just before jumping into the live room so that onStop does not stop the camera preview a
     * second time.
     */
    private boolean activeFinish;
    private NoticeEditDialog noticeDialog;
    private LiveSetDialog setDialog;
    private IntroduceEditDialog introduceDialog;
    private PublicSelectStyleDialog channelDialog;
    private PublicSelectStyleDialog coverTypeDialog;
    private PublicSelectStyleDialog hideAudienceInfoDialog;
    private PublicSelectStyleDialog micLinkSetTypeDialog;
    private PublicSelectStyleDialog audienceVisibilityDialog;
    /**
     * Result of the guest picker. The returned guest list is copied into the existing list object
     * rather than swapping the list. That keeps the list instance that initView handed to the
     * adapter. A result without data leaves the guests as they were.
     */
    private ActivityResultLauncher<Intent> guestLaucher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            Intent data = result.getData();
            if (data != null) {
                LiveInfo info = (LiveInfo) data.getSerializableExtra("key_live_info_proxy");
                // Clear then addAll keeps liveInfo's own list instance; the adapter is then
                // refreshed and the "嘉宾（n）" label recounted.
                liveInfo.getGuestList().clear();
                liveInfo.getGuestList().addAll(info.getGuestList());
                adapter.notifyData();
                initGuestView();
            }
        }
    });

    /**
     * Result of the preset-cover screen. A returned cover overwrites the cover fields and is shown
     * at once with 8dp rounded corners.
     */
    private ActivityResultLauncher<Intent> kvLaucher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            Intent data = result.getData();
            if (data != null) {
                LiveInfo info = (LiveInfo) data.getSerializableExtra("key_live_info");
                // A preset cover is marked with source "KV" and uploadCover true. The gallery path
                // instead stores a local path with source "Custom" and uploadCover false, so the
                // two sources stay distinguishable.
                liveInfo.setCoverSource("KV");
                liveInfo.setReportCover(info.getReportCover());
                liveInfo.setCoverUrl(info.getCoverUrl());
                liveInfo.setUploadCover(true);
                ImageLoadHelper.loadLiveCover(viewBinding.imgCover, liveInfo.getCoverUrl(), new ImageLoad().setRadiusDp(8.0F).setPlaceholderResScaleRatio(0.4F));
            }
        }
    });


    /**
     * Inflates the view binding that every other method reaches its views through; it is not
     * attached to the container here.
     */
    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBinding = LcFragmentCreateLiveBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void initView() {
        // Edit mode reads the existing live from the intent; when no extra is present, a blank
        // LiveInfo starts a new one.
        liveInfo = (LiveInfo) getActivity().getIntent().getSerializableExtra("key_live_info");
        if (liveInfo == null) {
            liveInfo = new LiveInfo();
        }
        // Taken before any dialog or picker can change the guest list, so it reflects the state on
        // entry.
        originalGuests.addAll(liveInfo.getGuestList());
        // These three dialogs are built around the same liveInfo. That is why liveInfo has to be
        // resolved first, and why their edits appear in it without copying back.
        setDialog = new LiveSetDialog(new LiveBody(this.liveInfo));
        noticeDialog = new NoticeEditDialog(liveInfo);
        introduceDialog = new IntroduceEditDialog(liveInfo, 0);
        adapter = new CreateLiveGuestAdapter(this.liveInfo.getGuestList());
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        adapter.setHasStableIds(true);
        viewBinding.recyclerview.setAdapter(adapter);
        // The selection dialogs are created here, so initData and initListener must run after
        // initView.
        audienceVisibilityDialog = DialogUtils.audienceVisibility(liveInfo.getVisibleRange());
        micLinkSetTypeDialog = DialogUtils.inviteCall();
        hideAudienceInfoDialog = DialogUtils.isHideAudienceInfo();
        channelDialog = DialogUtils.channel();
        coverTypeDialog = DialogUtils.createCoverType();
        viewBinding.tvTitle.setText(StringUtils.formatNull(this.liveInfo.getReportName()));
        // Counter shown as length over 60; a 12-character title reads "12/60". The title watcher
        // keeps it updated.
        viewBinding.tvTitleProgress.setText(StringUtils.formatNull(this.liveInfo.getReportName()).length() + "/60");
        SoftKeyboardUtils.hide(getActivity(), viewBinding.tvTitle);

    }

    /**
     * Fills the form from liveInfo and applies role and status rules. It relies on the dialogs and
     * adapter from initView.
     */
    @Override
    public void initData() {
        super.initData();
        // The preview is set to the saved camera direction and picture flag, so a reopened live
        // shows the same orientation.
        viewBinding.previewView.setCameraTurn(this.liveInfo.isCameraTurn());
        viewBinding.previewView.setPicture(this.liveInfo.isPicture());

        // Only when both the user and the config are doctor: the departments are the user's own
        // one alone and the department picker is hidden. This runs before the check below, so the
        // topic fetch includes that department.
        if (UserInfoHelper.getInstance().isDoctor() && ConfigHelper.getInstance().isDoctor()) {
            DepartmentBean self = new DepartmentBean();
            self.setDepartmentName(UserInfoHelper.getInstance().getDepartment());
            this.liveInfo.getDeptList().clear();
            this.liveInfo.getDeptList().add(self);
            viewBinding.btnAreasExpertise.setVisibility(View.GONE);
            viewBinding.lineAreasExpertise.setVisibility(View.GONE);
        }

        // Topics are fetched per department, so the request is made only when at least one
        // department is set.
        if (this.liveInfo.getDeptList() != null && !this.liveInfo.getDeptList().isEmpty()) {
            getTopicTopn();
        }

        // Replaces the end-date hint when the live needs expense.
        if (this.liveInfo.isNeedExpense()) {
            viewBinding.tvEndDate.setHint("选择结束时间");
        }

        getPresenter().showDepartment(this.viewBinding.tvAreasExpertise, this.liveInfo.getDeptList());
        viewBinding.tvTopic.setText(getPresenter().showTopic(this.liveInfo, true));
        getPresenter().showReportCover(this.liveInfo, viewBinding.imgCover);
        // Stored times use seconds and the form shows minutes; "2024-05-01 09:30:00" displays as
        // "2024-05-01 09:30".
        viewBinding.tvStartDate.setText(DateUtils.format("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", this.liveInfo.getReportPlanStartTime()));
        viewBinding.tvEndDate.setText(DateUtils.format("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", this.liveInfo.getReportPlanEndTime()));
        // The end-date picker is anchored to the stored start time, parsed with the same pattern
        // it is saved in.
        this.endDateDialog.setCurrentTime(DateUtils.date2TimeStamp(this.liveInfo.getReportPlanStartTime(), "yyyy-MM-dd HH:mm:ss"));
        departmentDialog.setDepartmentBeanList(this.liveInfo.getDeptList());
        topicDialog.setTopicsList(this.liveInfo.getTopicList());
        audienceVisibilityDialog.selectTag(liveInfo.getVisibleRange());
        micLinkSetTypeDialog.selectTag(liveInfo.getMicLinkSetType());
        hideAudienceInfoDialog.selectTag(liveInfo.isHideAudienceInfo());
        viewBinding.tvChannelType.setText(StringUtils.formatNull(liveInfo.getChannelName()));

        viewBinding.tvIntroduce.setText(StringUtils.formatNull(this.liveInfo.getIntroduce()));
        // Passes false, so a draft opened here shows both the draft and the "发布预告" buttons until a
        // start time of "now" is picked.
        initBottom(false);
        initGuestView();
        // A credit of 0 counts as unset and leaves both credit fields at their layout defaults.
        if (this.liveInfo.getCredit() > 0) {
            viewBinding.tvCredit.setText(this.liveInfo.getCredit() + "");
            viewBinding.editCreditType.setText(StringUtils.formatNull(this.liveInfo.getCreditType()));
        }


        // The credit section is hidden when the config reports doctor or the live needs no
        // expense. Both credit fields can still keep values loaded above.
        if (ConfigHelper.getInstance().isDoctor() || !this.liveInfo.isNeedExpense()) {
            viewBinding.llytCredit.setVisibility(View.GONE);
            viewBinding.lineCredit.setVisibility(View.GONE);
        }

        // For this live type, the guest list is never left empty: a presenter-provided default
        // guest is added and the add-guest button is hidden.
        if (this.liveInfo.isLocalInsideMeet()) {
            if (this.liveInfo.getGuestList().isEmpty()) {
                this.liveInfo.getGuestList().add(getPresenter().getDefaultGuest());
                initGuestView();
            }
            viewBinding.btnAddGuest.setVisibility(View.GONE);
        } else {
            viewBinding.btnAddGuest.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the guest header: "嘉宾（3）" for three guests. With no guests it reads "嘉宾" when expense
     * is needed and "嘉宾（选填）" otherwise.
     */
    private void initGuestView() {

        if (this.liveInfo.getGuestList().size() > 0) {
            viewBinding.tvGuestNumber.setText("嘉宾（" + this.liveInfo.getGuestList().size() + "）");
        } else if (this.liveInfo.isNeedExpense()) {
            viewBinding.tvGuestNumber.setText("嘉宾");
        } else {
            viewBinding.tvGuestNumber.setText("嘉宾（选填）");
        }
    }

    @Override
    public void initListener() {

        // Most controls share clickListener, which dispatches by comparing the clicked view.
        viewBinding.titleTxBack.setOnClickListener(this.clickListener);
        viewBinding.btnFilp.setOnClickListener(this.clickListener);
        viewBinding.btnRl.setOnClickListener(this.clickListener);
        viewBinding.tvStartDate.setOnClickListener(this.clickListener);
        viewBinding.tvEndDate.setOnClickListener(this.clickListener);
        viewBinding.btnSelectCover.setOnClickListener(this.clickListener);
        viewBinding.imgCover.setOnClickListener(this.clickListener);
        viewBinding.btnTopic.setOnClickListener(this.clickListener);
        viewBinding.btnDraft.setOnClickListener(this.clickListener);
        viewBinding.btnPublish.setOnClickListener(this.clickListener);
        viewBinding.btnSet.setOnClickListener(this.clickListener);
        viewBinding.btnNotice.setOnClickListener(this.clickListener);
        viewBinding.btnAddGuest.setOnClickListener(this.clickListener);
        viewBinding.btnIntroduce.setOnClickListener(this.clickListener);
        viewBinding.btnChannelType.setOnClickListener(this.clickListener);


        // Keeps the credit field to an integer from 0 to 100. tempStr remembers the text this
        // watcher wrote itself, so the re-entry caused by setText is recognised and skipped.
        viewBinding.tvCredit.addTextChangedListener(new OnTextWatcher() {
            private String tempStr;

            @Override
            public void afterTextChanged(Editable s) {

                String str = StringUtils.formatNull(s.toString());
                // Clearing the field stores a credit of 0.
                if (EmptyUtils.isEmpty(str) || StringUtils.equals(tempStr, str)) {
                    if (EmptyUtils.isEmpty(str)) {
                        liveInfo.setCredit(0);
                    }
                    // The equal-text case is the echo from this watcher's own setText. Clearing
                    // tempStr afterwards lets the same value typed again later be processed.
                    tempStr = "";
                    return;
                }
                // One to three digits only: "7", "45" and "150" pass, while "1000", "1.5" and "ab"
                // go to the rejection branch.
                if (str.matches("^([0-9]{1,3})$")) {
                    String creditText = str.replace(".", "");
                    if (EmptyUtils.isNotEmpty(creditText)) {
                        int credit = Integer.valueOf(creditText);
                        // Worked example: typing "150" gives 150, so a toast shows, 100 is stored,
                        // and the field is rewritten to "100".
                        if (credit > 100) {
                            ToastUtils.showToast("学分最多为100");
                            credit = 100;
                        }
                        // Rewriting from the parsed int drops leading zeros: "007" becomes "7".
                        creditText = String.valueOf(credit);
                        liveInfo.setCredit(credit);
                    } else {
                        liveInfo.setCredit(0);
                    }
                    tempStr = creditText;
                    // This setText re-enters afterTextChanged with text equal to tempStr, which
                    // then returns through the early branch.
                    viewBinding.tvCredit.setText(tempStr);
                    if (creditText.length() > 0) {
                        // The cursor is moved to the end, because setText would otherwise reset
                        // its position.
                        viewBinding.tvCredit.setSelection(creditText.length());
                    }
                } else {
                    // Rejected input empties the field. That re-entry arrives empty and stores a
                    // credit of 0.
                    tempStr = "";
                    ToastUtils.showToast("数值只限输入数字");
                    viewBinding.tvCredit.setText(tempStr);
                }

            }

        });

        // The chosen channel's tag is the channel id set in getChannels, stored beside its display
        // name.
        channelDialog.setOnSelectListener(new PublicSelectStyleDialog.OnSelectListener() {
            @Override
            public boolean onClick(PublicSelect item) {
                viewBinding.tvChannelType.setText(item.getName());
                liveInfo.setChannelId((String) item.getTag());
                liveInfo.setChannelName(item.getName());
                return true;
            }
        });

        // The introduce dialog edits liveInfo directly, so this callback only refreshes the shown
        // text.
        introduceDialog.setCallBack(new IntroduceEditDialog.CallBack() {
            @Override
            public void onCallBack() {
                viewBinding.tvIntroduce.setText(StringUtils.formatNull(liveInfo.getIntroduce()));
            }
        });


        // Stores the trimmed credit type. tempStr holds the last stored value, so text unchanged
        // since then is not written again.
        viewBinding.editCreditType.addTextChangedListener(new OnTextWatcher() {
            private String tempStr;

            @Override
            public void afterTextChanged(Editable s) {
                String str = StringUtils.formatNull(s.toString());
                if (StringUtils.equals(str, this.tempStr)) {
                    return;
                }
                tempStr = str.trim();
                liveInfo.setCreditType(tempStr);
            }

        });

        // Hides the keyboard when the title or credit field loses focus.
        View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    SoftKeyboardUtils.hide(getActivity(), v);
                }
            }
        };
        viewBinding.tvTitle.setOnFocusChangeListener(focusChangeListener);
        viewBinding.tvCredit.setOnFocusChangeListener(focusChangeListener);
        hideAudienceInfoDialog.setOnSelectListener(new PublicSelectStyleDialog.OnSelectListener() {
            @Override
            public boolean onClick(PublicSelect item) {
                // The tag of each option in this dialog is a Boolean, and it is stored as the
                // hide-audience-info flag.
                liveInfo.setIsHideAudienceInfo(((Boolean) item.getTag()));
                return true;
            }
        });
        // A new start time invalidates the end time, so the end is cleared and must be picked
        // again. The start label is set before initBottom, which may replace it with "现在开始" for a
        // draft starting now.
        startDateDialog.setCallBack(new SelectStartDateDialog.CallBack() {
            @Override
            public void onSelect(boolean isNowStart, String time, long timeLong) {
                // The picker's millisecond time is stored as "yyyy-MM-dd HH:mm:ss", the same
                // pattern initData and the end-date picker parse.
                String times = DateUtils.format("yyyy-MM-dd HH:mm:ss", timeLong);
                liveInfo.setReportPlanStartTime(times);
                liveInfo.setNowStartLive(isNowStart);
                liveInfo.setReportPlanEndTime("");
                viewBinding.tvEndDate.setText("");
                viewBinding.tvStartDate.setText(DateUtils.format("yyyy-MM-dd HH:mm", timeLong));
                initBottom(isNowStart);
            }
        });
        // The end time is stored with seconds and shown without them, in the same way as the
        // start.
        endDateDialog.setCallBack(new SelectEndDateDialog.CallBack() {
            @Override
            public void onSelect(boolean isNowStart, String time, long times) {
                String endTime = DateUtils.format("yyyy-MM-dd HH:mm:ss", times);
                liveInfo.setReportPlanEndTime(endTime);
                viewBinding.tvEndDate.setText(DateUtils.format("yyyy-MM-dd HH:mm", times));
            }
        });
        // Replaces the departments with the picker's selection. It also clears the chosen topic,
        // since topics belong to departments, and then refetches topics for the new set.
        departmentDialog.setCallBack(new SelectDepartmentDialog.CallBack() {
            @Override
            public void onSelect(List<DepartmentBean> select) {
                liveInfo.getDeptList().clear();
                liveInfo.getDeptList().addAll(select);
                // The topic list, ids and names are all cleared, so the topic button text and the
                // stored topic fields stay consistent.
                liveInfo.getTopicList().clear();
                liveInfo.setTopicIds("");
                liveInfo.setTopicNames("");
                viewBinding.tvTopic.setText("");
                getTopicTopn();
                getPresenter().showDepartment(viewBinding.tvAreasExpertise, liveInfo.getDeptList());
            }
        });

        // This button is hidden in initData for a doctor user under a doctor config, so the
        // department picker is reachable only outside that case.
        viewBinding.btnAreasExpertise.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                getDepartment();
            }
        });
        // A null selection means no topic and clears every topic field. Otherwise, exactly one
        // topic is kept, with its id and name as the stored strings.
        topicDialog.setCallBack(new SelectTopicDialog.CallBack() {
            @Override
            public void onSelect(Topic select) {
                liveInfo.getTopicList().clear();
                if (select == null) {
                    liveInfo.setTopicIds("");
                    liveInfo.setTopicNames("");
                    viewBinding.tvTopic.setText("");
                } else {
                    liveInfo.setTopicIds(select.getId());
                    liveInfo.setTopicNames(select.getTopicName());
                    liveInfo.getTopicList().add(select);
                    viewBinding.tvTopic.setText(getPresenter().showTopic(liveInfo, true));
                }

            }
        });

        // Title watcher: stores the trimmed text as the report name and updates the "n/60"
        // counter. For example, " Ward round " stores "Ward round" and shows "10/60".
        viewBinding.tvTitle.addTextChangedListener(new OnTextWatcher() {
            private String tempStr;

            @Override
            public void afterTextChanged(Editable s) {
                String str = StringUtils.formatNull(s.toString());
                if (StringUtils.equals(str, this.tempStr)) {
                    return;
                }
                tempStr = str.trim();
                liveInfo.setReportName(tempStr);
                viewBinding.tvTitleProgress.setText(tempStr.length() + "/60");
            }
        });
        micLinkSetTypeDialog.setOnSelectListener(new PublicSelectStyleDialog.OnSelectListener() {
            @Override
            public boolean onClick(PublicSelect item) {
                liveInfo.setMicLinkSetType((String) item.getTag());
                return true;
            }
        });
        audienceVisibilityDialog.setOnSelectListener(new PublicSelectStyleDialog.OnSelectListener() {
            @Override
            public boolean onClick(PublicSelect item) {
                liveInfo.setVisibleRange((String) item.getTag());
                return true;
            }
        });
        // Setting a listener here replaces the shared clickListener attached to this button
        // earlier; the draft click now goes straight to createDraft.
        viewBinding.btnDraft.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                createDraft();
            }
        });
        // The settings dialog routes three item types to their own selection dialogs; any other
        // type is left to the settings dialog itself.
        this.setDialog.setCallBack(new BaseSetDialog.CallBack() {
            @Override
            public void onSelect(BaseSetDialog.ItemBean item) {
                if (item.getType() == BaseSetDialog.TYPE_5) {
                    audienceVisibilityDialog.show(getActivity());
                }
                if (item.getType() == BaseSetDialog.TYPE_15) {
                    micLinkSetTypeDialog.show(getActivity());
                }
                if (item.getType() == BaseSetDialog.TYPE_8) {
                    hideAudienceInfoDialog.show(getActivity());
                    // Refreshes the settings list right after opening the hide-audience-info
                    // dialog.
                    setDialog.notifyData();
                }

            }
        });
        // Choosing "Custom" runs a permission check with code 23, which leads to the gallery in
        // onPermissionSuccess. Any other tag opens the preset-cover screen with the current
        // liveInfo, and its result arrives in kvLaucher.
        coverTypeDialog.setOnSelectListener(new PublicSelectStyleDialog.OnSelectListener() {
            @Override
            public boolean onClick(PublicSelect item) {
                if (StringUtils.equals("Custom", (String) item.getTag())) {
                    PermissionHelper.getInstance().checkSelfPermission(getActivity(), 23, CreateLiveFragment.this);
                } else {
                    Intent intent = new Intent(getActivity(), KVSelectActivity.class);
                    intent.putExtra("key_live_info", liveInfo);
                    kvLaucher.launch(intent);
                }
                return false;
            }
        });
    }


    /**
     * Sets up the bottom buttons by status. A draft starting now hides the draft button, shows
     * "开始直播" and labels the start as "现在开始". A draft for later shows both buttons with "发布预告". A
     * published live hides the draft button and shows "开始直播" or "确认修改". Any other status shows
     * "确认修改" only.
     */
    private void initBottom(boolean isNowStart) {

        if (StringUtils.equals(liveInfo.getStatus(), "Draft")) {
            if (isNowStart) {
                viewBinding.btnDraft.setVisibility(View.GONE);
                viewBinding.btnPublish.setText("开始直播");
                viewBinding.tvStartDate.setText("现在开始");
            } else {
                viewBinding.btnDraft.setVisibility(View.VISIBLE);
                viewBinding.btnPublish.setText("发布预告");
            }
        } else if (StringUtils.equals(liveInfo.getStatus(), "Publish")) {
            viewBinding.btnDraft.setVisibility(View.GONE);
            if (isNowStart) {
                viewBinding.btnPublish.setText("开始直播");
            } else {
                viewBinding.btnPublish.setText("确认修改");

            }

        } else {
            viewBinding.btnDraft.setVisibility(View.GONE);
            viewBinding.btnPublish.setText("确认修改");
        }
    }

    /**
     * Opens the department picker, loading the full list from the server on first use. The current
     * selection is applied each time before showing.
     */
    private void getDepartment() {
        // A fetch that returns an empty list leaves the cache empty, so the next tap fetches
        // again.
        if (departmentList.isEmpty()) {
            showLoading();
            getPresenter().getDepartment("", new BridgeCallBack<List<DepartmentBean>>() {
                @Override
                public void success(List<DepartmentBean> data) {
                    hideLoading();
                    departmentList.clear();
                    departmentList.addAll(data);
                    departmentDialog.setDepartmentBeanList(departmentList);
                    departmentDialog.setSelect(liveInfo.getDeptList());
                    departmentDialog.show(getActivity());
                }

                @Override
                public void failed(String code, String msg) {
                    hideLoading();
                    ToastUtils.showToast("科室获取失败");
                }
            });
        } else {
            departmentDialog.setSelect(this.liveInfo.getDeptList());
            departmentDialog.show(getActivity());
        }

    }

    /**
     * Refills the topic picker with topics for the current departments. On failure only a toast
     * shows, and the picker keeps its previous topics.
     */
    private void getTopicTopn() {
        getPresenter().getTopicTopn(liveInfo.getDeptList(), new BridgeCallBack<List<Topic>>() {
            @Override
            public void success(List<Topic> data) {
                topicDialog.setTopicsList(data);
            }

            @Override
            public void failed(String code, String msg) {
                ToastUtils.showToast("话题获取失败，请重试");
            }
        });
    }

    /**
     * Fills the channel picker from the server once, then marks the current channel and shows it.
     * Later taps reuse the loaded items.
     */
    private void getChannels() {
        // Each channel becomes an option named by its channel name and tagged with its id; the
        // channel listener reads that tag back.
        if (channelDialog.isEmpty()) {
            showLoading();
            getPresenter().getChannelListAll(new BridgeCallBack<List<Channel>>() {
                @Override
                public void success(List<Channel> data) {
                    for (Channel channel : data) {
                        channelDialog.addItem(new PublicSelect().setName(channel.getChannelName()).setTag(channel.getId()));
                    }
                    hideLoading();
                    channelDialog.selectTag(liveInfo.getChannelId());
                    channelDialog.show(getActivity());
                }

                @Override
                public void failed(String code, String msg) {
                    hideLoading();
                    ToastUtils.showToast("频道获取失败");
                }
            });
        } else {
            channelDialog.show(getActivity());
        }
    }

    /**
     * Saves the form as a draft. On success the returned id is stored in liveInfo before the
     * activity finishes, so the onDestroy event carries it.
     */
    private void createDraft() {
        showLoading();
        // Both buttons stay disabled until the request returns, which blocks a second draft or
        // publish request in the meantime; the failure path enables them again.
        viewBinding.btnDraft.setEnabled(false);
        viewBinding.btnPublish.setEnabled(false);
        getPresenter().createLiveDraft(liveInfo, new BridgeCallBack<LiveInfo>() {
            @Override
            public void success(LiveInfo data) {
                // Earlier screens of the create flow are closed through the exit proxy before
                // leaving.
                ApplicationProxyHelper.getInstance().getExitProxy().finish(SelectLiveTypeActivity.class);
                ApplicationProxyHelper.getInstance().getExitProxy().finish(LiveTypeEditActivity.class);
                hideLoading();
                ToastUtils.showToast("草稿保存成功");
                liveInfo.setId(data.getId());
                viewBinding.btnDraft.setEnabled(true);
                viewBinding.btnPublish.setEnabled(true);
                getActivity().finish();
            }

            @Override
            public void failed(String code, String msg) {
                hideLoading();
                ToastUtils.showToast(StringUtils.formatNull(msg));
                viewBinding.btnDraft.setEnabled(true);
                viewBinding.btnPublish.setEnabled(true);
            }
        });
    }

    /**
     * Publishes the live. On success it goes either into the live room or to the details screen,
     * depending on whether the start was set to now.
     */
    private void createPublish() {
        showLoading();
        viewBinding.btnDraft.setEnabled(false);
        viewBinding.btnPublish.setEnabled(false);
        getPresenter().createLivePublish(liveInfo, new BridgeCallBack<LiveInfo>() {
            @Override
            public void success(LiveInfo data) {
                ApplicationProxyHelper.getInstance().getExitProxy().finish(SelectLiveTypeActivity.class);
                ApplicationProxyHelper.getInstance().getExitProxy().finish(LiveTypeEditActivity.class);
                ApplicationProxyHelper.getInstance().getExitProxy().finish(LiveDetailsActivity.class);

                // Starting now stops the local preview before the live room opens with the
                // server's returned LiveInfo.
                if (liveInfo.isNowStartLive()) {
                    viewBinding.previewView.stopPreview();
                    // Set before finish, so onStop returns early instead of stopping the preview
                    // again.
                    activeFinish = true;
                    Intent intent = new Intent(getActivity(), LiveActivity.class);
                    intent.putExtra("key_live_info", data);
                    getActivity().startActivity(intent);
                    getActivity().finish();
                } else {
                    JumpLiveHelper.getInstance().goLiveDetailsActivity(data);
                    getActivity().finish();
                }
            }

            @Override
            public void failed(String code, String msg) {
                hideLoading();
                ToastUtils.showToast(StringUtils.formatNull(msg));
                viewBinding.btnDraft.setEnabled(true);
                viewBinding.btnPublish.setEnabled(true);
            }
        });
    }

    /**
     * One listener for most controls. Each branch compares the clicked view with a binding field,
     * and the early returns only leave the branch that failed its check.
     */
    private OnViewSafeClickListener clickListener = new OnViewSafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == viewBinding.titleTxBack) {
                getActivity().onBackPressed();
            }
            if (v == viewBinding.btnFilp) {
                switchOpen();
            }
            if (v == viewBinding.btnRl) {
                switchRl();
            }
            if (v == viewBinding.tvStartDate) {
                // The start time is locked once the live is running, finished or suspended.
                if (StringUtils.equals("Living", liveInfo.getStatus()) || liveInfo.isSuspend() || StringUtils.equals("Finish", liveInfo.getStatus())) {
                    ToastUtils.showToast("目前暂不允许修改开始时间");
                    return;
                }
                startDateDialog.show(getActivity());
            }
            if (v == viewBinding.tvEndDate) {
                if (EmptyUtils.isEmpty(liveInfo.getReportPlanStartTime())) {
                    ToastUtils.showToast("请先选择开始时间");
                    return;
                }
                // When no expense is needed and an end time is already set, tapping the end date
                // clears it instead of opening the picker, so the end time can be removed.
                if (!liveInfo.isNeedExpense() && EmptyUtils.isNotEmpty(liveInfo.getReportPlanEndTime())) {
                    liveInfo.setReportPlanEndTime("");
                    viewBinding.tvEndDate.setText("");
                    return;
                }
                // The picker is re-anchored to the current start time on every open, since the
                // start may have changed since initData.
                endDateDialog.setCurrentTime(DateUtils.date2TimeStamp(liveInfo.getReportPlanStartTime(), "yyyy-MM-dd HH:mm:ss"));
                endDateDialog.show(getActivity());
            }
            if (v == viewBinding.btnSelectCover || v == viewBinding.imgCover) {
                // Under a doctor config the cover-type choice is skipped and the gallery opens
                // directly after the permission check.
                if (ConfigHelper.getInstance().isDoctor()) {
                    PermissionHelper.getInstance().checkSelfPermission(getActivity(), 23, CreateLiveFragment.this);
                } else {
                    coverTypeDialog.show(getActivity());
                }
            }
            if (v == viewBinding.btnTopic) {
                // Topics depend on departments, so at least one department is required first.
                if (liveInfo.getDeptList().size() == 0) {
                    ToastUtils.showToast("您还没有选择科室，无法选择话题");
                    return;
                }
                // The topic picker is preset with the stored id and name strings before it is
                // shown.
                topicDialog.setTopic(liveInfo.getTopicIds(), liveInfo.getTopicNames());
                topicDialog.show(getActivity());
            }

            if (v == viewBinding.btnDraft) {
                createDraft();
            }
            if (v == viewBinding.btnPublish) {
                createPublish();
            }
            if (v == viewBinding.btnSet) {
                setDialog.show(getActivity());
            }
            if (v == viewBinding.btnNotice) {
                noticeDialog.show(getActivity());
            }
            if (v == viewBinding.btnAddGuest) {
                Intent intent = new Intent(getActivity(), GuestSelectActivity.class);
                intent.putExtra("key_live_info_proxy", liveInfo);
                // The picker gets the live guest list and the entry snapshot, and its result is
                // handled by guestLaucher.
                intent.putExtra("key_original_guests", (Serializable) originalGuests);
                guestLaucher.launch(intent);
            }

            if (v == viewBinding.btnIntroduce) {
                introduceDialog.show(getActivity());
            }
            if (v == viewBinding.btnChannelType) {
                getChannels();
            }
        }
    };

    /**
     * Dispatches on the request code. Code 23 opens a single-image gallery with camera and preview
     * enabled, and this class's camera code starts the preview.
     */
    @Override
    public void onPermissionSuccess(int cameraPermission) {
        switch (cameraPermission) {
            case 23:
                PictureSelector.create(getActivity())
                        .openGallery(SelectMimeType.ofImage())
                        .setSelectionMode(SelectModeConfig.SINGLE) // 单选
                        .isPreviewImage(true) // 是否可预览图片
                        .isDisplayCamera(true)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Only the first picked image is used. Its real local path is
                                // stored as the cover and shown at once, while uploadCover false
                                // marks it as not yet uploaded.
                                if (!result.isEmpty()) {
                                    LocalMedia localMedia = result.get(0);
                                    liveInfo.setReportCover(localMedia.getRealPath());
                                    liveInfo.setUploadCover(false);
                                    liveInfo.setCoverSource("Custom");
                                    ImageLoadHelper.loadLiveCover(viewBinding.imgCover, localMedia.getRealPath(), new ImageLoad().setRadiusDp(8.0F).setPlaceholderResScaleRatio(0.4F));
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            // Reached from the batch check in onResume, so the preview restarts on every resume
            // once permission is granted.
            case CAMERA_AND_RECORD_PERMISSION:
                viewBinding.previewView.startPreview();
                break;
            default:
                break;
        }
    }

    /**
     * A denied permission does nothing: neither the gallery nor the preview is started.
     */
    @Override
    public void onPermissionFailed(int cameraPermission) {
    }

    /**
     * Stops the camera preview whenever the screen leaves view. The exception is when publishing
     * has already stopped it and switched to the live room.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (activeFinish) {
            return;
        }
        viewBinding.previewView.stopPreview();
        Logger.i(this, "关闭相机预览");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Permissions are checked on every resume, which also restarts the preview after onStop
        // stopped it.
        PermissionHelper.getInstance().checkBatchSelfPermission(getActivity(), new int[]{2, 8}, CAMERA_AND_RECORD_PERMISSION, this);
        if (adapter != null) {
            // Refreshes the guest adapter on return, in case the guest list changed while the
            // fragment was away.
            adapter.notifyData();
        }
    }

    /**
     * Applies immersive status bar flags and a transparent colour when the fragment becomes
     * visible, with the top bar passed along.
     */
    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            StatusBarUtils.setImmerseFlags(getActivity(), 16, viewBinding.llBar, getResources().getColor(R.color.Transparent));
        }
    }

    /**
     * Passes the bottom bar to the base margin logic in place of the view it was given.
     */
    @Override
    protected void executeMarginSet(View view) {
        super.executeMarginSet(viewBinding.llytBottom);
    }


    /**
     * Flips the camera, then reads the direction and picture flag back from the preview so
     * liveInfo matches what is shown.
     */
    private void switchOpen() {
        viewBinding.previewView.switchCamera();
        liveInfo.setCameraTurn(viewBinding.previewView.isCameraTurn());
        liveInfo.setPicture(viewBinding.previewView.isPicture());
    }

    /**
     * Toggles mirroring and copies the preview's resulting picture flag into liveInfo.
     */
    private void switchRl() {
        viewBinding.previewView.switchMirror();
        liveInfo.setPicture(viewBinding.previewView.isPicture());
    }

    /**
     * Returns the live instance that the form edits, not a copy.
     */
    public LiveInfo getLiveInfo() {
        return liveInfo;
    }

    /**
     * Broadcasts the final liveInfo on the main thread before teardown, after a draft, a publish
     * or a plain back press alike.
     */
    @Override
    public void onDestroy() {
        EventPool.getDefault().push(new Message().setWhat("event_live_data").setTag("key_live_data_update").setObj(liveInfo).setMainThread(true));
        super.onDestroy();
    }
}
