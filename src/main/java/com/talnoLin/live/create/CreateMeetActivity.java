/*
 * Edits one meeting record for creating or changing an academic meeting. The record comes from the
 * launching intent, or is a blank MeetInfo for a new meeting. Every form choice (plan, dates,
 * guests, departments, form, visibility, KV cover, poster, credit, intro images) is written
 * straight into the shared meetInfo object. Intro images are kept in two source lists,
 * already-stored attachments and newly picked local media, and these are merged into
 * mAttachTotalList for display. Saving or publishing uploads new images first, then sends the
 * draft or publish request, and finish() broadcasts the resulting meetInfo. initListener uses
 * selectMeetPlan, which is created in initData, so initData has to run before it.
 */
package com.talnoLin.live.create;

import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.talnoLin.lib_corn.entity.Attach;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.KV;
import com.talnoLin.lib_corn.entity.MeetInfo;
import com.talnoLin.lib_corn.entity.MeetPlan;
import com.talnoLin.lib_corn.entity.PosterBGBean;
import com.talnoLin.lib_corn.entity.PublicSelect;
import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.GlideEngine;
import com.talnoLin.lib_corn.libs.TitleHelper;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.permissions.OnPermissionCallBack;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.libs.view.PublicSelectStyleDialog;
import com.talnoLin.lib_corn.libs.view.listener.OnTextWatcher;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.SoftKeyboardUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.live.create.adapter.CreateMeetGuestAdapter;
import com.talnoLin.live.create.adapter.IntroduceAddImgHolder;
import com.talnoLin.live.create.adapter.IntroduceImgAdapter;
import com.talnoLin.live.create.adapter.KVImgAdapter;
import com.talnoLin.live.create.adapter.PosterImgAdapter;
import com.talnoLin.live.create.dialog.IntroduceEditDialog;
import com.talnoLin.live.create.dialog.MeetPosterPreviewDialog;
import com.talnoLin.live.create.dialog.MeetSelectStartDateDialog;
import com.talnoLin.live.create.dialog.SelectDepartmentDialog;
import com.talnoLin.live.create.dialog.SelectEndDateDialog;
import com.talnoLin.live.create.dialog.SelectMeetPlanDialog;
import com.talnoLin.live.databinding.LcActivityCreateMeetBinding;
import com.talnoLin.live.databinding.LcItemIntroduceImgAddBinding;
import com.talnoLin.live.details.LiveDetailsActivity;
import com.talnoLin.live.presenter.CreatePresenter;
import com.talnoLin.live.view.dialog.DialogUtils;
import com.luck.picture.lib.basic.PictureSelectionPreviewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CreateMeetActivity extends BasePersenterAppCompatActivity<CreatePresenter> implements OnPermissionCallBack {
    /**
     * Inflated in bindLayoutView. Every view in this screen is reached through this binding, so
     * the binding must exist before initView runs.
     */
    private LcActivityCreateMeetBinding viewBinding;
    /**
     * Wraps meetInfo's guest list itself rather than a copy. Code elsewhere clears or refills that
     * list in place and then calls notifyData to redraw it.
     */
    private CreateMeetGuestAdapter adapter;
    private IntroduceImgAdapter introduceAdapter;
    private IntroduceAddImgHolder addImgHolder;
    private PublicSelectStyleDialog meetingFrom;
    private PublicSelectStyleDialog meetingFilter;

    /**
     * Only a placeholder until initView replaces it with the intent's record. Every dialog and
     * callback created afterwards works on the replacement.
     */
    private MeetInfo meetInfo = new MeetInfo();

    /**
     * Receives meetInfo when it is built. Its callback reads the introduction back out of
     * meetInfo, so the dialog is expected to write the text there.
     */
    private IntroduceEditDialog introduceDialog;

    /**
     * Caps the total number of intro images. The gallery allows this many minus the attachments
     * already stored; for example, 2 stored leaves 5 - 2 = 3 new picks.
     */
    private static final int MAX_SELECT_NUM = 5;

    /**
     * Local images picked in the gallery and not yet uploaded. The list is replaced as a whole on
     * each gallery result and passed back to the picker as its preselection.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * The list the intro image adapter draws. attachTotalListReset rebuilds it as stored
     * attachments followed by converted local picks.
     */
    private List<Attach> mAttachTotalList = new ArrayList<>();
    /**
     * Attachments that came with the incoming meeting and already have a stored file address.
     * Removing an image in the adapter deletes it from here.
     */
    private List<Attach> mHasAttachList = new ArrayList<>();

    /**
     * Created in initData. Its items are fetched the first time the plan button is tapped.
     */
    private SelectMeetPlanDialog selectMeetPlan;
    private MeetSelectStartDateDialog startDateDialog = new MeetSelectStartDateDialog();
    private SelectEndDateDialog endDateDialog = new SelectEndDateDialog(60);
    /**
     * Starts out with the meeting's own department list (see below). getDepartment swaps in the
     * fetched full list the first time it is needed.
     */
    private SelectDepartmentDialog departmentDialog = new SelectDepartmentDialog();
    /**
     * Cache of all departments. While it is empty, getDepartment fetches the list again, so a
     * failed fetch is retried on the next tap.
     */
    private List<DepartmentBean> departmentBeanList = new ArrayList<>();
    private KVImgAdapter kvImgAdapter;
    /**
     * Backing list shared with kvImgAdapter. It is filled by the KV fetch in initData.
     */
    private List<KV> kvs = new ArrayList<>();
    /**
     * Backing list shared with posterImgAdapter. Only posters that have a file URL are kept, so
     * indices refer to this filtered list.
     */
    private List<PosterBGBean> posters = new ArrayList<>();
    private PosterImgAdapter posterImgAdapter;
    /**
     * Index into the KV adapter data, or -1 while no KV is selected. The poster index below
     * follows the same rule.
     */
    private int kvSelected = -1;
    private int posterSelected = -1;
    /**
     * Copy of the guest list as it was when the screen opened. It is sent to GuestSelectActivity
     * with each guest edit.
     */
    private List<PersonInfo> originalGuests = new ArrayList<>();

    @Override
    public View bindLayoutView() {
        viewBinding = LcActivityCreateMeetBinding.inflate(getLayoutInflater());
        View view = viewBinding.getRoot();
        return view;
    }

    @Override
    public void initView() {
        // Without this extra the screen works on a blank MeetInfo, which is the new-meeting case.
        meetInfo = (MeetInfo) getActivity().getIntent().getSerializableExtra("key_meet_info");
        if (meetInfo == null) {
            meetInfo = new MeetInfo();
        }
        // Stored attachments go into both lists: the stored list tracks what is already on the
        // server, and the total list is what gets shown.
        if (meetInfo.getAttachList() != null) {
            mHasAttachList.addAll(meetInfo.getAttachList());
            mAttachTotalList.addAll(meetInfo.getAttachList());
        }
        StatusBarUtils.setFlags(getActivity(), 8192, -1);
        TitleHelper titleHelper = new TitleHelper();
        titleHelper.initTitle(this, "学术会议", true);
        // Each required field's label gets a colored asterisk in front of it, rendered from HTML.
        viewBinding.tvMeetPlanHint.setText(Html.fromHtml("<font color='#FF2B2B'>*</font>会议计划号"));
        viewBinding.tvMeetNameHint.setText(Html.fromHtml("<font color='#FF2B2B'>*</font>会议名称"));
        viewBinding.tvMeetDateHint.setText(Html.fromHtml("<font color='#FF2B2B'>*</font>会议计划时间"));
        viewBinding.tvGuestHint.setText(Html.fromHtml("<font color='#FF2B2B'>*</font>会议嘉宾"));
        viewBinding.tvAreasExpertiseHint.setText(Html.fromHtml("<font color='#FF2B2B'>*</font>覆盖领域"));
        viewBinding.tvMeetingFromHint.setText(Html.fromHtml("<font color='#FF2B2B'>*</font>会议形式"));
        viewBinding.tvMeetOfflineAddress.setText(Html.fromHtml("<font color='#FF2B2B'>*</font>线下会议地址"));
        viewBinding.tvShowHint.setText(Html.fromHtml("<font color='#FF2B2B'>*</font>谁可以看"));
        viewBinding.tvMeetKvHint.setText(Html.fromHtml("<font color='#FF2B2B'>*</font>选择会议KV"));
        viewBinding.tvMeetPosterHint.setText(Html.fromHtml("<font color='#FF2B2B'>*</font>选择会议海报"));

        // Taken after meetInfo is replaced, so it holds the guests of the meeting being edited.
        // getGuestList is assumed to be non-null here.
        originalGuests.addAll(meetInfo.getGuestList());

        // Forced on for every meeting, so the preview check always demands guests and an end time.
        meetInfo.setIsNeedExpense(true);

        adapter = new CreateMeetGuestAdapter(meetInfo.getGuestList());
        viewBinding.guests.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.guests.setAdapter(adapter);
        introduceAdapter = new IntroduceImgAdapter(mAttachTotalList);
        androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager = new androidx.recyclerview.widget.LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL);
        viewBinding.introduceImgs.setLayoutManager(linearLayoutManager);
        // The add-image tile is a header holder. It is added here and then removed or restored by
        // the five-image rule in onActivityResult and setMeetInfoView.
        addImgHolder = new IntroduceAddImgHolder(LcItemIntroduceImgAddBinding.inflate(LayoutInflater.from(this), viewBinding.introduceImgs, false), getActivity());
        introduceAdapter.setAddImgHolder(addImgHolder);
        introduceAdapter.addHeaderView(addImgHolder);
        introduceAdapter.setHasStableIds(true);
        viewBinding.introduceImgs.setAdapter(introduceAdapter);
        // onRemoved drops the image from whichever source list holds it. onClicked previews the
        // whole displayed list, starting at the tapped position.
        introduceAdapter.setCallback(new IntroduceImgAdapter.Callback() {
            @Override
            public void onRemoved(int position, Attach remove) {
                attachTotalListRemove(remove);
            }

            @Override
            public void onClicked(int position, List<Attach> data) {
                PictureSelectionPreviewModel model = PictureSelector.create(getActivity())
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine());
                // The preview list is converted from mAttachTotalList, so stored and local images
                // appear together in display order.
                model.startActivityPreview(position, false, (ArrayList<LocalMedia>) transformAttachToLocalMedia(mAttachTotalList));
            }
        });
        kvImgAdapter = new KVImgAdapter(kvs);
        androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager2 = new androidx.recyclerview.widget.LinearLayoutManager(getActivity());
        linearLayoutManager2.setOrientation(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL);
        viewBinding.kvImgs.setLayoutManager(linearLayoutManager2);
        kvImgAdapter.setHasStableIds(true);
        viewBinding.kvImgs.setAdapter(kvImgAdapter);
        // A negative position clears the cover id and URL. Any other position copies the id and
        // file URL of that KV entry into meetInfo.
        kvImgAdapter.setCallBack(new KVImgAdapter.CallBack() {
            @Override
            public void onSelected(int position) {
                kvSelected = position;
                if (kvSelected < 0) {
                    meetInfo.setMeetCover("");
                    meetInfo.setCoverUrl("");
                } else {
                    meetInfo.setMeetCover(kvImgAdapter.getData().get(position).getId());
                    meetInfo.setCoverUrl(kvImgAdapter.getData().get(position).getFileURL());
                }

            }
        });
        posterImgAdapter = new PosterImgAdapter(posters);
        androidx.recyclerview.widget.LinearLayoutManager linearLayoutManager3 = new androidx.recyclerview.widget.LinearLayoutManager(getActivity());
        linearLayoutManager3.setOrientation(androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL);
        viewBinding.posterImgs.setLayoutManager(linearLayoutManager3);
        posterImgAdapter.setHasStableIds(true);
        viewBinding.posterImgs.setAdapter(posterImgAdapter);
        // Mirrors the KV callback for the poster: a negative position clears the poster id and
        // URL, otherwise the chosen poster's values are stored.
        posterImgAdapter.setCallBack(new PosterImgAdapter.CallBack() {
            @Override
            public void onSelected(int position) {
                posterSelected = position;
                if (posterSelected < 0) {
                    meetInfo.setMeetPosterId("");
                    meetInfo.setMeetPosterUrl("");
                } else {
                    meetInfo.setMeetPosterId(posterImgAdapter.getData().get(position).getId());
                    meetInfo.setMeetPosterUrl(posterImgAdapter.getData().get(position).getFileURL());
                }
            }
        });
        // The dialog starts from the meeting's existing department list until getDepartment loads
        // the full list.
        departmentDialog.setDepartmentBeanList(meetInfo.getDeptList());
        introduceDialog = new IntroduceEditDialog(meetInfo, 0);
        // Choosing the ALL form shows the offline address row and keeps any address already typed.
        // Any other form hides the row and clears both the field and meetAddress.
        meetingFrom = DialogUtils.meetingFrom();
        meetingFrom.setOnSelectListener(new PublicSelectStyleDialog.OnSelectListener() {
            @Override
            public boolean onClick(PublicSelect select) {
                viewBinding.llMeetOffline.setVisibility(ILiveInfoProxy.MeetForm.ALL == select.getTag() ? View.VISIBLE : View.GONE);
                viewBinding.etMeetOfflineAddress.setText(ILiveInfoProxy.MeetForm.ALL == select.getTag() ? viewBinding.etMeetOfflineAddress.getText().toString().trim() : "");
                meetInfo.setMeetAddress(ILiveInfoProxy.MeetForm.ALL == select.getTag() ? viewBinding.etMeetOfflineAddress.getText().toString().trim() : "");
                viewBinding.tvMeetingFrom.setText(select.getName());
                // The tag is cast to MeetForm, and its string value is what gets stored in
                // meetInfo.
                meetInfo.setMeetForm(((ILiveInfoProxy.MeetForm) select.getTag()).getValue());
                return true;
            }
        });
        // Built with the current visibility range so the dialog can open on it. The tag's string
        // form is stored as the new range.
        meetingFilter = DialogUtils.audienceVisibility(meetInfo.getVisibleRange());
        meetingFilter.setOnSelectListener(new PublicSelectStyleDialog.OnSelectListener() {
            @Override
            public boolean onClick(PublicSelect select) {
                viewBinding.tvMeetingFilter.setText(select.getName());
                meetInfo.setVisibleRange(select.getTag().toString());
                return true;
            }
        });
        // Runs last because it uses meetingFrom, the adapters and the add-image holder created
        // above.
        setMeetInfoView();
    }

    @Override
    public void initData() {
        // Created here rather than in initView, which is why initListener depends on initData
        // having run.
        selectMeetPlan = new SelectMeetPlanDialog();
        // Fetches KVs for the "ACADEMIC_SEMINAR" category and restores the checked item by
        // matching ids. For example, a meetCover of "k2" with ids [k1, k2] checks index 1.
        // kvSelected is set directly here because meetInfo already holds the cover.
        getPresenter().getKVList("ACADEMIC_SEMINAR", new BridgeCallBack<List<KV>>() {
            @Override
            public void success(List<KV> data) {
                if (data != null && !data.isEmpty()) {
                    kvs.addAll(data);
                    if (!TextUtils.isEmpty(meetInfo.getMeetCover())) {
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getId().equals(meetInfo.getMeetCover())) {
                                kvImgAdapter.setCheckedIndex(i);
                                kvSelected = i;
                                break;
                            }
                        }
                    }
                    kvImgAdapter.notifyData();
                }

            }

            @Override
            public void failed(String errCode, String errDes) {
                // On failure the list stays empty and nothing is selected; the only trace is the
                // log entry.
                Logger.e(String.format("errCode: %s, errMsg: %s", errCode, errDes));
            }
        });
        // Entries without a file URL are dropped before the id match, so the restored
        // posterSelected is an index into the filtered posters list.
        getPresenter().getPosterList("", new BridgeCallBack<List<PosterBGBean>>() {
            @Override
            public void success(List<PosterBGBean> data) {
                if (data != null && !data.isEmpty()) {
                    for (PosterBGBean posterBGBean : data) {
                        if (!TextUtils.isEmpty(posterBGBean.getFileURL())) {
                            posters.add(posterBGBean);
                        }
                    }
                    if (posters.size() > 0) {
                        if (!TextUtils.isEmpty(meetInfo.getMeetPosterId())) {
                            for (int i = 0; i < posters.size(); i++) {
                                if (posters.get(i).getId().equals(meetInfo.getMeetPosterId())) {
                                    posterImgAdapter.setCheckedIndex(i);
                                    posterSelected = i;
                                    break;
                                }
                            }
                        }
                        posterImgAdapter.notifyData();
                    }

                }

            }

            @Override
            public void failed(String errCode, String errDes) {
                Logger.e(String.format("errCode: %s, errMsg: %s", errCode, errDes));
            }
        });
    }

    @Override
    public void initListener() {
        // The guest buttons and both date fields share one listener, which tells them apart by
        // comparing the view.
        viewBinding.btnAddGuest.setOnClickListener(clickListener);
        viewBinding.btnUpdateGuest.setOnClickListener(clickListener);
        viewBinding.tvStartDate.setOnClickListener(clickListener);
        viewBinding.tvEndDate.setOnClickListener(clickListener);

        // Hides the soft keyboard when one of the text fields below loses focus.
        View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    SoftKeyboardUtils.hide(getActivity(), v);
                }
            }
        };
        viewBinding.tvMeetName.setOnFocusChangeListener(focusChangeListener);
        viewBinding.etMeetOfflineAddress.setOnFocusChangeListener(focusChangeListener);
        viewBinding.tvCreditType.setOnFocusChangeListener(focusChangeListener);
        viewBinding.tvCreditSet.setOnFocusChangeListener(focusChangeListener);
        // Picking a plan overwrites the meeting name, plan number, plan name, both plan times and
        // the approval time with the plan's values. The end-date dialog's base time becomes the
        // plan's start.
        selectMeetPlan.setOnSelectListener(new SelectMeetPlanDialog.OnSelectListener() {
            @Override
            public void onClick(MeetPlan select) {
                viewBinding.llytChildView.setVisibility(View.VISIBLE);
                viewBinding.tvStartDate.setText(DateUtils.format("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", select.getPlanStartDate()));
                viewBinding.tvEndDate.setText(DateUtils.format("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", select.getPlanEndDate()));
                endDateDialog.setCurrentTime(DateUtils.date2TimeStamp(select.getPlanStartDate(), "yyyy-MM-dd HH:mm:ss"));
                meetInfo.setMeetName(select.getDocumentName());
                meetInfo.setPlanNo(select.getDocumentNO());
                meetInfo.setPlanName(select.getDocumentName());
                meetInfo.setReportPlanEndTime(select.getPlanEndDate());
                meetInfo.setReportPlanStartTime(select.getPlanStartDate());
                meetInfo.setExpenseApproveTime(select.getApproveCompleteTime());

                viewBinding.tvMeetPlan.setText(StringUtils.formatNull(select.getDocumentNO()));
                viewBinding.tvMeetName.setText(StringUtils.formatNull(select.getDocumentName()));
                // Whether the offline address row is shown depends on the form already stored, not
                // on the plan.
                if (StringUtils.equals(meetInfo.getMeetForm(), ILiveInfoProxy.MeetForm.ALL.getValue())) {
                    viewBinding.llMeetOffline.setVisibility(View.VISIBLE);
                    viewBinding.etMeetOfflineAddress.setText(StringUtils.formatNull(meetInfo.getMeetAddress()));
                } else {
                    viewBinding.llMeetOffline.setVisibility(View.GONE);
                    viewBinding.etMeetOfflineAddress.setText("");
                }
                // Guests are reset for every plan choice. An inside meeting gets exactly one
                // default guest and hides both guest buttons; other plans show the add button.
                meetInfo.getGuestList().clear();
                if (meetInfo.isLocalInsideMeet()) {//内部会议
                    meetInfo.getGuestList().add(getPresenter().getDefaultGuest());
                    viewBinding.btnAddGuest.setVisibility(View.GONE);
                    viewBinding.btnUpdateGuest.setVisibility(View.GONE);
                } else {
                    viewBinding.btnAddGuest.setVisibility(View.VISIBLE);
                }
                adapter.notifyData();
            }
        });
        viewBinding.btnMeetPlan.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // An existing meeting (it has an id) that already has a plan number cannot change
                // its plan; a toast is shown instead.
                if ((EmptyUtils.isNotEmpty(meetInfo.getId()) && EmptyUtils.isNotEmpty(meetInfo.getMeetPlanNo()))) {
                    ToastUtils.showToast("目前暂不允许修改会议计划号");
                    return;
                }
                meetPlan();
            }
        });
        // Keeps meetAddress in step with the field after every edit, with the text trimmed.
        viewBinding.etMeetOfflineAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                meetInfo.setMeetAddress(s.toString().trim());
            }
        });
        // The meeting name is stored as typed, without trimming, so a name made only of spaces
        // passes the preview's emptiness check.
        viewBinding.tvMeetName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                meetInfo.setMeetName(s.toString());
            }
        });
        // Replaces the meeting's department list in place rather than swapping the object, then
        // shows the selection through the presenter.
        departmentDialog.setCallBack(new SelectDepartmentDialog.CallBack() {
            @Override
            public void onSelect(List<DepartmentBean> select) {
                meetInfo.getDeptList().clear();
                meetInfo.getDeptList().addAll(select);
                getPresenter().showDepartment(viewBinding.tvAreasExpertise, meetInfo.getDeptList());
            }
        });
        viewBinding.btnAreasExpertise.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                getDepartment();
            }
        });
        viewBinding.btnMeetingFrom.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                meetingFrom.show(getActivity());
            }
        });
        viewBinding.tvMeetIntroduce.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (introduceDialog != null) {
                    introduceDialog.show(getActivity());
                }
            }
        });
        introduceDialog.setCallBack(new IntroduceEditDialog.CallBack() {
            @Override
            public void onCallBack() {
                viewBinding.tvMeetIntroduce.setText(StringUtils.formatNull(meetInfo.getIntroduce()));
            }
        });
        viewBinding.btnMeetingFilter.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Visibility is locked while the meeting's status is "Living".
                if (StringUtils.equals("Living", meetInfo.getStatus())) {
                    ToastUtils.showToast("目前暂不允许修改可见设置");
                } else {
                    meetingFilter.show(getActivity());
                }
            }
        });
        // Stores the start with seconds, in the same pattern other code parses, and shows it
        // without seconds. The end time is cleared so it has to be picked again after the start.
        startDateDialog.setCallBack(new MeetSelectStartDateDialog.CallBack() {
            @Override
            public void onSelect(boolean isNow, String time, long longTime) {
                String _time = DateUtils.format("yyyy-MM-dd HH:mm:ss", longTime);
                meetInfo.setReportPlanStartTime(_time);
                meetInfo.setReportPlanEndTime("");
                viewBinding.tvEndDate.setText("");
                viewBinding.tvStartDate.setText(DateUtils.format("yyyy-MM-dd HH:mm", longTime));
            }
        });
        // Uses the same two formats as the start: with seconds in meetInfo, without seconds on
        // screen.
        endDateDialog.setCallBack(new SelectEndDateDialog.CallBack() {
            @Override
            public void onSelect(boolean isNow, String time, long longTime) {
                String _time = DateUtils.format("yyyy-MM-dd HH:mm:ss", longTime);
                meetInfo.setReportPlanEndTime(_time);
                viewBinding.tvEndDate.setText(DateUtils.format("yyyy-MM-dd HH:mm", longTime));
            }
        });

        // The draft and publish buttons share createPublish, which uploads any new images before
        // the request is sent.
        viewBinding.btnDraft.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                createPublish(true);
            }
        });

        viewBinding.btnPublish.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                createPublish(false);
            }
        });
        // tempStr holds the text this watcher last wrote itself, so the setText call that
        // re-enters afterTextChanged returns early. For example, typing "150" clamps to 100,
        // stores credit 100 and writes "100"; the re-entry sees "100" equal to tempStr, resets it
        // and returns.
        viewBinding.tvCreditSet.addTextChangedListener(new OnTextWatcher() {
            private String tempStr;

            @Override
            public void afterTextChanged(Editable s) {
                String text = StringUtils.formatNull(s.toString());
                // Empty text sets credit to 0. An echo of this watcher's own write just resets
                // tempStr.
                if (EmptyUtils.isEmpty(text) || StringUtils.equals(tempStr, text)) {
                    if (EmptyUtils.isEmpty(text)) {
                        meetInfo.setCredit(0);
                    }
                    tempStr = "";
                    return;
                }
                // Only one to three digits are accepted. Anything else, such as "1a" or "1000",
                // clears the field, and that clearing re-enters the watcher with empty text, which
                // sets credit to 0.
                if (!text.matches("^([0-9]{1,3})$")) {
                    ToastUtils.showToast("数值只限输入数字");
                    tempStr = "";
                    viewBinding.tvCreditSet.setText(tempStr);
                } else {
                    String creditText = text.replace(".", "");
                    if (EmptyUtils.isNotEmpty(creditText)) {
                        // Leading zeros fall away in parsing, so "007" becomes credit 7 and the
                        // field is rewritten as "7".
                        int credit = Integer.valueOf(creditText);
                        if (credit > 100) {
                            ToastUtils.showToast("学分最多为100");
                            credit = 100;
                        }
                        creditText = String.valueOf(credit);
                        meetInfo.setCredit(credit);
                    } else {
                        meetInfo.setCredit(0);
                    }
                    tempStr = creditText;
                    viewBinding.tvCreditSet.setText(tempStr);
                    if (creditText.length() > 0) {
                        // Moves the cursor to the end after the rewrite, because setText would
                        // otherwise put it at the start.
                        viewBinding.tvCreditSet.setSelection(creditText.length());
                    }
                }
            }
        });
        viewBinding.btnPosterPreview.setOnClickListener(new OnViewSafeClickListener() {

            @Override
            public void onSafeClick(View view) {
                // Refreshes the poster URL from the current selection before the checks, so the
                // preview shows the poster that is selected now.
                if (posterSelected >= 0) {
                    meetInfo.setMeetPosterUrl(posterImgAdapter.getData().get(posterSelected).getFileURL());
                }
                // The checks run in a fixed order, and the first missing item shows a toast and
                // stops the preview.
                if (EmptyUtils.isEmpty(meetInfo.getMeetName())) {
                    showToast("请填写会议标题");
                    return;
                }
                if (meetInfo.isNeedExpense() && ListUtils.isEmpty(meetInfo.getGuestList())) {
                    showToast("请完善嘉宾");
                    return;
                }
                if (EmptyUtils.isEmpty(meetInfo.getMeetPlanStartTime())) {
                    showToast("您还没有选择会议开始时间，无法预览");
                    return;
                }
                //开始时间最多可早于当前时间5分钟
                long l = System.currentTimeMillis() - DateUtils.date2TimeStamp(meetInfo.getMeetPlanStartTime(), "yyyy-MM-dd HH:mm:ss");
                if (l >= 1000 * 60 * 5) {
                    showToast("开始时间不可以小于当前时间");
                    return;
                }

                if (meetInfo.isNeedExpense() && EmptyUtils.isEmpty(meetInfo.getMeetPlanEndTime())) {
                    showToast("您还没有选择结束时间，无法预览");
                    return;
                }
                // Calls size() directly, so the department list is assumed to be non-null here.
                if (meetInfo.getDeptList().size() == 0) {
                    showToast("您还没有选择科室，无法预览");
                    return;
                }
                if (TextUtils.isEmpty(meetInfo.getMeetForm())) {
                    showToast("您还没有选择会议形式，无法预览");
                    return;
                }
                if (TextUtils.isEmpty(meetInfo.getVisibleRange())) {
                    showToast("您还没有选择谁可以看，无法预览");
                    return;
                }
                if (TextUtils.isEmpty(meetInfo.getMeetCover())) {
                    showToast("您还没有选择会议封面，无法预览");
                    return;
                }
                if (TextUtils.isEmpty(meetInfo.getMeetPosterId())) {
                    showToast("您还没有选择会议海报，无法预览");
                    return;
                }
                MeetPosterPreviewDialog previewDialog = new MeetPosterPreviewDialog(meetInfo);
                previewDialog.show(getActivity());
            }
        });
    }

    /**
     * A field initializer, but viewBinding is only read when a click happens, which is after
     * bindLayoutView has run.
     */
    private OnViewSafeClickListener clickListener = new OnViewSafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            // Both guest buttons open the guest picker with the current record and the opening
            // snapshot. The result arrives in laucher's callback.
            if (v == viewBinding.btnAddGuest || v == viewBinding.btnUpdateGuest) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), GuestSelectActivity.class);
                intent.putExtra("key_live_info_proxy", meetInfo);
                intent.putExtra("key_original_guests", (Serializable) originalGuests);
                laucher.launch(intent);
            }
            if (v == viewBinding.tvStartDate) {
                // The start time is locked when the status is "Living" or "Finish", or when the
                // meeting is suspended.
                if (StringUtils.equals("Living", meetInfo.getStatus()) || meetInfo.isSuspend() || StringUtils.equals("Finish", meetInfo.getStatus())) {
                    ToastUtils.showToast("目前暂不允许修改开始时间");
                    return;
                }
                startDateDialog.show(getActivity());
            }
            if (v == viewBinding.tvEndDate) {
                // The end date needs a start time. The dialog's base time is set to the parsed
                // start just before it opens, so it reflects the latest start.
                if (EmptyUtils.isEmpty(meetInfo.getReportPlanStartTime())) {
                    ToastUtils.showToast("请先选择开始时间");
                    return;
                }
                long startTime = DateUtils.date2TimeStamp(meetInfo.getReportPlanStartTime(), "yyyy-MM-dd HH:mm:ss");
                endDateDialog.setCurrentTime(startTime);
                endDateDialog.show(getActivity());
            }
        }
    };

    /**
     * The first call fetches departments behind a loading indicator, caches them, preselects the
     * meeting's current departments and opens the dialog. Later calls reuse the cache.
     */
    private void getDepartment() {
        if (departmentBeanList.isEmpty()) {
            showLoading();
            getPresenter().getDepartment("", new BridgeCallBack<List<DepartmentBean>>() {
                @Override
                public void success(List<DepartmentBean> data) {
                    hideLoading();
                    departmentBeanList.clear();
                    // Assumes data is non-null on success; addAll would throw on null.
                    departmentBeanList.addAll(data);
                    departmentDialog.setDepartmentBeanList(departmentBeanList);
                    departmentDialog.setSelect(meetInfo.getDeptList());
                    departmentDialog.show(getActivity());
                }

                @Override
                public void failed(String errCode, String errDes) {
                    hideLoading();
                    ToastUtils.showToast("科室获取失败");
                }
            });
        } else {
            departmentDialog.setSelect(meetInfo.getDeptList());
            departmentDialog.show(getActivity());
        }
    }

    /**
     * Lazy loading like getDepartment: the plan list is fetched only while the dialog has no
     * items, and afterwards the dialog is just shown.
     */
    private void meetPlan() {
        if (selectMeetPlan.isEmpty()) {
            showLoading();
            getPresenter().meetPlanList("", 0, new BridgeCallBack<List<MeetPlan>>() {
                @Override
                public void success(List<MeetPlan> data) {
                    hideLoading();
                    //增加一个默认计划号
                    MeetPlan meetPlan = new MeetPlan();
                    // Today's date with a midnight time. The same string also serves as the
                    // approval time.
                    String s = DateUtils.format("yyyy-MM-dd", System.currentTimeMillis()) + " 00:00:00";
                    meetPlan.setPlanStartDate(s);
                    meetPlan.setPlanEndDate(DateUtils.format("yyyy-MM-dd", System.currentTimeMillis()) + " 24:00:00");
                    meetPlan.setApproveCompleteTime(s);
                    meetPlan.setId("00000000000000000000000000000000");
                    meetPlan.setDocumentNO("FPL000000");
                    meetPlan.setDocumentName("内部会议");
                    meetPlan.setApplyReason("内部会议：仅支持内部员工通过链接参加,不对外开放");
                    data.add(0, meetPlan);
                    selectMeetPlan.addItem(data);
                    selectMeetPlan.show(getActivity());
                }

                @Override
                public void failed(String errCode, String errDes) {
                    hideLoading();
                    Logger.e(String.format("errCode: %s, errMsg: %s", errCode, errDes));
                    ToastUtils.showToast("会议计划获取失败");
                }
            });
        } else {
            selectMeetPlan.show(getActivity());
        }
    }

    @Override
    protected boolean isMustLogin() {
        // Reports to the base activity that this screen needs a logged-in user.
        return true;
    }

    /**
     * Reads the credit type text at save time, since no watcher keeps it in meetInfo. The loading
     * indicator hidden here was shown by createPublish.
     */
    private void saveDraft() {
        meetInfo.setCreditType(viewBinding.tvCreditType.getText().toString());
        getPresenter().createMeetDraft(meetInfo, new BridgeCallBack() {
            @Override
            public void success(Object data) {
                hideLoading();
                showToast("保存草稿成功");
                // On success closes the type-selection screen through the exit proxy and then this
                // screen; the draft toast is shown first.
                ApplicationProxyHelper.getInstance().getExitProxy().finish(SelectLiveTypeActivity.class);
                finish();
            }

            @Override
            public void failed(String errCode, String errDes) {
                hideLoading();
                Logger.e(String.format("errCode: %s, errMsg: %s", errCode, errDes));
                showToast(errDes);
            }
        });
    }

    /**
     * Shows loading, uploads new images if there are any, and then hands off to saveDraft or
     * createPublishRequest. Each path hides the loading indicator in its own callbacks.
     */
    private void createPublish(boolean isDraft) {
        meetInfo.setCreditType(viewBinding.tvCreditType.getText().toString());
        BridgeCallBack<Object> back = new BridgeCallBack<Object>() {
            @Override
            public void success(Object data) {
                // Starts again from the stored attachments so that uploaded images are added only
                // once, after the stored ones.
                mAttachTotalList.clear();
                mAttachTotalList.addAll(mHasAttachList);
                if (Objects.nonNull(data) && !data.toString().isEmpty()) {
                    Map<String, String> cc = new HashMap<>();
                    // The upload result is cast to a map from file name to stored address. A
                    // picked image whose file name is missing from the map is left out of the
                    // attachments.
                    Map<String, String> attach = (Map<String, String>) data;
                    List<Attach> tempAttachs = new ArrayList<>();
                    for (LocalMedia localMedia : selectList) {
                        if (attach.containsKey(localMedia.getFileName())) {
                            Attach _attach = new Attach();
                            _attach.setFileAddress(attach.get(localMedia.getFileName()));
                            _attach.setFileName(localMedia.getFileName());
                            tempAttachs.add(_attach);
                        }
                    }
                    mAttachTotalList.addAll(tempAttachs);
                }
                // meetInfo gets the stored addresses. attachTotalListReset then turns the display
                // list back into stored plus local entries, so the screen keeps showing local
                // paths.
                meetInfo.getAttachList().clear();
                meetInfo.getAttachList().addAll(mAttachTotalList);
                attachTotalListReset();
                if (!meetInfo.getAttachList().isEmpty()) {
                    // Sort numbers follow list order from 0. For example, 2 stored images and 1
                    // uploaded one get sorts 0, 1 and 2.
                    for (int i = 0; i < meetInfo.getAttachList().size(); i++) {
                        meetInfo.getAttachList().get(i).setSort(i);
                    }
                }

                if (isDraft) {
                    saveDraft();
                } else {
                    createPublishRequest();
                }
            }

            @Override
            public void failed(String errCode, String errDes) {
                // Upload failure stops here, and neither the draft nor the publish request is
                // sent.
                hideLoading();
                ToastUtils.showToast("附件上传失败");
                Logger.e(String.format("errCode: %s, errMsg: %s", errCode, errDes));
            }
        };
        showLoading();
        // With no new picks the upload step is skipped, and the attachments are just the stored
        // ones.
        if (!selectList.isEmpty()) {
            uploadFileBatch(back);
        } else {
            meetInfo.getAttachList().clear();
            meetInfo.getAttachList().addAll(mHasAttachList);
            if (isDraft) {
                saveDraft();
            } else {
                createPublishRequest();
            }
        }

    }

    private void createPublishRequest() {
        // On success closes the type-selection and details screens, opens the details screen for
        // the returned meeting, and finishes this one.
        getPresenter().createMeetPublish(meetInfo, new BridgeCallBack<MeetInfo>() {
            @Override
            public void success(MeetInfo data) {
                hideLoading();
                ApplicationProxyHelper.getInstance().getExitProxy().finish(SelectLiveTypeActivity.class);
                ApplicationProxyHelper.getInstance().getExitProxy().finish(LiveDetailsActivity.class);
                JumpLiveHelper.getInstance().goMeetDetailsActivity(data);
                finish();
            }

            @Override
            public void failed(String errCode, String errDes) {
                Logger.e(String.format("errCode: %s, errMsg: %s", errCode, errDes));
                hideLoading();
                showToast(errDes);
            }
        });
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches the started state.
     */
    private ActivityResultLauncher laucher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // Only a non-null data intent is checked, not the result code, so any returned record
            // replaces the guests.
            Intent data = result.getData();
            if (data != null) {
                // This local variable hides the meetInfo field, which is why the field is reached
                // through CreateMeetActivity.this.
                ILiveInfoProxy meetInfo = (MeetInfo) data.getSerializableExtra("key_live_info_proxy");
                CreateMeetActivity.this.meetInfo.getGuestList().clear();
                CreateMeetActivity.this.meetInfo.getGuestList().addAll(meetInfo.getGuestList());
                adapter.notifyData();

                // An empty guest list shows only the add button. A non-empty list shows only the
                // update button.
                if (ListUtils.isEmpty(CreateMeetActivity.this.meetInfo.getGuestList())) {
                    viewBinding.btnUpdateGuest.setVisibility(View.GONE);
                    viewBinding.btnAddGuest.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.btnUpdateGuest.setVisibility(View.VISIBLE);
                    viewBinding.btnAddGuest.setVisibility(View.GONE);
                }
            }
        }
    });

    @Override
    public void onPermissionSuccess(int requestCode) {
        // Opens the gallery limited to the images still free. selectList is passed as the
        // preselection, so picks made earlier stay checked. The result comes back with request
        // code 1000.
        PictureSelector.create(getActivity())
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(MAX_SELECT_NUM - mHasAttachList.size())
                .setMinSelectNum(0)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isPreviewImage(true)
                .isDisplayCamera(true)
                .setSelectedData(selectList)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(1000);
    }

    @Override
    public void onPermissionFailed(int requestCode) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000:
                // An empty result leaves the earlier picks as they were. A non-empty one replaces
                // them and rebuilds the display list.
                if (PictureSelector.obtainSelectorList(data).size() > 0) {
                    selectList.clear();
                    selectList.addAll(PictureSelector.obtainSelectorList(data));
                    attachTotalListReset();
                }

                // At exactly five displayed images the add tile is removed. Below five it is put
                // back if no header is present, which keeps it from being added twice.
                if (mAttachTotalList.size() == 5) {
                    introduceAdapter.removeHeaderView(addImgHolder);
                } else {
                    if (introduceAdapter.getHeader().isEmpty()) {
                        introduceAdapter.addHeaderView(addImgHolder);
                    }
                }
                introduceAdapter.notifyData();
                break;
        }
    }

    /**
     * Fills the form from meetInfo. The plan-related fields are only filled when a plan number
     * exists.
     */
    private void setMeetInfoView() {
        if (!TextUtils.isEmpty(meetInfo.getMeetPlanNo())) {
            viewBinding.llytChildView.setVisibility(View.VISIBLE);
            viewBinding.tvStartDate.setText(DateUtils.format("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", meetInfo.getMeetPlanStartTime()));
            viewBinding.tvEndDate.setText(DateUtils.format("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", meetInfo.getMeetPlanEndTime()));
            // The end-date dialog's base time is parsed from the plan's start date.
            endDateDialog.setCurrentTime(DateUtils.date2TimeStamp(meetInfo.getPlanStartDate(), "yyyy-MM-dd HH:mm:ss"));
            viewBinding.tvMeetPlan.setText(StringUtils.formatNull(meetInfo.getMeetPlanNo()));
            viewBinding.tvMeetName.setText(StringUtils.formatNull(meetInfo.getMeetName()));
            if (StringUtils.equals(meetInfo.getMeetForm(), ILiveInfoProxy.MeetForm.ALL.getValue())) {
                viewBinding.llMeetOffline.setVisibility(View.VISIBLE);
                viewBinding.etMeetOfflineAddress.setText(StringUtils.formatNull(meetInfo.getMeetAddress()));
            } else {
                viewBinding.llMeetOffline.setVisibility(View.GONE);
                viewBinding.etMeetOfflineAddress.setText("");
            }
            // An inside meeting always shows only its default guest. The empty-list check below
            // then decides which guest button is finally visible.
            if (meetInfo.isLocalInsideMeet()) {
                meetInfo.getGuestList().clear();
                meetInfo.getGuestList().add(getPresenter().getDefaultGuest());
                viewBinding.btnAddGuest.setVisibility(View.GONE);
                viewBinding.btnUpdateGuest.setVisibility(View.GONE);
            } else {
                viewBinding.btnAddGuest.setVisibility(View.VISIBLE);
            }
            if (meetInfo.getGuestList().isEmpty()) {
                viewBinding.btnAddGuest.setVisibility(View.VISIBLE);
                viewBinding.btnUpdateGuest.setVisibility(View.GONE);
            } else {
                viewBinding.btnAddGuest.setVisibility(View.GONE);
                viewBinding.btnUpdateGuest.setVisibility(View.VISIBLE);
            }
            adapter.notifyData();
        }
        viewBinding.tvMeetingFrom.setText(ILiveInfoProxy.MeetForm.formatDes(meetInfo.getMeetForm()));

        // Preselects dialog position 0 for ONLINE and position 1 for ALL. Any other form value
        // leaves the dialog's selection unchanged.
        if (!TextUtils.isEmpty(meetInfo.getMeetForm())) {
            viewBinding.tvMeetingFrom.setText(ILiveInfoProxy.MeetForm.formatDes(meetInfo.getMeetForm()));
            if (StringUtils.equals(ILiveInfoProxy.MeetForm.ONLINE.getValue(), meetInfo.getMeetForm())) {
                viewBinding.llMeetOffline.setVisibility(View.GONE);
                viewBinding.etMeetOfflineAddress.setText("");
                meetingFrom.selectTag(0);
            } else if (StringUtils.equals(ILiveInfoProxy.MeetForm.ALL.getValue(), meetInfo.getMeetForm())) {
                viewBinding.llMeetOffline.setVisibility(View.VISIBLE);
                viewBinding.etMeetOfflineAddress.setText(meetInfo.getMeetAddress());
                meetingFrom.selectTag(1);
            }
        }

        if (!TextUtils.isEmpty(meetInfo.getIntroduce())) {
            viewBinding.tvMeetIntroduce.setText(StringUtils.formatNull(meetInfo.getIntroduce()));
        }
        // A credit of 0 leaves the field empty instead of showing "0".
        if (meetInfo.getCredit() > 0) {
            viewBinding.tvCreditSet.setText(String.valueOf(meetInfo.getCredit()));
        }
        if (!TextUtils.isEmpty(meetInfo.getCreditType())) {
            viewBinding.tvCreditType.setText(meetInfo.getCreditType());
        }
        if (!TextUtils.isEmpty(meetInfo.getVisibleRange())) {
            getVisibleDesc();
        }
        if (meetInfo.getDeptList() != null && meetInfo.getDeptList().size() > 0) {
            getPresenter().showDepartment(viewBinding.tvAreasExpertise, meetInfo.getDeptList());
        }

        // Same five-image rule as in onActivityResult, applied to the attachments the meeting came
        // with.
        if (mAttachTotalList.size() == 5) {
            introduceAdapter.removeHeaderView(addImgHolder);
        } else {
            if (introduceAdapter.getHeader().isEmpty()) {
                introduceAdapter.addHeaderView(addImgHolder);
            }
        }
        introduceAdapter.notifyData();
        initBottom();
    }

    private void initBottom() {
        // A "Draft" meeting keeps the draft button and gets the publish label. Any other status
        // hides the draft button and uses the confirm-edit label.
        if (StringUtils.equals(meetInfo.getStatus(), "Draft")) {
            viewBinding.btnPublish.setText("发布预告");
        } else {
            viewBinding.btnDraft.setVisibility(View.GONE);
            viewBinding.btnPublish.setText("确认修改");
        }
    }

    private void getVisibleDesc() {
        viewBinding.tvMeetingFilter.setText(ILiveInfoProxy.VisibleRange.formatDes(meetInfo.getVisibleRange()));
    }

    /**
     * Builds one File per picked image from its real path. When selectList is empty, no request is
     * sent and the callback is never called.
     */
    private void uploadFileBatch(BridgeCallBack back) {
        List<File> files = new ArrayList<>();
        if (!selectList.isEmpty()) {
            for (LocalMedia localMedia : selectList) {
                files.add(new File(localMedia.getRealPath()));
            }
            getPresenter().uploadBatch(files, back);
        }
    }

    /**
     * Stored attachments first, then local picks converted to Attach. The order sets both the
     * display order and the later sort numbers.
     */
    private void attachTotalListReset() {
        mAttachTotalList.clear();
        mAttachTotalList.addAll(mHasAttachList);
        mAttachTotalList.addAll(transformLocalMediaToAttach(selectList));
        introduceAdapter.notifyData();
    }

    /**
     * Matches by address. Local picks are converted with their real path as the file address, so a
     * displayed local image matches its LocalMedia entry. On API 24+ every match is removed from
     * both lists; the older path removes the first match, checking stored attachments before local
     * picks.
     */
    private boolean attachTotalListRemove(Attach remove) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mHasAttachList.removeIf(attach -> attach.getFileAddress().equals(remove.getFileAddress()));
            selectList.removeIf(localMedia -> localMedia.getRealPath().equals(remove.getFileAddress()));
            return true;
        } else {
            int index = -1;
            for (Attach attach : mHasAttachList) {
                if (attach.getFileAddress().equals(remove.getFileAddress())) {
                    index = mHasAttachList.indexOf(attach);
                    break;
                }
            }

            if (index != -1) {
                mHasAttachList.remove(index);
                return true;
            } else {
                for (LocalMedia localMedia : selectList) {
                    if (localMedia.getRealPath().equals(remove.getFileAddress())) {
                        index = selectList.indexOf(localMedia);
                        break;
                    }
                }
                if (index != -1) {
                    selectList.remove(index);
                    return true;
                }
            }
        }


        return false;
    }

    /**
     * Copies each address into both the real path and the path, so the preview can open stored and
     * local entries the same way. A null list gives an empty list.
     */
    private List<LocalMedia> transformAttachToLocalMedia(List<Attach> attachList) {
        List<LocalMedia> tempList = new ArrayList<>();
        if (attachList != null) {
            for (Attach attach : attachList) {
                LocalMedia lm = new LocalMedia();
                lm.setFileName(attach.getFileName());
                lm.setRealPath(attach.getFileAddress());
                lm.setPath(attach.getFileAddress());
                tempList.add(lm);
            }
        }
        return tempList;
    }

    /**
     * Uses the real path as the file address, which is the value attachTotalListRemove later
     * matches on.
     */
    private List<Attach> transformLocalMediaToAttach(List<LocalMedia> localMediaList) {
        List<Attach> tempList = new ArrayList<>();
        if (localMediaList != null) {
            for (LocalMedia localMedia : localMediaList) {
                Attach attach = new Attach();
                attach.setFileAddress(localMedia.getRealPath());
                attach.setFileName(localMedia.getFileName());
                tempList.add(attach);
            }
        }

        return tempList;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs whenever this screen finishes, including after a save or publish, and pushes
        // meetInfo on the main thread under the meet-data-update tag.
        EventPool.getDefault().push(new Message().setWhat("event_live_data").setTag("key_meet_data_update").setObj(meetInfo).setMainThread(true));
    }
}
