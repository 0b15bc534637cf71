/*
 * Shows a constant 50 rows of DoctorDynamicLayoutBinding, whatever the size of the supplied string
 * list, and hides each row's liveAll view when it is bound.
 */
package com.talnoLin.my.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.my.databinding.DoctorDynamicLayoutBinding;

import java.util.List;

public class ImageAdpter extends BaseLoadAdapter<List<String>> {

    public ImageAdpter(List<String> data) {
        super(data);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new ContentViewHolderVideo(DoctorDynamicLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolderVideo cHolder) {
            cHolder.viewBind.liveAll.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemViewContenType(int position) {
        // Every position reports its own view type, equal to the position number.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getContenItemCount() {
        // The count is fixed at 50 and does not depend on the data list.
        return 50;
    }

    /**
     * Wraps the binding's root view and keeps the binding so bind-time code can reach liveAll.
     */
    static class ContentViewHolderVideo extends ViewHolder {
        DoctorDynamicLayoutBinding viewBind;

        public ContentViewHolderVideo(DoctorDynamicLayoutBinding viewBind) {
            super(viewBind.getRoot());
            this.viewBind = viewBind;
        }
    }
}
