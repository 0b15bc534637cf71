package com.talnoLin.chat.sdk;

/**
 *  聊天室监听类
 */
public class IMChatRoomChangeListener{
}
