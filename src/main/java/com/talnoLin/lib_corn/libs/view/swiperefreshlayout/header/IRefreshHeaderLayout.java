/*
 * Contract for a pull-to-refresh header: five state constants, the heights that bound a pull, and
 * setters for the current height and state.
 */
package com.talnoLin.lib_corn.libs.view.swiperefreshlayout.header;

public interface IRefreshHeaderLayout {

    int STATE_NORMAL =0;//正常
    int STATE_READY = 1;//准备刷新
    int STATE_REFRESHING = 2;//刷新中
    int STATE_FAIL = 3;//刷新失败
    int STATE_ENABLED_HEIGHT = 4;//启动刷新高度 松手会立即发起刷新

    float getMaxDropDownHeight();

    void setHeight(float currentheight);

    float getViewHeight();

    float getEnabledHeight();
    void setState(int state);

    int getState();
}
