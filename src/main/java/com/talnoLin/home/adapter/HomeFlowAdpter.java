/*
 * Fills a fixed fifty-row home feed with three row layouts chosen by position: a live row with
 * avatar and cover image, a friends row holding a horizontal nested list, and a plain post row
 * with avatar, name and a grid of six images. Three Glide option sets are built once in the
 * constructor and shared by every bind, so each load reuses the same crop and cache setup.
 * onContenCreateViewHolder picks the layout from the position, and onBindContenViewHolder tells
 * the holders apart by class and fills each one. The list passed to the constructor is not read.
 */
package com.talnoLin.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.talnoLin.home.databinding.ItemHomeFlowStyleBinding;
import com.talnoLin.home.databinding.ItemHomeFlowStyleFriendsBinding;
import com.talnoLin.home.databinding.ItemHomeFlowStyleLiveBinding;
import com.talnoLin.lib_corn.libs.glide.view.GlideSquareImageView;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.tools.ContextUtils;
import com.talnoLin.lib_corn.tools.DensityUtils;

import java.util.List;

public class HomeFlowAdpter extends BaseLoadAdapter<List<String>> {
    /**
     * Avatar options: circular crop, with results stored under every Glide disk cache strategy.
     */
    private RequestOptions circleCrop=new RequestOptions();
    /**
     * centerCrop8 and centerCrop6 center-crop and then round the corners by 8dp and 6dp. The dp
     * values are converted to pixels once, through ContextUtils.context.
     */
    private RequestOptions centerCrop8=new RequestOptions();
    private RequestOptions centerCrop6=new RequestOptions();
    public HomeFlowAdpter(List<String> data) {
        super(data);
        circleCrop.transforms(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.ALL);
        centerCrop8.transforms(new CenterCrop(),new RoundedCorners(DensityUtils.dip2px(ContextUtils.context,8))).diskCacheStrategy(DiskCacheStrategy.ALL);;
        centerCrop6.transforms(new CenterCrop(),new RoundedCorners(DensityUtils.dip2px(ContextUtils.context,6))).diskCacheStrategy(DiskCacheStrategy.ALL);;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        // Even positions are tested first, so a position that is both even and a multiple of three
        // becomes a live row. For example, 0, 2 and 6 give live rows, 3, 9 and 15 give friends
        // rows, and 1, 5 and 7 give plain rows.
        if(position%2==0)
            return new ContentViewHolderLive(ItemHomeFlowStyleLiveBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        else if(position%3==0)
            return new ContentViewHolderfriends(ItemHomeFlowStyleFriendsBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        else
            return new ContentViewHolder(ItemHomeFlowStyleBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        // The three checks are separate ifs, but a holder matches only the class it was created
        // as, so exactly one branch runs.
        if(holder instanceof ContentViewHolder){
            ContentViewHolder cHolder=(ContentViewHolder) holder;
            cHolder.viewBind.imgHead.load().url("https://img1.baidu.com/it/u=2788818474,2047444862&fm=26&fmt=auto",circleCrop);
            cHolder.viewBind.tvUsername.setText("赵一凡");
            loadImage(cHolder);
        }
        if(holder instanceof ContentViewHolderLive){
            ContentViewHolderLive cHolder=(ContentViewHolderLive) holder;
            cHolder.viewBind.imgHead.load().url("https://img1.baidu.com/it/u=2788818474,2047444862&fm=26&fmt=auto",circleCrop);
            // The live cover uses the 8dp rounded-corner options, and the avatar shares the circle
            // options with the plain row.
            cHolder.viewBind.imgLiveCover.load().url("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fwy.cdnjm.cn%2F202003%2F27%2F175021FA0671A5-0067-F1FE-B441-FD26B9DCC08F-4302.jpg",centerCrop8);

        }
        if(holder instanceof ContentViewHolderfriends){
            ContentViewHolderfriends cHolder=(ContentViewHolderfriends) holder;
            // A new nested adapter and a horizontal layout manager are created on every bind of a
            // friends row. They replace whatever the recycled holder's list held before.
            FriendsAdapter adapter=new FriendsAdapter(null);
            LinearLayoutManager ms=new LinearLayoutManager(cHolder.viewBind.getRoot().getContext());
            ms.setOrientation(RecyclerView.HORIZONTAL);
            cHolder.viewBind.recyclerview.setLayoutManager(ms);
            cHolder.viewBind.recyclerview.setAdapter(adapter);
        }
    }

    private void loadImage(ContentViewHolder holder) {
        // Fills the plain row's image grid with six square images sized to the screen width.
        holder.viewBind.imgList.setVisibility(View.VISIBLE);
        // Clearing first keeps a recycled holder from gaining a second set of six images each time
        // it is rebound.
        holder.viewBind.imgList.removeAllViews();
        int supermargin =DensityUtils.dip2px(holder.itemView.getContext(),16)*2;
        int childmargin=DensityUtils.dip2px(holder.itemView.getContext(),6)*2;
        // The width left for images is the screen width minus 16dp on each side and 6dp for each
        // of the two gaps, and each image gets a third of it. On a 360px screen at density 1: 360
        // - 32 - 12 = 316, so each image is 105px wide.
        int measureWidth=DensityUtils.getRealScreenWidth(holder.itemView.getContext())-supermargin-childmargin;
        // i runs from 0 to 5, which gives six images, and the margins below treat them as two rows
        // of three.
        for (int i = 0; i <=5; i++) {
            GlideSquareImageView image=new GlideSquareImageView(holder.itemView.getContext());
            GridLayout.LayoutParams layoutParams= new GridLayout.LayoutParams();
            layoutParams.width=(int)(measureWidth/3.0f);
            layoutParams.height=ViewGroup.LayoutParams.MATCH_PARENT;
            // Indices 0, 1, 3 and 4 get a 6dp right margin. Indices 2 and 5 close their rows and
            // get none.
            if((i+1)%3!=0){//每行最后一个不加右边距
                layoutParams.rightMargin=DensityUtils.dip2px(holder.itemView.getContext(),6);
            }
            // Indices 3 to 5 form the second row and get a 6dp gap above it.
            if(i>2){
                layoutParams.topMargin=DensityUtils.dip2px(holder.itemView.getContext(),6);
            }
            image.setLayoutParams(layoutParams);
            holder.viewBind.imgList.addView(image);
            image.load().url("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F0160475cb73516a8012141682b4d61.jpg",centerCrop6);
        }
    }


    @Override
    public int getItemViewContenType(int position) {
        // The position itself is the content view type, so every row has its own type and
        // onContenCreateViewHolder can choose the layout from the position alone.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getContenItemCount() {
        // The row count is fixed at 50, whatever the size of the list passed in.
        return 50;
    }
    /**
     * Holder for the plain post row. It keeps the binding so the bind step can reach imgHead,
     * tvUsername and imgList.
     */
    static class ContentViewHolder extends ViewHolder{
        ItemHomeFlowStyleBinding viewBind;
        public ContentViewHolder(ItemHomeFlowStyleBinding viewBind){
            super(viewBind.getRoot());
            this.viewBind=viewBind;
        }
    }
    static class ContentViewHolderLive extends ViewHolder{
        ItemHomeFlowStyleLiveBinding viewBind;
        public ContentViewHolderLive(ItemHomeFlowStyleLiveBinding viewBind){
            super(viewBind.getRoot());
            this.viewBind=viewBind;
        }
    }
    static class ContentViewHolderfriends extends ViewHolder{
        ItemHomeFlowStyleFriendsBinding viewBind;
        public ContentViewHolderfriends(ItemHomeFlowStyleFriendsBinding viewBind){
            super(viewBind.getRoot());
            this.viewBind=viewBind;
        }
    }

}
