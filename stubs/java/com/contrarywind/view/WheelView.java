// Stand-in for Android-PickerView's wheel (com.contrarywind.view.WheelView), here a plain list:
// the item tapped becomes the current item, shown in the centre colour. Layouts declare it under
// the ids options1..options3, where the picker finds it.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ListView {
    /** Told when the user taps an item. */
    public interface OnItemPickedListener {
        void onItemPicked(WheelView wheel, int index);
    }

    private final List<String> items = new ArrayList<>();
    private int currentItem;
    private float textSize = 18f;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private float lineSpacingMultiplier = 1.6f;
    private OnItemPickedListener pickedListener;
    private final ItemAdapter adapter = new ItemAdapter();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setAdapter(adapter);
        // The library's wheel reports a pick to its OnItemSelectedListener once a scroll settles;
        // this stub reports only taps, through its own listener type.
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setCurrentItem(position);
                if (pickedListener != null) {
                    pickedListener.onItemPicked(WheelView.this, position);
                }
            }
        });
    }

    /**
     * The library's wheel takes its items through setAdapter with a WheelAdapter; this stub takes
     * a plain list of strings.
     */
    public void setItems(List<String> texts) {
        items.clear();
        if (texts != null) {
            items.addAll(texts);
        }
        adapter.notifyDataSetChanged();
        setCurrentItem(currentItem);
    }

    /** Clamped into the items; 0 when there are none. */
    public void setCurrentItem(int index) {
        currentItem = Math.max(0, Math.min(index, items.size() - 1));
        if (!items.isEmpty()) {
            setItemChecked(currentItem, true);
            setSelection(currentItem);
        }
        adapter.notifyDataSetChanged();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemPickedListener(OnItemPickedListener listener) {
        pickedListener = listener;
    }

    public void setTextSize(float sp) {
        textSize = sp;
        adapter.notifyDataSetChanged();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        adapter.notifyDataSetChanged();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        adapter.notifyDataSetChanged();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        adapter.notifyDataSetChanged();
    }

    public void setDividerColor(int color) {
        setDivider(new ColorDrawable(color));
        setDividerHeight(Color.alpha(color) == 0 ? 0 : 1);
    }

    private class ItemAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            int padding = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                    getResources().getDisplayMetrics()) * Math.max(0f, lineSpacingMultiplier - 1f) / 2f);
            text.setPadding(0, padding, 0, padding);
            text.setText(items.get(position));
            text.setTextColor(position == currentItem ? textColorCenter : textColorOut);
            return text;
        }
    }
}
