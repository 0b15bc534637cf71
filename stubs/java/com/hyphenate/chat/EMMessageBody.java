// Stand-in for Easemob IM SDK's com.hyphenate.chat.EMMessageBody: base of the message bodies.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
