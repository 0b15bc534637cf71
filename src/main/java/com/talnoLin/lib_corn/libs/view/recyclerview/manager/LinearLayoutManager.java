/*
 * Subclass of the AndroidX LinearLayoutManager exposing only the context constructor, which lays
 * out vertically.
 */
package com.talnoLin.lib_corn.libs.view.recyclerview.manager;

import android.content.Context;

/**
 * 列表布局管理器（纵向为默认方向）
 */
public class LinearLayoutManager extends androidx.recyclerview.widget.LinearLayoutManager {

    public LinearLayoutManager(Context context) {
        super(context);
    }
}
