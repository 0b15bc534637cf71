/*
 * Callback contract with one no-argument method, run when the click happens.
 */
package com.talnoLin.chat;

public interface MsgClickListener {
    void onClick();
}
