/*
 * Shows the local camera through the shared Agora engine as a LinearLayout. Construction runs
 * AgoraSDK.init and binds a new TextureView as the local video canvas for uid 0. The view joins
 * the layout only on the first startPreview: after one second, or after two seconds when
 * cameraTurn calls for an extra camera switch first. switchCamera and switchMirror flip the flags
 * and reapply the render mode, whose mirror value comes from picture. destroy raises a flag that
 * makes pending delayed steps return, then queues engine teardown.
 */
package com.talnoLin.live.sdk.agora.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.widget.LinearLayout;

import com.talnoLin.live.sdk.ICamerPerview;
import com.talnoLin.live.sdk.agora.AgoraSDK;

import io.agora.rtc2.Constants;
import io.agora.rtc2.RtcEngineEx;
import io.agora.rtc2.video.VideoCanvas;

/**
 * 相机预览
 *
 * 只是用来预览的surface
 */

public class CameraPreview extends LinearLayout implements ICamerPerview {

    /**
     * Created in init and bound to the engine right away, but added as a child only by the delayed
     * first-preview step.
     */
    private TextureView surface;
    private boolean firstPreview = true;
    /**
     * Starts true, so the canvas is first set up with mirror mode 1.
     */
    private boolean picture = true;
    private boolean cameraTurn = false;
    /**
     * Checked by the delayed runnables so that they neither touch the engine nor add the surface
     * after destroy.
     */
    private boolean destroyed = false;

    /**
     * Calls init like the other constructors, so engine setup and surface creation happen here too.
     */
    public CameraPreview(Context context) {
        super(context);
        init(context);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CameraPreview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    @Override
    public boolean isPicture() {
        return picture;
    }

    @Override
    public void setPicture(boolean picture) {
        this.picture = picture;
    }

    @Override
    public boolean isCameraTurn() {
        return cameraTurn;
    }

    @Override
    public void setCameraTurn(boolean cameraTurn) {
        this.cameraTurn = cameraTurn;
    }

    private void init(Context context) {
        // Each construction creates a new engine and raises the init count, so a teardown queued
        // by an earlier preview's destroy is skipped.
        AgoraSDK.getInstance().init();

        surface = prepareRtcVideo(context);

    }

    @Override
    public void startPreview() {
        // Relies on init having produced an engine; after a failed init, rtcEngine is null or
        // still the previous engine.
        AgoraSDK.getInstance().rtcEngine().startPreview();
        // 首次预览时延迟挂载预览视图
        if (firstPreview) {
            // Only the first call schedules this, because firstPreview is cleared immediately, before the
            // 1000 ms delay runs.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (destroyed) {
                        return;
                    }
                    // cameraTurn is read when the delay ends, not when startPreview ran, so a
                    // setCameraTurn call made in between still counts.
                    if (cameraTurn) {
                        // 切换为后置摄像头
                        AgoraSDK.getInstance().rtcEngine().switchCamera();
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (destroyed) {
                                    return;
                                }
                                AgoraSDK.getInstance().rtcEngine().setLocalRenderMode(
                                        Constants.RENDER_MODE_HIDDEN,
                                        getMirrorMode());
                                addView(surface);
                            }
                        }, 1000);
                    } else {
                        AgoraSDK.getInstance().rtcEngine().setLocalRenderMode(
                                Constants.RENDER_MODE_HIDDEN,
                                getMirrorMode());
                        addView(surface);
                    }
                }
            }, 1000);

            firstPreview = false;
        }
    }

    @Override
    public void stopPreview() {
        AgoraSDK.getInstance().rtcEngine().stopPreview();
    }

    /**
     * 前后摄像头切换
     */
    @Override
    public void switchCamera() {
        cameraTurn = !cameraTurn;
        if (!cameraTurn) {
            // picture ends up as the opposite of cameraTurn: turning cameraTurn on gives picture
            // false and mirror mode 2, and turning it off gives true and mode 1.
            picture = true;
        }else {
            picture = false;
        }
        AgoraSDK.getInstance().rtcEngine().switchCamera();
        AgoraSDK.getInstance().rtcEngine().setLocalRenderMode(
                1,
                getMirrorMode());
    }

    /**
     * 预览镜像
     */
    @Override
    public void switchMirror() {
        // Flips only the mirror flag and leaves the camera as it is; a later switchCamera
        // overwrites this choice.
        picture = !picture;
        AgoraSDK.getInstance().rtcEngine().setLocalRenderMode(
                1,
                getMirrorMode());
    }

    protected TextureView prepareRtcVideo(Context context) {
        AgoraSDK.getInstance().rtcEngine();

        TextureView surface = RtcEngineEx.CreateTextureView(context.getApplicationContext());

        // 渲染模式 1，uid 0 表示本地用户
        VideoCanvas localView = new VideoCanvas(surface, Constants.RENDER_MODE_HIDDEN,
                0,
                getMirrorMode());
        // The mirror mode is read from picture at construction time; later changes go through
        // setLocalRenderMode.
        AgoraSDK.getInstance().  rtcEngine().setupLocalVideo(localView);

        return  surface;
    }

    // 镜像模式：picture 为 true 时 1，否则 2
    private int getMirrorMode() {
        if (picture) {
            return 1;

        } else {
            return 2;
        }
    }

    @Override
    public void destroy() {
        super.onDetachedFromWindow();
        // Set before teardown is queued, so delayed first-preview steps that are still pending
        // return early.
        destroyed = true;
        AgoraSDK.getInstance().destroy();
    }
}
