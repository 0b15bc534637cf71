// Stand-in for Agora RTC SDK's io.agora.rtc2.RtcConnection: a further connection (channel + own uid).
package io.agora.rtc2;

public class RtcConnection {

    public String channelId;
    public int localUid;
}
