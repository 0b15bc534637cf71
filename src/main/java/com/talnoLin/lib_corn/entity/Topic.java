/*
 * Holds a topic's id and name, and is Serializable.
 */
package com.talnoLin.lib_corn.entity;

import java.io.Serializable;

/**
 * A topic a live report can be tagged with.
 */
public class Topic implements Serializable {
    private String id;
    private String topicName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTopicName() {
        return topicName;
    }

    /**
     * Returns this, so a topic can be created and named in one expression, e.g. new
     * Topic().setTopicName(name); setId does not chain.
     */
    public Topic setTopicName(String topicName) {
        this.topicName = topicName;
        return this;
    }
}
