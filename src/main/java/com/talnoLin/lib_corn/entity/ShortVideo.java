/*
 * Holds three independent on/off states behind plain getters and setters. Each starts false until
 * set, and nothing here keeps them consistent with one another.
 */
package com.talnoLin.lib_corn.entity;

/**
 * A short video page: like, follow and collection states.
 */
public class ShortVideo {
    private boolean like;
    private boolean follow;
    private boolean collection;

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public boolean isCollection() {
        return collection;
    }

    public void setCollection(boolean collection) {
        this.collection = collection;
    }
}
