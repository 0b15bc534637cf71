/*
 * Lists department filter options as chips labelled with each entry's item text. Each chip is
 * styled as selected or unselected from a Boolean list that shares the department list's indexes,
 * and taps are reported by position. The caller keeps the selection state and passes updated flags
 * to setBooleans, which redraws every chip.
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
import com.talnoLin.lib_corn.entity.home.StaffDepartmentBean;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;

import java.util.List;

//科室筛选
public class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.MyView> {
    private Context context;
    private List<StaffDepartmentBean> list;
    /**
     * Selection flags with the same indexes as the list; there must be a flag for every entry that
     * is shown.
     */
    private List<Boolean> booleans;
    private OnClickListener onClickListener;

    public DepartmentAdapter(Context context, List<StaffDepartmentBean> list, List<Boolean> booleans) {
        this.context = context;
        this.list = list;
        this.booleans = booleans;
    }

    /**
     * Swaps in the new flags and refreshes the whole list, since any entry's selection may have
     * changed.
     */
    public void setBooleans(List<Boolean> booleans) {
        this.booleans = booleans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //绑定布局
        View inflate = LayoutInflater.from(context).inflate(R.layout.department_screen_item, parent, false);
        return new MyView(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyView holder, final int position) {
        //渲染数据
        holder.areaName.setText(list.get(position).getItemText());

        // True gives dark text with the selected background, and false gives grey text with the
        // unselected background.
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
                // Passes the position captured at bind time to the listener, which has to be set
                // before a tap happens.
                onClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The number of items comes from the department list alone.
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
