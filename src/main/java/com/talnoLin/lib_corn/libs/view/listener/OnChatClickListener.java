/*
 * Single-method callback that receives a clicked chat entry's message body and message type, both
 * as strings.
 */
package com.talnoLin.lib_corn.libs.view.listener;

/**
 * 聊天窗通用item点击监听
 */
public interface OnChatClickListener {
    void onClick(String messageBody, String messageType);
}
