package com.talnoLin.lib_corn.libs.view.recyclerview.scroll;

/**
 * 加载类型
 *
 */
public enum LoadType {
    /**
     * NO adds no footer; RULE and PRELOAD both start loading themselves.
     */
    NO,//不开启 没有添加更多布局
    RULE,//规则 底部有加载更多布局，要主动加载
    PRELOAD//预先加载，要主动加载
}
