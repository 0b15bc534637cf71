// Stand-in for Agora RTC SDK's io.agora.rtc2.ScreenCaptureParameters.
package io.agora.rtc2;

public class ScreenCaptureParameters {

    public static class VideoCaptureParameters {
        public int width;
        public int height;
        public int framerate;
    }

    public boolean captureAudio;
    /**
     * The stub engine reads none of these values, where the SDK captures at the given size and
     * frame rate.
     */
    public VideoCaptureParameters videoCaptureParameters = new VideoCaptureParameters();
}
