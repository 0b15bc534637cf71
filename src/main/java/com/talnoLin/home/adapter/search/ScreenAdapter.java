/*
 * Shows a row of text chips, one for each string in `list`. The chip at the same index in
 * `booleans` chooses its selected or unselected colour and background. `setBooleans` swaps in a
 * new selection list and redraws every chip, and a tap on a chip passes its position to the host
 * listener. The item count comes from `list`, so `booleans` must hold a non-null entry for every
 * index of `list`.
 */
package com.talnoLin.home.adapter.search;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.home.R;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;

import java.util.List;

public class ScreenAdapter extends RecyclerView.Adapter<ScreenAdapter.MyView> {

    private Context context;
    private List<String> list;
    private OnClickListener onClickListener;
    private List<Boolean> booleans;
    public ScreenAdapter(Context context, List<String> list, List<Boolean> booleans){
        this.context=context;
        this.list=list;
        this.booleans=booleans;
    }
    /**
     * Replaces the selection state and redraws every chip so the new state shows at once.
     */
    public void setBooleans(List<Boolean> booleans) {
        this.booleans = booleans;
        notifyDataSetChanged();
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.area_item,parent,false);
        MyView myView=new MyView(inflate);
        return myView;
    }

    @Override
    public void onBindViewHolder(MyView holder, int position) {
        holder.areaName.setText(list.get(position));
        // True selects the dark text and the selected background; false selects the light text and
        // the unselected background.
        if(booleans.get(position)){
            holder.areaName.setTextColor(Color.parseColor("#4E4B66"));
            holder.areaName.setBackgroundResource(R.drawable.area_selector_bg);
        }else {
            holder.areaName.setTextColor(Color.parseColor("#A0A38D"));
            holder.areaName.setBackgroundResource(R.drawable.area_unselector_bg);
        }
        holder.areaName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time.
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

    public class MyView extends RecyclerView.ViewHolder{
        private TextView areaName;
        public MyView(View itemView) {
            super(itemView);
            areaName=itemView.findViewById(R.id.area_name);
        }
    }
}
