/*
 * Offers several ways to share a live session or meeting: copying a link, sending it to a chat
 * user, opening poster or QR-code screens, viewing the invitation ranking and, for the anchor
 * while live, sharing a desktop meeting link. The link is not known when the dialog is built.
 * onStart requests it from the presenter each time the dialog starts and stores it in link on
 * success, which is why the copy and desktop-meeting buttons check it for null. The presenter
 * supplies the live body, cache id and link request used across the dialog, and setShareScene must
 * be called before onCreate to affect which buttons appear.
 */
package com.talnoLin.live.room.dialog;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.ShareCode;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.databinding.LrDialogShareBinding;
import com.talnoLin.live.details.InvitaionRankActivity;
import com.talnoLin.live.logic.contract.LiveContract;
import com.talnoLin.live.room.MeetingQRCodeActivity;
import com.talnoLin.live.room.PosterShareActivity;

import java.util.Iterator;
import java.util.List;

public class ShareDialog extends BaseDialog<LrDialogShareBinding> {
    /**
     * Read by onStart and by most click handlers without a null check, so the dialog relies on it
     * being set through the one-argument constructor.
     */
    private LiveContract.ILivePresenter presenter;
    private LiveInfo liveInfo;
    /**
     * Null until the share-link request in onStart succeeds. A later failure leaves any earlier
     * value in place, because the failure branch does not clear it.
     */
    private String link;
    public enum ShareScene {
        LIVING,
        REPLAY,
        COLUMN,
        PERSONAL,
        DETAIL
    }

    /**
     * Only LIVING, combined with the viewer being the anchor, makes the desktop meeting button
     * visible; the other scenes hide it.
     */
    private ShareScene shareScene = ShareScene.LIVING;

    private OnViewSafeClickListener safeClickListener = new OnViewSafeClickListener() {
        @Override
        public void onSafeClick(View view) {
            // Shared listener that reacts only to the close view; any other view given to it would
            // do nothing.
            if (view == viewBinding.close) {
                dismiss();
            }
        }
    };

    public ShareDialog() {

    }

    public ShareDialog(LiveContract.ILivePresenter presenter) {
        this.presenter = presenter;
    }

    public void setShareScene(ShareScene shareScene) {
        this.shareScene = shareScene;
    }

    @Override
    public LrDialogShareBinding getViewBinding(LayoutInflater inflater) {
        return LrDialogShareBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {

        viewBinding.close.setOnClickListener(safeClickListener);

        //复制链接
        viewBinding.btnCopyLink.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Without a link the dialog stays open and only a failure toast is shown, so the
                // user can try again once the request from onStart has returned.
                if (link != null) {
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE); // 获取系统剪贴板
                    cm.setText(link); // 把数据集设置（复制）到剪贴板
                    ToastUtils.showToast("链接已复制到剪贴板");
                    dismiss();
                } else {
                    ToastUtils.showToast("分享链接获取失败");
                }

            }
        });

        //分享私信
        viewBinding.btnPrivateChat.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Unlike copying, this passes link even while it is still null, and the user list
                // dialog receives the same presenter.
                ShareUserListDialog userListDialog = new ShareUserListDialog(presenter);
                userListDialog.setLink(link);
                userListDialog.show(getActivity());

            }
        });

        //微信好友
        viewBinding.btnWechat.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                Intent intent = new Intent(getActivity(), PosterShareActivity.class);
                // The two chat-share buttons send identical extras with ACTION_FROM 2, while the
                // poster button below sends 1. All three pass the presenter's cache id.
                intent.putExtra("LIVE_CACHE_UID", presenter.getCacheUUID());
                intent.putExtra("ACTION_FROM", 2);
                startActivity(intent);
            }
        });

        //微信朋友圈
        viewBinding.btnFriendCircle.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                Intent intent = new Intent(getActivity(), PosterShareActivity.class);
                intent.putExtra("LIVE_CACHE_UID", presenter.getCacheUUID());
                intent.putExtra("ACTION_FROM", 2);
                startActivity(intent);
            }
        });

        viewBinding.btnPoster.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                Intent intent = new Intent(getActivity(), PosterShareActivity.class);
                intent.putExtra("LIVE_CACHE_UID", presenter.getCacheUUID());
                intent.putExtra("ACTION_FROM", 1);
                startActivity(intent);
            }
        });

        viewBinding.btnMeetingQrcode.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // Passes the share link alongside the cache id and does not wait for link to be
                // non-null.
                Intent intent = new Intent(getActivity(), MeetingQRCodeActivity.class);
                intent.putExtra("LIVE_SHARE_URL", link);
                intent.putExtra("LIVE_CACHE_UID", presenter.getCacheUUID());
                startActivity(intent);
            }
        });

        //邀请排行榜
        viewBinding.btnRanking.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // The ranking screen is opened with the id and content type of the current live
                // info proxy.
                InvitaionRankActivity.start(getActivity(), presenter.getLiveBody().getLiveInfoProxy().getId(), presenter.getLiveBody().getLiveInfoProxy().getContentType());
            }
        });


        //已开播 & 是主播的情况下才可以见到分享到客户端会议的按钮
        if (presenter.getLiveBody().isAnchor() && shareScene.equals(ShareScene.LIVING)) {
            viewBinding.btnPcmeetingLink.setVisibility(View.VISIBLE);
        } else {
            viewBinding.btnPcmeetingLink.setVisibility(View.GONE);
        }

        viewBinding.btnPcmeetingLink.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (link != null) {
                    // The desktop meeting dialog gets the presenter and the current link, and the
                    // share dialog itself stays open underneath.
                    SharePCMettingLinkDialog mettingLinkDialog = new SharePCMettingLinkDialog(presenter);
                    mettingLinkDialog.setLink(link);
                    mettingLinkDialog.show(getActivity());
                } else {
                    ToastUtils.showToast("分享链接获取失败");
                }
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();

        //更新H5分享链接
        String h5Code = "liveAudience";
        // The H5 page code follows the live state at start time: liveAudience while live,
        // meetingAudience otherwise.
        if (!presenter.getLiveBody().isLive()) {
            h5Code = "meetingAudience";
        }
        // The request is repeated on every onStart, so reopening or returning to the dialog
        // refreshes link. A success that arrives after the dialog has closed still updates the
        // field.
        presenter.getH5ShareLink(presenter.getLiveBody().getLiveInfoProxy(), new ShareCode.H5(h5Code), new BridgeCallBack<String>() {
            @Override
            public void success(String data) {
                link = data;
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast("分享链接获取失败");
            }
        });
    }

    private void launchWechat() {
        PackageManager packageManager = getActivity().getPackageManager();
        boolean bInstalled = false;
        List<PackageInfo> pInfo = packageManager.getInstalledPackages(0);
        if (pInfo != null) {
            Iterator<PackageInfo> iterator = pInfo.iterator();
            while (iterator.hasNext()) {
                PackageInfo packageInfo = iterator.next();
                String pn = packageInfo.packageName;
                if (pn.equals("com.tencent.mm")) {
                    // Is installed
                    bInstalled = true;
                    break;
                }
            }
        }
        if (bInstalled) {
            if (link != null) {
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE); // 获取系统剪贴板
                cm.setText(link); // 把数据集设置（复制）到剪贴板
                ToastUtils.showToast("链接已复制到剪贴板");
                Intent intent = new Intent();
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                startActivity(intent);
            } else {
                ToastUtils.showToast("分享链接获取失败");
            }
        } else {
            ToastUtils.showToast("手机未安装微信，请先安装微信");
        }

    }
}
