/*
 * Lists audit records for one month, with summary counts above the list, all loaded through
 * HomePersenter. The date field (yyyy-MM) and the status field ("" or "commit") are shared state
 * that every request reads. The month picker and the check toggle change these fields and then
 * start a refresh. A refresh calls overView and fetches page 1 through auditPage, while load-more
 * fetches the adapter's current page and appends it. Tapping a row opens CheckInfoActivity with
 * that record as the "info" extra, and initData starts the first refresh once initView has set up
 * the listeners.
 */
package com.talnoLin.home.view.check;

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
import com.talnoLin.home.adapter.check.CheckHomeAdapter;
import com.talnoLin.home.databinding.ActivityCheckHomeBinding;
import com.talnoLin.home.presenter.HomePersenter;
import com.talnoLin.lib_corn.entity.home.AuditPageBean;
import com.talnoLin.lib_corn.entity.home.OverViewBead;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CheckHomeActivity extends BasePersenterAppCompatActivity<HomePersenter> implements View.OnClickListener {
    private ActivityCheckHomeBinding viewBind;
    private CheckHomeAdapter adapter;
    /**
     * The adapter is built on this same list instance, so the callbacks change it in place and
     * then call adapter.notifyData; click positions index into it.
     */
    private List<AuditPageBean.RecordsDTO> list = new ArrayList<>();
    /**
     * Year-month string in yyyy-MM form with a zero-padded month, sent with both requests and
     * rewritten by the picker.
     */
    private String date;
    /**
     * Set to "" when the check box is unchecked and to "commit" when it is checked, then passed on
     * to auditPage.
     */
    private String status;

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityCheckHomeBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        date = getDate();
        status = "";
        viewBind.submitNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CheckHomeActivity.this, CheckInfoActivity.class));
            }
        });
        // Months 1 to 9 get a leading zero, so month 7 shows as year + ".07" and month 11 as year
        // + ".11", matching the label the picker writes.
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
        adapter = new CheckHomeAdapter(list, this);
        adapter.setLoadRuning(true);
        // Stable-id mode has to be set before setAdapter, because it cannot change once observers
        // are registered.
        adapter.setHasStableIds(true);
        viewBind.checkLv.setLayoutManager(new LinearLayoutManager(this));
        viewBind.checkLv.setAdapter(adapter);
        viewBind.checkLv.setLoadType(LoadType.PRELOAD);
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View swipeRefreshLayout) {
                // Every refresh reloads both the counts and the first page, using the date and
                // status fields as they stand at that moment.
                overView();
                auditPage(1, date, status);
            }
        });
        adapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isFail) {
                if (!isFail) {
                    //点击加载更多和网络 不用更新页码
                    adapter.updateLoadParamet();
                }
                // On a retry after a failure the page value is left unchanged, so the same page is
                // asked for again. Otherwise updateLoadParamet runs first and getPageNumber then
                // supplies the page to fetch.
                auditPage(adapter.getPageNumber(), date, status);
            }
        });
        adapter.setJumpClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                //审核
                Intent intent = new Intent(CheckHomeActivity.this, CheckInfoActivity.class);
                // position indexes list, the list the adapter was built with. The extra needs
                // RecordsDTO to be Serializable.
                intent.putExtra("info", list.get(position));
                startActivity(intent);
            }
        });
        viewBind.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The refresh started below reads the new status from the field, so the list
                // restarts at page 1 with the filter applied.
                if (viewBind.check.isChecked()) {
                    status = "commit";
                } else {
                    status = "";
                }
                viewBind.swipe.refresh();
            }
        });
        viewBind.back.setOnClickListener(this);
        viewBind.timeAll.setOnClickListener(this);
        // A plain row click opens the same detail screen, with the same extra, as the jump click.
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(CheckHomeActivity.this, CheckInfoActivity.class);
                intent.putExtra("info", list.get(position));
                startActivity(intent);
            }
        });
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
        // This refresh is what loads the first data, and it relies on the refresh listener that
        // initView has already set.
        viewBind.swipe.refresh();
    }

    public void overView() {
        getPresenter().overView(date, new BridgeCallBack<OverViewBead>() {

            @Override
            public void success(OverViewBead data) {
                // Appending "" makes each count a String, so the CharSequence overload of setText
                // is used; an int passed directly would be read as a resource id.
                viewBind.submitNum.setText(data.getCommit() + "");
                viewBind.checkNum.setText(data.getAudited() + "");
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
                Logger.e(errCode, errDes);
            }
        });
    }

    /**
     * The parameters shadow the fields of the same names, and every caller passes those fields in.
     */
    public void auditPage(int current, String date, String status) {
        getPresenter().auditPage(current, date, status, new BridgeCallBack<AuditPageBean>() {
            @Override
            public void success(AuditPageBean data) {
                // A response that arrives while a refresh is running replaces the data: it toggles
                // the empty view, ends the animation, resets paging and clears the list before the
                // new records go in. Clearing only here keeps the old rows visible until the
                // response arrives. Without a refresh, a response simply appends to the list.
                if (viewBind.swipe.isRefresh()) {
                    if (data.getRecords() == null || data.getRecords().size() == 0) {
                        //本地没数据展示页面为空并且提示没数据
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.dataNull.setVisibility(View.GONE);
                    }
                    //刷新动画关闭
                    viewBind.swipe.restore();
                    adapter.resetLoadParamet();
                    //清除缓存数据
                    list.clear();
                }

                List<AuditPageBean.RecordsDTO> records = data.getRecords();
                // Null records leave the list as it was, but notifyData still runs, so the adapter
                // can leave its loading state.
                if (records != null) {
                    list.addAll(records);
                }
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                // A failed refresh ends in the failed-refresh state with the empty view shown,
                // whatever rows the list still holds.
                if (viewBind.swipe.isRefresh()) {
                    viewBind.dataNull.setVisibility(View.GONE);
                    viewBind.swipe.fail();
                    viewBind.dataNull.setVisibility(View.VISIBLE);
                }
                // A failed load-more is handed to the adapter's failure state, while a toast shows
                // the error in either case.
                if (adapter.isLoading()) {
                    //刷新加载动画
                    adapter.loadFail();
                }
                ToastUtils.showToast(errDes);
                Logger.e(errCode, errDes);
            }
        });
    }

    /**
     * Kept in a field because the callbacks below need it to dismiss the picker and to ask it for
     * its selection.
     */
    private OptionsPickerView option;
    private List<String> yearList = new ArrayList<>();
    private List<String> monthList = new ArrayList<>();
    private int option1;
    private int option2;

    /**
     * Each call rebuilds both lists and a fresh picker, so the year range always ends at the
     * current year.
     */
    public void show() {
        yearList.clear();
        monthList.clear();
        //数据初始化
        for (int i = 2000; i <= getCurrentYear(); i++) {
            yearList.add(i + "年");
        }
        // Labels run from "01月" to "12月", each two digits followed by a one-character suffix that
        // the select handler strips off.
        for (int i = 1; i <= 12; i++) {
            if (i >= 10) {
                monthList.add(i + "月");
            } else {
                monthList.add("0" + i + "月");
            }
        }


        option = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String year = yearList.get(options1).substring(0, yearList.get(options1).length() - 1);
                String month = monthList.get(options2).substring(0, monthList.get(options2).length() - 1);
                option1 = options1;
                option2 = options2;
                date = year + "-" + month;
                viewBind.time.setText(year + "." + month);
                // The refresh reloads the counts and page 1 for the new date through the swipe
                // refresh listener.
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
                        // Asks the picker to report its current wheel positions to the
                        // OnOptionsSelectListener above, which then applies the selection and
                        // dismisses.
                        option.returnData();
                    }
                });
                TextView title = v.findViewById(R.id.title);
                title.setText("筛选时间");
            }
        })
                .isDialog(true)
                .setLineSpacingMultiplier(2.5f)
                .setContentTextSize(18)
                .setSelectOptions(getCurrentYear() - 2000, getCurrentMon() - 1, 0)
                .setTextColorOut(Color.parseColor("#A0A3BD"))
                .setDividerColor(Color.TRANSPARENT)
                .setBgColor(Color.TRANSPARENT)
                .isCenterLabel(true)
                .build();
        //弹窗贴底显示
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        // The bottom-gravity, full-width params on the container and the window settings below
        // together pin the dialog to the bottom edge at full width.
        ViewGroup contentContainer = option.getDialogContainerLayout();
        contentContainer.setLayoutParams(params);
        option.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        option.getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //如果有三级数据则setNPicker(aList，bList，cList)
        option.setNPicker(yearList, monthList, null);
        // 弹出选择器
        option.show();
    }

    /**
     * Formats the current time as a four-digit year in the default time zone and parses it back
     * into an int.
     */
    public static int getCurrentYear() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        Date date = new Date();
        String format = sdf.format(date);
        return Integer.valueOf(format);
    }

    /**
     * "MM" yields "01" to "12", and Integer.valueOf drops the leading zero, giving 1 to 12.
     */
    public static int getCurrentMon() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM");
        Date date = new Date();
        String format = sdf.format(date);
        return Integer.valueOf(format);
    }

    /**
     * Produces the same yyyy-MM shape that the picker writes into date, so both sources stay
     * interchangeable.
     */
    public static String getDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Date date = new Date();
        return sdf.format(date);
    }
}
