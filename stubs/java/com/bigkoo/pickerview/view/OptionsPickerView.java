// Stand-in for Android-PickerView's options picker (com.bigkoo.pickerview.view): up to three
// wheels, either linked (setPicker: the second wheel lists options2.get(first), the third
// options3.get(first).get(second)) or independent (setNPicker). returnData() hands the current
// positions to OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels = new WheelView[3];
    private List<T> items1;
    private List<List<T>> linked2;
    private List<List<List<T>>> linked3;
    private List<T> items2;
    private List<T> items3;
    private boolean linked;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        View content = initContent(3);
        for (int i = 0; i < 3; i++) {
            wheels[i] = findWheel(content, "options" + (i + 1), i);
            if (wheels[i] != null) {
                style(wheels[i]);
                final int level = i;
                wheels[i].setOnItemPickedListener(new WheelView.OnItemPickedListener() {
                    @Override
                    public void onItemPicked(WheelView wheel, int index) {
                        if (linked && level < 2) {
                            refreshLinked(level + 1, false);
                        }
                    }
                });
            }
        }
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        linked = true;
        items1 = options1;
        linked2 = options2;
        linked3 = options3;
        fill(0, items1);
        setWheelItem(0, mPickerOptions.option1);
        refreshLinked(1, true);
    }

    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        linked = false;
        items1 = options1;
        items2 = options2;
        items3 = options3;
        fill(0, items1);
        fill(1, items2);
        fill(2, items3);
        applySelection();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        applySelection();
    }

    private void applySelection() {
        setWheelItem(0, mPickerOptions.option1);
        if (linked) {
            refreshLinked(1, true);
        } else {
            setWheelItem(1, mPickerOptions.option2);
            setWheelItem(2, mPickerOptions.option3);
        }
    }

    /**
     * Refills the linked wheels from level on. Initially they take the select options; after a
     * pick they keep their positions where these still fit, or go back to the first item with
     * isRestoreItem.
     */
    private void refreshLinked(int level, boolean initial) {
        if (level <= 1) {
            int index = initial ? mPickerOptions.option2 : mPickerOptions.restoreItem ? 0 : current(1);
            fill(1, pick(linked2, current(0)));
            setWheelItem(1, index);
        }
        int index = initial ? mPickerOptions.option3 : mPickerOptions.restoreItem ? 0 : current(2);
        fill(2, pick(pick(linked3, current(0)), current(1)));
        setWheelItem(2, index);
    }

    private static <E> E pick(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private void fill(int level, List<T> items) {
        WheelView wheel = wheels[level];
        if (wheel == null) {
            return;
        }
        if (items == null) {
            wheel.setItems(null);
            wheel.setVisibility(View.GONE);
            return;
        }
        List<String> texts = new ArrayList<>();
        for (T item : items) {
            // Each item shows as String.valueOf(item). In Android-PickerView, an item implementing
            // IPickerViewData shows its getPickerViewText(), and an Integer from 0 to 9 is padded
            // to two digits.
            texts.add(String.valueOf(item));
        }
        wheel.setItems(texts);
        wheel.setVisibility(View.VISIBLE);
    }

    private void setWheelItem(int level, int index) {
        if (wheels[level] != null) {
            wheels[level].setCurrentItem(index);
        }
    }

    private int current(int level) {
        WheelView wheel = wheels[level];
        return wheel == null || wheel.getVisibility() != View.VISIBLE ? 0 : wheel.getCurrentItem();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(current(0), current(1), current(2), clickView);
        }
    }
}
