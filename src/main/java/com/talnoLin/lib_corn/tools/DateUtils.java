/*
 * Formats and parses dates with a new SimpleDateFormat on every call, in the default time zone and
 * locale, using the DATE_TYPE patterns. Timestamps go out through the format overloads, and
 * strings come back in through date2TimeStamp. The duration helpers rely on both: they add a
 * length in milliseconds to local midnight of January 1st of the current year, found through
 * getYear and date2TimeStamp, and format the sum as a time of day. Each calendar getter reads a
 * fresh Calendar for the current moment.
 */
package com.talnoLin.lib_corn.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

  /**
   * Pattern letters are case-sensitive: MM is the month and mm the minute, and HH is a 0-23 hour.
   */
  public static final String DATE_TYPE_1 = "yyyy-MM-dd HH:mm:ss:SSS";
  public static final String DATE_TYPE_2 = "yyyy-MM-dd HH:mm:ss";
  public static final String DATE_TYPE_3 = "yyyy-MM-dd";
  public static final String DATE_TYPE_4 = "MM-dd";
  public static final String DATE_TYPE_5 = "HH:mm:ss";
  public static final String DATE_TYPE_6 = "HH:mm";
  public static final String DATE_TYPE_7 = "yyyy年MM月dd日 HH时mm分ss秒SSS毫秒";
  public static final String DATE_TYPE_8 = "yyyy年MM月dd日 HH时mm分ss秒";
  public static final String DATE_TYPE_9 = "yyyy年MM月dd日";
  public static final String DATE_TYPE_10 = "MM月dd日";
  public static final String DATE_TYPE_11 = "HH时mm分ss秒";
  public static final String DATE_TYPE_12 = "HH时mm分";
  /**
   * These are single SimpleDateFormat fields: a is the AM/PM marker, E the weekday name, D the day
   * of the year, w the week of the year and W the week of the month.
   */
  public static final String DATE_TYPE_13 = "a";
  public static final String DATE_TYPE_14 = "E";
  public static final String DATE_TYPE_15 = "D";
  public static final String DATE_TYPE_16 = "w";
  public static final String DATE_TYPE_17 = "W";
  public static final String DATE_TYPE_18 = "MM-dd HH:mm";
  public static final String DATE_TYPE_19 = "MM月dd日 HH时mm分";
  public static final String DATE_TYPE_20 = "mm:ss";
  public static final String DATE_TYPE_21 = "mm分ss秒";
  public static final String DATE_TYPE_22 = "yyyy.MM.dd";
  public static final String DATE_TYPE_23 = "yyyy-MM-dd HH:mm";
  public static final String DATE_TYPE_24 = "yyyy.MM.dd HH:mm";
  public static final String DATE_TYPE_25 = "MM.dd HH:mm";
  public static final String DATE_TYPE_26 = "yyyy.MM";
  public static final String DATE_TYPE_27 = "yyyy-MM";

  public static String format(String type, long time) {
    SimpleDateFormat df = new SimpleDateFormat(type);
    return df.format(time);
  }

  /**
   * Reparses time written in newType and writes it out in targetType. A null, empty or unparseable
   * input gives "".
   */
  public static String format(String newType, String targetType, String time) {
    if (EmptyUtils.isEmpty(time)) {
      return "";
    }

    SimpleDateFormat sdf = new SimpleDateFormat(newType);

    try {
      long timeStamp = sdf.parse(time).getTime();
      return DateUtils.format(targetType, timeStamp);
    } catch (ParseException e) {
      e.printStackTrace();
    }

    return "";
  }

  /**
   * Chooses a label by comparing day-of-year numbers for times strictly after this year's January
   * 1st midnight. Today gives HH:mm, one day back gets the 昨天 prefix, two days back the 前天 prefix,
   * and any other day this year gives MM-dd HH:mm. Earlier times get yyyy-MM-dd HH:mm:ss. For
   * example, if today is day 100, a time on day 98 at 09:30 gives 前天 09:30.
   */
  public static String format(long time) {
    int newYear = getYear();
    int newDay = Integer.parseInt(new SimpleDateFormat(DATE_TYPE_15).format(new Date()));
    long firstTime = DateUtils.date2TimeStamp(newYear + "-01-01 00:00:00:000", DATE_TYPE_1);
    if (time - firstTime > 0) {
      int day = Integer.parseInt(new SimpleDateFormat(DATE_TYPE_15).format(time));
      if (day == newDay) {
        return new SimpleDateFormat(DATE_TYPE_6).format(time);
      } else if (day == newDay - 1) {
        return "昨天 " + new SimpleDateFormat(DATE_TYPE_6).format(time);
      } else if (day == newDay - 2) {
        return "前天 " + new SimpleDateFormat(DATE_TYPE_6).format(time);
      } else {
        return new SimpleDateFormat(DATE_TYPE_18).format(time);
      }
    } else {
      return new SimpleDateFormat(DATE_TYPE_2).format(time);
    }
  }

  /**
   * A duration under one hour is formatted straight as "mm:ss", so 90000 ms gives "01:30".
   * Longer durations are shown as a time of day, so 5400000 ms gives "01:30:00", and 24 hours or
   * more wraps around.
   */
  public static String lengthToEnglish(long time) {
    int newYear = getYear();
    // Local midnight of Jan 1st, so that firstTime + time formats the duration as a time of day
    long firstTime = DateUtils.date2TimeStamp(newYear + "-01-01 00:00:00:000", DATE_TYPE_1);
    if (time < 1000 * 60 * 60) {
      return new SimpleDateFormat(DATE_TYPE_20).format(time);
    }
    return new SimpleDateFormat(DATE_TYPE_5).format(firstTime + time);
  }

  /**
   * Always uses the hour form, even for short lengths, so 90000 ms gives 00:01:30.
   * lengthToEnglishPrefix does the same.
   */
  public static String lengthToEnglish2(long time) {
    int newYear = getYear();
    long firstTime = DateUtils.date2TimeStamp(newYear + "-01-01 00:00:00:000", DATE_TYPE_1);
    return new SimpleDateFormat(DATE_TYPE_5).format(firstTime + time);
  }

  public static String lengthToEnglishPrefix(long time) {
    int newYear = getYear();
    long firstTime = DateUtils.date2TimeStamp(newYear + "-01-01 00:00:00:000", DATE_TYPE_1);
    return new SimpleDateFormat(DATE_TYPE_5).format(firstTime + time);
  }

  /**
   * Splits at one hour like lengthToEnglish but uses unit characters: 90000 ms gives 01分30秒 and
   * 5400000 ms gives 01时30分00秒.
   */
  public static String lengthToChinese(long time) {
    int newYear = getYear();
    long firstTime = DateUtils.date2TimeStamp(newYear + "-01-01 00:00:00:000", DATE_TYPE_1);
    if (time < 1000 * 60 * 60) {
      return new SimpleDateFormat(DATE_TYPE_21).format(time);
    }
    return new SimpleDateFormat(DATE_TYPE_11).format(firstTime + time);
  }

  public static String lengthToChinesePrefix(long time) {
    int newYear = getYear();
    long firstTime = DateUtils.date2TimeStamp(newYear + "-01-01 00:00:00:000", DATE_TYPE_1);
    return new SimpleDateFormat(DATE_TYPE_11).format(firstTime + time);
  }

  public static int getYear() {
    return Calendar.getInstance().get(Calendar.YEAR);
  }

  public static int getMonth() {
    // Calendar.MONTH counts from 0, so 1 is added to return January as 1.
    return Calendar.getInstance().get(Calendar.MONTH) + 1;
  }

  public static int getDay() {
    return Calendar.getInstance().get(Calendar.DATE);
  }

  public static int getHour() {
    return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
  }

  public static int getMinute() {
    return Calendar.getInstance().get(Calendar.MINUTE);
  }

  /**
   * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and subtracting 1 turns it into an array
   * index. For example, Wednesday is 4, which gives index 3 and 星期三.
   */
  public static String getWeek(Date dt) {
    String[] weekDays =
        { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };
    Calendar cal = Calendar.getInstance();
    cal.setTime(dt);
    int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
    if (w < 0) {
      w = 0;
    }
    return weekDays[w];
  }

  public static int getWeekNumber(Date dt) {
    // Renumbers the week to start on Monday: Sunday (index 0) maps to 7 and Monday to 1.
    int[] weekDays = { 7, 1, 2, 3, 4, 5, 6 };
    Calendar cal = Calendar.getInstance();
    cal.setTime(dt);
    int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
    if (w < 0) {
      w = 0;
    }
    return weekDays[w];
  }

  /**
   * Any exception, including a parse failure, is printed and yields 0, which is the epoch instant.
   */
  public static long date2TimeStamp(String date, String type) {
    try {
      SimpleDateFormat sdf = new SimpleDateFormat(type);
      return sdf.parse(date).getTime();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return 0;
  }

  /**
   * Works like format(String, String, String) but has no empty check, and an unparseable date
   * returns null instead of "".
   */
  public static String dateFormat(String date, String fromFormat, String toFormat) {
    SimpleDateFormat from = new SimpleDateFormat(fromFormat);
    SimpleDateFormat to = new SimpleDateFormat(toFormat);
    try {
      Date dateTime = from.parse(date);
      return to.format(dateTime);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Splits whole seconds into hours, minutes and seconds with unpadded hours, so 3725 gives
   * 1:02:05. Zero or negative input returns 00:00:00, which has two-digit hours.
   */
  public static String intTOString(int time) {
    if (time <= 0) {
      return "00:00:00";
    } else {
      return String.format("%1$d:%2$02d:%3$02d", time / 3600, time % 3600 / 60, time % 60);
    }
  }
}
