/*
 * Lists columns as cards showing a rounded cover, a name, an intro and, when present, a live-state
 * badge whose text, icon and background follow the state string. It extends BaseLoadAdapter, so
 * the content rows come from the list passed in and are counted by getContenItemCount, while the
 * base type supplies the rest of the adapter. Each row's more button reports its position to the
 * listener set through setOnClickListener.
 */
package com.talnoLin.meet.adapter.column;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.meet.R;
import com.example.meet.databinding.ColumnListItmeBinding;
import com.talnoLin.lib_corn.entity.home.ColumnInfoBean;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.EmptyUtils;

import java.util.List;

public class ColumnAdapter extends BaseLoadAdapter<List<ColumnInfoBean>> {
    /**
     * Listeners are assigned after construction through the setters below; the more-button handler
     * reads onClickListener when it is tapped, not when the row is bound.
     */
    private OnClickListener onClickListener, jumpClickListener;
    private Activity activity;

    public ColumnAdapter(List<ColumnInfoBean> list, Activity activity) {
        super(list);
        this.activity = activity;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        // The row is inflated without attaching it to the parent, leaving RecyclerView to add it.
        return new MyView(ColumnListItmeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof MyView) {
            MyView cHolder = (MyView) holder;
            // Rows whose entry is empty get neither binding nor a button handler.
            if (EmptyUtils.isNotEmpty(getData().get(position))) {
                // The cover is drawn with 8dp rounded corners, and the placeholder scale ratio is
                // set to 0.4 while the image loads.
                ImageLoadHelper.loadUrl(cHolder.viewBind.imgLiveCover, getData().get(position).getAlbumnCoverUrl(), new ImageLoad().setRadiusDp(8).setPlaceholderResScaleRatio(0.4f));
                cHolder.viewBind.title.setText(getData().get(position).getColumnName());
                cHolder.viewBind.msg.setText(getData().get(position).getClassIntro());
                // A null or empty state hides the badge entirely; any other string shows it and
                // then picks its look below.
                if (!TextUtils.isEmpty(getData().get(position).getLiveState())) { // 专栏直播状态
                    cHolder.viewBind.liveStatus.setVisibility(View.VISIBLE);
                    // Matching is exact and case-sensitive, and only replay accepts two spellings;
                    // an unmatched value such as "living" shows the badge but keeps the text, icon
                    // and background from the previous bind.
                    switch (getData().get(position).getLiveState()) {  // 预告(Publish)、直播(Living)、已结束(Finish)、已取消(Canceled)、已过期(Overdue)、回放(REPLAY/Replay)
                        case "Publish": //预告
                            cHolder.viewBind.statusTx.setText("预告");
                            cHolder.viewBind.statusImg.setVisibility(View.GONE);
                            cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff8a00_round_6dp_bg);
                            break;
                        case "Living": //直播中
                            // Only the live state shows the status icon; every other case hides
                            // it, so a recycled row never keeps it.
                            cHolder.viewBind.statusImg.setVisibility(View.VISIBLE);
                            cHolder.viewBind.statusTx.setText("直播中");
                            cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff532e_round_6dp_bg);
                            break;
                        case "Finish": //已结束
                            cHolder.viewBind.statusTx.setText("已结束");
                            cHolder.viewBind.statusImg.setVisibility(View.GONE);
                            cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_2f80ed_round_6dp_bg);
                            break;
                        case "Canceled":  //已取消
                            cHolder.viewBind.statusImg.setVisibility(View.GONE);
                            cHolder.viewBind.statusTx.setText("已取消");
                            cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_a0a3bd_round_6dp_bg);
                            break;
                        case "Overdue": //已过期
                            cHolder.viewBind.statusImg.setVisibility(View.GONE);
                            cHolder.viewBind.statusTx.setText("已过期");
                            cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_a0a3bd_round_6dp_bg);
                            break;
                        case "REPLAY": //看回放
                        case "Replay":
                            cHolder.viewBind.statusTx.setText("看回放");
                            cHolder.viewBind.statusImg.setVisibility(View.GONE);
                            cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_2f80ed_round_6dp_bg);
                            break;
                    }
                } else {
                    cHolder.viewBind.liveStatus.setVisibility(View.GONE);
                }
                // The listener goes on the more button only, not the whole card, and passes the
                // position captured when this row was bound.
                cHolder.viewBind.more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickListener.onClick(position);

                    }
                });
            }
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }


    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setJumpClickListener(OnClickListener jumpClickListener) {
        this.jumpClickListener = jumpClickListener;
    }

    /**
     * Holder that keeps its own reference to the binding as viewBind, which the bind method uses
     * for every view.
     */
    public class MyView extends ViewHolder<ColumnListItmeBinding> {
        ColumnListItmeBinding viewBind;

        public MyView(ColumnListItmeBinding inflate) {
            super(inflate);
            viewBind = inflate;
        }
    }

}
