/*
 * Shows a fixed row of five friend cards, each with a circular avatar and a name. On each bind
 * both side margins are cleared first. Then 16dp is added on the left of the first card and on the
 * right of the last, so the strip is inset at both ends.
 */
package com.talnoLin.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.talnoLin.home.databinding.ItemHomeFlowStyleFriends2Binding;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.DensityUtils;

import java.util.List;

public class FriendsAdapter extends BaseAdapter<List> {
    /**
     * Circle crop and full disk caching, configured in the constructor and shared by all cards.
     */
    private RequestOptions circleCrop=new RequestOptions();

  public FriendsAdapter(List data) {
    super(data);
      circleCrop
              .transforms(new CircleCrop())
              .diskCacheStrategy(DiskCacheStrategy.ALL);
  }

  @Override
  public ViewHolder onContenCreateViewHolder(ViewGroup parent, int type, int layoutType) {
    return new ContentViewHolder(ItemHomeFlowStyleFriends2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindContenViewHolder(ViewHolder holder, int position) {
    if (holder instanceof ContentViewHolder) {
      ContentViewHolder cHolder = (ContentViewHolder) holder;

        cHolder.viewBind.imgHead.load().url("https://img1.baidu.com/it/u=2788818474,2047444862&fm=26&fmt=auto",circleCrop);
        cHolder.viewBind.tvUsername.setText("张晓明");


        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) cHolder.viewBind.getRoot().getLayoutParams();
        // Margins are reset on every bind, so a recycled holder does not keep a margin from
        // its previous position.
        lp.leftMargin=0;
        lp.rightMargin=0;
        if(position==0){
            lp.leftMargin= DensityUtils.dip2px(cHolder.viewBind.getRoot().getContext(),16);
        }
        // 4 is the last index because getContenItemCount returns 5; the two must change together.
        if(position==4){
            lp.rightMargin= DensityUtils.dip2px(cHolder.viewBind.getRoot().getContext(),16);

        }
        // Reassigning the params requests a layout so the new margins apply.
        cHolder.viewBind.getRoot().setLayoutParams(lp);
    }
  }

  @Override
  public int getContenItemCount() {
    return 5;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }


  public class ContentViewHolder extends ViewHolder {
    /**
     * Typed binding kept alongside the base holder, which only receives the root view.
     */
    ItemHomeFlowStyleFriends2Binding viewBind;
    public ContentViewHolder(ItemHomeFlowStyleFriends2Binding viewBind) {
        super(viewBind.getRoot());
        this.viewBind = viewBind;
    }

  }

}
