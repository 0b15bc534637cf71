// Stand-in for Easemob EaseUI's com.hyphenate.easeui.modules.menu.MenuItemBean: one popup menu item.
package com.hyphenate.easeui.modules.menu;

public class MenuItemBean {

    private final int itemId;
    private final int order;
    private final String title;

    public MenuItemBean(int groupId, int itemId, int order, String title) {
        this.itemId = itemId;
        this.order = order;
        this.title = title;
    }

    public int getItemId() {
        return itemId;
    }

    public int getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }
}
