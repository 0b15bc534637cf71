// Stand-in for flexbox's FlexboxLayoutManager (com.google.android.flexbox.FlexboxLayoutManager):
// a RecyclerView LayoutManager for items of their own (wrap_content) size that scrolls vertically.
// The RecyclerView stand-in lets only managers of its own package place items, so for now the items
// stand one below the other instead of wrapping into rows.
package com.google.android.flexbox;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    private final int flexDirection;

    public FlexboxLayoutManager(Context context, int flexDirection, int flexWrap) {
        this.flexDirection = flexDirection;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return flexDirection == FlexDirection.ROW;
    }
}
