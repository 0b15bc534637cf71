/*
 * Sets ItemTouchHelper up for long-press dragging in all four directions with swiping turned off,
 * and forwards each move to an OnItemTouchListener, which decides whether it happened. With no
 * listener set, every move is refused. BaseOnItemTouchListener is a ready listener that walks an
 * element through a list by adjacent swaps and then tells the adapter that one item moved.
 */
package com.talnoLin.lib_corn.libs.view.recyclerview;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * 长按拖动排序：拖动时通知 OnItemTouchListener 交换数据
 */
public class ItemTouchCallBack extends ItemTouchHelper.Callback {

    private OnItemTouchListener onItemTouchListener;

    public void setOnItemTouchListener(OnItemTouchListener onItemTouchListener) {
        this.onItemTouchListener = onItemTouchListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe flags are 0, so items can be dragged but not swiped away.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (onItemTouchListener == null) {
            return false;
        }
        // The listener's answer goes straight back to ItemTouchHelper, where true means the item
        // moved.
        return onItemTouchListener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Dragging starts on a long press without any startDrag call.
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    /**
     * 拖动回调
     */
    public interface OnItemTouchListener {
        /**
         * 把 fromPosition 的项移到 toPosition，成功返回 true
         */
        boolean onMove(int fromPosition, int toPosition);
    }

    /**
     * 交换列表数据并通知适配器的默认实现
     */
    public static class BaseOnItemTouchListener implements OnItemTouchListener {

        /**
         * The listener reorders this very list, so it must be the list the adapter reads from.
         */
        private final List<?> list;
        private final RecyclerView.Adapter adapter;

        public BaseOnItemTouchListener(List<?> list, RecyclerView.Adapter adapter) {
            this.list = list;
            this.adapter = adapter;
        }

        @Override
        public boolean onMove(int fromPosition, int toPosition) {
            // Out-of-range positions, including NO_POSITION (-1), are rejected without touching
            // the list or adapter.
            if (fromPosition < 0 || toPosition < 0 || fromPosition >= list.size() || toPosition >= list.size()) {
                return false;
            }
            // Adjacent swaps carry the element step by step, as remove-then-insert would: moving 1
            // to 4 in [A,B,C,D,E] gives [A,C,D,E,B].
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(list, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(list, i, i - 1);
                }
            }
            // Reports a single move from fromPosition to toPosition, matching the swaps above.
            adapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }
    }
}
