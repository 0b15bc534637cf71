/*
 * Shows a titled dialog listing PublicSelect rows in one of three row layouts and reports taps to
 * an OnSelectListener. Callers fill the list through addItem or setList and set colours, title and
 * close-icon options before showing. onCreate then builds the Adapter over that list and wires the
 * row and close clicks, and onStart redraws the rows and applies the title and visibility
 * settings. A row tap goes through the listener, and a true result makes that row the only
 * selected one; in style 3 the switch icon instead toggles just its own row. The selection flags
 * on the list items are the state read and written by selectTag, the click handlers and the row
 * binders.
 */
package com.talnoLin.lib_corn.libs.view;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.lib_corn.R;
import com.example.lib_corn.databinding.DialogPublicSelectBinding;
import com.example.lib_corn.databinding.ItemPublicSelectStyle2Binding;
import com.example.lib_corn.databinding.ItemPublicSelectStyle3Binding;
import com.example.lib_corn.databinding.ItemPublicSelectStyleBinding;
import com.talnoLin.lib_corn.entity.PublicSelect;
import com.talnoLin.lib_corn.libs.view.listener.OnViewItemClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.ItemDecoration;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseAdapter;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.view.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class PublicSelectStyleDialog extends BaseDialog<DialogPublicSelectBinding> {
    /**
     * Rows shown by the dialog; each item's select flag decides how its row is drawn.
     */
    private List<PublicSelect> list = new ArrayList<>();
    private OnSelectListener onSelectListener;
    private String title = "";
    private boolean isShowTop = true;//是否显示顶部分割线
    /**
     * Fallback text colours for selected and unselected rows, used when an item's own select
     * colour is -1; both start as white.
     */
    private int selectColor = Color.WHITE;
    private int color = Color.WHITE;
    private Adapter adapter;
    public final static int STYLE_1 = 1;
    public final static int STYLE_2 = 2;
    public final static int STYLE_3 = 3;
    /**
     * Only STYLE_1 and STYLE_2 are matched by value; any other number, not just STYLE_3, gets the
     * style 3 layout.
     */
    private int style = PublicSelectStyleDialog.STYLE_1;//样式
    /**
     * When true, a row tap closes the dialog whatever the listener returns, even when no listener
     * is set.
     */
    private boolean selectDismiss;//选择之后是否关闭弹窗
    private boolean enabledCloseIcon;//是否使用关闭叉叉

    public PublicSelectStyleDialog() {
    }

    /**
     * Sets the row layout and tap-to-close behaviour up front; the no-argument constructor keeps
     * style 1 and leaves the dialog open after a tap.
     */
    public PublicSelectStyleDialog(int style, boolean selectDismiss) {
        this.style = style;
        this.selectDismiss = selectDismiss;
    }

    @Override
    public DialogPublicSelectBinding getViewBinding(LayoutInflater inflater) {
        return DialogPublicSelectBinding.inflate(inflater);
    }

    /**
     * Marks every item whose tag matches as selected and clears all others, so several items that
     * share a tag all end up selected. A String tag is compared with StringUtils.equals; any other
     * tag, including null, is compared by reference with ==. Rows are redrawn only while the
     * dialog is showing; otherwise the new flags appear at the next onStart.
     */
    public void selectTag(Object tag) {
        for (int j = 0; j < list.size(); j++) {
            if (tag instanceof String) {//判断tag的类型为string时
                if (StringUtils.equals((String) list.get(j).getTag(), (String) tag)) {
                    list.get(j).setSelect(true);
                } else {
                    list.get(j).setSelect(false);
                }
            } else {
                if (list.get(j).getTag() == tag) {
                    list.get(j).setSelect(true);
                } else {
                    list.get(j).setSelect(false);
                }
            }
        }
        if (adapter != null && isShowing()){
            adapter.notifyData();
        }
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        // The adapter is built from the list object the field holds at this point, so items are
        // expected to be in place before the dialog is created.
        adapter = new Adapter(list);
        adapter.setOnViewItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object obj, int position) {
                if (onSelectListener != null) {
                    // The listener decides whether the tap counts: true makes this row the only
                    // selected one and redraws, false leaves every flag unchanged. Without a
                    // listener no selection changes.
                    boolean check = onSelectListener.onClick(list.get(position));
                    if (check) {
                        for (int i = 0; i < list.size(); i++) {
                            if (i == position) {
                                list.get(i).setSelect(true);
                            } else {
                                list.get(i).setSelect(false);
                            }
                        }
                        adapter.notifyData();
                    }
                }
                // Closing happens after the listener call and regardless of its result.
                if (selectDismiss){
                    dismiss();
                }
            }
        });
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Rows are separated by 1dp dividers in a fixed colour, converted to pixels for the
        // current screen density.
        viewBinding.recyclerview.addItemDecoration(new ItemDecoration(getContext(), 0, DensityUtils.dip2px(getActivity(), 1), Color.parseColor("#F7F7FC")));
        viewBinding.recyclerview.setAdapter(adapter);
        // close2 and close1 both only dismiss; onStart decides which of them is visible.
        viewBinding.close2.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                dismiss();
            }
        });
        viewBinding.close1.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                dismiss();
            }
        });
    }

    public void addItem(PublicSelect publicSelect) {
        list.add(publicSelect);
    }

    public void clean() {
        list.clear();
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public void setSelectColor(int selectColor) {
        this.selectColor = selectColor;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowTop() {
        return isShowTop;
    }

    public void setShowTop(boolean showTop) {
        isShowTop = showTop;
    }

    public void setEnabledCloseIcon(boolean enabledCloseIcon) {
        this.enabledCloseIcon = enabledCloseIcon;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on onCreate having built the adapter; refreshing here shows selection changes
        // made while the dialog was hidden, such as through selectTag.
        adapter.notifyData();
        // enabledCloseIcon true shows close1 and hides close2 and viewLine; false shows the
        // reverse.
        viewBinding.close1.setVisibility(enabledCloseIcon ? View.VISIBLE : View.GONE);
        viewBinding.viewLine.setVisibility(enabledCloseIcon ? View.GONE : View.VISIBLE);
        viewBinding.close2.setVisibility(enabledCloseIcon ? View.GONE : View.VISIBLE);
        viewBinding.topLine.setVisibility(isShowTop ? View.VISIBLE : View.GONE);
        viewBinding.title.setText(title);
    }

    /**
     * Replaces the list reference the dialog reads from; later calls to clean and addItem act on
     * this new list.
     */
    public void setList(List<PublicSelect> list) {
        this.list = list;
    }

    /**
     * Picks one row layout for the whole list from the dialog's style and binds each item through
     * the matching holder.
     */
    public class Adapter extends BaseAdapter<List<PublicSelect>> {
        public Adapter(List<PublicSelect> data) {
            super(data);
        }

        @Override
        public ViewHolder onContenCreateViewHolder(ViewGroup parent, int contenItemViewType, int position) {
            // Every row gets the same layout, chosen from style when the holder is created rather
            // than per item.
            if (style == STYLE_1) {
                return new StyleHolder(ItemPublicSelectStyleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            } else if (style == STYLE_2) {
                return new Style2Holder(ItemPublicSelectStyle2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            } else {
                return new Style3Holder(ItemPublicSelectStyle3Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
        }

        @Override
        public void onBindContenViewHolder(ViewHolder holder, int position) {
            PublicSelect data = getData().get(position);
            // The instanceof chain matches the holder types made in onContenCreateViewHolder; a
            // holder of any other type is left unbound.
            if (holder instanceof StyleHolder) {
                ((StyleHolder) holder).bindData(data);
            } else if (holder instanceof Style2Holder) {
                ((Style2Holder) holder).bindData(data);
            } else if (holder instanceof Style3Holder) {
                ((Style3Holder) holder).bindData(data);
            }
        }

        @Override
        public int getContenItemCount() {
            return getData().size();
        }

        public class StyleHolder extends ViewHolder<ItemPublicSelectStyleBinding> {
            public StyleHolder(ItemPublicSelectStyleBinding viewBinding) {
                super(viewBinding);
            }

            /**
             * The root view itself is the text view. A selected row is bold and uses the item's
             * select colour unless it is -1, in which case the dialog's selectColor applies;
             * Color.WHITE is also -1 as an int, so a white item select colour takes the same
             * fallback.
             */
            public void bindData(PublicSelect item) {
                viewBinding.getRoot().setText(item.getName());
                if (item.isSelect()) {
                    viewBinding.getRoot().setTypeface(Typeface.DEFAULT_BOLD);
                    if (item.getSelectColor() != -1) {
                        viewBinding.getRoot().setTextColor(item.getSelectColor());
                    } else {
                        viewBinding.getRoot().setTextColor(selectColor);
                    }
                } else {
                    viewBinding.getRoot().setTypeface(Typeface.DEFAULT);
                    if (item.getSelectColor() != -1) {
                        viewBinding.getRoot().setTextColor(item.getColor());
                    } else {
                        viewBinding.getRoot().setTextColor(color);
                    }
                }
            }
        }

        public class Style2Holder extends ViewHolder<ItemPublicSelectStyle2Binding> {
            public Style2Holder(ItemPublicSelectStyle2Binding viewBinding) {
                super(viewBinding);
            }

            /**
             * Like the style 1 row, but selection is shown by the imgSelect check icon instead of
             * bold text; text colour follows the same -1 fallback.
             */
            public void bindData(PublicSelect item) {
                viewBinding.tvName.setText(item.getName());
                if (item.isSelect()) {
                    viewBinding.imgSelect.setVisibility(View.VISIBLE);
                    if (item.getSelectColor() != -1) {
                        viewBinding.tvName.setTextColor(item.getSelectColor());
                    } else {
                        viewBinding.tvName.setTextColor(selectColor);
                    }
                } else {
                    viewBinding.imgSelect.setVisibility(View.GONE);
                    if (item.getSelectColor() != -1) {
                        viewBinding.tvName.setTextColor(item.getColor());
                    } else {
                        viewBinding.tvName.setTextColor(color);
                    }
                }
            }
        }

        public class Style3Holder extends ViewHolder<ItemPublicSelectStyle3Binding> {
            public Style3Holder(ItemPublicSelectStyle3Binding viewBinding) {
                super(viewBinding);
                // Tapping the switch icon toggles only this row, so several rows can be on at
                // once, unlike a row tap, which selects exactly one. The listener is told
                // afterwards and its return value is ignored.
                viewBinding.imgSelect.setOnClickListener(new OnViewSafeClickListener() {
                    @Override
                    public void onSafeClick(View view) {
                        // The position is read at click time so the holder maps to the item it
                        // currently shows; a null result ends the click with no change.
                        PublicSelect publicSelect = ListUtils.get(Adapter.this.getData(), getBindingAdapterPosition());
                        if (publicSelect == null) {
                            return;
                        }
                        publicSelect.setSelect(!publicSelect.isSelect());
                        adapter.notifyData();
                        if (onSelectListener != null) {
                            onSelectListener.onClick(publicSelect);
                        }
                    }
                });
            }

            /**
             * Selection is shown as an on or off switch image, with text colour following the same
             * -1 fallback as the other styles.
             */
            public void bindData(PublicSelect item) {
                viewBinding.tvName.setText(item.getName());
                if (item.isSelect()) {
                    viewBinding.imgSelect.setImageResource(R.mipmap.icon_public_select_switch_in);
                    if (item.getSelectColor() != -1) {
                        viewBinding.tvName.setTextColor(item.getSelectColor());
                    } else {
                        viewBinding.tvName.setTextColor(selectColor);
                    }
                } else {
                    viewBinding.imgSelect.setImageResource(R.mipmap.icon_public_select_switch_un);
                    if (item.getSelectColor() != -1) {
                        viewBinding.tvName.setTextColor(item.getColor());
                    } else {
                        viewBinding.tvName.setTextColor(color);
                    }
                }
            }
        }
    }

    /**
     * Receives the tapped item; the boolean result is used only for row taps, where true makes
     * that item the single selection.
     */
    public interface OnSelectListener {
        boolean onClick(PublicSelect publicSelect);
    }
}
