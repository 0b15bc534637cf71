/*
 * Drives the meeting home screen. It shows a horizontal row of area tabs, a carousel that switches
 * between hot content and hot columns, and a paged meeting list. Filter state lives in fields that
 * several sources change: tab taps, the ScreenDialog and ScreenTimeDialog callbacks, the
 * quick-type buttons and event-bus messages. Most of these changes end in
 * viewBind.swipe.refresh(). The refresh listener is where data is actually reloaded: getLiveReport
 * sends every filter field to the presenter, and postHotColumn and getHotContent reload the
 * carousel. initView must build the adapters and register the subscriber before initData starts
 * the first refresh, and onDestroy unregisters them.
 */
package com.talnoLin.meet;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.meet.R;
import com.example.meet.databinding.FragmentMeetHomeBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.talnoLin.lib_corn.entity.home.ColumnBean;
import com.talnoLin.lib_corn.entity.home.ColumnInfoBean;
import com.talnoLin.lib_corn.entity.home.StaffDepartmentBean;
import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.entity.meet.HotContentBean;
import com.talnoLin.lib_corn.entity.meet.MeetBean;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewItemClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.BasePersenterFragment;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.meet.adapter.live.ChannelAdapter;
import com.talnoLin.meet.adapter.live.HotColumnAdapter;
import com.talnoLin.meet.adapter.live.HotContentAdapter;
import com.talnoLin.meet.adapter.live.SceneLiveAdapter;
import com.talnoLin.meet.dialog.ScreenDialog;
import com.talnoLin.meet.dialog.ScreenTimeDialog;
import com.talnoLin.meet.presenter.MeetPresenter;
import com.luck.picture.lib.utils.DensityUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MeetHomeFragment extends BasePersenterFragment<MeetPresenter> implements View.OnClickListener {
    /**
     * Created in bindLayoutView; every other method dereferences it, so none of them may run
     * before the layout is inflated.
     */
    private FragmentMeetHomeBinding viewBind;
    private HotContentAdapter hotAdapter;
    private HotColumnAdapter columnAdapter;
    private SceneLiveAdapter liveAdapter;
    /**
     * Backs hotAdapter; cleared and refilled on each hot-content response, and read by position in
     * the click listeners.
     */
    private List<HotContentBean.RecordsDTO> hotList = new ArrayList<>();
    /**
     * Backs columnAdapter, which is swapped into the same hotLv RecyclerView when the column tab
     * is chosen.
     */
    private List<ColumnInfoBean> hotColumnList = new ArrayList<>();
    private boolean isLoad = false;
    private int isReserve = 0;
    /**
     * Credit filter with three states: -1 means no filter, 1 is set when the first point option
     * alone is chosen, and 0 when the second alone is chosen.
     */
    private int isHasCredit = -1;
    /**
     * -1 means unset, 1 means all departments with deptList left empty, and 0 means only the
     * departments in deptList.
     */
    private int isDeptAllSelect = -1;
    /**
     * Same three states as isAreaAllSelect's department counterpart, paired with areaList.
     */
    private int isAreaAllSelect = -1;
    private List<String> deptList = new ArrayList<>();
    /**
     * Area names sent with each meeting query; empty when tab 0 ("全部") is selected or the
     * all-areas option was confirmed.
     */
    private List<String> areaList = new ArrayList<>();
    /**
     * Status names sent with each meeting query; playback mode may append "直播结束" to it, tracked by
     * isFinishAdded.
     */
    private List<String> status = new ArrayList<>();
    /**
     * Parallel to tabs: index i is true when tab i is selected, and index 0 is always the "全部"
     * tab. Both lists must stay the same size, because the tab click loop indexes booleans by
     * tabs.size().
     */
    private List<Boolean> booleans = new ArrayList<>();
    /**
     * Backs liveAdapter; a page-1 response replaces its contents and later pages append to it.
     */
    private List<MeetBean.RecordsDTO> liveBeans = new ArrayList<>();
    /**
     * Active quick mode: 0 none, 1 hottest, 2 lately, 3 playback. Tapping the active button again
     * returns it to 0.
     */
    private int type = 0;
    private boolean isFinishAdded = false;  // 回放模式加入了"直播结束"
    /**
     * Labels for the channel tabs, rebuilt by isDoctor, getPersonInfo, getArea and the
     * ScreenDialog confirm callback.
     */
    private List<String> tabs = new ArrayList<>();
    private ChannelAdapter channelAdapter;
    /**
     * Set by the "event_area_change" event; onResume consumes it, but only for a logged-in doctor.
     */
    private boolean isSwipe = false;
    private String channelId;                  // 标签id
    private String deptName;                // 部门名称
    private String hostId;                  // 查询用户
    private String reportTitle;          // 搜索标题
    private int current;                   //当前页
    /**
     * Quick-type value sent to the query: "Hot", "New", "Record" or "" when no quick mode is
     * active.
     */
    private String quickType;
    /**
     * Set from the "custom" branch of the time dialog; the "shortcut" branch clears it.
     */
    private String quickDate;
    /**
     * startDate and endDate hold "yyyy-MM" strings produced by dateShift from the time dialog's
     * "shortcut" range.
     */
    private String startDate;
    private String endDate;
    /**
     * Profile values cached from UserInfoHelper in initView and re-read in onResume.
     */
    private String areasOfInterest;
    private String defaultDepartment;
    private static List<StaffDepartmentBean> departmentList = new ArrayList<>();

    /**
     * Handles the three event names registered in initView. The tag is checked only inside
     * "event_all".
     */
    private Subscriber subscriber = new SubscriberImp<MeetHomeFragment>(this) {
        @Override
        public void onEventNext(Message message) {
            switch (message.getWhat()) {
                case "event_all":
                    switch (message.getTag()) {
                        // Drops the area filter, so the next query covers all areas without a tab
                        // rebuild.
                        case "all_change_area":
                            areaList.clear();
                            isAreaAllSelect = -1;
                            viewBind.swipe.refresh();
                            break;
                        case "all_login_out":
                            // isDoctor rebuilds the tabs for the logged-out state, and initdate
                            // resets every filter before the refresh.
                            isDoctor();
                            initdate();
                            viewBind.swipe.refresh();
                            break;
                    }
                    break;
                case "event_area_change":
                    // Only sets a flag; the area tabs and filter are rebuilt later in onResume,
                    // when the fragment comes back to the foreground.
                    isSwipe = true;
                    break;
                case "event_identity_swith":
                    // ScreenDialog is a static singleton, so after an identity change it is
                    // cleared and rebuilt for the current activity and presenter before tabs and
                    // filters are reset.
                    if (UserInfoHelper.getInstance().isLogin()){
                        ScreenDialog.clear();
                        ScreenDialog.getInstance(getActivity(),getPresenter());
                        ScreenDialog.doctorScreen();
                    }
                    isDoctor();
                    initdate();
                    viewBind.swipe.refresh();
                    break;
            }
        }
    };


    /**
     * Resets every filter to its unset value: empty strings, and -1 for the tri-state flags.
     * quickTypeCancel also starts a refresh.
     */
    public void initdate() {
        channelId = "";
        type = 0;
        quickType = "";
        quickDate = "";
        startDate = "";
        endDate = "";
        isHasCredit = -1;
        isDeptAllSelect = -1;
        isAreaAllSelect = -1;
        deptList.clear();
        areaList.clear();
        status.clear();
        // Called last so the refresh it triggers runs with the cleared filters. It also removes
        // "直播结束" if playback mode added it and un-highlights all three quick-type buttons.
        quickTypeCancel();
    }

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment base class attaches the returned root itself.
        viewBind = FragmentMeetHomeBinding.inflate(inflater, container, false);
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        areasOfInterest = UserInfoHelper.getInstance().getAreasOfInterest();
        defaultDepartment = UserInfoHelper.getInstance().getDepartment();
        // Must run before isDoctor, because isDoctor and its async callbacks call
        // channelAdapter.notifyData.
        initLv();
        viewBind.dataNull.setVisibility(View.GONE);
        // Paired with the unregister call in onDestroy.
        EventPool.getDefault().register(subscriber, "event_all", "event_identity_swith", "event_area_change");
        // The single reload path: it restores the hot tab's styling and adapter, resets paging,
        // then requests the first meeting page, the hot columns and the hot content in parallel.
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View view) {
                viewBind.hotTabImg.setVisibility(View.VISIBLE);
                viewBind.hotTabTx.setTextColor(Color.parseColor("#000000"));
                viewBind.hotTabTx.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                viewBind.hotTabTx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                viewBind.columnTabImg.setVisibility(View.GONE);
                viewBind.columnTabTx.setTextColor(Color.parseColor("#6E7191"));
                viewBind.columnTabTx.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                viewBind.columnTabTx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                viewBind.btnMore.setVisibility(View.GONE);
                viewBind.imgMore.setVisibility(View.GONE);
                viewBind.hotLv.setAdapter(hotAdapter);

                // Paging is reset before getPageNumber is read, so the request is for the first
                // page; the success callback clears liveBeans only when the page is 1.
                liveAdapter.resetLoadParamet();
                getLiveReport("", liveAdapter.getPageNumber());
                postHotColumn();
                getHotContent();
            }
        });

        // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0). Any
        // collapse gives a nonzero offset and disables it.
        viewBind.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i == 0) {
                    viewBind.swipe.setCanDropDown(true);
                } else {
                    viewBind.swipe.setCanDropDown(false);
                }
            }
        });
        // Builds the tabs before ScreenDialog is created for this activity and presenter.
        isDoctor();
        ScreenDialog.getInstance(getActivity(),getPresenter());
        ScreenDialog.doctorScreen();
        viewBind.screenBtn.setOnClickListener(this);
        viewBind.screenTime.setOnClickListener(this);
        viewBind.lateLy.setOnClickListener(this);
        viewBind.playback.setOnClickListener(this);
        viewBind.hottest.setOnClickListener(this);
        viewBind.screenTime.setOnClickListener(this);
        viewBind.btnSearch.setOnClickListener(this);
        viewBind.hotTab.setOnClickListener(this);
        viewBind.columnTab.setOnClickListener(this);
        viewBind.btnMore.setOnClickListener(this);
    }

    private void initLv() {
        // tabs and booleans are changed in place throughout the fragment, and
        // channelAdapter.notifyData is called after each change.
        channelAdapter = new ChannelAdapter(tabs, booleans);
        LinearLayoutManager linearLayout = new LinearLayoutManager(getContext());
        linearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBind.tabLv.setLayoutManager(linearLayout);
        viewBind.tabLv.setAdapter(channelAdapter);
        channelAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Tab 0 ("全部") clears the area filter; any other tab filters by its label alone.
                // For example, with tabs [全部, A, B], tapping 2 gives areaList [B] and booleans
                // [false, false, true].
                areaList.clear();
                if (position != 0) {
                    areaList.add(tabs.get(position));
                }
                for (int i = 0; i < tabs.size(); i++){
                    booleans.set(i,false);
                }
                booleans.set(position, true);
                channelAdapter.notifyData();
                viewBind.swipe.refresh();
            }
        });

        // The carousel starts on hot content; onClick and the refresh listener swap between this
        // adapter and columnAdapter.
        hotAdapter = new HotContentAdapter(hotList, getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBind.hotLv.setLayoutManager(linearLayoutManager);
        viewBind.hotLv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 获取当前item的位置
                int position = parent.getChildLayoutPosition(view);
                // 除第5个item外，都设置右边距
                if (position != 4) {
                    outRect.right = DensityUtil.dip2px(getContext(), 20);
                }
            }
        });
        viewBind.hotLv.setAdapter(hotAdapter);

        columnAdapter = new HotColumnAdapter(getContext(), hotColumnList);

        // Positions index hotList directly, so they are valid only while the adapter shows
        // hotList.
        hotAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                //热门点击跳转查看详情
                JumpLiveHelper.getInstance().goMeetActivity((AppCompatActivity) getActivity(), hotList.get(position).getId());
            }
        });

        hotAdapter.setMoreClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                //热门点击跳转专栏
                ActivityJumpHelper.getInstance().jumpColumnInfo(hotList.get(position).getId());
            }
        });
        columnAdapter.setClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                //选定栏目后点击之后进入专栏详情界面,专栏id
                ActivityJumpHelper.getInstance().jumpColumnInfo(hotColumnList.get(position).getId());
            }
        });
        liveAdapter = new SceneLiveAdapter(liveBeans, getActivity());
        // Page size and the preload threshold are both 8 items; PRELOAD asks for the next page
        // before the list end is reached.
        liveAdapter.setLimit(8);
        liveAdapter.setMinLeftCount(8);
        viewBind.liveBroadcastLv.setLoadType(LoadType.PRELOAD);
        viewBind.liveBroadcastLv.setLayoutManager(new com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager(getContext()));
        viewBind.liveBroadcastLv.setAdapter(liveAdapter);
        liveAdapter.setOnViewItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object o, int position) {
                JumpLiveHelper.getInstance().goMeetActivity((AppCompatActivity) getActivity(), liveBeans.get(position).getId());
            }
        });
        liveAdapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean compulsory) {
                // A compulsory load does not advance the page number, so the same page is
                // requested again.
                if (!compulsory) {
                    liveAdapter.updateLoadParamet();
                }
                // Paged requests from this fragment always pass an empty title.
                getLiveReport("", liveAdapter.getPageNumber());
            }
        });
        liveAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {

            }
        });
        liveAdapter.setJumpClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Opens the host's profile page by role. Role types other than DOCTOR and EMPLOYEE
                // do nothing.
                switch (StringUtils.formatNull(liveBeans.get(position).getRoleType())) {
                    case "DOCTOR":
                        ActivityJumpHelper.getInstance().jumpDoctorPage(liveBeans.get(position).getHostId());
                        break;
                    case "EMPLOYEE":
                        ActivityJumpHelper.getInstance().jumpStaffPage(liveBeans.get(position).getHostId());
                        break;
                }
            }
        });
    }

    @Override
    public void initData() {
        // The first load goes through the refresh listener like every later one.
        viewBind.swipe.refresh();
    }

    @Override
    protected boolean isMustLogin() {
        // The screen is also available to users who are not logged in; the filter and more buttons
        // send those users to login instead.
        return false;
    }

    /**
     * Rebuilds the tabs by login state and role, always starting with "全部" selected. A doctor gets
     * the areas of interest, skipping empty and "null" entries, then the department if it is not
     * already listed. For example, areas "A,,null,B" and department "C" give [全部, A, B, C]. Other
     * users get the tabs from getArea.
     */
    public void isDoctor() {
        if (UserInfoHelper.getInstance().isLogin()) {
            if (UserInfoHelper.getInstance().isDoctor()) {
                tabs.clear();
                booleans.clear();
                tabs.add("全部");
                booleans.add(true);
                //医师
                String department = UserInfoHelper.getInstance().getDepartment();
                String areas = UserInfoHelper.getInstance().getAreasOfInterest();
                String[] split = areas.split(",");
                // When the cached department is empty or the areas string is literally "null", the
                // tabs are filled from the server profile instead. Until that response arrives,
                // only "全部" is shown.
                if (!EmptyUtils.isNotEmpty(department) || split == null || split.length == 0 || areas.equals("null")) {
                    getPersonInfo();
                    return;
                }
                for (int i = 0; i < split.length; i++) {
                    if (EmptyUtils.isNotEmpty(split[i]) && !StringUtils.equals("null", split[i])) {
                        tabs.add(split[i]);
                        booleans.add(false);
                    }
                }
                // Avoids a duplicate tab: with areas "A,B" and department "A", the tabs stay [全部,
                // A, B].
                if (!tabs.contains(department)) {
                    tabs.add(department);
                    booleans.add(false);
                }
                channelAdapter.notifyData();
            } else {
                // Logged-in non-doctors and logged-out users share this path; getArea appends the
                // area tabs asynchronously and also fills areaList.
                booleans.clear();
                tabs.clear();
                tabs.add("全部");
                booleans.add(true);
                getArea();
            }
        } else {
            booleans.clear();
            tabs.clear();
            tabs.add("全部");
            booleans.add(true);
            getArea();
        }
    }

    @Override
    public void initListener() {
        //筛选弹框选中回调
        ScreenDialog.setOnConfirmListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                isHasCredit = -1;
                status.clear();
                isFinishAdded = false;
                isDeptAllSelect = -1;
                deptList.clear();
                isAreaAllSelect = -1;
                areaList.clear();
                // Doctors filter by the chosen areas without a department filter; those areas also
                // become the new tabs after "全部".
                if (UserInfoHelper.getInstance().isDoctor()) {
                    areaList = ScreenDialog.getChooseArea();
                    List<Integer> choosePoint = ScreenDialog.getChoosePoint();
                    // No choice or both choices means no credit filter. A single choice [0] sets 1
                    // and [1] sets 0.
                    if (choosePoint.size() != 0 && choosePoint.size() != 2) {
                        switch (choosePoint.get(0)) {
                            case 0:
                                isHasCredit = 1;
                                break;
                            case 1:
                                isHasCredit = 0;
                                break;
                        }
                    } else {
                        isHasCredit = -1;
                    }
                    isDeptAllSelect = -1;
                    // Replacing status drops any "直播结束" added by playback mode, which matches
                    // isFinishAdded having been reset above.
                    status = ScreenDialog.getChooseStyle();
                    tabs.clear();
                    tabs.add(0, "全部");
                    booleans.clear();
                    booleans.add(true);
                    tabs.addAll(areaList);
                    for (int i = 0; i < areaList.size(); i++) {
                        booleans.add(false);
                    }
                    channelAdapter.notifyData();
                    viewBind.swipe.refresh();
                } else {
                    status = ScreenDialog.getChooseStyle();
                    // With all areas chosen, the tabs still list each chosen area, but areaList is
                    // emptied and isAreaAllSelect is 1, so the query asks for all areas rather
                    // than a list.
                    if (ScreenDialog.isAllArea()) {
                        isAreaAllSelect = 1;
                        tabs.clear();
                        tabs.add(0, "全部");
                        booleans.clear();
                        booleans.add(true);
                        tabs.addAll(ScreenDialog.getChooseArea());
                        for (int i = 0; i < ScreenDialog.getChooseArea().size(); i++) {
                            booleans.add(false);
                        }
                        channelAdapter.notifyData();
                        areaList.clear();
                    } else {
                        // With a partial choice, the chosen areas become both the area filter
                        // (flag 0) and the tabs.
                        isAreaAllSelect = 0;
                        areaList = ScreenDialog.getChooseArea();
                        tabs.clear();
                        tabs.add(0, "全部");
                        booleans.clear();
                        booleans.add(true);
                        tabs.addAll(areaList);
                        for (int i = 0; i < areaList.size(); i++) {
                            booleans.add(false);
                        }
                        channelAdapter.notifyData();
                    }
                    List<Integer> choosePoint = ScreenDialog.getChoosePoint();
                    if (choosePoint.size() != 0 && choosePoint.size() != 2) {
                        switch (choosePoint.get(0)) {
                            case 0:
                                isHasCredit = 1;
                                break;
                            case 1:
                                isHasCredit = 0;
                                break;
                        }
                    } else {
                        isHasCredit = -1;
                    }
                    // An all-departments choice sends flag 1 with an empty deptList; otherwise
                    // flag 0 with the chosen departments.
                    if (ScreenDialog.isAllDepartment()) {
                        isDeptAllSelect = 1;
                    } else {
                        isDeptAllSelect = 0;
                        deptList = ScreenDialog.getChooseDepartment();
                    }
                    // Quick type and the dates are kept, so they combine with the newly confirmed
                    // filters.
                    viewBind.swipe.refresh();
                }
            }
        });
        ScreenDialog.setOnFinishListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // If the dialog finishes while playback mode is on, playback mode is dropped;
                // quickTypeCancel then removes its status and refreshes.
                if (type == 3) {
                    type = 0;
                    quickTypeCancel();
                }
            }
        });
        //选择时间弹框回调
        ScreenTimeDialog.setOnConfirmListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // getTime yields "kind:value". For "custom" the value is used as quickDate as it
                // is. For "shortcut" it is a comma-separated pair of "yyyy年MM月" months, each
                // converted by dateShift. Any other kind changes nothing but still refreshes.
                String[] split = ScreenTimeDialog.getTime().split(":");
                switch (split[0]) {
                    case "custom":
                        // startDate and endDate are not cleared here, so a range chosen earlier
                        // stays in the query.
                        quickDate = split[1];
                        break;
                    case "shortcut":
                        quickDate = "";
                        String[] range = split[1].split(",");
                        try {
                            startDate = dateShift(range[0]);
                            endDate = dateShift(range[1]);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                }
                viewBind.swipe.refresh();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == viewBind.hotTab) {
            // The empty view follows the list being shown: the hot list here, the column list in
            // the next branch.
            if (hotList == null || hotList.size() == 0) {
                viewBind.dataNull.setVisibility(View.VISIBLE);
            } else {
                viewBind.dataNull.setVisibility(View.GONE);
            }
            viewBind.hotTabImg.setVisibility(View.VISIBLE);
            viewBind.hotTabTx.setTextColor(Color.parseColor("#000000"));
            viewBind.hotTabTx.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            viewBind.hotTabTx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            viewBind.columnTabImg.setVisibility(View.GONE);
            viewBind.columnTabTx.setTextColor(Color.parseColor("#6E7191"));
            viewBind.columnTabTx.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            viewBind.columnTabTx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            viewBind.btnMore.setVisibility(View.GONE);
            viewBind.imgMore.setVisibility(View.GONE);
            // Both tabs share hotLv; only the adapter and styling change, with no new request.
            viewBind.hotLv.setAdapter(hotAdapter);
        } else if (view == viewBind.columnTab) {
            if (hotColumnList == null || hotColumnList.size() == 0) {
                viewBind.dataNull.setVisibility(View.VISIBLE);
            } else {
                viewBind.dataNull.setVisibility(View.GONE);
            }
            viewBind.columnTabImg.setVisibility(View.VISIBLE);
            viewBind.columnTabTx.setTextColor(Color.parseColor("#000000"));
            viewBind.columnTabTx.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            viewBind.columnTabTx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            viewBind.hotTabImg.setVisibility(View.GONE);
            viewBind.hotTabTx.setTextColor(Color.parseColor("#6E7191"));
            viewBind.hotTabTx.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            viewBind.hotTabTx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            viewBind.btnMore.setVisibility(View.VISIBLE);
            viewBind.imgMore.setVisibility(View.VISIBLE);
            // The "more" controls appear only with the column tab, since btnMore opens the full
            // column list.
            viewBind.hotLv.setAdapter(columnAdapter);
        } else if (view == viewBind.screenBtn) {
            if (UserInfoHelper.getInstance().isLogin()) {
                ScreenDialog.getInstance(getActivity(), getPresenter());
                ScreenDialog.doctorScreen();
                ScreenDialog.show();
            } else {
                // Users who are not logged in are sent to the login screen through an implicit
                // intent action, with isUserOff set to true.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.LoginActivity");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.putExtra("isUserOff", true);
                startActivity(intent);
            }
        } else if (view == viewBind.btnMore) {
            if (UserInfoHelper.getInstance().isLogin()) {
                ActivityJumpHelper.getInstance().jumpColumnList();
            } else {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.LoginActivity");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.putExtra("isUserOff", true);
                startActivity(intent);
            }
        } else if (view == viewBind.screenTime) {
            ScreenTimeDialog.getInstance(getActivity()).screenTime();
        } else if (view == viewBind.hottest) {
            // The three quick buttons act as a toggle group: tapping the active one cancels it,
            // and tapping another switches to it. type and quickType change together.
            if (type != 1) {
                type = 1;
                quickType(viewBind.hottest, "Hot");
            } else {
                type = 0;
                quickTypeCancel();
            }
        } else if (view == viewBind.lateLy) {
            if (type != 2) {
                type = 2;
                quickType(viewBind.lateLy, "New");
            } else {
                type = 0;
                quickTypeCancel();
            }
        } else if (view == viewBind.playback) {
            if (type != 3) {
                type = 3;
                // Playback also sets the finished choice in ScreenDialog, so the dialog reflects
                // this mode.
                ScreenDialog.chooseFinish();
                // The "直播结束" status is added only once. It is skipped when quickType is already
                // "Record", because quickType still holds the previous mode at this point. Leaving
                // playback mode takes out only a status added here.
                if (!StringUtils.equals(quickType,"Record") && !status.contains("直播结束")){
                    status.add("直播结束");
                    isFinishAdded = true;
                }
                quickType(viewBind.playback, "Record");
            } else {
                type = 0;
                quickTypeCancel();
            }
        } else if (view == viewBind.btnSearch) {
            ActivityJumpHelper.getInstance().jumpSearchAll();
        }
    }

    /**
     * Fallback tab source for doctors, using the server profile. Unlike isDoctor, the department
     * is appended before the areas, and entries are not filtered for empty, "null" or duplicate
     * values.
     */
    private void getPersonInfo() {
        getPresenter().getPersonInfo(UserInfoHelper.getInstance().getUserId(), new BridgeCallBack<PersonInfo>() {
            @Override
            public void success(PersonInfo data) {
                String department = data.getDepartment();
                if (EmptyUtils.isNotEmpty(department)) {
                    tabs.add(department);
                    booleans.add(false);
                }
                String areas = data.getAreasOfInterest();
                if (areas != null && areas.length() > 0) {
                    String[] split = areas.split(",");
                    if (split != null && split.length != 0) {
                        for (int i = 0; i < split.length; i++) {
                            tabs.add(split[i]);
                            booleans.add(false);
                        }
                    }
                }
                channelAdapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
            }
        });
    }

    private void getHotContent() {
        //获取热门
        getPresenter().getHotContent(new BridgeCallBack<HotContentBean>() {
            @Override
            public void success(HotContentBean data) {
                hotList.clear();
                if (data.getRecords() != null && data.getRecords().size()!=0) {
                    hotList.addAll(data.getRecords());
                    // Returns the carousel to its first item so the new content is seen from the
                    // start.
                    viewBind.hotLv.smoothScrollToPosition(0);
                    viewBind.dataNull.setVisibility(View.GONE);
                }else {
                    viewBind.dataNull.setVisibility(View.VISIBLE);
                }
                hotAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(String errCode, String errDes) {
                // Failure empties the carousel instead of keeping stale items.
                hotList.clear();
                hotAdapter.notifyDataSetChanged();
                viewBind.dataNull.setVisibility(View.VISIBLE);
                ToastUtils.showToastL(errDes);
                Logger.e(errCode + errDes);
            }
        });
    }


    private void postHotColumn() {
        // Columns are requested for the fixed type "ACADEMIC_SEMINAR"; on failure the previous
        // column list stays shown.
        getPresenter().postHotColumn("ACADEMIC_SEMINAR", new BridgeCallBack<ColumnBean>() {
            @Override
            public void success(ColumnBean data) {
                //栏目
                hotColumnList.clear();
                hotColumnList.addAll(data.getRecords());
                columnAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToastL(errDes);
                Logger.e(errCode + errDes);
            }
        });
    }

    /**
     * 取消快速查询类型
     */
    public void quickTypeCancel() {
        // Only a status added by playback mode is removed, so a "直播结束" chosen in ScreenDialog is
        // kept.
        if (isFinishAdded) status.remove("直播结束");
        isFinishAdded = false;
        int black = viewBind.hottest.getResources().getColor(R.color.black);
        viewBind.hottest.setBackgroundResource(R.drawable.round_13dp_grey_bg);
        viewBind.hottest.setTextColor(black);
        viewBind.lateLy.setBackgroundResource(R.drawable.round_13dp_grey_bg);
        viewBind.lateLy.setTextColor(black);
        viewBind.playback.setBackgroundResource(R.drawable.round_13dp_grey_bg);
        viewBind.playback.setTextColor(black);
        // Only quickType is cleared here; callers reset the int field type themselves before
        // calling.
        quickType = "";
        viewBind.swipe.refresh();
    }

    /**
     * The String parameter type hides the int field type; this method sets only quickType, and the
     * caller has already updated the int field.
     */
    public void quickType(TextView btn, String type) {
        // Leaving playback for Hot or New removes the status that playback added; entering Record
        // keeps it. For example, with type 3 active, tapping hottest reaches here with "Hot" and
        // removes "直播结束".
        if (isFinishAdded && !StringUtils.equals(type, "Record")) {
            status.remove("直播结束");
            isFinishAdded = false;
        }
        int black = viewBind.hottest.getResources().getColor(R.color.black);
        viewBind.hottest.setBackgroundResource(R.drawable.round_13dp_grey_bg);
        viewBind.hottest.setTextColor(black);
        viewBind.lateLy.setBackgroundResource(R.drawable.round_13dp_grey_bg);
        viewBind.lateLy.setTextColor(black);
        viewBind.playback.setBackgroundResource(R.drawable.round_13dp_grey_bg);
        viewBind.playback.setTextColor(black);
        // After all three buttons are reset, only the chosen one is highlighted.
        btn.setBackgroundResource(R.drawable.public_1a2f80ed_round_14dp_bg);
        btn.setTextColor(Color.parseColor("#2f80ed"));
        quickType = type;
        viewBind.swipe.refresh();
    }

    @Override
    public void onResume() {
        // The flag is cleared only for a logged-in doctor; for other users it stays set and is
        // checked again on the next resume.
        if (isSwipe) {
            if (UserInfoHelper.getInstance().isDoctor() && UserInfoHelper.getInstance().isLogin()) {
                isSwipe = false;
                areaList.clear();
                areasOfInterest = UserInfoHelper.getInstance().getAreasOfInterest();
                defaultDepartment = UserInfoHelper.getInstance().getDepartment();
                // The area filter is rebuilt from the profile: every interest except "null"
                // entries, plus the department if missing. isDoctor then shows "全部" selected while
                // this list is the one queried.
                String[] split = areasOfInterest.split(",");
                for (int i = 0; i < split.length; i++) {
                    if (!StringUtils.equals(split[i],"null")){
                        areaList.add(split[i]);
                    }
                }
                if (!areaList.contains(defaultDepartment)){
                    areaList.add(defaultDepartment);
                }
                isDoctor();
                viewBind.swipe.refresh();
            }
        }
        // The parent onResume runs after the reload has been started.
        super.onResume();
    }

    /**
     * 将年月日期（中文）转成字符串
     */
    public static String dateShift(String date) throws ParseException {
        DateFormat oldFormat = new SimpleDateFormat("yyyy年MM月");
        DateFormat newFormat = new SimpleDateFormat("yyyy-MM");
        Date temp = oldFormat.parse(date);
        return newFormat.format(temp);
    }

    /**
     * 获取会议列表
     */
    private void getLiveReport(String reportTitle, int current) {
        // Every current filter field is sent with each page, so a load-more keeps the same filters
        // as the page-1 request that started the list.
        getPresenter().getMeetHome(reportTitle, current, channelId, isHasCredit, quickType, quickDate, startDate, endDate, status, isDeptAllSelect, deptList, isAreaAllSelect, areaList, new BridgeCallBack<MeetBean>() {
            @Override
            public void success(MeetBean data) {
                Logger.d(data);
                // Page 1 replaces the list; any later page is appended to it.
                if (current == 1) {
                    liveBeans.clear();
                }

                // Ends the pull-to-refresh indicator when this response came from a refresh.
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.restore();
                }
                List<MeetBean.RecordsDTO> records = data.getRecords();
                liveBeans.addAll(records);

                liveAdapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                Logger.e(errCode, errDes);
                ToastUtils.showToastL(errDes);
                // Ends whichever of refresh or load-more is in progress, so that indicator does
                // not stay in its loading state.
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }
                if (liveAdapter.isLoading()) {
                    liveAdapter.loadFail();
                }
            }
        });
    }

    private void getArea() {
        // The response is cast to a list of DepartmentBean. Each name becomes a tab and is also
        // added to areaList, so the query covers these areas while "全部" is shown selected.
        getPresenter().getArea("", new BridgeCallBack() {
            @Override
            public void success(Object data) {
                if (UserInfoHelper.getInstance().isLogin()) {
                    List<DepartmentBean> lists = (List<DepartmentBean>) data;
                    for (int i = 0; i < lists.size(); i++) {
                        tabs.add(lists.get(i).getDepartmentName());
                        booleans.add(false);
                        areaList.add(lists.get(i).getDepartmentName());
                    }
                } else {
                    List<DepartmentBean> lists = (List<DepartmentBean>) data;
                    // 未登录时最多显示前5个区域
                    for (int i = 0; i < 5 && i < lists.size(); i++) {
                        tabs.add(lists.get(i).getDepartmentName());
                        booleans.add(false);
                        areaList.add(lists.get(i).getDepartmentName());
                    }
                }
                channelAdapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
            }
        });

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Reapplies the light status bar with a transparent background on each visibility change,
        // because other screens may have changed it.
        StatusBarUtils.setImmerseFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, viewBind.llBar, getResources().getColor(R.color.transparent));
    }

    @Override
    public void onDestroy() {
        // The adapters are released before the parent teardown, and the event subscriber is
        // removed after it.
        hotAdapter.unRegister();
        liveAdapter.unRegister();
        super.onDestroy();
        EventPool.getDefault().unregister(subscriber);
    }
}
