/*
 * A tile in the call grid that hosts one user's video surface, their circular avatar, name,
 * subtitle and microphone icon. bind must run first: it takes the uid from the texture view's tag
 * and stores the LiveBody, and every later method reads that LiveBody for link count, per-uid
 * audio and video state, and person info. The call pushes state changes in through
 * setRemoteVideoStateChanged, setRemoteAudioStateChanged, activeSpeaker and maxActiveSpeaker. The
 * two setRemote methods ignore other uids and screen-share uids, and getView reapplies padding,
 * render mode and state each time the grid asks for the view.
 */
package com.talnoLin.live.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.live.R;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.logic.container.ILiveItem;
import com.talnoLin.live.sdk.agora.AgoraSDK;

import io.agora.rtc2.Constants;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.List;

/**
 * description :  会议 画面Item
 */
public class ItemVideoImpl extends LinearLayout implements ILiveItem {

    private LinearLayout llytBottom;
    private LinearLayout video;
    private TextView tvName;
    private TextView tvDes;
    /**
     * Read from the texture view's tag in bind; personInfo treats uid 0 as the signed-in user and
     * looks it up by user id.
     */
    private int uid;
    /**
     * Built in bind and reused by activeSpeaker, so the same frame sequence resumes instead of
     * being rebuilt.
     */
    private AnimationDrawable animationDrawable;
    private LiveBody liveBody;
    private GlideImageView imageAudioState;
    private GlideImageView img;

    public ItemVideoImpl(Context context) {
        super(context);
        init();
    }

