/*
 * Shows one month's meeting results for staff: a summary of staff count, reached and target
 * meetings, plus a list of staff rows. The month comes from the "date" extra in yyyy-MM form or
 * defaults to the current month. initData starts the swipe refresh, whose listener calls
 * getCityMeet, which asks LivePresenter for that month and user code. The month picker built by
 * show() writes back date, option1 and option2 and refreshes again, so date is the shared state
 * behind every request. Tapping a row opens CityMeetStaffActivity with that staff member's code
 * and the current date.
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
import com.talnoLin.home.adapter.task.CtiyMeetAdapter;
import com.talnoLin.home.databinding.ActivityCityMeetBinding;
import com.talnoLin.home.presenter.LivePresenter;
import com.talnoLin.lib_corn.entity.home.task.CityMeetInfo;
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

public class CityMeetActivity extends BasePersenterAppCompatActivity<LivePresenter> implements View.OnClickListener {
    private ActivityCityMeetBinding viewBind;
    private CtiyMeetAdapter adapter;
    /**
     * Optional "userCode" extra; when it is empty, requests send an empty string instead.
     */
    private String userCode;
    /**
     * Passed to the adapter when it is created and then changed in place, with the adapter
     * notified after each change.
     */
    private List<StaffTaskNormalInfosDTO> list = new ArrayList<>();
    /**
     * Held by this screen instance only. Each call to show()
     * replaces it.
     */
    private OptionsPickerView option;//时间选择器
    /**
     * Picker indices: option1 counts years since 2000 and option2 is the zero-based month, so
     * month 7 gives index 6. Both are computed when the instance is created, then overwritten by a
     * passed date or a picker selection.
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
        viewBind = ActivityCityMeetBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        userCode = getIntent().getStringExtra("userCode");
        date = getIntent().getStringExtra("date");
        // With no date passed, the current month is used and labelled yyyy.MM, with months below
        // 10 padded by the ".0" branch, so month 3 shows as ".03".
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
            // A passed-in date is shown with "." in place of "-".
            viewBind.time.setText(date.replace("-", "."));
            // Requires a four-digit year at positions 0-3 and a two-digit month at 5-6, otherwise
            // substring or parseInt throws; a month of "07" gives option2 = 7 - 1 = 6.
            option1 = Integer.parseInt(date.substring(0, 4)) - 2000;
            option2 = Integer.parseInt(date.substring(5, 7)) - 1;
        }


        adapter = new CtiyMeetAdapter(list,this);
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
                Intent intent = new Intent(CityMeetActivity.this,CityMeetStaffActivity.class);
                // Reads the tapped staff member from list by position and passes the screen's
                // current date, so the next screen shows the same month.
                intent.putExtra("userCode",list.get(position).getUserCode());
                intent.putExtra("date", date);
                startActivity(intent);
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
                // The empty-state view shows when the staff list is null or empty, while the
                // summary numbers below are still filled in.
                if (data.getStaffTaskNormalInfos() != null && data.getStaffTaskNormalInfos().size() != 0) {
                    viewBind.dataNull.setVisibility(View.GONE);
                } else {
                    viewBind.dataNull.setVisibility(View.VISIBLE);
                }
                // Prefixing an empty string turns each numeric value into text for setText.
                viewBind.staffNum.setText("" + data.getTotalStaffNumber());
                viewBind.reachedMeetNum.setText("" + data.getReached());
                viewBind.targentMeetNum.setText("" + data.getTarget());
                if (data.getStaffTaskNormalInfos() != null) {
                    // A null staff list adds nothing, so after a refresh the list stays empty.
                    list.addAll(data.getStaffTaskNormalInfos());
                }
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                // On failure, the list and counters keep their previous contents; only an active
                // refresh is told it failed.
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }
            }
        });
    }

    public void show() {
        // Both lists are rebuilt on every call, so the year list reaches the current year even if
        // the screen stays open across a year change.
        yearList.clear();
        monthList.clear();
        // Year index i is the year 2000 + i. setSelectOptions relies on this with option1.
        for (int i = 2000; i <= getCurrentYear(); i++) {
            yearList.add(i + "年");
        }
        // Months are zero-padded to two digits, so index 6 is "07月", matching the two-digit month
        // that date uses.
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
                // Drops the trailing one-character suffix to get the bare number, so "07月" becomes
                // "07".
                String year = yearList.get(options1)
                        .substring(0, yearList.get(options1).length() - 1);
                String month = monthList.get(options2)
                        .substring(0, monthList.get(options2).length() - 1);
                // Remembered so that the next show() opens on the chosen month.
                option1 = options1;
                option2 = options2;
                date = year + "-" + month;
                viewBind.time.setText(year + "." + month);
                // Refreshing with the new date clears the list and reloads it for that month.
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
        // Parsing drops the leading zero, so "07" becomes 7; the result is in 1 to 12.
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
