/*
 * Same no-argument click callback shape as MsgClickListener, kept as its own type.
 */
package com.talnoLin.chat;

public interface NoticeClickListener {
    void onClick();
}
