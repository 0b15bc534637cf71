/*
 * Runs a live-report home screen. It shows a banner carousel, a row of channel tabs, a horizontal
 * strip that switches between hot content and hot columns, a two-column paged list of live items
 * and, for logged-in non-doctor users, a monthly task panel that links to task screens. Almost
 * every reload goes through viewBinding.swipe.refresh(), whose refresh listener restyles the strip
 * tabs, calls the presenter for channels, banner, columns, hot content and task data, and then
 * reloads page 1 of the live list. Filter values live in fields that the filter dialogs, quick
 * buttons, channel taps and EventPool messages change before they trigger that refresh, and
 * getLiveReport sends all of them to the presenter. QR scanning goes through a permission check
 * and a capture screen, and onActivityResult routes the decoded text to a profile, login
 * confirmation or column page.
 */
package com.talnoLin.home.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.appbar.AppBarLayout;
import com.talnoLin.home.R;
import com.talnoLin.home.adapter.HomeBannerAdpter;
import com.talnoLin.home.adapter.live.ChannelAdapter;
import com.talnoLin.home.adapter.live.HotColumnAdapter;
import com.talnoLin.home.adapter.live.HotContentAdapter;
import com.talnoLin.home.adapter.live.SceneLiveAdapter;
import com.talnoLin.home.databinding.FragmentHomeLiveReportChildBinding;
import com.talnoLin.home.presenter.LivePresenter;
import com.talnoLin.home.view.bean.QrCode;
import com.talnoLin.home.view.check.CheckHomeActivity;
import com.talnoLin.home.view.dialog.PopupWindowDialog;
import com.talnoLin.home.view.dialog.ScreenDialog;
import com.talnoLin.home.view.dialog.ScreenTimeDialog;
import com.talnoLin.home.view.search.SearchActivity;
import com.talnoLin.home.view.task.CityMeetActivity;
import com.talnoLin.home.view.task.CityMeetHigherActivity;
import com.talnoLin.home.view.task.CityMeetStaffActivity;
import com.talnoLin.home.view.task.PullNewActivity;
import com.talnoLin.home.view.task.PullNewHigherActivity;
import com.talnoLin.home.view.task.PullNewStaffActivity;
import com.talnoLin.home.view.task.SmallMeetActivity;
import com.talnoLin.home.view.task.SmallMeetHigherActivity;
import com.talnoLin.home.view.task.SmallMeetStaffActivity;
import com.talnoLin.lib_corn.entity.Banner;
import com.talnoLin.lib_corn.entity.BannerBody;
import com.talnoLin.lib_corn.entity.LiveDTO;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.entity.LiveItemInfo;
import com.talnoLin.lib_corn.entity.home.ChannelBean;
import com.talnoLin.lib_corn.entity.home.ColumnBean;
import com.talnoLin.lib_corn.entity.home.ColumnInfoBean;
import com.talnoLin.lib_corn.entity.home.OverViewBead;
import com.talnoLin.lib_corn.entity.home.StaffDepartmentBean;
import com.talnoLin.lib_corn.entity.home.task.TaskOverviewBean;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.permissions.OnPermissionCallBack;
import com.talnoLin.lib_corn.libs.permissions.PermissionHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewCycleItemClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewItemClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.FileUtils;
import com.talnoLin.lib_corn.tools.ListUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.tools.UnitConversionUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.BasePersenterFragment;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The fragment is its own click listener, and onClick picks a branch by comparing the clicked view
 * against binding fields. A view registered in initView without a matching branch there does
 * nothing when tapped.
 */
public class LiveReportChildFragment extends BasePersenterFragment<LivePresenter> implements View.OnClickListener {

    /**
     * Set in bindLayoutView and used for all view access, so every method here relies on
     * bindLayoutView having run first.
     */
    private FragmentHomeLiveReportChildBinding viewBinding;

    public String[] tabs = new String[]{"热门推荐","系列专栏"};

    private ChannelAdapter channelAdapter;
    private SceneLiveAdapter liveAdapter;
    private HotContentAdapter hotAdapter;
    private HotColumnAdapter columnAdapter;
    /**
     * Feeds the banner carousel; getBanner hands it cycleList after each successful banner
     * request.
     */
    private HomeBannerAdpter cycleAdapter;

    /**
     * Backing list shared with liveAdapter. It is cleared only when a page answer arrives while
     * the swipe is still refreshing, and later pages are appended to it.
     */
    private List<LiveItemInfo> liveBeans = new ArrayList<>();
    /**
     * Shared with hotAdapter and emptied and refilled by whichever hot-content request ran, the
     * logged-in one or the tourist one.
     */
    private List<LiveItemInfo> hotList = new ArrayList<>();
    /**
     * Shared with columnAdapter and replaced only when the column request returns at least one
     * record, so an empty answer keeps the previous columns.
     */
    private List<ColumnInfoBean> hotColumnList = new ArrayList<>();
    /**
     * Banner items in carousel order; the banner click handler reads the tapped entry by position.
     */
    private List<Banner> cycleList = new ArrayList<>();

    private boolean isLoad = false;
    /**
     * Filter values sent with every live-list request, with "" meaning no filter. quickType is "",
     * "Hot", "New" or "Record". quickDate is set by a custom time choice, while startDate and
     * endDate come from a shortcut range in yyyy-MM form.
     */
    private String channelId,quickType,quickDate,startDate,endDate;
    /**
     * isHasCredit is -1 for no credit filter, 1 when the first point option is chosen and 0 when
     * the second is. The two *AllSelect flags are -1 when the dialog has not decided, 1 for all,
     * and 0 when the matching list holds the chosen entries.
     */
    private int isReserve = 0,isHasCredit = -1,isDeptAllSelect = -1,isAreaAllSelect = -1;
    /**
     * The confirm listener in initListener may point deptList, areaList and status at the lists
     * the filter dialogs return, so these fields do not always refer to the lists created here.
     */
    private List<String> deptList = new ArrayList<>();
    private  List<String> areaList = new ArrayList<>();
    private List<String> status = new ArrayList<>();
    /**
     * The three live states. initdate and isDoctor refill status with all of them, which makes
     * "every state" the default filter.
     */
    private static String[] livestrings = {"正在直播","即将开始","直播结束"};
    /**
     * Parallel to booleans: booleans.get(i) is true exactly when channel i's name equals selTab.
     * getChannel refills both in place, because channelAdapter holds these same list objects.
     */
    private List<ChannelBean> channelList = new ArrayList<>();
    private List<Boolean> booleans = new ArrayList<>();
    /**
     * Active quick button: 0 none, 1 hottest, 2 lateLy, 3 playback. onClick sets it before calling
     * quickType, and pressing the active button again returns it to 0.
     */
    private int type = 0;
    private OptionsPickerView option;

