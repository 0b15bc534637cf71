/*
 * Binds a list of column entries to rows of a loading-capable RecyclerView adapter, and each row
 * shows a rounded cover image, the column name, its class intro and a badge for the live state.
 * Rows are inflated from ColumnListItmeBinding and held in MyView, whose viewBind field is what
 * the bind step writes into. A tap on a row's more button is passed back as the row position to
 * the listener given through setOnClickListener, so that listener is expected to be set before
 * rows can be tapped.
 */
package com.talnoLin.home.adapter.column;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.home.R;
import com.talnoLin.home.databinding.ColumnListItmeBinding;
import com.talnoLin.lib_corn.entity.home.ColumnInfoBean;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.EmptyUtils;

import java.util.List;

public class ColumnAdapter extends BaseLoadAdapter<List<ColumnInfoBean>> {
    private OnClickListener onClickListener;
    private OnClickListener jumpClickListener;
    private Activity activity;

    /**
     * @param parentData 数据源
     * @param activity   上下文对象
     */
    public ColumnAdapter(List<ColumnInfoBean> parentData, Activity activity) {
        // The list goes to the base adapter, and binding and counting read rows back through
        // getData().
        super(parentData);
        this.activity = activity;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        // The parent is passed so the item root gets its layout params, but it is not attached,
        // because the RecyclerView attaches the row itself.
        return new MyView(ColumnListItmeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof MyView) {
            MyView cHolder = (MyView) holder;
            // Only entries that EmptyUtils reports as non-empty are bound, and the position is the
            // index into getData().
            if (EmptyUtils.isNotEmpty(getData().get(position))) {
                // The cover gets 8dp rounded corners and a placeholder scale ratio of 0.4 while it
                // loads.
                ImageLoadHelper.loadLiveCover(cHolder.viewBind.imgLiveCover, getData().get(position).getAlbumnCoverUrl(), new ImageLoad().setRadiusDp(8).setPlaceholderResScaleRatio(0.4F));
                cHolder.viewBind.title.setText(getData().get(position).getColumnName());

                cHolder.viewBind.msg.setText(getData().get(position).getClassIntro());


                // TextUtils.isEmpty covers both null and an empty string, and either one hides the
                // badge. Any other value shows it and lets the switch choose its text, icon and
                // background.
                if (!TextUtils.isEmpty(getData().get(position).getLiveState())) {
                    cHolder.viewBind.liveStatus.setVisibility(View.VISIBLE);
                    // String switches are case-sensitive, which is why REPLAY and Replay are
                    // separate labels. Only Living shows the status icon, and every other matched
                    // case hides it so a recycled row does not keep it.
                    switch (getData().get(position).getLiveState()) {
                        case "Publish"://预告
                            cHolder.viewBind.statusTx.setText("预告");
                            cHolder.viewBind.statusImg.setVisibility(View.GONE);
                            cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff8a00_round_6dp_bg);
                            break;
                        case "Living": //直播中
                            cHolder.viewBind.statusImg.setVisibility(View.VISIBLE);
                            cHolder.viewBind.statusTx.setText("直播中");
                            cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff532e_round_6dp_bg);
                            break;
                        case "Finish": //结束
                            // A finished live reads as a replay when it was recorded: isRecorded()
                            // true gives 看回放 and false gives 已结束, both on the blue background.
                            if (getData().get(position).isRecorded()) {
                                cHolder.viewBind.statusTx.setText("看回放");
                            } else {
                                cHolder.viewBind.statusTx.setText("已结束");
                            }
                            cHolder.viewBind.statusImg.setVisibility(View.GONE);
                            cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_2f80ed_round_6dp_bg);
                            break;
                        case "Canceled": //取消
                            cHolder.viewBind.statusImg.setVisibility(View.GONE);
                            cHolder.viewBind.statusTx.setText("已取消");
                            cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_a0a3bd_round_6dp_bg);
                            break;
                        case "Overdue": //过期
                            cHolder.viewBind.statusImg.setVisibility(View.GONE);
                            cHolder.viewBind.statusTx.setText("已过期");
                            cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_a0a3bd_round_6dp_bg);
                            break;
                        case "REPLAY":
                        case "Replay": //回放
                            cHolder.viewBind.statusTx.setText("看回放");
                            cHolder.viewBind.statusImg.setVisibility(View.GONE);
                            cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_2f80ed_round_6dp_bg);
                            break;
                    }
                } else {
                    cHolder.viewBind.liveStatus.setVisibility(View.GONE);
                }
                // The listener captures the position of this bind call, so onClickListener
                // receives that row's index in getData().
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
        // The content row count is exactly the size of the data list.
        return getData().size();
    }

    public class MyView extends ViewHolder<ColumnListItmeBinding> {
        /**
         * The typed binding is kept so the bind step reaches each child view directly.
         */
        ColumnListItmeBinding viewBind;

        public MyView(ColumnListItmeBinding viewBinding) {
            super(viewBinding);
            this.viewBind = viewBinding;
        }
    }


    //   获取当前点击数据，外部调用
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    //跳转点击事件
    public void setJumpClickListener(OnClickListener jumpClickListener) {
        this.jumpClickListener = jumpClickListener;
    }
}
