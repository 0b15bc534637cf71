/*
 * Recycler adapter for interaction notices. Each row shows the other user's circular avatar, the
 * live-stream cover, the name and a shortened timestamp. The record's scene chooses between a like
 * label with a red icon and a share label with a blue icon. Taps on the row and on the avatar go
 * to two separately set listeners, each given the bind-time position. Both setters must be called
 * before rows can be tapped, because the click handlers call the stored listeners directly.
 */
package com.talnoLin.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.RequestOptions;
import com.example.chat.R;
import com.example.chat.databinding.ItemInteractInfoBinding;
import com.talnoLin.lib_corn.entity.chat.NoticeMegBean;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;

import java.util.List;

public class InteractInfoAdapter extends BaseLoadAdapter<List<NoticeMegBean.RecordsDTO>> {
    private OnClickListener onClickListener;
    private OnClickListener onHeadClickListener;
    private RequestOptions circleCrop = new RequestOptions();

    public InteractInfoAdapter(List<NoticeMegBean.RecordsDTO> data) {
        super(data);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new ContentViewHolder(ItemInteractInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            // Empty records return before anything is set, so a recycled row keeps whatever the
            // previous record bound into it.
            if (EmptyUtils.isEmpty(getData().get(position))) return;
            ContentViewHolder cHolder = (ContentViewHolder) holder;
            ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBind.img, getData().get(position).getExtensionInfo().getHeadPortrait());
            // Loads the cover with square corners and a placeholder drawn at 0.4 scale.
            ImageLoadHelper.loadLiveCover(cHolder.viewBind.liveImg,
                    getData().get(position).getExtensionInfo().getReportCover(), new ImageLoad().setRadiusDp(0f)
                            .setPlaceholderResScaleRatio(0.4f));
            cHolder.viewBind.title.setText(getData().get(position).getExtensionInfo().getUsername());
            // Only the exact scene "live_like" gets the like label and red icon; every other scene
            // is shown as a share with the blue icon.
            if (getData().get(position).getScene().equals("live_like")) {
                cHolder.viewBind.topic.setText("赞了您的直播");
                cHolder.viewBind.hint.setImageResource(R.mipmap.live_red_icon);
            } else {
                cHolder.viewBind.topic.setText("分享了您的直播");
                cHolder.viewBind.hint.setImageResource(R.mipmap.share_blue_icon);
            }

            // Reparses the stored timestamp and keeps only month, day, hour and minute, dropping
            // the year and seconds.
            cHolder.viewBind.time.setText(DateUtils.dateFormat(getData().get(position).getCreateDate(), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm"));

            // The handler captures position as it was at bind time, so it reports the index the
            // row had when last bound.
            cHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(position);
                }
            });

            // The avatar has its own listener, so the head and the rest of the row can lead to
            // different actions.
            cHolder.viewBind.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onHeadClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public int getContenItemCount() {
        // Counts every list entry, including empty ones that bind as skipped rows.
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        // Position-based IDs change whenever the list shifts.
        return position;
    }

    public class ContentViewHolder extends ViewHolder<ItemInteractInfoBinding> {

        ItemInteractInfoBinding viewBind;

        public ContentViewHolder(ItemInteractInfoBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }

    public void setOnHeadClickListener(OnClickListener onHeadClickListener) {
        this.onHeadClickListener = onHeadClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
