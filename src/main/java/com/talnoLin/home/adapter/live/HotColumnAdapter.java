/*
 * RecyclerView adapter for column cards: each ColumnInfoBean in list becomes one card with intro,
 * name, an 8dp-rounded cover and a live-state badge, and a tap reports the row position. Two
 * listeners can be set, and clickListener is used in preference to onClickListener. The list is
 * held by reference, so the caller's later changes appear once the caller notifies the adapter.
 */
package com.talnoLin.home.adapter.live;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.home.R;
import com.talnoLin.home.databinding.HotColumnItemBinding;
import com.talnoLin.lib_corn.entity.home.ColumnInfoBean;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;

import java.util.List;

public class HotColumnAdapter extends RecyclerView.Adapter<HotColumnAdapter.MyView> {

    private Context context;
    /**
     * Backs getItemCount and every bind, read by position.
     */
    private List<ColumnInfoBean> list;

    public HotColumnAdapter(Context context, List<ColumnInfoBean> list) {
        this.context = context;
        this.list = list;
    }

    public class MyView extends ViewHolder<HotColumnItemBinding> {
        HotColumnItemBinding viewBind;

        public MyView(HotColumnItemBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyView(HotColumnItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        MyView cHolder = (MyView) holder;
        // An empty item is not rebound at all, so a recycled view keeps the text, badge and click
        // handler from the row it showed before.
        if (EmptyUtils.isNotEmpty(list.get(position))) {
            // Unlike the title below, the intro is not passed through formatNull.
            cHolder.viewBind.topic.setText(list.get(position).getClassIntro());
            cHolder.viewBind.title.setText(StringUtils.formatNull(list.get(position).getColumnName()));
            // Placeholder scale 0.4 with an 8dp radius, the same values the column layout in
            // HotContentAdapter uses.
            ImageLoadHelper.loadLiveCover(cHolder.viewBind.img,
                    list.get(position).getAlbumnCoverUrl(),
                    new ImageLoad().setRadiusDp(8f).setPlaceholderResScaleRatio(0.4f));
            //设置直播状态
            if (!TextUtils.isEmpty(list.get(position).getLiveState())) {
                // The badge is made visible before the switch, so a state not listed below leaves
                // it visible with whatever text and background the view last had.
                cHolder.viewBind.liveStatus.setVisibility(View.VISIBLE);
                switch (list.get(position).getLiveState()) {
                    case "Publish":
                        cHolder.viewBind.statusTx.setText("预告");
                        cHolder.viewBind.statusImg.setVisibility(View.GONE);
                        cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff8a00_round_6dp_bg);

                        break;
                    case "Living":
                        // Living is the only state that shows statusImg; every other listed state
                        // hides it.
                        cHolder.viewBind.statusImg.setVisibility(View.VISIBLE);
                        cHolder.viewBind.statusTx.setText("直播中");
                        cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff532e_round_6dp_bg);
                        break;
                    case "Finish":
                        // Finish splits on isRecorded: a recorded session gets the replay text,
                        // any other the ended text.
                        if (list.get(position).isRecorded()) {
                            cHolder.viewBind.statusTx.setText("看回放");
                        } else {
                            cHolder.viewBind.statusTx.setText("已结束");
                        }
                        cHolder.viewBind.statusImg.setVisibility(View.GONE);
                        cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_2f80ed_round_6dp_bg);
                        break;
                    case "Canceled":
                        cHolder.viewBind.statusImg.setVisibility(View.GONE);
                        cHolder.viewBind.statusTx.setText("已取消");
                        cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_a0a3bd_round_6dp_bg);
                        break;
                    case "Overdue":
                        cHolder.viewBind.statusImg.setVisibility(View.GONE);
                        cHolder.viewBind.statusTx.setText("已过期");
                        cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_a0a3bd_round_6dp_bg);
                        break;
                    case "Replay":
                    // Both spellings fall through to the same replay badge, so "Replay" and
                    // "REPLAY" look identical.
                    case "REPLAY":
                        cHolder.viewBind.statusTx.setText("看回放");
                        cHolder.viewBind.statusImg.setVisibility(View.GONE);
                        cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_2f80ed_round_6dp_bg);
                        break;
                }
            } else {
                cHolder.viewBind.liveStatus.setVisibility(View.GONE);
            }
            cHolder.viewBind.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks report to the listener from setClickListener, else setOnClickListener.
                    // With neither set, a click does nothing.
                    OnClickListener listener = clickListener != null ? clickListener : onClickListener;
                    if (listener != null) {
                        listener.onClick(position);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // Empty items still count and take a row, they are just left unbound.
        return list.size();
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private OnClickListener clickListener;

    /**
     * Passing null here makes clicks fall back to onClickListener again.
     */
    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
