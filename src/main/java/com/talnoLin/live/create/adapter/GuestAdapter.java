/*
 * Lists candidate guests for one tab type and lets a tap toggle each guest in or out of the
 * current selection. The selection lives in guestsIds. Taps never edit it directly but post
 * key_select or key_un_select on the event_guest_select channel. The subscriber registered in the
 * constructor then applies the change and redraws, so every adapter listening on that channel sees
 * the same events. Binding reads guestsIds to pick the highlighted or plain border, then fills in
 * the name, avatar and affiliation, and for the ALL and HV types also the registration label and
 * badge.
 */
package com.talnoLin.live.create.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.live.R;
import com.talnoLin.live.create.GuestListFragment;
import com.talnoLin.live.databinding.LcItemGuestBinding;

import java.util.List;

/**
 * 嘉宾Adapter
 */
public class GuestAdapter extends BaseLoadAdapter<List<PersonInfo>> {

    private List<String> originalGuestsIds;//原嘉宾的id
    /**
     * Ids of the currently selected guests; read in binding and clicks, and changed only by the
     * subscriber below.
     */
    private List<String> guestsIds;
    /**
     * One of the GuestListFragment TYPE_ constants; it decides whether registration info is shown
     * and whether userId is copied from the id on selection.
     */
    private int type;
    private ILiveInfoProxy infoProxy;

