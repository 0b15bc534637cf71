/*
 * Publishes string-keyed messages to registered subscribers through a process-wide singleton. Each
 * subscriber is mapped to the list of "what" strings it accepts, and push delivers a message to
 * every subscriber whose list contains the message's what. Delivery runs synchronously on the
 * caller's thread unless the message asks for the main thread and the caller is not on it. In that
 * case it is posted to a Handler on the main looper, and that Handler exists only after init has
 * run. Registration, unregistration and pushing all hold the same instance lock.
 */
package com.talnoLin.lib_corn.libs.event;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.threadpool.RunnableException;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 事件池，用来执行消息的传递以及通知
 */
public class EventPool {
    private static EventPool instance;

    /**
     * Lazily creates the single instance under the class lock, so concurrent first calls share one
     * pool.
     */
    public static EventPool getDefault() {
        synchronized (EventPool.class) {
            if (instance == null) {
                instance = new EventPool();
            }
        }
        return instance;
    }

    /**
     * Registering the same subscriber again replaces its earlier list instead of merging with it.
     * An empty what list never matches anything.
     */
    private Map<Subscriber, List<String>> pool = new HashMap<>();

    private Handler poolHandler;

    public static final String TAG = "EventPool";

    public void init(Context context) {
        Logger.i(TAG, "init");
        poolHandler = new Handler(context.getMainLooper());
    }

    public void register(Subscriber sub, String... what) {
        synchronized (this) {
            if (sub == null) {
                Logger.w(TAG, "register JCSubscriber is null");
                return;
            }
            pool.put(sub, Arrays.asList(what));
            Logger.i(TAG, "register wait is ", pool.get(sub));
        }
    }

    public void push(String what) {
        if (what == null) {
            Logger.w(TAG, "push wait is null");
            return;
        }
        Logger.i(TAG, "push what is ", what);
        push(new Message().setWhat(what));
    }

    /**
     * The tag travels with the message but plays no part in matching; only what is compared.
     */
    public void push(String what, String tag) {
        if (what == null && tag == null) {
            Logger.w(TAG, "push wait or tag is null");
            return;
        }
        Logger.i(TAG, "push what is ", what);
        push(new Message().setWhat(what).setTag(tag));
    }

    public void push(String what, boolean mainThread) {
        if (what == null) {
            Logger.w(TAG, "push wait is null");
            return;
        }
        Logger.i(TAG, "push what is ", what);
        push(new Message().setWhat(what).setMainThread(mainThread));
    }

    public void push(Message msg) {
        synchronized (this) {
            if (msg == null) {
                Logger.w(TAG, "push msg is null");
                return;
            }
            if (msg.isLog()) {
                Logger.d(TAG, "push ", msg.toString());
            }
            // Iterates over a copy of the map. A subscriber that registers or unregisters from
            // inside a synchronous doNext re-enters this reentrant lock and changes pool, and the
            // copy keeps that change from breaking the loop.
            Map<Subscriber, List<String>> tempPool = new HashMap<>();
            tempPool.putAll(pool);
            for (Iterator<Map.Entry<Subscriber, List<String>>> it = tempPool.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry<Subscriber, List<String>> entry = it.next();
                // Matching is exact string equality on what.
                if (entry.getValue() != null && entry.getValue() != null && entry.getValue().contains(msg.getWhat())) {
                    toPush(entry.getKey(), msg);
                }
            }
            tempPool.clear();
        }
    }

    private void toPush(Subscriber subscriber, Message msg) {
        if (subscriber != null) {
            if (!msg.isMainThread() || isMainThread()) {
                // On the main thread, or without the main-thread flag, delivery is synchronous and
                // still holds the pool lock.
                subscriber.doNext(msg);
            } else if (msg.isMainThread() && !isMainThread()) {
                // Requires init to have created poolHandler; the subscriber is held only weakly
                // until the posted task runs.
                poolHandler.post(new MainThereadRunnable(subscriber, msg));
            }
        }
    }

    static class MainThereadRunnable extends com.talnoLin.lib_corn.libs.threadpool.Runnable {
        /**
         * A weak reference keeps a posted message from holding the subscriber alive; the message
         * itself is held until delivery. Delivery is skipped if the subscriber has been collected
         * by the time this runs.
         */
        private WeakReference<Subscriber> mSubscriber;
        private Message mMessage;

        public MainThereadRunnable(Subscriber subscriber, Message msg) {
            this.mSubscriber = new WeakReference<Subscriber>(subscriber);
            this.mMessage = msg;
        }

        @Override
        public void runing() throws RunnableException {
            if (mSubscriber != null && mSubscriber.get() != null && mMessage != null) {
                mSubscriber.get().doNext(mMessage);
            }
        }
    }

    private boolean isMainThread() {
        // A thread with no looper gives null here, so it counts as a non-main thread.
        return Looper.getMainLooper() == Looper.myLooper();
    }

    public void unregister(Subscriber sub) {
        synchronized (this) {
            if (sub == null) {
                Logger.w(TAG, "unregister JCSubscriber is null");
                return;
            }
            // Messages already posted to the main thread are still delivered after removal if the
            // subscriber is still reachable.
            pool.remove(sub);
        }
    }

}
