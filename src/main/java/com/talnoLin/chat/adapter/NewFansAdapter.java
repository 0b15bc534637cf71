/*
 * Binds a list of notice records to rows of the live-info item layout. Each row shows the sender's
 * circular avatar, username, the record's time and content, and a follow-button label worked out
 * from the sender's followed and fan status. Rows read their record from getData() by position,
 * the row count is the list size, and each row's id is its position. Taps on the button and on the
 * avatar pass the bound position to two OnClickListener callbacks set through setters. Rows whose
 * record has no extension info are blanked and get no tap handling.
 */
package com.talnoLin.chat.adapter;

import android.text.TextUtils;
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
import com.talnoLin.lib_corn.tools.StringUtils;

import java.util.List;

public class NewFansAdapter extends BaseLoadAdapter<List<NoticeMegBean.RecordsDTO>> {

    private OnClickListener onClickListener;
    private OnClickListener onHeadClickListener;
    private RequestOptions circleCrop;

    public NewFansAdapter(List<NoticeMegBean.RecordsDTO> data) {
        super(data);
        circleCrop = new RequestOptions();
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        // Passing false for attach lets the RecyclerView attach the row itself; attaching here as
        // well would add the view to the parent twice.
        return new ContentViewHolder(ItemLiveInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            // A record that EmptyUtils counts as empty makes the method return before any view is
            // touched, so the holder keeps whatever it showed before.
            if (EmptyUtils.isEmpty(getData().get(position))) {
                return;
            }
            ContentViewHolder cHolder = ((ContentViewHolder) holder);

            // The live-style marker in the shared layout is hidden on every bound row.
            cHolder.viewBind.liveStyle.setVisibility(View.GONE);

            if (getData().get(position).getExtensionInfo() != null) {
                ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBind.img, getData().get(position).getExtensionInfo().getHeadPortrait());

                cHolder.viewBind.title.setText(getData().get(position).getExtensionInfo().getUsername());
                cHolder.viewBind.time.setText(getData().get(position).getCreateDate());
                cHolder.viewBind.topic.setText(getData().get(position).getContent());

                // A single line with an end ellipsis keeps long usernames to one row, ending in
                // "...".
                cHolder.viewBind.title.setSingleLine(true);
                cHolder.viewBind.title.setEllipsize(TextUtils.TruncateAt.END);
                // followedStatus is a String compared with "1", while fanStatus is an int compared
                // with 1. Both matching gives "互相关注", and a followed status alone gives "已关注". Any
                // other case gives "关注". For example, followedStatus "1" with fanStatus 0 takes
                // the second branch.
                if (StringUtils.equals(getData().get(position).getExtensionInfo().getFollowedStatus(), "1") && getData().get(position).getExtensionInfo().getFanStatus() == 1) {
                    cHolder.viewBind.btn.setText("互相关注");
                } else if (StringUtils.equals(getData().get(position).getExtensionInfo().getFollowedStatus(), "1")) {
                    cHolder.viewBind.btn.setText("已关注");
                } else if (getData().get(position).getExtensionInfo().getFanStatus() == 1) {
                    cHolder.viewBind.btn.setText("关注");
                } else {
                    cHolder.viewBind.btn.setText("关注");
                }

                // The click passes the position captured at bind time, and onClickListener must be
                // set before the first tap.
                cHolder.viewBind.btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickListener.onClick(position);
                    }
                });
                // onHeadClickListener must be set before the avatar is tapped, and it receives the
                // same bound position.
                cHolder.viewBind.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onHeadClickListener.onClick(position);
                    }
                });
            } else {
                // Clearing the avatar, title and button text and removing both click handlers
                // stops a recycled holder from keeping the previous row's sender or actions.
                ImageLoadHelper.loadAvatarWithCircle(cHolder.viewBind.img, null);
                cHolder.viewBind.title.setText("");
                cHolder.viewBind.time.setText(getData().get(position).getCreateDate());
                cHolder.viewBind.topic.setText(getData().get(position).getContent());
                cHolder.viewBind.btn.setText("");
                cHolder.viewBind.btn.setOnClickListener(null);
                cHolder.viewBind.img.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    /**
     * The item id is the position, so ids follow the order of the list, not the records in it.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnHeadClickListener(OnClickListener onHeadClickListener) {
        this.onHeadClickListener = onHeadClickListener;
    }

    public class ContentViewHolder extends ViewHolder<ItemLiveInfoBinding> {
        ItemLiveInfoBinding viewBind;

        /**
         * The binding is kept as its concrete type so that bind code can reach the layout's views
         * without casting.
         */
        public ContentViewHolder(ItemLiveInfoBinding viewBinding) {
            super(viewBinding);
            viewBind = viewBinding;
        }
    }
}
