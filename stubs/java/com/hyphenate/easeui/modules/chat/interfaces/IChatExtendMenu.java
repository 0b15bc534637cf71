// Stand-in for Easemob EaseUI's com.hyphenate.easeui.modules.chat.interfaces.IChatExtendMenu.
package com.hyphenate.easeui.modules.chat.interfaces;

public interface IChatExtendMenu {

    void clear();

    void registerMenuItem(String name, int drawableRes, int itemId);
}
