/*
 * Binds a list of Comment items into rows with an avatar, name, text, a like toggle and a nested
 * block of reply rows. The like state (isGood) and the expanded state (isFlag) live on each
 * Comment. onBindContenViewHolder rebuilds the icon and the reply block from them whenever a row
 * is reused, while the holder's click handler flips those fields and redraws in place.
 * Long-pressing the comment text opens one shared CommentLongClickDialog.
 */
package com.talnoLin.home.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.talnoLin.home.R;
import com.talnoLin.home.databinding.ItemVideoCommentBinding;
import com.talnoLin.home.databinding.ItemVideoCommentDatailsBinding;
import com.talnoLin.home.view.dialog.CommentLongClickDialog;
import com.talnoLin.lib_corn.entity.Comment;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.ListUtils;

import java.util.List;

public class CommentAdapter extends BaseLoadAdapter<List<Comment>> {
    /**
     * Shared Glide options for every avatar: crop to a circle and cache both source and
     * transformed images on disk.
     */
    private RequestOptions circleCrop=new RequestOptions();
    /**
     * Created once in the constructor and reused for every row's long press.
     */
    private CommentLongClickDialog longClickDialog;
    private FragmentActivity activity;

    public CommentAdapter(List<Comment> data, FragmentActivity activity) {
        super(data);
        this.activity = activity;

        circleCrop
                .transforms(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        longClickDialog = new CommentLongClickDialog();
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int type, int layoutType) {
        return new ContentViewHolder(ItemVideoCommentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder cHolder = (ContentViewHolder) holder;

            cHolder.viewBinding.imgHead.load().url("https://img1.baidu.com/it/u=2788818474,2047444862&fm=26&fmt=auto",circleCrop);
            cHolder.viewBinding.tvUsername.setText("张晓明");
            cHolder.viewBinding.tvDes.setText("这是条评论");

            Comment comment = getData().get(position);

            //点赞按钮
            Drawable drawable = cHolder.viewBinding.getRoot().getContext().getResources().getDrawable(comment.isGood() ? R.mipmap.icon_comment_good : R.mipmap.icon_comment_un_good);
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size first; with empty bounds the icon would not draw.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            cHolder.viewBinding.tvGood.setCompoundDrawables(drawable, null, null, null);

            // Expanded comments get five reply rows and collapsed ones get one, matching what the
            // click handler builds, so a recycled row shows its comment's own state.
            if (comment.isFlag()) {
                cHolder.showChildView(comment, 5);
            } else {
                cHolder.hideChildView(comment);
            }

        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when earlier items are inserted or removed.
        return position;
    }


    /**
     * Listeners are attached once here; the handlers read the Comment at the holder's current
     * adapter position rather than a copy captured at bind time.
     */
    public class ContentViewHolder extends ViewHolder<ItemVideoCommentBinding> implements View.OnClickListener, View.OnLongClickListener {
        public ContentViewHolder(ItemVideoCommentBinding viewBind) {
            super(viewBind);
            viewBinding.tvDes.setOnLongClickListener(this);
            viewBinding.tvGood.setOnClickListener(this);
            viewBinding.btnShrink.setOnClickListener(this);

        }

        private ItemVideoCommentDatailsBinding getChildHolder() {
            // Inflated without attaching so that showChildView can add the root to details itself.
            return ItemVideoCommentDatailsBinding.inflate(LayoutInflater.from(viewBinding.getRoot().getContext()),viewBinding.details,false);
        }

        @Override
        public void onClick(View v) {
            // A null from the lookup stops the handler before any state changes.
            Comment comment = ListUtils.get(getData(),getAdapterPosition());
            if(comment==null) return;

            // Only tvGood and btnShrink register this listener, so any other view reaching this
            // check is btnShrink, which toggles expansion.
            if (v == viewBinding.tvGood) {
                comment.setGood(!comment.isGood());//更改点赞状态

                Drawable drawable = itemView.getContext().getResources().getDrawable(comment.isGood() ? R.mipmap.icon_comment_good : R.mipmap.icon_comment_un_good);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewBinding.tvGood.setCompoundDrawables(drawable, null, null, null);

            } else {
                //展开收起事件
                if (!comment.isFlag()) {
                    //展开
                    showChildView(comment, 5);
                    // The flag is written after the rows are rebuilt; a later rebind reads it to
                    // redraw the same five-row state.
                    comment.setFlag(true);
                } else {
                    //收起
                    hideChildView(comment);
                    comment.setFlag(false);
                }

            }
        }

        private void showChildView(Comment comment, int top3) {
            // Clearing first keeps repeated toggles and rebinds from stacking rows; e.g. expand
            // then collapse leaves exactly one row, not six.
            viewBinding.details.removeAllViews();

            for (int i = 0; i < top3; i++) {
                ItemVideoCommentDatailsBinding detailsBinding = getChildHolder();
                viewBinding.details.addView(detailsBinding.getRoot());
                detailsBinding.imgHead.load().url("https://img1.baidu.com/it/u=2788818474,2047444862&fm=26&fmt=auto",circleCrop);
                detailsBinding.tvUsername.setText("张小二");
                detailsBinding.tvDes.setText("这是折叠评论");
            }

        }

        public void hideChildView(Comment comment) {
            showChildView(comment, 1);
        }


        @Override
        public boolean onLongClick(View v) {
            if (ListUtils.get(getData(),getAdapterPosition()) == null) return true;//评论为空
            // Returning true in both cases marks the long press as handled.
            longClickDialog.show(activity);
            return true;
        }

    }


}
