// Stand-in for Easemob EaseUI's com.hyphenate.easeui.modules.chat.EaseChatExtendMenu: the input row's extra actions.
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.easeui.modules.chat.interfaces.IChatExtendMenu;

/**
 * A row of items (icon over title); an item's view has the item's id and its click goes to the
 * chat layout with that id.
 */
public class EaseChatExtendMenu extends LinearLayout implements IChatExtendMenu {

    private final EaseChatInputMenu.Listener listener;

    public EaseChatExtendMenu(Context context, EaseChatInputMenu.Listener listener) {
        super(context);
        this.listener = listener;
        setOrientation(HORIZONTAL);
    }

    @Override
    public void clear() {
        removeAllViews();
    }

    @Override
    public void registerMenuItem(String name, int drawableRes, int itemId) {
        Context context = getContext();
        LinearLayout item = new LinearLayout(context);
        item.setId(itemId);
        item.setOrientation(VERTICAL);
        item.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView icon = new ImageView(context);
        icon.setImageResource(drawableRes);
        icon.setDuplicateParentStateEnabled(true);
        TextView title = new TextView(context);
        title.setText(name);
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        item.addView(icon);
        item.addView(title);
        item.setClickable(true);
        item.setOnClickListener(v -> listener.onExtendMenuItemClick(v, itemId));
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
