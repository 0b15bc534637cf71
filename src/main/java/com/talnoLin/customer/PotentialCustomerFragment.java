/*
 * Shows a paged list of potential customers under a horizontal row of category tags. Each tag
 * narrows the list request and carries a count badge. Tapping a tag, applying the screening
 * dialog, searching, pulling to refresh, loading more or an identity-switch event all build or
 * reuse the shared requestBean and call getCustomerPotentialPage, whose results arrive in
 * pageCallBack. Tag counts come from a separate count request that updateTagsCount starts on a
 * background thread, and it writes into the same tagList that classifyAdapter renders. initData
 * and the listeners rely on the adapters created in initView.
 */
package com.talnoLin.customer;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.myapplication.R;
import com.example.myapplication.databinding.FragmentPotentialCustomerBinding;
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
 * 潜在客户页
 */
public class PotentialCustomerFragment extends BasePersenterFragment<CustomerPresenter> implements View.OnClickListener {

    /**
     * Created in bindLayoutView; every view access in this fragment goes through it, so it must
     * exist before initView runs.
     */
    private FragmentPotentialCustomerBinding customerBinding;
    /**
     * The same list object is handed to customerLoadAdapter and is only ever cleared and refilled
     * here, never replaced.
     */
    private List<CustomerInfoBean> customerInfoBeans = new ArrayList<>();
    private CustomerLoadAdapter customerLoadAdapter;
    private PotentialScreenDialog potentialScreenDialog;

    private ClassifyAdapter classifyAdapter;
    /**
     * Tags in display order. Each TagBean's index equals its position, because updateTags assigns
     * the current size before adding. The list is cleared and rebuilt when screening is applied.
     */
    private List<TagBean> tagList = new ArrayList<>();
    /**
     * Reused across page loads and refreshes. It is replaced with a fresh instance when a tag or a
     * screening choice changes, which drops every earlier filter.
     */
    private CustomerRequestBean requestBean = new CustomerRequestBean();
    /**
     * Search keyword, copied onto the request by getCustomerPotentialPage on every call.
     */
    private String searchContent;
    private List<DepartmentBean> searchDepartments = new ArrayList<>();  //选筛选科室
    private Hospital.RecordsDTO searchHospital = new Hospital.RecordsDTO();   //选中的医院
    
    /**
     * Holds the current tag's type, its position in tagList and the last total shown for it, so
     * pageCallBack can update that tag's badge.
     */
    private TagBean selectedTag = new TagBean();
    
    /**
     * Which optional tags the screening dialog has switched on. The defaults match the tags
     * initView builds: platform dispatch, follow-me and registered.
     */
    private boolean isSmartSelected = false;
    private boolean isDispatchSelected = true;
    private boolean isFollowmeSelected = true;
    private boolean isJoininMettingSelected = false;
    private boolean isLinkimSelected = false;
    private boolean isTalkerSelected = false;
    private boolean isRegisteredSelected = true;

