/*
 * Binds a list of PersonInfo guests into rows that show each guest's name, a circular avatar, and
 * a badge that appears only when isYellowV() is true. The base adapter drives the flow: it gets a
 * holder from onContenCreateViewHolder, then calls onBindContenViewHolder with a position into
 * getData().
 */
package com.talnoLin.live.create.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.live.databinding.LcItemCreateLiveGuestBinding;

import java.util.List;

/**
 *直播嘉宾Adapter
 */
public class CreateLiveGuestAdapter extends BaseAdapter<List<PersonInfo>> {

    public CreateLiveGuestAdapter(List<PersonInfo> data) {
        super(data);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        // Passing the parent with attach set to false gives the row the parent's layout params and
        // leaves adding the view to the RecyclerView.
        return new ContentViewHolder(LcItemCreateLiveGuestBinding.inflate(LayoutInflater.from(parent.getContext())
                , parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder viewHolder = (ContentViewHolder) holder;

            PersonInfo infoDTO = getData().get(position);
            viewHolder.viewBinding.tvname.setText(StringUtils.formatNull(infoDTO.getName()));
            ImageLoadHelper.loadAvatarWithCircle(viewHolder.viewBinding.imageHead, infoDTO.getHeadPortrait());
            // Visibility is set both ways on every bind because holders are recycled, and a badge
            // left over from an earlier guest would otherwise stay visible.
            viewHolder.viewBinding.imageYv.setVisibility(infoDTO.isYellowV() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ContentViewHolder extends ViewHolder<LcItemCreateLiveGuestBinding> {

        public ContentViewHolder(LcItemCreateLiveGuestBinding viewBinding) {
            super(viewBinding);
        }
    }

}
