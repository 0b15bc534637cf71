/*
 * Runs a three-level picker (day, hour, 5-minute slot) for choosing an end time, built on
 * OptionsPickerView. show() calls init(), which builds 31 days starting at currentTime plus
 * moveBackMinute minutes. The first day's hours and minutes begin at that moment, while later days
 * list every hour and slot. The parallel lists are indexed by the picker's three options, and the
 * chosen entry is parsed into timeStamp and passed with its label to the CallBack.
 */
package com.talnoLin.live.create.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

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
 * 选择结束时间弹出框
 */
public class SelectEndDateDialog {

    private CallBack callBack;
    private OptionsPickerView pvOptions;

    /**
     * dates holds the full "yyyy年MM月dd日" strings used for parsing; day holds the shown labels with
     * the weekday.
     */
    private List<String> dates = new ArrayList<>();
    private List<String> day = new ArrayList<>();
    /**
     * hours has one hour list per day; minutes has, per day, one slot list per hour.
     */
    private List<List<String>> hours = new ArrayList<>();
    private List<List<List<String>>> minutes = new ArrayList<>();
    /**
     * Cursor shared with initHourAndMinutes and getMinute; init moves it forward a day at a time
     * so the helpers read the day being built.
     */
    private Calendar calendar;
    private int moveBackMinute = 0;
    /**
     * Defaults to 0 and is read only by init(), so it should be set before show().
     */
    private long currentTime = 0;
    private long timeStamp = 0;
    private String timeDes;

    public SelectEndDateDialog() {
    }

    public SelectEndDateDialog(int moveBackMinute) {
        this.moveBackMinute = moveBackMinute;
    }

    public void setMoveBackMinute(int moveBackMinute) {
        this.moveBackMinute = moveBackMinute;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }


    private void init() {

        dates.clear();
        day.clear();
        hours.clear();
        minutes.clear();

        // tempDay comes from the device clock before the calendar is moved to currentTime, so the
        // first day is labelled "今天" only if it is today's date on the device.
        calendar = Calendar.getInstance();
        int tempDay = calendar.get(Calendar.DAY_OF_MONTH);
        Date date = new Date();
        // For a moveBackMinute of 30 the start is 1,800,000 ms after currentTime.
        date.setTime(currentTime + (moveBackMinute * 60 * 1000));
        calendar.setTime(date);
        // A start after :55 has no 5-minute slot left in its hour, so 14:57 becomes 15:00; a start
        // at :55 stays as it is.
        if (calendar.get(Calendar.MINUTE) > 55) {
            calendar.add(Calendar.MINUTE, 60 - calendar.get(Calendar.MINUTE));
        }

        // Builds 31 days: the start day plus the 30 that follow.
        for (int i = 0; i <= 30; i++) {
            String week;
            if (i == 0) {
                if (tempDay == calendar.get(Calendar.DAY_OF_MONTH)) {
                    calendar.add(Calendar.DAY_OF_MONTH, 0);
                    week = "今天";
                    initHourAndMinutes(true);
                } else {
                    calendar.add(Calendar.DAY_OF_MONTH, 0);
                    week = String.format(Locale.CHINA,"%ta", calendar.getTime());
                    initHourAndMinutes(true);
                }
            } else {
                // Each later day moves the calendar on one day, and initHourAndMinutes(false)
                // lists all its hours.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                week = String.format(Locale.CHINA,"%ta", calendar.getTime());
                initHourAndMinutes(false);
            }
            // All four lists are appended in the same order, so one options1 index addresses each
            // of them.
            dates.add(DateUtils.format("yyyy年MM月dd日",calendar.getTime().getTime()));
            day.add(DateUtils.format("MM月dd日", calendar.getTime().getTime()) + " " + week);
        }
    }

