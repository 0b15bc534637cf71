/*
 * Binds one PersonInfo row of a user list into ItemUserBinding views. setData stores the person
 * and loads the head image with the RequestOptions given at construction. It then shows or hides
 * the tvLastDev label by page source and the divider by position. Last, it installs a
 * follow-button listener that hands the stored person to the caller's onFlowClickListener.
 */
package com.talnoLin.lib_corn.adapter.holder;

import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.example.lib_corn.databinding.ItemUserBinding;
import com.talnoLin.lib_corn.constant.IntentConstant;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;

/**
 * @ClassName UserViewHolder
 */
public class UserViewHolder extends ViewHolder<ItemUserBinding> {
    /**
     * Glide request options applied to every head-image load this holder performs.
     */
    private RequestOptions options;
    private PersonInfo data;

    public UserViewHolder(ItemUserBinding viewBinding, RequestOptions options) {
        super(viewBinding);
        this.options = options;
    }

    public void setData(PersonInfo personInfo, int pageFrom, int position, onFlowClickListener onFlowClickListener) {
        data = personInfo;
        viewBinding.imageHead.load().url("https://img1.baidu.com/it/u=2788818474,2047444862&fm=26&fmt=auto", options);
        if (pageFrom == IntentConstant.PAGE_FROM_HOME_SEARCH) {
            viewBinding.tvLastDev.setVisibility(View.GONE);
        } else {
            viewBinding.tvLastDev.setVisibility(View.VISIBLE);
        }
        // 最后一项不显示分割线
        BaseAdapter adapter = getAdapter();
        // The divider is hidden only at the final content position. With getContenItemCount()
        // returning 5, position 4 hides it and positions 0 to 3 show it; a null adapter always
        // shows it.
        if (adapter != null && position == adapter.getContenItemCount() - 1) {
            viewBinding.divLine.setVisibility(View.GONE);
        } else {
            viewBinding.divLine.setVisibility(View.VISIBLE);
        }
        // The listener is replaced on every bind, and a null callback makes the click do nothing.
        viewBinding.btnFolow.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (onFlowClickListener != null) {
                    onFlowClickListener.onFlow(data);
                }
            }
        });
    }

    public interface onFlowClickListener {
        void onFlow(PersonInfo personInfo);
    }
}
