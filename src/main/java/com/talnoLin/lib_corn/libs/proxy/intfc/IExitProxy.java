package com.talnoLin.lib_corn.libs.proxy.intfc;

import android.app.Activity;

/**
 * Annotation: 退出逻辑接口
 */
public interface IExitProxy {
    /***
     * 添加Activity
     */
    void addActivity(Activity activity);

    /***
     * 移除Activity
     */
    void removeActivity(Activity activity);

    /***
     * 点击退出时
     */
    void exit();

    /***
     * 跳转启动页
     */
    void toSplash();

    /***
     * 跳转登录页
     */
    void login();

    /***
     * 跳转主页
     */
    void toMain();

    /***
     * 重启
     */
    void restart();

    /***
     * 注销
     */
    void logout();

    /***
     * token 失效
     */
    void tokenErr();

    /***
     * 取消所有通知
     */
    void cancelAllNotification();

    /***
     * 结束指定 Activity
     */
    void finish(Class activity);
}
