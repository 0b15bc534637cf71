/*
 * Broadcasts each live-channel event to every registered LiveChannelListener, acting itself as one
 * listener so the channel needs to hold only this object. Each callback loops over the shared list
 * in the order listeners were added, skips null entries and passes its arguments through
 * unchanged; destroy drops all registrations at once.
 */
package com.talnoLin.live.logic.listener;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveChannelListenerHelper implements LiveChannelListener {

    /**
     * Copy-on-write storage means each loop runs over a snapshot, so registering or clearing
     * during a callback only takes effect for the next event; the same listener added twice is
     * notified twice.
     */
    private List<LiveChannelListener> listeners = Collections.synchronizedList((new CopyOnWriteArrayList<LiveChannelListener>()));

    public void addListener(LiveChannelListener l) {
        listeners.add(l);
    }

    public void destroy() {
        listeners.clear();
    }

    @Override
    public void onLinkStatus() {
        // A listener that throws ends this loop early, and the exception reaches whoever called
        // the helper.
        for (LiveChannelListener l : listeners) {
            if (l != null) {
                l.onLinkStatus();
            }
        }
    }

    @Override
    public void onShareScreen() {
        for (LiveChannelListener l : listeners) {
            if (l != null) {
                l.onShareScreen();
            }
        }
    }

    @Override
    public void onLinkUserInfoChange() {
        for (LiveChannelListener l : listeners) {
            if (l != null) {
                l.onLinkUserInfoChange();
            }
        }
    }

    @Override
    public void onLinkViewChange() {
        for (LiveChannelListener l : listeners) {
            if (l != null) {
                l.onLinkViewChange();
            }
        }
    }

    @Override
    public void onLinkMaxActiveSpeaker(int uid) {
        for (LiveChannelListener l : listeners) {
            if (l != null) {
                l.onLinkMaxActiveSpeaker(uid);
            }
        }
    }

    @Override
    public void onLinkActiveSpeaker(List<Integer> uid) {
        // The same List instance goes to every listener, so a change one listener makes to it is
        // seen by those after it.
        for (LiveChannelListener l : listeners) {
            if (l != null) {
                l.onLinkActiveSpeaker(uid);
            }
        }
    }

    @Override
    public void onLinkRemoteVideoStateChanged(int uid) {
        for (LiveChannelListener l : listeners) {
            if (l != null) {
                l.onLinkRemoteVideoStateChanged(uid);
            }
        }
    }

    @Override
    public void onLinkRemoteAudioStateChanged(int uid) {
        for (LiveChannelListener l : listeners) {
            if (l != null) {
                l.onLinkRemoteAudioStateChanged(uid);
            }
        }
    }

    @Override
    public void onNetworkTxQuality(int qualityVal) {
        for (LiveChannelListener l : listeners) {
            if (l != null) {
                l.onNetworkTxQuality(qualityVal);
            }
        }
    }

    @Override
    public void onNetworkRxQuality(int qualityVal) {
        for (LiveChannelListener l : listeners) {
            if (l != null) {
                l.onNetworkRxQuality(qualityVal);
            }
        }
    }
}
