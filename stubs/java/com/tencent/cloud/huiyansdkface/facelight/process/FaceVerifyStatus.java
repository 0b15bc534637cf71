// Stand-in for the Tencent face-check SDK's verification status types
// (com.tencent.cloud.huiyansdkface.facelight.process).
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    /** The kind of liveness check asked for. */
    public enum Mode {
        GRADE
    }
}
