/*
 * Shows introduction images as rounded thumbnails with a delete button, and reports taps and
 * removals through an optional Callback. The add-image tile is a header: setAddImgHolder supplies
 * it, and when a delete finds no header, the tile is added back. Deleting edits the list returned
 * by getData() in place, passes the removed index and Attach to the callback, and then refreshes.
 */
package com.talnoLin.live.create.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.Attach;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.live.databinding.LcItemIntroduceImgBinding;

import java.util.List;
import java.util.Objects;

public class IntroduceImgAdapter extends BaseAdapter<List<Attach>> {

    private Callback callback;
    /**
     * Kept so the tile can be re-added after a delete; it must be set before the first delete, or
     * there is no holder to add.
     */
    private IntroduceAddImgHolder addImgHolder;

    public IntroduceImgAdapter(List<Attach> data) {
        super(data);
    }

    public void setAddImgHolder(IntroduceAddImgHolder addImgHolder) {
        this.addImgHolder = addImgHolder;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new ContentViewHolder(LcItemIntroduceImgBinding.inflate(LayoutInflater.from(parent.getContext())
                , parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder cHolder = (ContentViewHolder) holder;
            Attach attach = getData().get(position);

            ImageLoadHelper.loadUrl(cHolder.viewBinding.img, attach.getFileAddress(),
                    new ImageLoad().setRadiusDp(6).setPlaceholderResScaleRatio(0.4f));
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

    public class ContentViewHolder extends ViewHolder<LcItemIntroduceImgBinding> {

        public ContentViewHolder(LcItemIntroduceImgBinding viewBinding) {
            super(viewBinding);

            viewBinding.img.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    // The binding position is turned into an index into getData() by
                    // getRealPosition, the same mapping the delete path uses for remove.
                    int pos = getRealPosition(getBindingAdapterPosition());
                    if (Objects.nonNull(callback)) {
                        callback.onClicked(pos, getData());
                    }
                }
            });

            viewBinding.btnDelete.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    int pos = getRealPosition(getBindingAdapterPosition());
                    // The item is removed before the callback runs, so onRemoved sees the list
                    // without it; for example, deleting the second of three images passes position
                    // 1 and leaves two items.
                    Attach remove = getData().remove(pos);
                    if (Objects.nonNull(callback)) {
                        callback.onRemoved(pos, remove);
                    }

                    // re-show the "add image" header once an image slot is freed
                    if (getHeader().isEmpty()) {
                        addHeaderView(addImgHolder);
                    }
                    notifyData();
                }
            });
        }

    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onRemoved(int position, Attach attach);

        void onClicked(int position, List<Attach> attachs);
    }

}
