/*
 * Adapter for channel names: each row shows a channel name, colored blue when the flag at the same
 * index in booleans is true and dark otherwise, and a tap on the name reports the row position to
 * the listener set on the adapter. The data list and booleans are parallel lists read with the
 * same position.
 */
package com.talnoLin.home.adapter.live;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talnoLin.home.databinding.ChannelItemBinding;
import com.talnoLin.lib_corn.entity.home.ChannelBean;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChannelAdapter extends BaseAdapter<List<ChannelBean>> {
    /**
     * Must hold at least as many entries as the data list; a null entry throws
     * NullPointerException when unboxed in the bind.
     */
    private List<Boolean> booleans = new ArrayList<>();

    public void setBooleans(List<Boolean> booleans) {
        // Replaces the flags without notifying, so rows already on screen keep their old colors
        // until they are bound again.
        this.booleans = booleans;
    }

    public ChannelAdapter(List<ChannelBean> data,List<Boolean> booleans ) {
        super(data);
        this.booleans = booleans ;
    }

    public class MyView extends ViewHolder<ChannelItemBinding> {
        ChannelItemBinding viewBind;

        public MyView(ChannelItemBinding viewBinding) {
            super(viewBinding);
            this.viewBind = viewBinding;
        }
    }
    @Override
    public ViewHolder onContenCreateViewHolder(@NonNull ViewGroup parent, int viewType, int posi) {
        return new MyView(ChannelItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindContenViewHolder(@NonNull ViewHolder holder, int position) {
        // The cast holds because onContenCreateViewHolder only ever creates MyView.
        MyView cHolder = (MyView) holder;
        cHolder.viewBind.channelName.setText(getData().get(position).getChannelName());
        if (booleans.get(position)) {
            cHolder.viewBind.channelName.setTextColor(Color.parseColor("#2F80ED"));
        } else {
            cHolder.viewBind.channelName.setTextColor(Color.parseColor("#14142B"));

        }
        cHolder.viewBind.channelName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured when the row is bound; setOnClickListener must have run
                // before the first tap.
                onClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
