/*
 * Wraps an item view for the adapters, made by inflating a layout into a parent, from an existing
 * ViewGroup, or from a view binding whose root becomes the item view. A holder can find its
 * adapter through its parent view and can shrink itself to zero size for placeholder rows.
 */
package com.talnoLin.lib_corn.libs.view.recyclerview.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public class ViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {
    public ViewHolder(@NonNull ViewGroup itemView, int layoutId, boolean attachToRoot) {
        super(LayoutInflater.from(itemView.getContext()).inflate(layoutId, itemView, attachToRoot));
    }

    public ViewHolder(@NonNull ViewGroup itemView) {
        super(itemView);
    }

    public ViewHolder(@NonNull T binding) {
        super(binding.getRoot());
        this.viewBinding = binding;
    }

    /**
     * Set only by the binding constructor and null for the other two.
     */
    public T viewBinding;

    public BaseAdapter getAdapter() {
        if (itemView.getParent() != null) {
            // The casts require the parent to be the library's own RecyclerView and its adapter a
            // BaseAdapter; a detached view gives null.
            com.talnoLin.lib_corn.libs.view.RecyclerView recyclerView = (com.talnoLin.lib_corn.libs.view.RecyclerView) itemView.getParent();
            return (BaseAdapter) recyclerView.getAdapter();
        }
        return null;
    }

    private RecyclerView.LayoutParams param;

    /**
     * Hiding sets 0 by 0 and GONE, so the row stays in the adapter count but takes no space;
     * showing sets wrap-content height and full width again, replacing any size from the layout,
     * and nothing happens while the view has no layout params.
     */
    public void setVisibility(boolean isShow) {
        param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (param == null) {
            return;
        }
        if (isShow) {
            param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            param.width = RecyclerView.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            param.height = 0;
            param.width = 0;
            itemView.setVisibility(View.GONE);
        }
        itemView.setLayoutParams(param);
    }

}
