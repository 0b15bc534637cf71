/*
 * Lays out live video by picking a BaseLiveVideoAdapter and letting it arrange liveBody's non-null
 * SurfaceViews inside this LinearLayout. executeLayout chooses a pause layout, a share-screen
 * layout by push or pull role, or a grid chosen by view count. The chosen adapter is kept in a
 * field so that speaker, info and remote stream callbacks are forwarded to it, and it is released
 * on detach. setLiveBody must be called before executeLayout or cleanView, since both read
 * liveBody.
 */
package com.talnoLin.live.meet.container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.LinearLayout;

import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.live.base.BaseLiveVideoAdapter;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.logic.container.IVideoGridContainer;
import com.talnoLin.live.logic.listener.VideoGridListener;
import com.talnoLin.live.meet.adapter.Live1_0Adapter;
import com.talnoLin.live.meet.adapter.Live1_15Adapter;
import com.talnoLin.live.meet.adapter.Live1_1Adapter;
import com.talnoLin.live.meet.adapter.Live1_2Adapter;
import com.talnoLin.live.meet.adapter.Live1_3Adapter;
import com.talnoLin.live.meet.adapter.Live1_4Adapter;
import com.talnoLin.live.meet.adapter.Live1_5Adapter;
import com.talnoLin.live.meet.adapter.LivePauseAdapter;
import com.talnoLin.live.meet.adapter.LiveShareScreenPull2Adapter;
import com.talnoLin.live.meet.adapter.LiveShareScreenPullAdapter;
import com.talnoLin.live.meet.adapter.LiveShareScreenPushAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 直播布局
 */

public class VideoGridContainer extends LinearLayout implements IVideoGridContainer {

    private LiveBody liveBody;
    /**
     * Current layout strategy; it is null until the first layout, then replaced but never reset to
     * null.
     */
    private BaseLiveVideoAdapter adapter;
    /**
     * Set when a new share-screen adapter is created or the grid finds no views, so the next
     * share-screen pass clears the container before executing.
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

    @Override
    public void executeLayout() {
        // This copy is taken before cleanView, so null entries that cleanView drops from
        // liveBody's list are removed from the copy here as well.
        List<SurfaceView> liveItems = new ArrayList<>();
        liveItems.addAll(liveBody.getLinkViewList());
        liveItems.removeAll(Collections.singletonList(null));


        // Pause takes priority over every other state and always rebuilds with a new
        // LivePauseAdapter.
        if (liveBody.getLiveInfoProxy().isSuspend()) {
            cleanView();
            // 暂停
            adapter = new LivePauseAdapter(liveBody);
            adapter.execute(this, liveItems);
            return;
        }

        if (liveBody.isLiveShareScreen()) {// 当前是共享屏幕
            if (liveBody.isLiveShareActive()) {
                // 本地源共享（推流）
                if (!(adapter instanceof LiveShareScreenPushAdapter)) {
                    Logger.d(this, "共享屏幕，展示推流布局");
                    adapter = new LiveShareScreenPushAdapter(liveBody);
                    needRemove = true;
                } else {
                    adapter.execute(this, liveItems);
                }
            } else  {
                // Anchors and guests get the pull layout and audience members get the second pull
                // layout; the two conditions exclude each other. When the audience adapter already
                // exists and needRemove is false, nothing is executed on this pass.
                if (liveBody.isAnchor() || liveBody.isGuest()) {
                    if (!(adapter instanceof LiveShareScreenPullAdapter)) {
                        // 非本地源共享的主播和嘉宾（拉流）
                        Logger.d(this, "共享屏幕，展示拉流布局");
                        adapter = new LiveShareScreenPullAdapter(liveBody);
                        needRemove = true;
                    } else {
                        adapter.execute(this, liveItems);
                    }
                }
                if (!liveBody.isAnchor() && !liveBody.isGuest() && !(adapter instanceof LiveShareScreenPull2Adapter)) {
                    // 非本地源共享的观众
                    Logger.d(this, "共享屏幕，展示拉流布局");
                    adapter = new LiveShareScreenPull2Adapter(liveBody);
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

        // Outside share-screen mode, the container is always cleared and a fresh adapter is built
        // from the view count.
        cleanView();

        int size = liveItems.size();
        // With no views the container is left empty and the previous adapter object is kept; the
        // next share-screen layout is redrawn.
        if (size == 0) {
            needRemove = true;
            return;
        } else if (size == 1) {
            // 1主播 0嘉宾
            adapter = new Live1_0Adapter(liveBody);
        } else if (size == 2) {
            // 1主播 1嘉宾
            adapter = new Live1_1Adapter(liveBody);
        } else if (size == 3) {
            // 1主播 2嘉宾
            adapter = new Live1_2Adapter(liveBody);
        } else if (size == 4) {
            // 1主播 3嘉宾
            adapter = new Live1_3Adapter(liveBody);
        } else if (size == 5) {
            // 1主播 4嘉宾
            adapter = new Live1_4Adapter(liveBody);
        } else if (size == 6) {
            // 1主播 5嘉宾
            adapter = new Live1_5Adapter(liveBody);
        } else {
            // Seven or more views fall back to this adapter. For example, three views pick
            // Live1_2Adapter and eight pick Live1_15Adapter.
            adapter = new Live1_15Adapter(liveBody);
        }

        if (adapter != null) {
            adapter.execute(this, liveItems);
        }
    }

    @Override
    public void cleanView() {
        List<SurfaceView> nullViews = new ArrayList<>();
        // Removes this container's children first, then drops null entries from liveBody's own
        // list, which changes the list that other code reads.
        removeAllViews();
        List<SurfaceView> list = liveBody.getLinkViewList();
        for (SurfaceView view : list) {
            if (view == null) {
                nullViews.add(view);
            }
        }

        //移除null
        liveBody.getLinkViewList().removeAll(nullViews);
        nullViews.clear();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Lets the current adapter free its resources when the view leaves the window.
        if (adapter != null) {
            adapter.release();
        }
    }

    /**
     * 最大的说话者
     *
     * @param uid 发声者ID
     */
    @Override
    public void onMaxActiveSpeaker(int uid) {
        // Speaker and stream callbacks are ignored until a layout has created an adapter.
        if (adapter != null) {
            adapter.maxActiveSpeaker(uid);
        }
    }

    /**
     * 当前正在发言的用户信息
     *
     * @param uid 发声者ID
     */
    @Override
    public void onActiveSpeaker(List<Integer> uid) {
        if (adapter != null) {
            adapter.activeSpeaker(uid);
        }
    }

    /**
     * 刷新视频UI
     */
    @Override
    public void updateInfo() {
        if (adapter != null) {
            adapter.updateInfo();
        }
    }

    @Override
    public void setRemoteVideoStateChanged(int uid) {
        if (adapter != null) {
            adapter.setRemoteVideoStateChanged(uid);
        }
    }

    @Override
    public void setRemoteAudioStateChanged(int uid) {
        if (adapter != null) {
            adapter.setRemoteAudioStateChanged(uid);
        }
    }

    @Override
    public void setListener(VideoGridListener listener) {

    }
}
