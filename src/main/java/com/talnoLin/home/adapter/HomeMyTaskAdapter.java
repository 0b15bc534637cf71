/*
 * Shows a fixed strip of eight followed-user items, each with a circular avatar. It adds 16dp
 * before the first item and after the last, so the strip has outer padding while inner items sit
 * flush. The list passed in is not read, and the item count and the index of the last item's
 * margin are hardcoded together.
 */
package com.talnoLin.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.talnoLin.home.databinding.ItemHomeFlowFollowTop2Binding;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.DensityUtils;

import java.util.List;

/*
 * 关注列表
 * */
public class HomeMyTaskAdapter extends BaseAdapter<List> {
        /**
         * Circle-crop options with full disk caching, built once and reused for every avatar.
         */
        private RequestOptions circleCrop=new RequestOptions();

        public HomeMyTaskAdapter(List data) {
            super(data);
            circleCrop.transforms(new CircleCrop()).diskCacheStrategy(DiskCacheStrategy.ALL);
        }

        @Override
        public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
            return new ContentViewHolder(ItemHomeFlowFollowTop2Binding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        }

        @Override
        public void onBindContenViewHolder(ViewHolder holder, int position) {
            if(holder instanceof ContentViewHolder){
                ContentViewHolder cHolder=(ContentViewHolder) holder;
                cHolder.viewBind.imgHead.load().url("https://img1.baidu.com/it/u=2788818474,2047444862&fm=26&fmt=auto",circleCrop);
                // The first item gets a 16dp left margin and the last (index 7 of 8) a 16dp right
                // margin. Other items get zero margins.
                RecyclerView.LayoutParams lp= (RecyclerView.LayoutParams) cHolder.viewBind.getRoot().getLayoutParams();
                // Both margins are written on every bind, so a recycled view that sat at an edge
                // is reset to zero when reused in the middle.
                lp.leftMargin=position==0?DensityUtils.dip2px(cHolder.viewBind.getRoot().getContext(), 16):0;
                // Index 7 is the last item only while getContenItemCount returns 8, so both values
                // must change together.
                lp.rightMargin=position==7?DensityUtils.dip2px(cHolder.viewBind.getRoot().getContext(), 16):0;

                // Setting the params back makes the view lay out again with the new margins.
                cHolder.viewBind.getRoot().setLayoutParams(lp);
            }
        }


        @Override
        public int getContenItemCount() {
            // The count is fixed at eight and does not follow the size of the list.
            return 8;
        }

        @Override
        public long getItemId(int position) {
            // The stable id is the position.
            return position;
        }

        /*
         * 关注列表
         * */
        public class ContentViewHolder extends ViewHolder {
            /**
             * Kept so the bind step can reach imgHead and the root layout params.
             */
            ItemHomeFlowFollowTop2Binding viewBind;

            public ContentViewHolder(ItemHomeFlowFollowTop2Binding viewBind) {
                super(viewBind.getRoot());
                this.viewBind = viewBind;
            }
        }
    }
