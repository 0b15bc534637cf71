/*
 * Backs a short-video feed. Each page gets a thumbnail, a round avatar, a bundled video chosen by
 * position, and like and follow icons that match the ShortVideo at that position. The item count
 * is Integer.MAX_VALUE, so the feed does not end at the data size. Data lookups go through
 * ListUtils.get, and when that yields null the status update or click is skipped. Like and follow
 * taps flip the flag on the data object and redraw the icons; share and comment open dialogs
 * created once in the constructor, and a long press opens the long-click dialog for that video.
 */
package com.talnoLin.home.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.talnoLin.home.R;
import com.talnoLin.home.databinding.ItemShortVideoBinding;
import com.talnoLin.home.view.dialog.CommentListDialog;
import com.talnoLin.home.view.dialog.VideoLongClickDialog;
import com.talnoLin.home.view.dialog.VideoShareDialog;
import com.talnoLin.lib_corn.entity.ShortVideo;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：视频
 */
public class ShortVideoAdapter extends BaseAdapter<List<ShortVideo>> {
    /**
     * Raw resource ids for videos and matching thumbnail ids. Bind reads index position % 2 from
     * each array.
     */
    private int[] videos = new int[0];
    private int[] imgs = new int[0];
    private List<String> mTitles = new ArrayList<>();
    private List<String> mMarqueeList = new ArrayList<>();
    private RequestOptions circleCrop = new RequestOptions();
    private FragmentActivity activity;
    /**
     * One instance of each dialog is shared by every page and shown on the activity given to the
     * constructor.
     */
    private CommentListDialog commentListDialog;
    private VideoShareDialog videoShareDialog;
    private VideoLongClickDialog videoLongClickDialog;
    public ShortVideoAdapter(List<ShortVideo> data, FragmentActivity activity) {
        super(data);
        circleCrop.transforms(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        this.activity = activity;
        commentListDialog = new CommentListDialog();
        videoShareDialog = new VideoShareDialog();
        videoLongClickDialog = new VideoLongClickDialog();
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup viewGroup, int viewType, int position) {
        return new ContentViewHolder(ItemShortVideoBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
    }


    @Override
    public void onBindContenViewHolder(ViewHolder viewHolder, int position) {
        ContentViewHolder cHolder = (ContentViewHolder) viewHolder;
        // Position 5 gives index 1 and position 6 gives index 0, so the pages alternate between
        // two entries.
        cHolder.viewBinding.mThumb.setImageResource(imgs[position % 2]);
        cHolder.viewBinding.imgHead.load().url("https://img1.baidu.com/it/u=2788818474,2047444862&fm=26&fmt=auto",circleCrop);
        // Builds an android.resource URI from the app's package name and the raw resource id, so
        // the video plays from the app's own resources.
        cHolder.viewBinding.videoview.setVideoURI(Uri.parse("android.resource://" + cHolder.viewBinding.getRoot().getContext().getPackageName() + "/" + videos[position % 2]));
        // Sets the like and follow icons from the data. It does nothing when no ShortVideo is
        // found at this position.
        cHolder.initStatus(ListUtils.get(getData(),position));
    }

    @Override
    public int getContenItemCount() {
        // Reports the largest int so scrolling has no end. Positions past the data size still
        // bind, using position % 2 for media and ListUtils.get for the data.
        return Integer.MAX_VALUE;
    }

    public class ContentViewHolder extends ViewHolder<ItemShortVideoBinding> implements View.OnClickListener, View.OnLongClickListener {
        public ContentViewHolder(ItemShortVideoBinding viewBind) {
            super(viewBind);
            viewBind.btnComment.setOnClickListener(this);
            viewBind.btnShare.setOnClickListener(this);
            viewBind.btnLike.setOnClickListener(this);
            viewBind.btnFolow.setOnClickListener(this);
            // The long press is on the whole page root, not on one button.
            viewBind.getRoot().setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Looked up at click time by adapter position. It returns early when there is no data
            // there, so no button acts.
            ShortVideo shortVideo = ListUtils.get(getData(),getAdapterPosition());
            if (shortVideo == null) return;
            if (v == viewBinding.btnLike) {
                // The flag changes on the shared data object, so a later rebind of this position
                // shows the same state.
                shortVideo.setLike(!shortVideo.isLike());
                initStatus(shortVideo);
            }
            if (v == viewBinding.btnFolow) {
                shortVideo.setFollow(!shortVideo.isFollow());
                initStatus(shortVideo);
            }
            if (v == viewBinding.btnShare) {
                videoShareDialog.show(activity);
            }
            if (v == viewBinding.btnComment) {
                commentListDialog.show(activity);
            }
        }

        /**
         * Each flag picks one of two icons. Both icons are set on every call, so a recycled page
         * never keeps the previous item's icons.
         */
        public void initStatus(ShortVideo shortVideo) {
            if (shortVideo == null) return;
            if (shortVideo.isLike()) {
                viewBinding.iconLikeCount.setImageResource(R.mipmap.icon_video_like);
            } else {
                viewBinding.iconLikeCount.setImageResource(R.mipmap.icon_video_un_like);
            }

            if (shortVideo.isFollow()) {
                viewBinding.btnFolow.setImageResource(R.mipmap.icon_video_follow);
            } else {
                viewBinding.btnFolow.setImageResource(R.mipmap.icon_video_un_follow);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            ShortVideo shortVideo = ListUtils.get(getData(),getAdapterPosition());
            if (shortVideo == null) return false;
            videoLongClickDialog.show(activity,shortVideo);
            // Returning true marks the long press as consumed.
            return true;
        }
    }
}
