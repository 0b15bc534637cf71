/*
 * Shows statistics for a date range held as "yyyy.MM.dd" text in the startTime and endTime views.
 * The statistics are one block of summary numbers for the live or meet kind, plus two top-5 lists.
 * All of it is fetched through the presenter, whose callbacks write straight into the views.
 * initView fills the range with the current month and every load reads whatever range is
 * displayed. A new range is chosen with two pickers in turn, start then end; only an accepted end
 * reloads data, while a dismissed end picker puts the previous start back through loadedStart.
 */
package com.talnoLin.my.view.function.data;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.talnoLin.lib_corn.entity.my.data.AnalysisBean;
import com.talnoLin.lib_corn.entity.my.data.Top5DeptBean;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.adapter.data_centre.CoverAreaAdapter;
import com.talnoLin.my.databinding.ActivityDataCentreBinding;
import com.talnoLin.my.presenter.DataCentrePresenter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DataCentreActivity extends BasePersenterAppCompatActivity<DataCentrePresenter>
        implements View.OnClickListener {

    /**
     * endTime's dismiss listener compares the closed picker against this field, so assigning a
     * newer picker here is what makes an older one's dismissal do nothing.
     */
    private TimePickerView pvTime;
    private ActivityDataCentreBinding viewBind;
    /**
     * Replaced by each problemDialog call; the click listener inside dismisses whatever popup this
     * field holds when "know" is tapped.
     */
    private PopupWindow pop;
    /**
     * All three are set by initDate: selectedDate is when initDate ran and is the date both
     * pickers open on, while startDate and endDate bound what the pickers allow.
     */
    private Calendar selectedDate;
    private Calendar startDate;
    private Calendar endDate;
    /** The start of the loaded range while a new start waits for its end; null otherwise. */
    private String loadedStart;
    /**
     * Handed to the adapters in initView and refilled in place with clear and addAll, so the
     * adapters keep the same list instances across loads.
     */
    private List<Top5DeptBean> liveTop5 = new ArrayList<>();
    private List<Top5DeptBean> meetTop5 = new ArrayList<>();
    private CoverAreaAdapter liveAdapter;
    private CoverAreaAdapter meetAdapter;

    @Override
    public View bindLayoutView() {
        // Dark status-bar icons on a white bar; the binding is kept in viewBind because every
        // other method reaches its views through it.
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityDataCentreBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();

    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        // The default range is the current calendar month, written in the same "yyyy.MM.dd" shape
        // getTime produces and isDateBigger parses.
        Date curDate = new Date(System.currentTimeMillis());
        SimpleDateFormat formatter_year = new SimpleDateFormat("yyyy");// 将当前时间转换成yyyy格式字符串
        String year_str = formatter_year.format(curDate);
        int year_int = (int) Double.parseDouble(year_str);
        SimpleDateFormat formatter_month = new SimpleDateFormat("MM");// 将当前时间转换成MM格式字符串
        String month_str = formatter_month.format(curDate);

        viewBind.startTime.setText(year_int + "." + month_str + ".01");
        // Months "04", "06", "09" and "11" fall to the default and end on ".30"; February ends on
        // ".29" when the year divides by 4 and on ".28" otherwise.
        switch (month_str) {
            case "01":
            case "03":
            case "05":
            case "07":
            case "08":
            case "10":
            case "12":
                viewBind.endTime.setText(year_int + "." + month_str + ".31");
                break;
            case "02":
                if ((year_int % 4) == 0) {
                    viewBind.endTime.setText(year_int + "." + month_str + ".29");
                } else {
                    viewBind.endTime.setText(year_int + "." + month_str + ".28");
                }
                break;
            default:
                viewBind.endTime.setText(year_int + "." + month_str + ".30");
                break;
        }
        // The disabled button marks the kind on show, so the screen starts on live, matching the
        // liveAnalysis call in initData.
        viewBind.live.setEnabled(false);
        viewBind.meet.setEnabled(true);
        // Each adapter gets its field list once; later loads change that list's contents rather
        // than swapping lists.
        liveAdapter = new CoverAreaAdapter(liveTop5);
        meetAdapter = new CoverAreaAdapter(meetTop5);
        viewBind.liveLv.setLayoutManager(new LinearLayoutManager(this));
        viewBind.meetLv.setLayoutManager(new LinearLayoutManager(this));
        viewBind.liveLv.setAdapter(liveAdapter);
        viewBind.meetLv.setAdapter(meetAdapter);
        viewBind.back.setOnClickListener(this);
        viewBind.time.setOnClickListener(this);
        viewBind.problem.setOnClickListener(this);
        viewBind.live.setOnClickListener(this);
        viewBind.meet.setOnClickListener(this);
        viewBind.seeAll.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == viewBind.back) {
            finish();
        } else if (view == viewBind.problem) {
            problemDialog();
        } else if (view == viewBind.time) {
            startTime();
        } else if (view == viewBind.live) {
            viewBind.live.setEnabled(false);
            viewBind.meet.setEnabled(true);
            liveAnalysis();
        } else if (view == viewBind.meet) {
            viewBind.live.setEnabled(true);
            viewBind.meet.setEnabled(false);
            meetAnalysis();
        } else if (view == viewBind.seeAll) {
            // Start and end go as the displayed text; "type" follows the tab, so live enabled
            // means meet is on show and sends 2, otherwise 1.
            Intent intent = new Intent(this, DataCentreInfoActivity.class);
            intent.putExtra("start", viewBind.startTime.getText().toString());
            intent.putExtra("end", viewBind.endTime.getText().toString());
            if (viewBind.live.isEnabled()) {//会议
                intent.putExtra("type", 2);
            } else {//直播
                intent.putExtra("type", 1);
            }
            startActivity(intent);
        }
    }

    @Override
    public void initData() {
        // initDate sets selectedDate, startDate and endDate, which both pickers read; the three
        // loads then send the range already written into the text views.
        initDate();
        liveAnalysis();
        liveTop5dept();//加载表格数据
        meetTop5dept();
    }

    public void liveAnalysis() {//根据日期范围
        // On success it fills the same nine views meetAnalysis writes, so if both calls are in
        // flight the later response decides what shows; "" + value turns each number into text for
        // setText.
        getPresenter().liveAnalysis(viewBind.startTime.getText().toString(), viewBind.endTime.getText().toString(), new BridgeCallBack<AnalysisBean>() {
            @Override
            public void success(AnalysisBean data) {
                viewBind.sessionNum.setText("" + data.getLiveNum());
                viewBind.coverNum.setText("" + data.getCoverDocNum());
                viewBind.evenWheatNum.setText("" + data.getMicDocNum());
                viewBind.averageLiveDurationNum.setText("" + data.getAvgTimes());
                viewBind.averageLivePeopleNum.setText("" + data.getAvgDocNum());
                viewBind.averagePlaybackPeopleNum.setText("" + data.getAvgDocReplayNum());
                viewBind.averageLiveTimeNum.setText("" + data.getAvgDocOnlineTimes());
                viewBind.averagePlaybackTimeNum.setText("" + data.getAvgDocReplayTimes());
                viewBind.highestNum.setText("" + data.getMaxNum());
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
                Logger.e(errCode, errDes);
            }
        });
    }

    public void meetAnalysis() {
        // Same views and failure handling as liveAnalysis, for the meet kind.
        getPresenter().meetAnalysis(viewBind.startTime.getText().toString(), viewBind.endTime.getText().toString(), new BridgeCallBack<AnalysisBean>() {
            @Override
            public void success(AnalysisBean data) {
                viewBind.sessionNum.setText("" + data.getLiveNum());
                viewBind.coverNum.setText("" + data.getCoverDocNum());
                viewBind.evenWheatNum.setText("" + data.getMicDocNum());
                viewBind.averageLiveDurationNum.setText("" + data.getAvgTimes());
                viewBind.averageLivePeopleNum.setText("" + data.getAvgDocNum());
                viewBind.averagePlaybackPeopleNum.setText("" + data.getAvgDocReplayNum());
                viewBind.averageLiveTimeNum.setText("" + data.getAvgDocOnlineTimes());
                viewBind.averagePlaybackTimeNum.setText("" + data.getAvgDocReplayTimes());
                viewBind.highestNum.setText("" + data.getMaxNum());
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
                Logger.e(errCode, errDes);
            }
        });
    }

    public void liveTop5dept() {
        getPresenter().liveTop5dept(viewBind.startTime.getText().toString(), viewBind.endTime.getText().toString(), new BridgeCallBack<List<Top5DeptBean>>() {
            @Override
            public void success(List<Top5DeptBean> data) {
                // A null or empty list shows the dataNull placeholder; null is guarded again
                // before addAll, leaving the list empty.
                if (data != null && data.size() > 0) {
                    viewBind.dataNull.setVisibility(View.GONE);
                } else {
                    viewBind.dataNull.setVisibility(View.VISIBLE);
                }
                liveTop5.clear();
                if (data != null) {
                    liveTop5.addAll(data);
                }
                liveAdapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
                Logger.e(errCode, errDes);
                // Old rows are dropped on failure too, so the table never shows an earlier range's
                // data beside an error.
                liveTop5.clear();
                liveAdapter.notifyData();
                viewBind.dataNull.setVisibility(View.VISIBLE);
            }
        });
    }

    public void meetTop5dept() {
        getPresenter().meetTop5dept(viewBind.startTime.getText().toString(), viewBind.endTime.getText().toString(), new BridgeCallBack<List<Top5DeptBean>>() {
            @Override
            public void success(List<Top5DeptBean> data) {
                // Same pattern as liveTop5dept, using dataNull2 and the meet list.
                if (data != null && data.size() > 0) {
                    viewBind.dataNull2.setVisibility(View.GONE);
                } else {
                    viewBind.dataNull2.setVisibility(View.VISIBLE);
                }
                meetTop5.clear();
                if (data != null) {
                    meetTop5.addAll(data);
                }
                meetAdapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
                Logger.e(errCode, errDes);
                meetTop5.clear();
                meetAdapter.notifyData();
                viewBind.dataNull2.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Each call builds a new picker into pvTime, so the field always holds the picker shown most
     * recently.
     */
    public void startTime() {
        // 时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The new start shows while the end is chosen; the loaded range's start comes
                // back if the end picker closes without a valid end.
                loadedStart = viewBind.startTime.getText().toString();
                viewBind.startTime.setText(getTime(date));
                // Opened from inside the select callback, so cancelling the start picker leaves
                // the range and loaded data untouched.
                endTime();//选完开始时间，选结束时间
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .setTitleText("选择开始时间")
                .setSubmitText("继续")
                .setCancelText("取消")
                .setTitleSize(16)
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setBgColor(Color.parseColor("#FFFFFF"))
                .setSubmitColor(Color.parseColor("#14142B"))
                .setCancelColor(Color.parseColor("#14142B"))
                .setTextColorCenter(Color.parseColor("#14142B"))
                .setTextColorOut(Color.parseColor("#A0A3BD"))
                .setDate(selectedDate)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();

        // The picker built above shows only year, month and day columns, opens on selectedDate
        // rather than the displayed start, and limits choices to the bounds initDate set.
        pvTime.show();
    }

    /**
     * Shares the start picker's options and bounds; only its titles, submit text and select and
     * dismiss handling differ.
     */
    public void endTime() {
        // 时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // isDateBigger returns true when the start is on or before the candidate end, so
                // an end equal to the start is accepted.
                if (isDateBigger(viewBind.startTime.getText().toString(), getTime(date))) {
                    // Cleared first so this picker's own dismissal finds loadedStart null and
                    // keeps the new start.
                    loadedStart = null;
                    // The end text must be set before the reloads, because each one reads both
                    // text views.
                    viewBind.endTime.setText(getTime(date));
                    // Only the summary for the kind on show is reloaded, while both top-5 lists
                    // are.
                    if (viewBind.live.isEnabled()) {//会议
                        meetAnalysis();
                    } else {//直播
                        liveAnalysis();
                    }
                    liveTop5dept();//加载表格数据
                    meetTop5dept();
                } else {
                    // A rejected end reopens a fresh end picker; this call assigns pvTime anew,
                    // and the dismiss listener only acts on the picker pvTime holds.
                    endTime();
                    ToastUtils.showToast("结束时间要大于等于开始时间");
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .setTitleText("选择结束时间")
                .setSubmitText("确定")
                .setCancelText("取消")
                .setTitleSize(16)
                .setTitleBgColor(Color.parseColor("#FFFFFF"))
                .setBgColor(Color.parseColor("#FFFFFF"))
                .setSubmitColor(Color.parseColor("#14142B"))
                .setCancelColor(Color.parseColor("#14142B"))
                .setTextColorCenter(Color.parseColor("#14142B"))
                .setTextColorOut(Color.parseColor("#A0A3BD"))
                .setDate(selectedDate)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
        // The listener receives the picker being closed; after an accepted end, loadedStart is
        // already null and nothing changes.
        pvTime.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                // Closed without a valid end, and not for a new end picker: the start goes back.
                if (o == pvTime && loadedStart != null) {
                    viewBind.startTime.setText(loadedStart);
                    loadedStart = null;
                }
            }
        });

        pvTime.show();
    }

    /**
     * @param start yyyy.MM.dd
     * @param end   yyyy.MM.dd
     * @return 开始时间小于等于结束时间返回true，否则为false
     */
    public static boolean isDateBigger(String start, String end) {
        // Both strings are expected in the "yyyy.MM.dd" pattern that getTime and initView write;
        // two equal days parse to the same instant and give true.
        boolean isBigger = false;
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy.MM.dd");
        Date startDate = null;

        Date endDate = null;
        try {
            startDate = sdf.parse(start);
            endDate = sdf.parse(end);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Compares the parsed instants in milliseconds; with day-only text, each date parses to
        // the start of its day.
        if (startDate.getTime() > endDate.getTime()) {
            isBigger = false;
        } else if (startDate.getTime() <= endDate.getTime()) {
            isBigger = true;
        }

        return isBigger;
    }


    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Produces the pattern initView writes, so picked dates and the defaults can be compared
        // by isDateBigger.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        return format.format(date);
    }

    public void initDate() {//先取得当前日期。然后把十年后的日期也取出来。
        Date curDate = new Date(System.currentTimeMillis());
        // The trailing spaces in these patterns reach the formatted strings; Double.parseDouble
        // ignores surrounding whitespace, so the casts still give the plain year, month and day.
        SimpleDateFormat formatter_year = new SimpleDateFormat("yyyy ");// 将当前时间转换成yyyy格式字符串
        String year_str = formatter_year.format(curDate);
        int year_int = (int) Double.parseDouble(year_str);
        SimpleDateFormat formatter_month = new SimpleDateFormat("MM ");// 将当前时间转换成MM格式字符串
        String month_str = formatter_month.format(curDate);
        int month_int = (int) Double.parseDouble(month_str);
        SimpleDateFormat formatter_day = new SimpleDateFormat("dd ");// 将当前时间转换成dd格式字符串
        String day_str = formatter_day.format(curDate);
        int day_int = (int) Double.parseDouble(day_str);
        //时间选择器
        selectedDate = Calendar.getInstance();

        // Both bounds start as now, so each keeps the current time of day after set changes only
        // the date fields.
        startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 here is January and month_int - 1 below converts
        // the 1-12 month.
        startDate.set(1900, 0, 1);
        endDate = Calendar.getInstance();
        // The upper bound is the same month and day ten years ahead, e.g. month 7, day 15 becomes
        // month index 6 in year_int + 10.
        endDate.set(year_int + 10, month_int - 1, day_int);

    }

    public void problemDialog() {
        View bottomView = View.inflate(this, R.layout.dialog_cover_area_layout, null);//填充弹窗布局
        TextView know = bottomView.findViewById(R.id.know);
        // Width is 320dp converted to pixels; height wraps the inflated layout.
        pop = new PopupWindow(bottomView, DensityUtils.dip2px(320), ViewGroup.LayoutParams.WRAP_CONTENT);//申明窗口
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));                          //设置背景
        // Focusable with a background drawable and outside touches enabled, so a tap outside or
        // the back key closes it, and each close runs the dismiss listener below.
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        // Halves the activity window's alpha while the popup shows; the dismiss listener sets it
        // back to 1.
        setBackgroundAlpha(0.5f);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // Shown centred over the activity's decor view.
        pop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the "know" view has this listener attached, so a tap on it closes the popup
                // held in pop.
                if (view == know) {
                    pop.dismiss();
                }
            }
        };
        know.setOnClickListener(clickListener);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Window alpha runs from 0 to 1; FLAG_DIM_BEHIND is added on every call.
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }


}
