// Stands in for androidx.cardview.widget.CardView (AndroidX cardview): a plain FrameLayout, without
// the rounded, raised card look.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
