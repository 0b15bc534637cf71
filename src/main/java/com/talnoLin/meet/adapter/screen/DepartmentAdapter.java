/*
 * Shows staff department entries as selectable chips using each entry's item text. A Boolean list,
 * matched by index, picks the selected or unselected style for each chip. Taps report the row
 * position to a listener. Selection changes take effect only when the caller passes new flags to
 * setBooleans, which redraws all rows.
 */
package com.talnoLin.meet.adapter.screen;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.meet.R;
import com.talnoLin.lib_corn.entity.home.StaffDepartmentBean;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;

import java.util.List;

public class DepartmentAdapter extends RecyclerView.Adapter<DepartmentAdapter.MyView> {
    private Context context;
    private List<StaffDepartmentBean> list;
    /**
     * Each entry at index i styles row i, so this list needs at least as many entries as list.
     */
    private List<Boolean> booleans;
    private OnClickListener onClickListener;

    public DepartmentAdapter(Context context, List<StaffDepartmentBean> list, List<Boolean> booleans){
        this.context=context;
        this.list=list;
        this.booleans=booleans;
    }
    public void setBooleans(List<Boolean> booleans){
        // notifyDataSetChanged rebinds every row, so each chip picks up its new flag.
        this.booleans=booleans;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses its own item layout, which must contain a TextView with id area_name for the view
        // holder's lookup.
        View inflate=LayoutInflater.from(context).inflate(R.layout.department_screen_item,parent,false);
        return new MyView(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        holder.areaName.setText(list.get(position).getItemText());
        // true gives the selected background and text colour, and false gives the unselected pair.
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
                // Passes the bound position to the listener, which must already be set when the
                // chip is tapped.
                onClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Rows are counted from the entries, not from the flags.
        return list.size();
    }

    public void setOnClickListener(OnClickListener listener){
        this.onClickListener=listener;
    }

    public class MyView extends RecyclerView.ViewHolder {
        private TextView areaName;

        public MyView(@NonNull View itemView) {
            super(itemView);
            areaName=(TextView) itemView.findViewById(R.id.area_name);
        }
    }
}