    public GuestAdapter(List<PersonInfo> data, ILiveInfoProxy infoProxy, List<String> originalGuestsIds
            , List<String> guestsIds, int type) {
        super(data);
        this.originalGuestsIds = originalGuestsIds;
        this.infoProxy = infoProxy;
        this.guestsIds = guestsIds;
        this.type = type;

        // Registering here works because the subscriber field is initialized before the
        // constructor body runs; from then on, selection events from any sender update this
        // adapter.
        EventPool.getDefault().register(subscriber, "event_guest_select");
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        return new ContentViewHolder(LcItemGuestBinding.inflate(LayoutInflater.from(parent.getContext())));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder viewHolder = (ContentViewHolder) holder;

            PersonInfo infoDTO = getData().get(position);

            // Selection is matched by id, not by object identity, so a guest from a fresh page
            // load still shows as selected if its id was chosen earlier.
            int selectedIndex = guestsIds.indexOf(infoDTO.getId());
            if (selectedIndex >= 0) {
                viewHolder.viewBinding.rootViewBg.setBackgroundResource(R.drawable.public_802f80ed_round_10dp_stroke_bg);
            } else {
                viewHolder.viewBinding.rootViewBg.setBackgroundResource(R.drawable.public_1f000000_round_10dp_stroke_bg);
            }

            viewHolder.viewBinding.tvname.setText(StringUtils.formatNull(infoDTO.getName()));
            ImageLoadHelper.loadAvatarWithCircle(viewHolder.viewBinding.imageHead, infoDTO.getHeadPortrait());

            // unit is the affiliation: the hospital for doctors and the position otherwise. An
            // empty value hides tvHospital.
            String unit;
            if (infoDTO.isDoctor()) {
                viewHolder.viewBinding.tvTitle.setVisibility(View.VISIBLE);
                viewHolder.viewBinding.tvDepartment.setVisibility(View.VISIBLE);
                viewHolder.viewBinding.tvTitle.setText(StringUtils.formatNull(infoDTO.getTitle()));
                viewHolder.viewBinding.tvDepartment.setText(StringUtils.formatNull(infoDTO.getDepartment()));

                unit = StringUtils.formatNull(infoDTO.getHospital());//单位名称
            } else {
                viewHolder.viewBinding.tvTitle.setVisibility(View.GONE);
                viewHolder.viewBinding.tvDepartment.setVisibility(View.GONE);

                unit = StringUtils.formatNull(infoDTO.getPosition());
            }
            if (EmptyUtils.isEmpty(unit)) {
                viewHolder.viewBinding.tvHospital.setVisibility(View.GONE);
            } else {
                viewHolder.viewBinding.tvHospital.setText(unit);
                viewHolder.viewBinding.tvHospital.setVisibility(View.VISIBLE);
            }

            // Only the ALL and HV types show registration status and the badge; every other type
            // forces both to hidden.
            if (type==GuestListFragment.TYPE_ALL || type==GuestListFragment.TYPE_HV){
                if (infoDTO.isCompleteRegister()) {
                    if (infoDTO.isRealName()) {
                        viewHolder.viewBinding.tvNoRegister.setVisibility(View.GONE);
                    } else {
                        viewHolder.viewBinding.tvNoRegister.setVisibility(View.VISIBLE);
                        viewHolder.viewBinding.tvNoRegister.setText("未实名");
                    }
                } else {
                    viewHolder.viewBinding.tvNoRegister.setVisibility(View.VISIBLE);
                    viewHolder.viewBinding.tvNoRegister.setText("未注册");
                }

                viewHolder.viewBinding.imageYv.setVisibility(infoDTO.isYellowV() ? View.VISIBLE : View.GONE);
            }else{
                viewHolder.viewBinding.tvNoRegister.setVisibility(View.GONE);
                viewHolder.viewBinding.imageYv.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getContenItemCount() {
        return getData().size();
    }

    /**
     * Runs for each event_guest_select message. key_select appends the guest's id, key_un_select
     * removes its first occurrence, and any other tag changes nothing. In every case the list is
     * then redrawn through notifyData, so the borders follow guestsIds.
     */
    private Subscriber subscriber = new SubscriberImp<GuestAdapter>(this) {
        @Override
        public void onEventNext(Message message) {
            PersonInfo itemData;
            switch (message.getTag()) {
                case "key_select":
                    itemData = (PersonInfo) message.getObj();
                    // add does not check for duplicates, but the click handler below only sends
                    // key_select for ids not already in guestsIds.
                    guestsIds.add(itemData.getId());
                    break;
                case "key_un_select":
                    itemData = (PersonInfo) message.getObj();
                    guestsIds.remove(itemData.getId());
                    break;
            }
            wr.get().notifyData();
        }
    };

    public class ContentViewHolder extends ViewHolder<LcItemGuestBinding> {

        public ContentViewHolder(LcItemGuestBinding viewBinding) {
            super(viewBinding);
            viewBinding.getRoot().setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    // Resolves the tapped guest from the binding position; when nothing comes back
                    // the tap is ignored.
                    PersonInfo itemData = ListUtils.get(getData(), getBindingAdapterPosition());
                    if (itemData != null) {
                        // Example: with guestsIds = [a, b], tapping b takes the removal path and
                        // tapping c takes the select path.
                        if (guestsIds.contains(itemData.getId())) {//点击了选中了嘉宾

                            //判断是否是（直播中或者暂停或者结束）且是原嘉宾
                            boolean isLiving = StringUtils.equals("Living", infoProxy.getStatus());
                            boolean isSuspended = infoProxy.isSuspend();
                            boolean isFinished = StringUtils.equals("Finish", infoProxy.getStatus());
                            // While the live is Living, suspended or Finish, guests already in
                            // originalGuestsIds stay locked and only a toast is shown; outside
                            // those states any selected guest can be removed.
                            if (isLiving || isSuspended || isFinished) {
                                int originalIndex = originalGuestsIds.indexOf(itemData.getId());
                                if (originalIndex >= 0) {
                                    ToastUtils.showToast("目前暂不允许移除");
                                    return;
                                }
                            }

                            EventPool.getDefault().push(new Message().setWhat("event_guest_select")
                                    .setTag("key_un_select").setObj(itemData).setMainThread(true));
                        } else {
                            // For the FANS and FLOW types the id is copied into userId before
                            // sending, so the posted PersonInfo carries the same value in both
                            // fields.
                            if (type == GuestListFragment.TYPE_FANS || type == GuestListFragment.TYPE_FLOW) {
                                itemData.setUserId(itemData.getId());
                            }
                            EventPool.getDefault().push(new Message().setWhat("event_guest_select")
                                    .setTag("key_select").setObj(itemData).setMainThread(true));
                        }
                    }
                }
            });
        }
    }

}
