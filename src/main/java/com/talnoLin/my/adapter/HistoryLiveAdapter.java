/*
 * Binds a list of HistoryBean records into live-history rows. Each row shows a title with
 * highlighted topic names, a status badge, the start time, a cover, host details and a total
 * count. The caller supplies the data, a parallel list of checked flags and the click listeners,
 * and setDelect switches every row between normal and selection display. The constructor registers
 * a subscriber on the shared EventPool; when an update message arrives it patches the matching
 * record and refreshes the list. The subscriber stays registered until unRegister is called.
 */
package com.talnoLin.my.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.HistoryBean;
import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.FormatUtils;
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ItemLiveHistoryBinding;

import java.util.ArrayList;
import java.util.List;

public class HistoryLiveAdapter extends BaseAdapter<List<HistoryBean>> {
    private Activity activity;
    private int type;
    /**
     * When true, each bound row shows its checkbox; it changes only through setDelect, which
     * rebinds every row.
     */
    private boolean isDelect = false;

    private OnClickListener onClickListener;
    private OnClickListener jumpClickListener;
    /**
     * Checked state per row, indexed by the same position as getData(). The constructor replaces
     * this empty list with the caller's list, so the caller and the adapter read and write the
     * same entries.
     */
    private List<Boolean> booleans = new ArrayList<>();
    private Subscriber subscriber = new SubscriberImp<HistoryLiveAdapter>(this) {
        @Override
        public void onEventNext(Message message) {
            // The message is handled only while wr.get() is non-null; messages with any other tag
            // fall through the switch untouched.
            if (wr.get() != null) {
                switch (message.getTag()) {
                    // Update the matching item with the changed live info
                    case "key_live_data_update" -> {
                        ILiveInfoProxy liveInfo = (ILiveInfoProxy) message.getObj();
                        if (liveInfo != null) {
                            // Linear scan by content id: only the first record whose id equals
                            // liveInfo.getId() is patched, then the loop stops.
                            for (int i = 0; i < getData().size(); i++) {
                                if (StringUtils.equals(getData().get(i).getContentId(), liveInfo.getId())) {
                                    // A total size of -1 carries no new count, and an empty name,
                                    // cover or status also leaves the stored value as it is, so a
                                    // partial update overwrites only the fields it carries.
                                    if (liveInfo.getTotalSize() != -1) {
                                        getData().get(i).setTotalSize(liveInfo.getTotalSize());
                                    }
                                    if (EmptyUtils.isNotEmpty(liveInfo.getReportName())) {
                                        getData().get(i).setContentName(liveInfo.getReportName());
                                    }
                                    if (EmptyUtils.isNotEmpty(liveInfo.getCoverUrl())) {
                                        getData().get(i).setContentCover(liveInfo.getCoverUrl());
                                    }
                                    if (EmptyUtils.isNotEmpty(liveInfo.getStatus())) {
                                        getData().get(i).setContentStatus(liveInfo.getStatus());
                                    }
                                    break;
                                }
                            }
                            // The list is refreshed once any non-null update is handled, even when
                            // no record matched.
                            notifyData();
                        }
                    }
                }
            }
        }
    };

    /**
     * booleans must have an entry for every data position, because binding reads it by position.
     * The registration here is what lets the subscriber receive update messages.
     */
    public HistoryLiveAdapter(List<HistoryBean> data, int type, List<Boolean> booleans, Activity activity) {
        super(data);
        this.activity = activity;
        this.type = type;
        this.booleans = booleans;
        EventPool.getDefault().register(subscriber, "event_live_data");
    }

