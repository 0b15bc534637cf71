/*
 * Shows one column's detail: a header with cover, title, intro and a horizontal row of hosts,
 * above a two-column staggered grid of content items. initView builds both lists and the header,
 * then initData asks the presenter for the column whose id came in the intent extra. The success
 * callback refills the two shared lists and the header views in place. Item taps open a live page
 * by item id, host taps open the host's page, and the reserve button toggles a reservation through
 * the presenter, changing the item's state and count only after the server succeeds.
 */
package com.talnoLin.home.view.column;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.talnoLin.home.R;
import com.talnoLin.home.adapter.column.ColumnInfoAdapter;
import com.talnoLin.home.adapter.column.HostUserAdapter;
import com.talnoLin.home.databinding.ActivityColumnInfoBinding;
import com.talnoLin.home.databinding.ColumnInfoHotLayoutBinding;
import com.talnoLin.home.presenter.LivePresenter;
import com.talnoLin.lib_corn.entity.home.ColumnInfoBean;
import com.talnoLin.lib_corn.libs.glide.ImageLoad;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.tools.UnitConversionUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.live.view.dialog.ColumnShareDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 专栏详情
 */
public class ColumnInfoActivity extends BasePersenterAppCompatActivity<LivePresenter> implements View.OnClickListener {
    private ActivityColumnInfoBinding viewBind;
    /**
     * Backing list handed to the adapter; it is only cleared and refilled in place, so the adapter
     * has to be told through notifyData after each change.
     */
    private List<ColumnInfoBean.ContentDataDTO> list = new ArrayList<>();
    private ColumnInfoAdapter adapter;
    private List<ColumnInfoBean.PresenterListDTO> userList = new ArrayList<>();
    private HostUserAdapter userAdapter;
    private ColumnInfoHotLayoutBinding headBind;
    //列表id
    private String columnInfo;
    /**
     * Stays null until the first successful load, so the share button does nothing before then.
     */
    private ColumnInfoBean columnInfoData;


    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), 8192,
                getResources().getColor(R.color.white));
        viewBind = ActivityColumnInfoBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        // May be null when the extra is missing; it is passed as-is to the column request in
        // initData.
        columnInfo = getIntent().getStringExtra("key_live_column_info");
        adapter = new ColumnInfoAdapter(list, this);
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);
        viewBind.lv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        viewBind.lv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);//获取在列表列中的位置，以此设置间隔
                // Position 0 is the header, which keeps zero offsets; every other cell gets 7dp on
                // each side, 18dp above and 2dp below.
                if (pos != 0) {
                    outRect.left = (UnitConversionUtils.dip2px(ColumnInfoActivity.this, 7));
                    outRect.right = (UnitConversionUtils.dip2px(ColumnInfoActivity.this, 7));
                    outRect.top = (UnitConversionUtils.dip2px(ColumnInfoActivity.this, 18f));
                    outRect.bottom = (UnitConversionUtils.dip2px(ColumnInfoActivity.this, 2f));
                }

            }
        });
        viewBind.lv.setAdapter(adapter);
        // The HeadView constructor assigns headBind as a side effect, so this call must come
        // before headBind.userLv is used further down, or that access would hit a null field.
        adapter.addHeaderView(new HeadView(ColumnInfoHotLayoutBinding.inflate(LayoutInflater.from(getActivity()), null, false)));
        viewBind.lv.setLoadType(LoadType.PRELOAD);
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Only items with a non-empty id open a live page; others ignore the tap.
                if (list.get(position) != null && EmptyUtils.isNotEmpty(list.get(position).getId())) {
                    JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) getActivity(), list.get(position).getId());
                }


            }
        });
        adapter.setReserveClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                reserve(position);
            }
        });
        userAdapter = new HostUserAdapter(userList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        headBind.userLv.setLayoutManager(linearLayoutManager);
        headBind.userLv.setAdapter(userAdapter);


        userAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // A host whose user id is empty gets a toast instead of opening a page.
                if (EmptyUtils.isNotEmpty(userList.get(position))) {
                    if (EmptyUtils.isNotEmpty(userList.get(position).getUserId()))
                        ActivityJumpHelper.getInstance().jumpOtherPage(userList.get(position).getUserId());
                    else ToastUtils.showToast("用户未注册");
                }

            }
        });

        viewBind.back.setOnClickListener(this);
        viewBind.share.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (Objects.nonNull(columnInfoData)) {
                    ColumnShareDialog dialog = new ColumnShareDialog();
                    dialog.setColumnInfoData(columnInfoData);
                    dialog.show(getActivity());
                }
            }
        });
    }


    //预约
    public void reserve(int position) {
        // Sends the opposite of the current state: an item with isReserve 1 requests 0, and any
        // other value requests 1.
        getPresenter().reserve(list.get(position).getIsReserve() == 1 ? 0 : 1, list.get(position).getId(), new BridgeCallBack() {
            @Override
            public void success(Object data) {
                // Local state changes only after success. Example: isReserve 0 with 5 reservations
                // requests 1; on success it becomes 1 with 6, and tapping again requests 0 and
                // brings the count back to 5.
                list.get(position).setIsReserve(list.get(position).getIsReserve() == 1 ? 0 : 1);
                if (list.get(position).getIsReserve() == 1) {
                    list.get(position).setReserveNumbers(list.get(position).getReserveNumbers() + 1);
                } else list.get(position).setReserveNumbers(list.get(position).getReserveNumbers() - 1);
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToastL(errDes);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button is routed here; share uses its own safe-click listener.
        if (v == viewBind.back) {
            finish();
        }
    }

    @Override
    protected boolean isMustLogin() {
        return true;
    }

    @Override
    public void initData() {

        getColumnByColumnId(columnInfo);

    }


    public void getColumnByColumnId(String columnId) {
        getPresenter().getColumn(columnId, new BridgeCallBack<ColumnInfoBean>() {
            @Override
            public void success(ColumnInfoBean data) {
                columnInfoData = data;
                // Both lists are cleared before the null check, so a null response empties the
                // grid and host row while leaving the header texts and cover from any earlier
                // load.
                list.clear();
                userList.clear();
                if (data != null) {
                    list.addAll(data.getContentData());
                    userList.addAll(data.getPresenterList());
                    ImageLoadHelper.loadLiveCover(headBind.img, data.getAlbumnCoverUrl(), new ImageLoad().setPlaceholderResScaleRatio(0.4f));
                    viewBind.title.setText(data.getColumnName());
                    headBind.columnTitle.setText(data.getColumnName());
                    headBind.columnContent.setText(data.getClassIntro());
                }
                // Both adapters are notified even when data is null so they redraw the emptied
                // lists.
                adapter.notifyData();
                userAdapter.notifyData();

            }

            @Override
            public void failed(String errCode, String errDes) {
                // Failure leaves the current lists and header untouched.
                ToastUtils.showToast(errDes);
                Logger.e(errCode, errDes);
            }
        });
    }

    /**
     * Header holder for the grid; constructing it publishes its binding into the activity's
     * headBind field, which initView and the load callback write through.
     */
    public class HeadView extends ViewHolder<ColumnInfoHotLayoutBinding> {

        public HeadView(ColumnInfoHotLayoutBinding mViewBind) {
            super(mViewBind);
            headBind = mViewBind;
        }
    }

    @Override
    protected void onDestroy() {
        adapter.unRegister();
        super.onDestroy();
    }

}
