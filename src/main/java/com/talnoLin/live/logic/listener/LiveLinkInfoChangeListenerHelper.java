/*
 * Relays changes in the link-application count and application list data to every registered
 * LiveLinkInfoChangeListener, in registration order, skipping null entries; destroy removes them
 * all.
 */
package com.talnoLin.live.logic.listener;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveLinkInfoChangeListenerHelper implements LiveLinkInfoChangeListener {


    /**
     * Snapshot iteration lets listeners be added or cleared during a callback without affecting
     * the loop already running.
     */
    private List<LiveLinkInfoChangeListener> listeners = Collections.synchronizedList((new CopyOnWriteArrayList<LiveLinkInfoChangeListener>()));

    public void addListener(LiveLinkInfoChangeListener l) {
        listeners.add(l);
    }

    public void destroy() {
        listeners.clear();
    }

    @Override
    public void OnApplyNumberChange(int applyLinkCount) {
        for (LiveLinkInfoChangeListener l : listeners) {
            if (l != null) {
                l.OnApplyNumberChange(applyLinkCount);
            }
        }
    }

    @Override
    public void onPageDataNotifyData() {
        for (LiveLinkInfoChangeListener l : listeners) {
            if (l != null) {
                l.onPageDataNotifyData();
            }
        }
    }

}
