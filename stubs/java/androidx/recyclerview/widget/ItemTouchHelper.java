// Stands in for androidx.recyclerview.widget.ItemTouchHelper (AndroidX recyclerview): a long press
// on an item picks it up for dragging (when its Callback allows), the item follows the finger and
// passing over another item asks the Callback to move it there.
package androidx.recyclerview.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Only dragging is handled: a swipe is never started and onSwiped is never called, whereas the
 * library's helper swipes items whose swipe flags are set while isItemViewSwipeEnabled answers
 * true.
 */
public class ItemTouchHelper {
    public static final int UP = 1;
    public static final int DOWN = 1 << 1;
    public static final int LEFT = 1 << 2;
    public static final int RIGHT = 1 << 3;
    public static final int ACTION_STATE_SWIPE = 1;
    public static final int ACTION_STATE_DRAG = 2;

    private final Callback mCallback;
    private RecyclerView mRecyclerView;
    private GestureDetector mGestureDetector;
    private RecyclerView.ViewHolder mSelected;
    private int mSelectedPosition = RecyclerView.NO_POSITION;
    private int mDragFlags;
    private float mInitialX;
    private float mInitialY;

    public ItemTouchHelper(Callback callback) {
        mCallback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        if (mRecyclerView == recyclerView) {
            return;
        }
        if (mRecyclerView != null) {
            mRecyclerView.mItemTouchHelper = null;
        }
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            recyclerView.mItemTouchHelper = this;
            mGestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public void onLongPress(MotionEvent e) {
                    startDrag(e);
                }
            });
        }
    }

    private View findChildViewUnder(float x, float y) {
        for (int i = mRecyclerView.getChildCount() - 1; i >= 0; i--) {
            View child = mRecyclerView.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    private void startDrag(MotionEvent e) {
        if (!mCallback.isLongPressDragEnabled()) {
            return;
        }
        View child = findChildViewUnder(e.getX(), e.getY());
        RecyclerView.ViewHolder holder = child == null ? null : mRecyclerView.getChildViewHolder(child);
        if (holder == null) {
            return;
        }
        int dragFlags = (mCallback.getMovementFlags(mRecyclerView, holder) >> (ACTION_STATE_DRAG * 8)) & 0xff;
        if (dragFlags == 0) {
            return;
        }
        mSelected = holder;
        mSelectedPosition = holder.getAdapterPosition();
        mDragFlags = dragFlags;
        mInitialX = e.getX();
        mInitialY = e.getY();
        mRecyclerView.getParent().requestDisallowInterceptTouchEvent(true);
    }

    boolean onInterceptTouchEvent(MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        return mSelected != null;
    }

    boolean onTouchEvent(MotionEvent e) {
        if (mSelected == null) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                moveTo(e.getX(), e.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drop();
                return true;
            default:
                return true;
        }
    }

    private void moveTo(float x, float y) {
        // After a move the list is bound again; the dragged item is then the holder at its new place.
        RecyclerView.ViewHolder current = mRecyclerView.findViewHolderForAdapterPosition(mSelectedPosition);
        if (current == null) {
            return;
        }
        if (current != mSelected) {
            mSelected.itemView.setTranslationX(0);
            mSelected.itemView.setTranslationY(0);
            mSelected = current;
        }
        View view = mSelected.itemView;
        float dx = (mDragFlags & (LEFT | RIGHT)) != 0 ? x - mInitialX : 0;
        float dy = (mDragFlags & (UP | DOWN)) != 0 ? y - mInitialY : 0;
        view.setTranslationX(dx);
        view.setTranslationY(dy);
        // The target here is simply the item under the finger; the library picks a drop target
        // only once the dragged view has moved far enough over another item.
        View under = findChildViewUnder(x, y);
        if (under == null || under == view) {
            return;
        }
        RecyclerView.ViewHolder target = mRecyclerView.getChildViewHolder(under);
        if (target != null && mCallback.onMove(mRecyclerView, mSelected, target)) {
            // The item now belongs where the target was: measure the finger from there.
            mInitialX += under.getLeft() - view.getLeft();
            mInitialY += under.getTop() - view.getTop();
            mSelectedPosition = target.getAdapterPosition();
        }
    }

    private void drop() {
        // The item snaps back at once, whereas the library animates it into place and then calls
        // the Callback's clearView.
        mSelected.itemView.setTranslationX(0);
        mSelected.itemView.setTranslationY(0);
        mSelected = null;
    }

    public abstract static class Callback {
        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return swipeFlags << (ACTION_STATE_SWIPE * 8) | dragFlags << (ACTION_STATE_DRAG * 8);
        }

        public boolean isLongPressDragEnabled() {
            return true;
        }

        public boolean isItemViewSwipeEnabled() {
            return true;
        }
    }
}
