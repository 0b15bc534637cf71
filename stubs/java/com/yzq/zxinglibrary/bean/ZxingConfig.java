// Stand-in for the zxing library's scanner settings (com.yzq.zxinglibrary.bean.ZxingConfig),
// passed to CaptureActivity as the extra "zxingConfig".
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {
    /** Whether the camera scans the whole frame or only inside the box; no camera here. */
    public void setFullScreenScan(boolean fullScreenScan) {
    }
}
