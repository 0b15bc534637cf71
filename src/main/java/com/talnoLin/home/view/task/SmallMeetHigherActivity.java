/*
 * Shows one month's summary counts at team level, with a list of teams, loaded through the
 * presenter for a date and an optional userCode from the Intent. initView settles the month and
 * the picker's start indices and wires the list and refresh. initData triggers a refresh that runs
 * getSmallMeet, whose callback fills the counters and the list and also sets type from fields of
 * the response. type decides where a tapped row leads: SmallMeetActivity or
 * SmallMeetHigherOtherActivity, each given that row's userCode and the current date. Choosing a
 * month in show() rewrites date and refreshes.
 */
package com.talnoLin.home.view.task;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.talnoLin.home.R;
import com.talnoLin.home.adapter.task.HigherLevelAdapter;
import com.talnoLin.home.databinding.ActivitySmallMeetHigherBinding;
import com.talnoLin.home.presenter.LivePresenter;
import com.talnoLin.lib_corn.entity.home.task.SmallMeetInfo;
import com.talnoLin.lib_corn.entity.home.task.StaffTaskTeamInfosDTO;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SmallMeetHigherActivity extends BasePersenterAppCompatActivity<LivePresenter> implements View.OnClickListener {
    private ActivitySmallMeetHigherBinding viewBind;
    private String userCode;
    /**
     * Shared with the adapter by reference; changes are made in place and announced with
     * adapter.notifyData().
     */
    private List<StaffTaskTeamInfosDTO> list = new ArrayList<>();
    private HigherLevelAdapter adapter;
    /*时间选择器*/
    private OptionsPickerView option;
    /**
     * Picker positions: year index counts from 2000 and month index from 0, so June 2023 gives 23
     * and 5.
     */
    private int option1 = getCurrentYear() - 2000, option2 = getCurrentMon() - 1;
    private List<String> yearList = new ArrayList<>();
    private List<String> monthList = new ArrayList<>();
    /**
     * Month sent to the presenter as "yyyy-MM" and forwarded to whichever page a row opens.
     */
    private String date;

    /**
     * Set on each successful load; 0 routes rows to SmallMeetActivity, 1 to
     * SmallMeetHigherOtherActivity, and any other value makes a tap do nothing.
     */
    private int type = 0;

    @Override
    public View bindLayoutView() {
        //设置状态栏颜色
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, this.getResources().getColor(R.color.white));
        viewBind = ActivitySmallMeetHigherBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        userCode = getIntent().getStringExtra("userCode");
        date = getIntent().getStringExtra("date");
        // With no date extra, the current month is used for both the query and the label.
        if (EmptyUtils.isEmpty(date)) {
            date = getDate();
            int mon = getCurrentMon();
            // Pads months below 10 with "0", e.g. 4 → "2024.04", while 12 stays "2024.12".
            switch (mon) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    viewBind.time.setText(getCurrentYear() + ".0" + mon);
                    break;
                default:
                    viewBind.time.setText(getCurrentYear() + "." + mon);
                    break;
            }
        } else {
            // The caller's date is shown as given and used unchanged for the query.
            viewBind.time.setText(date);
            // Relies on a "yyyy-MM" layout: "2023-06" yields option1 = 23 and option2 = 5, and
            // other shapes can throw here.
            option1 = Integer.parseInt(date.substring(0, 4)) - 2000;
            option2 = Integer.parseInt(date.substring(5, 7)) - 1;
        }
        adapter = new HigherLevelAdapter(list, this);
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);
        viewBind.checkLv.setLayoutManager(new LinearLayoutManager(this));
        viewBind.checkLv.setAdapter(adapter);
        viewBind.checkLv.setLoadType(LoadType.PRELOAD);
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View view) {
                // When the Intent had no userCode, the query runs with an empty string instead of
                // null.
                if (EmptyUtils.isNotEmpty(userCode)) {
                    getSmallMeet(userCode);
                } else {
                    getSmallMeet("");
                }
            }
        });
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Reads type from the latest successful response, so the same row can lead to
                // different pages after a month change.
                switch (type) {
                    case 0:
                        //跳转二级页面
                        Intent intent = new Intent(SmallMeetHigherActivity.this, SmallMeetActivity.class);
                        intent.putExtra("userCode", list.get(position).getUserCode());
                        intent.putExtra("date", date);
                        startActivity(intent);
                        break;
                    case 1:
                        Intent intent2 = new Intent(SmallMeetHigherActivity.this, SmallMeetHigherOtherActivity.class);
                        intent2.putExtra("userCode", list.get(position).getUserCode());
                        intent2.putExtra("date", date);
                        startActivity(intent2);
                        break;

                }
            }
        });
        viewBind.back.setOnClickListener(this);
        viewBind.timeAll.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == viewBind.back) {
            finish();
        } else if (view == viewBind.timeAll) {
            show();
        }
    }

    @Override
    protected boolean isMustLogin() {
        return false;

    }

    @Override
    public void initData() {
        viewBind.swipe.refresh();
    }

    /**
     * 查询小型会的达标情况
     */
    public void getSmallMeet(String userid) {

        getPresenter().getSmallMeet(date, userid, new BridgeCallBack<SmallMeetInfo>() {
            @Override
            public void success(SmallMeetInfo data) {
                // Rows are cleared only while a pull-to-refresh is in progress; otherwise new rows
                // are appended to the existing ones.
                if (viewBind.swipe.isRefresh()) {
                    list.clear();
                    viewBind.swipe.restore();
                }
                // An empty or null team list shows the empty-state view.
                if (data.getStaffTaskTeamInfos() == null || data.getStaffTaskTeamInfos().size() == 0) {
                    viewBind.dataNull.setVisibility(View.VISIBLE);
                } else {
                    viewBind.dataNull.setVisibility(View.GONE);
                }
                // type becomes 1 only when buName is "BUPA", taskLevel is "higher" and buLevel is
                // "BU0" all together; any other combination resets it to 0.
                if (StringUtils.equals(data.getBuName(), "BUPA") && StringUtils.equals(data.getTaskLevel(), "higher") && StringUtils.equals(data.getBuLevel(), "BU0")) {
                    type = 1;
                } else {
                    type = 0;
                }
                // Unlike the staff page, these counters use the team totals from the response.
                viewBind.finishStaffNum.setText(data.getReachedTeamNumber() + "");
                viewBind.staffNum.setText(data.getTotalTeamNumber() + "");
                viewBind.reachedMeetNum.setText(data.getReached() + "");
                viewBind.targentMeetNum.setText(data.getTarget() + "");
                // A null team list adds nothing; after a refresh the list then stays empty.
                if (data.getStaffTaskTeamInfos() != null) {
                    list.addAll(data.getStaffTaskTeamInfos());
                }
                adapter.notifyData();


            }

            @Override
            public void failed(String errCode, String errDes) {
                // A failed call leaves list, type and the counters as they were.
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }
            }
        });
    }

    /**
     * 选择日期
     */
    public void show() {
        // Both lists are refilled on every open, so the year wheel always reaches the current
        // year; position i is year 2000 + i.
        yearList.clear();
        monthList.clear();
        for (int i = 2000; i <= getCurrentYear(); i++) {
            yearList.add(i + "年");
        }
        for (int j = 1; j <= 12; j++) {
            if (j >= 10) {
                monthList.add(j + "月");
            } else {
                monthList.add("0" + j + "月");
            }
        }

        //条件选择器
        option = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Removing the last character strips the 年 or 月 suffix, e.g. "2023年"/"06月" → date
                // "2023-06" and the label "2023.06".
                String year = yearList.get(options1).substring(0, yearList.get(options1).length() - 1);
                String mon = monthList.get(options2).substring(0, monthList.get(options2).length() - 1);
                option1 = options1;
                option2 = options2;
                date = year + "-" + mon;
                viewBind.time.setText(year + "." + mon);
                // The refresh reruns getSmallMeet with the new date; option1/option2 were updated
                // first so the picker reopens on this month.
                viewBind.swipe.refresh();
                option.dismiss();
            }
        }).setLayoutRes(R.layout.select_time_layout, new CustomListener() {
            @Override
            public void customLayout(View v) {
                v.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        option.dismiss();
                    }
                });
                View confirm = v.findViewById(R.id.confirm);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the current wheel positions to the select listener, which then
                        // dismisses the dialog.
                        option.returnData();
                    }
                });
                TextView title = v.findViewById(R.id.title);
                title.setText("筛选时间");
            }
        }).isDialog(true)
                .setLineSpacingMultiplier(2.5f).setContentTextSize(18)
                .setSelectOptions(option1, option2, 0)//默认选中项
                .setTextColorOut(Color.parseColor("#A0A3BD"))
                .setDividerColor(0).setBgColor(0)
                .isCenterLabel(true)
                .build();
        // Content fills the width and sits at the bottom; the dialog window below gets the same
        // gravity and full-width size.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        ViewGroup mPicker_container = option.getDialogContainerLayout();
        mPicker_container.setLayoutParams(params);
        option.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        option.getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Two independent wheels (years, months); null means no third wheel.
        option.setNPicker(yearList, monthList, null);
        option.show();
    }

    /**
     * 获取当前系统时间中年份
     */
    public static int getCurrentYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String format = sdf.format(date);
        // Year from the system clock in the default time zone; the month helper below parses
        // "01"–"12" into 1–12.
        return Integer.valueOf(format);
    }

    /**
     * 获取当前系统时间中的月份
     */
    public static int getCurrentMon() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        Date date = new Date();
        String format = sdf.format(date);
        return Integer.valueOf(format);
    }

    /**
     * 获取当前系统时间
     */
    public static String getDate() {
        // Produces the same "yyyy-MM" form as the picker, e.g. "2023-06".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date date = new Date();
        return sdf.format(date);
    }
}
