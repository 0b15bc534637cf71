/*
 * Binds a list of PersonInfo rows to guest items and picks, for each row, one of three right-hand
 * controls from state held in the shared LiveBody. The three are link controls (mute, camera, end
 * link), an apply panel (agree or refuse), or an invite button showing a countdown, "邀请" or "离线".
 * The row's uid drives every state query. The holder's click listeners read the row at click time.
 * They then either send chat-room commands through liveBody.getChatRoomContainer() or pass the row
 * to the CallBack given to setCallBack. CallBack must be set before invite, agree or refuse can be
 * clicked, because those handlers call it directly.
 */
package com.talnoLin.live.meet.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.presenter.BridgeCallBackImpl;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.live.R;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LmItemGuestBinding;

import java.util.List;

/**
 * 数据列表适配器
 */
public class GeuestAdapter extends BaseAdapter<List<PersonInfo>> {

    /**
     * Supplies all per-uid state read on each bind and each click: linking, apply, invite
     * countdown, online, and audio and video state. It is set once in the constructor.
     */
    private LiveBody liveBody;

    public GeuestAdapter(List<PersonInfo> data, LiveBody liveBody) {
        super(data);
        this.liveBody = liveBody;
    }

    /**
     * Receives invite, agree and refuse clicks. The adapter itself sends no command for these
     * three.
     */
    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int pos) {
        // Inflates with attachToRoot false, so the RecyclerView attaches the item view itself.
        return new UserViewHolder(LmItemGuestBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder, int pos) {
        // Only UserViewHolder rows are bound; any other holder type is left as it is.
        if (holder instanceof UserViewHolder) {
            UserViewHolder view = (UserViewHolder) holder;
            PersonInfo personInfo = getData().get(pos);
            // States are checked in a fixed priority: linking, then applying, then a running
            // invite, then online, otherwise offline. Every branch sets all three right-hand
            // views, because recycled holders keep whatever the previous row left.
            if (liveBody.isLinkIng(personInfo.getUid())) {
                view.viewBinding.llytRightApply.setVisibility(View.GONE);
                view.viewBinding.btnInvite.setVisibility(View.GONE);
                view.viewBinding.llytRightCall.setVisibility(View.VISIBLE);
                // When getLinkAudioState is true, the open-microphone icon and the "静音" label
                // show, and clicking sends mute. When it is false, the closed icon and "解除" show,
                // and clicking sends the unmute request.
                Drawable drawable = view.itemView.getResources().getDrawable(liveBody.getLinkAudioState(personInfo.getUid()) ? R.mipmap.lr_icon_call_audio : R.mipmap.lr_icon_call_audio_close);
                // setCompoundDrawables draws a drawable only within its bounds, so they are set to
                // the drawable's minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                view.viewBinding.btnCloseAudio.setCompoundDrawables(null, drawable, null, null);
                view.viewBinding.btnCloseAudio.setText(liveBody.getLinkAudioState(personInfo.getUid()) ? "静音" : "解除");
                // The open-camera icon needs both the video state and the fallback/recover state
                // to be true, but the label at the next steps uses the video state alone. For
                // example, video true with fallback false gives the closed icon with the label
                // "关闭".
                Drawable videoDrawable = view.itemView.getResources().getDrawable((liveBody.getLinkVideoState(personInfo.getUid()) && liveBody.getLinkVideoFallbackOrRecoverState(personInfo.getUid())) ? R.mipmap.lr_icon_call_video : R.mipmap.lr_icon_call_video_close);
                videoDrawable.setBounds(0, 0, videoDrawable.getMinimumWidth(), videoDrawable.getMinimumHeight());
                view.viewBinding.btnCloseVideo.setCompoundDrawables(null, videoDrawable, null, null);
                view.viewBinding.btnCloseVideo.setText(liveBody.getLinkVideoState(personInfo.getUid()) ? "关闭" : "开启");
            } else {
                if (liveBody.isApplyIng(personInfo.getUid())) {
                    view.viewBinding.llytRightApply.setVisibility(View.VISIBLE);
                    view.viewBinding.btnInvite.setVisibility(View.GONE);
                    view.viewBinding.llytRightCall.setVisibility(View.GONE);
                } else {
                    // -1 means no invite is running; any other value is shown as remaining
                    // seconds.
                    if (liveBody.getInviteIngTime(personInfo.getUid()) != -1) {
                        view.viewBinding.llytRightApply.setVisibility(View.GONE);
                        view.viewBinding.btnInvite.setVisibility(View.VISIBLE);
                        view.viewBinding.llytRightCall.setVisibility(View.GONE);
                        int time = liveBody.getInviteIngTime(personInfo.getUid());
                        // Pads a single digit with a zero, so 7 shows as "00:07" and 15 as
                        // "00:15".
                        view.viewBinding.btnInvite.setText("00:" + (time > 9 ? time : "0" + time));
                        view.viewBinding.btnInvite.setBackgroundResource(R.drawable.public_262f80ed_round_90dp_bg);
                        view.viewBinding.btnInvite.setTextColor(Color.parseColor("#2F80ED"));
                    } else {
                        // The online check takes both userId and uid, while every other state
                        // query takes only uid.
                        if (liveBody.isOnLine(personInfo.getUserId(), personInfo.getUid())) {
                            view.viewBinding.llytRightApply.setVisibility(View.GONE);
                            view.viewBinding.btnInvite.setVisibility(View.VISIBLE);
                            view.viewBinding.llytRightCall.setVisibility(View.GONE);
                            view.viewBinding.btnInvite.setText("邀请");
                            view.viewBinding.btnInvite.setBackgroundResource(R.drawable.public_262f80ed_round_90dp_bg);
                            view.viewBinding.btnInvite.setTextColor(Color.parseColor("#2F80ED"));
                        } else {
                            view.viewBinding.llytRightApply.setVisibility(View.GONE);
                            view.viewBinding.btnInvite.setVisibility(View.VISIBLE);
                            view.viewBinding.llytRightCall.setVisibility(View.GONE);
                            view.viewBinding.btnInvite.setText("离线");
                            // Removes the rounded background that the invite branches set, so a
                            // recycled holder does not keep it. Clicks on an offline row are also
                            // ignored in the invite handler.
                            view.viewBinding.btnInvite.setBackground(null);
                            view.viewBinding.btnInvite.setTextColor(Color.parseColor("#6E7191"));
                        }
                    }
                }
            }
            view.viewBinding.tvname.setText(StringUtils.formatNull(personInfo.getName()));
            // Reads the row again through getData().get(pos); this is the same object as
            // personInfo.
            ImageLoadHelper.loadAvatarWithCircle(view.viewBinding.imageHead, getData().get(pos).getHeadPortrait());

            // Holds the hospital for doctors and the position for everyone else. When
            // EmptyUtils.isEmpty reports it empty, tvHospital is hidden rather than shown blank.
            String hospital = "";
            // Title and department show only for doctors and are hidden otherwise, so recycled
            // rows do not keep a doctor's fields.
            if (personInfo.isDoctor()) {// 当前是医生时
                view.viewBinding.tvTitle.setVisibility(View.VISIBLE);
                view.viewBinding.tvDepartment.setVisibility(View.VISIBLE);
                view.viewBinding.tvTitle.setText(StringUtils.formatNull(personInfo.getTitle()));
                view.viewBinding.tvDepartment.setText(StringUtils.formatNull(personInfo.getDepartment()));
                hospital = personInfo.getHospital();
            } else {
                view.viewBinding.tvTitle.setVisibility(View.GONE);
                view.viewBinding.tvDepartment.setVisibility(View.GONE);
                hospital = personInfo.getPosition();
            }

            if (EmptyUtils.isEmpty(hospital)) {
                view.viewBinding.tvHospital.setVisibility(View.GONE);
            } else {
                view.viewBinding.tvHospital.setText(hospital);
                view.viewBinding.tvHospital.setVisibility(View.VISIBLE);
            }
            view.viewBinding.imageYv.setVisibility(personInfo.isYellowV() ? View.VISIBLE : View.GONE);

            // 终端类型
            view.viewBinding.tvTerminalType.setVisibility(View.INVISIBLE);
            if (LiveBody.isAndroid(personInfo.getUid())) {
                view.viewBinding.tvTerminalType.setVisibility(View.VISIBLE);
                view.viewBinding.tvTerminalType.setText("安卓端");
            }
            if (LiveBody.isH5(personInfo.getUid())) {
                view.viewBinding.tvTerminalType.setVisibility(View.VISIBLE);
                view.viewBinding.tvTerminalType.setText("网页端");
            }
            if (LiveBody.isPcWeb(personInfo.getUid())) {
                view.viewBinding.tvTerminalType.setVisibility(View.VISIBLE);
                view.viewBinding.tvTerminalType.setText("电脑端");
            }
            if (LiveBody.isIphone(personInfo.getUid())) {
                view.viewBinding.tvTerminalType.setVisibility(View.VISIBLE);
                view.viewBinding.tvTerminalType.setText("苹果端");
            }
            if (LiveBody.isIpad(personInfo.getUid())) {
                view.viewBinding.tvTerminalType.setVisibility(View.VISIBLE);
                view.viewBinding.tvTerminalType.setText("平板端");
            }
        }

    }

    @Override
    public int getContenItemCount() {
        // The count is the list size, so getData() must not return null.
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so ids follow positions and change when rows are inserted or
        // removed.
        return position;
    }

    /**
     * The host implements this to act on a row's invite, agree or refuse click. Each method
     * receives the PersonInfo at the clicked position.
     */
    public interface CallBack {
        void invite(PersonInfo personInfo);

        void agree(PersonInfo personInfo);

        void refused(PersonInfo personInfo);
    }

    /**
     * An inner class, so its listeners reach the adapter's getData, liveBody, callBack and
     * notifyData. Listeners are attached once per holder and look up the row by
     * getBindingAdapterPosition at click time, so they follow whatever row the holder is currently
     * bound to.
     */
    public class UserViewHolder extends ViewHolder<LmItemGuestBinding> {

        public UserViewHolder(LmItemGuestBinding viewBinding) {
            super(viewBinding);
            viewBinding.btnInvite.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    PersonInfo personInfo = getData().get(getBindingAdapterPosition());
                    // Invites only when the row is online and no countdown is running, which
                    // matches the "邀请" state. Clicks during a countdown or while offline do
                    // nothing.
                    if (personInfo != null && liveBody.isOnLine(personInfo.getUserId(), personInfo.getUid()) && liveBody.getInviteIngTime(personInfo.getUid()) == -1) {
                        callBack.invite(personInfo);
                    }
                }
            });
            viewBinding.btnStopCall.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    PersonInfo personInfo = getData().get(getBindingAdapterPosition());
                    if (personInfo != null) {
                        // Ends the link for this id and uid. Only failure has a handler here, a
                        // retry toast; success has no handler in this code.
                        liveBody.getChatRoomContainer().sendCMDEndLink(personInfo.getId(), personInfo.getUid(), new BridgeCallBackImpl() {
                            @Override
                            public void failed(String code, String message) {
                                super.failed(code, message);
                                ToastUtils.showToast("断麦失败，请重试");
                            }
                        });
                    }
                }
            });
            viewBinding.btnCloseAudio.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    PersonInfo personInfo = getData().get(getBindingAdapterPosition());
                    if (personInfo != null) {
                        // Toggles on the current audio state: true sends mute, false sends the
                        // unmute request, which toasts on both success and failure.
                        if (liveBody.getLinkAudioState(personInfo.getUid())) {
                            liveBody.getChatRoomContainer().sendCMDMute(personInfo.getId(), personInfo.getUid(), new BridgeCallBackImpl() {
                                @Override
                                public void failed(String code, String message) {
                                    super.failed(code, message);
                                    ToastUtils.showToast("静音失败，请重试");
                                }
                            });
                        } else {
                            liveBody.getChatRoomContainer().sendCMDEndMute(personInfo.getId(), personInfo.getUid(), new BridgeCallBackImpl() {
                                @Override
                                public void success(Object data) {
                                    super.success(data);
                                    ToastUtils.showToast("已发送开启麦克风请求");
                                }

                                @Override
                                public void failed(String code, String message) {
                                    super.failed(code, message);
                                    ToastUtils.showToast("发送开启麦克风请求失败，请重试");
                                }
                            });
                        }
                        // Runs right after the command is sent, not inside its callback, so the
                        // redraw reflects liveBody's state at send time.
                        notifyData();
                    }
                }
            });
            viewBinding.btnCloseVideo.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    PersonInfo personInfo = getData().get(getBindingAdapterPosition());
                    if (personInfo != null) {
                        // Same toggle for the camera: true sends close, false sends an open
                        // request that toasts on both success and failure. The label decides by
                        // video state alone, ignoring the fallback state the icon uses.
                        if (liveBody.getLinkVideoState(personInfo.getUid())) {
                            liveBody.getChatRoomContainer().sendCMDCloseCamera(personInfo.getId(), personInfo.getUid(), new BridgeCallBackImpl() {
                                @Override
                                public void failed(String code, String message) {
                                    super.failed(code, message);
                                    ToastUtils.showToast("关闭摄像头失败，请重试");
                                }
                            });
                        } else {
                            liveBody.getChatRoomContainer().sendCMDOpenCamera(personInfo.getId(), personInfo.getUid(), new BridgeCallBackImpl() {
                                @Override
                                public void success(Object data) {
                                    super.success(data);
                                    ToastUtils.showToast("已发送开启摄像头请求");
                                }

                                @Override
                                public void failed(String code, String message) {
                                    super.failed(code, message);
                                    ToastUtils.showToast("发送开启摄像头请求失败，请重试");
                                }
                            });
                        }
                        // As with audio, the redraw happens at send time, before the command's
                        // result arrives.
                        notifyData();
                    }
                }
            });
            viewBinding.btnRefused.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    PersonInfo personInfo = getData().get(getBindingAdapterPosition());
                    if (personInfo != null) {
                        // Refusal goes straight to callBack; the adapter sends nothing itself.
                        callBack.refused(personInfo);
                    }
                }
            });
            viewBinding.btnAgree.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    PersonInfo personInfo = getData().get(getBindingAdapterPosition());
                    if (personInfo != null) {
                        // Agreement goes straight to callBack, as refusal does.
                        callBack.agree(personInfo);
                    }
                }
            });
        }
    }
}
