// Stand-in for the Tencent face-check SDK's result (com.tencent.cloud.huiyansdkface.facelight.api.result).
package com.tencent.cloud.huiyansdkface.facelight.api.result;

import java.io.Serializable;

public class WbFaceVerifyResult implements Serializable {
    private final boolean success;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, WbFaceError error) {
        this.success = success;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    /** Why the check failed; null when it passed. */
    public WbFaceError getError() {
        return error;
    }
}
