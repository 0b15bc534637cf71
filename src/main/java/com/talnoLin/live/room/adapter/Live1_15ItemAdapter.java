/*
 * Item adapter for the paged video grid: each cell is a container into which a live item's
 * existing video view is moved on bind. Holders are kept out of recycling, and item ids are their
 * positions.
 */
package com.talnoLin.live.room.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.live.databinding.LrViewCentre1To15ItemBinding;
import com.talnoLin.live.logic.container.ILiveItem;

import java.util.List;

public class Live1_15ItemAdapter extends BaseAdapter<List<ILiveItem>> {
    public Live1_15ItemAdapter(List<ILiveItem> data) {
        super(data);
    }

    public class CViewHolder extends ViewHolder<LrViewCentre1To15ItemBinding> {
        public CViewHolder(LrViewCentre1To15ItemBinding viewBinding) {
            super(viewBinding);
            // Keeping holders out of the recycle pool means a cell holding a video view is not
            // rebound to another position.
            setIsRecyclable(false);
        }
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new CViewHolder(LrViewCentre1To15ItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        CViewHolder cViewHolder = (CViewHolder) holder;
        // A view can have only one parent, so it is first removed from where it sits. Its bottom
        // area is then made visible, undoing the GONE that the single-video layout sets.
        if (getData().get(position).getView().getParent() != null) {
            ((ViewGroup) getData().get(position).getView().getParent()).removeView(getData().get(position).getView());
            getData().get(position).setBottomVisibility(View.VISIBLE);
        }
        // Clears any view this cell held before, so only the current item's view remains.
        cViewHolder.viewBinding.llytItem.removeAllViews();
        cViewHolder.viewBinding.llytItem.addView(getData().get(position).getView());
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
