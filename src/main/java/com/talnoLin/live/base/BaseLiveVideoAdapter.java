/*
 * Lays out a set of video SurfaceViews inside a parent view. execute wraps each surface that is
 * not a screen share in an ItemVideoImpl. It inflates the subclass's binding into the parent once,
 * then hands the items to the subclass's getView, which places them. The speaker, info, remote
 * audio/video and release methods each forward their event to every item built by the latest
 * execute. liveMap is cleared by execute but is never filled in this class.
 */
package com.talnoLin.live.base;

import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.live.logic.container.ILiveItem;
import com.talnoLin.live.view.ItemVideoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseLiveVideoAdapter<T extends ViewBinding> {

    protected List<ILiveItem> liveItems = new ArrayList<ILiveItem>();

    protected Map<Integer, ILiveItem> liveMap = new HashMap<Integer, ILiveItem>();
    protected LiveBody liveBody;

    protected T viewBinding;

    public BaseLiveVideoAdapter(LiveBody liveBody) {
        this.liveBody = liveBody;
    }

    public void execute(ViewGroup parentLayout, List<SurfaceView> needShotList) {
        // Clearing first makes each execute replace the previous set of items rather than add to
        // it.
        liveItems.clear();
        liveMap.clear();
        for (SurfaceView surfaceView : needShotList) {
            // The surface's tag is cast to Integer, so every surface passed in must carry an
            // Integer tag. Surfaces that isShareScreen accepts are skipped and get no item.
            if (!LiveBody.isShareScreen((Integer) surfaceView.getTag())) {
                // A View can have only one parent, so the surface is detached from its old
                // container before it is bound into a new item view.
                ViewParent viewParent = surfaceView.getParent();
                if (viewParent != null) {
                    ((ViewGroup) viewParent).removeView(surfaceView);
                }
                ItemVideoImpl itemVideo = (ItemVideoImpl) new ItemVideoImpl(parentLayout.getContext()).bind(liveBody, surfaceView);
                liveItems.add(itemVideo);
            }
        }
        // The binding is inflated and added, filling the parent in both directions, only on the
        // first execute. Later calls reuse the same root, so the parent never holds it twice.
        if (viewBinding == null) {
            viewBinding = getViewBinding(parentLayout);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            parentLayout.addView(viewBinding.getRoot(), layoutParams);
        }
        // Errors from the subclass's layout code are logged and not rethrown, so execute still
        // returns normally with liveItems already rebuilt.
        try {
            getView(liveItems);
        } catch (Exception e) {
            Logger.e(BaseLiveVideoAdapter.this, "视图绘制异常", e.toString());
        }
    }


    public void maxActiveSpeaker(int uid) {
        // The loop runs over a copy, so changes made to liveItems while item callbacks run cannot
        // raise a ConcurrentModificationException here. The other broadcast methods below follow
        // the same pattern.
        List<ILiveItem> activeSpeakerItems = new ArrayList<>();
        activeSpeakerItems.addAll(liveItems);
        for (ILiveItem item : activeSpeakerItems) {
            item.maxActiveSpeaker(uid);
        }
        activeSpeakerItems.clear();
    }

    public void activeSpeaker(List<Integer> uids) {
        List<ILiveItem> activeSpeakerItems = new ArrayList<>();
        activeSpeakerItems.addAll(liveItems);
        for (ILiveItem item : activeSpeakerItems) {
            item.activeSpeaker(uids);
        }
        activeSpeakerItems.clear();
    }

    public void updateInfo() {
        List<ILiveItem> updateInfoItems = new ArrayList<>();
        updateInfoItems.addAll(liveItems);
        for (ILiveItem item : updateInfoItems) {
            item.updateInfo();
        }
        updateInfoItems.clear();
    }

    public void setRemoteVideoStateChanged(int uid) {
        List<ILiveItem> updateItems = new ArrayList<>();
        updateItems.addAll(liveItems);
        for (ILiveItem item : updateItems) {
            item.setRemoteVideoStateChanged(uid);
        }
        updateItems.clear();
    }

    public void setRemoteAudioStateChanged(int uid) {
        List<ILiveItem> updateItems = new ArrayList<>();
        updateItems.addAll(liveItems);
        for (ILiveItem item : updateItems) {
            item.setRemoteAudioStateChanged(uid);
        }
        updateItems.clear();
    }

    /**
     * Each item is told to release, but liveItems itself is left as is until the next execute
     * clears it.
     */
    public void release() {
        List<ILiveItem> releaseList = new ArrayList<>();
        releaseList.addAll(liveItems);
        for (ILiveItem item : releaseList) {
            item.release();
        }
        releaseList.clear();
    }

    /**
     * Called once, on the first execute, to inflate the subclass's layout into the given parent.
     */
    public abstract T getViewBinding(ViewGroup viewGroup);

    /**
     * Receives the freshly built items and places them in the subclass's layout. Any exception
     * thrown here is caught by execute.
     */
    public abstract void getView(List<ILiveItem> liveItems);

}
