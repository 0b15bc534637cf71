// Stand-in for Easemob EaseUI's com.hyphenate.easeui.utils.EaseCompat.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class EaseCompat {

    /**
     * The uri by which another app (the camera) is given the file: its file uri.
     */
    public static Uri getUriForFile(Context context, File file) {
        return Uri.fromFile(file);
    }
}
