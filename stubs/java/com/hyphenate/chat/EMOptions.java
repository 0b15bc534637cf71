// Stand-in for Easemob IM SDK's com.hyphenate.chat.EMOptions: the client settings, kept as given.
package com.hyphenate.chat;

public class EMOptions {

    boolean autoLogin = true;
    boolean acceptInvitationAlways = true;
    boolean autoTransferMessageAttachments = true;
    boolean autoDownloadThumbnail = true;
    boolean requireAck = true;
    boolean requireDeliveryAck = false;

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    public void setAcceptInvitationAlways(boolean value) {
        this.acceptInvitationAlways = value;
    }

    public void setAutoTransferMessageAttachments(boolean value) {
        this.autoTransferMessageAttachments = value;
    }

    public void setAutoDownloadThumbnail(boolean value) {
        this.autoDownloadThumbnail = value;
    }

    public void setRequireAck(boolean value) {
        this.requireAck = value;
    }

    public void setRequireDeliveryAck(boolean value) {
        this.requireDeliveryAck = value;
    }
}
