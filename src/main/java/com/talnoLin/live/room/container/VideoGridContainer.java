/*
 * Lays out the live room's video surfaces inside a LinearLayout by choosing a layout adapter from
 * the room state held in the LiveBody. setLiveBody must be called before executeLayout or
 * cleanView, because both read the body's link view list. executeLayout picks one of three
 * layouts: a paused layout, a screen-share push or pull layout, or a grid adapter sized by the
 * number of non-null link views. It hands the chosen adapter a filtered copy of that list. Later
 * speaker, audio, video and info events go to whichever adapter is current, and page events go to
 * the registered VideoGridListener.
 */
package com.talnoLin.live.room.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.LinearLayout;

import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.live.base.BaseLiveVideoAdapter;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.logic.container.IVideoGridContainer;
import com.talnoLin.live.logic.listener.VideoGridListener;
import com.talnoLin.live.room.adapter.Live1_0Adapter;
import com.talnoLin.live.room.adapter.Live1_15Adapter;
import com.talnoLin.live.room.adapter.Live1_1Adapter;
import com.talnoLin.live.room.adapter.Live1_2Adapter;
import com.talnoLin.live.room.adapter.Live1_3Adapter;
import com.talnoLin.live.room.adapter.Live1_4Adapter;
import com.talnoLin.live.room.adapter.Live1_5Adapter;
import com.talnoLin.live.room.adapter.LivePauseAdapter;
import com.talnoLin.live.room.adapter.LiveShareScreenPullAdapter;
import com.talnoLin.live.room.adapter.LiveShareScreenPushAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Desc 视频布局
 */
public class VideoGridContainer extends LinearLayout implements IVideoGridContainer {

    /**
     * Adapter that built the current child views; null until executeLayout first reaches an
     * adapter, and left unchanged by the empty-grid path.
     */
    private BaseLiveVideoAdapter adapter;
    private LiveBody liveBody;
    /**
     * Forces the next share-screen pass to redraw even if the adapter type is unchanged; the
     * empty-grid path sets it, and it is cleared once the share layout is drawn.
     */
    private boolean needRemove;

    public VideoGridContainer(Context context) {
        super(context);
    }

