/*
 * Shows one month's results for a single staff member: reached and target counts, a completion
 * percentage, and two lists, live reports and meetings. The lists share one RecyclerView, and
 * selecting a tab swaps in that tab's adapter. initView reads "userCode" and "date" from the
 * Intent, and each pull-to-refresh calls getSmallMeet for the month in date. On success it refills
 * both lists and rebuilds the tabs with item counts. The bottom-sheet month picker rewrites date
 * and the wheel indices, then refreshes.
 */
package com.talnoLin.home.view.task;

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
import com.google.android.material.tabs.TabLayout;
import com.talnoLin.home.R;
import com.talnoLin.home.adapter.task.LiveReportAdapter;
import com.talnoLin.home.adapter.task.MeetAdapter;
import com.talnoLin.home.databinding.ActivitySmallMeetStaffBinding;
import com.talnoLin.home.presenter.LivePresenter;
import com.talnoLin.lib_corn.entity.home.task.LiveReportInfosDTO;
import com.talnoLin.lib_corn.entity.home.task.MeetInfosDTO;
import com.talnoLin.lib_corn.entity.home.task.SmallMeetInfo;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SmallMeetStaffActivity extends BasePersenterAppCompatActivity<LivePresenter> implements View.OnClickListener {

    private ActivitySmallMeetStaffBinding viewBind;
    /**
     * Each list is owned by its adapter below; loading clears and refills these instances in
     * place.
     */
    private List<LiveReportInfosDTO> liveList = new ArrayList<>();
    private List<MeetInfosDTO> meetList = new ArrayList<>();
    private LiveReportAdapter liveAdapter;
    private MeetAdapter meetAdapter;
    private String userCode;
    private String date;
    private OptionsPickerView option;
    /**
     * Year-wheel index counted from 2000, e.g. 2024 gives 24; month index below is zero-based.
     */
    private int option1 = getCurrentYear() - 2000;
    private int option2 = getCurrentMon() - 1;
    private List<String> yearList = new ArrayList<>();
    private List<String> monthList = new ArrayList<>();

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivitySmallMeetStaffBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        userCode = getIntent().getStringExtra("userCode");
        date = getIntent().getStringExtra("date");
        // With no month supplied, the current "yyyy-MM" is used and months 1 to 9 are zero-padded
        // in the header, e.g. "2024.03".
        if (EmptyUtils.isEmpty(date)) {
            date = getDate();
            int mon = getCurrentMon();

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
                    viewBind.time.setText(getCurrentYear() + "." + "0" + mon);
                    break;
                default:
                    viewBind.time.setText(getCurrentYear() + "." + mon);
                    break;
            }
        } else {
            // Requires "yyyy-MM": "2023-11" is shown as "2023.11" and gives indices 23 and 10;
            // other shapes throw when parsed.
            viewBind.time.setText(date.replace("-", "."));
            option1 = Integer.parseInt(date.substring(0, 4)) - 2000;
            option2 = Integer.parseInt(date.substring(5, 7)) - 1;
        }

        liveAdapter = new LiveReportAdapter(liveList, this);
        meetAdapter = new MeetAdapter(meetList, this);


        viewBind.checkLv.setLayoutManager(new LinearLayoutManager(this));
        // The live-report adapter goes in first because the live-report tab is added first and so
        // is selected first.
        viewBind.checkLv.setAdapter(liveAdapter);
        viewBind.checkLv.setLoadType(LoadType.PRELOAD);

        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View swipeRefreshLayout) {
                // Runs on every refresh; an empty userCode is sent as an empty string.
                if (EmptyUtils.isNotEmpty(userCode)) {
                    getSmallMeet(userCode);
                } else {
                    getSmallMeet("");
                }
            }
        });

        // Placeholder titles; each successful load replaces both tabs with titles that carry
        // counts.
        viewBind.tab.addTab(viewBind.tab.newTab().setText("现场报道"));
        viewBind.tab.addTab(viewBind.tab.newTab().setText("学术会议"));


        viewBind.back.setOnClickListener(this);
        viewBind.timeAll.setOnClickListener(this);

        // Swapping the adapter on the shared RecyclerView is what switches lists; the empty view
        // is then re-checked for the newly shown tab.
        viewBind.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        viewBind.checkLv.setAdapter(liveAdapter);
                        liveAdapter.notifyData();
                        break;
                    case 1:
                        viewBind.checkLv.setAdapter(meetAdapter);
                        meetAdapter.notifyData();
                        break;
                }
                updateDataNull(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Opens the item by its id, read from the adapter's data at the tapped position.
        meetAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int pos) {
                JumpLiveHelper.getInstance().goMeetActivity((AppCompatActivity) getActivity(), meetAdapter.getData().get(pos).getId());
            }
        });

        liveAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int pos) {
                JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) getActivity(), liveAdapter.getData().get(pos).getId());
            }
        });


    }

    @Override
    public void onClick(View v) {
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

    /**
     * Position 1 checks meetings, and any other value, including -1 when no tab is selected,
     * checks live reports.
     */
    private void updateDataNull(int position) {
        boolean empty = position == 1 ? meetList.isEmpty() : liveList.isEmpty();
        viewBind.dataNull.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        viewBind.swipe.refresh();
    }

    /**
     * The month comes from the date field; the parameter only picks the user.
     */
    public void getSmallMeet(String userCode) {
        getPresenter().getSmallMeet(date, userCode, new BridgeCallBack<SmallMeetInfo>() {
            @Override
            public void success(SmallMeetInfo data) {
                // Only a pull-to-refresh clears both lists and ends the spinner; otherwise new
                // items are appended.
                if (viewBind.swipe.isRefresh()) {
                    liveList.clear();
                    meetList.clear();
                    viewBind.swipe.restore();
                }

                // The empty-state check uses the selected tab. After the tabs are rebuilt below,
                // updateDataNull checks again for the tab then shown.
                switch (viewBind.tab.getSelectedTabPosition()) {
                    case 0:
                        if (data == null || data.getLiveReportInfos() == null || data.getLiveReportInfos().size() == 0) {
                            viewBind.dataNull.setVisibility(View.VISIBLE);
                        } else {
                            viewBind.dataNull.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        if (data == null || data.getMeetInfos() == null || data.getMeetInfos().size() == 0) {
                            viewBind.dataNull.setVisibility(View.VISIBLE);
                        } else {
                            viewBind.dataNull.setVisibility(View.GONE);
                        }
                        break;
                }


                // With no data, only the lists are refreshed; tab titles, counts and percentage
                // keep their previous values.
                if (data == null) {
                    liveAdapter.notifyData();
                    meetAdapter.notifyData();
                    return;
                }

                // Adding tabs to an emptied TabLayout selects the first one, so onTabSelected runs
                // while the lists are still empty and puts the live-report adapter back; the call
                // at the end re-checks the empty view once the lists are filled.
                viewBind.tab.removeAllTabs();

                viewBind.tab.addTab(viewBind.tab.newTab().setText("现场报道(" + (data.getLiveReportInfos() == null ? 0 : data.getLiveReportInfos().size()) + ")"));
                viewBind.tab.addTab(viewBind.tab.newTab().setText("学术会议(" + (data.getMeetInfos() == null ? 0 : data.getMeetInfos().size()) + ")"));

                viewBind.reachedNum.setText(data.getReached() + "");
                viewBind.targentNum.setText(data.getTarget() + "");
                // Computed only when both counts are positive, otherwise "0.00". Reached over
                // target is taken to 20 decimals, times 100, then rounded to 2: 1 of 3 gives
                // 33.33, 2 of 3 gives 66.67, and 5 of 5 gives 100.00.
                if (data.getTarget() > 0 && data.getReached() >0 ) {
                    BigDecimal reached = new BigDecimal(data.getReached());
                    BigDecimal target = new BigDecimal(data.getTarget());
                    BigDecimal hundred = new BigDecimal(100);

                    BigDecimal percent = reached.divide(target, 20, BigDecimal.ROUND_HALF_UP);
                    percent = percent.multiply(hundred).setScale(2, BigDecimal.ROUND_HALF_DOWN);


                    viewBind.percent.setText(percent + "");
                } else {
                    viewBind.percent.setText("0.00");
                }
                // Both adapters are notified because either may be attached after the next tab
                // switch.
                if (data.getMeetInfos() != null) {
                    meetList.addAll(data.getMeetInfos());
                }
                if (data.getLiveReportInfos() != null) {
                    liveList.addAll(data.getLiveReportInfos());
                }
                liveAdapter.notifyData();
                meetAdapter.notifyData();
                updateDataNull(viewBind.tab.getSelectedTabPosition());
            }

            @Override
            public void failed(String errCode, String errDes) {
                // Failure only stops the spinner; lists, tabs and counters keep their previous
                // values.
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }
            }
        });
    }

    /**
     * Rebuilds the wheels on each opening so the year range ends at the current year and year
     * index equals year minus 2000.
     */
    public void show() {
        yearList.clear();
        monthList.clear();
        for (int i = 2000; i <= getCurrentYear(); i++) {
            yearList.add(i + "年");
        }
        // Zero-padded so that removing the suffix yields "01" to "12".
        for (int i = 1; i <= 12; i++) {
            if (i >= 10) {
                monthList.add(i + "月");
            } else {
                monthList.add("0" + i + "月");
            }

        }
        // The wheels start at option1 and option2, the month last picked or passed in.
        option = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Drops the one-character suffix: "2023年" and "03月" give date "2023-03" and header
                // "2023.03".
                String year = yearList.get(options1).substring(0, yearList.get(options1).length() - 1);
                String mon = monthList.get(option2).substring(0, monthList.get(option2).length() - 1);
                // The parameter option2 hides the field, so both indices are stored through the
                // outer instance.
                SmallMeetStaffActivity.this.option1 = options1;
                SmallMeetStaffActivity.this.option2 = option2;
                date = year + "-" + mon;
                viewBind.time.setText(year + "." + mon);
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
                v.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        option.returnData();
                    }
                });
                ((TextView) v.findViewById(R.id.title)).setText("筛选时间");
            }
        })
                .isDialog(true)
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(18)
                .setSelectOptions(option1, option2, 0)
                .setTextColorOut(Color.parseColor("#A0A3BD"))
                .setDividerColor(0)
                .setBgColor(0)
                .isCenterLabel(true)
                .build();

        // Full-width content pinned to the bottom, together with the bottom window gravity below,
        // makes the picker a bottom sheet.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        ViewGroup contentContainer = option.getDialogContainerLayout();
        contentContainer.setLayoutParams(params);

        option.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        option.getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Independent year and month wheels are set after build, so the starting indices refer to
        // these lists.
        option.setNPicker(yearList, monthList, null);
        option.show();
    }

    /**
     * Current year from "yyyy" in the default time zone, e.g. 2024.
     */
    public static int getCurrentYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String format = sdf.format(date);
        return Integer.valueOf(format);
    }

    /**
     * Current month from "MM", 1 to 12.
     */
    public static int getCurrentMon() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        Date date = new Date();
        String format = sdf.format(date);
        return Integer.valueOf(format);
    }

    /**
     * Same "yyyy-MM" shape that initView expects from a passed-in date.
     */
    public static String getDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date date = new Date();
        return sdf.format(date);
    }
}
