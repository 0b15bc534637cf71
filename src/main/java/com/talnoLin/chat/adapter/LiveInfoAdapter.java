/*
 * Recycler adapter for live-stream notices. Each row shows a circular avatar from the record's
 * extension info, the content as a title of up to two lines, the raw creation date and a button
 * labeled to enter the stream. A null record ends binding immediately. A missing extension info
 * passes null to the avatar loader and the topic text instead of failing. Only the button and the
 * avatar are tappable, each reporting the bind-time position to its own listener.
 */
package com.talnoLin.chat.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.RequestOptions;
import com.example.chat.databinding.ItemLiveInfoBinding;
import com.talnoLin.lib_corn.entity.chat.NoticeMegBean;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.EmptyUtils;

import java.util.List;

public class LiveInfoAdapter extends BaseLoadAdapter<List<NoticeMegBean.RecordsDTO>> {
    private OnClickListener onClickListener;
    private OnClickListener onHeadClickListener;
    private RequestOptions circleCrop = new RequestOptions();

    public LiveInfoAdapter(List<NoticeMegBean.RecordsDTO> data) {
        super(data);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new ContentViewHolder(ItemLiveInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        // The record is read once and reused for every field below.
        NoticeMegBean.RecordsDTO recordsDTO = getData().get(position);
        if (recordsDTO == null) {
            return;
        }
        if (holder instanceof ContentViewHolder) {
            if (EmptyUtils.isEmpty(getData().get(position))) return;
            ContentViewHolder cHolder = (ContentViewHolder) holder;
            // With no extension info, a null URL goes to the circular avatar loader, which decides
            // what to show in that case.
            ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBind.img, recordsDTO.getExtensionInfo() == null ? null : recordsDTO.getExtensionInfo().getHeadPortrait());
            cHolder.viewBind.title.setText(recordsDTO.getContent());
            cHolder.viewBind.time.setText(recordsDTO.getCreateDate());
            //直播标题
            cHolder.viewBind.topic.setText(recordsDTO.getExtensionInfo() == null ? null : recordsDTO.getExtensionInfo().getTitle());

            // The topic view is hidden on every bind, so the title line carries the text.
            cHolder.viewBind.topic.setVisibility(View.GONE);
            // Clearing single-line mode lets the content wrap, and the limit caps it at two lines.
            cHolder.viewBind.title.setSingleLine(false);
            cHolder.viewBind.title.setMaxLines(2);
            cHolder.viewBind.btn.setText("进入直播");
            // Hidden on every bind so recycled rows never show the live-style badge.
            cHolder.viewBind.liveStyle.setVisibility(View.GONE);

            // Only the button, not the whole row, sends the position to onClickListener, unlike
            // the row-wide tap in InteractInfoAdapter.
            cHolder.viewBind.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onClick(position);
                }
            });

            // The avatar tap goes to the separate head listener.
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
        // Counts all entries, including null ones that bind as blank rows.
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the typed item binding so bind code reaches views directly.
     */
    public class ContentViewHolder extends ViewHolder<ItemLiveInfoBinding> {

        ItemLiveInfoBinding viewBind;

        public ContentViewHolder(ItemLiveInfoBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnHeadClickListener(OnClickListener onHeadClickListener) {
        this.onHeadClickListener = onHeadClickListener;
    }
}
