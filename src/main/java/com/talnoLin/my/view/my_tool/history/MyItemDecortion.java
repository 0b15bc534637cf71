/*
 * Adds a labelled gap above each list row that starts a new group, with groups taken from
 * titleDataList, whose keys are read at the same index as the adapter position. getItemOffsets
 * reserves a 41dp strip above each first-in-group row, and onDraw paints a transparent rectangle
 * and a grey 14dp label into that strip for the rows currently shown. Both rely on isFirstInGroup,
 * so the reserved gaps and the drawn labels stay in step.
 */
package com.talnoLin.my.view.my_tool.history;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.tools.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MyItemDecortion extends RecyclerView.ItemDecoration{
    private TextPaint textPaint;
    private Paint.FontMetrics fontMetrics;
    /**
     * Header height in pixels, converted from 41dp once; the offset and the drawn strip both use
     * it.
     */
    private Integer topHeight;
    private Context context;
    private Paint paint;
    /**
     * Must hold a key for every adapter position; the constructor keeps the caller's list itself,
     * replacing this empty one.
     */
    private List<String> titleDataList = new ArrayList<>();

    public MyItemDecortion(Context context, List<String> titleDataList) {
        this.context = context;
        this.titleDataList = titleDataList;
        paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(DensityUtils.dip2px(14));
        textPaint.setColor(Color.GRAY);
        textPaint.setTextAlign(Paint.Align.LEFT);
        fontMetrics = textPaint.getFontMetrics();
        topHeight = DensityUtils.dip2px(41);
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // A view with no adapter position gets NO_POSITION here and so receives no offset.
        int pos = parent.getChildAdapterPosition(view);
        if (isFirstInGroup(pos)) {
            outRect.top = topHeight;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            int postion = parent.getChildAdapterPosition(view);
            // The header strip is the topHeight pixels directly above the row, which is the space
            // getItemOffsets reserved.
            float top = view.getTop() - topHeight;
            float bottom = view.getTop();
            if (postion == 0) {
                float baseLine = 0;
                if (isFirstInGroup(postion)) {
                    // Centres the text vertically as the strip's midpoint plus half the font
                    // height minus the descent; with top 100, bottom 141, fontMetrics.top -15 and
                    // fontMetrics.bottom 4, the baseline is 120.5 + (9.5 - 4) = 126.
                    baseLine = (bottom + top) / 2 +((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
                    c.drawRect(left, top, right, bottom, paint);
                    switch (titleDataList.get(postion)) {
                        case "Today":
                            c.drawText("今天", left, baseLine, textPaint);
                            break;
                        case "ThisWeek":
                            c.drawText("近七天", left, baseLine, textPaint);
                            break;
                        case "ThisMonth":
                            c.drawText("更早", left, baseLine, textPaint);
                            break;
                    }
                    continue;
                }
                continue;
            }
            if (isFirstInGroup(postion)){
                float baseLine = (bottom + top) / 2 +((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
                c.drawRect(left, top, right, bottom, paint);
                // Only the three known keys get a label; a row with any other key still gets the
                // gap but no text.
                switch (titleDataList.get(postion)) {
                    case "Today":
                        c.drawText("今天", left, baseLine, textPaint);
                        break;
                    case "ThisWeek":
                        c.drawText("近七天", left, baseLine, textPaint);
                        break;
                    case "ThisMonth":
                        c.drawText("更早", left, baseLine, textPaint);
                        break;
                }
            }
        }
    }

    private boolean isFirstInGroup(int pos) {
        // Position 0 always starts a group; a later position starts one when its key differs from
        // the previous row's key.
        if (pos == 0) {
            return true;
        }
        // Checked before the list lookups, which would otherwise read index -1 and -2.
        if (pos == RecyclerView.NO_POSITION){
            return false;
        }
        String cur = titleDataList.get(pos);
        String pre = titleDataList.get(pos - 1);
        if (StringUtils.equals(cur,pre)){
            return false;
        }else {
            return true;
        }
    }
}