    public ItemVideoImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.lr_item_live, this);
        video = findViewById(R.id.video);
        llytBottom = findViewById(R.id.llyt_bottom);
        img = findViewById(R.id.img);
        imageAudioState = findViewById(R.id.iamge_audio_state);
        tvName = findViewById(R.id.tv_name);
        tvDes = findViewById(R.id.tv_des);
    }

    @Override
    public ILiveItem bind(LiveBody liveBody, View textureView) {
        // The tag must hold an Integer; a null tag fails at unboxing and any other type fails at
        // the cast.
        uid = (int) textureView.getTag();
        this.liveBody = liveBody;
        video.addView(textureView);
        // Five frames at 200 ms each make a one-second speaking loop.
        animationDrawable = new AnimationDrawable();
        animationDrawable.addFrame(getResources().getDrawable(R.mipmap.lr_speak_anim_1), 200);
        animationDrawable.addFrame(getResources().getDrawable(R.mipmap.lr_speak_anim_2), 200);
        animationDrawable.addFrame(getResources().getDrawable(R.mipmap.lr_speak_anim_3), 200);
        animationDrawable.addFrame(getResources().getDrawable(R.mipmap.lr_speak_anim_4), 200);
        animationDrawable.addFrame(getResources().getDrawable(R.mipmap.lr_speak_anim_5), 200);


        imageAudioState.setImageDrawable(animationDrawable);
        animationDrawable.start();


        // Applies the current state at once; for a non-share uid, the audio call replaces the
        // animation with the static open or closed microphone icon.
        setRemoteVideoStateChanged(uid);
        setRemoteAudioStateChanged(uid);
        return this;
    }

    @Override
    public ILiveItem setBottomVisibility(int visibility) {
        llytBottom.setVisibility(visibility);
        return this;
    }

    @Override
    public int getUid() {
        return uid;
    }

    @Override
    public void maxActiveSpeaker(int uid) {
        // With a single link there is no other tile to set apart, so the speaker border is
        // cleared.
        if (liveBody.getLinkCount() == 1) {
            setForeground(new ColorDrawable(Color.TRANSPARENT));
            return;
        }
        // The border is drawn only on the loudest speaker's tile. In a live session it is dropped
        // while a screen is shared. In a meeting it stays during a share only for an anchor or
        // guest viewer. If neither isLive nor isMeet holds, the foreground is left as it was.
        if (this.uid == uid) {
            if (liveBody.isLive()) {
                if (liveBody.isLiveShareScreen()) {
                    setForeground(new ColorDrawable(Color.TRANSPARENT));
                } else {
                    setForeground(getResources().getDrawable(R.drawable.public_8dbeff_round_10dp_stroke_3dp_bg));
                }
            }
            if (liveBody.isMeet()) {
                if (!liveBody.isLiveShareScreen() || (liveBody.isLiveShareScreen() && (liveBody.isAnchor() || liveBody.isGuest()))) {
                    setForeground(getResources().getDrawable(R.drawable.public_8dbeff_round_10dp_stroke_3dp_bg));
                } else {
                    setForeground(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        } else {
            setForeground(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void setRemoteVideoStateChanged(int uid) {

        // Screen-share streams have no avatar or microphone state, so nothing is changed for them.
        if (LiveBody.isShareScreen(uid)) return;
        if (this.uid == uid) {
            boolean isEnableLocalVideo = liveBody.getLinkVideoState(uid);
            boolean isFallback = liveBody.getLinkVideoFallbackOrRecoverState(uid);
            //是否打开视频
            if (isEnableLocalVideo && isFallback) {
                Logger.d(this, "显示视图：", uid);
                renderMode();
                video.setVisibility(VISIBLE);

            } else {
                Logger.d(this, "隐藏视图：", uid);
                //隐藏视频画面并显示头像
                video.setVisibility(INVISIBLE);
                PersonInfo personInfo = personInfo(uid);
                if (personInfo != null) {
                    ImageLoadHelper.loadAvatarWithCircle(img, personInfo.getHeadPortrait());
                }
            }
        }
    }

    /**
     * Returns null when LiveBody has no entry, and callers then skip the avatar or name.
     */
    protected PersonInfo personInfo(int uid) {
        PersonInfo personInfo = uid == 0 ?
                liveBody.getPersonInfoWithUserId(UserInfoHelper.getInstance().getUserId()) :
                liveBody.getPersonInfoWithUid(uid);
        return personInfo;
    }

    @Override
    public void setRemoteAudioStateChanged(int uid) {

        if (LiveBody.isShareScreen(uid)) return;
        if (this.uid == uid) {
            boolean isEnableLocalAudio = liveBody.getLinkAudioState(uid);
            if (isEnableLocalAudio) {
                imageAudioState.setImageResource(R.mipmap.lr_icon_audio_open);
            } else {
                // A muted user also loses the speaker border, because a muted tile should not look
                // active.
                setForeground(new ColorDrawable(Color.TRANSPARENT));
                imageAudioState.setImageResource(R.mipmap.lr_icon_audio_close);
            }
        }
    }

    /**
     * 更新信息
     */
    @Override
    public void updateInfo() {

        // Uses the uid stored by bind. Doctors get their hospital as the subtitle and others their
        // position. If no person info is found, the existing text stays and only an error is
        // logged.
        if (LiveBody.isShareScreen(uid)) return;

        PersonInfo personInfo = personInfo(uid);
        if (personInfo != null) {
            Logger.d(this, "update user info ", StringUtils.formatNull(personInfo.getName()));
            tvName.setText(StringUtils.formatNull(personInfo.getName()));
            if (personInfo.isDoctor()) {
                tvDes.setText(personInfo.getHospital());
            } else {
                tvDes.setText(personInfo.getPosition());
            }
            setRemoteAudioStateChanged(uid);
            setRemoteVideoStateChanged(uid);
        } else {
            Logger.e(this, "update user info is null ", uid);
        }
    }

    @Override
    public ViewGroup getView() {
        Logger.i(this, "getView");
        // updateInfo also reapplies audio and video state when person info exists. The calls
        // further down cover the case where it does not.
        updateInfo();
        // A lone tile fills the area without padding; with several links, a 1 dp inset on each
        // side separates neighbouring tiles.
        if (liveBody.getLinkCount() == 1) {
            setPadding(0, 0, 0, 0);
        } else {
            setPadding(DensityUtils.dip2px(1), DensityUtils.dip2px(1), DensityUtils.dip2px(1), DensityUtils.dip2px(1));
        }
        renderMode();
        setRemoteVideoStateChanged(uid);
        setRemoteAudioStateChanged(uid);
        return this;
    }

    /**
     * 配置视图显示模式
     */
    private void renderMode() {
        // PC web, iPad, Android pad and screen-share uids use FIT, which shows the whole frame
        // with borders; every other uid uses HIDDEN, which crops to fill the tile. Both pass
        // automatic mirroring.
        if (LiveBody.isPcWeb(uid) || LiveBody.isIpad(uid) || LiveBody.isAndroidPad(uid) || LiveBody.isShareScreen(uid))//pc端、平板和屏幕共享 全部显示模式
            AgoraSDK.getInstance().rtcEngine().setRemoteRenderMode(uid, Constants.RENDER_MODE_FIT, VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_AUTO.getValue());
        else {//手机端裁剪填充显示
            AgoraSDK.getInstance().rtcEngine().setRemoteRenderMode(uid, Constants.RENDER_MODE_HIDDEN, VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_AUTO.getValue());
        }
    }


    /**
     * 处理当前正在说话的用户
     *
     * @param activeSpeaker 正在说话的用户uid列表
     */
    @Override
    public void activeSpeaker(List<Integer> activeSpeaker) {
        // Ignored when only one link exists. A uid in the speaker list with its microphone on gets
        // the animation back, restarted only if stopped. Any other case falls back to the static
        // microphone icon.
        if (liveBody.getLinkCount() == 1) return;
        if (activeSpeaker.contains(uid) && liveBody.getLinkAudioState(uid)) {
            //更新音频图标
            imageAudioState.setImageDrawable(animationDrawable);
            if (!animationDrawable.isRunning()) {
                animationDrawable.start();
            }

        } else {
            setRemoteAudioStateChanged(uid);
        }
    }

    @Override
    public void release() {
        // Detaches the texture view from this tile. A View can have only one parent, so this must
        // happen before the same surface is added elsewhere.
        video.removeAllViews();
    }

}
