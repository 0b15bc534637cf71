/*
 * Shows poster background thumbnails in a RecyclerView and tracks at most one selected item by its
 * adapter position, with -1 meaning none. A click toggles the item: the holder's click listener
 * updates the shared selected index, reports the change through CallBack, then rebinds every row
 * so onBindViewHolder redraws the selected and plain borders. setData and setSelected only change
 * state, so the caller must refresh the list afterwards.
 */
package com.talnoLin.live.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talnoLin.lib_corn.entity.PosterBGBean;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.live.R;

import java.util.ArrayList;
import java.util.List;

public class PosterBGImageAdapter extends RecyclerView.Adapter<PosterBGImageAdapter.MyView> {
    private List<PosterBGBean> data = new ArrayList<>();
    private Context context;
    private CallBack callBack;
    /**
     * Adapter position of the highlighted item; -1 means nothing is selected, since no valid
     * position can match it.
     */
    private int selected = -1;

    public PosterBGImageAdapter(Context context) {
        this.context = context;
    }

    @Override
    public MyView onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.lr_item_poster_bgimage, parent, false);
        return new MyView(inflate);
    }

    @Override
    public void onBindViewHolder(MyView holder, final int position) {
        if (selected != position) {
            holder.itemView.setBackgroundResource(R.mipmap.lr_image_border);
        } else {
            holder.itemView.setBackgroundResource(R.mipmap.lr_poster_bg_selected_border);
        }
        // Every rebind loads the thumbnail from the item's file URL into the recycled view, and
        // Glide replaces any earlier request made for that view.
        Glide.with(context).load(data.get(position).getFileURL()).into(holder.imageView);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * A null list is ignored and the current items stay. Otherwise the items are copied into the
     * adapter's own list, so later changes to the caller's list do not show here.
     */
    public void setData(List<PosterBGBean> data) {
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
        }
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public int getSelected() {
        return selected;
    }

    public class MyView extends RecyclerView.ViewHolder {
        GlideImageView imageView;

        public MyView(View itemView) {
            super(itemView);
            imageView = (GlideImageView) itemView.findViewById(R.id.iv_bgimage);
            itemView.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    // Clicking the row that is already selected sets the selection to -1 and
                    // reports cancelSelected. Clicking any other row makes it the selection and
                    // reports onSelected.
                    if (selected == getAbsoluteAdapterPosition()) {
                        selected = -1;
                        if (callBack != null) {
                            callBack.cancelSelected(getAbsoluteAdapterPosition());
                        }
                    } else {
                        selected = getAbsoluteAdapterPosition();
                        if (callBack != null) {
                            callBack.onSelected(getAbsoluteAdapterPosition());
                        }
                    }
                    // A full refresh is needed because the previously selected row, which may be
                    // anywhere in the list, must lose its highlighted border too.
                    notifyDataSetChanged();
                }
            });
        }
    }

    public interface CallBack {
        void onSelected(int position);

        void cancelSelected(int position);
    }
}
