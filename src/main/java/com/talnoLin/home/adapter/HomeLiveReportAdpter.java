/*
 * Fills a fixed fifty-row grid of live reports in four layouts. Positions 0, 6, 15 and 24 use a
 * full-width style, and the rest are split by position into three single-cell styles, each showing
 * a center-cropped background image. onContenCreateViewHolder and getSpanSize each hardcode the
 * same four positions. Changing one set without the other leaves a wide layout in a single cell or
 * a narrow layout stretched across the row. The full-width style is inflated but not filled at
 * bind time.
 */
package com.talnoLin.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.talnoLin.home.databinding.ItemHomeLiveReportStyle2Binding;
import com.talnoLin.home.databinding.ItemHomeLiveReportStyle3Binding;
import com.talnoLin.home.databinding.ItemHomeLiveReportStyle4Binding;
import com.talnoLin.home.databinding.ItemHomeLiveReportStyleBinding;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;

import java.util.List;

public class HomeLiveReportAdpter extends BaseLoadAdapter<List<String>> {
    /**
     * Center-crop options with full disk caching, shared by every background load.
     */
    private com.bumptech.glide.request.RequestOptions centerCrop =new RequestOptions();
    public HomeLiveReportAdpter(List<String> data) {
        super(data);
        centerCrop.transforms(new CenterCrop()).diskCacheStrategy(DiskCacheStrategy.ALL);;
    }


    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        // The fixed positions are checked before the parity tests. So 6 is full-width, 12 uses
        // style 2, 9 uses style 3, and 7 uses style 4.
        if(position==0||position==6||position==15||position==24) {
            return new ContentViewHolder(ItemHomeLiveReportStyleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }else{
            if(position%2==0)
                return new ContentViewHolder2(ItemHomeLiveReportStyle2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            else if(position%3==0){
                return new ContentViewHolder3(ItemHomeLiveReportStyle3Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }else{
                return new ContentViewHolder4(ItemHomeLiveReportStyle4Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        }
    }


    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        // The full-width ContentViewHolder matches none of these checks, so it binds nothing.
        if(holder instanceof ContentViewHolder2){
            ContentViewHolder2 cHolder=(ContentViewHolder2) holder;
            cHolder.viewBinding.imgBg.load().url("https://img1.baidu.com/it/u=2788818474,2047444862&fm=26&fmt=auto",centerCrop);
        }
        if(holder instanceof ContentViewHolder3){
            ContentViewHolder3 cHolder=(ContentViewHolder3) holder;
            cHolder.viewBinding.imgBg.load().url("https://img1.baidu.com/it/u=2788818474,2047444862&fm=26&fmt=auto",centerCrop);
        }
        if(holder instanceof ContentViewHolder4){
            ContentViewHolder4 cHolder=(ContentViewHolder4) holder;
            cHolder.viewBinding.imgBg.load().url("https://img1.baidu.com/it/u=2788818474,2047444862&fm=26&fmt=auto",centerCrop);
        }
    }

    @Override
    public int getItemViewContenType(int position) {
        // The position is the view type, so each position can get the layout chosen for it in
        // onContenCreateViewHolder.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getContenItemCount() {
        return 50;
    }

    @Override
    public int getSpanSize(int position,int spanSize) {
        // The span lookup receives adapter positions that include headers, so the header count is
        // subtracted to compare against content positions. With one header, adapter position 7 is
        // content position 6 and spans the full row.
        int contenPosition=position-getHeaderCount();

        // Header and footer rows always take the whole row.
        if(isHeader(position)||isFooter(position)){
            return spanSize;
        }else {
            if(contenPosition==0||contenPosition==6||contenPosition==15||contenPosition==24) {
                return spanSize;
            }else{
                // Every other content cell takes a single span.
                return 1;
            }
        }
    }

    /**
     * These holders pass the binding to the generic base holder and read it back through its
     * viewBinding field.
     */
    static class ContentViewHolder extends ViewHolder<ItemHomeLiveReportStyleBinding>{


        public ContentViewHolder(ItemHomeLiveReportStyleBinding viewBinding) {
            super(viewBinding);
        }
    }
    static class ContentViewHolder2 extends ViewHolder<ItemHomeLiveReportStyle2Binding>{


        public ContentViewHolder2(ItemHomeLiveReportStyle2Binding viewBinding) {
            super(viewBinding);
        }
    }
    static class ContentViewHolder3 extends ViewHolder<ItemHomeLiveReportStyle3Binding>{


        public ContentViewHolder3(ItemHomeLiveReportStyle3Binding viewBinding) {
            super(viewBinding);
        }
    }
    static class ContentViewHolder4 extends ViewHolder<ItemHomeLiveReportStyle4Binding>{


        public ContentViewHolder4(ItemHomeLiveReportStyle4Binding viewBinding) {
            super(viewBinding);
        }
    }

}
