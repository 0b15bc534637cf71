/*
 * Shows column entries as recommendation cards with a cover image, name, intro text and, when the
 * entry carries a live state, a colored status badge. Every card is laid out in column form, with
 * the bottom line hidden and the more indicator shown. A tap on a card reports its position to the
 * listener set through setClickListener, which must be set before the first tap. The list is held
 * by reference, so the caller owns its contents and must notify the adapter after changing it.
 */
package com.talnoLin.meet.adapter.live;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.meet.R;
import com.example.meet.databinding.ItemHotRecommendBinding;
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
    private OnClickListener onClickListener;
    private OnClickListener clickListener;
    private List<ColumnInfoBean> list;

    public HotColumnAdapter(Context context, List<ColumnInfoBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyView(ItemHotRecommendBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(HotColumnAdapter.MyView holder, int position) {
        // An empty entry is skipped, and its row's views are not touched.
        if (EmptyUtils.isEmpty(list.get(position))) {
            return;
        }
        MyView cHolder = (MyView) holder;
        // Both visibilities are set on every bind because holders are recycled; the layout is
        // shared with HotContentAdapter, whose non-column rows use the opposite settings.
        cHolder.viewBind.bottomLine.setVisibility(View.GONE);
        cHolder.viewBind.more.setVisibility(View.VISIBLE);
        cHolder.viewBind.msg.setText(list.get(position).getClassIntro());
        cHolder.viewBind.title.setText(StringUtils.formatNull(list.get(position).getColumnName()));
        ImageLoadHelper.loadUrl(cHolder.viewBind.imgLiveCover,
                list.get(position).getAlbumnCoverUrl(),
                new ImageLoad().setRadiusDp(8).setPlaceholderResScaleRatio(0.4f));
        // The badge is hidden when the live state is null or empty; otherwise the state picks the
        // badge text, the background and whether the live icon shows.
        if (!TextUtils.isEmpty(list.get(position).getLiveState())) {
            cHolder.viewBind.liveStatus.setVisibility(View.VISIBLE);
            switch (list.get(position).getLiveState()) {
                // Only the "Living" case shows the status icon; every other case hides it.
                case "Publish":
                    cHolder.viewBind.statusTx.setText("预告");
                    cHolder.viewBind.statusImg.setVisibility(View.GONE);
                    cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff8a00_round_6dp_bg);
                    break;
                case "Living":
                    cHolder.viewBind.statusImg.setVisibility(View.VISIBLE);
                    cHolder.viewBind.statusTx.setText("直播中");
                    cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff532e_round_6dp_bg);
                    break;
                // A finished entry reads "看回放" when it was recorded and "已结束" otherwise, and in
                // both cases uses the same background as the replay states.
                case "Finish":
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
                // Both spellings of the replay state map to the same badge as a recorded finish.
                case "REPLAY":
                case "Replay":
                    cHolder.viewBind.statusTx.setText("看回放");
                    cHolder.viewBind.statusImg.setVisibility(View.GONE);
                    cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_2f80ed_round_6dp_bg);
                    break;
            }
        } else {
            cHolder.viewBind.liveStatus.setVisibility(View.GONE);
        }
        // The click reports the position passed to this bind, not a position looked up at tap
        // time.
        cHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(position);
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

    /**
     * Holds the listener that card taps call from onBindViewHolder.
     */
    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Keeps the inflated item binding so onBindViewHolder can reach the card's views directly.
     */
    public class MyView extends ViewHolder<ItemHotRecommendBinding> {
        ItemHotRecommendBinding viewBind;

        public MyView(ItemHotRecommendBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }

}