    private void initHourAndMinutes(boolean today) {
        List<String> hour = new ArrayList<>();
        List<List<String>> minute = new ArrayList<>();

        int cHour = calendar.get(Calendar.HOUR_OF_DAY);
        int cMinute = calendar.get(Calendar.MINUTE);
        int start = 0;
        if (today) {
            // After :55 there is no 5-minute slot left in this hour, so picking starts at the next
            // full hour. init() already moves such a start to the next full hour, so the first
            // day is not left with an empty hour list.
            if (cMinute > 55) {
                cHour = cHour + 1;
                today = false;
            }
            // Once today is false the first day is filled like any other, from hour 0.
            if (cHour > 24) {
                cHour = 0;
                today = false;
            }
            start = cHour;
        }

        // A start hour of 22 gives ["22时", "23时"].
        for (int m = start; m < 24; m++) {
            if (m <= 9) hour.add("0" + m + "时");
            else hour.add(m + "时");

            // Only the first hour of the first day is cut to the current minute.
            if (m == start && today) minute.add(getMinute(true));
            else minute.add(getMinute(false));
        }

        minutes.add(minute);
        hours.add(hour);
    }

    /**
     * Lists minute multiples of 5 from the start to 59: the current minute 17 gives 20 to 55 (8
     * slots), and 0 gives 00 to 55 (12 slots).
     */
    private List<String> getMinute(boolean toHour) {
        List<String> minute = new ArrayList<>();
        int cMinute = calendar.get(Calendar.MINUTE);
        int start = 0;
        if (toHour) start = cMinute;
        for (int m = start; m <= 59; m++) {
            if (m % 5 == 0) {
                // Only 0 and 5 fall below 9 among multiples of 5, giving "00分" and "05分".
                if (m < 9) minute.add("0" + m + "分");
                else minute.add(m + "分");
            }
        }
        return minute;
    }
    /**
     * Stays 0 until a selection has been parsed.
     */
    public long getTimeStamp() {
        return timeStamp;
    }

    public void show(Activity activity) {
        // The lists are rebuilt on every show, so a changed currentTime or moveBackMinute takes
        // effect.
        init();
        pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String dayStr = day.get(options1);
                String hourStr = hours.get(options1).get(option2);
                String minuteStr = minutes.get(options1).get(option2).get(options3);
                timeDes = dayStr + " " + hourStr + " " + minuteStr;

                // A dates entry, a space, then the hour and minute labels joined without a space
                // (such as "09时05分") matches this pattern; parsing uses the default time zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分");
                try {
                    // If parsing fails, timeStamp keeps its previous value and the CallBack still
                    // fires.
                    timeStamp = sdf.parse(dates.get(options1) + " " + hourStr + minuteStr).getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // isNow is always false here, and the CallBack is called without a null check.
                callBack.onSelect(false, timeDes, timeStamp);
            }
        })
                .setLayoutRes(R.layout.lc_dialog_select_date, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final View close = v.findViewById(R.id.close);
                        close.setOnClickListener(new OnViewSafeClickListener() {
                            @Override
                            public void onSafeClick(View view) {
                                pvOptions.dismiss();
                            }
                        });
                        final View btnOk = v.findViewById(R.id.btn_ok);
                        TextView title = v.findViewById(R.id.title);
                        title.setText("选择结束时间");
                        btnOk.setOnClickListener(new OnViewSafeClickListener() {
                            @Override
                            public void onSafeClick(View view) {
                                // returnData() delivers the current wheel positions to
                                // onOptionsSelect before the picker closes.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(18)
                .setTextColorOut(Color.parseColor("#A0A3BD"))
                .setDividerColor(Color.TRANSPARENT)
                .setBgColor(Color.TRANSPARENT)
                .isCenterLabel(true)
                .isRestoreItem(true)
                .build();
        // The three lists are linked: hours and minutes are indexed by the day and hour chosen on
        // the wheels before them.
        pvOptions.setPicker(day, hours, minutes);
        pvOptions.show();
    }


    public interface CallBack {
        /**
         *
         * @param isNow 是否是立即时间
         * @param time 时间字符串
         * @param timeStamp 时间戳
         */
        void onSelect(boolean isNow ,String time , long timeStamp);
    }
}
