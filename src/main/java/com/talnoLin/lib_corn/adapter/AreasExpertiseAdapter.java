/*
 * Multi-select department adapter built on BaseAdapter. A row is highlighted when its bean is in
 * the caller-supplied select list, and a tap toggles that membership in place and then refreshes.
 * maxSelectNumber caps how many can be added. setSelect must be called before the first bind,
 * because both binding and tapping read select without a null check.
 */
package com.talnoLin.lib_corn.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lib_corn.R;
import com.example.lib_corn.databinding.ItemAreaExpertiseBinding;
import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;

import java.util.List;

/**
 * 领域专长
 */
public class AreasExpertiseAdapter extends BaseAdapter<List<DepartmentBean>> {

    /**
     * Zero means no limit. Example: with a limit of 3 and 3 already chosen, tapping a fourth shows
     * the toast and leaves select unchanged.
     */
    private  int maxSelectNumber=0;//最大选中数量

    private List<DepartmentBean> select;

    public void setMaxSelectNumber(int maxSelectNumber) {
        this.maxSelectNumber = maxSelectNumber;
    }

    public void setSelect(List<DepartmentBean> select) {
        this.select = select;
    }

    public AreasExpertiseAdapter(List<DepartmentBean> data) {
        super(data);

    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new ContentHolder(ItemAreaExpertiseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        DepartmentBean bean = getData().get(position);
        String departmentName = bean.getDepartmentName();
        ContentHolder cHolder = (ContentHolder) holder;
        // Membership relies on DepartmentBean.equals, so a new instance that is equal to a
        // selected one also shows as selected.
        if (select.contains(bean)) {
            cHolder.viewBinding.name.setTextColor(Color.parseColor("#4E4B66"));
            cHolder.viewBinding.name.setBackgroundResource(R.drawable.area_selector_bg);//选中
        } else {
            cHolder.viewBinding.name.setTextColor(Color.parseColor("#A0A38D"));
            cHolder.viewBinding.name.setBackgroundResource(R.drawable.area_unselector_bg);//未选中
        }
        cHolder.viewBinding.name.setText(departmentName);

    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    public class ContentHolder extends ViewHolder<ItemAreaExpertiseBinding> {

        public ContentHolder(ItemAreaExpertiseBinding viewBinding) {
            super(viewBinding);
            viewBinding.name.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    // Reads the position when the tap happens rather than at bind time, so the
                    // lookup follows any later reordering of the data.
                    DepartmentBean bean = ListUtils.get(getData(), getAbsoluteAdapterPosition());
                    if (select.contains(bean)) {
                        // Removal is checked before the limit, so a selected item can always be
                        // deselected even when the cap is reached.
                        select.remove(bean);
                    } else {
                        if(maxSelectNumber!=0){
                            if(select.size()>=maxSelectNumber){
                                ToastUtils.showToast("最多可选"+maxSelectNumber+"个领域");
                                return;
                            }
                        }
                        select.add(bean);
                    }

                    // Rebinds the rows so the colours match the updated select list.
                    notifyData();

                }
            });

        }
    }
}
