// Stands in for androidx.recyclerview.widget.RecyclerView (AndroidX recyclerview): a ViewGroup
// that creates and binds a view for every item of its adapter (no recycling), has its
// LayoutManager measure and place them, re-binds after every notify call, scrolls by drag or on
// request and tells its OnScrollListeners.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final int INVALID_TYPE = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    Adapter mAdapter;
    LayoutManager mLayout;
    final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    private final ArrayList<ViewHolder> mHolders = new ArrayList<>();
    final State mState = new State();
    private final DataObserver mObserver = new DataObserver();
    private boolean mDataChanged;
    // How far the content is scrolled, and its size, as the layout manager last measured it.
    int mOffsetX;
    int mOffsetY;
    int mContentWidth;
    int mContentHeight;
    private int mPendingScrollPosition = NO_POSITION;
    private int mLastFirstVisible = NO_POSITION;
    private int mLastLastVisible = NO_POSITION;
    private int mScrollState = SCROLL_STATE_IDLE;
    private final int mTouchSlop;
    private float mLastX;
    private float mLastY;
    private float mDownX;
    private float mDownY;
    ItemTouchHelper mItemTouchHelper;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- adapter and layout manager ----

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            removeAllItems();
            mAdapter.onDetachedFromRecyclerView(this);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        mOffsetX = 0;
        mOffsetY = 0;
        markDataChanged();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            layout.mRecyclerView = this;
        }
        markDataChanged();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    /**
     * Ignored here, whereas the library uses it to skip a full layout pass on item changes that
     * cannot change the list's size.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /**
     * Ignored, since nothing is cached or recycled here; the library keeps this many detached
     * views for reuse.
     */
    public void setItemViewCacheSize(int size) {
    }

    void markDataChanged() {
        mDataChanged = true;
        requestLayout();
        invalidate();
    }

    private void removeAllItems() {
        for (ViewHolder holder : mHolders) {
            holder.mOwnerRecyclerView = null;
        }
        mHolders.clear();
        removeAllViewsInLayout();
    }

    /**
     * Makes one bound view per adapter item. A holder keeps its place when the item at its position
     * has the same view type (it is bound again all the same); its view stays in the window
     * meanwhile. Views of holders left over leave the list.
     */
    @SuppressWarnings("unchecked")
    private void rebuildItems() {
        // Unlike the library, which creates views only for the items in view and reuses them
        // through a recycled pool, every item gets its own view and no holder is ever recycled or
        // detached from the window.
        mDataChanged = false;
        ArrayList<ViewHolder> old = new ArrayList<>(mHolders);
        mHolders.clear();
        detachAllViewsFromParent();
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        for (int position = 0; position < count; position++) {
            int type = mAdapter.getItemViewType(position);
            ViewHolder holder = null;
            if (position < old.size() && old.get(position) != null && old.get(position).mItemViewType == type) {
                holder = old.get(position);
            } else {
                holder = mAdapter.onCreateViewHolder(this, type);
                holder.mItemViewType = type;
            }
            // An adapter may hand out a holder it keeps (a header): it may be one of the old ones.
            int oldIndex = old.indexOf(holder);
            boolean reused = oldIndex >= 0;
            if (reused) {
                old.set(oldIndex, null);
            } else if (holder.itemView.getParent() instanceof ViewGroup) {
                ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
            }
            holder.mPosition = position;
            holder.mOwnerRecyclerView = this;
            LayoutParams lp = itemLayoutParams(holder.itemView);
            lp.mViewHolder = holder;
            holder.itemView.setLayoutParams(lp);
            // Payloads are always empty, whereas the library passes the payloads given with
            // notifyItemChanged so an item can be bound in part.
            mAdapter.onBindViewHolder(holder, position, Collections.emptyList());
            mHolders.add(holder);
            if (reused) {
                attachViewToParent(holder.itemView, -1, holder.itemView.getLayoutParams());
            } else {
                addViewInLayout(holder.itemView, -1, holder.itemView.getLayoutParams(), true);
                if (isAttachedToWindow()) {
                    mAdapter.onViewAttachedToWindow(holder);
                }
            }
        }
        for (ViewHolder holder : old) {
            if (holder != null) {
                holder.mOwnerRecyclerView = null;
                removeDetachedView(holder.itemView, false);
            }
        }
    }

    private LayoutParams itemLayoutParams(View view) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            return mLayout.generateDefaultLayoutParams();
        }
        if (lp instanceof LayoutParams && mLayout.checkLayoutParams((LayoutParams) lp)) {
            return (LayoutParams) lp;
        }
        return mLayout.generateLayoutParams(lp);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAdapter != null) {
            for (ViewHolder holder : mHolders) {
                mAdapter.onViewAttachedToWindow(holder);
            }
        }
    }

    // ---- measure, layout, draw ----

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null) {
            setMeasuredDimension(chooseSize(widthSpec, getPaddingLeft() + getPaddingRight()),
                    chooseSize(heightSpec, getPaddingTop() + getPaddingBottom()));
            return;
        }
        if (mDataChanged) {
            rebuildItems();
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = lp.mDecorInsets;
            insets.setEmpty();
            Rect offsets = new Rect();
            for (ItemDecoration decoration : mItemDecorations) {
                offsets.setEmpty();
                decoration.getItemOffsets(offsets, child, this, mState);
                insets.left += offsets.left;
                insets.top += offsets.top;
                insets.right += offsets.right;
                insets.bottom += offsets.bottom;
            }
        }
        mLayout.measureItems(widthSpec, heightSpec);
        setMeasuredDimension(
                chooseSize(widthSpec, mContentWidth + getPaddingLeft() + getPaddingRight()),
                chooseSize(heightSpec, mContentHeight + getPaddingTop() + getPaddingBottom()));
    }

    private static int chooseSize(int spec, int desired) {
        int mode = MeasureSpec.getMode(spec);
        int size = MeasureSpec.getSize(spec);
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        }
        if (mode == MeasureSpec.AT_MOST) {
            return Math.min(size, desired);
        }
        return desired;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout == null) {
            return;
        }
        if (mPendingScrollPosition != NO_POSITION) {
            ViewHolder holder = findViewHolderForAdapterPosition(mPendingScrollPosition);
            mPendingScrollPosition = NO_POSITION;
            if (holder != null) {
                LayoutParams lp = (LayoutParams) holder.itemView.getLayoutParams();
                if (mLayout.canScrollVertically()) {
                    // The item is brought to the start of the viewport, as far as the clamp below
                    // allows, whereas the library's LinearLayoutManager scrolls only as far as
                    // needed to show it.
                    mOffsetY = lp.mTop;
                }
                if (mLayout.canScrollHorizontally()) {
                    mOffsetX = lp.mLeft;
                }
            }
        }
        mOffsetX = Math.max(0, Math.min(mOffsetX, maxOffsetX()));
        mOffsetY = Math.max(0, Math.min(mOffsetY, maxOffsetY()));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.mLeft + lp.mDecorInsets.left + lp.leftMargin - mOffsetX;
            int top = getPaddingTop() + lp.mTop + lp.mDecorInsets.top + lp.topMargin - mOffsetY;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        int first = findFirstVisiblePosition();
        int last = findLastVisiblePosition();
        if (first != mLastFirstVisible || last != mLastLastVisible) {
            // As on a device: a change of the visible range after a layout is reported as a scroll
            // of nothing.
            mLastFirstVisible = first;
            mLastLastVisible = last;
            dispatchOnScrolled(0, 0);
        }
    }

    private int maxOffsetX() {
        return Math.max(0, mContentWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    private int maxOffsetY() {
        return Math.max(0, mContentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decoration : mItemDecorations) {
            decoration.onDraw(c, this, mState);
        }
    }

    public void addItemDecoration(ItemDecoration decor) {
        setWillNotDraw(false);
        mItemDecorations.add(decor);
        requestLayout();
    }

    // ---- positions ----

    private boolean isVisibleInViewport(View child) {
        if (child.getVisibility() == GONE) {
            return false;
        }
        return child.getRight() > getPaddingLeft() && child.getLeft() < getWidth() - getPaddingRight()
                && child.getBottom() > getPaddingTop() && child.getTop() < getHeight() - getPaddingBottom();
    }

    int findFirstVisiblePosition() {
        for (int i = 0; i < getChildCount(); i++) {
            if (isVisibleInViewport(getChildAt(i))) {
                return getChildLayoutPosition(getChildAt(i));
            }
        }
        return NO_POSITION;
    }

    int findLastVisiblePosition() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            if (isVisibleInViewport(getChildAt(i))) {
                return getChildLayoutPosition(getChildAt(i));
            }
        }
        return NO_POSITION;
    }

    /** Per span: the last visible position laid out in that span. */
    int[] findLastVisiblePositionsBySpan(int spanCount) {
        int[] result = new int[spanCount];
        java.util.Arrays.fill(result, NO_POSITION);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isVisibleInViewport(child)) {
                continue;
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int position = getChildLayoutPosition(child);
            for (int span = lp.mSpanIndex; span < Math.min(spanCount, lp.mSpanIndex + lp.mSpanCount); span++) {
                result[span] = position;
            }
        }
        return result;
    }

    public ViewHolder getChildViewHolder(View child) {
        // A view without this list's LayoutParams gives null and the parent is not checked,
        // whereas the library throws when the view is not a direct child.
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        return lp instanceof LayoutParams ? ((LayoutParams) lp).mViewHolder : null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder != null ? holder.getAdapterPosition() : NO_POSITION;
    }

    public int getChildLayoutPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder != null ? holder.getLayoutPosition() : NO_POSITION;
    }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        if (mDataChanged || position < 0 || position >= mHolders.size()) {
            return null;
        }
        return mHolders.get(position);
    }

    // ---- scrolling ----

    public void scrollToPosition(int position) {
        mPendingScrollPosition = position;
        requestLayout();
    }

    /** Scrolls just far enough to show the item whole. */
    public void smoothScrollToPosition(int position) {
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        if (holder == null || mLayout == null) {
            scrollToPosition(position);
            return;
        }
        View view = holder.itemView;
        int dx = 0;
        int dy = 0;
        if (mLayout.canScrollVertically()) {
            if (view.getTop() < getPaddingTop()) {
                dy = view.getTop() - getPaddingTop();
            } else if (view.getBottom() > getHeight() - getPaddingBottom()) {
                dy = view.getBottom() - (getHeight() - getPaddingBottom());
            }
        }
        if (mLayout.canScrollHorizontally()) {
            if (view.getLeft() < getPaddingLeft()) {
                dx = view.getLeft() - getPaddingLeft();
            } else if (view.getRight() > getWidth() - getPaddingRight()) {
                dx = view.getRight() - (getWidth() - getPaddingRight());
            }
        }
        // The jump happens at once, with SETTLING and IDLE reported back to back, whereas the
        // library animates the scroll over several frames and reports IDLE only when it ends.
        setScrollState(SCROLL_STATE_SETTLING);
        scrollByInternal(dx, dy);
        setScrollState(SCROLL_STATE_IDLE);
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollByInternal(x, y);
    }

    @Override
    public void scrollTo(int x, int y) {
        // As on a device: a RecyclerView scrolls by offsets only.
    }

    boolean scrollByInternal(int dx, int dy) {
        if (mLayout == null) {
            return false;
        }
        if (!mLayout.canScrollHorizontally()) {
            dx = 0;
        }
        if (!mLayout.canScrollVertically()) {
            dy = 0;
        }
        int newX = Math.max(0, Math.min(mOffsetX + dx, maxOffsetX()));
        int newY = Math.max(0, Math.min(mOffsetY + dy, maxOffsetY()));
        int consumedX = newX - mOffsetX;
        int consumedY = newY - mOffsetY;
        if (consumedX == 0 && consumedY == 0) {
            return false;
        }
        mOffsetX = newX;
        mOffsetY = newY;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetLeftAndRight(-consumedX);
            getChildAt(i).offsetTopAndBottom(-consumedY);
        }
        mLastFirstVisible = findFirstVisiblePosition();
        mLastLastVisible = findLastVisiblePosition();
        invalidate();
        dispatchOnScrolled(consumedX, consumedY);
        return true;
    }

    void dispatchOnScrolled(int dx, int dy) {
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    private void setScrollState(int state) {
        if (state == mScrollState) {
            return;
        }
        mScrollState = state;
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrollStateChanged(this, state);
        }
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    @Override
    protected int computeVerticalScrollOffset() {
        return mLayout != null && mLayout.canScrollVertically() ? mOffsetY : 0;
    }

    @Override
    protected int computeVerticalScrollRange() {
        return mLayout != null && mLayout.canScrollVertically() ? mContentHeight : 0;
    }

    @Override
    protected int computeVerticalScrollExtent() {
        return mLayout != null && mLayout.canScrollVertically()
                ? getHeight() - getPaddingTop() - getPaddingBottom() : 0;
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        return mLayout != null && mLayout.canScrollHorizontally() ? mOffsetX : 0;
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return mLayout != null && mLayout.canScrollHorizontally() ? mContentWidth : 0;
    }

    @Override
    protected int computeHorizontalScrollExtent() {
        return mLayout != null && mLayout.canScrollHorizontally()
                ? getWidth() - getPaddingLeft() - getPaddingRight() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (mItemTouchHelper != null && mItemTouchHelper.onInterceptTouchEvent(e)) {
            return true;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getX();
                mDownY = mLastY = e.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (mLayout != null && isDrag(e)) {
                    setScrollState(SCROLL_STATE_DRAGGING);
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private boolean isDrag(MotionEvent e) {
        float dx = Math.abs(e.getX() - mDownX);
        float dy = Math.abs(e.getY() - mDownY);
        return (mLayout.canScrollVertically() && dy > mTouchSlop && dy > dx)
                || (mLayout.canScrollHorizontally() && dx > mTouchSlop && dx > dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mItemTouchHelper != null && mItemTouchHelper.onTouchEvent(e)) {
            return true;
        }
        if (mLayout == null) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = e.getX();
                mDownY = mLastY = e.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mScrollState != SCROLL_STATE_DRAGGING && isDrag(e)) {
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (mScrollState == SCROLL_STATE_DRAGGING) {
                    scrollByInternal((int) (mLastX - e.getX()), (int) (mLastY - e.getY()));
                }
                mLastX = e.getX();
                mLastY = e.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger stops the scroll at once, with no fling, whereas the library
                // can fling on release and stay in SETTLING until the fling ends.
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }

    // ---- layout params ----

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams && (mLayout == null || mLayout.checkLayoutParams((LayoutParams) p));
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return mLayout != null ? mLayout.generateDefaultLayoutParams()
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return mLayout != null ? mLayout.generateLayoutParams(getContext(), attrs) : new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return mLayout != null ? mLayout.generateLayoutParams(p) : new LayoutParams(p);
    }

    // ---- nested types ----

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> mObservers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void setHasStableIds(boolean hasStableIds) {
            // The flag itself is dropped, so item ids play no part here, whereas the library
            // stores it and uses getItemId to match items across changes.
            if (hasObservers()) {
                throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
            }
        }

        public long getItemId(int position) {
            return -1;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public void onViewAttachedToWindow(VH holder) {
        }

        public final boolean hasObservers() {
            return !mObservers.isEmpty();
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            mObservers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservers.remove(observer);
        }

        private List<AdapterDataObserver> observers() {
            return new ArrayList<>(mObservers);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : observers()) {
                observer.onChanged();
            }
        }

        public final void notifyItemInserted(int position) {
            for (AdapterDataObserver observer : observers()) {
                observer.onItemRangeInserted(position, 1);
            }
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver observer : observers()) {
                observer.onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }

        public final void notifyItemRemoved(int position) {
            for (AdapterDataObserver observer : observers()) {
                observer.onItemRangeRemoved(position, 1);
            }
        }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    /** Every change of the adapter's data makes the list bind all its items again. */
    private final class DataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            // No item animations run here, whereas the library's default animator animates
            // inserts, removals and moves.
            markDataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            markDataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            markDataChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            markDataChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType = INVALID_TYPE;
        RecyclerView mOwnerRecyclerView;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        public final int getAdapterPosition() {
            // Between a notify call and the next layout this still answers the old bound position,
            // whereas the library accounts for the pending updates.
            return mOwnerRecyclerView == null ? NO_POSITION : mPosition;
        }

        public final int getBindingAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getAbsoluteAdapterPosition() {
            return getAdapterPosition();
        }

        /** Accepted: holders are not recycled here anyway. */
        public final void setIsRecyclable(boolean recyclable) {
        }

        public final int getItemViewType() {
            return mItemViewType;
        }

    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder mViewHolder;
        final Rect mDecorInsets = new Rect();
        // Where the layout manager put the item, in content coordinates, and the spans it took.
        int mLeft;
        int mTop;
        int mSpanIndex;
        int mSpanCount = 1;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /**
     * Measures and places the items. The base manager stacks them vertically; the concrete managers
     * override {@link #measureItems}.
     */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        public abstract LayoutParams generateDefaultLayoutParams();

        public LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
            if (lp instanceof MarginLayoutParams) {
                return new LayoutParams((MarginLayoutParams) lp);
            }
            return new LayoutParams(lp);
        }

        public LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
            return new LayoutParams(c, attrs);
        }

        public boolean checkLayoutParams(LayoutParams lp) {
            return lp != null;
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public int getItemCount() {
            Adapter adapter = mRecyclerView != null ? mRecyclerView.getAdapter() : null;
            return adapter != null ? adapter.getItemCount() : 0;
        }

        /** Measures every item and places it (see placeItem), then sets the content size. */
        protected void measureItems(int widthSpec, int heightSpec) {
            measureStack(widthSpec, heightSpec, true);
        }

        /** The list this manager lays out (for managers of other packages). */
        protected final RecyclerView getRecyclerView() {
            return mRecyclerView;
        }

        /** Where an item's box (margins and decoration included) starts in the content. */
        protected final void placeItem(View child, int left, int top) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            lp.mLeft = left;
            lp.mTop = top;
        }

        /** The insets that the item decorations give this item. */
        protected final Rect getItemDecorInsets(View child) {
            return ((LayoutParams) child.getLayoutParams()).mDecorInsets;
        }

        protected final void setContentSize(int width, int height) {
            mRecyclerView.mContentWidth = width;
            mRecyclerView.mContentHeight = height;
        }

        /** Lays the items one after another, down (vertical) or across. */
        final void measureStack(int widthSpec, int heightSpec, boolean vertical) {
            RecyclerView rv = mRecyclerView;
            int crossSpec = MeasureSpec.makeMeasureSpec(crossSpace(widthSpec, heightSpec, vertical),
                    MeasureSpec.getMode(vertical ? widthSpec : heightSpec));
            int along = 0;
            int across = 0;
            for (int i = 0; i < rv.getChildCount(); i++) {
                View child = rv.getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (child.getVisibility() == GONE) {
                    lp.mLeft = vertical ? 0 : along;
                    lp.mTop = vertical ? along : 0;
                    continue;
                }
                int[] size = measureItem(child, crossSpec, widthSpec, heightSpec, vertical);
                int w = size[0];
                int h = size[1];
                lp.mSpanIndex = 0;
                lp.mSpanCount = 1;
                if (vertical) {
                    lp.mLeft = 0;
                    lp.mTop = along;
                    along += h;
                    across = Math.max(across, w);
                } else {
                    lp.mLeft = along;
                    lp.mTop = 0;
                    along += w;
                    across = Math.max(across, h);
                }
            }
            rv.mContentWidth = vertical ? across : along;
            rv.mContentHeight = vertical ? along : across;
        }

        /** The room across the scrolling direction, inside the padding; 0 when it is unbounded. */
        final int crossSpace(int widthSpec, int heightSpec, boolean vertical) {
            RecyclerView rv = mRecyclerView;
            int spec = vertical ? widthSpec : heightSpec;
            int padding = vertical ? rv.getPaddingLeft() + rv.getPaddingRight() : rv.getPaddingTop() + rv.getPaddingBottom();
            return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? 0 : Math.max(0, MeasureSpec.getSize(spec) - padding);
        }

        /**
         * Measures an item to fit crossSpec across the scrolling direction and as it wants along it;
         * answers its size with margins and decoration: {width, height}.
         */
        final int[] measureItem(View child, int crossSpec, int widthSpec, int heightSpec, boolean vertical) {
            RecyclerView rv = mRecyclerView;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            Rect insets = lp.mDecorInsets;
            int usedH = lp.leftMargin + lp.rightMargin + insets.left + insets.right;
            int usedV = lp.topMargin + lp.bottomMargin + insets.top + insets.bottom;
            int padH = rv.getPaddingLeft() + rv.getPaddingRight();
            int padV = rv.getPaddingTop() + rv.getPaddingBottom();
            child.measure(vertical
                            ? getChildMeasureSpec(crossSpec, usedH, lp.width)
                            : scrollingChildSpec(widthSpec, padH + usedH, lp.width, canScrollHorizontally()),
                    vertical
                            ? scrollingChildSpec(heightSpec, padV + usedV, lp.height, canScrollVertically())
                            : getChildMeasureSpec(crossSpec, usedV, lp.height));
            return new int[]{child.getMeasuredWidth() + usedH, child.getMeasuredHeight() + usedV};
        }

        /**
         * The spec of a child along the scrolling direction: wrap_content items take the size they
         * want, match_parent ones the list's size.
         */
        static int scrollingChildSpec(int parentSpec, int padding, int childDimension, boolean canScroll) {
            if (!canScroll) {
                return getChildMeasureSpec(parentSpec, padding, childDimension);
            }
            if (childDimension >= 0) {
                return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
            }
            int mode = MeasureSpec.getMode(parentSpec);
            int size = Math.max(0, MeasureSpec.getSize(parentSpec) - padding);
            if (childDimension == LayoutParams.MATCH_PARENT && mode != MeasureSpec.UNSPECIFIED) {
                return MeasureSpec.makeMeasureSpec(size, mode);
            }
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
    }

    /**
     * Only onDraw and getItemOffsets exist here, so nothing is drawn over the items as onDrawOver
     * does in the library.
     */
    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /**
     * Empty here, so decorations cannot query it for an item count or anything else that the
     * library's State gives.
     */
    public static class State {
    }
}
