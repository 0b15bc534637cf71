/*
 * Base RecyclerView adapter that puts a list of header holders before the content rows and footer
 * holders after them, while subclasses count, create and bind the content. Adapter positions run
 * headers, then content, then footers; getRealPosition subtracts the header count to get a content
 * index, and isHeader and isFooter decide the row kind for view types, binding, span sizes and
 * click positions. getItemViewType saves the position it was asked about in mPosition, and
 * onCreateViewHolder passes that on, so creation depends on RecyclerView asking for the view type
 * just before it creates a holder. Header and footer rows span the full width of grid and
 * staggered grid layouts.
 */
package com.talnoLin.lib_corn.libs.view.recyclerview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.talnoLin.lib_corn.libs.view.listener.OnViewItemClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewItemLongClickListener;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the whole data object, not one item; subclasses decide how to count and read it through
 * getContenItemCount and onBindContenViewHolder.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private static final String TAG = "RecyclerView|BaseAdapter";
    protected List<ViewHolder> header = new ArrayList<>();
    private int headerCount = 0;
    protected List<ViewHolder> footer = new ArrayList<>();
    private int footerCount = 0;
    private T data;
    private boolean scrolling = false;
    private boolean loadRuning;

    public BaseAdapter(T data) {
        this.data = data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public boolean isScrolling() {
        return scrolling;
    }

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }

    public boolean isLoadRuning() {
        return loadRuning;
    }

    public void setLoadRuning(boolean loadRuning) {
        this.loadRuning = loadRuning;
    }


    /**
     * The cached header count is refreshed after every add or remove. getHeaderCount() and the
     * position maths read only the cached count.
     */
    public void addHeaderView(ViewHolder view) {
        ListUtils.add(header, view);
        headerCount = ListUtils.size(header);
    }

    /**
     * The footer count feeds getItemCount, so the list and the cached count must agree before the
     * next notify call.
     */
    public void addFooterView(ViewHolder view) {
        ListUtils.add(footer, view);
        footerCount = ListUtils.size(footer);
    }

    public void removeHeaderView(ViewHolder view) {
        ListUtils.remove(header, view);
        headerCount = ListUtils.size(header);
    }

    public void removeFooterView(ViewHolder view) {
        ListUtils.remove(footer, view);
        footerCount = ListUtils.size(footer);
    }

    public List<ViewHolder> getHeader() {
        return header;
    }

    public List<ViewHolder> getFooter() {
        return footer;
    }

    public int getHeaderCount() {
        return headerCount;
    }

    public int getFooterCount() {
        return footerCount;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header and footer view types return the stored holders instead of inflating new views,
        // and only content holders get the click listeners.
        if (viewType == ItemType.HEADER) {
            return onHeaderCreateViewHolder(parent, viewType, mPosition);
        } else if (viewType == ItemType.FOOTER) {
            return onFooterCreateViewHolder(parent, viewType, mPosition);
        } else {
            return setOnClickListener(onContenCreateViewHolder(parent, viewType, mPosition));
        }
    }

    /**
     * Headers come first, so the adapter position is also the index into the header list.
     */
    public ViewHolder onHeaderCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return ListUtils.get(header, position);
    }


    public ViewHolder onFooterCreateViewHolder(ViewGroup parent, int viewType, int position) {
        // Example: 2 headers, 10 content rows, position 12 gives real position 10, minus 10
        // content, which is footer index 0.
        return ListUtils.get(footer, getRealPosition(position) - getContenItemCount());
    }

    public abstract ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position);

    /**
     * A handler is attached only when the listener field is non-null at creation time, so the
     * listener must be set before holders are created; the position reported is the content index,
     * e.g. layout position 3 with 2 headers reports 1.
     */
    public ViewHolder setOnClickListener(ViewHolder viewHolder) {
        if (mOnItemClickListener != null) {
            // 为ItemView添加点击事件
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onItemClick(view, viewHolder,
                            getRealPosition(viewHolder.getLayoutPosition()));
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            // 为ItemView添加长按事件
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    return mOnItemLongClickListener.onItemLongClick(view, viewHolder,
                            getRealPosition(viewHolder.getAdapterPosition()));
                }
            });
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Header and footer holders arrive already built, so binding skips them and passes content
        // rows their content index.
        if (isHeader(position) || isFooter(position)) {
            return;
        }
        onBindContenViewHolder(holder, getRealPosition(position));
    }

    public abstract void onBindContenViewHolder(ViewHolder holder, int position);


    private int mPosition; //记录getItemViewType中的position，供onCreateViewHolder使用

    @Override
    public int getItemViewType(int position) {
        // This is saved before any return, so header and footer creation also see it.
        mPosition = position;
        if (isHeader(position)) {
            return ItemType.HEADER;
        }
        if (isFooter(position)) {
            return ItemType.FOOTER;
        }
        // Subclasses override getItemViewContenType to give content rows several view types; a
        // code equal to HEADER or FOOTER would send the row down the header or footer path in
        // onCreateViewHolder.
        return getItemViewContenType(getRealPosition(position));
    }

    public int getItemViewContenType(int position) {
        return ItemType.CONTENT;
    }

    public int getItemViewPosition() {
        return mPosition;
    }


    /**
     * Example: with 2 headers, adapter position 5 is content index 3; header positions give
     * negative results.
     */
    public int getRealPosition(int position) {
        return position - getHeaderCount();
    }

    public boolean isHeader(int position) {
        // A position is a header when the header list gives back a holder at that index that
        // EmptyUtils does not treat as empty, so headers must fill indexes 0 to headerCount - 1.
        return !EmptyUtils.isEmpty(ListUtils.get(header, position));
    }

    public boolean isFooter(int position) {
        int count = ListUtils.size(footer);
        if (count == 0) {
            return false;
        }
        // Example: 2 headers, 10 content rows and 1 footer: position 12 gives 13 > 12, a footer;
        // position 11 gives 12 > 12, not a footer.
        return position + 1 > getContenItemCount() + getHeaderCount();
    }

    public abstract int getContenItemCount();

    @Override
    public int getItemCount() {
        // Example: 2 headers, 10 content rows and 1 footer give 13 rows.
        return getHeaderCount() + getContenItemCount() + getFooterCount();
    }

    public void setOnViewItemClickListener(OnViewItemClickListener onViewItemClickListener) {
        mOnItemClickListener = onViewItemClickListener;
    }

    public void setOnViewItemLongClickListener(OnViewItemLongClickListener onViewItemLongClickListener) {
        mOnItemLongClickListener = onViewItemLongClickListener;
    }

    protected OnViewItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    protected OnViewItemLongClickListener getOnItemLongClickListener() {
        return mOnItemLongClickListener;
    }

    protected OnViewItemClickListener mOnItemClickListener;
    protected OnViewItemLongClickListener mOnItemLongClickListener;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager that is already set when the adapter is attached gets this
        // lookup, and it replaces any lookup set earlier.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return BaseAdapter.this.getSpanSize(position, gridManager.getSpanCount());
                }
            });
        }
    }

    public int getSpanSize(int position, int count) {
        // Headers and footers take every span and content rows take one; e.g. with 3 spans a
        // header returns 3.
        return (isHeader(position) || isFooter(position)) ? count : 1;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        // Staggered grids have no span lookup, so header and footer views are made full span
        // through their layout params when they attach.
        if (isHeader(position) || isFooter(position)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (lp != null && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
                p.setFullSpan(true);
            }
        }
    }


    public void notifyData() {
        notifyDataSetChanged();
    }

    public void notifyItem() {
        // Example: 1 header and 4 items (the new one included) reports an insertion at index 4.
        notifyItemInserted(getContenItemCount() + getHeaderCount() - 1);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Headers, footers and click listeners are dropped on detach, so they must be added again
        // before the adapter is attached to another RecyclerView.
        header.clear();
        headerCount = 0;
        footer.clear();
        footerCount = 0;
        mOnItemClickListener = null;
        mOnItemLongClickListener = null;
    }


}
