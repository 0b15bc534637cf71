/*
 * Shows one month's team summary for a user: four counters and a list of teams. initView reads
 * "userCode" and "date" from the Intent, falling back to the current month as "yyyy-MM", and
 * prints the month in the header. Each pull-to-refresh calls getSmallMeet, which asks the
 * presenter for the month in date and fills the shared list through the adapter. The month picker
 * built in show() rewrites date and the wheel indices, then refreshes. The next request and the
 * next picker opening therefore both use the picked month.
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
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SmallMeetHigherOtherActivity extends BasePersenterAppCompatActivity<LivePresenter> implements View.OnClickListener {

    private ActivitySmallMeetHigherBinding viewBind;
    private HigherLevelAdapter adapter;
    /**
     * Owned by the adapter as well; success mutates this same instance in place, so it must not be
     * reassigned.
     */
    private List<StaffTaskTeamInfosDTO> list = new ArrayList<>();
    private String userCode;
    /**
     * Month in "yyyy-MM" form sent with every request and forwarded to the detail screen.
     */
    private String date;
    private OptionsPickerView option;
    /**
     * Year-wheel index, counted from 2000 to match yearList built in show(), e.g. 2024 gives 24;
     * computed once when the activity object is constructed.
     */
    private int option1 = getCurrentYear() - 2000;
    /**
     * Month-wheel index, zero-based, e.g. March gives 2.
     */
    private int option2 = getCurrentMon() - 1;
    private List<String> yearList = new ArrayList<>();
    private List<String> monthList = new ArrayList<>();

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivitySmallMeetHigherBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        userCode = getIntent().getStringExtra("userCode");
        date = getIntent().getStringExtra("date");
        // With no month supplied, the request uses the current "yyyy-MM" and the header is built
        // by hand; months 1 to 9 get a leading zero so it reads e.g. "2024.03", the same width as
        // a passed-in date.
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
            // A passed-in date is shown with "." in place of "-".
            viewBind.time.setText(date.replace("-", "."));
            // Requires date to be "yyyy-MM": "2023-11" gives option1 23 and option2 10; a shorter
            // or non-numeric string throws here.
            option1 = Integer.parseInt(date.substring(0, 4)) - 2000;
            option2 = Integer.parseInt(date.substring(5, 7)) - 1;
        }

        adapter = new HigherLevelAdapter(list, this);

        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);

        viewBind.checkLv.setLayoutManager(new LinearLayoutManager(this));
        viewBind.checkLv.setAdapter(adapter);
        viewBind.checkLv.setLoadType(LoadType.PRELOAD);

        // Runs on every refresh; when userCode is empty an empty string is sent instead.
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View swipeRefreshLayout) {
                if (EmptyUtils.isNotEmpty(userCode)) {
                    getSmallMeet(userCode);
                } else {
                    getSmallMeet("");
                }
            }
        });

        // pos indexes the shared list; the current month is passed on so the detail screen opens
        // on the same month.
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int pos) {
                Intent intent = new Intent(SmallMeetHigherOtherActivity.this, SmallMeetActivity.class);
                intent.putExtra("userCode", list.get(pos).getUserCode());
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
            show();
        }
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initData() {
        // Starts the first load by triggering the refresh set up in initView.
        viewBind.swipe.refresh();
    }

    /**
     * The parameter only picks the user; the month always comes from the date field, so date must
     * be set before this runs.
     */
    public void getSmallMeet(String userCode) {
        getPresenter().getSmallMeet(date, userCode, new BridgeCallBack<SmallMeetInfo>() {
            @Override
            public void success(SmallMeetInfo data) {
                // Only a pull-to-refresh clears the old rows and ends the spinner; any other
                // success appends to what is already listed.
                if (viewBind.swipe.isRefresh()) {
                    list.clear();
                    viewBind.swipe.restore();
                }
                if(data.getStaffTaskTeamInfos()==null||data.getStaffTaskTeamInfos().size()==0){
                    viewBind.dataNull.setVisibility(View.VISIBLE);
                }else{
                    viewBind.dataNull.setVisibility(View.GONE);
                }
                viewBind.finishStaffNum.setText(data.getReachedTeamNumber() + "");
                viewBind.staffNum.setText(data.getTotalTeamNumber() + "");
                viewBind.reachedMeetNum.setText(data.getReached() + "");
                viewBind.targentMeetNum.setText(data.getTarget() + "");
                // A null team list leaves the list empty but still updates the counters above.
                if (data.getStaffTaskTeamInfos() != null) {
                    list.addAll(data.getStaffTaskTeamInfos());
                }
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }
            }
        });
    }

    /**
     * Rebuilds both wheels on each opening so the year range always ends at the current year.
     */
    public void show() {
        yearList.clear();
        monthList.clear();
        for (int i = 2000; i <= getCurrentYear(); i++) {
            yearList.add(i + "年");
        }
        // Months are zero-padded so that removing the suffix later yields "01" to "12".
        for (int i = 1; i <= 12; i++) {
            if (i >= 10) {
                monthList.add(i + "月");
            } else {
                monthList.add("0" + i + "月");
            }

        }
        // The wheels start on the month last picked or passed in.
        option = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Drops the one-character suffix from each label: "2023年" and "03月" become "2023"
                // and "03", so date becomes "2023-03" and the header "2023.03".
                String year = yearList.get(options1).substring(0, yearList.get(options1).length() - 1);
                String mon = monthList.get(option2).substring(0, monthList.get(option2).length() - 1);
                // The listener parameter option2 hides the field, so both fields are written
                // through the outer instance.
                SmallMeetHigherOtherActivity.this.option1 = options1;
                SmallMeetHigherOtherActivity.this.option2 = option2;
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

        // Pins the picker content to the bottom edge at full width, and the dialog window below is
        // also set to the bottom, so the picker opens as a bottom sheet.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        ViewGroup contentContainer = option.getDialogContainerLayout();
        contentContainer.setLayoutParams(params);

        option.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        option.getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The year and month lists are set as independent, non-linked wheels, after build, so the
        // indices from setSelectOptions refer to these lists.
        option.setNPicker(yearList, monthList, null);
        option.show();
    }

    /**
     * Formats the current time as "yyyy" in the default time zone and parses it, e.g. 2024.
     */
    public static int getCurrentYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String format = sdf.format(date);
        return Integer.valueOf(format);
    }

    /**
     * Same as above with "MM", giving 1 to 12.
     */
    public static int getCurrentMon() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        Date date = new Date();
        String format = sdf.format(date);
        return Integer.valueOf(format);
    }

    /**
     * Gives the same "yyyy-MM" form that initView parses from a passed-in date.
     */
    public static String getDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date date = new Date();
        return sdf.format(date);
    }

}
