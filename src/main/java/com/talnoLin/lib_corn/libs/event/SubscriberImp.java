/*
 * Subclasses supply onEventNext, and EventPool keys its registry on this wrapper object rather
 * than on the wrapped target.
 */
package com.talnoLin.lib_corn.libs.event;

import java.io.Serializable;
import java.lang.ref.WeakReference;

/**
 * Subscriber 实现，弱引用持有目标对象，目标被回收后不再分发消息
 */
public abstract class SubscriberImp <T> implements Subscriber, Serializable {

    protected WeakReference<T> wr;

    public SubscriberImp(T t) {
        wr = new WeakReference<>(t);
    }

    @Override
    public void doNext(Message msg) {
        if (wr.get() != null) {
            onEventNext(msg);
        }
    }

}
