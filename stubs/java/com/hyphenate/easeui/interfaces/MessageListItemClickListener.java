// Stand-in for Easemob EaseUI's com.hyphenate.easeui.interfaces.MessageListItemClickListener.
package com.hyphenate.easeui.interfaces;

import android.view.View;

import com.hyphenate.chat.EMMessage;

/**
 * Clicks on a chat row. A bubble click that returns false goes on to the row's view holder.
 */
public interface MessageListItemClickListener {

    boolean onBubbleClick(EMMessage message);

    boolean onBubbleLongClick(View v, EMMessage message);

    void onUserAvatarClick(String username);

    void onUserAvatarLongClick(String username);
}
