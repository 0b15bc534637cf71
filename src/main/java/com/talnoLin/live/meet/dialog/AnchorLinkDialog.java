/*
 * Shows the host a list of guests who applied to co-host or can be invited, and lets the host
 * agree, refuse or invite each one, or mute or end every link at once. The presenter's live body
 * owns the guest list and link state. The dialog hands that list to a GeuestAdapter and turns each
 * adapter callback into a chat-room command. A listener registered in the constructor refreshes
 * the view while the dialog is showing. Each start re-syncs the placeholder and the bulk buttons.
 */
package com.talnoLin.live.meet.dialog;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBackImpl;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LmDilaogAnchorGuestListBinding;
import com.talnoLin.live.logic.listener.LiveLinkInfoChangeListener;
import com.talnoLin.live.meet.adapter.GeuestAdapter;
import com.talnoLin.live.presenter.BaseLivePresenterImpl;

public class AnchorLinkDialog extends BaseDialog<LmDilaogAnchorGuestListBinding> {
    /**
     * Built in onCreate, so it stays null until the view exists, and the listener checks for that.
     */
    private GeuestAdapter adapter;
    private BaseLivePresenterImpl presenter;

    public AnchorLinkDialog() {
    }

    public AnchorLinkDialog(BaseLivePresenterImpl presenter) {
        this.presenter = presenter;
        // Either callback can fire before the view is built or while the dialog is hidden, so both
        // are guarded; onStart catches up later.
        this.presenter.getLiveBody().addLiveLinkInfoChangeListener(new LiveLinkInfoChangeListener() {
            @Override
            public void onPageDataNotifyData() {
                if (isShowing() && adapter != null) {
                    // A page data change can change who is linked, so buttons and placeholder are
                    // re-synced; an apply-count change only redraws rows.
                    sysButtonStatus();
                }
            }

            @Override
            public void OnApplyNumberChange(int number) {
                if (isShowing() && adapter != null) {
                    adapter.notifyData();
                }
            }
        });
    }

    @Override
    public LmDilaogAnchorGuestListBinding getViewBinding(LayoutInflater inflater) {
        return LmDilaogAnchorGuestListBinding.inflate(inflater);
    }

    private OnViewSafeClickListener safeClickListener = new OnViewSafeClickListener() {

        @Override
        public void onSafeClick(View v) {
            if (v == viewBinding.close) {
                dismiss();
            }
        }
    };

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        viewBinding.close.setOnClickListener(safeClickListener);
        // Filters the live body's data before the guest list is read, so the adapter starts from
        // the filtered list.
        presenter.getLiveBody().filterData(true);
        adapter = new GeuestAdapter(presenter.getLiveBody().getGuestList(), presenter.getLiveBody());
        adapter.setCallBack(new GeuestAdapter.CallBack() {
            @Override
            public void agree(PersonInfo info) {
                if (!presenter.getLiveBody().isCanLink()) {
                    ToastUtils.showToast("连麦已达上限");
                    return;
                }
                // Marked agreed locally before sending; if the command fails, addApply restores
                // the applicant and a retry toast appears.
                presenter.getLiveBody().agreeApply(info);
                presenter.getLiveBody().getChatRoomContainer().sendCMDAgreelink(info, new BridgeCallBackImpl() {
                    @Override
                    public void failed(String errCode, String errDes) {
                        presenter.getLiveBody().addApply(info);
                        ToastUtils.showToast("同意申请失败，请重试");
                        super.failed(errCode, errDes);
                    }
                });
            }

            @Override
            public void refused(PersonInfo info) {
                // Same rollback pattern as agree; there is no limit check, since refusing adds no
                // link.
                presenter.getLiveBody().refusedApply(info);
                presenter.getLiveBody().getChatRoomContainer().sendCMDRefuseLink(info, new BridgeCallBackImpl() {
                    @Override
                    public void failed(String errCode, String errDes) {
                        presenter.getLiveBody().addApply(info);
                        ToastUtils.showToast("拒绝申请失败，请重试");
                        super.failed(errCode, errDes);
                    }
                });
            }

            @Override
            public void invite(PersonInfo info) {
                if (!presenter.getLiveBody().isCanLink()) {
                    ToastUtils.showToast("连麦已达上限");
                    return;
                }
                // Sends only the command, by id and uid, with no local change and no failure
                // callback.
                presenter.getLiveBody().getChatRoomContainer().sendCMDInviteLink(info.getId(),info.getUid());

            }
        });
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // RecyclerView accepts stable ids only before the adapter has observers, so this must
        // precede setAdapter.
        adapter.setHasStableIds(true);
        viewBinding.recyclerview.setAdapter(adapter);
        viewBinding.btnMuteAll.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {

                // Bulk mute has nothing local to roll back, so a failure only shows a retry toast.
                presenter.getLiveBody().getChatRoomContainer().sendCMDMute("-1", 0, new BridgeCallBackImpl() {
                    @Override
                    public void failed(String errCode, String errDes) {
                        super.failed(errCode, errDes);
                        ToastUtils.showToast("全体静音失败，请重试");
                    }
                });
            }
        });
        viewBinding.btnStopCallAll.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {

                presenter.getLiveBody().getChatRoomContainer().sendCMDEndLink("-1", 0, new BridgeCallBackImpl() {
                    @Override
                    public void failed(String errCode, String errDes) {
                        super.failed(errCode, errDes);
                        ToastUtils.showToast("一键下麦失败，请重试");
                    }
                });
            }
        });
    }

    /**
     * Reads the size after refreshing the rows. Zero rows hides the list and both bulk buttons and
     * shows the placeholder. Otherwise the list shows, and the bulk buttons follow
     * isHasLiveLinkIng: for example, three applicants with no one linked gives the list without
     * the buttons.
     */
    private void sysButtonStatus() {
        adapter.notifyData();
        if (adapter.getData().size() == 0) {
            viewBinding.recyclerview.setVisibility(View.GONE);
            viewBinding.llytNull.setVisibility(View.VISIBLE);
            viewBinding.btnMuteAll.setVisibility(View.GONE);
            viewBinding.btnStopCallAll.setVisibility(View.GONE);
        } else {
            viewBinding.recyclerview.setVisibility(View.VISIBLE);
            viewBinding.llytNull.setVisibility(View.GONE);
            //判断是否可以全选静音/下麦
            if (presenter.getLiveBody().isHasLiveLinkIng()) {
                //有正在连麦的成员
                viewBinding.btnMuteAll.setVisibility(View.VISIBLE);
                viewBinding.btnStopCallAll.setVisibility(View.VISIBLE);
            } else {
                viewBinding.btnMuteAll.setVisibility(View.GONE);
                viewBinding.btnStopCallAll.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Covers changes the listener skipped while the dialog was hidden.
        sysButtonStatus();
    }

    /**
     * 根据横竖屏选择弹出动画
     */
    @Override
    public void show(FragmentActivity activity) {
        Configuration mConfiguration = activity.getResources().getConfiguration();//获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        // Landscape slides in from the right and anything else from the bottom, set before
        // super.show so this showing uses it.
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            setAnimation(R.style.anim_right_to_left);
        } else {
            setAnimation(R.style.anim_down_to_up);
        }
        super.show(activity);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
