// Stand-in for Agora RTC SDK's io.agora.rtc2.video.BeautyOptions (the engine does not use it).
package io.agora.rtc2.video;

public class BeautyOptions {
}
