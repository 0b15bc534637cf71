// Stand-in for Easemob EaseUI's com.hyphenate.easeui.modules.chat.EaseChatInputMenu: input row plus extend menu.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.hyphenate.easeui.modules.chat.interfaces.IChatExtendMenu;
import com.hyphenate.easeui.modules.chat.interfaces.IChatPrimaryMenu;

/**
 * The extend menu is hidden until the input row's "more" button opens it.
 */
public class EaseChatInputMenu extends LinearLayout {

    /** What the input menu tells its chat layout. */
    interface Listener {
        void onSendMessage(String content);

        void onExtendMenuItemClick(View view, int itemId);

        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    private final EaseChatPrimaryMenu primaryMenu;
    private final EaseChatExtendMenu extendMenu;

    EaseChatInputMenu(Context context, Listener listener) {
        super(context);
        setOrientation(VERTICAL);
        extendMenu = new EaseChatExtendMenu(context, listener);
        extendMenu.setVisibility(GONE);
        primaryMenu = new EaseChatPrimaryMenu(context, listener,
                () -> extendMenu.setVisibility(extendMenu.getVisibility() == VISIBLE ? GONE : VISIBLE));
        addView(primaryMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(extendMenu, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public IChatPrimaryMenu getPrimaryMenu() {
        return primaryMenu;
    }

    public IChatExtendMenu getChatExtendMenu() {
        return extendMenu;
    }
}
