/*
 * Pairs a channel id with its display name as two mutable strings, with no checks on either.
 */
package com.talnoLin.lib_corn.entity.home;

/**
 * A channel tab of the live list.
 */
public class ChannelBean {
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
