// Stand-in for Easemob EaseUI's com.hyphenate.easeui.constants.EaseConstant: the kit's argument keys.
package com.hyphenate.easeui.constants;

public interface EaseConstant {

    /** EaseChatFragment's arguments: the conversation id and its chat type. */
    String EXTRA_CONVERSATION_ID = "conversationId";
    String EXTRA_CHAT_TYPE = "chatType";

    int CHATTYPE_SINGLE = 1;
    int CHATTYPE_GROUP = 2;
    int CHATTYPE_CHATROOM = 3;
}
