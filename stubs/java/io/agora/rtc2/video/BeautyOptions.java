// Stand-in for Agora RTC SDK's io.agora.rtc2.video.BeautyOptions (the engine keeps what it is given).
package io.agora.rtc2.video;

public class BeautyOptions {
}
