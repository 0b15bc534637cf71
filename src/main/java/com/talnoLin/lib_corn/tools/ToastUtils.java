/*
 * Shows centered toasts with a custom layout and keeps at most one on screen: each new message
 * cancels the previous toast held in mToast before building its replacement. The String overloads
 * skip empty text, and the resource-id overloads resolve their text through ContextUtils.context.
 */
package com.talnoLin.lib_corn.tools;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.lib_corn.R;

public class ToastUtils {

    private static Toast mToast = null;

    public static void showToast(String hint){
        if (EmptyUtils.isNotEmpty(hint)) {
            makeTextS(hint).show();
        }
    }
    public static void showToast(int resId){
        showToast(ContextUtils.context.getResources().getString(resId));
    }

    public static void showToastL( String hint ) {
        if (EmptyUtils.isNotEmpty(hint)) {
            makeTextL(hint).show();
        }
    }
    public static void showToastL( int resId ) {
        showToastL(ContextUtils.context.getResources().getString(resId));
    }

    private static Toast makeTextS(CharSequence text) {
        return makeText(text, Toast.LENGTH_SHORT);
    }

    private static Toast makeTextL(CharSequence text) {
        return makeText(text, Toast.LENGTH_LONG);
    }


    /**
     * The inflated layout must contain a TextView with id tv; the message is written into it and
     * the duration is applied last.
     */
    private static Toast makeText( CharSequence text, int duration ) {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }

        mToast = new Toast(ContextUtils.context);

        View view = View.inflate(ContextUtils.context , R.layout.toast,null);
        mToast.setGravity( Gravity.CENTER , 0 , 0 );


        mToast.setView(view);
        view = mToast.getView();

        TextView tv = view.findViewById(R.id.tv);
        tv.setText( text );

        mToast.setDuration(duration);

        return  mToast;
    }
}
