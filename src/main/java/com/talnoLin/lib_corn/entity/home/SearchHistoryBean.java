package com.talnoLin.lib_corn.entity.home;

/**
 * One entry of the server-side search history.
 */
public class SearchHistoryBean {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
