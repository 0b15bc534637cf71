/*
 * Shows a month's new-user task summary for a team, with one row per team member, and lets the
 * user change the month or open a member's own screen. initView reads an optional user code and
 * month from the intent, sets the month label and wires the list, refresh and click listeners.
 * initData starts a refresh, and the refresh listener calls getPullNew, whose callback fills the
 * counters and rows. show() builds a fresh month picker on each call. Picking a month rewrites
 * date, option1 and option2 and refreshes again, so the next request and the next picker both use
 * the new month.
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
import com.talnoLin.home.databinding.ActivityPullNewHigherBinding;
import com.talnoLin.home.presenter.LivePresenter;
import com.talnoLin.lib_corn.entity.home.task.PullNewInfo;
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

public class PullNewHigherOtherActivity extends BasePersenterAppCompatActivity<LivePresenter> implements View.OnClickListener {
    private ActivityPullNewHigherBinding viewBind;
    /**
     * Rows handed to the adapter; a result that arrives during a refresh replaces them, and any
     * other result appends to them.
     */
    private List<StaffTaskTeamInfosDTO> list = new ArrayList<>();
    private HigherLevelAdapter adapter;
    /**
     * Month sent with every request in the form "yyyy-MM". The picker replaces it, and a row tap
     * forwards it to the member screen.
     */
    private String date;
    private String userCode;
    private OptionsPickerView option;
    /**
     * Wheel positions the picker opens on: the year counted from 2000 and the month counted from
     * 0, so month 07 gives option2 = 6. They start from the clock, then follow an incoming date or
     * the last pick.
     */
    private int option1 = getCurrentYear() - 2000, option2 = getCurrentMon() - 1;

    /**
     * Wheel labels, cleared and refilled by every show() call.
     */
    private List<String> yearList = new ArrayList<>();
    private List<String> monthList = new ArrayList<>();

    //绑定布局文件
    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), 8192, getResources().getColor(R.color.white));
        viewBind = ActivityPullNewHigherBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        // Both extras may be missing; a missing userCode stays null and is sent as an empty string
        // by the refresh listener.
        userCode = getIntent().getStringExtra("userCode");
        date = getIntent().getStringExtra("date");
        // With no incoming month, requests use the current "yyyy-MM" and the label uses a dot
        // instead. An incoming month is shown with the dot too.
        if (EmptyUtils.isEmpty(date)) {
            date = getDate();
            int currentMon = getCurrentMon();
            // Months below 10 get a leading zero so the label has the picker's "yyyy.MM" shape;
            // month 3 is shown as ".03" after the year.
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
            viewBind.time.setText(date.replace("-", "."));
            // The incoming date must be shaped "yyyy-MM": characters 0–3 give the year and 5–6 the
            // month. A shorter string, or non-digits at those places, makes the parsing throw.
            option1 = Integer.parseInt(date.substring(0, 4)) - 2000;
            option2 = Integer.parseInt(date.substring(5, 7)) - 1;
        }
        adapter = new HigherLevelAdapter(list, this);
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);
        viewBind.checkLv.setLayoutManager(new LinearLayoutManager(this));
        viewBind.checkLv.setAdapter(adapter);
        viewBind.checkLv.setLoadType(LoadType.PRELOAD);
        // Every load goes through this listener, both the first one from initData and
        // pull-to-refresh, so each request reads the date field as it is at that moment.
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View swipeRefreshLayout) {
                if (EmptyUtils.isNotEmpty(userCode)) {
                    getPullNew(userCode);
                } else {
                    getPullNew("");
                }
            }
        });
        // Opens the member screen for the tapped row's user, passing the month chosen here so the
        // member screen shows the same month.
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {

                Intent intent = new Intent(PullNewHigherOtherActivity.this, PullNewActivity.class);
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
        // Handles the two views given this listener in initView: back closes the screen and the
        // time area opens the picker.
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
        // Starts the first load; the request itself is sent by the refresh listener set in
        // initView.
        viewBind.swipe.refresh();
    }

    /**
     * The parameter shadows the userCode field, so the caller decides which code is sent. The
     * month always comes from the date field.
     */
    public void getPullNew(String userCode) {
        getPresenter().getPullNew(date, userCode, new BridgeCallBack<PullNewInfo>() {
            @Override
            public void success(PullNewInfo data) {
                // Old rows are dropped only when the result answers a refresh; otherwise the new
                // rows are added after the existing ones.
                if (viewBind.swipe.isRefresh()) {
                    list.clear();
                    viewBind.swipe.restore();
                }
                // The empty placeholder shows for both a null list and an empty list, while the
                // four counters below are still filled in.
                if (data.getStaffTaskTeamInfos() == null || data.getStaffTaskTeamInfos().size() == 0) {
                    viewBind.dataNull.setVisibility(View.VISIBLE);
                } else {
                    viewBind.dataNull.setVisibility(View.GONE);
                }
                viewBind.finishStaffNum.setText(data.getReachedTeamNumber() + "");
                viewBind.staffNum.setText(data.getTotalTeamNumber() + "");
                viewBind.reachedMeetNum.setText(data.getReached() + "");
                viewBind.targentMeetNum.setText(data.getTarget() + "");
                if (data.getStaffTaskTeamInfos() != null) {
                    list.addAll(data.getStaffTaskTeamInfos());
                }
                // The adapter is told to redraw only after the list has been cleared and refilled.
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                // On failure only the refresh indicator is reset; the rows and counters keep their
                // previous values.
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }
            }
        });
    }


    /**
     * 展示时间筛选
     */
    public void show() {
        // Both label lists are cleared first because each show() call refills them and builds a
        // new picker.
        yearList.clear();
        monthList.clear();
        // Years run from 2000 to the current year, so a year's index (year minus 2000) is what
        // option1 holds.
        for (int i = 2000; i <= getCurrentYear(); i++) {
            yearList.add(i + "年");
        }
        // Month labels are zero-padded, "01月" to "12月", so the value stripped from a label is
        // always two digits.
        for (int i = 1; i <= 12; i++) {
            if (i >= 10) {
                monthList.add(i + "月");
            } else {
                monthList.add("0" + i + "月");
            }
        }
        //条件选择器
        option = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String year = yearList.get(options1).substring(0, yearList.get(options1).length() - 1);
                String month = monthList.get(options2).substring(0, monthList.get(options2).length() - 1);
                // The picked positions are kept so the next picker that show() builds opens on
                // this month.
                option1 = options1;
                option2 = options2;
                date = year + "-" + month;
                viewBind.time.setText(year + "." + month);
                viewBind.swipe.refresh();
                // option holds the picker built by the most recent show() call, which this
                // dismisses.
                option.dismiss();
            }
        }).setLayoutRes(R.layout.select_time_layout, new CustomListener() {

            @Override
            public void customLayout(View v) {
                // Back only closes the picker. Confirm asks the picker for its current selection,
                // which reaches onOptionsSelect above.
                v.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        option.dismiss();
                    }
                });
                View confirm = v.findViewById(R.id.confirm);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        option.returnData();
                    }
                });
                TextView title = v.findViewById(R.id.title);
                title.setText("筛选时间");

            }
        }).isDialog(true)
                .setLineSpacingMultiplier(2.5f)//设置两选项间的行间距
                .setContentTextSize(18)//设置滚轮文字大小
                .setSelectOptions(option1, option2, 0)//默认选中项
                .setTextColorOut(Color.parseColor("#A0A3BD"))
                .setDividerColor(Color.TRANSPARENT)
                .setBgColor(Color.TRANSPARENT)
                .isCenterLabel(true)
                .build();

        // The picker content is stretched to full width and pinned to the bottom. The dialog
        // window is matched to it so the sheet sits along the bottom edge.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        ViewGroup contentContainer = option.getDialogContainerLayout();
        contentContainer.setLayoutParams(params);

        option.getDialog().getWindow().setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
        option.getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Two independent wheels, years and months; the null third list means no third wheel.
        option.setNPicker(yearList, monthList, null);
        option.show();

    }

    /**
     * 获取当前时间年份
     */
    public static int getCurrentYear() {
        // Formats the device clock with "yyyy" in the default time zone. It is static so the field
        // initialisers can call it before initView runs.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String format = sdf.format(date);
        return Integer.valueOf(format);
    }

    /**
     * 获取当前时间月份
     */
    public static int getCurrentMon() {
        // The two-digit month is parsed as a number, so "07" gives 7, in the range 1–12.
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        Date date = new Date();
        String format = sdf.format(date);
        return Integer.valueOf(format);
    }

    /**
     * 获取当前年月时间
     */
    public static String getDate() {
        // Returns the same "yyyy-MM" shape that initView later cuts apart with substring.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date date = new Date();
        return sdf.format(date);
    }
}
