// Stand-in for Easemob IM SDK's com.hyphenate.chat.EMFileMessageBody: base of attachment bodies.
package com.hyphenate.chat;

/**
 * The local IM service keeps attachments on the device, so a file body's local copy is there
 * as soon as the message exists.
 */
public abstract class EMFileMessageBody extends EMMessageBody {

    public enum EMDownloadStatus {
        SUCCESSED
    }

    public EMDownloadStatus downloadStatus() {
        return EMDownloadStatus.SUCCESSED;
    }
}
