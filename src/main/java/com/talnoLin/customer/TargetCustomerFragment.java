/*
 * Shows a paged list of target customers, with a horizontal row of tag chips above it that narrows
 * the list and shows a count on each chip. Tapping a chip, the all button, confirming the filter
 * dialog, setSearchContent, pull-to-refresh and the identity event each either rebuild or reuse
 * requestBean. Each then calls getCustomerTargetPage, which fills the shared customerInfoBeans
 * list that CustomerLoadAdapter displays. Chip counts come from updateTagsCount's single count
 * query, and, when fromHome is set, from the total returned for a non-ALL chip. The hospital,
 * departments and chip flags chosen in the dialog are kept in fields, so they are reapplied to
 * later requests and passed back into the dialog when it reopens.
 */
package com.talnoLin.customer;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.myapplication.R;
import com.example.myapplication.databinding.FragmentTargetCustomerBinding;
import com.talnoLin.customer.adapter.ClassifyAdapter;
import com.talnoLin.customer.adapter.CustomerLoadAdapter;
import com.talnoLin.customer.entity.TagBean;
import com.talnoLin.customer.entity.TagEnum;
import com.talnoLin.customer.presenter.CustomerPresenter;
import com.talnoLin.lib_corn.entity.customer.CustomerInfoBean;
import com.talnoLin.lib_corn.entity.customer.CustomerRequestBean;
import com.talnoLin.lib_corn.entity.customer.CustomerRespBody;
import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.entity.login.Hospital;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.net.rxjava.ISubscriber;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.BasePersenterFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的客户列表
 */
public class TargetCustomerFragment extends BasePersenterFragment<CustomerPresenter> implements View.OnClickListener {

