/*
 * Lists department entries as selectable chips, labelling each with its department name plus a
 * fixed suffix. A separate Boolean list, matched to the entries by index, decides whether each
 * chip is drawn as selected or unselected. A tap only reports the row position to the listener.
 * The adapter never changes a flag by itself; setBooleans swaps in new flags and repaints every
 * row.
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
import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;

import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.MyView> {
    private Context context;
    private List<DepartmentBean> list;
    /**
     * Flag i styles row i, so this list must be at least as long as list or binding throws.
     */
    private List<Boolean> booleans;
    private OnClickListener onClickListener;

    public AreaAdapter(Context context, List<DepartmentBean> list, List<Boolean> booleans){
        this.context=context;
        this.list=list;
        this.booleans=booleans;
    }
    /**
     * Replaces the whole flag list, and notifyDataSetChanged then rebinds every visible row.
     */
    public void setBooleans(List<Boolean> booleans){
        this.booleans=booleans;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate=LayoutInflater.from(context).inflate(R.layout.area_item,parent,false);
        return new MyView(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        String areaText = list.get(position).getDepartmentName();
        // Appends a fixed suffix to the name, so a name X is shown as X followed by that suffix.
        areaText+="领域";
        holder.areaName.setText(areaText);
        // A true flag selects the selected background and the first text colour. A false flag
        // selects the unselected pair.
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
                // The listener must be set with setOnClickListener before any tap.
                onClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the department list, not the flag list.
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
