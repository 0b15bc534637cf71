/*
 * RecyclerView adapter that shows each department name with "领域" appended. Each row is styled as
 * selected or unselected by the boolean at the same index in a parallel list. A tap only reports
 * the row position to the listener set through setOnClickListener; the adapter never changes the
 * booleans itself.
 */
package com.talnoLin.lib_corn.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.lib_corn.R;
import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;

import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.MyView> {
    private Context context;
    private List<DepartmentBean> list;
    /**
     * Indexed by the same position as list, so it must be at least as long as list; a shorter list
     * throws at bind time, and a null element fails on unboxing.
     */
    private List<Boolean> booleans;
    private OnClickListener onClickListener;

    public AreaAdapter(Context context, List<DepartmentBean> list, List<Boolean> booleans) {
        this.context = context;
        this.list = list;
        this.booleans = booleans;
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.area_item, parent, false);
        return new MyView(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {

        String departmentName = list.get(position).getDepartmentName();
        departmentName = departmentName + "领域";
        holder.areaName.setText(departmentName);
        if (booleans.get(position)) {
            holder.areaName.setTextColor(Color.parseColor("#4E4B66"));
            holder.areaName.setBackgroundResource(R.drawable.area_selector_bg);
        } else {
            holder.areaName.setTextColor(Color.parseColor("#A0A38D"));
            holder.areaName.setBackgroundResource(R.drawable.area_unselector_bg);
        }
        // setOnClickListener must be called before any tap, or the callback dereferences null; the
        // position captured is the one from the last bind.
        holder.areaName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes only from list, which is why booleans must cover every index.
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
