/*
 * Shows the chosen guests as name-only rows, where tapping a row asks for that guest to be
 * deselected. The tap posts a key_un_select message on the event_guest_select channel through
 * EventPool, to be handled on the main thread; GuestAdapter subscribes to that channel and drops
 * the id from its selection. When the live info reports Living, a suspended state or Finish,
 * guests whose ids are in originalGuestsIds cannot be removed, and a toast is shown instead.
 */
package com.talnoLin.live.create.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.live.databinding.LcItemFlowGuestBinding;

import java.util.List;

/**
 *流程嘉宾Adapter
 */
public class FlowGuestAdapter extends BaseAdapter<List<PersonInfo>> {

    /**
     * Read at click time, so the lock follows the live status at the moment of the tap, not when
     * the adapter was built.
     */
    private ILiveInfoProxy infoProxy;
    /**
     * Compared against getId() of the tapped guest; this adapter only reads the list and never
     * changes it.
     */
    private List<String> originalGuestsIds;//原嘉宾的id

    public FlowGuestAdapter(List<PersonInfo> data, ILiveInfoProxy infoProxy,
                            List<String> originalGuestsIds) {
        super(data);
        this.infoProxy = infoProxy;
        this.originalGuestsIds = originalGuestsIds;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new ContentViewHolder(LcItemFlowGuestBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder viewHolder = (ContentViewHolder) holder;

            PersonInfo infoDTO = getData().get(position);
            viewHolder.viewBinding.tvName.setText(infoDTO.getName());
        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so a guest's id shifts when an earlier row is removed.
        return position;
    }

    public class ContentViewHolder extends ViewHolder<LcItemFlowGuestBinding> {

        public ContentViewHolder(LcItemFlowGuestBinding viewBinding) {
            super(viewBinding);
            viewBinding.getRoot().setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    // Looks up the tapped guest from the holder's binding position; the null check
                    // below skips the tap when no guest comes back.
                    PersonInfo itemData = ListUtils.get(getData(), getBindingAdapterPosition());
                    if (itemData != null) {

                        //判断是否是（直播中或者暂停或者结束）且是原嘉宾
                        boolean isLiving = StringUtils.equals("Living", infoProxy.getStatus());
                        boolean isSuspended = infoProxy.isSuspend();
                        boolean isFinished = StringUtils.equals("Finish", infoProxy.getStatus());
                        if (isLiving || isSuspended || isFinished) {
                            // Example: with status Living and the id at index 2 of
                            // originalGuestsIds, originalIndex is 2, so the toast shows and
                            // nothing is posted. A guest added during this session has index -1
                            // and is removed normally.
                            int originalIndex = originalGuestsIds.indexOf(itemData.getId());
                            if (originalIndex >= 0) {
                                ToastUtils.showToast("目前暂不允许移除");
                                return;
                            }
                        }

                        // The click changes neither this adapter's list nor any id list; it only
                        // posts the message.
                        EventPool.getDefault().push(new Message().setWhat("event_guest_select")
                                .setTag("key_un_select").setObj(itemData).setMainThread(true));
                    }
                }
            });
        }
    }

}