    public VideoGridContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoGridContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VideoGridContainer(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setLiveBody(LiveBody liveBody) {
        this.liveBody = liveBody;
    }

    /**
     * 适配器执行布局
     */
    @Override
    public void executeLayout() {
        // Snapshot of the link views taken before any cleanView call; adapters receive this copy,
        // not the shared list, without the null entries that cleanView drops from it.
        List<SurfaceView> liveItems = new ArrayList<>();

        liveItems.addAll(liveBody.getLinkViewList());
        liveItems.removeAll(Collections.singletonList(null));

        // 视频直播暂停
        if (liveBody.getLiveInfoProxy().isSuspend()) {
            // The pause layout is rebuilt on every call and replaces whatever adapter was active.
            cleanView();
            adapter = new LivePauseAdapter(liveBody);
            adapter.execute(this, liveItems);
            return;
        }

        if (liveBody.isLiveShareScreen()) {
            // 共享推流展示
            if (liveBody.isLiveShareActive()) {
                // Share layouts are rebuilt only when the adapter type changes or needRemove is
                // pending; a second call with sharing still active and needRemove false returns
                // without touching the views.
                if (!(adapter instanceof LiveShareScreenPushAdapter)) {
                    Logger.d(this, "共享屏幕，展示推流布局");
                    adapter = new LiveShareScreenPushAdapter(liveBody);
                    needRemove = true;
                }
            }
            // 共享拉流展示
            else {
                if (!(adapter instanceof LiveShareScreenPullAdapter)) {
                    Logger.d(this, "共享屏幕，展示拉流布局");
                    adapter = new LiveShareScreenPullAdapter(liveBody);
                    needRemove = true;
                }
            }

            if (needRemove) {
                cleanView();
                adapter.execute(this, liveItems);
                Logger.d(this, "直播适配器更新为共享");
                needRemove = false;
            }
            return;
        }

        // Every grid pass clears the container and drops null link views from the shared list
        // before a new adapter is created.
        cleanView();

        int size = liveItems.size();
        // With no link views the container stays empty, the previous adapter reference is kept,
        // the next share-screen layout is redrawn and no page size is reported.
        if (size == 0) {
            needRemove = true;
            return;
        }

        // The view count picks the adapter: 1 to 6 views map to Live1_0Adapter through
        // Live1_5Adapter, and 7 or more map to Live1_15Adapter, which is handed the listener held
        // at this moment.
        if (size == 1) {
            adapter = new Live1_0Adapter(liveBody);
        } else if (size == 2) {
            adapter = new Live1_1Adapter(liveBody);
        } else if (size == 3) {
            adapter = new Live1_2Adapter(liveBody);
        } else if (size == 4) {
            adapter = new Live1_3Adapter(liveBody);
        } else if (size == 5) {
            adapter = new Live1_4Adapter(liveBody);
        } else if (size == 6) {
            adapter = new Live1_5Adapter(liveBody);
        } else {
            adapter = new Live1_15Adapter(liveBody, videoGridListener);
        }

        if (adapter != null) {
            adapter.execute(this, liveItems);
        }

        // Only Live1_15Adapter skips this; every other grid adapter reports a page size of -1,
        // e.g. a three-view grid reports -1.
        if (!(adapter instanceof Live1_15Adapter)) {
            onPageSizeChanged(-1);
        }
    }

    /**
     * 清除视图
     */
    @Override
    public void cleanView() {
        List<SurfaceView> isNullViews = new ArrayList<>();

        // Child views are removed first, then the null entries are removed in place from the
        // LiveBody's own list, so every other reader of that list also stops seeing them.
        removeAllViews();

        List<SurfaceView> list = liveBody.getLinkViewList();
        for (SurfaceView view : list) {
            if (view == null) {
                isNullViews.add(view);
            }
        }
        liveBody.getLinkViewList().removeAll(isNullViews);
        isNullViews.clear();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Release is tied to detachment from the window; the adapter field itself is not cleared
        // here.
        if (adapter != null) {
            adapter.release();
        }
    }

    /**
     * 最大活跃的音频信息
     *
     * @param uid 用户id
     */
    @Override
    public void onMaxActiveSpeaker(int uid) {
        // Events that arrive before any adapter exists are dropped; the same null check guards
        // each forwarding method below.
        if (adapter != null) {
            adapter.maxActiveSpeaker(uid);
        }
    }

    /**
     * 活跃的音频信息
     *
     * @param uids 多个用户id
     */
    @Override
    public void onActiveSpeaker(List<Integer> uids) {
        if (adapter != null) {
            adapter.activeSpeaker(uids);
        }
    }

    @Override
    public void updateInfo() {
        if (adapter != null) {
            adapter.updateInfo();
        }
    }

    /**
     * 远端视频状态改变
     *
     * @param uid : 远端视频
     */
    @Override
    public void setRemoteVideoStateChanged(int uid) {
        if (adapter != null) {
            adapter.setRemoteVideoStateChanged(uid);
        }
    }

    /**
     * 远端音频状态改变
     *
     * @param uid : 远端音频
     */
    @Override
    public void setRemoteAudioStateChanged(int uid) {
        if (adapter != null) {
            adapter.setRemoteAudioStateChanged(uid);
        }
    }

    /**
     * 视频监听
     */
    private VideoGridListener videoGridListener;

    @Override
    public void setListener(VideoGridListener listener) {
        videoGridListener = listener;
    }

    /**
     * 页面大小改变
     */
    public void onPageSizeChanged(int size) {

        // Does nothing when setListener has not supplied a listener.
        if (videoGridListener != null) {
            videoGridListener.onPageSizeChanged(size);
        }
    }

    /**
     * 页面选择
     *
     * @param index
     */
    public void onPageSelect(int index) {
        if (videoGridListener != null) {
            videoGridListener.onPageSelect(index);
        }
    }

}