    /**
     * notifyDataSetChanged makes every visible row rebind, so each one shows or hides its checkbox
     * at once.
     */
    public void setDelect(boolean delect) {
        isDelect = delect;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new HistoryView(ItemLiveHistoryBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        // Empty records are skipped, leaving whatever the recycled holder last displayed.
        if (EmptyUtils.isEmpty(getData().get(position))) {
            return;
        }
        if (holder instanceof HistoryView cHolder) {
            // The name and topic text are escaped with htmlEncode before Html.fromHtml parses the
            // string, so only the font tag added here is treated as markup; for example, a name
            // containing A<B becomes A&lt;B and is shown literally.
            String content = "";
            content = content + TextUtils.htmlEncode(FormatUtils.liveTile(getData().get(position).getContentName())) + "<font color='#2F80ED'>"+TextUtils.htmlEncode(FormatUtils.topicName(getData().get(position).getTopicNames()))+"</font>";
            cHolder.viewBind.title.setText(Html.fromHtml(content));
            // Maps the content status to the badge text, icon visibility and background. Draft and
            // Publish share one badge, and only Living shows the status image.
            switch (getData().get(position).getContentStatus()) {
                case "Draft", "Publish" -> {
                    cHolder.viewBind.statusTx.setText("预告");
                    cHolder.viewBind.statusImg.setVisibility(View.GONE);
                    cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff8a00_round_6dp_bg);
                }
                case "Living" -> {
                    cHolder.viewBind.statusImg.setVisibility(View.VISIBLE);
                    cHolder.viewBind.statusTx.setText("直播中");
                    cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_ff532e_round_6dp_bg);
                }

                case "Finish" -> {
                    cHolder.viewBind.statusTx.setText("已结束");
                    cHolder.viewBind.statusImg.setVisibility(View.GONE);
                    cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_2f80ed_round_6dp_bg);
                }
                case "Canceled" -> {
                    cHolder.viewBind.statusImg.setVisibility(View.GONE);
                    cHolder.viewBind.statusTx.setText("已取消");
                    cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_a0a3bd_round_6dp_bg);
                }
                case "Overdue" -> {
                    cHolder.viewBind.statusImg.setVisibility(View.GONE);
                    cHolder.viewBind.statusTx.setText("已过期");
                    cHolder.viewBind.liveStatus.setBackgroundResource(R.drawable.public_a0a3bd_round_6dp_bg);
                }

            }
            // Reparses the planned start time from the yyyy-MM-dd HH:mm:ss form and shows it
            // without the seconds.
            cHolder.viewBind.day.setText(DateUtils.dateFormat(getData().get(position).getPlanStartDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
            ImageLoadHelper.loadLiveCover(cHolder.viewBind.liveImg, getData().get(position).getContentCover(), new ImageLoad().setRadiusDp(8).setPlaceholderResScaleRatio(0.4f));
            ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBind.userImg, getData().get(position).getHostHeadPortrait());
            cHolder.viewBind.name.setText(getData().get(position).getHostName());
            cHolder.viewBind.post.setText(getData().get(position).getHostPosition());
            // The department line is shown only for hosts whose role type is DOCTOR. Other roles
            // hide it, so a recycled row does not keep an earlier department.
            if (StringUtils.equals(getData().get(position).getRoleType(), "DOCTOR")) {
                cHolder.viewBind.department.setVisibility(View.VISIBLE);
                cHolder.viewBind.department.setText(getData().get(position).getHostDeptName());
            } else {
                cHolder.viewBind.department.setVisibility(View.GONE);
            }
            // Concatenating with an empty string turns the numeric total into text for setText.
            cHolder.viewBind.statusHint.setText("" + getData().get(position).getTotalSize());
            // Both the row and its checkbox pass the position captured at bind time to
            // onClickListener, which must be set before the first tap.
            cHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickListener.onClick(position);
                }
            });

            if (isDelect) {
                cHolder.viewBind.checkBox.setVisibility(View.VISIBLE);
            } else {
                cHolder.viewBind.checkBox.setVisibility(View.GONE);
            }
            // Checked state comes from booleans rather than from the view, so a rebind after a
            // flag changes shows the current selection.
            cHolder.viewBind.checkBox.setChecked(booleans.get(position));

            cHolder.viewBind.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(position);
                }
            });
        }

    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes when it moves.
        return position;
    }

    @Override
    public int getContenItemCount() {
        // The row count follows the current data list as measured by ListUtils.size.
        return ListUtils.size(getData());
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setJumpClickListener(OnClickListener jumpClickListener) {
        this.jumpClickListener = jumpClickListener;
    }

    /**
     * Removes the subscriber from EventPool; until this is called, update messages keep reaching
     * this adapter.
     */
    public void unRegister() {
        EventPool.getDefault().unregister(subscriber);
    }

    /**
     * Holds the inflated ItemLiveHistoryBinding so binding code reaches the row's views through
     * viewBind.
     */
    public class HistoryView extends ViewHolder<ItemLiveHistoryBinding> {

        ItemLiveHistoryBinding viewBind;

        public HistoryView(ItemLiveHistoryBinding viewBinding) {
            super(viewBinding);
            this.viewBind = viewBinding;
        }
    }
}
