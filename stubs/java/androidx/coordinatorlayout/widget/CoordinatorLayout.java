// Stands in for androidx.coordinatorlayout.widget.CoordinatorLayout (AndroidX coordinatorlayout):
// no behaviours; the children (an app bar, then the content) are stacked vertically.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CoordinatorLayout extends LinearLayout {
    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
