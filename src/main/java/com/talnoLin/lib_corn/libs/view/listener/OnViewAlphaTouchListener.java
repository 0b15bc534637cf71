/*
 * Touch listener that sets a view to a configured alpha while it is pressed and puts back its
 * earlier alpha on release or cancel. Both maps are keyed by getId(), so views that share an id
 * share one saved alpha. onTouch always returns false, so the event still goes on to click
 * handling.
 */
package com.talnoLin.lib_corn.libs.view.listener;

import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;

public class OnViewAlphaTouchListener implements View.OnTouchListener {

    private HashMap<Integer, Float> upAlphaMap = new HashMap();

    private HashMap<Integer, Float> downAlphaMap = new HashMap();

    public void setDownAlpha(View view, Float alpha) {
        downAlphaMap.put(view.getId(), alpha);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Saves the alpha the view had before the press so that ACTION_UP or ACTION_CANCEL
                // can restore it.
                upAlphaMap.put(v.getId(), v.getAlpha());
                Float alpha = downAlphaMap.get(v.getId());
                if (alpha != null) {
                    v.setAlpha(alpha);
                } else {
                    // When no down alpha is stored for this id, the view becomes fully opaque
                    // while pressed.
                    v.setAlpha(1f);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (upAlphaMap.get(v.getId()) != null) {
                    v.setAlpha(upAlphaMap.get(v.getId()));
                } else {
                    v.setAlpha(1f);
                }
                break;
            default:
                break;
        }
        return false;
    }

    public void release() {
        upAlphaMap.clear();
        downAlphaMap.clear();
    }
}
