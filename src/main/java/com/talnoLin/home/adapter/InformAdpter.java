/*
 * Shows a fixed fifty-row list of inform items and reports taps, by position, to a listener set
 * through setOnClickListener. Rows bind no data, and the only work done per row is attaching the
 * click handler.
 */
package com.talnoLin.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.home.databinding.ItemInformBinding;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;

import java.util.List;

public class InformAdpter extends BaseLoadAdapter<List<String>> {
    private OnClickListener onClickListener;
    public InformAdpter(List<String> data) {
        super(data);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new MyView(ItemInformBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        // A new handler is attached on every bind and replaces the one from the holder's previous
        // position. It reports the position captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnClickListener must be called before any row is tapped, because the stored
                // listener is called directly.
                onClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getContenItemCount() {
        // The count is fixed at 50 and does not follow the size of the list.
        return 50;
    }
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
    /**
     * This holder passes the binding to the base holder and also keeps it in viewBind.
     */
    static class MyView extends ViewHolder{
        ItemInformBinding viewBind;
        public MyView(ItemInformBinding viewBinding) {
            super(viewBinding);
            viewBind=viewBinding;
        }
    }
}
