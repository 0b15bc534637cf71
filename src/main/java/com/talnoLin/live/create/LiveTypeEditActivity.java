/*
 * Collects the expense type for an on-site live stream and, for the reimbursable type, a meeting
 * plan, storing the choices in a fresh LiveInfo before handing off to CreateLiveActivity. The
 * expense dialog's listener checks the user's role and config flags. It then either clears every
 * plan field and enables Next, or disables Next and opens the meeting-plan dialog. Picking a plan
 * copies it into liveInfo and the summary rows and re-enables Next. The plan list is fetched once
 * and cached in the dialog, and Next forwards the launching intent with liveInfo added.
 */
package com.talnoLin.live.create;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.MeetPlan;
import com.talnoLin.lib_corn.entity.PublicSelect;
import com.talnoLin.lib_corn.libs.TitleHelper;
import com.talnoLin.lib_corn.libs.info.ConfigHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.view.PublicSelectStyleDialog;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.live.create.dialog.SelectMeetPlanDialog;
import com.talnoLin.live.databinding.LcActivityLiveTypeEditBinding;
import com.talnoLin.live.presenter.CreatePresenter;
import com.talnoLin.live.view.dialog.DialogUtils;

import java.util.List;

/**
 * @description 根据类型编写直播要求Activity
 */
public class LiveTypeEditActivity extends BasePersenterAppCompatActivity<CreatePresenter> {
    private LcActivityLiveTypeEditBinding viewBinding;
    private PublicSelectStyleDialog selectExpenseCount;
    private SelectMeetPlanDialog selectMeetPlan;
    /**
     * Starts empty on every launch; it is filled only by the two dialog listeners and passed on by
     * Next.
     */
    private LiveInfo liveInfo = new LiveInfo();
    @Override
    public View bindLayoutView() {
        viewBinding = LcActivityLiveTypeEditBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return true;
    }

    @Override
    public void initView() {
        TitleHelper titleHelper = new TitleHelper();
        titleHelper.initTitle(this,"现场直播",true);
        // Both dialogs get listeners in initListener, so this one and selectMeetPlan in initData
        // must exist before it runs.
        selectExpenseCount =  DialogUtils.createExpenseCount();
        StatusBarUtils.setFlags(this,View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, Color.WHITE);

    }

    @Override
    public void initData() {
        selectMeetPlan =new SelectMeetPlanDialog();

    }

