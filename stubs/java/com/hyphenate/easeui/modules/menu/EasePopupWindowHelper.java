// Stand-in for Easemob EaseUI's com.hyphenate.easeui.modules.menu.EasePopupWindowHelper.
package com.hyphenate.easeui.modules.menu;

import android.content.Context;
import android.view.View;

import com.example.chat.R;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Builds the long-press menu of a chat row: initMenu starts it afresh (with the kit's copy,
 * delete and recall items unless the chat layout turned them off), items are added, show opens it
 * under the row ordered by their order.
 */
public class EasePopupWindowHelper {

    private final List<MenuItemBean> items = new ArrayList<>();
    private EasePopupWindow popupWindow;
    private boolean showDefaultItems = true;
    private boolean outsideTouchable;
    private EasePopupWindow.OnPopupWindowItemClickListener itemClickListener;
    private EasePopupWindow.OnPopupWindowDismissListener dismissListener;

    public void setShowDefaultItems(boolean showDefaultItems) {
        this.showDefaultItems = showDefaultItems;
    }

    public void initMenu(Context context) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow = new EasePopupWindow(context);
        items.clear();
        itemClickListener = null;
        dismissListener = null;
        if (showDefaultItems) {
            items.add(new MenuItemBean(0, R.id.action_chat_copy, 1, context.getString(R.string.ease_action_copy)));
            items.add(new MenuItemBean(0, R.id.action_chat_delete, 2, context.getString(R.string.ease_action_delete)));
            items.add(new MenuItemBean(0, R.id.action_chat_recall, 3, context.getString(R.string.ease_action_recall)));
        }
    }

    public void addItemMenu(MenuItemBean item) {
        items.add(item);
    }

    public void setOutsideTouchable(boolean touchable) {
        outsideTouchable = touchable;
    }

    public void setOnPopupMenuItemClickListener(EasePopupWindow.OnPopupWindowItemClickListener listener) {
        itemClickListener = listener;
    }

    public void setOnPopupMenuDismissListener(EasePopupWindow.OnPopupWindowDismissListener listener) {
        dismissListener = listener;
    }

    public void show(View parent, View anchor) {
        if (popupWindow == null) {
            initMenu(anchor.getContext());
        }
        List<MenuItemBean> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparingInt(MenuItemBean::getOrder));
        popupWindow.setItems(sorted, itemClickListener, dismissListener);
        popupWindow.setOutsideTouchable(outsideTouchable);
        popupWindow.showAsDropDown(anchor);
    }
}
