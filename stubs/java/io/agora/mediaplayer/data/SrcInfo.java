// Stand-in for Agora RTC SDK's io.agora.mediaplayer.data.SrcInfo (a type in the observer's signature).
package io.agora.mediaplayer.data;

public class SrcInfo {
}
