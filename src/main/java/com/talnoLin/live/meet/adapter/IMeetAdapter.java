/*
 * Groups click callbacks for message items; OnClickMessage.clickName receives the EMMessage whose
 * name was tapped.
 */
package com.talnoLin.live.meet.adapter;

import com.hyphenate.chat.EMMessage;

public interface IMeetAdapter{

    /**
     * 点击消息内容的处理
     */
    interface OnClickMessage {
        /**
         * 点击名称
         */
        void clickName(EMMessage message);
    }

}
