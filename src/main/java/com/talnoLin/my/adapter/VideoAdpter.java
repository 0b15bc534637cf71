/*
 * Supplies BaseLoadAdapter with a fixed count of 50 content rows, each built from the
 * DoctorDynamicLayout binding, whatever the size of the string list it was given.
 */
package com.talnoLin.my.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.my.databinding.DoctorDynamicLayoutBinding;

import java.util.List;

public class VideoAdpter extends BaseLoadAdapter<List<String>> {

    public VideoAdpter(List<String> data) {
        super(data);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int type, int position) {
        return new ContentViewHolderVideo(DoctorDynamicLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public int getItemViewContenType(int position) {
        // Each position reports a view type equal to itself, so if the base adapter passes this on
        // as the RecyclerView view type, no two rows share a type and holders are not reused
        // between positions.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getContenItemCount() {
        // The count ignores getData(), so it stays 50 even when the list is empty.
        return 50;
    }


    static class ContentViewHolderVideo extends ViewHolder {

        DoctorDynamicLayoutBinding viewBind;

        public ContentViewHolderVideo(DoctorDynamicLayoutBinding viewBind) {
            // Passes the binding's root view to the base ViewHolder and keeps the binding for
            // access to the row's views.
            super(viewBind.getRoot());
            this.viewBind = viewBind;
        }
    }

}