    private  static List<StaffDepartmentBean> departmentList = new ArrayList<>();
    private TaskOverviewBean taskOverview;//模块总览
    /**
     * Comma-separated area text copied from UserInfoHelper in onResume and split there into
     * areaList.
     */
    private String areasOfInterest;
    private String defaultDepartment;//用户本身科室

    private String deptName; //页面轮播图-科室名称
    private String hostId;
    private String reportTitle;
    private PopupWindow pop;
    /**
     * Name of the selected channel tab. The default matches the name getChannel gives its locally
     * built first channel, so that tab is marked selected until another channel is tapped.
     */
    private String selTab = "全部";
    /**
     * Returns every list filter to its default: no channel, no dates, no credit, area or
     * department filter, and all three live states. quickTypeCancel then triggers a refresh.
     */
    public void initdate(){
        channelId = "";
        quickType = "";
        quickDate = "";
        startDate = "";
        endDate = "";
        isHasCredit = -1;
        isDeptAllSelect = -1;
         isAreaAllSelect = -1;
        type = 0;
        deptList.clear();
         areaList.clear();
        status.clear();
        // Puts all three live states back into status, so a reset lists every state instead of
        // leaving the status filter empty.
        for (int i = 0;i < livestrings.length;i++){
            status.add(livestrings[i]);
        }
        // quickTypeCancel clears quickType, restores the grey style of the three quick buttons and
        // calls swipe.refresh, so the reset values reach the server through the normal refresh
        // path.
        quickTypeCancel();

    }

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false; the fragment framework attaches the returned root itself.
        viewBinding = FragmentHomeLiveReportChildBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        // Guests may open this screen. Login-only parts are gated instead by isLogin checks in the
        // refresh listener, the filter and More buttons, and isDoctor.
        return false;
    }
    @Override
    public void initView() {
        // Must come first: the refresh listener and the click handlers below use the adapters that
        // initLv creates.
        initLv();
        // The subscriber below handles these three event names.
        EventPool.getDefault().register(subscriber, "event_all"
                , "event_identity_swith","event_area_change");
        viewBinding.dataNull.setVisibility(View.GONE);
        // Single reload path used by pull-down, channel taps, filter confirms, quick buttons and
        // events. It resets the strip to the hot tab before requesting fresh data, so the style
        // always matches hotAdapter being set back on hotLv.
        viewBinding.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View swipeRefreshLayout) {
                // Cleared at the start of each refresh; getChannel sets it to true again once
                // channels arrive.
                isSel = false;
                viewBinding.hotTabImg.setVisibility(View.VISIBLE);
                viewBinding.hotTabTx.setTextColor(Color.parseColor("#000000"));
                viewBinding.hotTabTx.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                viewBinding.hotTabTx.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
                viewBinding.columnTabImg.setVisibility(View.GONE);
                viewBinding.columnTabTx.setTextColor(Color.parseColor("#6E7191"));
                viewBinding.columnTabTx.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
                viewBinding.columnTabTx.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
                viewBinding.btnMore.setVisibility(View.GONE);
                viewBinding.imgMore.setVisibility(View.GONE);
                viewBinding.hotLv.setAdapter(hotAdapter);
                getChannel();
                getBanner();
                postHotColumn();
                // Guests get the tourist hot-content request. Logged-in users get the normal one,
                // and non-doctors also get the audit count and the task overview that fill the
                // task panel.
                if(UserInfoHelper.getInstance().isLogin()) {
                    getHotContent();
                    if(!UserInfoHelper.getInstance().isDoctor()) {
                        auditCount();
                        getOverView();
                    }
                }else {
                    getHotContentForTourist();
                }
                // Paging restarts before page 1 is requested, so load-more after this refresh
                // counts pages from the start again.
                liveAdapter.resetLoadParamet();
                // Page 1 with an empty title. Because the swipe is still in refresh state when the
                // answer arrives, the success handler clears liveBeans before adding it.
                getLiveReport("", 1);
            }
        });
        // Pull-to-refresh is enabled only when the app bar is fully expanded (offset 0); any other
        // offset, as the bar collapses, disables drop-down.
        viewBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    viewBinding.swipe.setCanDropDown(true);
                } else {
                    viewBinding.swipe.setCanDropDown(false);
                }
            }
        });
        // ScreenDialog is driven through static calls, so its state is cleared and rebuilt for
        // this activity and presenter before doctor screen options are set up.
        ScreenDialog.clear();
        ScreenDialog.getInstance(getActivity(),getPresenter());
        ScreenDialog.doctorScreen();
        // Sets task panel visibility from login and doctor state, and resets status for logged-in
        // users.
        isDoctor();


        // Every view below is dispatched through onClick(View).
        viewBinding.screenTime.setOnClickListener(this);
        viewBinding.hottest.setOnClickListener(this);
        viewBinding.lateLy.setOnClickListener(this);
        viewBinding.playback.setOnClickListener(this);
        viewBinding.screenBtn.setOnClickListener(this);
        viewBinding.qrcode.setOnClickListener(this);
        viewBinding.btnSearch.setOnClickListener(this);
        viewBinding.btnMore.setOnClickListener(this);
        viewBinding.hotTab.setOnClickListener(this);
        viewBinding.columnTab.setOnClickListener(this);
        viewBinding.wordHint.setOnClickListener(this);
        viewBinding.toCheck.setOnClickListener(this);
        viewBinding.smallMeet.setOnClickListener(this);
        viewBinding.lastSmallMeet.setOnClickListener(this);
        viewBinding.lastCityMeet.setOnClickListener(this);
        viewBinding.pullNew.setOnClickListener(this);
        viewBinding.lastPullNew.setOnClickListener(this);
        viewBinding.cityMeet.setOnClickListener(this);
    }
    private boolean isSel = false;
    /**
     * Reacts to app-wide events. An identity switch rebuilds the filter dialog when logged in,
     * resets filters and reloads. A logout resets and reloads. An area change only clears the area
     * filter before reloading, and event_area_change only sets a flag for onResume.
     */
    private Subscriber subscriber = new SubscriberImp<LiveReportChildFragment>(this) {
        @Override
        public void onEventNext(Message message) {
            switch (message.getWhat()) {
                // initdate already refreshes through quickTypeCancel, and the explicit refresh
                // call that follows asks the swipe again after isDoctor has updated status and the
                // panel.
                case "event_identity_swith":
                    if(UserInfoHelper.getInstance().isLogin()){
                        ScreenDialog.clear();
                        ScreenDialog.getInstance(LiveReportChildFragment.this.getActivity(),LiveReportChildFragment.this.getPresenter());
                    }
                    isDoctor();
                    initdate();
                    viewBinding.swipe.refresh();
                    break;
                case "event_all":
                    switch (message.getTag()){
                        case "all_login_out":
                            isDoctor();
                            initdate();
                            viewBinding.swipe.refresh();
                            break;
                        case "all_change_area":
                            // Only the area filter is reset here; channel, dates, credit,
                            // departments and status stay as they were.
                            areaList.clear();
                            isAreaAllSelect = -1;
                            viewBinding.swipe.refresh();
                            break;
                    }
                    break;
                case "event_area_change":
                    // No reload now. onResume rebuilds the doctor's area filter from user info the
                    // next time the fragment resumes.
                    isSwipe = true;
                    break;

            }

        }

    };
    private void initLv(){
        // The adapter keeps these two list objects, which is why getChannel clears and refills
        // them rather than assigning new lists.
        channelAdapter = new ChannelAdapter(channelList,booleans);
        LinearLayoutManager linearLayout = new LinearLayoutManager(getContext());
        linearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.tabLv.setLayoutManager(linearLayout);
        viewBinding.tabLv.setAdapter(channelAdapter);

        hotAdapter = new HotContentAdapter(getContext(),hotList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.hotLv.setLayoutManager(linearLayoutManager);
        viewBinding.hotLv.setAdapter(hotAdapter);

        // No layout manager of its own: this adapter is swapped into hotLv, which already has the
        // horizontal manager set above.
        columnAdapter = new HotColumnAdapter(getContext(),hotColumnList);

        cycleAdapter = new HomeBannerAdpter();

        //轮播图初始化
        viewBinding.banner.initViewPage();
        channelAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // The tapped channel's name goes into selTab so that, when the refresh re-runs
                // getChannel, the rebuilt booleans mark this tab as selected.
                channelId = channelList.get(position).getId();
                selTab = channelList.get(position).getChannelName();
                viewBinding.swipe.refresh();
            }
        });
        hotAdapter.setClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Hot items are LiveItemInfo values read here as LiveInfo, and their id opens the
                // live room.
                LiveInfo liveInfo = hotList.get(position);
                if(liveInfo != null) {
                    JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) getActivity(), liveInfo.getId());
                }
            }
        });
        columnAdapter.setClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                ActivityJumpHelper.getInstance().jumpLiveColumnInfo(hotColumnList.get(position).getId());
            }
        });

        hotAdapter.setMoreClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // The "more" action on a hot item opens column info using that item's id.
                ActivityJumpHelper.getInstance().jumpLiveColumnInfo(hotList.get(position).getId());
            }
        });

        cycleAdapter.setOnViewCycleItemClickListener(new OnViewCycleItemClickListener() {
            @Override
            public void onCycleItemClick(int position, View view) {
                // The link type decides the action: "APP" parses an in-app link, "H5" opens the
                // link in a web view, and "Not" or any other value does nothing.
                switch (cycleList.get(position).getAdvertLinkType()){
                    case "APP":
                        if(!TextUtils.isEmpty(cycleList.get(position).getAdvertLink())){
                            // For example, a link "x?shareCode=liveAudience&id=42" splits into "x"
                            // and "shareCode=liveAudience&id=42". The pairs then give the map
                            // {shareCode=liveAudience, id=42}, which opens live room 42.
                            String[] data = cycleList.get(position).getAdvertLink().split("\\?");
                            String[] pairs = data[1].split("&");
                            Map<String,String> param = new HashMap<>();
                            for(int i=0;i<pairs.length;i++){
                                String[]  keyValue = pairs[i].split("=");
                                param.put(keyValue[0], keyValue[1]);
                            }
                            // Four shareCode values lead to a live column, a live room, a meeting
                            // column or a meeting room; any other value leaves the tap without
                            // effect.
                            switch (param.get("shareCode")){
                                case "liveAudienceColumn":
                                    ActivityJumpHelper.getInstance().jumpLiveColumnInfo(param.get("id"));
                                break;
                                case "liveAudience":
                                    JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) getActivity(),param.get("id"));
                                    break;
                                case "meetingAudienceColumn":
                                    ActivityJumpHelper.getInstance().jumpColumnInfo(param.get("id"));
                                    break;
                                case "meetingAudience":
                                    JumpLiveHelper.getInstance().goMeetActivity((AppCompatActivity) getActivity(),param.get("id"));
                                    break;
                            }
                        }
                        break;
                    case "H5":
                        ActivityJumpHelper.getInstance().jumpWebViewAcitivity(cycleList.get(position).getAdvertLink());
                        break;
                    case "Not":
                        break;
                }
            }
        });
       // liveAdapter owns paging. Its page number feeds getLiveReport on load-more, and
       // resetLoadParamet restarts the count on refresh.
       liveAdapter = new SceneLiveAdapter(liveBeans,getActivity());
        liveAdapter.setLimit(8);
        liveAdapter.setMinLeftCount(8);
        viewBinding.liveBroadcastLv.setLoadType(LoadType.PRELOAD);
        // Two columns, laid out vertically, in a staggered grid.
        StaggeredGridLayoutManager staggeredGrid = new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL);
        viewBinding.liveBroadcastLv.setLayoutManager(staggeredGrid);
        viewBinding.liveBroadcastLv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 7dp on each side of every cell, so neighbouring columns end up 14dp apart.
                outRect.left = UnitConversionUtils.dip2px(getContext(), 7.0F);
                outRect.right = UnitConversionUtils.dip2px(getContext(), 7.0F);
            }
        });

        viewBinding.liveBroadcastLv.setAdapter(liveAdapter);

        liveAdapter.setOnViewItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View itemView, Object object, int position) {
                // ListUtils.get reads by position, and a null result skips navigation.
                LiveInfo liveInfo = ListUtils.get(liveBeans,position);
                if(liveInfo != null) {
                    JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) getActivity(), liveInfo.getId());
                }
            }
        });
        liveAdapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean errorLoad) {

                // After a normal load the page state is advanced before the page number is read.
                // After an error load it is left as it was, so the same page is requested again.
                if(!errorLoad) {

                    liveAdapter.updateLoadParamet();
                }
                getLiveReport("", liveAdapter.getPageNumber());
            }
        });
        liveAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int viewID) {
                // Despite the parameter name, the adapter passes an item position. isHot is false,
                // so reserve refreshes liveAdapter after toggling that item in liveBeans.
                reserve(viewID,liveBeans,false);
            }
        });
        liveAdapter.setJumpClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // A tap on the host opens the user's own page when the host is the current user.
                // Otherwise the role type picks the doctor or staff page, and any other role does
                // nothing.
                if(StringUtils.equals(liveBeans.get(position).getHostId(), UserInfoHelper.getInstance().getUserId())){
                    ActivityJumpHelper.getInstance().jumpOtherPage(UserInfoHelper.getInstance().getUserId());
                }else {
                    switch (StringUtils.formatNull(liveBeans.get(position).getRoleType())) {
                        //专家 或医生
                        case "DOCTOR":
                            ActivityJumpHelper.getInstance().jumpDoctorPage(liveBeans.get(position).getHostId());
                            break;
                        case "EMPLOYEE":
                            ActivityJumpHelper.getInstance().jumpStaffPage(liveBeans.get(position).getHostId());
                            break;
                    }
                }
            }
        });

        // Long-pressing the logo calls FileUtils.copyLogger. Returning false leaves the long click
        // unconsumed.
        viewBinding.imageHomeLogo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                FileUtils.copyLogger((AppCompatActivity) getActivity());
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        if(view == viewBinding.hotTab ){
            // Each tab shows dataNull according to its own list, since both tabs share the same
            // empty view. Only the column tab shows the More controls.
            if(hotList == null || hotList.size() ==0){
                viewBinding.dataNull.setVisibility(View.VISIBLE);
            }else {
                viewBinding.dataNull.setVisibility(View.GONE);
            }
            viewBinding.hotTabImg.setVisibility(View.VISIBLE);
            viewBinding.hotTabTx.setTextColor(Color.parseColor("#000000"));
            viewBinding.hotTabTx.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            viewBinding.hotTabTx.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            viewBinding.columnTabImg.setVisibility(View.GONE);
            viewBinding.columnTabTx.setTextColor(Color.parseColor("#6E7191"));
            viewBinding.columnTabTx.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            viewBinding.columnTabTx.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            viewBinding.btnMore.setVisibility(View.GONE);
            viewBinding.imgMore.setVisibility(View.GONE);
            viewBinding.hotLv.setAdapter(hotAdapter);
        }else if(view == viewBinding.columnTab ){
            if(hotColumnList == null || hotColumnList.size() ==0){
                viewBinding.dataNull.setVisibility(View.VISIBLE);
            }else {
                viewBinding.dataNull.setVisibility(View.GONE);
            }
            viewBinding.columnTabImg.setVisibility(View.VISIBLE);
            viewBinding.columnTabTx.setTextColor(Color.parseColor("#000000"));
            viewBinding.columnTabTx.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            viewBinding.columnTabTx.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            viewBinding.hotTabImg.setVisibility(View.GONE);
            viewBinding.hotTabTx.setTextColor(Color.parseColor("#6E7191"));
            viewBinding.hotTabTx.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            viewBinding.hotTabTx.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            viewBinding.btnMore.setVisibility(View.VISIBLE);
            viewBinding.imgMore.setVisibility(View.VISIBLE);
            viewBinding.hotLv.setAdapter(columnAdapter);
        }else if (view == viewBinding.screenBtn){
            // The filter dialog needs a login. Guests are sent to the login screen through an
            // implicit intent action with isUserOff set to true.
            if(UserInfoHelper.getInstance().isLogin()){
                ScreenDialog.getInstance(getActivity(),getPresenter());
                ScreenDialog.doctorScreen();
                ScreenDialog.show();
            }else {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.LoginActivity");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.putExtra("isUserOff",true);
                startActivity(intent);
            }
        }else if (view == viewBinding.wordHint){
            // Shows the meeting hint dialog from PopupWindowDialog.
            PopupWindowDialog.getInstance(getActivity());
            PopupWindowDialog.meetDialog();
        }else if (view == viewBinding.btnMore){
            if(UserInfoHelper.getInstance().isLogin()){
                ActivityJumpHelper.getInstance().jumpLiveColumnList();
            }else {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.LoginActivity");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.putExtra("isUserOff",true);
                startActivity(intent);
            }
        }else if(view == viewBinding.toCheck){
            // Opens the audit screen that the affiche banner from auditCount points to.
            getContext().startActivity(new Intent((AppCompatActivity) getContext(), CheckHomeActivity.class));
        }
        else if (view == viewBinding.screenTime){
           ScreenTimeDialog.getInstance(getActivity()).screenTime();
        }else if (view == viewBinding.hottest){
            // Each quick button toggles. Tapping the active one cancels the quick filter, and
            // tapping another one selects it, and both paths refresh the list.
            if(type != 1){
                type = 1;
                quickType(viewBinding.hottest,"Hot");
            }else {
                type = 0;
                quickTypeCancel();
            }
        }else if(view == viewBinding.lateLy){
            if(type != 2) {
                type = 2;
                quickType(viewBinding.lateLy, "New");
            }else {
                type = 0;
                quickTypeCancel();
            }
        }else if(view == viewBinding.playback){
            if(type != 3) {
                type = 3;
                // Playback tells ScreenDialog that the finished state was chosen, and adds "直播结束"
                // to status when it is missing. For example, a status of [正在直播] becomes [正在直播,
                // 直播结束], so recorded items match the status filter.
                ScreenDialog.chooseFinish();
                if(!StringUtils.equals(quickType,"Record") && !status.contains("直播结束")){
                    status.add("直播结束");
                }
                quickType(viewBinding.playback, "Record");

            }else {
                type = 0;
                quickTypeCancel();
            }
        } else if(view == viewBinding.qrcode){
            getZxing();
        }else if (view == viewBinding.btnSearch){
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            startActivity(intent);
        }else if (view == viewBinding.smallMeet){
            // Task tiles ignore taps until getOverView has stored an overview. The level then
            // picks the staff, regional or higher screen, and an unknown level does nothing.
            if(taskOverview == null){
                return;
            }
            switch (taskOverview.getLevel()){
                case "other":
                case "normal":
                    startActivity(new Intent(getActivity(), SmallMeetStaffActivity.class));
                    break;
                case "regional_manager":
                    startActivity(new Intent(getActivity(), SmallMeetActivity.class));
                    break;
                case "higher":
                    startActivity(new Intent(getActivity(), SmallMeetHigherActivity.class));
                    break;
            }
        }else if (view == viewBinding.lastSmallMeet){
            if(taskOverview == null){
                return;
            }
            switch (taskOverview.getLevel()){
                case "other":
                case "normal":
                    Intent intent = new Intent(getActivity(), SmallMeetStaffActivity.class);
                    // The "last" tiles pass "date" as the previous month's year, a dot and its
                    // month, for example "YYYY.04".
                    intent.putExtra("date",getLastMonthDate());
                    startActivity(intent);
                    break;
                case "regional_manager":
                    Intent intent1 = new Intent(getActivity(), SmallMeetActivity.class);
                    intent1.putExtra("date",getLastMonthDate());
                    startActivity(intent1);
                    break;
                case "higher":
                    Intent intent2 = new Intent(getActivity(), SmallMeetHigherActivity.class);
                    intent2.putExtra("date",getLastMonthDate());
                    startActivity(intent2);
                    break;
            }
        }else if (view == viewBinding.cityMeet){
            if(taskOverview == null){
                return;
            }
            switch (taskOverview.getLevel()){
                case "other":
                case "normal":
                    startActivity(new Intent(getActivity(), CityMeetStaffActivity.class));
                    break;
                case "regional_manager":
                    startActivity(new Intent(getActivity(), CityMeetActivity.class));
                    break;
                case "higher":
                    startActivity(new Intent(getActivity(), CityMeetHigherActivity.class));
                    break;
            }
        }else if (view == viewBinding.lastCityMeet){
            if(taskOverview == null){
                return;
            }
            switch (taskOverview.getLevel()){
                case "other":
                case "normal":
                    Intent intent = new Intent(getActivity(), CityMeetStaffActivity.class);
                    intent.putExtra("date",getLastMonthDate());
                    startActivity(intent);
                    break;
                case "regional_manager":
                    Intent intent1 = new Intent(getActivity(), CityMeetActivity.class);
                    intent1.putExtra("date",getLastMonthDate());
                    startActivity(intent1);
                    break;
                case "higher":
                    Intent intent2 = new Intent(getActivity(), CityMeetHigherActivity.class);
                    intent2.putExtra("date",getLastMonthDate());
                    startActivity(intent2);
                    break;
            }
        }else if (view == viewBinding.pullNew){
            if(taskOverview == null){
                return;
            }
            switch (taskOverview.getLevel()){
                case "other":
                case "normal":
                    startActivity(new Intent(getActivity(), PullNewStaffActivity.class));
                    break;
                case "regional_manager":
                    startActivity(new Intent(getActivity(), PullNewActivity.class));
                    break;
                case "higher":
                    startActivity(new Intent(getActivity(), PullNewHigherActivity.class));
                    break;
            }
        }else if (view == viewBinding.lastPullNew){
            if(taskOverview == null){
                return;
            }
            switch (taskOverview.getLevel()){
                case "other":
                case "normal":
                    Intent intent = new Intent(getActivity(), PullNewStaffActivity.class);
                    intent.putExtra("date",getLastMonthDate());
                    startActivity(intent);
                    break;
                case "regional_manager":
                    Intent intent1 = new Intent(getActivity(), PullNewActivity.class);
                    intent1.putExtra("date",getLastMonthDate());
                    startActivity(intent1);
                    break;
                case "higher":
                    Intent intent2 = new Intent(getActivity(), PullNewHigherActivity.class);
                    intent2.putExtra("date",getLastMonthDate());
                    startActivity(intent2);
                    break;
            }
        }

    }

    /**
     * Public entry point for other screens; it behaves exactly like a pull-down.
     */
    public  void refresh(){
        viewBinding.swipe.refresh();
    }

    @Override
    public void initData() {
        // A guest who has not seen the welcome dialog gets it once, and the flag is saved before
        // the dialog is shown. The first load then starts.
        if(!UserInfoHelper.getInstance().getIsFirst() && !UserInfoHelper.getInstance().isLogin()){
            UserInfoHelper.getInstance().setIsFirst(true);
            PopupWindowDialog.getInstance(getActivity()).firstDialog();
        }
        viewBinding.swipe.refresh();
    }

    /**
     * For logged-in users, status goes back to all three states, doctors have the task panel
     * hidden, and non-doctors have it shown and get the audit count requested. Guests have the
     * panel hidden and their status left unchanged.
     */
    public void isDoctor(){
        if(UserInfoHelper.getInstance().isLogin()){
            status.clear();
            for (int i = 0; i < livestrings.length; i++) {
                status.add(livestrings[i]);
            }
            if(UserInfoHelper.getInstance().isDoctor()){
                viewBinding.taskAll.setVisibility(View.GONE);
            }else {
                viewBinding.taskAll.setVisibility(View.VISIBLE);
                if (!UserInfoHelper.getInstance().isDoctor()) {
                    auditCount();
                }
            }
        }else {
            viewBinding.taskAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {
        // Every filter is cleared first, then refilled from the dialog. Doctors set areas, credit
        // and states, and their department flag stays -1. Other users also set the all-area and
        // all-department flags.
        ScreenDialog.setOnConfirmListener(new OnClickListener() {
            @Override
            public void onClick(int viewID) {
                isHasCredit = -1;
                status.clear();
                isDeptAllSelect = -1;
                deptList.clear();
                isAreaAllSelect = -1;
                areaList.clear();
                if(UserInfoHelper.getInstance().isDoctor()) {
                    areaList = ScreenDialog.getChooseArea();
                    List<Integer> points = ScreenDialog.getChoosePoint();
                    // Exactly one chosen point sets the credit filter: index 0 gives 1 and index 1
                    // gives 0. With none or two chosen it stays -1. For example, [1] gives 0 and
                    // [0,1] gives -1.
                    if(points.size() != 0 && points.size() !=2) {
                        switch (points.get(0)) {
                            case 0:
                                isHasCredit = 1;
                                break;
                            case 1:
                                isHasCredit = 0;
                                break;
                        }
                    }else {
                        isHasCredit = -1;
                    }

                    isDeptAllSelect = -1;
                    status = ScreenDialog.getChooseStyle();
                    viewBinding.swipe.refresh();
                }else {
                    // With every area chosen, the flag is 1 and the list stays empty; otherwise
                    // the flag is 0 and the list holds the chosen areas.
                    if(ScreenDialog.isAllArea()){
                        isAreaAllSelect = 1;
                        areaList.clear();
                    }else {
                        isAreaAllSelect = 0;
                        areaList = ScreenDialog.getChooseArea();
                    }
                    // When every department is chosen, deptList stays as cleared above and only
                    // the flag carries the choice.
                    if(ScreenDialog.isAllDepartment()){
                        isDeptAllSelect = 1;
                    }else {
                        deptList = ScreenDialog.getChooseDepartment();
                        isDeptAllSelect = 0;
                    }
                    List<Integer> points = ScreenDialog.getChoosePoint();
                    if(points.size() != 0 && points.size() !=2) {
                        switch (points.get(0)) {
                            case 0:
                                isHasCredit = 1;
                                break;
                            case 1:
                                isHasCredit = 0;
                                break;
                        }
                    }else {
                        isHasCredit = -1;
                    }
                    status = ScreenDialog.getChooseStyle();
                    viewBinding.swipe.refresh();

                }
            }
        });
        ScreenDialog.setOnFinishListener(new OnClickListener() {
            @Override
            public void onClick(int viewID) {
                // Closing the finished choice in the dialog turns playback off only when it is the
                // active quick button.
                if(type == 3){
                    type = 0;
                    quickTypeCancel();
                }
            }
        });
        ScreenTimeDialog.setOnConfirmListener(new OnClickListener() {
            @Override
            public void onClick(int viewID) {
                // The dialog answers "kind:value". For "custom:X", quickDate becomes X and the
                // range is cleared. For "shortcut:A,B", quickDate is cleared and both ends go
                // through dateShift. For any other kind no field changes, but the list still
                // reloads.
                String[] result = ScreenTimeDialog.getTime().split(":");
                switch (result[0]){
                    case "custom":
                        quickDate = result[1];
                        startDate = "";
                        endDate = "";
                        break;
                    case "shortcut":
                        quickDate = "";
                        String[] date = result[1].split(",");
                        // If a parse fails, only the stack trace is printed. When the second end
                        // fails, startDate keeps its new value and endDate keeps its old one, and
                        // the refresh below still runs.
                        try {
                            startDate = dateShift(date[0]);
                            endDate = dateShift(date[1]);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        break;
                }
                viewBinding.swipe.refresh();
            }
        });

    }
    /**
     * Parses text in yyyy年MM月 form and writes it back as yyyy-MM, so only the separators change.
     * It throws ParseException when the text does not match that form.
     */
    public static String dateShift(String oldDateStr) throws ParseException {
        DateFormat df = new SimpleDateFormat("yyyy年MM月");
        DateFormat df2 = new SimpleDateFormat("yyyy-MM");
        Date date1 = df.parse(oldDateStr);
        return df2.format(date1);
    }

    private void auditCount(){
        getPresenter().auditCount(new BridgeCallBack<OverViewBead>() {
            @Override
            public void success(OverViewBead data) {
                // Permission 0 hides the audit banner. Permission 1 shows it, with a "view"
                // message when no doctor is waiting and the waiting count plus an "approve" button
                // label otherwise. Other values leave the banner as it was.
                switch (data.getHasPermission()){
                    case 0:
                        viewBinding.affiche.setVisibility(View.GONE);
                        break;
                    case 1:
                        viewBinding.affiche.setVisibility(View.VISIBLE);
                        if(data.getWaitAuditTaskCount() == 0){
                            viewBinding.afficheMsg.setText("暂时没有医生申请“讲者认证”哦");
                            viewBinding.toCheck.setText("去查看");
                        }else {
                            viewBinding.afficheMsg.setText("有" + data.getWaitAuditTaskCount() + "位医生申请“讲者认证”啦");
                            viewBinding.toCheck.setText("去审批");
                        }
                        break;

                }
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
                Logger.e(errCode,errDes);
            }
        });
    }

    /**
     * Set by event_area_change and consumed by onResume.
     */
    private  boolean isSwipe = false;

    @Override
    public void onResume() {
        // Only a logged-in doctor uses the flag, and it is cleared first so one event causes one
        // reload. areaList is built from the comma-split areas, skipping literal "null" entries,
        // and the user's department is added if it is missing. For example, "A,null,B" with
        // department "C" gives [A, B, C].
        if(isSwipe && UserInfoHelper.getInstance().isDoctor() && UserInfoHelper.getInstance().isLogin() ) {
            isSwipe = false;
            areaList.clear();
            areasOfInterest = UserInfoHelper.getInstance().getAreasOfInterest();
            defaultDepartment = UserInfoHelper.getInstance().getDepartment();
            String[] areaAndDept = areasOfInterest.split(",");
            for (int i = 0; i < areaAndDept.length; i++) {
                if(!StringUtils.equals(areaAndDept[i],"null")) {
                    areaList.add(areaAndDept[i]);
                }
            }
            if (!areaList.contains(defaultDepartment)) {
                areaList.add(defaultDepartment);
            }
            isDoctor();
            viewBinding.swipe.refresh();
        }
        // The area reload above runs before the base class's onResume.
        super.onResume();
    }

    private void getHotContentForTourist(){
        // Always page 1 with an empty title. On success hotList is replaced, and an empty or
        // missing record list shows dataNull. On failure the strip is emptied and dataNull is
        // shown.
        getPresenter().getHotContentForTourist("", 1, new BridgeCallBack<LiveDTO>() {

            @Override
            public void success(LiveDTO data) {
                hotList.clear();
                if (data == null || data.getRecords() == null || data.getRecords().size() == 0) {
                    viewBinding.dataNull.setVisibility(View.VISIBLE);
                } else {
                    hotList.addAll(data.getRecords());
                    viewBinding.hotLv.smoothScrollToPosition(0);
                    viewBinding.dataNull.setVisibility(View.GONE);
                }
                hotAdapter.notifyDataSetChanged();

            }

            @Override
            public void failed(String errCode, String errDes) {
                hotList.clear();
                hotAdapter.notifyDataSetChanged();
                viewBinding.dataNull.setVisibility(View.VISIBLE);
                ToastUtils.showToastL(errDes);
                Logger.e(errCode+errDes);
            }

        });
    }

    private void getHotContent(){
        // Same handling as the tourist request, used for logged-in users.
        getPresenter().getHotContent("", 1, new BridgeCallBack<LiveDTO>() {

            @Override
            public void success(LiveDTO data) {
                hotList.clear();
                if (data == null || data.getRecords() == null || data.getRecords().size() == 0) {
                    viewBinding.dataNull.setVisibility(View.VISIBLE);
                } else {
                    hotList.addAll(data.getRecords());
                    viewBinding.hotLv.smoothScrollToPosition(0);
                    viewBinding.dataNull.setVisibility(View.GONE);
                }
                hotAdapter.notifyDataSetChanged();

            }

            @Override
            public void failed(String errCode, String errDes) {
                hotList.clear();
                hotAdapter.notifyDataSetChanged();
                viewBinding.dataNull.setVisibility(View.VISIBLE);
              ToastUtils.showToastL(errDes);
                Logger.e(errCode+errDes);
            }

        });
    }
    private void postHotColumn(){
        // Requests columns of type "LIVE_REPORT". On success hotLv is scrolled to its start even
        // while it is showing hot content.
        getPresenter().postHotColumn("LIVE_REPORT", new BridgeCallBack<ColumnBean>() {
            @Override
            public void success(ColumnBean data) {
                if (data != null && data.getRecords() != null && data.getRecords().size() != 0){
                    hotColumnList.clear();
                    hotColumnList.addAll(data.getRecords());
                    columnAdapter.notifyDataSetChanged();
                    viewBinding.hotLv.smoothScrollToPosition(0);
                }
            }

            @Override
            public void failed(String errCode, String errDes) {
              ToastUtils.showToastL(errDes);
            }
        });
    }

    private void getOverView(){
        // The overview is stored for the task tile clicks. "other" and "normal" hide both
        // city-meeting target rows, while "regional_manager" and "higher" show them with their
        // targets. Reached counts and the other targets are filled for every level.
        getPresenter().getOverView(new BridgeCallBack<TaskOverviewBean>() {
            @Override
            public void success(TaskOverviewBean data) {
                taskOverview = data;
                switch (data.getLevel()){
                    case "other":
                    case "normal":
                        viewBinding.lastCityMeetSel.setVisibility(View.GONE);
                        viewBinding.cityMeetSel.setVisibility(View.GONE);

                        break;
                    case "regional_manager":
                    case "higher":
                        viewBinding.lastCityMeetSel.setVisibility(View.VISIBLE);
                        viewBinding.cityMeetSel.setVisibility(View.VISIBLE);
                        // Concatenating with "" turns the numeric targets and counts into text for
                        // setText.
                        viewBinding.lastCityMeetAll.setText(""+data.getLastMonth().getCityMeetingTarget());
                        viewBinding.cityMeetAll.setText(""+data.getCurrentMonth().getCityMeetingTarget());
                        break;
                }
                viewBinding.smallMeetNum.setText("" + data.getCurrentMonth().getSmallMeetingReached());
                viewBinding.cityMeetNum.setText("" + data.getCurrentMonth().getCityMeetingReached());
                viewBinding.pullNewNum.setText("" + data.getCurrentMonth().getPullNewReached());


                viewBinding.lastSmallMeetNum.setText("" + data.getLastMonth().getSmallMeetingReached());
                viewBinding.lastCityMeetNum.setText("" + data.getLastMonth().getCityMeetingReached());
                viewBinding.lastPullNewNum.setText("" + data.getLastMonth().getPullNewReached());

                viewBinding.lastPullNewAll.setText("" + data.getLastMonth().getPullNewTarget());
                viewBinding.lastSmallMeetAll.setText("" + data.getLastMonth().getSmallMeetingTarget());
                viewBinding.pullNewAll.setText("" + data.getCurrentMonth().getPullNewTarget());
                viewBinding.smallMeetAll.setText("" + data.getCurrentMonth().getSmallMeetingTarget());
            }

            @Override
            public void failed(String errCode, String errDes) {
               ToastUtils.showToastL(errDes);
               Logger.e(errCode + errDes);
            }
        });
    }

    /**
     * Sends 0 to cancel when the item is already reserved and 1 to reserve otherwise. On success
     * the flag is flipped locally and the count moves by one instead of reloading. For example,
     * false with 5 sends 1 and becomes true with 6. On failure the item is left unchanged.
     */
    public void reserve(int position, List<LiveItemInfo> list,boolean isHot){

        getPresenter().reserve(list.get(position).isReserve() ? 0 : 1, list.get(position).getId(), new BridgeCallBack() {
            @Override
            public void success(Object data) {
                if (isHot) {
                    list.get(position).setReserve(!list.get(position).isReserve());
                    if (list.get(position).isReserve()) {
                        list.get(position).setReserveNumbers(list.get(position).getReserveNumbers() + 1);
                    } else {
                        list.get(position).setReserveNumbers(list.get(position).getReserveNumbers() - 1);
                    }
                    hotAdapter.notifyDataSetChanged();
                } else {
                    list.get(position).setReserve(!list.get(position).isReserve());
                    if (list.get(position).isReserve()) {
                        list.get(position).setReserveNumbers(list.get(position).getReserveNumbers() + 1);
                    } else {
                        list.get(position).setReserveNumbers(list.get(position).getReserveNumbers() - 1);
                    }
                    liveAdapter.notifyData();
                }
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToastL(errDes);
            }
        });
    }

    //页面轮播图请求
    private void getBanner() {
        // Requests banners for deptName.
        getPresenter().getBanner(deptName, new BridgeCallBack<BannerBody>() {
            @Override
            public void success(BannerBody data) {
                cycleList.clear();
                // Server records replace cycleList, and the adapter is given that list.
                cycleList.addAll(data.getRecords());
                cycleAdapter.setData(cycleList);

                viewBinding.banner.setIndicatorStyles(R.drawable.home_cycle_indicator_per_bg, R.drawable.home_cycle_indicator_nor_bg);
                viewBinding.banner.setAdapter(cycleAdapter);
                viewBinding.banner.setOffscreenPageLimit(3);
                // The indicator gets one dot per banner record.
                viewBinding.banner.refreshIndicator(cycleList.size());
                viewBinding.banner.setCurrentItem(150);
                viewBinding.banner.start();
                viewBinding.banner.setVisibility(View.VISIBLE);
                viewBinding.bannerLayout.setVisibility(View.VISIBLE);


            }

            @Override
            public void failed(String code, String msg) {
                // On failure the banner and its container are hidden until a later refresh
                // succeeds.
                viewBinding.banner.setVisibility(View.GONE);
                viewBinding.bannerLayout.setVisibility(View.GONE);

            }

        });
    }

    //频道请求
    private void getChannel(){
        // A locally built "全部" channel is put first, then the server channels, and booleans are
        // rebuilt in parallel. For example, selTab "全部" with server channels [A, B] gives [全部, A,
        // B] and [true, false, false].
        getPresenter().getChannel(new BridgeCallBack<List<ChannelBean>>() {
            @Override
            public void success(List<ChannelBean> data) {
                channelList.clear();
                booleans.clear();
                ChannelBean bean = new ChannelBean();
                bean.setChannelName("全部");
                channelList.add(bean);
                channelList.addAll(data);
                for (int i = 0; i<channelList.size();i++){
                    if(StringUtils.equals(selTab,channelList.get(i).getChannelName())){
                        booleans.add(true);
                    }else{
                        booleans.add(false);
                    }
                }
                channelAdapter.notifyData();
               isSel = true;
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
                Logger.e(errCode, errDes);
            }
        });
    }


    /**
     * Greys all three quick buttons, clears quickType and reloads. Callers set the type field
     * themselves.
     */
    public void quickTypeCancel(){
        viewBinding.hottest.setBackgroundResource(R.drawable.round_13dp_grey_bg);
        viewBinding.hottest.setTextColor(Color.BLACK);
        viewBinding.lateLy.setBackgroundResource(R.drawable.round_13dp_grey_bg);
        viewBinding.lateLy.setTextColor(Color.BLACK);
        viewBinding.playback.setBackgroundResource(R.drawable.round_13dp_grey_bg);
        viewBinding.playback.setTextColor(Color.BLACK);
        quickType = "";
        viewBinding.swipe.refresh();
    }
    /**
     * The type parameter is the quickType value and hides the field of the same name, so the field
     * is not changed here. All three buttons are greyed before the chosen one is highlighted.
     */
    public void quickType(TextView textView,String type){
        viewBinding.hottest.setBackgroundResource(R.drawable.round_13dp_grey_bg);
        viewBinding.hottest.setTextColor(Color.BLACK);
        viewBinding.lateLy.setBackgroundResource(R.drawable.round_13dp_grey_bg);
        viewBinding.lateLy.setTextColor(Color.BLACK);
        viewBinding.playback.setBackgroundResource(R.drawable.round_13dp_grey_bg);
        viewBinding.playback.setTextColor(Color.BLACK);

        textView.setBackgroundResource(R.drawable.public_1a2f80ed_round_14dp_bg);
        textView.setTextColor(Color.parseColor("#2f80ed"));
        quickType = type;
        viewBinding.swipe.refresh();
    }

    private void getLiveReport(String title,int current){
        // The second and third arguments are always "" and 0; the rest are the current filter
        // fields.
        getPresenter().getLiveReport(title,"",0,current,channelId,isHasCredit,quickType, quickDate,startDate,endDate,status,isDeptAllSelect,deptList,isAreaAllSelect,areaList,new BridgeCallBack<LiveDTO>() {

            @Override
            public void success(LiveDTO data) {
                // A refresh in progress means this is page 1: the list is cleared, the swipe is
                // restored and paging is reset. Otherwise the page is appended.
                if(viewBinding.swipe.isRefresh()){
                    liveBeans.clear();
                    viewBinding.swipe.restore();
                    liveAdapter.resetLoadParamet();
                }
                List<LiveItemInfo> list = data.getRecords();
                liveBeans.addAll(list);
                liveAdapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToastL(errDes);
                // Marks whichever load was running as failed. A failed load-more is later retried
                // with errorLoad true, which reuses the same page number.
                if(viewBinding.swipe.isRefresh()){
                    viewBinding.swipe.fail();
                }
                if(liveAdapter.isLoading()){
                    liveAdapter.loadFail();
                }
            }
        });
    }

    private void getZxing() {
        // The permission check uses request code 0, while the scan screen itself is started with
        // 101.
        final int requestCode = 0;
        PermissionHelper.getInstance().checkBatchSelfPermission(getActivity(), new int[]{2, 22}, requestCode, new OnPermissionCallBack() {
            @Override
            public void onPermissionSuccess(int requestCode) {
                // Opens the scan screen with scanning limited to the frame, and the result comes
                // back in onActivityResult.
                Intent i = new Intent(getContext(), CaptureActivity.class);
                ZxingConfig config = new ZxingConfig();
                config.setFullScreenScan(false);//只在扫描框中扫描
                i.putExtra("zxingConfig", config);
                startActivityForResult(i, 101);
            }

            @Override
            public void onPermissionFailed(int requestCode) {
                // Without permission, the system settings page for this app is opened and a toast
                // is shown.
                Uri packageURI = Uri.parse("package:" + getContext().getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                showToast("没有权限无法扫描呦");
            }
        });

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果
        if(data != null) {
            String content = data.getStringExtra("codedContent");
            Logger.d(content);
            // Text wrapped in braces is read as a QrCode. contentType "0" opens that user's page,
            // "1" opens login confirmation with the code, and any other value does nothing.
            if(content.startsWith("{") && content.endsWith("}")){
                QrCode qrCode = JSON.parseObject(content, QrCode.class);
                if (EmptyUtils.isNotEmpty(qrCode)){
                    switch (qrCode.getContentType()){
                        case "0":
                            ActivityJumpHelper.getInstance().jumpOtherPage(qrCode.getUserID());
                            break;
                        case "1":
                            Intent intent = new Intent(getContext(), ConfirmLoginActivity.class);
                            intent.putExtra("qrcode",qrCode);
                            startActivity(intent);
                            break;
                    }
                }else {
                    ToastUtils.showToastL("二维码无效");
                }
            }else if(content.contains("?")) {
                // For example, "x?shareCode=meetingColumn&id=7" gives {shareCode=meetingColumn,
                // id=7} and opens meeting column 7. An unknown or missing shareCode does nothing.
                String[] data1 = content.split("\\?");
                if (data1.length < 2) {
                    ToastUtils.showToastL("二维码无效");
                    return;
                }
                String[] data2 = data1[1].split("&");
                Map<String, String> param = new HashMap<>();
                for (int i = 0; i < data2.length; i++) {
                    String[] str = data2[i].split("=");
                    if (str.length < 2) {
                        ToastUtils.showToastL("二维码无效");
                        return;
                    }
                    param.put(str[0], str[1]);
                }
                if (param.containsKey("shareCode")) {

                    switch (param.get("shareCode")) {
                        case "liveColumn":
                            ActivityJumpHelper.getInstance().jumpLiveColumnInfo(param.get("id"));
                            break;
                        case "meetingColumn":
                            ActivityJumpHelper.getInstance().jumpColumnInfo(param.get("id"));
                            break;
                    }
                }
            }else {
                ToastUtils.showToastL("二维码无效");
            }
        }else {
            ToastUtils.showToastL("二维码无效");
        }
    }
    /**
     * Calendar.add moves back one month and rolls the year when needed, so a January date gives
     * the previous year with month 12.
     */
    private static String getLastMonthDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        return new SimpleDateFormat("yyyy.MM").format(calendar.getTime());
    }

    @Override
    public void onDestroy() {
        // Both adapters are unregistered before the base class's onDestroy.
        liveAdapter.unRegister();
        hotAdapter.unRegister();
        super.onDestroy();
    }
}
