/*
 * Fills a list of departments with each one's live count and stripes the rows by position. It
 * holds no event subscription and only reads the list it is given.
 */
package com.talnoLin.my.adapter.data_centre;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.my.data.Top5DeptBean;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.my.databinding.ItemCoverAreaBinding;

import java.util.List;

public class CoverAreaAdapter extends BaseAdapter<List<Top5DeptBean>> {
    public CoverAreaAdapter(List<Top5DeptBean> data) {
        super(data);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new MyView(ItemCoverAreaBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        MyView cHolder = (MyView) holder;
        // Empty entries are skipped without touching the row.
        if (EmptyUtils.isEmpty(getData().get(position))) {
            return;
        }
        // Every "科" in the department name becomes "科领域", so "内科" shows as "内科领域".
        cHolder.viewBind.areaName.setText(getData().get(position).getDept().replace("科","科领域"));
        cHolder.viewBind.number.setText(getData().get(position).getLiveNum()+"");
        // Both branches set a color, so a recycled row never keeps the stripe of its old position.
        // Position 0 is white and position 1 is gray.
        if (position % 2 == 0) {//偶数为白色背景
            cHolder.viewBind.linear.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {//其他条目的背景为F5F6F8
            cHolder.viewBind.linear.setBackgroundColor(Color.parseColor("#F5F6F8"));
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they stay stable only while the list is unchanged.
        return position;
    }

    private class MyView extends ViewHolder<ItemCoverAreaBinding> {
        ItemCoverAreaBinding viewBind;
        public MyView(ItemCoverAreaBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }
}
