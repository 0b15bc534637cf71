/*
 * EventPool calls doNext; onEventNext is the hook an implementation delivers through.
 */
package com.talnoLin.lib_corn.libs.event;

/**
 * 消息订阅者
 *
 */
public interface Subscriber {
    void doNext(Message msg);
    void onEventNext(Message msg);
}
