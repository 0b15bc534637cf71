package com.talnoLin.lib_corn.entity;

/**
 * A channel a live report can be published in.
 */
public class Channel {
    private String id;
    private String channelName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
