/*
 * Shows a pick-list of departments in a three-column grid and reports the chosen ones to a caller.
 * The setters fill the dialog's own list objects in place, and onCreate hands those same lists to
 * the adapter. Reset and Select All change the selection shown in the grid. Confirm copies the
 * adapter's current selection back into `selected`, passes it to the registered CallBack and
 * closes the dialog.
 */
package com.talnoLin.customer;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.myapplication.databinding.DialogSelectDepartmentBinding;
import com.talnoLin.customer.adapter.AreasDepartmentAdapter;
import com.talnoLin.customer.presenter.CustomerPresenter;
import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.ItemDecoration;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class DepartmentSelectDialog extends BaseDialog<DialogSelectDepartmentBinding> {
    private CustomerPresenter presenter;
    /**
     * Departments shown in the grid; setDepartmentBeanList changes its contents but never replaces
     * the list object.
     */
    private List<DepartmentBean> departmentBeanList = new ArrayList<>();
    /**
     * Current selection, preloaded by setSelected and overwritten on Confirm with what the adapter
     * holds.
     */
    private List<DepartmentBean> selected = new ArrayList<>();
    private AreasDepartmentAdapter adapter;
    private CallBack callBack;


    @Override
    public DialogSelectDepartmentBinding getViewBinding(LayoutInflater inflater) {
        return DialogSelectDepartmentBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        // The adapter gets this dialog's list objects, not copies made here.
        adapter = new AreasDepartmentAdapter(departmentBeanList);
        adapter.setSelect(selected);
        viewBinding.recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The 16dp gap is converted to pixels for the current screen density before it reaches the
        // decoration, which is drawn in white.
        viewBinding.recyclerview.addItemDecoration(new ItemDecoration(getContext(), 0, DensityUtils.dip2px(getActivity(), 16), Color.parseColor("#FFFFFF")));
        viewBinding.recyclerview.setAdapter(adapter);

        viewBinding.close.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                dismiss();
            }
        });

        viewBinding.tvReset.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Reset empties the dialog's list but gives the adapter a new empty list, so the
                // adapter's selection is no longer the `selected` object.
                selected.clear();
                adapter.setSelect(new ArrayList<>());
                adapter.notifyData();
            }
        });

        viewBinding.tvOk.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // With no CallBack registered, Confirm does nothing and the dialog stays open.
                if (null != callBack) {
                    // `selected` is refreshed first so it matches what is reported; the callback
                    // itself gets the adapter's list, not this copy.
                    selected.clear();
                    selected.addAll(adapter.getSelect());
                    callBack.onSelected(adapter.getSelect());
                    dismiss();
                }
            }
        });

        viewBinding.tvSelectAll.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Select All makes the selection a full copy of every listed department and hands
                // that same list back to the adapter.
                selected.clear();
                selected.addAll(departmentBeanList);
                adapter.setSelect(selected);
                adapter.notifyData();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void setPresenter(CustomerPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * A null list is ignored and keeps the current contents; an empty list clears the grid's data.
     */
    public void setDepartmentBeanList(List<DepartmentBean> list) {
        if (null != list) {
            departmentBeanList.clear();
            departmentBeanList.addAll(list);
        }
    }

    /**
     * Same null rule as above; it preselects departments before the dialog is shown.
     */
    public void setSelected(List<DepartmentBean> list) {
        if (null != list) {
            selected.clear();
            selected.addAll(list);
        }
    }

    private void getDepartments() {
        if (null == presenter) {
            Logger.e("presenter is null");
            return;
        }
        presenter.getArea("", new BridgeCallBack() {
            @Override
            public void success(Object data) {
                List<DepartmentBean> departments = (List<DepartmentBean>) data;
                if (null != departments && departments.size() > 0) {
                    departmentBeanList.clear();
                    departmentBeanList.addAll(departments);
                    adapter.setData(departmentBeanList);
                    adapter.notifyData();
                }
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(StringUtils.formatNull(errDes));
                Logger.e(String.format("errCode: %s, errMsg: %s", errCode, errDes));
            }
        });
    }
    /**
     * Must be set before the user confirms, or the OK button has no effect.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onSelected(List<DepartmentBean> selected);
    }

}
