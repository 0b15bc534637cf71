/*
 * Lists search-history keywords, one row per SearchHistoryBean in the given list. The row count is
 * the list size, so an empty list shows no rows. A SearchPresenter can be attached through
 * setPresenter and is kept in a field.
 */
package com.talnoLin.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talnoLin.home.databinding.ItemHomeSearchHistoryBinding;
import com.talnoLin.home.presenter.SearchPresenter;
import com.talnoLin.lib_corn.entity.home.SearchHistoryBean;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.StringUtils;

import java.util.List;

public class HomeSearchHistoryAdapter extends BaseAdapter<List<SearchHistoryBean>> {
    private SearchPresenter presenter;
    public HomeSearchHistoryAdapter(List<SearchHistoryBean> data) {
        super(data);
    }
    public void setPresenter(SearchPresenter presenter){
        this.presenter=presenter;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new ContentViewHolder(ItemHomeSearchHistoryBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
         ContentViewHolder cHolder= (ContentViewHolder)holder;
        // Each keyword goes through StringUtils.formatNull before display instead of going to
        // setText directly.
        cHolder.viewBinding.tvContent.setText(StringUtils.formatNull(getData().get(position).getKeyword()));
    }

    @Override
    public int getContenItemCount() {
        // The count follows the list size, and the bind position indexes the same list. The list
        // must therefore not shrink without the adapter being notified.
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        // The stable id is the position.
        return position;
    }
    /**
     * The binding is passed to the base holder and read back through viewBinding.
     */
    public  class ContentViewHolder extends ViewHolder<ItemHomeSearchHistoryBinding>{

        public ContentViewHolder(ItemHomeSearchHistoryBinding viewBind) {
            super(viewBind);
        }
    }
}
