/*
 * Feeds a RecyclerView with live items, placing each item's own view inside a freshly inflated row
 * container. On each bind the item view is first detached from whatever parent holds it, because
 * an Android view can have only one parent and addView would otherwise throw. Rows are marked
 * non-recyclable and ids equal positions.
 */
package com.talnoLin.live.meet.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.live.databinding.LmViewCentre1To15ItemBinding;
import com.talnoLin.live.logic.container.ILiveItem;

import java.util.List;

public class Live1_15ItemAdapter extends BaseAdapter<List<ILiveItem>> {
    public Live1_15ItemAdapter(List<ILiveItem> data) {
        super(data);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int contenViewType, int position) {
        return new CViewHolder(LmViewCentre1To15ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        CViewHolder vHolder = (CViewHolder) holder;

        //判断视图是否在布局中
        if (getData().get(position).getView().getParent() != null) {
            ((ViewGroup) getData().get(position).getView().getParent()).removeView(getData().get(position).getView());
            // Runs only when the view was pulled out of another parent, which shows the item's
            // bottom part again.
            getData().get(position).setBottomVisibility(View.VISIBLE);
        }

        // Cleared first so a holder bound twice never ends up holding two item views.
        vHolder.viewBinding.llytItem.removeAllViews();
        vHolder.viewBinding.llytItem.addView(getData().get(position).getView());

    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item that moves to a new index gets a new id.
        return position;
    }

    public class CViewHolder extends ViewHolder<LmViewCentre1To15ItemBinding> {

        public CViewHolder(LmViewCentre1To15ItemBinding itemViewBinding) {
            super(itemViewBinding);
            // Holders are never recycled, so each row keeps the item view it was bound with.
            this.setIsRecyclable(false);
        }
    }

}