    /**
     * Chip models shown by classifyAdapter. updateTags sets each entry's index to tagList.size()
     * before appending, so an index always equals its position, including after the list is
     * cleared and rebuilt.
     */
    private List<TagBean> tagList = new ArrayList<>();
    /**
     * Backing list handed to CustomerLoadAdapter's constructor. It is cleared and appended in
     * place, and each change is followed by notifyData so the adapter redraws it.
     */
    private List<CustomerInfoBean> customerInfoBeans = new ArrayList<>();
    private FragmentTargetCustomerBinding targetCustomerBinding;
    private CustomerLoadAdapter customerLoadAdapter;
    private ClassifyAdapter classifyAdapter;
    /**
     * Filter for the current query. Chip, all-button and dialog changes replace it with a new
     * instance. Pull-to-refresh, load-more, search and the identity event reuse it as it is.
     */
    private CustomerRequestBean requestBean = new CustomerRequestBean();
    /**
     * Departments last confirmed in the filter dialog. setPlaceFilters reapplies them to new
     * requests, and they seed the dialog when it reopens.
     */
    private List<DepartmentBean> searchDepartments = new ArrayList<>();
    private Hospital.RecordsDTO searchHospital = new Hospital.RecordsDTO();
    /**
     * The active chip. Its count holds the last total written for it, so the chip row is redrawn
     * only when a page reports a different total.
     */
    private TagBean selectedTag = new TagBean();
    /**
     * Which optional chips exist. The defaults match the chips built in initView: ALL,
     * ATTENDMETTING and REGISTERED.
     */
    private boolean isTeachSelected = false;
    private boolean isAttendMeetingSelected = true;
    private boolean isTalkerSelected = false;
    private boolean isRegisteredSelected = true;
    private TargetScreenDialog targetScreenDialog;
    /**
     * When false, initView hides the lvScreen view and page totals are not written back into the
     * chip counts.
     */
    private boolean fromHome = true;
    /**
     * Handle of the list request in flight. It is cancelled before a new one starts, so an older
     * page cannot be merged after a newer query.
     */
    private ISubscriber subscriber = null;
    /**
     * Keyword that getCustomerTargetPage copies into every request; it is set through
     * setSearchContent.
     */
    private String searchContent;

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup parent) {
        targetCustomerBinding = FragmentTargetCustomerBinding.inflate(inflater);
        return targetCustomerBinding.getRoot();
    }

    /**
     * Optional host listener, told about each pull-to-refresh.
     */
    private CallBack callBack = null;

    @Override
    public void initView() {
        // Paired with the unregister call in onDestroy.
        EventPool.getDefault().register(eventSubscriber, "event_identity_swith");
        classifyAdapter = new ClassifyAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        targetCustomerBinding.tabLv.setLayoutManager(layoutManager);
        targetCustomerBinding.tabLv.setAdapter(classifyAdapter);
        // Starts with ALL selected at index 0. The three updateTags calls put ALL, ATTENDMETTING
        // and REGISTERED at indexes 0, 1 and 2, matching the default flag fields.
        selectedTag.setType(TagEnum.ALL);
        selectedTag.setIndex(0);
        updateTags(TagEnum.ALL);
        updateTags(TagEnum.ATTENDMETTING);
        updateTags(TagEnum.REGISTERED);
        classifyAdapter.setData(tagList);
        // Chip counts arrive asynchronously and start at 0 until the count query answers.
        updateTagsCount();
        // 左右滚动条间隔代码
        targetCustomerBinding.tabLv.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 12dp of space to the right of each chip.
                outRect.right = DensityUtils.dip2px(getContext(), 12);
            }
        });

        if (!fromHome) {
            targetCustomerBinding.lvScreen.setVisibility(View.GONE);
        }
        classifyAdapter.setOnClickListener(new ClassifyAdapter.Callback() {
            @Override
            public void onClick(int index) {
                // Tapping the chip that is already selected does nothing. A new type gets a fresh
                // request with only that chip's flag plus the place filters. For example,
                // REGISTERED gives registerStatus=1 together with the stored hospital and
                // departments. The count is reset to 0 so the first page's total updates the chip.
                TagEnum typeEnum = tagList.get(index).getType();
                if (!selectedTag.getType().equals(typeEnum)) {
                    selectedTag.setType(typeEnum);
                    selectedTag.setIndex(index);
                    selectedTag.setCount(0);
                    requestBean = new CustomerRequestBean();
                    switch (typeEnum) {
                        case TEACH:
                            requestBean.setIsRecentSpeaking(1);
                            break;
                        case ATTENDMETTING:
                            requestBean.setIsRecentAttendance(1);
                            break;
                        case TALKER:
                            requestBean.setIsDoctorSpeaker(1);
                            break;
                        case REGISTERED:
                            requestBean.setRegisterStatus(1);
                            break;
                        default:
                            break;
                    }
                    setPlaceFilters(requestBean);
                    targetCustomerBinding.userList.setVisibility(View.VISIBLE);
                    targetCustomerBinding.dataNull.setVisibility(View.GONE);
                    // The list and the adapter's load state are reset before the request, so the
                    // first response starts a new list instead of appending to the old one.
                    customerInfoBeans.clear();
                    customerLoadAdapter.resetLoadState();
                    customerLoadAdapter.notifyData();
                    targetCustomerBinding.swipe.refresh();
                    getCustomerTargetPage(requestBean);
                }
            }
        });
        customerLoadAdapter = new CustomerLoadAdapter(customerInfoBeans);
        targetCustomerBinding.userList.setLayoutManager(new LinearLayoutManager(getActivity()));
        targetCustomerBinding.userList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtils.dip2px(getContext(), 14);
            }
        });
        targetCustomerBinding.userList.setAdapter(customerLoadAdapter);
        // Uses the PRELOAD load type for the list.
        targetCustomerBinding.userList.setLoadType(LoadType.PRELOAD);
        customerLoadAdapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isReset) {
                // The adapter's paging parameters are advanced only when isReset is false. The
                // same requestBean is then resent with the adapter's page number.
                if (!isReset) {
                    customerLoadAdapter.updateLoadParamet();
                }
                getCustomerTargetPage(requestBean);
            }
        });
        customerLoadAdapter.setCallBack(new CustomerLoadAdapter.CallBack() {
            @Override
            public void onSelected(int index) {
                // Checks the index against the current list, which may have been cleared since the
                // row was drawn.
                if (customerInfoBeans.size() > 0 && index < customerInfoBeans.size()) {
                    // Customers without a userId cannot be opened, so a toast is shown instead.
                    if (EmptyUtils.isNotEmpty(customerInfoBeans.get(index).getUserId())) {
                        ActivityJumpHelper.getInstance().jumpOtherPage(customerInfoBeans.get(index).getUserId());
                    }else {
                        ToastUtils.showToast("用户未注册");
                    }

                }
            }

            @Override
            public void onChatSelected(int index) {
                if (customerInfoBeans.size() > 0 && index < customerInfoBeans.size()) {
                    if (EmptyUtils.isNotEmpty(customerInfoBeans.get(index).getUserId())) {
                        // Opens a chat using the same userId check as onSelected.
                        ActivityJumpHelper.getInstance().jumpChatActivity(customerInfoBeans.get(index).getUserId());
                    }else {
                        ToastUtils.showToast("用户未注册");
                    }

                }
            }

            @Override
            public void onInvitation(int index) {
                //点击了填写邀请码
                ActivityJumpHelper.getInstance().jumpInvitationCode();
            }
        });
        targetCustomerBinding.moreImg.setOnClickListener(this);
        targetCustomerBinding.tvAll.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Does the same as a chip tap, but selects chip 0. The new request carries only
                // the place filters, with no chip flag.
                if (!selectedTag.getType().equals(TagEnum.ALL)) {
                    selectedTag.setType(TagEnum.ALL);
                    selectedTag.setIndex(0);
                    selectedTag.setCount(0);
                    classifyAdapter.setSelected(0);
                    classifyAdapter.notifyDataSetChanged();
                    requestBean = new CustomerRequestBean();
                    setPlaceFilters(requestBean);
                    customerInfoBeans.clear();
                    customerLoadAdapter.notifyData();
                    customerLoadAdapter.resetLoadState();
                    targetCustomerBinding.swipe.refresh();
                    getCustomerTargetPage(requestBean);
                }
            }
        });
        targetCustomerBinding.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View view) {
                // Resets the adapter's paging parameters and reuses the current requestBean. The
                // success handler replaces the list only when getPageNumber() is 1.
                customerLoadAdapter.resetLoadParamet();
                getCustomerTargetPage(requestBean);
                if (callBack != null) {
                    callBack.onRefresh();
                }
            }
        });

    }

    @Override
    public void initData() {
        // First load using the initial empty requestBean, with ALL selected. getCustomerTargetPage
        // adds the target flag and the keyword.
        customerInfoBeans.clear();
        customerLoadAdapter.notifyData();
        targetCustomerBinding.swipe.refresh();
        getCustomerTargetPage(requestBean);
    }


    @Override
    protected boolean isMustLogin() {
        // Opening the fragment does not require login; the list and count requests check login
        // themselves and stop if the user is not logged in.
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.more_img) {
            // A new dialog is built on each tap and seeded with the stored selection, so it
            // reopens with the previous choices.
            targetScreenDialog = new TargetScreenDialog();
            targetScreenDialog.setPresenter(getPresenter());
            targetScreenDialog.setSelectedData(searchDepartments, searchHospital, isTeachSelected, isAttendMeetingSelected, isTalkerSelected, isRegisteredSelected);
            targetScreenDialog.show(getActivity());
            targetScreenDialog.setCallBack(new TargetScreenDialog.CallBack() {
                @Override
                public void onSelected(List<DepartmentBean> departments, Hospital.RecordsDTO hospital, boolean isTeach, boolean isAttedMeeting, boolean isTalker, boolean isRegsted) {
                    // Builds a fresh request from the dialog result. A non-empty hospital id is
                    // stored in searchHospital and applied. An empty id resets searchHospital and
                    // sends "". A null department list leaves searchDepartments as it was and
                    // sends no departments. A non-null list replaces the stored one and is sent by
                    // name.
                    boolean needRefresh = true;
                    requestBean = new CustomerRequestBean();
                    if (EmptyUtils.isNotEmpty(hospital.getId())) {
                        if (!hospital.getId().equals(searchHospital.getId())) {
                            needRefresh = true;
                            searchHospital.setName(hospital.getName());
                            searchHospital.setId(hospital.getId());
                            requestBean.setHospitalId(hospital.getId());

                        }
                        requestBean.setHospitalId(hospital.getId());
                    } else {
                        searchHospital = new Hospital.RecordsDTO();
                        requestBean.setHospitalId("");
                    }
                    if (departments != null) {
                        if (!needRefresh) {
                            if ((!departments.containsAll(searchDepartments) || !searchDepartments.containsAll(departments)) || (departments.containsAll(searchDepartments) && !searchDepartments.containsAll(departments))) {
                                needRefresh = true;
                            }
                        }
                        List<String> departmentNames = new ArrayList<>();
                        for (DepartmentBean bean : departments) {
                            departmentNames.add(bean.getDepartmentName());
                        }
                        requestBean.setDepartments(departmentNames);
                        searchDepartments.clear();
                        searchDepartments.addAll(departments);
                    }

                    // Rebuilds the chips as ALL followed by the optional chips in a fixed order.
                    // For example, choosing teach and registered gives ALL=0, TEACH=1,
                    // REGISTERED=2. Selection goes back to index 0 because the old index may no
                    // longer exist.
                    tagList.clear();
                    updateTags(TagEnum.ALL);

                    isTeachSelected = isTeach;
                    if (isTeach) {
                        updateTags(TagEnum.TEACH);
                    }
                    isAttendMeetingSelected = isAttedMeeting;
                    if (isAttedMeeting) {
                        updateTags(TagEnum.ATTENDMETTING);
                    }
                    isTalkerSelected = isTalker;
                    if (isTalker) {
                        updateTags(TagEnum.TALKER);
                    }
                    isRegisteredSelected = isRegsted;
                    if (isRegsted) {
                        updateTags(TagEnum.REGISTERED);
                    }
                    selectedTag.setType(TagEnum.ALL);
                    selectedTag.setIndex(0);
                    classifyAdapter.setSelected(0);
                    classifyAdapter.setData(tagList);
                    classifyAdapter.notifyDataSetChanged();

                    // Asks for counts for the new chip set and filters.
                    updateTagsCount();
                    if (needRefresh) {
                        // Reloads from the first page using the dialog's request.
                        customerInfoBeans.clear();
                        customerLoadAdapter.resetLoadState();
                        customerLoadAdapter.notifyData();
                        targetCustomerBinding.swipe.refresh();
                        getCustomerTargetPage(requestBean);
                    }
                }
            });
        }
    }

    /**
     * 客户列表接口
     */
    private void getCustomerTargetPage(CustomerRequestBean requestBean) {
        // When the user is not logged in, the refresh indicator is closed and no request is sent.
        if (!UserInfoHelper.getInstance().isLogin()) {
            Logger.d("user is not logged in.");
            if (targetCustomerBinding.swipe.isRefresh()) {
                targetCustomerBinding.swipe.restore();
            }
            return;
        }
        // Every list request is marked as a target query. The keyword is reset on each call
        // because requestBean is reused, so clearing the search also removes the old keyword.
        requestBean.setIsTarget(1);
        if (EmptyUtils.isNotEmpty(searchContent)) {
            requestBean.setKeyword(searchContent);
        } else {
            requestBean.setKeyword(null);
        }
        if (subscriber != null) {
            getPresenter().cancel(subscriber);
        }
        // The page number is read from the adapter at call time, so load-more and refresh decide
        // which page is fetched.
        subscriber = getPresenter().customerTargetPage(requestBean, "", customerLoadAdapter.getPageNumber(), new BridgeCallBack<CustomerRespBody>() {
            @Override
            public void success(CustomerRespBody customerRespBody) {
                if (targetCustomerBinding.swipe.isRefresh()) {
                    targetCustomerBinding.swipe.restore();
                }
                if (customerRespBody != null && customerRespBody.getRecords() != null) {
                    // Page 1 replaces the list; later pages are appended.
                    if (customerLoadAdapter.getPageNumber() == 1) {
                        customerInfoBeans.clear();
                    }
                    customerInfoBeans.addAll(customerRespBody.getRecords());
                    customerLoadAdapter.notifyData();
                    // When fromHome is set, only a non-ALL chip takes its count from the page
                    // total. For example, TALKER at index 3 with count 0 and a total of 25 sets
                    // both selectedTag and tagList entry 3 to 25 and redraws the chips.
                    if (fromHome && !selectedTag.getType().equals(TagEnum.ALL) && selectedTag.getCount() != customerRespBody.getTotal()) {
                        selectedTag.setCount(customerRespBody.getTotal());
                        tagList.get(selectedTag.getIndex()).setCount(customerRespBody.getTotal());
                        classifyAdapter.setData(tagList);
                        classifyAdapter.notifyDataSetChanged();
                    }
                }

                // The empty view is chosen from the list contents whether or not the body held
                // records. A null body on page 1 therefore keeps whatever was already listed.
                if (customerInfoBeans.isEmpty()) {
                    targetCustomerBinding.userList.setVisibility(View.GONE);
                    targetCustomerBinding.dataNull.setVisibility(View.VISIBLE);
                } else {
                    targetCustomerBinding.userList.setVisibility(View.VISIBLE);
                    targetCustomerBinding.dataNull.setVisibility(View.GONE);
                }
            }

            @Override
            public void failed(String errorCode, String errorMsg) {
                Logger.e(String.format("errCode: %s, errMsg: %s", errorCode, errorMsg));

                // On failure only the refresh indicator is marked as failed; the list and the
                // chips stay as they were.
                if (targetCustomerBinding.swipe.isRefresh()) {
                    targetCustomerBinding.swipe.fail();
                }
            }
        });
    }

    /**
     * Appends one chip with count 0 and an index equal to its position in tagList.
     */
    private void updateTags(TagEnum typeEnum) {
        TagBean bean = new TagBean();
        bean.setType(typeEnum);
        bean.setName(typeEnum.getName());
        bean.setIndex(tagList.size());
        bean.setCount(0);
        tagList.add(bean);
    }

    /**
     * 设置查询内容
     */
    public void setSearchContent(String searchContent) {
        // Keeps the current requestBean, so chip and place filters stay in force. The keyword
        // itself is applied inside getCustomerTargetPage.
        this.searchContent = searchContent;
        customerInfoBeans.clear();
        customerLoadAdapter.notifyData();
        customerLoadAdapter.resetLoadState();
        targetCustomerBinding.swipe.refresh();
        getCustomerTargetPage(requestBean);
    }

    /**
     * 是否是从首页跳转过来的
     */
    public void setFromHome(boolean fromHome) {
        // initView reads this only once to hide lvScreen, so a change made after that affects only
        // the page-total writes into chip counts.
        this.fromHome = fromHome;
    }

    /**
     * Applies the chosen hospital and departments (sent by name) to a request.
     */
    private void setPlaceFilters(CustomerRequestBean requestBean) {
        // The hospital id is set whenever searchHospital is non-null, even when the id is empty.
        // Departments are set only when at least one is stored, so an empty selection leaves that
        // field unset.
        if (searchHospital != null) {
            requestBean.setHospitalId(searchHospital.getId());
        }
        if (searchDepartments.size() > 0) {
            List<String> departmentNames = new ArrayList<>();
            for (DepartmentBean bean : searchDepartments) {
                departmentNames.add(bean.getDepartmentName());
            }
            requestBean.setDepartments(departmentNames);
        }
    }

    /**
     * 更新列表标签数量
     */
    private void updateTagsCount() {
        if (!UserInfoHelper.getInstance().isLogin()) {
            Logger.d("user is not logged in.");
            return;
        }
        // The count query is built on a separate thread from the chips in tagList when this is
        // called, and the searchHospital and searchDepartments values current when the thread runs.
        final List<TagBean> tags = new ArrayList<>(tagList);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The count request carries the target flag and the place filters but no single
                // chip flag. Chip types are grouped by getFromType: TEACH and ATTENDMETTING go
                // into activeSituations, TALKER and REGISTERED into others. ALL adds nothing.
                CustomerRequestBean requestBean = new CustomerRequestBean();
                requestBean.setIsTarget(1);
                setPlaceFilters(requestBean);
                List<String> others = new ArrayList<>();
                List<String> activeSituations = new ArrayList<>();
                for (TagBean tagBean : tags) {
                    switch (tagBean.getType()) {
                        case TEACH:
                        case ATTENDMETTING:
                            activeSituations.add(tagBean.getType().getFromType());
                            break;
                        case TALKER:
                        case REGISTERED:
                            others.add(tagBean.getType().getFromType());
                            break;
                        default:
                            break;
                    }
                    requestBean.setOthers(others);
                    requestBean.setActiveSituations(activeSituations);
                }
                getPresenter().getCustomerCountCondition(requestBean, new BridgeCallBack() {
                    @Override
                    public void success(Object o) {
                        // The response is read as a JSON object keyed by each chip type's
                        // fromType. Every chip in the live tagList whose key is present gets that
                        // count. Chips whose key is missing keep their previous count.
                        if (EmptyUtils.isNotEmpty(o)) {
                            JSONObject jsonObject = JSONObject.parseObject(o.toString());
                            if (jsonObject != null) {
                                for (TagBean tagBean : tagList) {
                                    if (jsonObject.containsKey(tagBean.getType().getFromType())) {
                                        tagBean.setCount(jsonObject.getInteger(tagBean.getType().getFromType()));
                                    }
                                }
                                classifyAdapter.notifyDataSetChanged();
                            }

                        }
                    }

                    @Override
                    public void failed(String errorCode, String errorMsg) {
                        Logger.e(String.format("errCode: %s, errMsg: %s", errorCode, errorMsg));
                    }
                });
            }
        }).start();
    }

    /**
     * Sets the host listener that pull-to-refresh notifies.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private Subscriber eventSubscriber = new SubscriberImp<TargetCustomerFragment>(this) {

        @Override
        public void onEventNext(@NonNull Message msg) {

            switch (msg.getWhat()) {
                // On an identity switch the list is reset, the chip counts are requested again and
                // the first page is reloaded with the current filters and keyword.
                case "event_identity_swith":
                    customerInfoBeans.clear();
                    customerLoadAdapter.resetLoadState();
                    customerLoadAdapter.notifyData();
                    targetCustomerBinding.swipe.refresh();
                    updateTagsCount();
                    getCustomerTargetPage(requestBean);
                    return;
                default:
                    break;
            }
        }
    };

    @Override
    public void onDestroy() {
        // Removes the subscriber registered in initView so events stop reaching this fragment
        // after it is destroyed.
        EventPool.getDefault().unregister(eventSubscriber);
        super.onDestroy();
    }

    /**
     * Implemented by a host that needs to know when the user pulls to refresh the list.
     */
    public interface CallBack {
        void onRefresh();
    }
    public List<DepartmentBean> list = new ArrayList<>();
}
