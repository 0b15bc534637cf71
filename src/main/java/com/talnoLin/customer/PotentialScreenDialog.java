/*
 * A filter dialog that collects seven on/off toggles, a set of departments and one hospital, and
 * hands them to a CallBack when OK is tapped. The choices live in shared fields: the flags,
 * selectedDpt and hospital. A caller can seed these with setSelectedData before the dialog shows,
 * and onStart then repaints the views from them. onStart also asks the presenter for the
 * department list and caches it in departmentBeanList, which feeds a reusable
 * DepartmentSelectDialog. The hospital comes back from HospitalSearchActivity through
 * onActivityResult. setPresenter must be called before showing, or departments are never loaded
 * and the department picker opens with an empty list.
 */
package com.talnoLin.customer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.myapplication.R;
import com.example.myapplication.databinding.ScreenLayoutPotentialDialogBinding;
import com.talnoLin.customer.presenter.CustomerPresenter;
import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.entity.login.Hospital;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.view.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class PotentialScreenDialog extends BaseDialog<ScreenLayoutPotentialDialogBinding> {

    /**
     * Null until setPresenter is called; getDepartments checks for this, and the same instance is
     * passed on to the department picker.
     */
    private CustomerPresenter presenter;
    /**
     * Never reassigned, only cleared and refilled, so the list object given to the department
     * picker and to CallBack.onSelected stays the same one that this dialog later changes.
     */
    private List<DepartmentBean> selectedDpt=new ArrayList<>();
    /**
     * One picker instance is reused for every tap on selDepartment, so each tap replaces its
     * earlier callback.
     */
    private DepartmentSelectDialog departmentSelectDialog=new DepartmentSelectDialog();
    /**
     * Filled by getDepartments and replaced only when a non-empty result arrives; otherwise it
     * keeps its earlier contents, possibly none.
     */
    private List<DepartmentBean> departmentBeanList=new ArrayList<>();
    /**
     * Kept as one instance whose id and name are overwritten, so the object passed to the callback
     * is the same each time; a null or empty name means no hospital has been chosen.
     */
    private Hospital.RecordsDTO hospital=new Hospital.RecordsDTO();

    /**
     * Each flag is true while its matching toggle view is shown as selected; all start false.
     */
    private boolean isTvSmartSelected=false,isTvDispatchSelected=false,isTvFollowmeSelected=false;
    private boolean isTvJoininMettingSelected=false, isTvLinkimSelected=false,isTvTalkerSelected=false, isTvRegisteredSelected=false;

    /**
     * Supplies the binding whose views the rest of the class reaches through viewBinding.
     */
    @Override
    public ScreenLayoutPotentialDialogBinding getViewBinding(LayoutInflater inflater) {
        return ScreenLayoutPotentialDialogBinding.inflate(inflater);
    }

    /**
     * Only wires listeners; view state that depends on the fields is painted in onStart.
     */
    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        viewBinding.close.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                dismiss();
            }
        });
        // Toggle pattern used by all seven option views: flip the flag, then apply "#A0A3BD" text
        // with the grey background when turning off, or "#4E4B66" with area_selector_bg when
        // turning on. The view argument is tvSmart itself, so both branches style the same view.
        viewBinding.tvSmart.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if(isTvSmartSelected){
                    isTvSmartSelected=false;
                    viewBinding.tvSmart.setTextColor(Color.parseColor("#A0A3BD"));
                    viewBinding.tvSmart.setBackgroundResource(R.drawable.grey_round_background);
                }else {
                    isTvSmartSelected=true;
                    ((TextView)view).setTextColor(Color.parseColor("#4E4B66"));
                    view.setBackgroundResource(R.drawable.area_selector_bg);
                }
            }
        });
        viewBinding.tvDispatch.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if(isTvDispatchSelected){
                    isTvDispatchSelected=false;
                    viewBinding.tvDispatch.setTextColor(Color.parseColor("#A0A3BD"));
                    viewBinding.tvDispatch.setBackgroundResource(R.drawable.grey_round_background);
                }else {
                    isTvDispatchSelected=true;
                    ((TextView)view).setTextColor(Color.parseColor("#4E4B66"));
                    view.setBackgroundResource(R.drawable.area_selector_bg);
                }
            }
        });
        viewBinding.tvFollowme.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if(isTvFollowmeSelected){
                    isTvFollowmeSelected=false;
                    viewBinding.tvFollowme.setTextColor(Color.parseColor("#A0A3BD"));
                    viewBinding.tvFollowme.setBackgroundResource(R.drawable.grey_round_background);
                }else {
                    isTvFollowmeSelected=true;
                    ((TextView)view).setTextColor(Color.parseColor("#4E4B66"));
                    view.setBackgroundResource(R.drawable.area_selector_bg);
                }
            }
        });
        viewBinding.tvJoininMeetting.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if(isTvJoininMettingSelected){
                    isTvJoininMettingSelected=false;
                    viewBinding.tvJoininMeetting.setTextColor(Color.parseColor("#A0A3BD"));
                    viewBinding.tvJoininMeetting.setBackgroundResource(R.drawable.grey_round_background);
                }else {
                    isTvJoininMettingSelected=true;
                    ((TextView)view).setTextColor(Color.parseColor("#4E4B66"));
                    view.setBackgroundResource(R.drawable.area_selector_bg);
                }
            }
        });
        viewBinding.tvLinkim.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if(isTvLinkimSelected){
                    isTvLinkimSelected=false;
                    viewBinding.tvLinkim.setTextColor(Color.parseColor("#A0A3BD"));
                    viewBinding.tvLinkim.setBackgroundResource(R.drawable.grey_round_background);
                }else {
                    isTvLinkimSelected=true;
                    ((TextView)view).setTextColor(Color.parseColor("#4E4B66"));
                    view.setBackgroundResource(R.drawable.area_selector_bg);
                }
            }
        });
        viewBinding.tvTalker.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if(isTvTalkerSelected){
                    isTvTalkerSelected=false;
                    viewBinding.tvTalker.setTextColor(Color.parseColor("#A0A3BD"));
                    viewBinding.tvTalker.setBackgroundResource(R.drawable.grey_round_background);
                }else {
                    isTvTalkerSelected=true;
                    ((TextView)view).setTextColor(Color.parseColor("#4E4B66"));
                    view.setBackgroundResource(R.drawable.area_selector_bg);
                }
            }
        });
        viewBinding.tvRegistered.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if(isTvRegisteredSelected){
                    isTvRegisteredSelected=false;
                    viewBinding.tvRegistered.setTextColor(Color.parseColor("#A0A3BD"));
                    viewBinding.tvRegistered.setBackgroundResource(R.drawable.grey_round_background);
                }else {
                    isTvRegisteredSelected=true;
                    ((TextView)view).setTextColor(Color.parseColor("#4E4B66"));
                    view.setBackgroundResource(R.drawable.area_selector_bg);
                }
            }
        });
        // Reset does not clear every flag: it sets tvDispatch, tvFollowme and tvRegistered on and
        // the other four off, and repaints all seven to match. It neither calls the callback nor
        // dismisses, so the caller only sees the reset after OK.
        viewBinding.tvReset.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                isTvSmartSelected=false;isTvDispatchSelected=true;isTvFollowmeSelected=true;isTvJoininMettingSelected=false;
                isTvLinkimSelected=false;isTvTalkerSelected=false;isTvRegisteredSelected=true;
                viewBinding.tvSmart.setTextColor(Color.parseColor("#A0A3BD"));
                viewBinding.tvDispatch.setTextColor(Color.parseColor("#4E4B66"));
                viewBinding.tvFollowme.setTextColor(Color.parseColor("#4E4B66"));
                viewBinding.tvJoininMeetting.setTextColor(Color.parseColor("#A0A3BD"));
                viewBinding.tvLinkim.setTextColor(Color.parseColor("#A0A3BD"));
                viewBinding.tvTalker.setTextColor(Color.parseColor("#A0A3BD"));
                viewBinding.tvRegistered.setTextColor(Color.parseColor("#4E4B66"));
                viewBinding.tvSmart.setBackgroundResource(R.drawable.grey_round_background);
                viewBinding.tvDispatch.setBackgroundResource(R.drawable.area_selector_bg);
                viewBinding.tvFollowme.setBackgroundResource(R.drawable.area_selector_bg);
                viewBinding.tvJoininMeetting.setBackgroundResource(R.drawable.grey_round_background);
                viewBinding.tvLinkim.setBackgroundResource(R.drawable.grey_round_background);
                viewBinding.tvTalker.setBackgroundResource(R.drawable.grey_round_background);
                viewBinding.tvRegistered.setBackgroundResource(R.drawable.area_selector_bg);
                // Clearing in place also empties any list a caller received earlier from
                // onSelected, since it is the same object.
                if(selectedDpt!=null){
                    selectedDpt.clear();
                    viewBinding.tvSelectedDep.setText("选择科室");
                }
                // The hospital is blanked field by field, so onStart will not repaint a name,
                // because the name is now null.
                hospital.setName(null);
                hospital.setId(null);
                viewBinding.tvSelectHospital.setText("选择医院");
            }
        });
        // The callback gets the live selectedDpt and hospital objects, not copies. The dialog is
        // dismissed even when no callback is set.
        viewBinding.tvOk.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if(callBack!=null){
                    callBack.onSelected(selectedDpt,hospital,isTvSmartSelected,isTvDispatchSelected,isTvFollowmeSelected,
                            isTvJoininMettingSelected,isTvLinkimSelected,isTvTalkerSelected,isTvRegisteredSelected);
                }
                dismiss();
            }
        });

        // The picker receives whatever departmentBeanList holds right now, which is empty if the
        // load in onStart has not returned yet.
        viewBinding.selDepartment.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                departmentSelectDialog.setDepartmentBeanList(departmentBeanList);
                departmentSelectDialog.setSelected(selectedDpt);
                departmentSelectDialog.setPresenter(presenter);
                departmentSelectDialog.setAnimation(0);
                departmentSelectDialog.show(getActivity());
                // The callback is attached after show(), and on a later tap it replaces the one
                // from the tap before.
                departmentSelectDialog.setCallBack(new DepartmentSelectDialog.CallBack() {
                    @Override
                    public void onSelected(List<DepartmentBean> selected) {
                        // Clearing first means an empty or null result leaves no departments
                        // selected and puts the placeholder back.
                        selectedDpt.clear();
                        if(selected!=null&&selected.size()>0){
                            selectedDpt.addAll(selected);
                            StringBuilder text=new StringBuilder();
                            for(DepartmentBean d:selected)
                                text.append(d.getDepartmentName()).append("、");
                            // Names are joined with "、" and the trailing one is dropped, so
                            // departments A and B give "A、B、" and then "A、B"; the size check above
                            // keeps deleteCharAt from running on an empty builder.
                            viewBinding.tvSelectedDep.setText(text.deleteCharAt(text.length()-1).toString());
                        }else{
                            viewBinding.tvSelectedDep.setText("选择科室");
                        }
                    }
                });
            }
        });

        viewBinding.selHospital.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Request code 1 must match the check in onActivityResult, or the chosen hospital
                // is ignored.
                startActivityForResult(new Intent(getActivity(), HospitalSearchActivity.class),1);
            }
        });
    }

    /**
     * Runs each time the dialog starts, so departments are fetched again and the labels and
     * toggles are repainted from the fields, including values seeded by setSelectedData.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDepartments();
        if(hospital!=null&& EmptyUtils.isNotEmpty(hospital.getName())){
            viewBinding.tvSelectHospital.setText(hospital.getName());
        }
        // The size check is needed because deleteCharAt(length - 1) would throw on an empty
        // builder.
        if(selectedDpt.size()>0){
            StringBuilder text=new StringBuilder();
            for(DepartmentBean d:selectedDpt)
                text.append(d.getDepartmentName()).append("、");
            viewBinding.tvSelectedDep.setText(text.deleteCharAt(text.length()-1).toString());
        }
        // Only flags that are true are painted here; false ones keep whatever styling their views
        // already have.
        if(isTvSmartSelected){
            viewBinding.tvSmart.setTextColor(Color.parseColor("#4E4B66"));
            viewBinding.tvSmart.setBackgroundResource(R.drawable.area_selector_bg);
        }
        if(isTvDispatchSelected){
            viewBinding.tvDispatch.setTextColor(Color.parseColor("#4E4B66"));
            viewBinding.tvDispatch.setBackgroundResource(R.drawable.area_selector_bg);
        }
        if(isTvFollowmeSelected){
            viewBinding.tvFollowme.setTextColor(Color.parseColor("#4E4B66"));
            viewBinding.tvFollowme.setBackgroundResource(R.drawable.area_selector_bg);
        }
        if(isTvJoininMettingSelected){
            viewBinding.tvJoininMeetting.setTextColor(Color.parseColor("#4E4B66"));
            viewBinding.tvJoininMeetting.setBackgroundResource(R.drawable.area_selector_bg);
        }
        if(isTvLinkimSelected){
            viewBinding.tvLinkim.setTextColor(Color.parseColor("#4E4B66"));
            viewBinding.tvLinkim.setBackgroundResource(R.drawable.area_selector_bg);
        }
        if(isTvTalkerSelected){
            viewBinding.tvTalker.setTextColor(Color.parseColor("#4E4B66"));
            viewBinding.tvTalker.setBackgroundResource(R.drawable.area_selector_bg);
        }
        if(isTvRegisteredSelected){
            viewBinding.tvRegistered.setTextColor(Color.parseColor("#4E4B66"));
            viewBinding.tvRegistered.setBackgroundResource(R.drawable.area_selector_bg);
        }
    }

    /**
     * Must be called before the dialog starts, or getDepartments logs an error and loads nothing.
     */
    public void setPresenter(CustomerPresenter presenter){
        this.presenter = presenter;
    }

    /**
     * Loads the department list only when a user is logged in and a presenter is set; either guard
     * failing just logs and returns. The result arrives asynchronously and only updates the cached
     * list, not any view.
     */
    private void getDepartments() {
        if (!UserInfoHelper.getInstance().isLogin()) {
            Logger.d("user is not logged in.");
            return;
        } else if(presenter==null){
            Logger.e("presenter is null");
            return;
        }
        presenter.getArea("", new BridgeCallBack() {
            @Override
            public void success(Object data) {
                // The cast relies on getArea delivering a List of DepartmentBean for this call.
                List<DepartmentBean> lists= (List<DepartmentBean>) data;
                // A null or empty result keeps the previous cache instead of wiping it.
                if(lists!=null&&lists.size()>0){
                    departmentBeanList.clear();
                    departmentBeanList.addAll(lists);
                }
            }

            @Override
            public void failed(String errCode, String errDes) {
                // A failure is only logged; the cached list stays as it was.
                Logger.e(String.format("errCode: %s, errMsg: %s", errCode, errDes));
            }
        });
    }

    /**
     * Accepts only request code 1 with result code 1001 and reads the extras "name" and "id" into
     * the shared hospital object, showing the name at once.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==1&&resultCode==1001){
            String name=data.getStringExtra("name");
            String id=data.getStringExtra("id");
            hospital.setName(name);
            hospital.setId(id);
            viewBinding.tvSelectHospital.setText(name);
        }
    }

    /**
     * The parameter order matches the field order passed in tvOk's listener: departments,
     * hospital, then the seven flags from tvSmart through tvRegistered.
     */
    public interface CallBack{
        void onSelected(List<DepartmentBean> selected, Hospital.RecordsDTO hospital,
                        boolean isSmart,boolean isDispatch,boolean isFollowme,boolean isJoininMetting,
                        boolean isLinkim,boolean isTalker,boolean isRegsted);
    }

    /**
     * Optional; when null, tapping OK only dismisses.
     */
    private CallBack callBack;
    public void setCallBack(CallBack callBack){
        this.callBack=callBack;
    }

    /**
     *
     * @param list      已选科室的集合
     * @param hospital  已选医院
     */
    public void setSelectedData(List<DepartmentBean> list,Hospital.RecordsDTO hospital,
                                 boolean isSmart,boolean isDispatch,boolean isFollowme,boolean isJoininMeeting,
                                 boolean isLinkim,boolean isTalker,boolean isRegsted){
        // A null or empty list leaves the current selection untouched; it does not clear it.
        // The list is copied first, as it may be selectedDpt itself, handed out by onSelected.
        if(list!=null&&list.size()>0){
            List<DepartmentBean> copy=new ArrayList<>(list);
            selectedDpt.clear();
            selectedDpt.addAll(copy);
        }
        // A null hospital keeps the current choice; otherwise its id and name are copied into the
        // dialog's own object rather than adopting the caller's instance.
        if(hospital!=null){
            this.hospital.setId(hospital.getId());
            this.hospital.setName(hospital.getName());
        }
        // Unlike the list and hospital, the seven flags are always overwritten, so callers must
        // pass every current value.
        isTvSmartSelected=isSmart;
        isTvDispatchSelected=isDispatch;
        isTvFollowmeSelected=isFollowme;
        isTvJoininMettingSelected=isJoininMeeting;
        isTvLinkimSelected=isLinkim;
        isTvTalkerSelected=isTalker;
        isTvRegisteredSelected=isRegsted;
    }

}
