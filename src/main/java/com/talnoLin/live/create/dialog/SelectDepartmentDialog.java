/*
 * Shows a three-column grid for picking departments. setDepartmentBeanList fills the list the
 * adapter was built on, setSelect maps the given beans onto entries of that list by id, and
 * onStart refreshes the adapter. The adapter gets the same select list in onCreate, and OK passes
 * that list to the CallBack, refusing an empty one with a toast.
 */
package com.talnoLin.live.create.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talnoLin.lib_corn.adapter.AreasExpertiseAdapter;
import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.ItemDecoration;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LcDialogSelectDepartmentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择科室领域弹出框
 */
public class SelectDepartmentDialog extends BaseDialog<LcDialogSelectDepartmentBinding> {

    private CallBack callBack;

    /**
     * The adapter holds this instance, so new data is copied into it instead of replacing the
     * field.
     */
    private List<DepartmentBean> departmentBeanList = new ArrayList<>();
    /**
     * Handed to the adapter in onCreate; setSelect refills it in place so the adapter keeps seeing
     * the same list.
     */
    private List<DepartmentBean> select = new ArrayList<>();
    private AreasExpertiseAdapter adapter = new AreasExpertiseAdapter(departmentBeanList) {
        @Override
        public void onBindContenViewHolder(ViewHolder holder, int position) {
            super.onBindContenViewHolder(holder, position);
            // A department shows as "…领域"; its bean keeps its name.
            ((ContentHolder) holder).viewBinding.name.append("领域");
        }
    };

    public SelectDepartmentDialog() {
        setAnimation(R.style.anim_down_to_up);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public LcDialogSelectDepartmentBinding getViewBinding(LayoutInflater inflater) {
        return LcDialogSelectDepartmentBinding.inflate(inflater);
    }

    public void setDepartmentBeanList(List<DepartmentBean> departmentBeanList) {
        // A null list leaves the current entries unchanged.
        if (departmentBeanList == null) return;
        this.departmentBeanList.clear();
        this.departmentBeanList.addAll(departmentBeanList);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        adapter.setMaxSelectNumber(1000);
        adapter.setSelect(select);
        viewBinding.recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        viewBinding.recyclerview.addItemDecoration(new ItemDecoration(getContext(), 0, DensityUtils.dip2px(getActivity(), 16.0F), Color.parseColor("#FFFFFF")));
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.close.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                dismiss();
            }
        });
        viewBinding.btnOk.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (select.isEmpty()) {
                    ToastUtils.showToast("至少选择一个科室");
                    return;
                }
                // The CallBack gets the live select list, not a copy, and is called without a null
                // check.
                callBack.onSelect(select);
                dismiss();
            }
        });
    }

    /**
     * Keeps, in input order, the list entry whose id matches each given bean; unknown ids are
     * dropped. For ids [a, x] against a list of [a, b], select becomes the list's own a. Call it
     * after setDepartmentBeanList, or nothing matches.
     */
    public void setSelect(List<DepartmentBean> select) {
        List<DepartmentBean> matched = new ArrayList<>();
        for (DepartmentBean tempSelect : select) {
            for (DepartmentBean listSelect : departmentBeanList) {
                if (StringUtils.equals(tempSelect.getId(), listSelect.getId()))
                    matched.add(listSelect);
            }
        }
        // Clearing only after the matching loop keeps this working when the caller passes
        // this.select itself.
        this.select.clear();
        this.select.addAll(matched);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshing here shows data and a selection set before the dialog opened.
        adapter.notifyData();
    }

    public interface CallBack {
        void onSelect(List<DepartmentBean> selectedList);
    }
}
