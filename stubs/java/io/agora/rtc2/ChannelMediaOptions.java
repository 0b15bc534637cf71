// Stand-in for Agora RTC SDK's io.agora.rtc2.ChannelMediaOptions: a connection's publish/subscribe options.
package io.agora.rtc2;

/**
 * A field left null keeps the engine's current setting.
 */
public class ChannelMediaOptions {

    public Boolean autoSubscribeAudio;
    public Boolean autoSubscribeVideo;
    public Boolean publishCameraTrack;
    public Boolean publishScreenCaptureVideo;
    public Boolean publishScreenCaptureAudio;
    public Integer clientRoleType;
    public Integer channelProfile;
}
