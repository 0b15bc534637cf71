/*
 * Shows one month's team target figures and a list of team rows for a user code, and lets the user
 * pick another month. initView reads the user code and a yyyy-MM date from the launching intent,
 * falling back to the current month, and wires the pull-to-refresh listener. initData starts a
 * refresh, which calls getCityMeet to fetch that month through the presenter and fill the counters
 * and the shared list. The month picker built in show rewrites date, option1 and option2 and
 * refreshes again. Tapping a row opens CityMeetActivity for that row's user with the same date.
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
import com.talnoLin.home.databinding.ActivityCityMeetHigherBinding;
import com.talnoLin.home.presenter.LivePresenter;
import com.talnoLin.lib_corn.entity.home.task.CityMeetInfo;
import com.talnoLin.lib_corn.entity.home.task.StaffTaskTeamInfosDTO;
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

public class CityMeetHigherOtherActivity extends BasePersenterAppCompatActivity<LivePresenter> implements View.OnClickListener {

    private ActivityCityMeetHigherBinding viewBind;
    private HigherLevelAdapter adapter;
    /**
     * Backs the adapter. getCityMeet clears it on a refresh and appends the response rows, and row
     * clicks look up the tapped row in it by position.
     */
    private List<StaffTaskTeamInfosDTO> list = new ArrayList<>();
    private String userCode;
    private OptionsPickerView option;
    /**
     * Wheel positions for the picker, kept in step with date: option1 is the year minus 2000 and
     * option2 is the month minus 1, so month 07 gives 6. They start at the current month and are
     * overwritten by a passed-in date or a picker choice.
     */
    private int option1 = getCurrentYear() - 2000;
    private int option2 = getCurrentMon() - 1;
    /**
     * 展示年的装载容器
     */
    private List<String> yearList = new ArrayList<String>();
    /**
     * 展示月的装载容器
     */
    private List<String> monthList = new ArrayList<>();

    /**
     * Month sent to the presenter in yyyy-MM form, either from the intent, from getDate, or joined
     * with "-" by the picker.
     */
    private String date;

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(CityMeetHigherOtherActivity.this.getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityCityMeetHigherBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {

        userCode = getIntent().getStringExtra("userCode");
        date = getIntent().getStringExtra("date");
        // Without a passed date the screen uses the current month. The switch pads months 1 to 9
        // with a leading zero, so month 3 shows as ".03", matching the yyyy.MM text that the
        // picker writes.
        if (EmptyUtils.isEmpty(date)) {
            date = getDate();
            int currentMon = getCurrentMon();
            switch (currentMon) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    viewBind.time.setText(getCurrentYear() + ".0" + currentMon);
                    break;
                default:
                    viewBind.time.setText(getCurrentYear() + "." + currentMon);
                    break;
            }
        } else {
            // A passed-in date is shown with "." in place of "-". This screen forwards its own date
            // in the "yyyy-MM" form.
            viewBind.time.setText(date.replace("-", "."));
            // Expects at least a yyyy-MM string: characters 0 to 3 are the year and 5 to 6 the
            // month. A shorter or non-numeric date throws here.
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
            public void onRefresh(View mainContent) {
                // A missing user code is sent as an empty string instead.
                if (EmptyUtils.isNotEmpty(userCode)) {
                    getCityMeet(userCode);
                } else {
                    getCityMeet("");
                }

            }
        });

        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(CityMeetHigherOtherActivity.this, CityMeetActivity.class);
                // The next screen receives this row's user code and the month shown here, so it
                // opens on the same month.
                intent.putExtra("userCode", list.get(position).getUserCode());
                intent.putExtra("date", date);
                startActivity(intent);
            }
        });

        viewBind.back.setOnClickListener(this);
        viewBind.timeAll.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v == viewBind.back) {
            finish();
        } else if (v == viewBind.timeAll) {
            //筛选时间
            show();
        }
    }


    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initData() {
        // Starts the first load, which depends on the refresh listener and date set in initView.
        viewBind.swipe.refresh();
    }

    public void getCityMeet(String userCode) {
        getPresenter().getCityMeet(date, userCode, new BridgeCallBack<CityMeetInfo>() {
            @Override
            public void success(CityMeetInfo data) {
                // Only a refresh replaces the list. Otherwise the new rows are appended to the
                // rows already there.
                if (viewBind.swipe.isRefresh()) {
                    list.clear();
                    viewBind.swipe.restore();
                }

                // The empty view follows the team list alone. The four counters below are still
                // written from the response.
                if (data.getStaffTaskTeamInfos() == null || data.getStaffTaskTeamInfos().size() == 0) {
                    viewBind.dataNull.setVisibility(View.VISIBLE);
                } else {
                    viewBind.dataNull.setVisibility(View.GONE);
                }
                viewBind.staffNum.setText(data.getReachedTeamNumber() + "");
                viewBind.targentStaffNum.setText(data.getTotalTeamNumber() + "");
                viewBind.reachedMeetNum.setText(data.getReached() + "");
                viewBind.targentMeetNum.setText(data.getTarget() + "");
                if (data.getStaffTaskTeamInfos() != null) {
                    list.addAll(data.getStaffTaskTeamInfos());
                }
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                // On failure the list and counters keep their previous values, and only the
                // refresh indicator is told.
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }
            }
        });
    }


    /**
     * 展示选择器
     */
    public void show() {
        // Both lists and a new picker are rebuilt on every call, so the year wheel always ends at
        // the current year. A year's index is year minus 2000.
        yearList.clear();
        monthList.clear();
        //选项1
        for (int i = 2000; i <= getCurrentYear(); i++) {
            yearList.add(i + "年");
        }

        //获取月份装载容器
        for (int i = 1; i <= 12; i++) {
            if (i >= 10) {
                monthList.add(i + "月");
            } else {
                monthList.add("0" + i + "月");
            }
        }
        // The wheels start on the month shown (option1, option2). A year's index is the year minus
        // 2000 and the month index is the month minus 1, matching the list positions built above.
        // The zero colours make the divider and background transparent.
        option = new OptionsPickerBuilder(CityMeetHigherOtherActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Each label drops its last character, the 年 or 月 suffix, so "07月" becomes "07"
                // and the month keeps its zero pad.
                String year = yearList.get(options1).substring(0, yearList.get(options1).length() - 1);
                String month = monthList.get(options2).substring(0, monthList.get(options2).length() - 1);
                option1 = options1;
                option2 = options2;
                date = year + "-" + month;
                viewBind.time.setText(year + "." + month);
                // Reloads the screen with the new date.
                viewBind.swipe.refresh();
                option.dismiss();
            }
        }).setLayoutRes(R.layout.select_time_layout, new CustomListener() {
            @Override
            public void customLayout(View v) {
                View back = v.findViewById(R.id.back);
                back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        option.dismiss();
                    }
                });
                View confirm = v.findViewById(R.id.confirm);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData hands the current wheel positions to the select listener
                        // given to the builder, which stores them and dismisses the picker.
                        option.returnData();
                    }
                });
                TextView title = v.findViewById(R.id.title);
                title.setText("筛选时间");

            }
        }).isDialog(true).setLineSpacingMultiplier(2.5f).setContentTextSize(18).setSelectOptions(option1, option2, 0)
                .setTextColorOut(Color.parseColor("#A0A3BD")).setDividerColor(0x00000000).setBgColor(0x00000000).isCenterLabel(true).build();

        // Stretches the picker content to full width and docks both it and its dialog window to
        // the bottom of the screen.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        ViewGroup contentContainer = option.getDialogContainerLayout();
        contentContainer.setLayoutParams(params);
        option.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        option.getDialog().getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        // Two independent wheels, years and months. The null leaves out a third wheel.
        option.setNPicker(yearList, monthList, null);
        option.show();
    }


    /**
     * Gets current year.
     *
     * @return the current year
     */
//获取年份
    public static int getCurrentYear() {
        // Formats the current time in the default time zone and parses the four-digit year. The
        // field initialisers above call it when the activity object is created.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String year = sdf.format(date);
        return Integer.valueOf(year);
    }

    /**
     * Gets current mon.
     *
     * @return the current mon
     */
//获取月份
    public static int getCurrentMon() {
        // "MM" gives a zero-padded month such as "07", which parses to 7.
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        Date date = new Date();
        String year = sdf.format(date);
        return Integer.valueOf(year);
    }

    /**
     * Gets date.
     *
     * @return the date
     */
//获取年和月
    public static String getDate() {
        // Same yyyy-MM form that initView reads from a passed date and the picker writes.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date date = new Date();
        return sdf.format(date);
    }
}
