/*
 * Wraps one search term in a single mutable string with a plain getter and setter.
 */
package com.talnoLin.lib_corn.entity.home;

/**
 * One of the top searches.
 */
public class HotTopnBean {
    private String hotSearchName;

    public String getHotSearchName() {
        return hotSearchName;
    }

    public void setHotSearchName(String hotSearchName) {
        this.hotSearchName = hotSearchName;
    }
}
