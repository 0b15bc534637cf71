/*
 * Collects a screening filter made of a set of departments, one hospital and four on/off flags,
 * and passes it to a caller-supplied CallBack when the confirm button is pressed. A caller seeds
 * the state with setPresenter and setSelectedData; onStart then fetches the department list
 * through the presenter and repaints the labels and toggle views from the fields, so values set
 * before showing appear on screen. Departments are chosen in a nested DepartmentSelectDialog that
 * reports back through its own callback. The hospital comes from HospitalSearchActivity and
 * arrives in onActivityResult. The four booleans hold each toggle's state, and every click handler
 * flips one of them and restyles its view to match.
 */
package com.talnoLin.customer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.myapplication.R;
import com.example.myapplication.databinding.ScreenLayoutTargetDialogBinding;
import com.talnoLin.customer.presenter.CustomerPresenter;
import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.entity.login.Hospital;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.view.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class TargetScreenDialog extends BaseDialog<ScreenLayoutTargetDialogBinding> {
    private CustomerPresenter presenter;
    private DepartmentSelectDialog departmentSelectDialog;
    /**
     * Cache of all departments loaded by getDepartments and handed to the department picker; it is
     * cleared and refilled in place, never reassigned.
     */
    private List<DepartmentBean> departmentBeanList;
    /**
     * Current department selection; the same list object is kept for the dialog's lifetime and is
     * only cleared and refilled, so the list passed to CallBack.onSelected is this live list, not
     * a snapshot.
     */
    private List<DepartmentBean> selectedDpt;
    /**
     * Selected hospital, edited field by field in place; a reset blanks the id and name of this
     * same object, which is also the one given to the callback.
     */
    private Hospital.RecordsDTO hospital;
    /**
     * Each flag mirrors one toggle view: true means dark text on area_selector_bg, false means
     * grey text on grey_round_background.
     */
    private boolean isTvteachSelected;
    private boolean isTvAttendMeetingSelected;
    private boolean isTvTalkerSelected;
    private boolean isTvRegisteredSelected;
    private CallBack callBack;

    /**
     * Allocating every collection and the hospital here lets the handlers, onStart and
     * setSelectedData use them without null checks.
     */
    public TargetScreenDialog() {
        selectedDpt = new ArrayList<>();
        departmentSelectDialog = new DepartmentSelectDialog();
        departmentBeanList = new ArrayList<>();
        hospital = new Hospital.RecordsDTO();

        isTvteachSelected = false;
        isTvAttendMeetingSelected = false;
        isTvTalkerSelected = false;
        isTvRegisteredSelected = false;
    }

    /**
     * Receives the confirmed filter; the list and hospital arguments are the dialog's own objects,
     * not copies.
     */
    public interface CallBack{
        void onSelected(List<DepartmentBean> departmentBeans, Hospital.RecordsDTO hospital,
                        boolean isTeaching, boolean isAttendMeeting, boolean isTalker, boolean isRegistered);
    }

    @Override
    public ScreenLayoutTargetDialogBinding getViewBinding(LayoutInflater inflater) {
        return ScreenLayoutTargetDialogBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        viewBinding.close.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
            }
        });

        // Each of the four toggles follows this pattern: if the flag is set, clear it and apply
        // the grey style; otherwise set it and apply the selected style.
        viewBinding.tvTeach.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (isTvteachSelected){
                    isTvteachSelected = false;
                    //set unselected ui;
                    viewBinding.tvTeach.setTextColor(Color.parseColor("#A0A3BD"));
                    viewBinding.tvTeach.setBackgroundResource(R.drawable.grey_round_background);
                }else{
                    isTvteachSelected = true;
                    //set selected ui;
                    ((TextView)v).setTextColor(Color.parseColor("#4E4B66"));
                    v.setBackgroundResource(R.drawable.area_selector_bg);
                }
            }
        });
        viewBinding.tvAttendMeeting.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (isTvAttendMeetingSelected){
                    isTvAttendMeetingSelected = false;
                    //set unselected ui;
                    viewBinding.tvAttendMeeting.setTextColor(Color.parseColor("#A0A3BD"));
                    viewBinding.tvAttendMeeting.setBackgroundResource(R.drawable.grey_round_background);
                }else{
                    isTvAttendMeetingSelected = true;
                    //set selected ui;
                    ((TextView)v).setTextColor(Color.parseColor("#4E4B66"));
                    v.setBackgroundResource(R.drawable.area_selector_bg);
                }
            }
        });
        viewBinding.tvTalker.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (isTvTalkerSelected){
                    isTvTalkerSelected = false;
                    //set unselected ui;
                    viewBinding.tvTalker.setTextColor(Color.parseColor("#A0A3BD"));
                    viewBinding.tvTalker.setBackgroundResource(R.drawable.grey_round_background);
                }else{
                    isTvTalkerSelected = true;
                    //set selected ui;
                    ((TextView)v).setTextColor(Color.parseColor("#4E4B66"));
                    v.setBackgroundResource(R.drawable.area_selector_bg);
                }
            }
        });
        viewBinding.tvRegistered.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (isTvRegisteredSelected){
                    isTvRegisteredSelected = false;
                    //set unselected ui;
                    viewBinding.tvRegistered.setTextColor(Color.parseColor("#A0A3BD"));
                    viewBinding.tvRegistered.setBackgroundResource(R.drawable.grey_round_background);
                }else{
                    isTvRegisteredSelected = true;
                    //set selected ui;
                    ((TextView)v).setTextColor(Color.parseColor("#4E4B66"));
                    v.setBackgroundResource(R.drawable.area_selector_bg);
                }

            }
        });
        // Reset does not clear every toggle: attend-meeting and registered end up selected, teach
        // and talker unselected, matching the flag values set just above.
        viewBinding.tvReset.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                isTvteachSelected = false;
                isTvAttendMeetingSelected = true;
                isTvTalkerSelected = false;
                isTvRegisteredSelected = true;

                viewBinding.tvTeach.setTextColor(Color.parseColor("#A0A3BD"));
                viewBinding.tvAttendMeeting.setTextColor(Color.parseColor("#4E4B66"));
                viewBinding.tvTalker.setTextColor(Color.parseColor("#A0A3BD"));
                viewBinding.tvRegistered.setTextColor(Color.parseColor("#4E4B66"));

                viewBinding.tvTeach.setBackgroundResource(R.drawable.grey_round_background);
                viewBinding.tvAttendMeeting.setBackgroundResource(R.drawable.area_selector_bg);
                viewBinding.tvTalker.setBackgroundResource(R.drawable.grey_round_background);
                viewBinding.tvRegistered.setBackgroundResource(R.drawable.area_selector_bg);

                // Clearing keeps the same list object, and the label goes back to its placeholder
                // text.
                if (selectedDpt!=null){
                    selectedDpt.clear();
                    viewBinding.tvSelectedDep.setText("选择科室");
                }

                // Only the id and name are blanked, so the hospital object stays non-null for
                // onStart and the OK handler.
                hospital.setName(null);
                hospital.setId(null);
                viewBinding.tvSelectHospital.setText("选择医院");
            }
        });
        // Reports the current state and then closes; with no callback set, pressing OK only
        // dismisses.
        viewBinding.tvOk.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (callBack!=null){
                    callBack.onSelected(selectedDpt, hospital, isTvteachSelected, isTvAttendMeetingSelected, isTvTalkerSelected, isTvRegisteredSelected);
                }
                dismiss();
            }
        });
        viewBinding.selDepartment.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The picker receives the cached department list and the current selection, so it
                // can open with the existing choices shown.
                departmentSelectDialog.setDepartmentBeanList(departmentBeanList);
                departmentSelectDialog.setSelected(selectedDpt);
                departmentSelectDialog.setPresenter(presenter);
                departmentSelectDialog.setAnimation(0);
                departmentSelectDialog.show(getActivity());
                departmentSelectDialog.setCallBack(new DepartmentSelectDialog.CallBack() {
                    @Override
                    public void onSelected(List<DepartmentBean> selectedDepartmentBeans) {
                        // Each callback replaces the whole selection, so deselecting everything in
                        // the picker empties selectedDpt and restores the placeholder.
                        selectedDpt.clear();
                        if (selectedDepartmentBeans!=null && selectedDepartmentBeans.size()>0){
                            selectedDpt.addAll(selectedDepartmentBeans);
                            StringBuilder builder = new StringBuilder();
                            for (DepartmentBean bean:selectedDepartmentBeans) {
                                builder.append(bean.getDepartmentName()).append("、");
                            }
                            // Names are joined with a trailing separator that deleteCharAt then
                            // removes; for departments A and B the builder holds "A、B、" and shows
                            // "A、B". The size check above keeps deleteCharAt from running on an
                            // empty builder.
                            viewBinding.tvSelectedDep.setText(builder.deleteCharAt(builder.length()-1).toString());
                        }else{
                            viewBinding.tvSelectedDep.setText("选择科室");
                        }
                    }
                });

            }
        });
        viewBinding.selHospital.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                Intent intent = new Intent(getActivity(), HospitalSearchActivity.class);
                // Request code 1 is the value onActivityResult checks before reading the hospital
                // extras.
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * Runs on every start: it refetches departments and repaints only the non-empty labels and the
     * selected toggles, so unselected toggles keep whatever style their views already have.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDepartments();
        // Same join-and-trim as the picker callback; the size check guards deleteCharAt against an
        // empty builder.
        if (selectedDpt.size()>0){
            StringBuilder stringBuilder = new StringBuilder();
            for (DepartmentBean d:selectedDpt ) {
                stringBuilder.append(d.getDepartmentName()).append("、");
            }
            viewBinding.tvSelectedDep.setText(stringBuilder.deleteCharAt(stringBuilder.length()-1).toString());
        }

        if (hospital!=null && hospital.getName()!=null){
            viewBinding.tvSelectHospital.setText(hospital.getName());
        }
        if (isTvteachSelected){
            viewBinding.tvTeach.setTextColor(Color.parseColor("#4E4B66"));
            viewBinding.tvTeach.setBackgroundResource(R.drawable.area_selector_bg);
        }
        if (isTvAttendMeetingSelected){
            viewBinding.tvAttendMeeting.setTextColor(Color.parseColor("#4E4B66"));
            viewBinding.tvAttendMeeting.setBackgroundResource(R.drawable.area_selector_bg);
        }
        if (isTvTalkerSelected){
            viewBinding.tvTalker.setTextColor(Color.parseColor("#4E4B66"));
            viewBinding.tvTalker.setBackgroundResource(R.drawable.area_selector_bg);
        }
        if (isTvRegisteredSelected){
            viewBinding.tvRegistered.setTextColor(Color.parseColor("#4E4B66"));
            viewBinding.tvRegistered.setBackgroundResource(R.drawable.area_selector_bg);
        }


    }
    /**
     * Needed before the dialog starts; without it getDepartments logs an error and loads nothing,
     * and the department picker receives a null presenter.
     */
    public void setPresenter(CustomerPresenter presenter) {
        this.presenter = presenter;
    }
    /**
     * Returns without loading when the user is not logged in or no presenter is set. On success,
     * the cache is replaced only by a non-empty list, so a null or empty result keeps the previous
     * departments; a failure is ignored.
     */
    private void getDepartments(){
        boolean isLogin = UserInfoHelper.getInstance().isLogin();
        if (!isLogin){
            Logger.d("user is not logged in.");
            return;
        }
        if (presenter == null){
            Logger.e("presenter is null");
            return;
        }
        presenter.getArea("", new BridgeCallBack() {
            @Override
            public void success(Object o) {
                // Unchecked cast: the presenter's success value is treated as a department list.
                List<DepartmentBean> lists = (List<DepartmentBean>)o;
                if (lists!=null && lists.size()>0){
                    departmentBeanList.clear();
                    departmentBeanList.addAll(lists);
                }

            }

            @Override
            public void failed(String errCode, String errDes) {

            }
        });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 1 with result code 1001; any other result leaves the hospital
        // unchanged.
        if (requestCode == 1 && resultCode == 1001) {
            String name = data.getStringExtra("name");
            String id = data.getStringExtra("id");
            // The extras are copied into the existing hospital object, and the label shows the new
            // name.
            hospital.setName(name);
            hospital.setId(id);
            viewBinding.tvSelectHospital.setText(name);
        }
    }

    /**
     * Seeds the dialog before it is shown; onStart turns these values into view state.
     */
    public void setSelectedData(List<DepartmentBean> lists, Hospital.RecordsDTO hospital,boolean isTeach, boolean isAttedMeeting,
                                boolean isTalker, boolean isRegsted){
        // A null or empty list keeps the earlier department selection rather than clearing it.
        // The list is copied first, as it may be selectedDpt itself, handed out by onSelected.
        if (lists!=null && lists.size()>0){
            List<DepartmentBean> copy = new ArrayList<>(lists);
            selectedDpt.clear();
            selectedDpt.addAll(copy);
        }
        // Copies the id and name instead of keeping the caller's object, so later resets here do
        // not change it; a null hospital keeps the previous values.
        if (hospital!=null){
            this.hospital.setId(hospital.getId());
            this.hospital.setName(hospital.getName());
        }
        // Unlike the list and hospital, the four flags are always overwritten.
        this.isTvteachSelected = isTeach;
        this.isTvAttendMeetingSelected = isAttedMeeting;
        this.isTvTalkerSelected = isTalker;
        this.isTvRegisteredSelected = isRegsted;
    }
}