    @Override
    public void initListener() {

        selectExpenseCount.setOnSelectListener(new PublicSelectStyleDialog.OnSelectListener() {
            @Override
            public boolean onClick(PublicSelect select) {

                // The tag holds whether the option is reimbursable: false takes this branch and
                // true the else branch, and the same value is stored by setIsNeedExpense below.
                if(!((Boolean) select.getTag())){
                    // 非报销型
                    if (!UserInfoHelper.getInstance().isDoctor() && !ConfigHelper.getInstance().isDoctor() && !ConfigHelper.getInstance().isEmployeeLrUnExpense()) {
                        ToastUtils.showToast("员工不支持创建非报销型现场直播");
                        return false;
                    }

                    enabledBtnNext();
                    // Clears every field a previous plan choice may have written, so switching
                    // from reimbursable to non-reimbursable leaves no stale plan behind.
                    liveInfo.setReportName("");
                    liveInfo.setReportPlanEndTime("");
                    liveInfo.setReportPlanStartTime("");
                    liveInfo.setExpenseApproveTime("");
                    liveInfo.setPlanEndDate("");
                    liveInfo.setPlanStartDate("");
                    liveInfo.setPlanNo("");
                    liveInfo.setPlanName("");
                    viewBinding.tvMeetPlan.setText("");
                    viewBinding.tvMeetName.setText("");
                    viewBinding.tvStartDate.setText("");
                    viewBinding.tvEndDate.setText("");
                    viewBinding.llytMeetPlan.setVisibility(View.GONE);
                    viewBinding.llytMeetDes.setVisibility(View.GONE);
                }else{
                    //报销型
                    if (!UserInfoHelper.getInstance().isDoctor() && !ConfigHelper.getInstance().isDoctor() && !ConfigHelper.getInstance().isEmployeeLrExpense() ) {
                        ToastUtils.showToast("员工不支持创建报销型现场直播");
                        return false;
                    }

                    // Next stays disabled until a plan is chosen, because only the meet-plan
                    // listener enables it again.
                    disEnabledBtnNext();
                    viewBinding.llytMeetPlan.setVisibility(View.VISIBLE);
                    meetPlan();
                }

                liveInfo.setIsNeedExpense((Boolean) select.getTag());
                viewBinding.tvExpenseCount.setText(select.getName());
                return true;
            }
        });

        selectMeetPlan.setOnSelectListener(new SelectMeetPlanDialog.OnSelectListener() {
            @Override
            public void onClick(MeetPlan select) {
                // Report name and plan name both come from the document name, and the report and
                // plan times both come from the plan's start and end dates.
                liveInfo.setReportName(select.getDocumentName());
                liveInfo.setPlanNo(select.getDocumentNO());
                liveInfo.setPlanName(select.getDocumentName());
                liveInfo.setReportPlanEndTime(select.getPlanEndDate());
                liveInfo.setReportPlanStartTime(select.getPlanStartDate());
                liveInfo.setExpenseApproveTime(select.getApproveCompleteTime());
                liveInfo.setPlanEndDate(select.getPlanEndDate());
                liveInfo.setPlanStartDate(select.getPlanStartDate());
                viewBinding.llytMeetDes.setVisibility(View.VISIBLE);
                viewBinding.tvMeetPlan.setText(StringUtils.formatNull(select.getDocumentNO()));
                viewBinding.tvMeetName.setText(StringUtils.formatNull(select.getDocumentName()));
                // Reformats the date strings from yyyy-MM-dd HH:mm:ss to yyyy-MM-dd HH:mm,
                // dropping the seconds.
                viewBinding.tvStartDate.setText(DateUtils.format("yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm",select.getPlanStartDate()));
                viewBinding.tvEndDate.setText(DateUtils.format("yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm",select.getPlanEndDate()));
                enabledBtnNext();
            }

        });

        viewBinding.btnExpenseCcount.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                selectExpenseCount.show(getActivity());
            }
        });

        viewBinding.btnMeetPlan.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                meetPlan();
            }
        });


        viewBinding.btnNext.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Reuses the launching intent, so its extras travel on to CreateLiveActivity
                // alongside liveInfo; this screen is not finished and stays beneath it.
                Intent intent =getIntent();
                intent.setClass(getActivity(), CreateLiveActivity.class);
                intent.putExtra("key_live_info",liveInfo);
                startActivity(intent);
            }
        });

    }

    private void meetPlan(){
        // The list is fetched only while the dialog holds no items. After a successful load, later
        // calls just reopen it; after a failure the dialog stays empty, so the next call fetches
        // again.
        if(selectMeetPlan.isEmpty()){
            showLoading();
            getPresenter().meetPlanList("", 0, new BridgeCallBack<List<MeetPlan>>() {
                @Override
                public void success(List<MeetPlan> result) {
                    hideLoading();
                    MeetPlan meetPlan = new MeetPlan();
                    // Builds a local entry spanning the current day: start is today's date plus
                    // 00:00:00, end is today's date plus 24:00:00, and its approval time equals
                    // the start.
                    String startDate = DateUtils.format("yyyy-MM-dd",System.currentTimeMillis())+ " 00:00:00";
                    meetPlan.setPlanStartDate(startDate);
                    String end = DateUtils.format("yyyy-MM-dd",System.currentTimeMillis()) + " 24:00:00";
                    meetPlan.setPlanEndDate(end);
                    meetPlan.setApproveCompleteTime(startDate);
                    meetPlan.setId("00000000000000000000000000000000");
                    meetPlan.setDocumentNO("FPL000000");
                    meetPlan.setDocumentName("内部会议");
                    meetPlan.setApplyReason("内部会议：仅支持内部员工通过链接参加,不对外开放");
                    // Inserted at index 0 so this entry is listed ahead of the fetched plans.
                    result.add(0,meetPlan);
                    selectMeetPlan.addItem(result);
                    selectMeetPlan.show(getActivity());
                }

                @Override
                public void failed(String code, String errorMsg) {
                    // On failure only the loading indicator is hidden; no dialog opens and no
                    // message is shown.
                    hideLoading();
                }
            });
        }else{
            selectMeetPlan.show(getActivity());
        }
    }

    private void enabledBtnNext(){
        viewBinding.btnNext.setEnabled(true);
    }

    private void disEnabledBtnNext(){
        viewBinding.btnNext.setEnabled(false);
    }
}
