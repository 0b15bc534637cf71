/*
 * Shows a remote shared screen in a video container above a vertical list of participant items.
 * getViewBinding inflates once and wires a LiveShareSreccnItemAdapter over the shared liveItems
 * list; getView creates the remote surface for the share uid the first time, attaches it, then
 * refreshes the list. getViewBinding must run before getView, since the list adapter is created
 * there.
 */
package com.talnoLin.live.meet.adapter;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.live.base.BaseLiveVideoAdapter;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LmViewCentreShareScreenPullBinding;
import com.talnoLin.live.logic.container.ILiveItem;
import com.talnoLin.live.sdk.agora.AgoraSDK;

import io.agora.rtc2.video.VideoCanvas;
import io.agora.rtc2.video.VideoEncoderConfiguration;

import java.util.List;

public class LiveShareScreenPullAdapter extends BaseLiveVideoAdapter<LmViewCentreShareScreenPullBinding> {
    /**
     * Null until getViewBinding first runs.
     */
    private LiveShareSreccnItemAdapter adapter;

    public LiveShareScreenPullAdapter(LiveBody liveBody) {
        super(liveBody);
    }

    @Override
    public void getView(List<ILiveItem> liveItems) {
        // Setup runs only while the container is empty, so repeated calls do not create another
        // surface.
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
        // Rows are refreshed on every call, even when the video was already set up.
        adapter.notifyData();
    }

    @Override
    public LmViewCentreShareScreenPullBinding getViewBinding(ViewGroup viewGroup) {
        // Inflated only once; later calls return the same binding and adapter.
        if (viewBinding == null) {
            viewBinding = LmViewCentreShareScreenPullBinding.inflate(LayoutInflater.from(viewGroup.getContext()));

            viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(viewBinding.getRoot().getContext()));
            // The adapter works on liveItems itself, so changes to that list show after
            // notifyData.
            adapter = new LiveShareSreccnItemAdapter(liveItems);
            // RecyclerView.Adapter throws IllegalStateException if stable ids are set after
            // observers register, and setAdapter registers one.
            if (!adapter.hasObservers()) {
                adapter.setHasStableIds(true);
            }
            viewBinding.recyclerView.setAdapter(adapter);
        }

        return viewBinding;
    }

    /**
     * 准备好要显示的视频
     */
    protected void prepareRtcVideo(int uid) {
        SurfaceView surface = new SurfaceView(ApplicationProxyHelper.getInstance().getApplication());
        AgoraSDK.getInstance().rtcEngine().setupRemoteVideo(new VideoCanvas(surface, 2, VideoEncoderConfiguration.MIRROR_MODE_TYPE.MIRROR_MODE_AUTO.getValue(), uid));
        surface.setTag(uid);
        // Any earlier view for this uid is dropped before the new surface is registered, so the
        // entry is replaced.
        liveBody.removeLinkView(uid);
        liveBody.addLinkView(uid, surface);
    }

}
