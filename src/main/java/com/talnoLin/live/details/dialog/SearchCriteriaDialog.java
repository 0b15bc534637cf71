/*
 * Collects search filters, one hospital and any number of departments, and hands them to a
 * CallBack when OK is tapped. The hospital comes back from a separate activity started through an
 * activity-result launcher. Departments are picked in a nested SelectDepartmentDialog whose list
 * is fetched once through DetailsPresenter and then reused. Both button labels are rebuilt from
 * state in onStart and after each pick.
 */
package com.talnoLin.live.details.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.entity.login.Hospital;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.databinding.LdDialogSeachCriterLayoutBinding;
import com.talnoLin.live.presenter.DetailsPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchCriteriaDialog extends BaseDialog<LdDialogSeachCriterLayoutBinding>{
    private CallBack callBack;
    /**
     * Null when built with the no-argument constructor; getDepartment then shows a failure toast
     * instead of opening the picker.
     */
    private DetailsPresenter presenter;
    /**
     * Created with this dialog and kept for its lifetime, so department choices survive closing
     * and reopening the picker.
     */
    private SelectDepartmentDialog departmentDialog = new SelectDepartmentDialog();
    private Hospital.RecordsDTO hospital;

    public SearchCriteriaDialog() {
    }

    public SearchCriteriaDialog(DetailsPresenter presenter) {
        this.presenter = presenter;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public LdDialogSeachCriterLayoutBinding getViewBinding(LayoutInflater layoutInflater) {
        return LdDialogSeachCriterLayoutBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        viewBinding.close.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
            }
        });
        viewBinding.btnOk.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if(callBack != null){
                    // The department list passed here is the nested dialog's own select list, not
                    // a copy, so later changes there show up in it; hospital is null if none was
                    // picked.
                    callBack.onSelect(hospital,departmentDialog.getSelect());
                }
                dismiss();
            }
        });

        viewBinding.btnReset.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                 // Clears the picker's selection even if it has never been shown. The labels are
                 // blanked directly because initHospital leaves the hospital label untouched when
                 // hospital is null.
                 departmentDialog.clean();
                 hospital = null;
                 viewBinding.btnDepartment.setText("");
                 viewBinding.btnHospital.setText("");
            }
        });

        departmentDialog.setCallBack(new SelectDepartmentDialog.CallBack() {
            @Override
            public void onSelect(List<DepartmentBean> select) {
                initDepart();
            }
        });

        viewBinding.btnDepartment.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                getDepartment();
            }
        });

        viewBinding.btnHospital.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Implicit intent resolved by its action plus the default category; the chosen
                // hospital arrives in laucher's callback.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SelectHospitalActivity");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                laucher.launch(intent);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        initHospital();
        initDepart();
    }

    private void initDepart(){
        // Joins names with the '、' separator and then drops the final character; for example A and
        // B give "A、B、" and then "A、B", and an empty selection leaves an empty label.
        String department = "";
        for (DepartmentBean bean : departmentDialog.getSelect()) {
            department += bean.getDepartmentName()+"、";
        }
        if(department.length() > 0){
            department = department.substring(0,department.length()-1);
        }
        viewBinding.btnDepartment.setText(department);
    }

    private void initHospital(){
        if(hospital != null){
            viewBinding.btnHospital.setText(StringUtils.formatNull(hospital.getName()));
        }
    }

    /**
     * Cache of departments from the presenter, filled only on success; an empty or failed fetch
     * leaves it empty, so the next click fetches again.
     */
    private List<DepartmentBean> departmentList = new ArrayList<>();
    private void getDepartment(){
        if(departmentList.isEmpty()){
            if(presenter == null){
                ToastUtils.showToast("科室获取失败");
                return;
            }
            presenter.getDepartment("", new BridgeCallBack<List<DepartmentBean>>() {
                @Override
                public void success(List<DepartmentBean> data) {
                    departmentList.clear();
                    departmentList.addAll(data);
                    // setDepartmentBeanList copies into the picker's own list, and the picker
                    // opens only after the data has arrived.
                    departmentDialog.setDepartmentBeanList(departmentList);
                    departmentDialog.show(getActivity());
                }

                @Override
                public void failed(String errCode, String errDes) {
                    ToastUtils.showToast("科室获取失败");
                }
            });
        }else {
            departmentDialog.show(getActivity());
        }
    }

    /**
     * Registered as a field initializer, so it exists once the dialog object is constructed. A
     * result without a data intent, such as a cancelled pick, leaves the current hospital
     * unchanged; otherwise the key_hospital extra is cast to Hospital.RecordsDTO.
     */
    private ActivityResultLauncher laucher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            Intent data = result.getData();
            if(data != null){
                hospital = (Hospital.RecordsDTO) data.getSerializableExtra("key_hospital");
                initHospital();
            }
        }
    });

    public interface CallBack{
        void onSelect(Hospital.RecordsDTO hospital,List<DepartmentBean> department);
    }
}
