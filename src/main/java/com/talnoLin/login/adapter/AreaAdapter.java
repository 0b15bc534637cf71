/*
 * Shows each department as a selectable area chip in a RecyclerView, styled from a parallel list
 * of selection flags, and forwards taps by position. The adapter keeps the caller's lists by
 * reference, so changes made to them appear on the next bind. The click listener has to be set
 * before any row is tapped.
 */
package com.talnoLin.login.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.login.R;

import java.util.List;

/**
 * Description:
 *  领域适配器
 */
public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.MyView> {
    private Context context;
    private List<DepartmentBean> list;
    /**
     * Selection flag for each row, read at the same index as list; it needs at least as many
     * entries as list has.
     */
    private List<Boolean> booleans;

    public AreaAdapter(Context context, List<DepartmentBean> list, List<Boolean> booleans) {
        this.context = context;
        this.list = list;
        this.booleans = booleans;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.area_item, parent, false);
        return new MyView(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, @SuppressLint("RecyclerView") int position) {
        String departmentName = list.get(position).getDepartmentName();
        // The display text is the department name with a fixed suffix appended.
        departmentName = departmentName +"领域";
        holder.areaName.setText(departmentName);
        // Both branches set colour and background, so a recycled row never keeps the styling of
        // the item it showed before.
        if (booleans.get(position)){
            holder.areaName.setTextColor(Color.parseColor("#4E4B66"));
            holder.areaName.setBackgroundResource(R.drawable.area_selector_bg);
        }else {
            holder.areaName.setTextColor(Color.parseColor("#A0A38D"));
            holder.areaName.setBackgroundResource(R.drawable.area_unselector_bg);
        }
        holder.areaName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports only the position captured at bind time; the flags are not changed here,
                // so what a tap selects is up to the listener.
                onClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyView extends RecyclerView.ViewHolder {
        private TextView areaName;

        public MyView(@NonNull View itemView) {
            super(itemView);
            areaName = itemView.findViewById(R.id.area_name);
        }
    }


    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
