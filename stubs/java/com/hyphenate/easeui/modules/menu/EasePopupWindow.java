// Stand-in for Easemob EaseUI's com.hyphenate.easeui.modules.menu.EasePopupWindow: the long-press menu.
package com.hyphenate.easeui.modules.menu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

/**
 * A column of item titles; a click goes to the item listener, and the menu closes when it takes
 * the click.
 */
public class EasePopupWindow extends PopupWindow {

    public interface OnPopupWindowItemClickListener {
        boolean onMenuItemClick(MenuItemBean item);
    }

    public interface OnPopupWindowDismissListener {
        void onDismiss(PopupWindow menu);
    }

    private final Context context;
    private final LinearLayout list;

    public EasePopupWindow(Context context) {
        super(context);
        this.context = context;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.rgb(0x42, 0x42, 0x42)));
        setFocusable(true);
    }

    void setItems(List<MenuItemBean> items, OnPopupWindowItemClickListener itemClickListener,
                  OnPopupWindowDismissListener dismissListener) {
        list.removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
        for (MenuItemBean item : items) {
            TextView title = new TextView(context);
            title.setText(item.getTitle());
            title.setTextColor(Color.WHITE);
            title.setPadding(padding * 2, padding, padding * 2, padding);
            title.setOnClickListener(v -> {
                if (itemClickListener != null && itemClickListener.onMenuItemClick(item)) {
                    dismiss();
                }
            });
            list.addView(title);
        }
        setOnDismissListener(() -> {
            if (dismissListener != null) {
                dismissListener.onDismiss(this);
            }
        });
    }
}
