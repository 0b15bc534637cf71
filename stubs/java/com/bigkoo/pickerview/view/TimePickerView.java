// Stand-in for Android-PickerView's time picker (com.bigkoo.pickerview.view): one wheel for each
// field that setType switches on (year, month, day, hour, minute, second), starting at setDate
// (or now) and kept within setRangDate. returnData() hands the chosen date to
// OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar start;
    private final Calendar end;
    /** The value each field shows; fields without a wheel keep the given date's value. */
    private final Calendar shown = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? (Calendar) options.startDate.clone() : year(1900, false);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : year(2100, true);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        shown.setTimeInMillis(clamp(date.getTimeInMillis()));
        int count = 0;
        for (boolean on : options.type) {
            count += on ? 1 : 0;
        }
        View content = initContent(count);
        int index = 0;
        for (int i = 0; i < 6; i++) {
            if (!options.type[i]) {
                continue;
            }
            wheels[i] = findWheel(content, null, index++);
            style(wheels[i]);
            final int field = i;
            wheels[i].setOnItemPickedListener(new WheelView.OnItemPickedListener() {
                @Override
                public void onItemPicked(WheelView wheel, int position) {
                    int value = position + low(field);
                    if (field >= 2) {
                        shown.set(FIELDS[field], value);
                    } else {
                        // A year or month change keeps the day within the new month.
                        int day = shown.get(Calendar.DAY_OF_MONTH);
                        shown.set(Calendar.DAY_OF_MONTH, 1);
                        shown.set(FIELDS[field], value);
                        shown.set(Calendar.DAY_OF_MONTH, Math.min(day, shown.getActualMaximum(Calendar.DAY_OF_MONTH)));
                        fillWheel(2);
                    }
                }
            });
            fillWheel(i);
        }
    }

    private static Calendar year(int year, boolean last) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(last ? year + 1 : year, Calendar.JANUARY, 1);
        if (last) {
            calendar.add(Calendar.MILLISECOND, -1);
        }
        return calendar;
    }

    private long clamp(long millis) {
        return Math.max(start.getTimeInMillis(), Math.min(end.getTimeInMillis(), millis));
    }

    /**
     * The month and day wheels always list their full range, even in the first and last year of
     * setRangDate, and an out-of-range choice is only clamped in returnData. Android-PickerView
     * narrows those wheels to the months and days the range allows.
     */
    private int low(int field) {
        return field == 0 ? start.get(Calendar.YEAR) : field == 2 ? 1 : 0;
    }

    private int high(int field) {
        switch (field) {
            case 0:
                return end.get(Calendar.YEAR);
            case 1:
                return 11;
            case 2:
                return shown.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    private void fillWheel(int field) {
        WheelView wheel = wheels[field];
        if (wheel == null) {
            return;
        }
        List<String> texts = new ArrayList<>();
        for (int value = low(field); value <= high(field); value++) {
            int number = field == 1 ? value + 1 : value;
            texts.add((field >= 1 && number < 10 ? "0" : "") + number + mPickerOptions.labels[field]);
        }
        wheel.setItems(texts);
        wheel.setCurrentItem(shown.get(FIELDS[field]) - low(field));
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar chosen = (Calendar) shown.clone();
            chosen.setTimeInMillis(clamp(chosen.getTimeInMillis()));
            mPickerOptions.timeSelectListener.onTimeSelect(chosen.getTime(), clickView);
        }
    }
}
