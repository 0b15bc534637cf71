// Stand-in for Agora RTC SDK's io.agora.mediaplayer.data.PlayerUpdatedInfo (a type in the observer's signature).
package io.agora.mediaplayer.data;

public class PlayerUpdatedInfo {
}
