// Stand-in for Easemob EaseUI's com.hyphenate.easeui.modules.chat.EaseInputMenuStyle.
package com.hyphenate.easeui.modules.chat;

/**
 * ALL shows the voice button of the input row, DISABLE_VOICE hides it.
 */
public enum EaseInputMenuStyle {
    ALL, DISABLE_VOICE
}
