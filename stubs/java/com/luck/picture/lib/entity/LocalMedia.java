// Stand-in for PictureSelector's picture entry (com.luck.picture.lib.entity.LocalMedia). path is
// how the picture is reached (a content:// uri for the device's pictures, the file of a photo
// taken here, or what the caller set), realPath its file, cutPath the cropped file when a crop
// engine made one.
package com.luck.picture.lib.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    private String realPath;
    private String cutPath;
    private String fileName;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public boolean isCut() {
        return !TextUtils.isEmpty(cutPath);
    }

    /** The cropped file when there is one, else path. */
    public String getAvailablePath() {
        return isCut() ? cutPath : path;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
