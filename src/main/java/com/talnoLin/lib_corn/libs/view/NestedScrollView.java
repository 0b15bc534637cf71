/*
 * A ScrollView that turns on nested scrolling in both constructors, so it can share scroll deltas
 * with an enclosing nested-scrolling parent.
 */
package com.talnoLin.lib_corn.libs.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 纵向滚动容器（ElasticScrollView 的基类），可嵌套在其他滚动控件中
 */
public class NestedScrollView extends ScrollView {

    public NestedScrollView(Context context) {
        super(context);
        setNestedScrollingEnabled(true);
    }

    /**
     * The layout-inflation constructor needs the same call, or views built from XML would not
     * nest.
     */
    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }
}
