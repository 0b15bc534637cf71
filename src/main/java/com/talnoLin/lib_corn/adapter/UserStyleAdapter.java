/*
 * User-list adapter built on BaseLoadAdapter that creates UserViewHolder rows. Every row shares
 * one Glide RequestOptions set up in the constructor. Each bind passes the page-source value, the
 * row position and the follow-click listener to the holder, with null in place of a data item.
 * getContenItemCount returns a constant 10, regardless of the size of the supplied list.
 */
package com.talnoLin.lib_corn.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.lib_corn.databinding.ItemUserBinding;
import com.talnoLin.lib_corn.adapter.holder.UserViewHolder;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;

import java.util.List;

//用户列表适配器
public class UserStyleAdapter extends BaseLoadAdapter<List<PersonInfo>> {

    private int pageFrom = 1;//页面来源
    private UserViewHolder.onFlowClickListener onFlowClickListener;//跟随关注
    /**
     * A single RequestOptions object is configured once and passed to every holder; it applies a
     * circle crop and caches both original and transformed images on disk.
     */
    private RequestOptions circleCrop = new RequestOptions();//头像处理
    public UserStyleAdapter(List<PersonInfo> data,int pageFrom) {
        super(data);
        this.pageFrom = pageFrom;

        //头像处理
        circleCrop.transforms(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * Holders read the listener when they are bound, so a listener set later reaches only rows
     * bound after the change.
     */
    public void setOnFlowClickListener(UserViewHolder.onFlowClickListener onFlowClickListener) {
        this.onFlowClickListener = onFlowClickListener;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new UserViewHolder(ItemUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),circleCrop);
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        // Only UserViewHolder rows receive data; any other holder type the base class produces is
        // passed through untouched.
        if (holder instanceof UserViewHolder) {
            UserViewHolder userView = (UserViewHolder) holder;
            userView.setData(null, pageFrom,position, onFlowClickListener);
        }
    }

    @Override
    public int getContenItemCount() {
        return 10;
    }

}
