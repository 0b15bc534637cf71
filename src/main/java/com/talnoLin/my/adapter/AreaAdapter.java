/*
 * Shows department entries as tappable labels in a RecyclerView, appending the fixed suffix "领域"
 * to each name. Each label's colour and background come from a parallel list of selection flags.
 * Taps go to an outside listener with the item position. The adapter never changes the flags
 * itself, so a new selection shows only after the owner updates booleans and the item is bound
 * again.
 */
package com.talnoLin.my.adapter;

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
import com.talnoLin.my.R;

import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.MyView> {
    private List<DepartmentBean> list;
    private Context context;
    private OnClickListener onClickListener;
    /**
     * Matched to list by index. It must hold at least as many entries as list, because
     * getItemCount uses list.size() while binding reads booleans.get(position).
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
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        String name = list.get(position).getDepartmentName();
        name += "领域";
        holder.areaName.setText(name);
        // Both branches set text colour and background, so a recycled holder never keeps the look
        // of the item it showed before.
        if (booleans.get(position)) {
            holder.areaName.setTextColor(Color.parseColor("#4E4B66"));
            holder.areaName.setBackgroundResource(R.drawable.area_selector_bg);
        } else {
            holder.areaName.setTextColor(Color.parseColor("#A0A38D"));
            holder.areaName.setBackgroundResource(R.drawable.area_unselector_bg);
        }
        holder.areaName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnClickListener must have been called before any tap, since the listener is
                // used without a check. The position passed is the one captured when the row was
                // bound.
                onClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public class MyView extends RecyclerView.ViewHolder {
        private TextView areaName;

        public MyView(@NonNull View itemView) {
            super(itemView);
            areaName = itemView.findViewById(R.id.area_name);
        }
    }
}
