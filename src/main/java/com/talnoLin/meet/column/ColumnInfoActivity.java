/*
 * Shows one column: it reads the column id from the "key_column_info" intent extra and asks the
 * presenter for that column's data. The result fills a vertical list of content items and a header
 * that holds the cover image, the title, the intro and a horizontal row of presenters. Both lists
 * are owned here and handed to their adapters, so each fetch changes them in place and then
 * notifies the adapters. The header binding is captured while initView runs, so initView must come
 * before any use of headBind.
 */
package com.talnoLin.meet.column;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.meet.R;
import com.example.meet.databinding.ActivityColumnInfoMeetBinding;
import com.example.meet.databinding.MeetColumnInfoHotLayoutBinding;
import com.talnoLin.lib_corn.entity.home.ColumnInfoBean;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.live.view.dialog.ColumnShareDialog;
import com.talnoLin.meet.adapter.column.ColumnInfoAdapter;
import com.talnoLin.meet.adapter.column.HostUserAdapter;
import com.talnoLin.meet.presenter.MeetPresenter;

import java.util.ArrayList;
import java.util.List;

public class ColumnInfoActivity
        extends BasePersenterAppCompatActivity<MeetPresenter>
        implements View.OnClickListener {
    /**
     * Root binding for the toolbar (back, share, title) and the main list.
     */
    private ActivityColumnInfoMeetBinding viewBind;
    private MeetColumnInfoHotLayoutBinding headBind;
    private String columnInfo;
    private List<ColumnInfoBean.ContentDataDTO> list = new ArrayList<>();
    private List<ColumnInfoBean.PresenterListDTO> userList = new ArrayList<>();
    private ColumnInfoAdapter adapter;
    private HostUserAdapter userAdapter;
    /**
     * Last successful result, which the share dialog uses; it stays null until a fetch succeeds.
     */
    private ColumnInfoBean columnInfoData;

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityColumnInfoMeetBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        columnInfo = getIntent().getStringExtra("key_column_info");
        adapter = new ColumnInfoAdapter(list, this);
        viewBind.lv.setLayoutManager(new LinearLayoutManager(this));
        viewBind.lv.setAdapter(adapter);
        // The HeadView constructor assigns headBind as this line runs, so it must come before the
        // header list setup below, which reads headBind.
        adapter.addHeaderView(new HeadView(MeetColumnInfoHotLayoutBinding.inflate(LayoutInflater.from(getActivity()), null, false)));
        viewBind.lv.setLoadType(LoadType.PRELOAD);
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Opens the meeting screen for the content item at the clicked position, using the
                // same list the adapter displays.
                JumpLiveHelper.getInstance().goMeetActivity((AppCompatActivity) getActivity(), list.get(position).getId());

            }
        });

        userAdapter = new HostUserAdapter(userList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headBind.userLv.setLayoutManager(linearLayoutManager);
        headBind.userLv.setAdapter(userAdapter);

        userAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Only a presenter entry that has a user id opens that user's page; an entry
                // without one shows a toast saying the user is not registered, and an empty entry
                // does nothing.
                if (EmptyUtils.isNotEmpty(userList.get(position))) {
                    if (EmptyUtils.isNotEmpty(userList.get(position).getUserId())) {
                        ActivityJumpHelper.getInstance().jumpOtherPage((userList.get(position).getUserId()));
                    } else {
                        ToastUtils.showToast("用户未注册");
                    }
                }


            }
        });
        viewBind.back.setOnClickListener(this);
        viewBind.share.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Views are compared by identity, since this activity is the click listener for both the
        // back and share buttons.
        if (view == viewBind.back) {
            finish();
        } else if (view == viewBind.share) {
            //分享
            ColumnShareDialog columnShareDialog = new ColumnShareDialog();
            // If the share button is pressed before the first successful fetch, the dialog gets
            // null here.
            columnShareDialog.setColumnInfoData(columnInfoData);
            columnShareDialog.show(getActivity());
        }
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initData() {
        //获取专栏的信息
        getColumnByColumnId(columnInfo);
    }


    /**
     * On success, both lists are cleared first, so calling this again replaces the content instead
     * of appending to it. When data is null, the lists end up empty and the header and title keep
     * their old text. On failure, the lists and header are left unchanged.
     */
    public void getColumnByColumnId(String colunmId) {
        getPresenter().getColumn(colunmId, new BridgeCallBack<ColumnInfoBean>() {
            @Override
            public void success(final ColumnInfoBean data) {
                columnInfoData = data;
                list.clear();
                userList.clear();
                if (data != null) {
                    list.addAll(data.getContentData());
                    userList.addAll(data.getPresenterList());
                    headBind.img.load().url(data.getAlbumnCoverUrl(), new RequestOptions().transform(new CenterCrop()));

                    viewBind.title.setText(data.getColumnName());
                    headBind.columnTitle.setText(data.getColumnName());
                    headBind.columnContent.setText(data.getClassIntro());
                }


                // Both adapters are notified even when data is null, so they redraw the cleared
                // lists.
                adapter.notifyData();
                userAdapter.notifyData();

            }


            @Override
            public void failed(String code, final String errorMessage) {
                ToastUtils.showToast(errorMessage);
                Logger.e(code, errorMessage);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Unregisters the adapter before the base class tears the activity down.
        adapter.unRegister();
        super.onDestroy();
    }

    /**
     * A non-static inner class, so its constructor can store the binding in the activity's
     * headBind field.
     */
    public class HeadView extends ViewHolder<MeetColumnInfoHotLayoutBinding> {

        public HeadView(MeetColumnInfoHotLayoutBinding viewBinding) {
            super(viewBinding);
            headBind = viewBinding;
        }
    }

}
