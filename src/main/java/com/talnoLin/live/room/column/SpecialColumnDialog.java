/*
 * Shows the current room's column lives in a two-column grid and handles taps on them. It reads
 * the list from the presenter's live body and gives it to SpecialColumnAdapter. A tap on an item
 * is blocked with a hint while a link is running. Otherwise it opens the chosen live, asking first
 * when the current room is Living. A reserve tap calls presenter.reserve. On success the dialog
 * flips the item's reserve flag and count, pushes an update on the event pool and refreshes the
 * list. onDestroy ends the adapter's event subscription.
 */
package com.talnoLin.live.room.column;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talnoLin.lib_corn.entity.LiveItemInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.net.custom.CustomSubscriber;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewItemClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LrDialogSpecialColumnBinding;
import com.talnoLin.live.presenter.LivePresenter;
import com.talnoLin.live.view.dialog.DialogUtils;

import java.util.List;

/**
 * 专栏
 */
public class SpecialColumnDialog extends BaseDialog<LrDialogSpecialColumnBinding> {
    private SpecialColumnAdapter adapter;
    private CustomSubscriber netSubscriber;
    private List<LiveItemInfo> data;
    /**
     * Keeps the tapped item between the item click and the audience hint's agree callback, which
     * opens it.
     */
    private LiveItemInfo nextData;
    private LivePresenter presenter;
    private PublicHintDialog audienceSpecialColumnHint;
    private PublicHintDialog linkSpecialColumnHint;
    private PublicHintDialog anchorSpecialColumnHint;

    public SpecialColumnDialog(LivePresenter presenter) {
        super();
        this.presenter = presenter;
        // Sets a right-to-left slide animation style.
        setAnimation(R.style.anim_right_to_left);
    }

    @Override
    public LrDialogSpecialColumnBinding getViewBinding(LayoutInflater inflater) {
        return LrDialogSpecialColumnBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        anchorSpecialColumnHint = DialogUtils.anchorSpecialColumnHint();
        linkSpecialColumnHint = DialogUtils.linkSpecialColumnHint();
        audienceSpecialColumnHint = DialogUtils.audienceSpecialColumnHint();

        // Only the audience hint gets an agree action; the anchor and link hints are just shown.
        audienceSpecialColumnHint.setCallBack(new PublicHintDialog.BaseOnPublicHintDialogCallBack() {
            @Override
            public void onAgree() {
                super.onAgree();
                JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) getActivity(), nextData.getId());
            }
        });

        //赋值给全局变量，进行预约
        data = presenter.getLiveBody().getLiveColumns();
        // The reserve callback indexes this list with adapter positions, so both must hold the
        // items in the same order.
        adapter = new SpecialColumnAdapter(data, getActivity());
        viewBinding.recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        viewBinding.recyclerview.setAdapter(adapter);
        //正常列表点击进入
        adapter.setOnViewItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object viewHolder, int position) {
                // The linking check runs first, so while a link is running no item is read and
                // nothing opens.
                if (presenter.getLiveBody().isLiveLinkIng()) {
                    // 弹框提示
                    if (presenter.getLiveBody().isAnchor()) {
                        anchorSpecialColumnHint.show(getActivity());
                    } else {
                        linkSpecialColumnHint.show(getActivity());
                    }
                    return;
                }
                nextData = adapter.getData().get(position);
                if (null == nextData) return;
                // The status checked is the current room's, not the tapped item's; leaving a room
                // that is Living needs the user to agree first.
                if (StringUtils.equals(presenter.getLiveBody().getLiveInfoProxy().getStatus(), "Living")) {
                    audienceSpecialColumnHint.show(getActivity());
                } else {
                    JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) getActivity(), nextData.getId());
                }
            }
        });
        //预约点击
        adapter.setOnReserveClickListener(new OnClickListener() {
            @Override
            public void onClick(final int position) {
                // Sends 0 to cancel a reservation and 1 to make one, so a reserved item sends 0.
                presenter.reserve(data.get(position).isReserve() ? 0 : 1, data.get(position).getId(), new BridgeCallBack() {
                    @Override
                    public void success(Object o) {
                        // The local state changes only after the server succeeds; the count moves
                        // with the flag, for example reserving at 5 gives 6 and cancelling at 6
                        // gives 5.
                        data.get(position).setReserve(!data.get(position).isReserve());
                        if (data.get(position).isReserve()) {
                            data.get(position).setReserveNumbers(data.get(position).getReserveNumbers() + 1);
                        } else {
                            data.get(position).setReserveNumbers(data.get(position).getReserveNumbers() - 1);
                        }
                        //更新预约状态
                        EventPool.getDefault()
                                .push(new Message().setWhat("event_live_data").setTag("key_live_data_update")
                                        .setObj(data.get(position)).setMainThread(true));
                        // Refreshes this adapter directly in addition to the pushed message.
                        adapter.notifyData();
                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        // On failure the item is left as it was and only the error text is shown.
                        ToastUtils.showToastL(errDes);
                    }
                });
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebinds on every start so that changes made while the dialog was hidden appear.
        adapter.notifyData();
    }

    @Override
    public void onDestroy() {
        // Ends the adapter's event subscription before the base teardown runs.
        adapter.unRegister();
        super.onDestroy();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // netSubscriber may be null, so it is disposed only when set.
        if (null != netSubscriber) {
            netSubscriber.dispose();
        }
    }
}
