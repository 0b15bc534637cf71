/*
 * Extends the AndroidX RecyclerView with an optional height cap, read from the maxHeight XML
 * attribute, and with a scroll listener picked by load type. setLoadType registers a ScrollRule or
 * ScrollPreload listener, and setAdapter registers a plain BaseScroll only when no listener has
 * been set yet. Calling setLoadType after setAdapter therefore leaves the fallback BaseScroll
 * attached alongside the new listener.
 */
package com.talnoLin.lib_corn.libs.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.example.lib_corn.R;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.BaseScroll;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.ScrollPreload;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.ScrollRule;
import com.talnoLin.lib_corn.tools.EmptyUtils;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public static final String TAG = "RecyclerView";
    /**
     * Height cap in pixels; 0, as with the single-argument constructor, or a negative match_parent
     * or wrap_content value means no cap.
     */
    private int maxHeight;
    private BaseScroll scroll;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RecyclerView);
        maxHeight = ta.getLayoutDimension(R.styleable.RecyclerView_maxHeight, 0);
        ta.recycle();
    }

    public void setLoadType(LoadType loadType) {
        Logger.d(TAG, "loadtype is " + loadType.name());
        // A type other than RULE or PRELOAD leaves scroll as it was.
        if (loadType == LoadType.RULE) {
            scroll = new ScrollRule();
        }
        if (loadType == LoadType.PRELOAD) {
            scroll = new ScrollPreload();
        }
        if (!EmptyUtils.isEmpty(scroll)) {
            addOnScrollListener(scroll);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (EmptyUtils.isEmpty(scroll)) {
            scroll = new BaseScroll();
            addOnScrollListener(scroll);
        }
        super.setAdapter(adapter);
    }

    /**
     * With maxHeight 300px, an EXACTLY 500 spec becomes AT_MOST 300, while an AT_MOST 200 spec is
     * passed on unchanged.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST lets shorter content stay short. The parent's height spec is replaced only when
        // it is unbounded or offers more than the cap.
        super.onMeasure(widthMeasureSpec,
                maxHeight > 0 && (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.UNSPECIFIED
                        || View.MeasureSpec.getSize(heightMeasureSpec) > maxHeight)
                        ? View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST) : heightMeasureSpec);
    }
}
