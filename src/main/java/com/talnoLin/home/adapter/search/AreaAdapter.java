/*
 * Shows department names as selectable area chips, each ending in the "领域" suffix. Each chip's
 * look comes from a Boolean list whose indexes match the department list, and taps are reported by
 * position. The adapter never changes the selection itself: the caller builds new flags and passes
 * them to setBooleans, which redraws every chip.
 */
package com.talnoLin.home.adapter.search;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;

import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.MyView> {
    private Context context;
    private List<DepartmentBean> list;
    private OnClickListener onClickListener;
    /**
     * Selection flags kept in the same order as the department list; the list needs at least as
     * many flags as there are departments.
     */
    private List<Boolean> booleans;

    public AreaAdapter(Context context, List<DepartmentBean> list,List<Boolean> booleans) {
        this.context = context;
        this.list = list;
        this.booleans = booleans;
    }

    /**
     * Replaces the flag list reference and refreshes every item, since any chip's selection may
     * have changed.
     */
    public void setBooleans(List<Boolean> booleans) {
        this.booleans = booleans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         //绑定布局
        View inflate = LayoutInflater.from(context).inflate(R.layout.area_item, parent, false);
        return new MyView(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyView holder, final int position) {
        //渲染数据
        String departmentName = list.get(position).getDepartmentName();
        // For example, a department named "Cardiology" is shown as "Cardiology领域".
        String areaText = departmentName+"领域";
        holder.areaName.setText(areaText);

        // A true flag gives dark text on the selected background, and false gives grey text on the
        // unselected one.
        if (booleans.get(position)){
            holder.areaName.setTextColor(Color.parseColor("#4E4B66"));
            holder.areaName.setBackgroundResource(R.drawable.area_selector_bg);
        }else {
            holder.areaName.setTextColor(Color.parseColor("#A0A38D"));
            holder.areaName.setBackgroundResource(R.drawable.area_unselector_bg);
        }
        //设置点击事件
        holder.areaName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position from this binding to the listener set through
                // setOnClickListener.
                onClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows the department list, not the flag list.
        return list.size();
    }
    public class MyView extends RecyclerView.ViewHolder {
        private TextView areaName;

        public MyView(View itemView) {
            super(itemView);
            areaName = itemView.findViewById(R.id.area_name);


        }
    }
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
