/*
 * Shows plain text labels as selectable chips in the same item layout used for areas. Each label's
 * selected state comes from the Boolean at the same index in a second list. A tap hands the
 * position to the listener. setBooleans is the only way to change the highlighted chips, and it
 * redraws every row.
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
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;

import java.util.List;

public class ScreenAdapter extends RecyclerView.Adapter<ScreenAdapter.MyView> {
    private Context context;
    private List<String> list;
    /**
     * Parallel to list, so flag i applies to label i. A shorter flag list makes binding throw for
     * the rows beyond its end.
     */
    private List<Boolean> booleans;
    private OnClickListener onClickListener;

    public ScreenAdapter(Context context, List<String> list, List<Boolean> booleans){
        this.context=context;
        this.list=list;
        this.booleans=booleans;
    }
    public void setBooleans(List<Boolean> booleans){
        this.booleans=booleans;
        // Redraws every row, because the whole flag list can change at once.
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
        // The label string is shown exactly as given, with nothing added.
        holder.areaName.setText(list.get(position));
        // A true flag gets the selected background and text colour, and a false flag gets the
        // unselected ones.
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
                // The click listener has to be set before the first tap, since it is called here
                // directly.
                onClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Sized by the labels, not by the flags.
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
