/*
 * Defines the controls a camera preview exposes: start and stop, camera and mirror toggles, the
 * two flags those toggles drive, and teardown.
 */
package com.talnoLin.live.sdk;

public interface ICamerPerview {


    public boolean isPicture() ;

    public void setPicture(boolean picture);

    public boolean isCameraTurn() ;

    public void setCameraTurn(boolean cameraTurn);



    public void startPreview();

    public void stopPreview();

    /**
     * 前后摄像头切换
     */
    public void switchCamera() ;

    /**
     * 预览镜像
     */
    public void switchMirror();

    public void destroy();
}
