/*
 * Shows one member's new-user results for a month: the reached and target counts, a completion
 * percentage and the list of registrations, each of which opens another page when tapped. The user
 * code and month may come from the intent, otherwise the current month is used. A refresh, started
 * by initData, by a pull gesture or by picking a month, calls getPullNew, and its callback fills
 * the counters and rows. The date field and the picker positions option1 and option2 are shared by
 * initView, the picker and every request, so a picked month drives both the next load and where
 * the next picker opens.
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
import com.talnoLin.home.R;
import com.talnoLin.home.adapter.task.PullNewUserAdapter;
import com.talnoLin.home.databinding.ActivityPullNewStaffBinding;
import com.talnoLin.home.presenter.LivePresenter;
import com.talnoLin.lib_corn.entity.home.task.PullNewInfo;
import com.talnoLin.lib_corn.entity.home.task.PullNewRegisterInfosDTO;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 拉新管理
 */
public class PullNewStaffActivity extends BasePersenterAppCompatActivity<LivePresenter> implements View.OnClickListener {
    private ActivityPullNewStaffBinding viewBind;
    /**
     * Registration rows shown by the adapter; replaced when a result answers a refresh, appended
     * to otherwise.
     */
    private List<PullNewRegisterInfosDTO> list = new ArrayList<>();
    private PullNewUserAdapter adapter;
    /**
     * Month for every request as "yyyy-MM", set from the intent, the clock or the picker.
     */
    private String date;
    private String userCode;
    private OptionsPickerView option;
    /**
     * Picker start positions: year minus 2000 and month minus 1, so month 12 gives option2 = 11.
     * They follow an incoming date or the last month picked.
     */
    private int option1 = getCurrentYear() - 2000, option2 = getCurrentMon() - 1;

    /**
     * Label lists for the two picker wheels, rebuilt on every show() call.
     */
    private List<String> yearList = new ArrayList<>();
    private List<String> monthList = new ArrayList<>();

