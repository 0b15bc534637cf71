/*
 * Shows a profile card for one live-room user and offers moderation and social actions on that
 * user. Callers set userId, and optionally a chat message, before showing. onStart hides every
 * action, takes a cached PersonInfo from LiveBody and asks the presenter for fresh data; success()
 * then reveals actions based on whether the viewer is the anchor or a guest, whether the target is
 * the viewer, and the room's hide-audience-info setting. The constructor subscribes to
 * "event_user_info" follow and fan updates, and dismiss unsubscribes. format masks profile text
 * for viewers who may not see it.
 */
package com.talnoLin.live.view.dialog;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.hyphenate.chat.EMMessage;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.presenter.BridgeCallBackImpl;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.R;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LrDialogOnlineUserInfoBinding;
import com.talnoLin.live.presenter.BaseLivePresenterImpl;

public class OnlineUserInfoDialog extends BaseDialog<LrDialogOnlineUserInfoBinding> implements BridgeCallBack<PersonInfo> {

    private BaseLivePresenterImpl presenter;
    private LiveBody liveBody;

    /**
     * Read in onStart and by the mute, remove and self checks, so it must be set before the dialog
     * starts.
     */
    private String userId;
    /**
     * Starts as the LiveBody cached copy in onStart and is replaced by server data in success();
     * every action handler reads it.
     */
    private PersonInfo personInfo;
    /**
     * Optional message the delete action targets; when it is null the delete button does nothing.
     */
    private EMMessage message;

    /**
     * Recreated on each onStart, whereas reportUser is built in onCreate and removeChannelHint on
     * each remove click.
     */
    private PublicHintDialog deleteMessageHint;
    private PublicHintDialog removeChannelHint;
    private PublicHintDialog reportUser;

    public OnlineUserInfoDialog() {
    }

    public OnlineUserInfoDialog(BaseLivePresenterImpl presenter) {
        this.presenter = presenter;
        liveBody = presenter.getLiveBody();
        // Only this constructor subscribes; the event tags handled are follow and fan updates for
        // the shown user.
        EventPool.getDefault().register(subscriber, "event_user_info");
    }


