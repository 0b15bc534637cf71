/*
 * Shows a three-column multi-select grid of departments and reports the chosen ones through
 * CallBack on OK. The adapter is bound once to departmentBeanList and given the select list, so
 * both are changed in place and redrawn with notifyData. Select-all, reset and clean all act on
 * that same select list, which getSelect returns directly to callers.
 */
package com.talnoLin.live.details.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talnoLin.lib_corn.adapter.AreasExpertiseAdapter;
import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.ItemDecoration;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LdDialogSelectDepartmentBinding;

import java.util.ArrayList;
import java.util.List;

public class SelectDepartmentDialog extends BaseDialog<LdDialogSelectDepartmentBinding>{
    private CallBack callBack;
    /**
     * Kept as the adapter's backing list for the dialog's lifetime, which is why
     * setDepartmentBeanList clears and refills it instead of replacing it.
     */
    private List<DepartmentBean> departmentBeanList = new ArrayList<>();
    private List<DepartmentBean> select = new ArrayList<>();
    private AreasExpertiseAdapter adapter = new AreasExpertiseAdapter(departmentBeanList);
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public SelectDepartmentDialog() {
        this.setAnimation(R.style.anim_down_to_up);
    }

    @Override
    public LdDialogSelectDepartmentBinding getViewBinding(LayoutInflater layoutInflater) {
        return LdDialogSelectDepartmentBinding.inflate(layoutInflater);
    }

    public void setDepartmentBeanList(List<DepartmentBean> departmentBeanList) {
        // A null list is ignored, keeping the previously loaded departments.
        if(departmentBeanList == null){
            return;
        }
        this.departmentBeanList.clear();
        this.departmentBeanList.addAll(departmentBeanList);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        adapter.setMaxSelectNumber(1000);
        // The adapter shares the very select list object that the buttons, clean and getSelect
        // use.
        adapter.setSelect(select);
        viewBinding.recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        viewBinding.recyclerview.addItemDecoration(new ItemDecoration(getContext(),
                0, DensityUtils.dip2px(getActivity(),16), Color.parseColor("#FFFFFF")));
        viewBinding.recyclerview.setAdapter(adapter);

        viewBinding.close.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismiss();
            }
        });

        viewBinding.btnOk.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                callBack.onSelect(select);
                dismiss();
            }
        });

        viewBinding.btnSelectAll.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                select.clear();
                // Copies every loaded department after clearing, replacing earlier picks so
                // nothing appears twice.
                select.addAll(departmentBeanList);
                adapter.notifyData();
            }
        });

        viewBinding.btnReset.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                select.clear();
                adapter.notifyData();
            }
        });
    }

    /**
     * 清空选择
     */
    public void clean(){
        // Called from outside, possibly before the dialog has been shown; clearing select then
        // means the next onStart draws no picks.
        if(adapter != null){
            select.clear();
            adapter.notifyData();
        }
    }

    public List<DepartmentBean> getSelect() {
        return select;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Redraws the grid on every start so changes made while hidden, through
        // setDepartmentBeanList or clean, become visible.
        adapter.notifyData();

    }

    public interface CallBack{
        void onSelect(List<DepartmentBean> departmentList);
    }
}
