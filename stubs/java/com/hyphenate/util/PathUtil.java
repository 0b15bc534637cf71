// Stand-in for Easemob IM SDK's com.hyphenate.util.PathUtil: where the IM client keeps its files.
package com.hyphenate.util;

import com.hyphenate.chat.EMClient;

import java.io.File;

public class PathUtil {

    private static final PathUtil INSTANCE = new PathUtil();

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The image folder of the signed-in user in the app's files (not created here).
     */
    public File getImagePath() {
        File root = new File(EMClient.getInstance().getContext().getFilesDir(), "hyphenate");
        String user = EMClient.getInstance().getCurrentUser();
        return new File(new File(root, user == null ? "anonymous" : user), "image");
    }
}
