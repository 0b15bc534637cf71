package com.talnoLin.lib_corn.entity.my;

import com.talnoLin.lib_corn.entity.PageListBody;

/**
 * A page of fans or followed users; permission is "NORMAL" when the list may be shown.
 */
public class FansOrFollowDTO {
    private String permission;
    private PageListBody<PersonInfo> page;

    public String getPermission() {
        return permission;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public PageListBody<PersonInfo> getPage() {
        return page;
    }

    public void setPage(PageListBody<PersonInfo> page) {
        this.page = page;
    }
}
