// Stand-in for QMUI's QMUIQQFaceView (com.qmuiteam.qmui.qqface.QMUIQQFaceView): a text view for
// chat and introduction texts; the callers use it as a TextView (setText, getLineCount).
package com.qmuiteam.qmui.qqface;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class QMUIQQFaceView extends TextView {

    public QMUIQQFaceView(Context context) {
        super(context);
    }

    public QMUIQQFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
