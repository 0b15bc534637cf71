/*
 * ViewPager subclass with only the Context constructor, so it is created in code rather than
 * inflated from XML.
 */
package com.talnoLin.lib_corn.libs.view;

import android.content.Context;

/**
 * CycleView 内部的轮播 ViewPager（适配器页数很大，页面按 position % 数量循环）
 */
public class CycleViewPager extends androidx.viewpager.widget.ViewPager {

    public CycleViewPager(Context context) {
        super(context);
    }
}