    public EMMessage getMessage() {
        return message;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMessage(EMMessage message) {
        this.message = message;
    }

    @Override
    public LrDialogOnlineUserInfoBinding getViewBinding(LayoutInflater inflater) {
        return LrDialogOnlineUserInfoBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        // On agree it reports whatever personInfo is current at that moment, then closes the card.
        reportUser = PublicHintDialog.create.reportUser();
        reportUser.setCallBack(new PublicHintDialog.BaseOnPublicHintDialogCallBack() {
            @Override
            public void onAgree() {
                super.onAgree();
                presenter.reportUser(personInfo);
                dismiss();
            }
        });
        viewBinding.close.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                dismiss();
            }
        });

        viewBinding.btnMuted.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                // A room-wide mute takes precedence: while it is on, per-user mute toggling is
                // refused with a toast.
                if (liveBody.getLiveInfoProxy().isMuteAllChat()) {
                    ToastUtils.showToast("请先解除一键禁言");
                    return;
                }
                // Chooses the direction from the user's mute flag, which the mute and unmute
                // callbacks update only on success.
                if (personInfo.isMuteUserChat()) {
                    unMuteChatRoomMembers();
                } else {
                    muteChatRoomMembers();
                }
            }
        });

        viewBinding.btnBlack.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {

                // The checks run in order: a user in a multi-port link cannot be removed, a user
                // already on the LiveBody black list only gets a toast, and only otherwise is the
                // confirmation shown.
                if (liveBody.isMultiPortLinkIng(personInfo.getId())) {
                    ToastUtils.showToast("连麦中不可以移出");
                    return;
                }

                if (liveBody.isBlack(userId)) {
                    ToastUtils.showToast("用户" + personInfo.getName() + "已被您移出直播间");
                    return;
                }

                removeChannelHint = DialogUtils.removeChannelHint();
                removeChannelHint.setCallBack(new PublicHintDialog.BaseOnPublicHintDialogCallBack() {
                    @Override
                    public void onAgree() {
                        super.onAgree();
                        blackChatRoomMembers();
                    }
                });
                removeChannelHint.show(getActivity());
            }
        });

        viewBinding.btnDeleteMessage.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {


                // The button is made visible only to the anchor in success(); after agreeing, a
                // delete command for this message is sent and the card closes.
                if (message != null) {
                    deleteMessageHint.setObj(message);
                    deleteMessageHint.setCallBack(new PublicHintDialog.BaseOnPublicHintDialogCallBack() {
                        @Override
                        public void onAgree() {
                            super.onAgree();
                            liveBody.getChatRoomContainer().sendCMDDeleteMessage(message);
                            dismiss();
                        }
                    });
                    deleteMessageHint.show(getActivity());

                }

            }
        });

        viewBinding.btnFollow.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {

                if (personInfo != null) {
                    // Only sends the request; the label changes later when a follow event for this
                    // user reaches the subscriber.
                    if (personInfo.isFollowed()) {
                        presenter.cancalFollow(personInfo.getId());
                    } else {
                        presenter.follow(personInfo.getId());
                    }
                }

            }
        });

        viewBinding.btnChat.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (personInfo != null) {
                    ActivityJumpHelper.getInstance().jumpChatActivity(personInfo.getId());
                }
                // Closes the card even when there is no personInfo to open a chat with.
                dismiss();
            }
        });

        viewBinding.report.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                reportUser.show(getActivity());
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        deleteMessageHint = DialogUtils.deleteMessageHint();
        // Every action starts hidden, so nothing is usable until success() decides what this
        // viewer may do; failed() closes the card instead.
        viewBinding.btnBlack.setVisibility(View.GONE);
        viewBinding.btnMuted.setVisibility(View.GONE);
        viewBinding.btnDeleteMessage.setVisibility(View.GONE);
        viewBinding.btnChat.setVisibility(View.GONE);
        viewBinding.btnFollow.setVisibility(View.GONE);
        viewBinding.report.setVisibility(View.GONE);
        // Lets handlers see a PersonInfo before the network reply arrives.
        personInfo = liveBody.getPersonInfoWithUserId(userId);
        // Replies come back to success() or failed() on this dialog.
        presenter.getRoomUserInfo(userId, this);
    }

    @Override
    public void success(PersonInfo data) {
        this.personInfo = data;
        // Users cannot report themselves.
        if (StringUtils.equals(userId, UserInfoHelper.getInstance().getUserId())) {
            viewBinding.report.setVisibility(View.GONE);
        } else {
            viewBinding.report.setVisibility(View.VISIBLE);
        }

        // Only an anchor viewing someone else gets remove and mute; the label offers unmute if
        // either the whole room or this user is muted.
        if (liveBody.isAnchor() && !StringUtils.equals(userId, UserInfoHelper.getInstance().getUserId())) {
            viewBinding.btnBlack.setVisibility(View.VISIBLE);
            viewBinding.btnMuted.setVisibility(View.VISIBLE);
            if (liveBody.getLiveInfoProxy().isMuteAllChat() || data.isMuteUserChat()) {
                viewBinding.tvMuted.setText("解除禁言");
            } else {
                viewBinding.tvMuted.setText("禁言");
            }
        }

        // Chat and follow appear under the same visibility rule format uses (anchor viewer, anchor
        // target, guest, or audience info not hidden), and never for the viewer's own card.
        if (liveBody.isAnchor()
                || liveBody.isAnchor(data.getId())
                || liveBody.isGuest()
                || !liveBody.getLiveInfoProxy().isHideAudienceInfo()) {
            if (!StringUtils.equals(userId, UserInfoHelper.getInstance().getUserId())) {
                viewBinding.btnChat.setVisibility(View.VISIBLE);
                viewBinding.btnFollow.setVisibility(View.VISIBLE);
                updateFollowStatus();
            }
        }

        if (liveBody.isAnchor()) {
            viewBinding.btnDeleteMessage.setVisibility(View.VISIBLE);
        } else {
            viewBinding.btnDeleteMessage.setVisibility(View.GONE);
        }


        // The name keeps its first character (all is false), while title, department, hospital and
        // position are masked completely.
        viewBinding.tvName.setText(format(data.getId(), StringUtils.formatNull(data.getName()), false));
        ImageLoadHelper.loadAvatarWithCircle(viewBinding.imageHead, data.getHeadPortrait());

        // The badge shows only when getIsYellowV() is exactly 1.
        viewBinding.imgHv.setVisibility(data.getIsYellowV() == 1 ? View.VISIBLE : View.GONE);
        // Doctors fill title, department and hospital; other users hide the first two and show
        // their position in the hospital view.
        if (data.isDoctor()) {
            viewBinding.tvTitle.setText(format(data.getId(), StringUtils.formatNull(data.getTitle()), true));
            viewBinding.tvDepartment.setText(format(data.getId(), StringUtils.formatNull(data.getDepartment()), true));
            viewBinding.tvHospital.setText(format(data.getId(), StringUtils.formatNull(data.getHospital()), true));
        } else {
            viewBinding.tvTitle.setVisibility(View.GONE);
            viewBinding.tvDepartment.setVisibility(View.GONE);
            viewBinding.tvHospital.setText(format(data.getId(), StringUtils.formatNull(data.getPosition()), true));
        }
    }

    @Override
    public void failed(String errCode, String errDes) {
        ToastUtils.showToast("信息获取失败");
        dismiss();
    }

    /**
     * Returns text unchanged when the viewer is anchor or guest, fromId is an anchor or the
     * viewer, or audience info is not hidden. Otherwise empty text gives "", all gives "****", and
     * anything else keeps the first character: "Zhang" with all false becomes "Z****".
     */
    protected String format(String fromId, String text, boolean all) {
        if (liveBody.isAnchor() || liveBody.isAnchor(fromId) || liveBody.isGuest() || !liveBody.getLiveInfoProxy().isHideAudienceInfo() || StringUtils.equals(fromId, UserInfoHelper.getInstance().getUserId())) {
            return text;
        } else {
            if (EmptyUtils.isEmpty(text) || text.length() == 0) {
                return "";
            }
            if (all) {
                return "****";
            }
            String first = text.substring(0, 1);
            return first + "****";
        }
    }

    /**
     * Followed plus fan shows the mutual label, followed alone shows the followed label, and
     * otherwise the follow label; a null personInfo leaves the text as it is.
     */
    private void updateFollowStatus() {
        if (personInfo == null) {
            return;
        }
        if (personInfo.isFollowed()) {
            viewBinding.btnFollow.setText(personInfo.isFan() ? "互相关注" : "已关注");
        } else {
            viewBinding.btnFollow.setText("关注");
        }
    }

    /**
     * Applies an event only when its PersonInfo id matches the shown user; it copies just the
     * followed or fan flag and then redraws the follow button through wr.get().
     */
    private Subscriber subscriber = new SubscriberImp<OnlineUserInfoDialog>(this) {

        @Override
        public void onEventNext(Message message) {
            switch (message.getTag()) {
                case "key_user_info_follow":
                    PersonInfo follow = (PersonInfo) message.getObj();
                    if (follow != null &&
                            personInfo != null &&
                            StringUtils.equals(follow.getId(), personInfo.getId())) {
                        wr.get().personInfo.setIsFollowed(follow.getIsFollowed());
                        wr.get().updateFollowStatus();
                    }
                    break;
                case "key_user_info_fans":
                    PersonInfo fans = (PersonInfo) message.getObj();
                    if (fans != null &&
                            personInfo != null &&
                            StringUtils.equals(fans.getId(), personInfo.getId())) {
                        wr.get().personInfo.setIsFan(fans.getIsFan());
                        wr.get().updateFollowStatus();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void dismiss() {
        // Every dismiss path, including those in callbacks, ends event delivery before the dialog
        // closes.
        EventPool.getDefault().unregister(subscriber);
        super.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 解除禁言
     */
    private void unMuteChatRoomMembers() {
        // On success it clears the local mute flag and resets the label so the next tap mutes; on
        // failure it shows a retry toast and leaves state unchanged.
        liveBody.getChatRoomContainer().sendCMDEndMuteMember(userId, new BridgeCallBackImpl() {
            @Override
            public void success(Object data) {
                super.success(data);
                personInfo.setMuteUserChat(false);
                ToastUtils.showToast("用户" + personInfo.getName() + "已被您解除禁言");
                viewBinding.tvMuted.setText("禁言");
            }

            @Override
            public void failed(String errCode, String errDes) {
                super.failed(errCode, errDes);
                ToastUtils.showToast("解除禁言失败，请重试");
            }
        });
    }

    /**
     * 禁言
     */
    private void muteChatRoomMembers() {
        // Mirrors the unmute path: success sets the flag and switches the label to unmute, and
        // failure leaves both as they were.
        liveBody.getChatRoomContainer().sendCMDMuteMember(userId, new BridgeCallBackImpl() {
            @Override
            public void success(Object data) {
                super.success(data);
                personInfo.setMuteUserChat(true);
                ToastUtils.showToast("用户" + personInfo.getName() + "已被您设为禁言");
                viewBinding.tvMuted.setText("解除禁言");
            }

            @Override
            public void failed(String errCode, String errDes) {
                super.failed(errCode, errDes);
                ToastUtils.showToast("禁言失败，请重试");
            }
        });
    }

    /**
     * 移出房间
     */
    private void blackChatRoomMembers() {
        // On success userId is added to the LiveBody black list, which the remove button checks on
        // later cards, and the card closes; failure only shows a toast.
        liveBody.getChatRoomContainer().sendCMDRemoveRoom(userId, new BridgeCallBack() {
            @Override
            public void success(Object data) {
                ToastUtils.showToast("用户" + personInfo.getName() + "已被您移出直播间");
                liveBody.addBlack(userId);
                dismiss();
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast("用户" + personInfo.getName() + "移出直播间失败，请重试");
            }
        });
    }

    @Override
    public void show(FragmentActivity activity) {
        Configuration mConfiguration = activity.getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        // Same orientation rule as the online list: landscape enters right-to-left and any other
        // orientation enters down-to-up.
        if (ori == mConfiguration.ORIENTATION_LANDSCAPE) {
            setAnimation(R.style.anim_right_to_left);
        } else {
            setAnimation(R.style.anim_down_to_up);
        }
        super.show(activity);
    }
}
