// Stand-in for Easemob EaseUI's com.hyphenate.easeui.modules.chat.interfaces.IChatPrimaryMenu.
package com.hyphenate.easeui.modules.chat.interfaces;

import com.hyphenate.easeui.modules.chat.EaseInputMenuStyle;

/**
 * This stub declares only the style setter, while EaseUI's interface declares more.
 */
public interface IChatPrimaryMenu {

    void setMenuShowType(EaseInputMenuStyle style);
}
