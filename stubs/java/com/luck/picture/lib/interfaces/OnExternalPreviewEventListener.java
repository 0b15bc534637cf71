// Stand-in for PictureSelector's preview callback (com.luck.picture.lib.interfaces).
package com.luck.picture.lib.interfaces;

import com.luck.picture.lib.entity.LocalMedia;

public interface OnExternalPreviewEventListener {
    /** The picture at position was deleted from the preview. */
    void onPreviewDelete(int position);

    /** A long press on media; true when the listener handled it. */
    boolean onLongPressDownload(LocalMedia media);
}
