/*
 * Shows one of three paged user lists chosen by the "type" extra (1, 2 or 3, titled 不看TA, 不让TA看
 * and 黑名单) and lets the user toggle each row's relation. The type field picks both the presenter
 * query in getData and the presenter update in applyAction, so one screen serves all three lists.
 * Pull-to-refresh loads page 1 and the adapter's load-more loads later pages. Both end in
 * isSuccess or isFailed, which update the shared list and the swipe and adapter states. Row
 * buttons call applyAction, whose success only flips that row's local tag and redraws; rows are
 * never removed here.
 */
package com.talnoLin.my.view.privay;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.lib_corn.entity.my.NoLetSeeBean;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.tools.UnitConversionUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.adapter.UserAdapter;
import com.talnoLin.my.databinding.ActivityUserListBinding;
import com.talnoLin.my.presenter.PrivacyPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 不看ta, 不让ta看, 黑名单 列表
 */
public class UserListActivity extends BasePersenterAppCompatActivity<PrivacyPresenter> implements View.OnClickListener {

    private ActivityUserListBinding viewBind;

    /**
     * Rows shown by the adapter. This instance is handed to UserAdapter in initView, and every
     * change made to it here is followed by notifyData.
     */
    private List<PersonInfo> list = new ArrayList<>();
    private UserAdapter userAdapter;
    /**
     * List kind read from the intent in initView; the titles, getData and applyAction all switch
     * on it, and a value other than 1 to 3 sets no title and sends no request.
     */
    private int type;

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(),View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityUserListBinding.inflate(this.getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        // A missing extra defaults to 1, the 不看TA list.
        type = getIntent().getIntExtra("type",1);
        switch (type){
            case 1:
                viewBind.titleName.setText("不看TA");
                viewBind.hintTx.setText("无'不看TA'的用户");
                break;
            case 2:
                viewBind.titleName.setText("不让TA看");
                viewBind.hintTx.setText("无'不让TA看'的用户");
                break;
            case 3:
                viewBind.titleName.setText("黑名单");
                viewBind.hintTx.setText("无'黑名单'的用户");
                break;
        }
        // The empty hint stays hidden until a response arrives; isSuccess decides whether to show
        // it.
        viewBind.dataNull.setVisibility(View.GONE);
        userAdapter = new UserAdapter(list, this);
        viewBind.lv.setLayoutManager(new LinearLayoutManager(this));
        viewBind.lv.setAdapter(userAdapter);
        viewBind.lv.setLoadType(LoadType.PRELOAD);
        // Adds a 1dp gap under every row, converted to pixels for the screen density.
        viewBind.lv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = UnitConversionUtils.dip2px(UserListActivity.this, 1);
            }
        });
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View swipeRefreshLayout) {
                // A refresh always restarts at page 1; isSuccess sees the swipe still refreshing
                // and clears the old rows at that point.
                getData(1);
            }
        });
        userAdapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isReLoad) {
                // On a retry after a failed load the paging parameters are left unchanged, so the
                // same page number is requested again; otherwise they are advanced before the page
                // number is read.
                if (!isReLoad) {
                    userAdapter.updateLoadParamet();
                }
                getData(userAdapter.getPageNumber());
            }
        });
        userAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Doctors and other users open different profile pages, both keyed by the row's
                // id. Position must be a valid index into list.
                if(list.get(position).isDoctor()){
                    ActivityJumpHelper.getInstance().jumpDoctorPage(list.get(position).getId());
                }else {
                    ActivityJumpHelper.getInstance().jumpStaffPage(list.get(position).getId());
                }
            }
        });
        userAdapter.setOnRemove(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // The remove button sends action 2 and the cancel button action 1; removeOrCancel
                // maps the same numbers to setting or clearing the row's local tag.
                applyAction(2,position);
            }
        });
        userAdapter.setOnCancel(new OnClickListener() {
            @Override
            public void onClick(int position) {
                applyAction(1,position);
            }
        });
        viewBind.back.setOnClickListener(this);
    }

    /**
     * Sends the relation change for the row at position to the presenter call that matches the
     * list type. The list is touched only on success, and a failure just shows the server's
     * message.
     */
    private void applyAction(int action, int position) {
        switch (type){
            case 1:
                getPresenter().setNoLook(action, list.get(position).getId(), new BridgeCallBack() {
                    @Override
                    public void success(Object data) {
                        removeOrCancel(position,action);
                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        ToastUtils.showToastL(errDes);
                    }
                });
                break;
            case 2:
               getPresenter().setNoLetSee(action, list.get(position).getId(), new BridgeCallBack() {
                   @Override
                   public void success(Object data) {
                       removeOrCancel(position,action);
                   }

                   @Override
                   public void failed(String errCode, String errDes) {
                       ToastUtils.showToastL(errDes);
                   }
               });
                break;
            case 3:
                getPresenter().setBlack(action, list.get(position).getId(), new BridgeCallBack() {
                    @Override
                    public void success(Object data) {
                        removeOrCancel(position,action);
                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        ToastUtils.showToastL(errDes);
                    }
                });
                break;
        }

    }

    @Override
    public void onClick(View view) {
        int Id = view.getId();
        if (Id == R.id.back) {
            finish();
        }
    }

    /**
     * The second parameter is the action from applyAction, not the list type: 1 clears the local
     * tag, 2 sets it, and the row stays in the list either way. For example, tapping remove on row
     * 3 ends in setLocalTag(true) on that row followed by a redraw.
     */
    public void removeOrCancel(int position,int type){
        switch (type) {
            case 1:
                list.get(position).setLocalTag(false);
                userAdapter.notifyData();
                break;
            case 2:
                list.get(position).setLocalTag(true);
                userAdapter.notifyData();
                break;
        }
    }

    @Override
    public void initData() {
        // Starts the first load through the swipe view's refresh, so it relies on initView having
        // bound the views and set the refresh listener.
        viewBind.swipe.refresh();
    }

    /**
     * Requests one page of the current list type; every branch routes its result to isSuccess, or
     * to a toast followed by isFailed.
     */
    public void getData(int page) {
        switch (type){
            case 1:
                getPresenter().noLook(page,new BridgeCallBack() {
                    @Override
                    public void success(Object data) {
                        isSuccess(data);
                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        ToastUtils.showToastL(errDes);
                        isFailed();
                    }
                });
                break;
            case 2:
                getPresenter().noLetSee(page,new BridgeCallBack() {
                    @Override
                    public void success(Object data) {
                        isSuccess(data);
                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        ToastUtils.showToastL(errDes);
                        isFailed();
                    }
                });
                break;
            case 3:
                getPresenter().getBlack(page,new BridgeCallBack() {
                    @Override
                    public void success(Object data) {
                        isSuccess(data);
                    }

                    @Override
                    public void failed(String errCode, String errDes) {
                        ToastUtils.showToastL(errDes);
                        isFailed();
                    }
                });
                break;
        }
    }

    /**
     * Ends whichever load is in progress; both checks run, so a failed refresh and a failed
     * load-more are each reset.
     */
    public void isFailed(){
        if(viewBind.swipe.isRefresh()){
            viewBind.swipe.fail();
        }
        if(userAdapter.isLoading()){
            userAdapter.loadFail();
        }
    }

    /**
     * On a refresh, the paging state is reset and the rows are cleared before the new records are
     * appended. An empty or null page shows the empty hint even when earlier pages are still
     * listed, and apart from the refresh clear it does not notify the adapter.
     */
    public void isSuccess(Object data){
        if(viewBind.swipe.isRefresh()){
            viewBind.swipe.restore();
            userAdapter.resetLoadParamet();
            list.clear();
            userAdapter.notifyData();
        }
        // The presenter must deliver a NoLetSeeBean here; a null result passes the cast and is
        // treated as an empty page below.
        NoLetSeeBean noLetSeeBean = (NoLetSeeBean) data;
        //请求成功
        if (noLetSeeBean == null || noLetSeeBean.getRecords() == null || noLetSeeBean.getRecords().size() == 0) {
            viewBind.dataNull.setVisibility(View.VISIBLE);
        } else {
            list.addAll(noLetSeeBean.getRecords());
            viewBind.dataNull.setVisibility(View.GONE);
            userAdapter.notifyData();
        }
    }

}
