/*
 * Callbacks that receive a ResponsePacket after a request succeeds or fails.
 */
package com.talnoLin.lib_corn.libs.net.callback;

import com.talnoLin.lib_corn.libs.net.ResponsePacket;

public interface HttpRequestListener<T> {

    void requestSuccess(ResponsePacket<T> packet);

    void requestFailed(ResponsePacket<T> packet);

}
