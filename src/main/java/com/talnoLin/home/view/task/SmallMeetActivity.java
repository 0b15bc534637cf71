/*
 * Shows one month's summary counts and a per-staff list, fetched through the presenter for a date
 * and an optional userCode taken from the launching Intent. initView fixes the month (from the
 * Intent or the current month) and the picker's start indices, then wires the list and the refresh
 * listener. initData starts a refresh, which calls getSmallMeet, and its callback fills the
 * counters and the shared list. Picking a month in show() rewrites date and refreshes again.
 * Tapping a row opens SmallMeetStaffActivity with that row's userCode and the same date.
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
import com.talnoLin.home.adapter.task.SmallMeetAdapter;
import com.talnoLin.home.databinding.ActivitySmallMeetBinding;
import com.talnoLin.home.presenter.LivePresenter;
import com.talnoLin.lib_corn.entity.home.task.SmallMeetInfo;
import com.talnoLin.lib_corn.entity.home.task.StaffTaskNormalInfosDTO;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SmallMeetActivity extends BasePersenterAppCompatActivity<LivePresenter> implements View.OnClickListener {
    private ActivitySmallMeetBinding viewBind;
    private String userCode;
    /**
     * Owned here but handed to the adapter, so it is only changed in place (clear/addAll) and
     * followed by adapter.notifyData().
     */
    private List<StaffTaskNormalInfosDTO> list = new ArrayList<>();
    private SmallMeetAdapter adapter;
    /*时间选择器*/
    private OptionsPickerView option;
    /**
     * Zero-based picker positions: the year list starts at 2000 and months at January, so March
     * 2024 gives option1 = 24 and option2 = 2.
     */
    private int option1 = getCurrentYear() - 2000, option2 = getCurrentMon() - 1;
    private List<String> yearList = new ArrayList<>();
    private List<String> monthList = new ArrayList<>();
    /**
     * Query month as "yyyy-MM", also passed on to the staff page.
     */
    private String date;

    @Override
    public View bindLayoutView() {
        //设置状态栏颜色
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, this.getResources().getColor(R.color.white));
        viewBind = ActivitySmallMeetBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        userCode = getIntent().getStringExtra("userCode");
        date = getIntent().getStringExtra("date");
        // With no date extra, the current month is used, so getDate() and the label both come from
        // the system clock.
        if (EmptyUtils.isEmpty(date)) {
            date = getDate();
            int mon = getCurrentMon();
            // Months 1–9 get a leading zero so the label matches the picker's format, e.g. 7 →
            // "2024.07" and 11 → "2024.11".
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
            // A date handed in by the caller is shown with "." in place of "-" and used unchanged for
            // the query.
            viewBind.time.setText(date.replace("-", "."));
            // Expects the year at characters 0–3 and a two-digit month at 5–6, as in "2024-03",
            // which gives indices 24 and 2; a shorter or non-numeric date throws here.
            option1 = Integer.parseInt(date.substring(0, 4)) - 2000;
            option2 = Integer.parseInt(date.substring(5, 7)) - 1;
        }
        adapter = new SmallMeetAdapter(list, this);
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);
        viewBind.checkLv.setLayoutManager(new LinearLayoutManager(this));
        viewBind.checkLv.setAdapter(adapter);
        viewBind.checkLv.setLoadType(LoadType.PRELOAD);
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View view) {
                // A missing or empty userCode is always sent as "" rather than null.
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
                //跳转二级页面
                Intent intent = new Intent(SmallMeetActivity.this, SmallMeetStaffActivity.class);
                // position indexes the same list the adapter shows, so the row's userCode and the
                // current month go to the next page.
                intent.putExtra("userCode", list.get(position).getUserCode());
                intent.putExtra("date", date);
                startActivity(intent);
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
        // Starting a refresh fires the listener set in initView, so this first query needs
        // initView to have run.
        viewBind.swipe.refresh();
    }

    /**
     * 查询小型会的达标情况
     */
    public void getSmallMeet(String userid) {
        getPresenter().getSmallMeet(date, userid, new BridgeCallBack<SmallMeetInfo>() {
            @Override
            public void success(SmallMeetInfo data) {
                // Only a pull-to-refresh replaces the rows; any other call appends to what is
                // already in list.
                if (viewBind.swipe.isRefresh()) {
                    list.clear();
                    viewBind.swipe.restore();
                }
                // The empty-state view shows for both a null list and an empty list.
                if (data.getStaffTaskNormalInfos() == null || data.getStaffTaskNormalInfos().size() == 0) {
                    viewBind.dataNull.setVisibility(View.VISIBLE);
                } else {
                    viewBind.dataNull.setVisibility(View.GONE);
                }
                viewBind.finishStaffNum.setText(data.getReachedStaffNumber() + "");
                viewBind.staffNum.setText(data.getTotalStaffNumber() + "");
                viewBind.reachedMeetNum.setText(data.getReached() + "");
                viewBind.targentMeetNum.setText(data.getTarget() + "");
                // A null staff list leaves list as it is, so after a refresh the screen is empty
                // and the counters still update.
                if (data.getStaffTaskNormalInfos() != null) {
                    list.addAll(data.getStaffTaskNormalInfos());
                }
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                // On failure the rows and counters keep their last values; only a running refresh
                // is told it failed.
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
        // Rebuilt on each open so the year range always ends at the current year; index i holds
        // year 2000 + i, matching option1.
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
                // Drops the trailing 年/月 suffix character, so "2024年" and "03月" become "2024" and
                // "03", which give date "2024-03" and the label "2024.03".
                String year = yearList.get(options1).substring(0, yearList.get(options1).length() - 1);
                String mon = monthList.get(options2).substring(0, monthList.get(options2).length() - 1);
                option1 = options1;
                option2 = options2;
                date = year + "-" + mon;
                viewBind.time.setText(year + "." + mon);
                // Saving option1/option2 first makes the next picker open on this month; the
                // refresh then queries with the new date.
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
                        // Hands the wheels' current positions to the select listener above, which
                        // does the update and the dismiss.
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
        // Makes the picker content full-width and pinned to the bottom; the window's gravity and
        // size are set the same way below.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        ViewGroup mPicker_container = option.getDialogContainerLayout();
        mPicker_container.setLayoutParams(params);
        option.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        option.getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Year and month wheels are independent (not linked), and there is no third wheel.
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
        // Parses the formatted year with the default time zone; "MM" yields "01"–"12", so
        // getCurrentMon returns 1–12.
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
        // Same "yyyy-MM" form that the picker builds for date, e.g. "2024-03".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date date = new Date();
        return sdf.format(date);
    }
}
