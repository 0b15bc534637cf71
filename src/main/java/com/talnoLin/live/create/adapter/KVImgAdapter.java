/*
 * Shows a list of KV images with a single-choice select button on each row. Each bind loads the
 * item's file URL into the image view and draws the button as selected only when its position
 * equals checkedIndex. Tapping the button toggles checkedIndex, passes the new value to the
 * optional callback, and then refreshes the whole list. setCheckedIndex lets the caller preset the
 * choice without any redraw of its own.
 */
package com.talnoLin.live.create.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talnoLin.lib_corn.entity.KV;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LcItemKvImgBinding;

import java.util.List;

public class KVImgAdapter extends BaseAdapter<List<KV>> {

    private RequestOptions centerCrop = new RequestOptions();
    private CallBack callBack = null;
    /**
     * -1 means nothing is chosen; any other value is the adapter position of the chosen item, and
     * it is the same number handed to CallBack.onSelected.
     */
    private int checkedIndex = -1;

    public KVImgAdapter(List<KV> data) {
        super(data);
        centerCrop.centerInside().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public class ContentViewHolder extends ViewHolder<LcItemKvImgBinding> {
        public ContentViewHolder(@NonNull LcItemKvImgBinding viewBinding) {
            super(viewBinding);
        }
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new ContentViewHolder(LcItemKvImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(@NonNull ViewHolder holder, final int position) {
        // Holders of any other type are left untouched by this bind.
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder cHolder = (ContentViewHolder) holder;
            KV kv = getData().get(position);
            ImageLoadHelper.loadUrl(cHolder.viewBinding.img, kv.getFileURL(), new ImageLoad().setPlaceholderResScaleRatio(.4f));

            // A new listener is set on every bind and captures that bind's position, so a recycled
            // holder reports the row it currently shows.
            cHolder.viewBinding.btnSelect.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    // tapping the selected item again clears the selection
                    checkedIndex = checkedIndex == position ? -1 : position;
                    // Example: with checkedIndex at 2, tapping row 2 reports -1 and tapping row 5
                    // reports 5.
                    if (callBack != null) {
                        callBack.onSelected(checkedIndex);
                    }
                    // The whole list is refreshed because the previously chosen row must also
                    // switch back to the unselected icon.
                    notifyData();
                }
            });

            // Both branches set an icon so that a recycled view never keeps the previous row's
            // state.
            if (checkedIndex == position) {
                cHolder.viewBinding.btnSelect.setImageResource(R.mipmap.lr_answer_select);
            } else {
                cHolder.viewBinding.btnSelect.setImageResource(R.mipmap.lv_answer_unselected);
            }
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int i) {
        // Ids are the positions themselves, so an item's id changes whenever items before it are
        // inserted or removed.
        return i;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The index is only stored, and rows already on screen show it after their next bind.
     */
    public void setCheckedIndex(int index) {
        checkedIndex = index;
    }

    /**
     * onSelected receives -1 when a tap clears the choice.
     */
    public interface CallBack {
        void onSelected(int index);
    }
}
