// Stand-in for Agora RTC SDK's io.agora.rtc2.video.VideoCanvas: the view a video is drawn in.
package io.agora.rtc2.video;

import android.view.View;

public class VideoCanvas {

    public View view;
    public int uid;
    /** Constants.VideoSourceType value; the camera unless given. */
    public int sourceType;
    public int mediaPlayerId;

    public VideoCanvas(View view, int renderMode, int mirrorMode, int uid) {
        this.view = view;
        this.uid = uid;
    }

    public VideoCanvas(View view, int renderMode, int mirrorMode, int sourceType, int mediaPlayerId, int uid) {
        this(view, renderMode, mirrorMode, uid);
        this.sourceType = sourceType;
        this.mediaPlayerId = mediaPlayerId;
    }
}
