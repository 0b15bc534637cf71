/*
 * Serializable bundle used to resume playback of a cloud recording: the record, a play position
 * and a speed, all passed around as a single object.
 */
package com.talnoLin.live.base;

import com.talnoLin.lib_corn.entity.CloudRecord;

import java.io.Serializable;

public class PlayBackInfo implements Serializable {

    private CloudRecord cloudRecord;
    private long playPosition;
    /**
     * Starts at 100 until setPlaySpeed changes it. Neither this field nor playPosition has a unit
     * defined here.
     */
    private int playSpeed = 100; //播放倍速

    public CloudRecord getCloudRecord() {
        return cloudRecord;
    }


    public void setCloudRecord(CloudRecord cloudRecord) {
        this.cloudRecord = cloudRecord;
    }

    public long getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(long playPosition) {
        this.playPosition = playPosition;
    }

    public int getPlaySpeed() {
        return playSpeed;
    }

    public void setPlaySpeed(int playSpeed) {
        this.playSpeed = playSpeed;
    }

}
