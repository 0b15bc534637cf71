/*
 * Converts date-time text and millisecond timestamps into display strings. Each timeCycle method
 * parses its input with its own fixed source pattern and re-formats it with the caller's pattern.
 * They return an empty string for empty input and the input unchanged when parsing fails.
 * getTimeString builds a chat-style label by comparing a timestamp's calendar date with today's.
 * It delegates to getTime and dateFormat, which build a new SimpleDateFormat on every call.
 */
package com.talnoLin.lib_corn.tools;

import android.util.Log;

import com.talnoLin.lib_corn.libs.log.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeCycleUtils {


    //时间格式->yyyy-MM-dd HH:mm
    public static final String TIME_TYPE = "yyyy-MM-dd HH:mm";
    //时间格式->HH:mm
    public static final String TIME_TYPE1 = "HH:mm";
    //时间格式->yyyy-MM-dd
    public static final String TIME_TYPE2 = "yyyy-MM-dd";
    //时间格式->HH:mm:ss
    public static final String TIME_TYPE3 = "HH:mm:ss";
    //时间格式-> MM-dd HH:mm
    public static final String TIME_TYPE4 = "MM-dd HH:mm";


    //时间格式->yyyy
    public static final String TIME_TYPE5 = "yyyy";
    //时间格式->MM
    public static final String TIME_TYPE6 = "MM";
    /**
     * Reassigned on entry by each timeCycle method, so it holds whichever source pattern ran last.
     */
    public static SimpleDateFormat defaultType;

    /**
     * 时间转换
     *
     * @param time        需要转换的时间  默认时间格式"yyyy-MM-dd HH:mm:ss"
     * @param timeCycle   时间格式
     * @return
     */
    public static String timeCycle(String time,String timeCycle) {
        // Parsing reads a leading match and ignores trailing text, and the default lenient mode
        // rolls out-of-range fields over instead of failing. For example, a time part of 13:45:10
        // formatted with TIME_TYPE1 gives 13:45.
        defaultType = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sf = null;
        try {
            if (EmptyUtils.isNotEmpty(time)) {
                Date date = defaultType.parse(time);
                long times = date.getTime();
                // An invalid target pattern throws IllegalArgumentException here, which the
                // ParseException handler does not catch.
                sf = new SimpleDateFormat(timeCycle);
                return sf.format(times);
            }else{
                return "";
            }

        } catch (ParseException e) {
            e.printStackTrace();
            Logger.e("时间类型转换失败",e.getLocalizedMessage());
            return time;
        }
    }

    /**
     * 时间转换(yyyy-MM)
     *
     * @param time        需要转换的时间  默认时间格式 yyyy-MM
     * @param timeCycle   时间格式
     * @return
     */
    public static String timeCycle2(String time,String timeCycle) {
        // Same flow as timeCycle but with a year-month source, so the parsed value is midnight on
        // the first of that month, and any day or time field in the target pattern shows that.
        defaultType = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat sf = null;
        try {
            if (EmptyUtils.isNotEmpty(time)) {
                Date date = defaultType.parse(time);
                long times = date.getTime();
                sf = new SimpleDateFormat(timeCycle);
                return sf.format(times);
            }else{
                return "";
            }

        } catch (ParseException e) {
            e.printStackTrace();
            Logger.e("时间类型转换失败",e.getLocalizedMessage());
            return time;
        }
    }

    /**
     * 时间转换(yyyy.MM.dd)
     *
     * @param time        需要转换的时间  默认时间格式 yyyy.MM.dd
     * @param timeCycle   时间格式
     * @return
     */
    public static String timeCycle3(String time,String timeCycle) {
        defaultType = new SimpleDateFormat("yyyy.MM.dd");
        SimpleDateFormat sf = null;
        try {
            if (EmptyUtils.isNotEmpty(time)) {
                Date date = defaultType.parse(time);
                long times = date.getTime();
                sf = new SimpleDateFormat(timeCycle);
                return sf.format(times);
            }else{
                return "";
            }

        } catch (ParseException e) {
            e.printStackTrace();
            Logger.e("时间类型转换失败",e.getLocalizedMessage());
            return time;
        }
    }

    /**
     * 时间转换微信格式
     * @param timestamp
     * @return
     */
    public static   String getTimeString(Long timestamp){
        String todayTimeFormat ="HH:mm";
        String monthTimeFormat ="M月d日 HH:mm";
        String yearTimeFormat ="yyyy年M月d日 HH:mm";
        // Indexed by Calendar.DAY_OF_WEEK minus one, which maps 1 for Sunday through 7 for
        // Saturday onto 0 to 6.
        String[] weekNames = {"星期日", "星期一","星期二", "星期三", "星期四", "星期五", "星期六"};
        String result = "";
        try {
            Calendar todayCalendar = Calendar.getInstance();
            Calendar otherCalendar = Calendar.getInstance();
            otherCalendar.setTimeInMillis(timestamp);

            // Only calendar fields are compared, not elapsed time, so a timestamp on the last day
            // of the previous month falls to the month format rather than the yesterday label.
            if(todayCalendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR)) {
                //并不是严格准确的时间
                if(todayCalendar.get(Calendar.MONTH) == otherCalendar.get(Calendar.MONTH)){
                    // For example, today the 10th and a timestamp on the 7th gives 3 and a weekday
                    // label; a later day this month gives a negative value, which takes the
                    // default branch.
                    int temp = todayCalendar.get(Calendar.DAY_OF_MONTH) - otherCalendar.get(Calendar.DAY_OF_MONTH);
                    switch (temp){
                        case 0:
                            result =   getTime(timestamp,todayTimeFormat);
                            break;
                        case 1:
                            result = "昨天" +" "+ getTime(timestamp,todayTimeFormat);
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                            int dayOfWeek = otherCalendar.get(Calendar.DAY_OF_WEEK);
                            result =  weekNames[dayOfWeek-1]+" "+ getTime(timestamp,todayTimeFormat);

                            break;
                        default:
                            result = getTime(timestamp,monthTimeFormat);
                            break;
                    }
                }else{
                    result = getTime(timestamp,monthTimeFormat);

                }
            }else{
                result = getTime(timestamp,yearTimeFormat);
            }
        } catch (Exception e) {
            // Any exception in the try, such as unboxing a null timestamp, leaves result as the
            // empty string.
            Log.e("getTimeString", e.getMessage());
        }
        return result;
    }
    /**
     * 按指定格式格式化时间戳
     *
     * @return
     */
    public static String getTime(long time,String pattern) {
        Date date = new Date(time);
        return dateFormat(date, pattern);
    }

    /**
     * 日期格式化字符串转换
     *
     * @param date         日期
     * @param patternModel 日期格式模板
     * @return String
     */
    public static String dateFormat(Date date, String patternModel) {
        // Each call formats in the device's default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat(patternModel);
        return format.format(date);
    }
}
