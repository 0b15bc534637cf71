/*
 * Builds a three-wheel picker of day, hour and minute for choosing a start time, and hands the
 * chosen text and epoch-millis timestamp to a CallBack. The three wheel lists run in parallel:
 * entry i of day, date, hours and minutes all describe the same day column. Entry 0 is a "start
 * now" choice with blank hour and minute columns. The next entry is today, unless today is already
 * too late, followed by the next 30 days. show rebuilds every list from the current clock before
 * opening the picker, and the confirm button pushes the wheel positions into onOptionsSelect.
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
 * 开始时间选择
 */
public class SelectStartDateDialog {
    /**
     * This callback is invoked without a null check on confirm, so it must be set before the user
     * confirms.
     */
    private CallBack callBack;
    private OptionsPickerView pvOptions;
    private List<String> date = new ArrayList<>();
    private List<String> day = new ArrayList<>();
    private List<List<String>> hours = new ArrayList<>();
    private List<List<List<String>>> minutes = new ArrayList<>();
    /**
     * Holds the label of the last confirmed choice, built from the day, hour and minute wheel
     * texts.
     */
    private String timeDes;
    private long timeStamp;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private void init() {
        date.clear();
        day.clear();
        hours.clear();
        minutes.clear();

        // Index 0 stands for "start now". Blank hour and minute entries keep the three wheels
        // aligned for that column.
        date.add("");
        day.add("现在开始");
        List<String> hour = new ArrayList<String>();
        hour.add("");
        List<List<String>> minute = new ArrayList<>();
        List<String> tempMinute = new ArrayList<>();
        tempMinute.add("");
        minute.add(tempMinute);

        hours.add(hour);
        minutes.add(minute);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Covers today plus the next 30 days, with today at index 1. Today is left out after 23:55,
        // when it has no slot left.
        for (int i = 0; i <= 30; i++) {
            String week;
            if (i == 0) {
                if (calendar.get(Calendar.HOUR_OF_DAY) == 23 && calendar.get(Calendar.MINUTE) > 55) continue;//今天已无可选时间
                calendar.add(Calendar.DAY_OF_MONTH, 0);
                week = "今天";
                initHourAndMinutes(true);//今天的时间需要动态更新
            } else {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                // With Locale.CHINA, the %ta conversion gives the short Chinese weekday name.
                week = String.format(Locale.CHINA, "%ta", calendar.getTime());//获取星期几
                initHourAndMinutes(false);
            }
            // The date list stores full year-month-day text, which the confirm handler parses. The
            // day list stores the shorter month-day label shown on the wheel.
            date.add(DateUtils.format("yyyy年MM月dd日", calendar.getTime().getTime()));
            day.add(DateUtils.format("MM月dd日", calendar.getTime().getTime()) + " " + week);
        }
    }

    /**
     * 获取小时与分钟
     *
     * @param today 是否为今天
     */
    private void initHourAndMinutes(boolean today) {
        List<String> hour = new ArrayList<String>();
        List<List<String>> minute = new ArrayList<>();

        // Reads the clock separately from init and getMinute, so every slot for today is computed
        // relative to the time at the moment of the call.
        Calendar calendar = Calendar.getInstance();
        int cHour = calendar.get(Calendar.HOUR_OF_DAY);
        int cMinute = calendar.get(Calendar.MINUTE);
        int start = cHour;
        if(today){
            // Skips straight to the next whole hour. For example, at 14:57 the hours start at 15,
            // and because today becomes false, hour 15 gets all twelve minute slots.
            if(cMinute > 55) {//如果当前分钟大于 55，就直接截到下一小时
                today = false;
                cHour++;
            }
            // init() leaves today out after 23:55, so today never wraps past 23 here.
            if(cHour > 23){
                cHour = 0;
                today = false;
            }
            start = cHour;
        }else start = 0;

        //增加小时
        for (int i = start; i < 24; i++) {
            if (i <= 9) hour.add("0" + i + "时");
            else hour.add(i + "时");

            // Only the current hour of today is trimmed. For example, at 14:23 hour 14 offers 25
            // through 55, while hours 15 to 23 offer 00 through 55.
            if(i == start && today)   minute.add(getMinute(true));
            else minute.add(getMinute(false));
        }
        minutes.add(minute);
        hours.add(hour);
    }

    /**
     * 获取分钟
     */
    private List<String> getMinute(boolean toHour) {
        List<String> minute = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int cMinute = calendar.get(Calendar.MINUTE);

        // When toHour is true, the list starts at the current minute. Only multiples of five are
        // kept, so at :20 the 20 slot is still offered.
        int start = cMinute;
        if(!toHour) start = 0;

        for (int i = start; i <= 59; i++) {//分钟在已有的基础上
            if (i % 5 == 0) {
                // Only multiples of five reach this check, so the check adds a leading zero for 0
                // and 5, giving "00分" and "05分".
                if (i < 9) minute.add("0" + i + "分");
                else minute.add(i + "分");
            }
        }
        return minute;
    }

    /**
     * 获取时间戳
     */
    public long getTimeStamp() {
        // Returns 0 until a choice has been confirmed.
        return timeStamp;
    }

    public void show(Activity activity) {
        // The lists are rebuilt on every show, so slots for today drop times that have already
        // passed since the last opening.
        init();

        (pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String dayStr = day.get(options1);

                // Wheel indexes map straight into the parallel lists: option2 picks the hour
                // inside day options1, and options3 picks the minute inside that hour.
                String hourStr = hours.get(options1).get(option2);
                String minuteStr = minutes.get(options1).get(option2).get(options3);

                timeDes = dayStr + " " + hourStr + " " + minuteStr;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分");

                // "Start now" ignores the blank wheel texts and parses the current time instead.
                // Because the pattern has no seconds field, the timestamp is truncated to the
                // minute.
                if (options1 == 0) {
                    try {
                        long time = sdf.parse(DateUtils.getYear() + "年" + DateUtils.getMonth() + "月"
                                + DateUtils.getDay() + "日 " + DateUtils.getHour() + "时" + DateUtils.getMinute() + "分").getTime();
                        timeStamp = time;
                        callBack.onSelect(true, timeDes, timeStamp);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // The stored date text is joined with the wheel texts. For example, "09时"
                        // plus "05分" gives "09时05分", which fills the "HH时mm分" part of the pattern.
                        // A parse failure is only printed, and no callback is made.
                        timeStamp = sdf.parse(date.get(options1) + " " + hourStr + minuteStr).getTime();
                        callBack.onSelect(false, timeDes, timeStamp);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        })
                .setLayoutRes(R.layout.lc_dialog_select_date, new CustomListener() {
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
                                // returnData fires onOptionsSelect with the current wheel
                                // positions. The picker is then closed.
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
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isRestoreItem(true)
                .build()).setPicker(day, hours, minutes);

        pvOptions.show();
    }

    public interface CallBack {
        /**
         * @param today   是否是今天
         * @param timeDes 时间描述
         * @param timeStamp   时间
         */
        void onSelect(boolean today, String timeDes, long timeStamp);
    }
}
