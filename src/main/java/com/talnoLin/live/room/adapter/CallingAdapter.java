/*
 * Lists the people currently linked on the mic in a live room, with per-person buttons to end the
 * link, mute or unmute, and close or open the camera. Binding reads each PersonInfo from the
 * adapter's list and asks the shared LiveBody for guest status and for the audio and video state,
 * keyed by uid, so each row reflects what LiveBody holds at bind time. Clicks go back through
 * LiveBody's chat room container as commands, and the results appear only as toasts. Nothing in
 * the click handlers redraws a row, so new icons and labels show up only on the next bind.
 */
package com.talnoLin.live.room.adapter;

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
import com.talnoLin.live.databinding.LrItemCallBinding;

import java.util.List;

/**
 * The position passed to onBindContenViewHolder is used directly as an index into getData(), so
 * each content position must match a list index.
 */
public class CallingAdapter extends BaseAdapter<List<PersonInfo>> {

    /**
     * Shared room state: answers guest, audio and video questions per uid and provides the chat
     * room container that sends every command from this list.
     */
    private LiveBody liveBody;

    public CallingAdapter(List<PersonInfo> data, LiveBody liveBody) {
        super(data);
        this.liveBody = liveBody;
    }

    @Override
    public ViewHolder onContenCreateViewHolder(ViewGroup parent, int viewType, int position) {
        // Inflates without attaching to parent, leaving attachment to the RecyclerView; click
        // listeners are wired once in the holder constructor, not on each bind.
        return new UserViewHolder(LrItemCallBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onBindContenViewHolder(ViewHolder holder,int position) {
        // Holders of any other type are skipped.
        if(holder instanceof UserViewHolder){
            UserViewHolder view = (UserViewHolder) holder;
            PersonInfo personInfo = getData().get(position);

            view.viewBinding.tvname.setText(StringUtils.formatNull(personInfo.getName()));
            ImageLoadHelper.loadAvatarWithCircle(view.viewBinding.imageHead,personInfo.getHeadPortrait());
            String hospitalName = "";
            // Doctors show title and department and use the hospital as the third line; everyone
            // else hides both and uses the position instead, so tvHospital holds either value.
            if(personInfo.isDoctor()){
                view.viewBinding.tvTitle.setVisibility(View.VISIBLE);
                view.viewBinding.tvDepartment.setVisibility(View.VISIBLE);
                view.viewBinding.tvTitle.setText(StringUtils.formatNull(personInfo.getTitle()));
                view.viewBinding.tvDepartment.setText(StringUtils.formatNull(personInfo.getDepartment()));
                hospitalName = personInfo.getHospital();
            }else {
                view.viewBinding.tvTitle.setVisibility(View.GONE);
                view.viewBinding.tvDepartment.setVisibility(View.GONE);
                hospitalName = personInfo.getPosition();
            }
            // When EmptyUtils reports the value empty the line is hidden, and it is shown again
            // otherwise, because recycled rows keep whatever visibility the previous person left.
            if(EmptyUtils.isEmpty(hospitalName)){
                view.viewBinding.tvHospital.setVisibility(View.GONE);
            }else {
                view.viewBinding.tvHospital.setText(hospitalName);
                view.viewBinding.tvHospital.setVisibility(View.VISIBLE);
            }
            // Both branches set visibility for the same recycling reason.
            if(liveBody.isGuest(personInfo)){
                view.viewBinding.imageGeuestHint.setVisibility( View.VISIBLE);
            }else {
                view.viewBinding.imageGeuestHint.setVisibility(View.GONE);
            }


            // Icon and label follow the audio state: true shows the open-mic icon with the mute
            // label, false shows the closed icon with the unmute label, matching what a click on
            // this button will send.
            Drawable topDrawable = view.itemView.getResources().getDrawable(liveBody.getLinkAudioState(personInfo.getUid()) ?
                    R.mipmap.lr_icon_call_audio : R.mipmap.lr_icon_call_audio_close);
            // setCompoundDrawables draws nothing useful without bounds, so they are set from the
            // drawable's minimum size before placing it above the text.
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            view.viewBinding.btnCloseAudio.setCompoundDrawables(null,topDrawable,null,null);
            view.viewBinding.btnCloseAudio.setText(liveBody.getLinkAudioState(personInfo.getUid()) ? "静音" : "解除");

            // The camera icon shows as on only when both the video state and the
            // fallback-or-recover state are true, while the label below depends on the video state
            // alone, so the closed icon can appear beside the close label.
            topDrawable = view.itemView.getResources().getDrawable(liveBody.getLinkVideoState(personInfo.getUid()) && liveBody.getLinkVideoFallbackOrRecoverState(personInfo.getUid()) ?
                    R.mipmap.lr_icon_call_video : R.mipmap.lr_icon_call_video_close);
            topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
            view.viewBinding.btnCloseVideo.setCompoundDrawables(null,topDrawable,null,null);
            view.viewBinding.btnCloseVideo.setText(liveBody.getLinkVideoState(personInfo.getUid()) ? "关闭" : "开启");


            view.viewBinding.imageYv.setVisibility( personInfo.isYellowV() ? View.VISIBLE : View.GONE);
            // INVISIBLE keeps the space reserved when no terminal check matches. The checks are
            // separate ifs, so if several matched, the last one (tablet) would set the text.
            view.viewBinding.tvTerminalType.setVisibility(View.INVISIBLE);
            if(LiveBody.isAndroid(personInfo.getUid())){
                view.viewBinding.tvTerminalType.setVisibility( View.VISIBLE);
                view.viewBinding.tvTerminalType.setText("安卓端");
            }if(LiveBody.isH5(personInfo.getUid())){
                view.viewBinding.tvTerminalType.setVisibility( View.VISIBLE);
                view.viewBinding.tvTerminalType.setText("网页端");
            }if(LiveBody.isPcWeb(personInfo.getUid())){
                view.viewBinding.tvTerminalType.setVisibility( View.VISIBLE);
                view.viewBinding.tvTerminalType.setText("电脑端");
            }if(LiveBody.isIphone(personInfo.getUid())){
                view.viewBinding.tvTerminalType.setVisibility( View.VISIBLE);
                view.viewBinding.tvTerminalType.setText("苹果端");
            }if(LiveBody.isIpad(personInfo.getUid())){
                view.viewBinding.tvTerminalType.setVisibility( View.VISIBLE);
                view.viewBinding.tvTerminalType.setText("平板端");
            }

        }
    }

    @Override
    public int getContenItemCount() {
        // Counts only the people in the list.
        return getData().size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions: unique per row but they change whenever the list is reordered.
        return position;
    }

    /**
     * Non-static inner class so the listeners can reach getData() and liveBody of the enclosing
     * adapter.
     */
    public class UserViewHolder extends ViewHolder<LrItemCallBinding> {
        public UserViewHolder(LrItemCallBinding viewBinding) {
            super(viewBinding);

            viewBinding.btnStopCall.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // The person is looked up at click time through getBindingAdapterPosition, so
                    // the current list entry is used even after rows have moved since binding.
                    PersonInfo personInfo = getData().get(getBindingAdapterPosition());
                    if(personInfo != null){
                        // The end-link command carries both id and uid; only failure is reported,
                        // and success shows nothing here.
                        liveBody.getChatRoomContainer().sendCMDEndLink(personInfo.getId(), personInfo.getUid(), new BridgeCallBackImpl(){
                            @Override
                            public void failed(String errCode, String errDes) {
                                super.failed(errCode, errDes);
                                ToastUtils.showToast("断麦失败，请重试");
                            }
                        });
                    }

                }
            });

            viewBinding.btnCloseAudio.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    PersonInfo personInfo = getData().get(getBindingAdapterPosition());
                    if(personInfo != null){
                        // The command depends on the audio state at click time: with audio on it
                        // sends mute, otherwise it sends a request to unmute, whose success toast
                        // says only that the request was sent.
                        if(liveBody.getLinkAudioState(personInfo.getUid())){

                            liveBody.getChatRoomContainer().sendCMDMute(personInfo.getId(), personInfo.getUid(), new BridgeCallBackImpl(){
                                @Override
                                public void failed(String errCode, String errDes) {
                                    super.failed(errCode, errDes);
                                    ToastUtils.showToast("静音失败，请重试");
                                }
                            });

                        }else {

                            liveBody.getChatRoomContainer().sendCMDEndMute( personInfo.getId(), personInfo.getUid(), new BridgeCallBackImpl(){
                                @Override
                                public void success(Object o) {
                                    super.success(o);
                                    ToastUtils.showToast("已发送开启麦克风请求");
                                }

                                @Override
                                public void failed(String errCode, String errDes) {
                                    super.failed(errCode, errDes);
                                    ToastUtils.showToast("发送开启麦克风请求失败，请重试");
                                }
                            });
                        }
                    }


                }
            });

            viewBinding.btnCloseVideo.setOnClickListener(new OnViewSafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    PersonInfo personInfo = getData().get(getBindingAdapterPosition());
                    if(personInfo != null){
                        // Same pattern for video, decided by the video state alone and not by the
                        // fallback-or-recover state the icon also uses.
                        if( liveBody.getLinkVideoState(personInfo.getUid())){
                            liveBody.getChatRoomContainer().sendCMDCloseCamera(personInfo.getId(), personInfo.getUid(), new BridgeCallBackImpl(){
                                @Override
                                public void failed(String errCode, String errDes) {
                                    super.failed(errCode, errDes);
                                    ToastUtils.showToast("关闭摄像头失败，请重试");
                                }
                            });
                        }else {
                            liveBody.getChatRoomContainer().sendCMDOpenCamera( personInfo.getId(), personInfo.getUid(), new BridgeCallBackImpl(){
                                @Override
                                public void success(Object o) {
                                    super.success(o);
                                    ToastUtils.showToast("已发送开启摄像头请求");
                                }

                                @Override
                                public void failed(String errCode, String errDes) {
                                    super.failed(errCode, errDes);
                                    ToastUtils.showToast("发送开启摄像头请求失败，请重试");
                                }
                            });
                        }
                    }

                }
            });
        }
    }


}
