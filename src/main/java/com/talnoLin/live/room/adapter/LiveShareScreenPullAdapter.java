/*
 * Shows a pulled screen-share stream in the centre view and puts the current loudest speaker's
 * link view in a small floating window. getView does its setup once, while the video container is
 * still empty: prepareRtcVideo binds a new SurfaceView to the share uid through the Agora engine
 * and registers it with liveBody, then the view that liveBody returns from getShareScreenView is
 * moved into the container. maxActiveSpeaker swaps the floating window's content. It remembers the
 * shown speaker in activeSpeakerUid and maxAudioView, so a repeated report for the same uid does
 * nothing.
 */
package com.talnoLin.live.room.adapter;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.live.base.BaseLiveVideoAdapter;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LrViewCentreShareScreenPullBinding;
import com.talnoLin.live.logic.container.ILiveItem;
import com.talnoLin.live.sdk.agora.AgoraSDK;
import com.talnoLin.live.view.ItemVideoImpl;

import io.agora.rtc2.Constants;
import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.List;

public class LiveShareScreenPullAdapter extends BaseLiveVideoAdapter<LrViewCentreShareScreenPullBinding> {

    /**
     * Uid last placed in the floating window, after a reported 0 has been replaced by the current
     * uid.
     */
    private int activeSpeakerUid;

    /**
     * Item wrapping the floating view; its uid is compared with each new report so the same
     * speaker is not bound again.
     */
    private ILiveItem maxAudioView;

    public LiveShareScreenPullAdapter(LiveBody liveBody) {
        super(liveBody);
    }

    @Override
    public void getView(List<ILiveItem> liveItems) {
        // The floating window stays hidden until maxActiveSpeaker finds a link view for a speaker.
        viewBinding.llytWindow.setVisibility(View.GONE);
        // An empty container is the only trigger for setup, so once a view is attached, later
        // calls neither rebind the remote video nor add another view.
        if (viewBinding.video.getChildCount() == 0) {
            prepareRtcVideo(liveBody.getLiveShareUid());
            View view = liveBody.getShareScreenView();
            Logger.d(this, "获取到共享视图 view ==null ", view == null, " shareShareSrceen uid is ", liveBody.getLiveShareUid());
            if (view != null) {
                // A View can have only one parent and addView throws IllegalStateException
                // otherwise, so the view is detached from any other container first.
                if (view.getParent() != null && view.getParent() != viewBinding.video) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                Logger.d(this, "获取到共享视图2 view ==null ", view == null, " shareShareSrceen uid is ", liveBody.getLiveShareUid());
                viewBinding.video.addView(view);
            }
        }
    }

    @Override
    public LrViewCentreShareScreenPullBinding getViewBinding(ViewGroup parent) {
        return LrViewCentreShareScreenPullBinding.inflate(LayoutInflater.from(parent.getContext()));
    }

    @Override
    public void maxActiveSpeaker(int uid) {
        Logger.e(this, "onActiveSpeaker 当前最活跃 ", uid);
        // A reported uid of 0 is replaced by the current uid, e.g. 0 with current uid 1001 gives
        // tempUid 1001.
        int tempUid = uid == 0 ? liveBody.getLiveInfoProxy().getCurrentUid() : uid;
        // The same speaker is already shown with a non-empty window, so the bind is skipped.
        if (maxAudioView != null && maxAudioView.getUid() == tempUid && viewBinding.llytWindow.getChildCount() > 0) {
            Logger.e(this, "onActiveSpeaker 悬浮已存在 " + tempUid, " activeSpeakerUid ", activeSpeakerUid);
            return;
        }
        Logger.e(this, "onActiveSpeaker 悬浮不存在 " + tempUid);
        View view = liveBody.getLinkView(tempUid);
        if (view != null) {
            activeSpeakerUid = tempUid;
            viewBinding.llytWindow.removeAllViews();
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // The inherited liveItems list is cleared so that it holds only the floating item.
            liveItems.clear();
            maxAudioView = new ItemVideoImpl(viewBinding.getRoot().getContext()).bind(liveBody, view);
            liveItems.add(maxAudioView);
            viewBinding.llytWindow.addView(maxAudioView.getView());
            // Audio and video state are refreshed for the new speaker only after its item is in
            // the list and the window.
            setRemoteAudioStateChanged(activeSpeakerUid);
            setRemoteVideoStateChanged(activeSpeakerUid);
            viewBinding.llytWindow.setVisibility(View.VISIBLE);
        }
    }

    protected void prepareRtcVideo(int uid) {
        // Any earlier link view for this uid is dropped before the new surface is registered under
        // it.
        liveBody.removeLinkView(uid);
        SurfaceView surfaceView = new SurfaceView(ApplicationProxyHelper.getInstance().getApplication());
        // Fit render mode with automatic mirroring; the canvas ties the surface to the remote uid.
        AgoraSDK.getInstance().rtcEngine().setupRemoteVideo(new VideoCanvas(surfaceView, Constants.RENDER_MODE_FIT, VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_AUTO.getValue(), uid));
        surfaceView.setTag(uid);
        liveBody.addLinkView(uid, surfaceView);
    }
}
