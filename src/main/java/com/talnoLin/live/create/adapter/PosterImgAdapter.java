/*
 * Shows poster background images, each with a select button, and allows at most one choice at a
 * time. Binding loads the bean's file URL and draws the button as selected only when the row's
 * position equals checkedIndex. A tap toggles checkedIndex between that position and -1, reports
 * the value to the optional callback, and then redraws the whole list so that the old choice is
 * cleared. The caller can preset the choice with setCheckedIndex and can attach a holder with
 * setAddImgHolder.
 */
package com.talnoLin.live.create.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.talnoLin.lib_corn.entity.PosterBGBean;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LcItemPosterImgBinding;

import java.util.List;

public class PosterImgAdapter extends BaseAdapter<List<PosterBGBean>> {

    private RequestOptions centerCrop = new RequestOptions();
    private CallBack callBack = null;
    /**
     * -1 means no poster is chosen; otherwise it holds the adapter position of the chosen poster.
     */
    private int checkedIndex = -1;
    private IntroduceAddImgHolder addImgHolder;


    public PosterImgAdapter(List<PosterBGBean> data) {
        super(data);
        centerCrop.diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public void setAddImgHolder(IntroduceAddImgHolder addImgHolder) {
        this.addImgHolder = addImgHolder;
    }

    public class ContentViewHolder extends ViewHolder<LcItemPosterImgBinding> {
        public ContentViewHolder(@NonNull LcItemPosterImgBinding viewBinding) {
            super(viewBinding);
        }
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new ContentViewHolder(LcItemPosterImgBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false));
    }

    @Override
    public void onBindContenViewHolder(@NonNull ViewHolder holder, final int position) {
        // Holders of any other type are left untouched by this bind.
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder cHolder = (ContentViewHolder) holder;
            PosterBGBean posterBGBean = getData().get(position);
            ImageLoadHelper.loadUrl(cHolder.viewBinding.img,posterBGBean.getFileURL(),new ImageLoad().setPlaceholderResScaleRatio(.4f));
            // The listener is replaced on every bind and captures this bind's position, so
            // recycled holders act on their current row.
            cHolder.viewBinding.btnSelect.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    // tapping the selected item again clears the selection
                    checkedIndex = checkedIndex == position?-1:position;
                    // Example: with checkedIndex at 0, tapping row 0 sends -1 and tapping row 3
                    // sends 3.
                    if (callBack != null) {
                        callBack.onSelected(checkedIndex);
                    }
                    // A full refresh is needed so that the previously chosen row also redraws with
                    // the unselected icon.
                    notifyData();
                }
            });
            // Both icons are set explicitly so that a recycled view does not show another row's
            // selection.
            if (checkedIndex == position){
                cHolder.viewBinding.btnSelect.setImageResource(R.mipmap.lr_answer_select);
            }else{
                cHolder.viewBinding.btnSelect.setImageResource(R.mipmap.lv_answer_unselected);
            }
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change whenever the list above an item changes.
        return position;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * The index is only stored, so visible rows reflect it after their next bind.
     */
    public void setCheckedIndex(int index) {
        checkedIndex = index;
    }

    public interface CallBack {
        /**
         * The index is -1 when the tap removed the choice.
         */
        void onSelected(int index);
    }

}