    /**
     * When false, the screening button is hidden and pageCallBack does not write page totals into
     * tag badges.
     */
    private boolean fromHome = true ;

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        customerBinding = FragmentPotentialCustomerBinding.inflate(inflater);
        return customerBinding.getRoot();
    }
    /**
     * On an identity switch, drops the current rows, resets paging, refetches the tag counts and
     * reloads with the current request.
     */
    private Subscriber identitySwitchSubscriber = new SubscriberImp<PotentialCustomerFragment>(this) {
        @Override
        public void onEventNext(Message message) {
            switch (message.getWhat()) {
                case "event_identity_swith":
                    customerInfoBeans.clear();
                    customerLoadAdapter.resetLoadState();
                    customerLoadAdapter.notifyData();
                    customerBinding.swipe.refresh();
                    updateTagsCount();
                    getCustomerPotentialPage(requestBean);

                    break;
            }
        }
    };
    @Override
    public void initView() {
        // Paired with the unregister in onDestroy.
        EventPool.getDefault().register(identitySwitchSubscriber, "event_identity_swith");
        classifyAdapter = new ClassifyAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        customerBinding.tabLv.setLayoutManager(linearLayoutManager);
        customerBinding.tabLv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves a 12dp gap to the right of each tag.
                outRect.right = DensityUtils.dip2px(getContext(), 12.0F);
            }
        });
        customerBinding.tabLv.setAdapter(classifyAdapter);


        // The initial tag row is ALL at index 0, then dispatch, follow-me and registered at 1 to
        // 3, matching the default true flags.
        selectedTag.setType(TagEnum.ALL);
        selectedTag.setIndex(0);
        updateTags(TagEnum.ALL);
        updateTags(TagEnum.PLATFORMDISPATCH);
        updateTags(TagEnum.FOLLOWME);
        updateTags(TagEnum.REGISTERED);
        classifyAdapter.setData(tagList);
        updateTagsCount();
        if(!fromHome){  //不是从首页进入时隐藏筛选
            customerBinding.lvScreen.setVisibility(View.GONE);
        }

        // Tapping the tag that is already selected does nothing. Any other tag replaces the
        // request with one holding only that tag's filter, plus the kept hospital and departments.
        // ALL adds no type filter. For example, tapping REGISTERED at index 3 sends registerStatus
        // 1.
        classifyAdapter.setOnClickListener(new ClassifyAdapter.Callback() {
            @Override
            public void onClick(int index) {
                TagEnum tag = tagList.get(index).getType();
                if (!selectedTag.getType().equals(tag)) {
                    selectedTag.setType(tag);
                    selectedTag.setIndex(index);
                    selectedTag.setCount(0);
                    requestBean = new CustomerRequestBean();
                    switch (tag) {
                        case SMART:
                        case PLATFORMDISPATCH:
                        case FOLLOWME:
                        case JOININMYMETTING:
                        case LINKIM:
                            requestBean.setFromType(tag.getFromType());
                            break;
                        case TALKER:
                            requestBean.setIsDoctorSpeaker(1);
                            break;
                        case REGISTERED:
                            requestBean.setRegisterStatus(1);
                            break;
                    }
                    if(searchHospital != null){
                        requestBean.setHospitalId(searchHospital.getId());
                    }
                    if(searchDepartments.size()>0){
                        // The request takes the departments by name.
                        List<String> departmentNames = new ArrayList<>();
                        for (DepartmentBean departmentBean: searchDepartments) {
                            departmentNames.add(departmentBean.getDepartmentName());
                        }
                        requestBean.setDepartments(departmentNames);
                    }
                    // Shows the list and hides the empty placeholder before loading; pageCallBack
                    // swaps them back if the result is empty.
                    customerBinding.dataNull.setVisibility(View.GONE);
                    customerBinding.userList.setVisibility(View.VISIBLE);
                    customerBinding.swipe.refresh();
                    // The rows are cleared and the adapter's load state is reset before the new
                    // tag's request is sent.
                    customerInfoBeans.clear();
                    customerLoadAdapter.resetLoadState();
                    customerBinding.swipe.refresh();
                    getCustomerPotentialPage(requestBean);
                }

            }
        });

        // The adapter wraps customerInfoBeans, so changes to that list appear after notifyData.
        customerLoadAdapter = new CustomerLoadAdapter(customerInfoBeans);
        customerBinding.userList.setLayoutManager(new LinearLayoutManager(getContext()));
        customerBinding.userList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves 14dp below each customer row.
                outRect.bottom = DensityUtils.dip2px(getContext(), 14.0F);
            }
        });
        customerBinding.userList.setAdapter(customerLoadAdapter);
        customerBinding.userList.setLoadType(LoadType.PRELOAD);
        // A retry repeats the request with the same page parameters. A fresh load first advances
        // them through updateLoadParamet. Either way the current requestBean is sent with the
        // adapter's page number.
        customerLoadAdapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isRetry) {
                if (!isRetry) {
                    customerLoadAdapter.updateLoadParamet();
                }
                getCustomerPotentialPage(requestBean);
            }
        });
        customerLoadAdapter.setCallBack(new CustomerLoadAdapter.CallBack() {

            @Override
            public void onSelected(int index) {
                // The index is checked against the list. Rows without a userId show a toast
                // instead of opening the profile.
                if(customerInfoBeans.size()>0  && index< customerInfoBeans.size()){
                    if (EmptyUtils.isNotEmpty(customerInfoBeans.get(index).getUserId())){
                        ActivityJumpHelper.getInstance().jumpOtherPage(customerInfoBeans.get(index).getUserId());
                    }else{
                        ToastUtils.showToast("用户未注册");
                    }
                }
            }

            @Override
            public void onChatSelected(int index) {
                // Same guard as onSelected, but it opens a chat.
                if(customerInfoBeans.size()>0 && index< customerInfoBeans.size()){
                    if (EmptyUtils.isNotEmpty(customerInfoBeans.get(index).getUserId())){
                        ActivityJumpHelper.getInstance().jumpChatActivity(customerInfoBeans.get(index).getUserId());
                    }else{
                        ToastUtils.showToast("用户未注册");
                    }
                }

            }
            @Override
            public void onInvitation(int index) {
                // Opens the invitation page whatever row was tapped.
                ActivityJumpHelper.getInstance().jumpInvitationCode();
            }
        });
        customerBinding.moreImg.setOnClickListener(this);
        customerBinding.tvAll.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {

            }
        });
        // Pull-to-refresh resets the adapter's paging parameters, refetches with the current
        // request, then notifies the host callback if one is set.
        customerBinding.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View target) {
                customerLoadAdapter.resetLoadParamet();
                getCustomerPotentialPage(requestBean);
                if (callBack != null) {
                    callBack.onRefresh();
                }
            }
        });

    }

    @Override
    public void initData() {
        // The first load clears the rows, shows the refresh indicator and sends the default
        // request built at field initialisation.
        customerInfoBeans.clear();
        customerLoadAdapter.notifyData();
        customerBinding.swipe.refresh();
        getCustomerPotentialPage(requestBean);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.more_img) {
            // A new dialog is made on each tap and seeded with the current selections, so it opens
            // showing them.
            potentialScreenDialog = new PotentialScreenDialog();
            potentialScreenDialog.setPresenter(getPresenter());
            potentialScreenDialog.setSelectedData(searchDepartments,searchHospital,isSmartSelected,isDispatchSelected,isFollowmeSelected,isJoininMettingSelected,isLinkimSelected,isTalkerSelected,isRegisteredSelected);
            potentialScreenDialog.show(getActivity());
            potentialScreenDialog.setCallBack(new PotentialScreenDialog.CallBack() {
                @Override
                public void onSelected(List<DepartmentBean> mSelectedDepartment, Hospital.RecordsDTO mSelectedHospital, boolean isSmart, boolean isDispatch, boolean isFollowme, boolean isJoininMetting, boolean isLinkim, boolean isTalker, boolean isRegsted) {
                    // Set when the chosen hospital differs from the stored one.
                    boolean isClear = false;
                    // The new request carries only the dialog's filters. Any tag filter is dropped
                    // because the selection is reset to ALL below.
                    requestBean = new CustomerRequestBean();
                    // A non-empty hospital id is stored into searchHospital when it differs, and
                    // it is always sent. An empty id clears the stored hospital and sends an empty
                    // hospital id.
                    if(EmptyUtils.isNotEmpty(mSelectedHospital.getId())){
                        if(!mSelectedHospital.getId().equals(searchHospital.getId())) {
                            searchHospital.setName(mSelectedHospital.getName());
                            searchHospital.setId(mSelectedHospital.getId());
                            requestBean.setHospitalId(mSelectedHospital.getId());
                            isClear = true;
                        }
                        requestBean.setHospitalId(mSelectedHospital.getId());
                    }else {
                        searchHospital = new Hospital.RecordsDTO();
                        requestBean.setHospitalId("");
                    }
                    // A null department list keeps the previous searchDepartments and adds no
                    // departments to the request. Otherwise the request gets the names and
                    // searchDepartments is replaced with the dialog's list.
                    if(mSelectedDepartment != null){
                        if(!isClear && mSelectedDepartment.containsAll(searchDepartments) && searchDepartments.containsAll(mSelectedDepartment) && mSelectedDepartment.containsAll(searchDepartments) && !searchDepartments.containsAll(mSelectedDepartment)) {
                        }
                        List<String> departmentNames = new ArrayList<>();
                        for (DepartmentBean departmentBean: mSelectedDepartment) {
                            departmentNames.add(departmentBean.getDepartmentName());
                        }
                        requestBean.setDepartments(departmentNames);
                        searchDepartments.clear();
                        searchDepartments.addAll(mSelectedDepartment);
                    }

                    // The tag row is rebuilt in a fixed order: ALL first, then each enabled tag.
                    // For example, enabling only smart and talker gives ALL at 0, SMART at 1 and
                    // TALKER at 2.
                    tagList.clear();
                    updateTags(TagEnum.ALL);
                    isSmartSelected = isSmart;
                    if(isSmart) {
                        updateTags(TagEnum.SMART);
                    }
                    isDispatchSelected = isDispatch;
                    if(isDispatch) {
                        updateTags(TagEnum.PLATFORMDISPATCH);
                    }
                    isFollowmeSelected = isFollowme;
                    if(isFollowme) {
                        updateTags(TagEnum.FOLLOWME);
                    }
                    isJoininMettingSelected = isJoininMetting;
                    if(isJoininMetting) {
                        updateTags(TagEnum.JOININMYMETTING);
                    }
                    isLinkimSelected = isLinkim;
                    if(isLinkim) {
                        updateTags(TagEnum.LINKIM);
                    }
                    isTalkerSelected = isTalker;
                    if(isTalker) {
                        updateTags(TagEnum.TALKER);
                    }
                    isRegisteredSelected = isRegsted;
                    if(isRegsted) {
                        updateTags(TagEnum.REGISTERED);
                    }
                    // Selection goes back to ALL at index 0 so it matches the new request, which
                    // has no tag filter.
                    selectedTag.setType(TagEnum.ALL);
                    selectedTag.setIndex(0);
                    classifyAdapter.setSelected(0);
                    classifyAdapter.setData(tagList);
                    classifyAdapter.notifyDataSetChanged();
                    // Refetches counts for the new tag set, clears the rows, resets paging and
                    // requests the list again.
                    updateTagsCount();
                    customerInfoBeans.clear();
                    customerLoadAdapter.resetLoadState();
                    customerLoadAdapter.notifyData();
                    customerBinding.swipe.refresh();
                    getCustomerPotentialPage(requestBean);
                }
            });
        }

    }

    @Override
    protected boolean isMustLogin() {
        // The fragment opens without login; getCustomerPotentialPage and updateTagsCount check
        // login themselves and skip their requests.
        return false;
    }

    /**
     * Shared by every page request: first page, load-more, refresh and filter changes.
     */
    private BridgeCallBack<CustomerRespBody> pageCallBack = new BridgeCallBack<CustomerRespBody>() {
        @Override
        public void success(CustomerRespBody data) {
            // Ends the pull-to-refresh indicator if it is showing.
            if (customerBinding.swipe.isRefresh()) {
                customerBinding.swipe.restore();
            }
            if (data != null && data.getRecords() != null) {
                // Page 1 replaces the rows; later pages append to them.
                if(customerLoadAdapter.getPageNumber() == 1){
                    customerInfoBeans.clear();
                }
                customerInfoBeans.addAll(data.getRecords());
                customerLoadAdapter.notifyData();

                // Only when opened from home and a non-ALL tag is selected does the page total go
                // into selectedTag and into the tagList entry at its index. For example, FOLLOWME
                // at index 2 with a total of 37 shows 37.
                if(fromHome && !selectedTag.getType().equals(TagEnum.ALL)) {
                    if(selectedTag.getCount() != data.getTotal()){
                        selectedTag.setCount(data.getTotal());
                        tagList.get(selectedTag.getIndex()).setCount(data.getTotal());
                        classifyAdapter.setData(tagList);
                        classifyAdapter.notifyDataSetChanged();
                    }
                }
            }
            // Shows the empty placeholder whenever no rows are held, including when the response
            // or its records are null.
            if (customerInfoBeans.isEmpty()) {
                customerBinding.userList.setVisibility(View.GONE);
                customerBinding.dataNull.setVisibility(View.VISIBLE);

            }else{
                customerBinding.userList.setVisibility(View.VISIBLE);
                customerBinding.dataNull.setVisibility(View.GONE);

            }
        }

        @Override
        public void failed(String errCode, String errMsg) {
            // A failure is logged, and the refresh view shows its failure state only if it was
            // refreshing. The rows already shown stay.
            Logger.e(String.format("errCode: %s, errMsg: %s", errCode, errMsg));
            if (customerBinding.swipe.isRefresh()) {
                customerBinding.swipe.fail();
            }
        }
    };
    /**
     * Handle to the latest page request. It is passed to the presenter's cancel before the next
     * request starts.
     */
    private ISubscriber subscriber = null;

    private void getCustomerPotentialPage(CustomerRequestBean requestBean) {
        // When not logged in, the refresh indicator is stopped and no request is sent.
        if (!UserInfoHelper.getInstance().isLogin()) {
            Logger.d("user is not logged in.");
            if (customerBinding.swipe.isRefresh()) {
                customerBinding.swipe.restore();
            }
            return;
        }
        // Each request is marked isTarget 0. The keyword is set from searchContent or cleared to
        // null, so a cleared search removes an old keyword from the reused request.
        requestBean.setIsTarget(0);
        if(EmptyUtils.isNotEmpty(searchContent)){
            requestBean.setKeyword(searchContent);
        }else {
            requestBean.setKeyword(null);
        }
        if (subscriber != null) {
            getPresenter().cancel(subscriber);
        }
        // The request goes out with the adapter's current page number and an empty second
        // argument.
        subscriber = getPresenter().customerPotentialPage(requestBean, "", customerLoadAdapter.getPageNumber(), pageCallBack);
    }

    /**
     * Appends a tag of the given type at the end, with its index equal to its position and a count
     * of zero.
     */
    private void updateTags(TagEnum type){
        TagBean tag = new TagBean();
        tag.setType(type);
        tag.setName(type.getName());
        tag.setIndex(tagList.size());
        tag.setCount(0);
        tagList.add(tag);

    }
    /**
     * The new keyword applies to the current request. The rows and load state are reset before
     * reloading.
     */
    public void setSearchContent(String content) {
        searchContent = content;
        customerInfoBeans.clear();
        customerLoadAdapter.resetLoadState();
        customerLoadAdapter.notifyData();
        customerBinding.swipe.refresh();
        getCustomerPotentialPage(requestBean);
    }

    /**
     * initView reads this once to hide the screening button, so it must be set before the view is
     * built. pageCallBack reads it on every response.
     */
    public void setFromHome(boolean fromHome) {
        this.fromHome = fromHome;
    }

    private void updateTagsCount() {
        if (!UserInfoHelper.getInstance().isLogin()) {
            Logger.d("user is not logged in.");
            return;
        }
        // Counts are fetched separately from the page list and fill every tag badge, including
        // ALL's. The thread reads the tags as they are when this is called.
        final List<TagBean> tags = new ArrayList<>(tagList);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The count request uses only the hospital and departments. It uses neither the
                // keyword nor the selected tag.
                CustomerRequestBean request = new CustomerRequestBean();
                request.setIsTarget(0);
                if(searchHospital != null){
                    request.setHospitalId(searchHospital.getId());
                }
                if(searchDepartments.size()>0){
                    List<String> departmentNames = new ArrayList<>();
                    for (DepartmentBean departmentBean: searchDepartments) {
                        departmentNames.add(departmentBean.getDepartmentName());
                    }
                    request.setDepartments(departmentNames);
                }


                // Source tags go into sources, TALKER and REGISTERED go into others, and ALL goes
                // into neither. Both lists are set on the request.
                List<String> others = new ArrayList <>();
                List<String> sources = new ArrayList <>();
                for(TagBean tag : tags){
                    switch (tag.getType()) {
                        case SMART:
                        case PLATFORMDISPATCH:
                        case FOLLOWME:
                        case JOININMYMETTING:
                        case LINKIM:
                            sources.add(tag.getType().getFromType());
                            break;
                        case TALKER:
                        case REGISTERED:
                            others.add(tag.getType().getFromType());
                            break;
                    }

                    request.setOthers(others);
                    request.setSources(sources);
                }

                // The response is parsed as a JSON object. Each tag whose type's fromType is a key
                // gets that integer as its badge, and tags with no key keep their count.
                getPresenter().getCustomerCountCondition(request, new BridgeCallBack() {
                    @Override
                    public void success(Object data) {
                        if (EmptyUtils.isNotEmpty(data)) {
                            JSONObject jsonObject = JSONObject.parseObject(data.toString());

                            if (jsonObject != null) {
                                // Updates the live tagList, not the snapshot the request was built
                                // from.
                                for(TagBean tag : tagList){
                                    if(jsonObject.containsKey(tag.getType().getFromType())){
                                        tag.setCount(jsonObject.getInteger(tag.getType().getFromType()));
                                    }
                                }
                                classifyAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void failed(String errCode, String errMsg) {
                        Logger.e(String.format("errCode: %s, errMsg: %s", errCode, errMsg));
                    }
                });
            }
        }).start();


    }
    @Override
    public void onDestroy() {
        // Unregisters before the base teardown so no identity event reaches this fragment
        // afterwards.
        EventPool.getDefault().unregister(identitySwitchSubscriber);
        super.onDestroy();
    }
    

    /**
     * Host hook notified after each pull-to-refresh; null by default.
     */
    private CallBack callBack = null;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack {
        void onRefresh();
    }
}
