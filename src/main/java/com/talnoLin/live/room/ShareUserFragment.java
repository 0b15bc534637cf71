/*
 * A fragment that shows a paged list of users the current user can pick from, with single and
 * select-all selection. Pull-to-refresh resets the adapter's page and reloads, and load-more
 * advances the page before loading. getUserList chooses the request: doctors get their follow or
 * fans list according to usrType, and everyone else gets target customers converted to PersonInfo.
 * Every response is written into userList and the adapter's selection list, with page 1 replacing
 * both. setLivePresenter must be called before initData, because getUserList uses livePresenter
 * without a null check.
 */
package com.talnoLin.live.room;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnoLin.lib_corn.entity.customer.CustomerInfoBean;
import com.talnoLin.lib_corn.entity.customer.CustomerRequestBean;
import com.talnoLin.lib_corn.entity.customer.CustomerRespBody;
import com.talnoLin.lib_corn.entity.my.FansOrFollowDTO;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.net.rxjava.ISubscriber;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.view.BasePersenterFragment;
import com.talnoLin.live.databinding.LrFragmentShareUserBinding;
import com.talnoLin.live.logic.contract.LiveContract;
import com.talnoLin.live.room.adapter.ShareUserLoadAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShareUserFragment extends BasePersenterFragment {

    private LrFragmentShareUserBinding userBinding;//绑定视图

    private ShareUserLoadAdapter userLoadAdapter;
    /**
     * Rows on screen; handed to the adapter when it is built and changed in place by the load
     * callbacks, selectAll and getAdapterData callers, each followed by notifyData.
     */
    private List<PersonInfo> userList = new ArrayList<>();
    /**
     * Used by every getUserList call and never checked for null.
     */
    private LiveContract.ILivePresenter livePresenter;

    /**
     * May be null, in which case selection events from the adapter are dropped.
     */
    private CallBack callBack;
    /**
     * Read on every getUserList call, so it must be set before initData; the value is also passed
     * to the host with each selection event.
     */
    private UsrTag usrType = UsrTag.TARGET;

    private ISubscriber subscriber = null;

    /**
     * While true, each newly loaded page's records are also added to the selection list, so a
     * select-all keeps covering pages fetched later.
     */
    private boolean isSelectedAll = false;

    /**
     * For doctors only MYFOLLOW and FOLLOWME send a request; a doctor with TARGET loads nothing,
     * while non-doctors load target customers whatever the value.
     */
    public enum UsrTag{
        TARGET,MYFOLLOW,FOLLOWME
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup viewGroup) {
        userBinding = LrFragmentShareUserBinding.inflate(inflater);
        return userBinding.getRoot();
    }

    @Override
    public void initView() {
        // Built here, so initData must not run before initView.
        userLoadAdapter = new ShareUserLoadAdapter(userList,getActivity());
        userBinding.userList.setLayoutManager(new LinearLayoutManager(getActivity()));
        userBinding.userList.setAdapter(userLoadAdapter);
        userBinding.userList.setLoadType(LoadType.PRELOAD);

        // The adapter calls this when the list nears its end or when a failed page is retried;
        // isFailed decides whether the page number moves.
        userLoadAdapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isFailed) {

                if (!isFailed) {//如果是加载失败，那么就不需要改变页码
                    userLoadAdapter.updateLoadParamet();
                }
                getUserList();
            }
        });

        // Adapter selection events are forwarded with usrType so the host can tell which list the
        // position belongs to.
        userLoadAdapter.setCallBack(new ShareUserLoadAdapter.CallBack() {
            @Override
            public void onSelected(int position) {
                if(callBack != null){
                    callBack.onSelected(usrType,position);
                }
            }

            @Override
            public void cancelSelected(int position) {
                if(callBack != null){
                    callBack.cancelSelected(usrType,position);
                }
            }
        });

        userBinding.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View view) {
                // Resetting the page makes the coming response count as page 1, so it replaces the
                // list and clears the selection.
                userLoadAdapter.resetLoadParamet();
                getUserList();
            }
        });
    }

    @Override
    public void initData() {
        // Clears the rows, shows the refresh state so the callbacks' isRefresh check restores it,
        // then loads; the page number itself is not reset here.
        userList.clear();
        userLoadAdapter.notifyData();
        userBinding.swipe.refresh();
        getUserList();
    }

    /**
     * Does not reload; the new type takes effect on the next getUserList call.
     */
    public void setUsrType(UsrTag type) {
        this.usrType = type;
    }

    //获取用户列表
    private void getUserList() {
        //如果用户是医生，则调用关注关系的接口
        if (UserInfoHelper.getInstance().isDoctor()) {

            if(usrType.equals(UsrTag.MYFOLLOW)){
                // The null second argument is passed through to the presenter unchanged.
                livePresenter.getFollow(UserInfoHelper.getInstance().getUserId(), null, userLoadAdapter.getPageNumber(), new BridgeCallBack<FansOrFollowDTO>() {
                    @Override
                    public void success(FansOrFollowDTO fansOrFollowDTO) {

                        // The refresh indicator is stopped first, on success and on failure alike.
                        if (userBinding.swipe.isRefresh()) {
                            userBinding.swipe.restore();
                        }

                        if (fansOrFollowDTO != null) {

                            // A response for page 1 replaces everything: after a refresh, rows
                            // selected earlier are dropped unless isSelectedAll refills the
                            // selection from the new page.
                            if(userLoadAdapter.getPageNumber() == 1){
                                userLoadAdapter.getSelectList().clear();
                                userList.clear();
                            }

                            // Records go into the selection before the list, and both lists get
                            // the same objects.
                            if(isSelectedAll){
                                userLoadAdapter.getSelectList().addAll(fansOrFollowDTO.getPage().getRecords());
                            }

                            userList.addAll(fansOrFollowDTO.getPage().getRecords());
                            userLoadAdapter.notifyData();
                        }

                        // Runs even when the response is null, so a null first page shows the
                        // empty view only if the list was already empty.
                        if(userList.isEmpty()){
                            userBinding.dataNull.setVisibility(View.VISIBLE);
                            userBinding.userList.setVisibility(View.GONE);
                        } else {
                            // The views are only swapped back when the list was hidden, so
                            // repeated pages do not reset visibility.
                            if(userBinding.userList.getVisibility() == View.GONE){
                                userBinding.dataNull.setVisibility(View.GONE);
                                userBinding.userList.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void failed(String s, String s1) {
                        Logger.e(String.format("errCode: %s, errMsg: %s", s, s1));
                        if (userBinding.swipe.isRefresh()) {
                            userBinding.swipe.restore();
                        }

                        // Only a load-more in progress is marked failed, which lets the next
                        // onLoadMore(true) retry the same page; a failed refresh keeps the old
                        // rows.
                        if(userLoadAdapter.isLoading()){
                            userLoadAdapter.loadFail();
                        }
                    }
                });
            } else if(usrType.equals(UsrTag.FOLLOWME)){
                // Same flow as the follow branch, but for the users who follow the current user.
                livePresenter.getFans(UserInfoHelper.getInstance().getUserId(), null, userLoadAdapter.getPageNumber(), new BridgeCallBack<FansOrFollowDTO>() {
                    @Override
                    public void success(FansOrFollowDTO fansOrFollowDTO) {

                        if (userBinding.swipe.isRefresh()) {
                            userBinding.swipe.restore();
                        }

                        if (fansOrFollowDTO != null) {

                            if(userLoadAdapter.getPageNumber() == 1){
                                userLoadAdapter.getSelectList().clear();
                                userList.clear();
                            }

                            if(isSelectedAll){
                                userLoadAdapter.getSelectList().addAll(fansOrFollowDTO.getPage().getRecords());
                            }

                            userList.addAll(fansOrFollowDTO.getPage().getRecords());
                            userLoadAdapter.notifyData();
                        }

                        if(userList.isEmpty()){
                            userBinding.dataNull.setVisibility(View.VISIBLE);
                            userBinding.userList.setVisibility(View.GONE);
                        } else {
                            if(userBinding.userList.getVisibility() == View.GONE){
                                userBinding.dataNull.setVisibility(View.GONE);
                                userBinding.userList.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void failed(String s, String s1) {
                        Logger.e(String.format("errCode: %s, errMsg: %s", s, s1));
                        if (userBinding.swipe.isRefresh()) {
                            userBinding.swipe.restore();
                        }

                        if(userLoadAdapter.isLoading()){
                            userLoadAdapter.loadFail();
                        }
                    }
                });
            }

        } else {
            // A fresh request is built on each call with both flags set to 1; only the page number
            // differs between pages.
            CustomerRequestBean requestBean = new CustomerRequestBean();
            requestBean.setIsTarget(1);
            requestBean.setRegisterStatus(1);

            livePresenter.getTargetCustomerList(requestBean, userLoadAdapter.getPageNumber(), new BridgeCallBack<CustomerRespBody>() {
                @Override
                public void success(CustomerRespBody customerRespBody) {

                    if (userBinding.swipe.isRefresh()) {
                        userBinding.swipe.restore();
                    }

                    if (customerRespBody != null) {

                        if(userLoadAdapter.getPageNumber() == 1){
                            userList.clear();
                            userLoadAdapter.getSelectList().clear();
                        }

                        // Each customer becomes a new PersonInfo with seven copied fields, so
                        // these rows are new objects on every load.
                        for(CustomerInfoBean customerInfoBean : customerRespBody.getRecords()){
                            PersonInfo personInfo = new PersonInfo();
                            personInfo.setTitle(customerInfoBean.getTitle());
                            personInfo.setName(customerInfoBean.getName());
                            personInfo.setDepartment(customerInfoBean.getDepartment());
                            personInfo.setHeadPortrait(customerInfoBean.getHeadPortrait());
                            personInfo.setHospital(customerInfoBean.getHospital());
                            personInfo.setIsYellowV(customerInfoBean.getIsYellowV());
                            personInfo.setUserId(customerInfoBean.getUserId());

                            userList.add(personInfo);

                            // Keeps select-all in effect for rows arriving on later pages.
                            if(isSelectedAll){
                                userLoadAdapter.getSelectList().add(personInfo);
                            }
                        }

                        userLoadAdapter.notifyData();
                    }

                    if(userList.isEmpty()){
                        userBinding.dataNull.setVisibility(View.VISIBLE);
                        userBinding.userList.setVisibility(View.GONE);
                    } else {
                        if(userBinding.userList.getVisibility() == View.GONE){
                            userBinding.dataNull.setVisibility(View.GONE);
                            userBinding.userList.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void failed(String s, String s1) {
                    Logger.e(String.format("errCode: %s, errMsg: %s", s, s1));
                    if (userBinding.swipe.isRefresh()) {
                        userBinding.swipe.restore();
                    }

                    if(userLoadAdapter.isLoading()){
                        userLoadAdapter.loadFail();
                    }
                }
            });
        }

    }

    /**
     * Must be called before initData, since every load goes through this presenter.
     */
    public void setLivePresenter(LiveContract.ILivePresenter presenter) {
        this.livePresenter = presenter;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    //全选
    public void selectAll(){
        isSelectedAll = true;//设置选中状态

        userLoadAdapter.getSelectList().clear();
        userLoadAdapter.getSelectList().addAll(userList);
        userLoadAdapter.notifyData();
    }

    /**
     * Returns the live list the adapter shows, not a copy, so callers' changes show up after the
     * next notifyData.
     */
    public List<PersonInfo> getAdapterData(){
        return userList;
    }

    /**
     * Returns the adapter's own selection list, which the load callbacks clear on page 1 and
     * extend while select-all is on.
     */
    public List<PersonInfo> getSelectData(){
        return userLoadAdapter.getSelectList();
    }

    /**
     * Rows loaded after this call are not selected, because isSelectedAll is now false.
     */
    public void cancelSelectAll(){
        isSelectedAll = false;//设置选中状态

        userLoadAdapter.getSelectList().clear();
        userLoadAdapter.notifyData();
    }



    /**
     * Implemented by the host; pos and position are passed through unchanged from the adapter's
     * callback, together with the current usrType.
     */
    public interface CallBack{
        void onSelected(UsrTag usrType,int pos);

        void cancelSelected(UsrTag usrTag,int position);
    }
}
