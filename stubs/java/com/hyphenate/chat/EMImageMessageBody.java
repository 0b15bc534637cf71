// Stand-in for Easemob IM SDK's com.hyphenate.chat.EMImageMessageBody.
package com.hyphenate.chat;

import android.net.Uri;

/**
 * The picture stays where it is on the device: the local path is the file's path (or the content
 * uri), the remote url the uri the service serves it by, the thumbnail the same file.
 */
public class EMImageMessageBody extends EMFileMessageBody {

    private final String localUrl;
    private final String remoteUrl;

    EMImageMessageBody(Uri imageUri, boolean sendOriginalImage) {
        String scheme = imageUri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            localUrl = imageUri.getPath();
            remoteUrl = Uri.fromFile(new java.io.File(localUrl)).toString();
        } else {
            localUrl = imageUri.toString();
            remoteUrl = localUrl;
        }
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String thumbnailLocalPath() {
        return localUrl;
    }

    public EMDownloadStatus thumbnailDownloadStatus() {
        return EMDownloadStatus.SUCCESSED;
    }
}