    //绑定布局文件
    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), 8192, getResources().getColor(R.color.white));
        viewBind = ActivityPullNewStaffBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        // Either extra may be absent; a missing userCode is sent as an empty string when the
        // refresh listener runs.
        userCode = getIntent().getStringExtra("userCode");
        date = getIntent().getStringExtra("date");
        // With no incoming month, requests use the current "yyyy-MM" and the label uses a dot
        // instead. An incoming month is shown with the dot too.
        if (EmptyUtils.isEmpty(date)) {
            date = getDate();
            int currentMon = getCurrentMon();
            // Months 1–9 are padded with a zero so the label reads like the picker's output, e.g.
            // month 5 is shown as ".05" after the year.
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
            // The incoming date must be shaped "yyyy-MM", with the year in characters 0–3 and the
            // month in 5–6. Any other shape makes the parsing throw, and a valid one makes the
            // picker open on that month.
            option1 = Integer.parseInt(date.substring(0, 4)) - 2000;
            option2 = Integer.parseInt(date.substring(5, 7)) - 1;
        }
        adapter = new PullNewUserAdapter(list, this);
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);
        viewBind.checkLv.setLayoutManager(new LinearLayoutManager(this));
        viewBind.checkLv.setAdapter(adapter);
        viewBind.checkLv.setLoadType(LoadType.PRELOAD);
        // Every load passes through here, including the first one from initData and reloads after
        // a month is picked, so each request uses the date field as it stands.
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
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // The tapped row's id is passed on, and ActivityJumpHelper decides which page
                // opens.
                ActivityJumpHelper.getInstance().jumpOtherPage(list.get(position).getId());
            }
        });
        viewBind.back.setOnClickListener(this);
        viewBind.timeAll.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        // Back closes the screen; the time area opens the month picker.
        if (view == viewBind.back){
            finish();
        }else if (view == viewBind.timeAll){
            show();
        }
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initData() {
        // Triggers the refresh whose listener sends the first request.
        viewBind.swipe.refresh();
    }

    /**
     * The userCode parameter hides the field of the same name, so only the value passed in is
     * sent, together with the date field.
     */
    public void getPullNew(String userCode){
        getPresenter().getPullNew(date, userCode, new BridgeCallBack<PullNewInfo>() {
            @Override
            public void success(PullNewInfo data) {
                // Only a result that answers a refresh replaces the rows; other results are
                // appended.
                if (viewBind.swipe.isRefresh()){
                    list.clear();
                    viewBind.swipe.restore();
                }
                // A null or empty registration list shows the placeholder, but the counts and
                // percentage are still updated.
                if (data.getPullNewRegisterInfos() == null || data.getPullNewRegisterInfos().size() == 0){
                    viewBind.dataNull.setVisibility(View.VISIBLE);
                }else {
                    viewBind.dataNull.setVisibility(View.GONE);
                }
                viewBind.reachedNum.setText(data.getReached()+"");
                viewBind.targentNum.setText(data.getTarget()+"");
                // A target of zero or less skips the division, which would otherwise fail, and
                // shows "0.00". Otherwise the ratio is taken to 20 decimals rounding half up, then
                // times 100 is cut to 2 decimals rounding half down. Example: reached 2, target 3
                // gives 0.66666666666666666667, then 66.666…667, shown as "66.67"; reached 1,
                // target 3 shows "33.33".
                if (data.getTarget() > 0) {
                    BigDecimal reached = new BigDecimal(data.getReached());
                    BigDecimal target = new BigDecimal(data.getTarget());
                    BigDecimal hundred = new BigDecimal(100);
                    BigDecimal ratio = reached.divide(target, 20, BigDecimal.ROUND_HALF_UP);
                    BigDecimal percent = ratio.multiply(hundred).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                    viewBind.percent.setText(percent + "");
                } else {
                    viewBind.percent.setText("0.00");
                }
                // A null list adds nothing, so the rows stay empty after a refresh.
                if (data.getPullNewRegisterInfos() != null) {
                    list.addAll(data.getPullNewRegisterInfos());
                }
                // Redraws the rows once the list has been cleared and refilled.
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                // A failed request only resets the refresh indicator; the rows, counts and
                // percentage keep their last values.
                if (viewBind.swipe.isRefresh()){
                    viewBind.swipe.fail();
                }
            }
        });
    }


    /**
     * 展示时间筛选
     */
    public void show() {
        // Cleared because every show() call appends the labels again before building a new picker.
        yearList.clear();
        monthList.clear();
        // Years run from 2000 to the current year, so a year's index (year minus 2000) is what
        // option1 holds.
        for (int i = 2000; i <= getCurrentYear(); i++) {
            yearList.add(i + "年");
        }
        // Months are zero-padded from "01月" to "12月", so the value stripped from a label always
        // has two digits.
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
                // The chosen positions are saved so the next picker opens on this month.
                option1 = options1;
                option2 = options2;
                date = year + "-" + month;
                viewBind.time.setText(year + "." +month);
                viewBind.swipe.refresh();
                // option holds the picker built by the most recent show() call, so this dismisses
                // that picker.
                option.dismiss();
            }
        }).setLayoutRes(R.layout.select_time_layout, new CustomListener() {

            @Override
            public void customLayout(View v) {
                // Back closes the picker without choosing. Confirm hands the current wheel
                // positions to onOptionsSelect through returnData.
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

        // The content is full width and aligned to the bottom, and the dialog window below is
        // given the same gravity and width, so the picker appears as a bottom sheet.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        ViewGroup contentContainer = option.getDialogContainerLayout();
        contentContainer.setLayoutParams(params);

        option.getDialog().getWindow().setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
        option.getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Years and months turn independently; the null third list leaves two wheels.
        option.setNPicker(yearList, monthList, null);
        option.show();

    }

    /**
     * 获取当前时间年份
     */
    public static int getCurrentYear(){
        // Year from the device clock, formatted and parsed back to an int. It is static so the
        // field initialisers can call it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String format = sdf.format(date);
        return Integer.valueOf(format);
    }
    /**
     * 获取当前时间月份
     */
    public static int getCurrentMon(){
        // Month from the device clock as 1–12; "09" parses to 9.
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        Date date = new Date();
        String format = sdf.format(date);
        return Integer.valueOf(format);
    }

    /**
     * 获取当前年月时间
     */
    public static String getDate(){
        // Current month in the "yyyy-MM" form that the requests use and that initView cuts apart
        // with substring.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date date = new Date();
        return sdf.format(date);
    }
}
