/*
 * Shows one month's meeting results one level up: reached and total team counts, reached and
 * target meetings, and a list of team rows. The month comes from the "date" extra or the current
 * month; initData starts the swipe refresh, whose listener calls getCityMeet, and the picker from
 * show() rewrites date and refreshes. Each successful response also sets type from the BU name,
 * task level and BU level. type then decides where a tapped row leads: CityMeetActivity for 0,
 * CityMeetHigherOtherActivity for 1, and both receive the row's user code and the current date.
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
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CityMeetHigherActivity extends BasePersenterAppCompatActivity<LivePresenter> implements View.OnClickListener {
    private ActivityCityMeetHigherBinding viewBind;
    private HigherLevelAdapter adapter;
    /**
     * Set only by the latest successful response; before any response it stays 0, so taps lead to
     * CityMeetActivity.
     */
    private int type = 0;//层级 0:是其他1  1:是运营服务BUPABU0
    /**
     * Optional "userCode" extra; when it is empty, requests send an empty string instead.
     */
    private String userCode;
    /**
     * Passed to the adapter when it is created and then changed in place, with the adapter
     * notified after each change.
     */
    private List<StaffTaskTeamInfosDTO> list = new ArrayList<>();
    /**
     * Belongs to this instance of the screen and is replaced on each show().
     */
    private OptionsPickerView option;//时间选择器
    /**
     * Picker indices: option1 counts years since 2000 and option2 is the zero-based month, so
     * month 10 gives index 9. They are overwritten by a passed date or by a picker selection.
     */
    private int option1 = getCurrentYear() - 2000;
    private int option2 = getCurrentMon() - 1;
    private List<String> yearList = new ArrayList<>();
    private List<String> monthList = new ArrayList<>();
    /**
     * Month sent to the server and handed to the next screen, in yyyy-MM form.
     */
    private String date;

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityCityMeetHigherBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        userCode = getIntent().getStringExtra("userCode");
        date = getIntent().getStringExtra("date");
        // With no date passed, the current month is used and labelled yyyy.MM, with months below
        // 10 padded by the ".0" branch, so month 4 shows as ".04".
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
            // The passed date is shown exactly as received, while picker selections are shown as
            // yyyy.MM.
            viewBind.time.setText(date);
            // Requires a four-digit year at positions 0-3 and a two-digit month at 5-6, otherwise
            // substring or parseInt throws; a month of "11" gives option2 = 11 - 1 = 10.
            option1 = Integer.parseInt(date.substring(0, 4)) - 2000;
            option2 = Integer.parseInt(date.substring(5, 7)) - 1;
        }

        adapter = new HigherLevelAdapter(list, this);
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);
        viewBind.checkLv.setLayoutManager(new LinearLayoutManager(this));
        viewBind.checkLv.setAdapter(adapter);
        viewBind.checkLv.setLoadType(LoadType.PRELOAD);
        //下拉刷新
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View view) {
                // A missing or empty userCode is sent as an empty string.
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
                // type is only ever 0 or 1, set in getCityMeet from the last response, so the same
                // tap can lead to different screens after a refresh.
                switch (type) {
                    case 0:
                        //运营服务总部下面的 员工 跳转普通员工
                        Intent intent = new Intent(CityMeetHigherActivity.this, CityMeetActivity.class);
                        // Reads the tapped team from list by position and passes the screen's
                        // current date, so the next screen shows the same month.
                        intent.putExtra("userCode", list.get(position).getUserCode());
                        intent.putExtra("date", date);
                        startActivity(intent);
                        break;
                    case 1:
                        //运营服务总部下面的 城市 跳转团队
                        Intent intent1 = new Intent(CityMeetHigherActivity.this, CityMeetHigherOtherActivity.class);
                        // The drill-down keeps the same month, passing the row's user code to the
                        // next level.
                        intent1.putExtra("userCode", list.get(position).getUserCode());
                        intent1.putExtra("date", date);
                        startActivity(intent1);
                        break;
                }
            }
        });

        viewBind.back.setOnClickListener(this);
        viewBind.timeAll.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Compares view instances rather than ids, so only these two bound views react.
        if (v == viewBind.back) {
            finish();
        } else if (v == viewBind.timeAll) {
            show();
        }
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initData() {
        // Loading starts through the swipe view; getCityMeet is called from its refresh listener
        // set in initView.
        viewBind.swipe.refresh();
    }

    public void getCityMeet(String userCode) {
        getPresenter().getCityMeet(date, userCode, new BridgeCallBack<CityMeetInfo>() {
            @Override
            public void success(CityMeetInfo data) {
                // Only a refresh clears the list; otherwise new rows are appended to those already
                // held.
                if (viewBind.swipe.isRefresh()) {
                    list.clear();
                    viewBind.swipe.restore();
                }
                // The empty-state view shows when the team list is null or empty, while the
                // counters below are still filled in.
                if (data.getStaffTaskTeamInfos() != null && data.getStaffTaskTeamInfos().size() != 0) {
                    viewBind.dataNull.setVisibility(View.GONE);
                } else {
                    viewBind.dataNull.setVisibility(View.VISIBLE);
                }
                // type becomes 1 only when all three match: BU name "BUPA", task level "higher"
                // and BU level "BU0"; any other combination gives 0.
                if (StringUtils.equals(data.getBuName(), "BUPA") && StringUtils.equals(data.getTaskLevel(), "higher") && StringUtils.equals(data.getBuLevel(), "BU0")) {
                    type = 1;
                } else {
                    type = 0;
                }
                // staffNum shows the reached team count and targentStaffNum the total team count,
                // so the two read as reached out of total.
                viewBind.staffNum.setText("" + data.getReachedTeamNumber());
                viewBind.targentStaffNum.setText("" + data.getTotalTeamNumber());
                viewBind.reachedMeetNum.setText("" + data.getReached());
                viewBind.targentMeetNum.setText("" + data.getTarget());
                if (data.getStaffTaskTeamInfos() != null) {
                    // A null team list adds nothing, so after a refresh the list stays empty.
                    list.addAll(data.getStaffTaskTeamInfos());
                }
                // Notified after type is set, so taps on the new rows route by the new type.
                adapter.notifyData();
            }
            @Override
            public void failed(String errCode, String errDes) {
                // On failure, the list, counters and type keep their previous values; only an
                // active refresh is told it failed.
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }
            }
        });
    }

    public void show() {
        // Both lists are rebuilt on every call, so the year list reaches the current year even if
        // the screen stays open across a year change; year index i is the year 2000 + i.
        yearList.clear();
        monthList.clear();
        for (int i = 2000; i <= getCurrentYear(); i++) {
            yearList.add(i + "年");
        }
        // Months are zero-padded to two digits, so index 9 is "10月" and index 0 is "01月".
        for (int i = 1; i <= 12; i++) {
            if (i >= 10) {
                monthList.add(i + "月");
            } else {
                monthList.add("0" + i + "月");
            }
        }
        // Each call builds a new picker; the callbacks below read the option field, so they act on
        // the picker assigned here.
        option = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Drops the trailing one-character suffix to get the bare number, so "01月" becomes
                // "01".
                String year = yearList.get(options1)
                        .substring(0, yearList.get(options1).length() - 1);
                String month = monthList.get(options2)
                        .substring(0, monthList.get(options2).length() - 1);
                // Remembered so that the next show() opens on the chosen month.
                option1 = options1;
                option2 = options2;
                date = year + "-" + month;
                viewBind.time.setText(year + "." + month);
                // Refreshing with the new date clears the list, reloads it and recomputes type.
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
                View view = v.findViewById(R.id.confirm);
                //确定按钮
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData reports the current wheel positions to the select listener
                        // above, which applies the month and dismisses the picker.
                        option.returnData();
                    }
                });
                ((TextView) v.findViewById(R.id.title)).setText("筛选时间");
            }
        })
                .isDialog(true)
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(18)
                .setSelectOptions(option1, option2, 0)   //默认选中项
                .setTextColorOut(Color.parseColor("#A0A3BD"))
                .setDividerColor(0)
                .setBgColor(0)
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .build();
        // The dialog content is pinned to the bottom at full width with no side margins.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        ViewGroup contentContainer = option.getDialogContainerLayout();
        contentContainer.setLayoutParams(params);
        option.getDialog().getWindow().setGravity(Gravity.BOTTOM);//此处可任意位置如Gravity.BOTTOM,Gravity.TOP,Gravity.LEFT
        option.getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Year and month are two independent wheels, and no third wheel is given.
        option.setNPicker(yearList, monthList, null);
        option.show();
    }

    /**
     * 获取 当前年
     */
    public static int getCurrentYear() {
        // Formats the current time in the default time zone and parses the four-digit year back to
        // an int.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String format = sdf.format(date);
        return Integer.valueOf(format);
    }

    /**
     * 获取 当前月
     */
    public static int getCurrentMon() {
        // Parsing drops the leading zero, so "09" becomes 9; the result is in 1 to 12.
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        Date date = new Date();
        String format = sdf.format(date);
        return Integer.valueOf(format);
    }


    public static String getDate() {
        // Current month in yyyy-MM form, the same form the picker writes into date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date date = new Date();
        return sdf.format(date);
    }
}
