/*
 * Shows a remote shared screen at full size plus a floating small window holding the most active
 * speaker. getView hides the window, creates the Agora remote surface for the share uid once,
 * registers it with liveBody and attaches the share view to the video container. maxActiveSpeaker
 * later swaps the window's content to that speaker's link view, wrapping it in an item that
 * becomes the only entry of liveItems.
 */
package com.talnoLin.live.meet.adapter;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.live.base.BaseLiveVideoAdapter;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LmViewCentreShareScreenPull2Binding;
import com.talnoLin.live.logic.container.ILiveItem;
import com.talnoLin.live.sdk.agora.AgoraSDK;
import com.talnoLin.live.view.ItemVideoImpl;

import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.List;

public class LiveShareScreenPull2Adapter extends BaseLiveVideoAdapter<LmViewCentreShareScreenPull2Binding> {

    /**
     * Item shown in the floating window; null until a speaker is first placed.
     */
    private ILiveItem maxAudioView;

    /**
     * Uid of the speaker last placed in the floating window.
     */
    private int activeSpeakerUid;
    public LiveShareScreenPull2Adapter(LiveBody liveBody) {
        super(liveBody);
    }

    @Override
    public void getView(List<ILiveItem> liveItems) {
        // The floating window is hidden here and only shown again by maxActiveSpeaker.
        viewBinding.llytWindow.setVisibility(View.GONE);
        // Setup runs only while the container is empty, so repeated getView calls do not create
        // another surface.
        if (viewBinding.video.getChildCount() == 0) {
            prepareRtcVideo(liveBody.getLiveShareUid());
            View view = liveBody.getShareScreenView();
            Logger.d(this, "获取到共享视图 view ==null ", view == null, " shareShareSrceen uid is ", liveBody.getLiveShareUid());
            // A view still held by another parent is detached first, since addView throws for a
            // view that already has a parent.
            if (view != null) {
                //判断视图是否在布局中
                if (view.getParent() != null && view.getParent() != viewBinding.video) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                Logger.d(this, "获取到共享视图2 view ==null ", view == null, " shareShareSrceen uid is ", liveBody.getLiveShareUid());
                viewBinding.video.addView(view);
            }
        }

    }

    @Override
    public LmViewCentreShareScreenPull2Binding getViewBinding(ViewGroup viewGroup) {
        return LmViewCentreShareScreenPull2Binding.inflate(LayoutInflater.from(viewGroup.getContext()));
    }

    @Override
    public void maxActiveSpeaker(int uid) {
        Logger.e(this, "onActiveSpeaker 当前最活跃 ", uid);
        // Uid 0 is mapped to the current user's uid, so uid 0 with current uid 1234 looks up link
        // view 1234.
        int tempUid = uid == 0 ? liveBody.getLiveInfoProxy().getCurrentUid() : uid;
        // The window is rebuilt when nothing is shown yet, the speaker changed, or the window was
        // emptied; otherwise it is just made visible again.
        if (maxAudioView == null || maxAudioView.getUid() != tempUid || viewBinding.llytWindow.getChildCount() <= 0) {
            Logger.e(this, "onActiveSpeaker 悬浮不存在 " + tempUid);
            //加入到小窗口中
            View view = liveBody.getLinkView(tempUid);
            // With no link view for the uid nothing is changed and the window keeps its previous
            // content.
            if (view != null) {
                activeSpeakerUid = tempUid;
                viewBinding.llytWindow.removeAllViews();
                //判断视图是否在布局中
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                // liveItems is reset to hold only the new floating item.
                liveItems.clear();
                maxAudioView = new ItemVideoImpl(viewBinding.getRoot().getContext()).bind(liveBody, view);
                liveItems.add(maxAudioView);
                viewBinding.llytWindow.addView(maxAudioView.getView());
                // The new speaker's uid goes to the audio and video state handlers only after the
                // item is in place.
                setRemoteAudioStateChanged(activeSpeakerUid);
                setRemoteVideoStateChanged(activeSpeakerUid);
                viewBinding.llytWindow.setVisibility(View.VISIBLE);
            }
        } else {
            Logger.e(this, "onActiveSpeaker 悬浮已存在 " + tempUid, " activeSpeakerUid ", activeSpeakerUid);
            viewBinding.llytWindow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 准备好要显示的视频
     */
    protected void prepareRtcVideo(int uid) {
        // Built from the application context, so the surface is not tied to any activity.
        SurfaceView surface = new SurfaceView(ApplicationProxyHelper.getInstance().getApplication());
        AgoraSDK.getInstance().rtcEngine().setupRemoteVideo(new VideoCanvas(surface, 2, VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_AUTO.getValue(), uid));
        // Stores the uid as the view's tag.
        surface.setTag(uid);
        // Any earlier view for this uid is dropped before the new surface is registered, so the
        // entry is replaced.
        liveBody.removeLinkView(uid);
        liveBody.addLinkView(uid, surface);
    }



}
