/*
 * Subclasses the platform TextView with only the XML inflation constructor, adding no behaviour.
 */
package com.talnoLin.lib_corn.libs.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 布局中使用的通用文本控件
 */
public class TextView extends android.widget.TextView {

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
