// Stand-in for Walle's reader (com.meituan.android.walle.WalleChannelReader). Walle reads the
// channel that packaging wrote into the APK's signing block; no such block exists here, so the
// channel is what the installed package declares as the manifest meta-data "walle_channel", or
// null when it declares none (ConfigHelper then falls back to its default).
package com.meituan.android.walle;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public final class WalleChannelReader {
    private static final String META_CHANNEL = "walle_channel";

    private WalleChannelReader() {
    }

    public static ChannelInfo getChannelInfo(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            String channel = info.metaData == null ? null : info.metaData.getString(META_CHANNEL);
            return TextUtils.isEmpty(channel) ? null : new ChannelInfo(channel);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
