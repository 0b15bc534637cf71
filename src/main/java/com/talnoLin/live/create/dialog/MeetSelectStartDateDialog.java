/*
 * Builds a three-level linked picker for a meeting start time: day, hour and five-minute slot.
 * show first rebuilds every list from the current clock through init, so each opening offers only
 * upcoming times. On confirm, the picker's three indexes select entries from the parallel lists.
 * The chosen text is parsed back to milliseconds, stored in timeStamp and passed to the callback
 * with isEnd false. It wraps the pickerview library's OptionsPickerView rather than extending a
 * dialog class.
 */
package com.talnoLin.live.create.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.live.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 选择会议开始时间弹框
 */
public class MeetSelectStartDateDialog {

    /**
     * Created in show; the custom layout's buttons use it to close the picker or deliver the
     * selection.
     */
    private OptionsPickerView pvOptions;

    /**
     * Full date of each day row, used only for parsing the selection; it shares its index with
     * day.
     */
    private List<String> date = new ArrayList<>();
    private List<String> day = new ArrayList<>();
    /**
     * hours.get(d) holds the hour labels for day d, and minutes.get(d).get(h) holds the minute
     * labels for hour row h of that day.
     */
    private List<List<String>> hours = new ArrayList<>();
    private List<List<List<String>>> minutes = new ArrayList<>();
    private String timeDes;
    private long timeStamp;// 选择的时间戳

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private void init() {
        // Cleared so that repeated show calls do not append a second set of days.
        date.clear();
        day.clear();
        hours.clear();
        minutes.clear();

        Calendar c = Calendar.getInstance();

        Date now = new Date();
        c.setTime(now);

        // 31 entries, today plus the next 30. At i = 0 nothing is added, so the first entry is the
        // current date. Today is left out after 23:55, when it has no slot left.
        for (int i = 0; i <= 30; i++) {
            String week = "";
            boolean isToday = false;
            if (i == 0) {
                // When today is skipped, c still holds today, so the next step lands on tomorrow
                // and the list has 30 days instead of 31.
                if (c.get(Calendar.HOUR_OF_DAY) == 23 && c.get(Calendar.MINUTE) > 55) continue;
                c.add(Calendar.DATE, 0);
                week = "今天";
                isToday = true;
            } else {
                c.add(Calendar.DATE, 1);
                // %ta with Locale.CHINA gives the short Chinese weekday name.
                week = String.format(Locale.CHINA, "%ta", c.getTime());
            }
            date.add(DateUtils.format("yyyy年MM月dd日", c.getTime().getTime()));
            day.add(DateUtils.format("MM月dd日", c.getTime().getTime()) + " " + week);
            // Adds exactly one hour list and one minute list per day, keeping all four lists
            // aligned by index.
            initHourAndMinutes(isToday);
        }
    }

    /**
     * @param isToday 是否是当天
     */
    private void initHourAndMinutes(boolean isToday) {
        List<String> hour = new ArrayList<>();
        List<List<String>> minute = new ArrayList<>();
        // Reads the clock again instead of reusing init's calendar.
        Calendar calendar = Calendar.getInstance();
        int hour1 = calendar.get(Calendar.HOUR_OF_DAY);
        int minute1 = calendar.get(Calendar.MINUTE);
        int hourStart = 0;

        if (isToday) {
            hourStart = hour1;
            // After minute 55 no five-minute slot is left in this hour, so the hours start one
            // later with full minute lists; at 14:57 the first hour is "15时".
            if (minute1 > 55) {
                isToday = false;
                hourStart = hour1 + 1;
            }
            if (hourStart >= 24) {
                isToday = false;
                hourStart = 0;
            }
        }
        for (int i = hourStart; i < 24; i++) {
            if (i <= 9) {
                // Pads hours up to 9 to two digits: 7 becomes "07时".
                hour.add("0" + i + "时");
            } else {
                hour.add(i + "时");
            }
            // Only today's first hour is trimmed to the remaining minutes; every later hour gets
            // all twelve slots.
            if (i == hourStart && isToday) {
                minute.add(getMinute(true));
            } else {
                minute.add(getMinute(false));
            }
        }
        minutes.add(minute);
        hours.add(hour);
    }

    /**
     * 获取分钟
     *
     * @param isToday 是否从当前分钟开始
     */
    private List<String> getMinute(boolean isToday) {
        List<String> minute = new ArrayList<>();
        Calendar cal = Calendar.getInstance();
        int minute1 = cal.get(Calendar.MINUTE);
        int minuteStart = 0;
        if (isToday) {
            minuteStart = minute1;
        }
        int step = 5;
        // Keeps the multiples of 5 from minuteStart onward, so at minute 42 the first hour offers
        // 45, 50 and 55.
        for (int i = minuteStart; i <= 59; i++) {
            if (i % step == 0) {
                // Only values below 9 are padded, so the kept minutes give "00分" and "05分", then
                // "10分" onward.
                if (i < 9) {
                    minute.add("0" + i + "分");
                } else {
                    minute.add(i + "分");
                }
            }
        }
        return minute;
    }

    /**
     * 获取时间戳
     *
     * @return 时间戳
     */
    public long getTimeStamp() {
        return timeStamp;
    }

    public void show(Activity activity) {
        init();

        pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1, options2 and options3 index the day, the hour row within that day and
                // the minute row within that hour.
                String days = day.get(options1);
                String hour = hours.get(options1).get(options2);
                String minute = minutes.get(options1).get(options2).get(options3);

                timeDes = days + " " + hour + " " + minute;

                // The pattern matches the date entry, a space, then the hour and minute labels
                // joined without a space, such as "09时30分". Parsing uses the device's default time
                // zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分");
                try {
                    timeStamp = sdf.parse(date.get(options1) + " " + hour + minute).getTime();
                    // callBack has no null check, so setCallBack must be called before a selection
                    // is confirmed. isEnd is false because this picker only chooses a start.
                    callBack.onSelect(false, timeDes, timeStamp);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        }).setLayoutRes(R.layout.lc_dialog_select_date, new CustomListener() {
            @Override
            public void customLayout(View v) {
                View close = v.findViewById(R.id.close);
                close.setOnClickListener(new OnViewSafeClickListener() {
                    @Override
                    public void onSafeClick(View view) {
                        pvOptions.dismiss();
                    }
                });
                View btnOk = v.findViewById(R.id.btn_ok);
                btnOk.setOnClickListener(new OnViewSafeClickListener() {
                    @Override
                    public void onSafeClick(View view) {
                        // returnData sends the current wheel positions to onOptionsSelect before
                        // the picker closes.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });
            }
        }).setLineSpacingMultiplier(2.5f)
                .setContentTextSize(18)
                .setTextColorOut(Color.parseColor("#A0A3BD"))
                .setDividerColor(Color.TRANSPARENT)
                .setBgColor(Color.TRANSPARENT)
                .isCenterLabel(true)
                .isRestoreItem(true)
                .build();
        // Passing the nested lists links the wheels, so the hour and minute wheels follow the
        // selected day and hour.
        pvOptions.setPicker(day, hours, minutes);
        pvOptions.show();
    }

    public interface CallBack {
        /**
         * @param timeDes         用来显示的时间
         * @param startTimeMillis 时间戳
         */
        void onSelect(boolean isEnd, String timeDes, long startTimeMillis);
    }
}
