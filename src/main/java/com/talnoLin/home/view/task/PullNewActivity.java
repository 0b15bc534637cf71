/*
 * Shows one month's reached and target counts plus a per-staff list fetched through the presenter,
 * and lets the user pick another month from a year/month picker dialog at the bottom of the
 * screen. initView resolves the month into date (from the intent, or the current month) and sets
 * the picker indices option1 and option2. It then wires the swipe layout so that each refresh
 * calls getPullNew, and initData triggers the first refresh. Choosing a month in show() rewrites
 * date and the label, then refreshes again. Tapping a row opens PullNewStaffActivity with that
 * row's user code and the same date.
 */
package com.talnoLin.home.view.task;

import android.app.Dialog;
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
import com.talnoLin.home.databinding.ActivityPullNewBinding;
import com.talnoLin.home.presenter.LivePresenter;
import com.talnoLin.lib_corn.entity.home.task.PullNewInfo;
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

/**
 * 新人任务完成情况
 */
public class PullNewActivity extends BasePersenterAppCompatActivity<LivePresenter> implements View.OnClickListener {
    private ActivityPullNewBinding viewBind;
    private SmallMeetAdapter adapter;
    /**
     * Backing list shared with the adapter; getPullNew changes it in place and then notifies the
     * adapter, and the field is never reassigned.
     */
    private List<StaffTaskNormalInfosDTO> list = new ArrayList<>();
    /**
     * Optional intent extra; when it is empty, refreshes send an empty code to the presenter.
     */
    private String userCode;
    private OptionsPickerView option;
    /**
     * Picker columns, rebuilt on every show(): index i of yearList is year 2000 + i, and index i
     * of monthList is month i + 1.
     */
    private List<String> yearList = new ArrayList<>();
    private List<String> monthList = new ArrayList<>();
    /**
     * Picker preselection indices, kept in step with date: the year index is the year minus 2000
     * and the month index is the month minus 1, matching yearList and monthList.
     */
    private int option1 = getCurrentYear() - 2000;
    private int option2 = getCurrentMon() - 1;
    /**
     * Month sent to the presenter, in yyyy-MM form when built here; read by getPullNew and the row
     * click handler, and rewritten by the picker.
     */
    private String date;

