/*
 * Displays a five-row list of reply items, each showing a circle-cropped avatar and a name. The
 * row count is fixed at five whatever the constructor's data list holds.
 */
package com.talnoLin.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.talnoLin.home.databinding.ItemVideoCommentDatailsBinding;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;

import java.util.List;

public class CommentDetailsAdapter extends BaseAdapter<List> {
    /**
     * Glide options shared by all rows: circular crop with full disk caching.
     */
    private RequestOptions circleCrop=new RequestOptions();

  public CommentDetailsAdapter(List data) {
    super(data);
      circleCrop
              .transforms(new CircleCrop())
              .diskCacheStrategy(DiskCacheStrategy.ALL);
  }

  @Override
  public ViewHolder onContenCreateViewHolder(ViewGroup parent, int type, int layoutType) {
    return new ContentViewHolder(ItemVideoCommentDatailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindContenViewHolder(ViewHolder holder, int position) {
    if (holder instanceof ContentViewHolder) {
      ContentViewHolder cHolder = (ContentViewHolder) holder;

        cHolder.viewBinding.imgHead.load().url("https://img1.baidu.com/it/u=2788818474,2047444862&fm=26&fmt=auto",circleCrop);
        cHolder.viewBinding.tvUsername.setText("张晓明");



    }
  }

  @Override
  public int getContenItemCount() {
    // Always five rows, independent of getData(), so an empty or longer list shows the same five
    // rows.
    return 5;
  }

  @Override
  public long getItemId(int position) {
    // Ids are positions, which stay stable because the count never changes.
    return position;
  }


  public class ContentViewHolder extends ViewHolder<ItemVideoCommentDatailsBinding> {
    public ContentViewHolder(ItemVideoCommentDatailsBinding viewBind) {
        super(viewBind);

    }

  }

}
