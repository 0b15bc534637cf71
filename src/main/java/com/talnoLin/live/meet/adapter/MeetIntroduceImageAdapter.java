/*
 * Shows a list of attachment images in a RecyclerView, one row per Attach, each row inflated from
 * LmItemMeetImageBinding. Binding loads the attachment's file address into the row's image view
 * with Glide.
 */
package com.talnoLin.live.meet.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.talnoLin.lib_corn.entity.Attach;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.live.databinding.LmItemMeetImageBinding;

import java.util.List;

public class MeetIntroduceImageAdapter extends BaseLoadAdapter<List<Attach>> {
    public MeetIntroduceImageAdapter(List<Attach> data) {
        super(data);
    }

    @Override
    public ViewHolder onContenCreateViewHolder(@NonNull ViewGroup parent, int viewType, int position) {
        return new MyView(LmItemMeetImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Glide is started from the application context, so the load follows the application's
     * lifecycle rather than the hosting screen's. Rows whose holder is not a MyView are left
     * untouched.
     */
    @Override
    public void onBindContenViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder instanceof MyView) {
            MyView viewHolder = (MyView) holder;
            Attach attach = getData().get(position);
            Glide.with(ApplicationProxyHelper.getInstance().getApplication())
                    .load(attach.getFileAddress()).into(viewHolder.viewBinding.ivIamge);
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    /**
     * The id is the row position, so an id stays tied to a slot, not to a particular attachment.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class MyView extends ViewHolder<LmItemMeetImageBinding> {
        public MyView(@NonNull LmItemMeetImageBinding viewBinding) {
            super(viewBinding);
        }
    }
}