    @Override
    public View bindLayoutView() {
        // Dark status-bar icons over a white status-bar colour.
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, this.getResources().getColor(R.color.white));
        viewBind = ActivityPullNewBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        userCode = getIntent().getStringExtra("userCode");
        date = getIntent().getStringExtra("date");
        // With no date extra, the current month is used and the label reads year.MM, with
        // single-digit months padded, e.g. month 4 shows as .04; option1 and option2 already hold
        // the current month from their initialisers.
        if (EmptyUtils.isEmpty(date))
        {
            date = getDate();
            int mon = getCurrentMon();
            switch (mon)
            {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    viewBind.time.setText(getCurrentYear()+".0"+mon);
                    break;
                default:
                    viewBind.time.setText(getCurrentYear()+"."+mon);
                    break;

            }

        }else
        {
            // A date passed in by the caller is shown with "." in place of "-".
            viewBind.time.setText(date.replace("-", "."));
            // Expects the extra in yyyy-MM form: characters 0–3 are the year and 5–6 the month, so
            // month 04 gives option2 = 3; a shorter or non-numeric value throws here.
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
            public void onRefresh(View swipeRefreshLayout) {
                // An absent user code becomes an empty string, never null, in the request.
                if (EmptyUtils.isNotEmpty(userCode))
                {
                    getPullNew(userCode);
                }else
                {
                    getPullNew("");
                }

            }
        });
        adapter.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(int position)
            {
                Intent intent = new Intent(PullNewActivity.this,PullNewStaffActivity.class);
                // Forwards the tapped row's user code and the currently selected month, so the
                // next screen covers the same period.
                intent.putExtra("userCode",list.get(position).getUserCode());
                intent.putExtra("date",date);
                startActivity(intent);
            }

        });
        this.viewBind.back.setOnClickListener(this);
        this.viewBind.timeAll.setOnClickListener(this);
    }


    @Override
    public void onClick(View view)
    {
        if (view==viewBind.back)
        {
            finish();
        }
        else if (view==viewBind.timeAll){
            show();
        }

    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }


    @Override
    public void initData() {
            // Only starts the refresh; the listener set in initView performs the actual fetch.
            PullNewActivity.this.viewBind.swipe.refresh();

    }

    public void getPullNew(String code)
    {
        getPresenter().getPullNew(date,code, new BridgeCallBack<PullNewInfo>() {
            @Override
            public void success(PullNewInfo data) {
                // The list is cleared only while the swipe layout is refreshing, so a response
                // arriving outside that state appends to the existing rows; restore then ends the
                // refresh state.
                if (PullNewActivity.this.viewBind.swipe.isRefresh()) {
                    list.clear();
                    PullNewActivity.this.viewBind.swipe.restore();
                }
                // The empty placeholder shows for a null or empty list, but the counters below are
                // updated either way.
                if (data.getStaffTaskNormalInfos() == null||data.getStaffTaskNormalInfos().size()==0)
                {
                    viewBind.dataNull.setVisibility(View.VISIBLE);
                }else
                {
                    viewBind.dataNull.setVisibility(View.GONE);
                }

                // Concatenating with "" turns each count into text whatever its numeric type.
                viewBind.finishStaffNum.setText(""+data.getReachedStaffNumber());
                viewBind.staffNum.setText(""+data.getTotalStaffNumber());
                viewBind.reachedMeetNum.setText(""+data.getReached());
                viewBind.targentMeetNum.setText(""+data.getTarget());

                if (data.getStaffTaskNormalInfos() != null) {
                    list.addAll(data.getStaffTaskNormalInfos());
                }

                adapter.notifyData();
            }


            @Override
            public void failed(String errCode, String errDes) {
                if (PullNewActivity.this.viewBind.swipe.isRefresh()) {
                    PullNewActivity.this.viewBind.swipe.fail();
                }

            }
        });
    }
    public void show()
    {
        // Both lists are cleared first because every open rebuilds them; without this each open
        // would append duplicate entries.
        yearList.clear();
        monthList.clear();
        // One entry per year from 2000 through the current year, each with the 年 suffix, so index
        // n is year 2000 + n.
        for (int i = 2000;i<=getCurrentYear();i++)
        {
            yearList.add(i+"年");
        }

        for (int i = 1;i<=12;i++){
            if (i>=10)
            {
                monthList.add(i+"月");
            }else
            {
                monthList.add("0"+i+"月");
            }

        }

        // The dialog opens on option1 and option2, that is, the month last chosen or passed in.
        option = new OptionsPickerBuilder(this,new OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // Drops the one-character suffix from each label, e.g. month label 04月 becomes 04,
                // so date takes yyyy-MM form and the label yyyy.MM.
                String tx = yearList.get(options1).substring(0,yearList.get(options1).length()-1);
                String txmon = monthList.get(options2).substring(0,monthList.get(options2).length()-1);

                option1 = options1;
                option2 = options2;
                date = tx+"-"+txmon;
                viewBind.time.setText(tx+"."+txmon);

                // The refresh comes after date is updated, so the fetch uses the new month.
                viewBind.swipe.refresh();
                option.dismiss();

            }
        }).setLayoutRes(R.layout.select_time_layout, new CustomListener() {
            @Override
            public void customLayout(View v) {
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
                        // returnData reports the current wheel positions to the select listener
                        // above.
                        option.returnData();
                    }
                });
                TextView title = v.findViewById(R.id.title);
                title.setText("筛选时间");

            }

        })

                .isDialog(true)
                .setLineSpacingMultiplier(2.5F)
                .setContentTextSize(18)
                .setSelectOptions(option1, option2, 0)
                .setTextColorOut(Color.parseColor("#A0A3BD"))
                .setDividerColor(0)
                .setBgColor(0)
                .isCenterLabel(true)
                .build();

        //dialog部分设置
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        // Pins the picker content to the bottom edge with no side margins.
        ViewGroup contentContainer = option.getDialogContainerLayout();
        contentContainer.setLayoutParams(params);
        Dialog mDialog = option.getDialog();
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        // The dialog spans the screen width and is only as tall as its content.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Two independent wheels, year and month; the third column is unused.
        option.setNPicker(yearList, monthList, null);
        option.show();
    }
    /**
     * Current year from the device clock in the default time zone.
     */
    public static int getCurrentYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date date = new Date(); // 这里默认获取当前是时间
        String format = sdf.format(date);
        // 将字符串转化成 int 类型
        int year = Integer.valueOf(format);

        return  year ;
    }
    /**
     * Current month as 1–12; parsing MM drops the leading zero.
     */
    public static int getCurrentMon() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        Date date = new Date(); // 这里默认获取当前是时间
        String format = sdf.format(date);
        // 将字符串转化成 int 类型
        int year = Integer.valueOf(format);

        return  year ;
    }
    /**
     * Current month in the yyyy-MM form that date uses for requests.
     */
    public static String getDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date date = new Date(); // 这里默认获取当前是时间
        String format = sdf.format(date);
        return  format ;
    }
}
