/*
 * Renders a list of channel names as tappable labels, coloring each label by a parallel list of
 * flags and reporting taps by position to a single listener. The caller supplies names and flags
 * at construction, can swap the flags with setBooleans, and must set the listener before any label
 * is tapped.
 */
package com.talnoLin.meet.adapter.live;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.meet.databinding.ChannelItemBinding;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ChannelAdapter extends BaseAdapter<List<String>> {
    /**
     * Flags matched to the data by index; this list must hold at least as many entries as the data
     * list, since binding reads the same position from both.
     */
    private List<Boolean> booleans = new ArrayList<>();
    private OnClickListener onClickListener;

    public ChannelAdapter(List<String> data, List<Boolean> booleans) {
        super(data);
        this.booleans = booleans;
    }

    /**
     * Replaces the flag list by reference; this setter triggers no redraw, so rows already shown
     * keep their color until they are bound again.
     */
    public void setBooleans(List<Boolean> booleans) {
        this.booleans = booleans;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new MyView(ChannelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        MyView cHolder = (MyView) holder;
        // A name equal to "其他" gets "领域" appended; any other name has every "科" replaced by "科领域",
        // so "外科" becomes "外科领域" and a name without "科" is shown unchanged.
        if (StringUtils.equals(getData().get(position), "其他")) {
            cHolder.viewBind.channelName.setText(getData().get(position) + "领域");
        } else {
            cHolder.viewBind.channelName.setText(getData().get(position).replace("科", "科领域"));
        }
        if (booleans.get(position)) {
            cHolder.viewBind.channelName.setTextColor(Color.parseColor("#2F80ED"));
        } else {
            cHolder.viewBind.channelName.setTextColor(Color.parseColor("#14142B"));
        }
        cHolder.viewBind.channelName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick(position);
            }
        });
    }


    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;

    }

    public class MyView extends ViewHolder<ChannelItemBinding> {
        ChannelItemBinding viewBind;

        public MyView(ChannelItemBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }
}
