/*
 * Shows a paged list of sign-in sheet records to a logged-in user and lets a tap email the chosen
 * sheet to the user's stored address. Pull-to-refresh asks for page 1 and load-more asks for the
 * adapter's current page. Both go through getSignSheet, which writes into the list the adapter was
 * built on. A tap routes by content type to sendMailForSigninTable, or opens a hint dialog leading
 * to the email editor when no email is stored. Both network calls go through LivePresenter and
 * report back through BridgeCallBack success and failed.
 */
package com.talnoLin.my.view.my_tool;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.camera.core.Logger;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.lib_corn.entity.my.SignInSheetBean;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.adapter.SignAdapter;
import com.talnoLin.my.databinding.ActivitySignInSheetBinding;
import com.talnoLin.my.presenter.LivePresenter;
import com.talnoLin.my.view.basic_info.EmailEditActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到表
 */
public class SignInSheetActivity extends BasePersenterAppCompatActivity<LivePresenter> implements View.OnClickListener {
    /**
     * Inflated in bindLayoutView and read by initView and every callback, so it stays null until
     * bindLayoutView has run.
     */
    private ActivitySignInSheetBinding viewBind;
    /**
     * Handed to the adapter in initView and changed in place by getSignSheet; each change is
     * followed by adapter.notifyData().
     */
    private List<SignInSheetBean.RecordsDTO> list = new ArrayList<>();
    private SignAdapter adapter;

    @Override
    public View bindLayoutView() {
        // FLAG_SECURE keeps the window content out of screenshots; it is passed to the helper
        // together with the white colour resource.
        StatusBarUtils.setFlags(getActivity(), WindowManager.LayoutParams.FLAG_SECURE, getResources().getColor(R.color.white));
        viewBind = ActivitySignInSheetBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return true;
    }

    @Override
    public void initView() {
        // The adapter is built on the same list field that getSignSheet clears and fills, so rows
        // reflect it after notifyData().
        adapter = new SignAdapter(list);
        viewBind.lv.setLayoutManager(new LinearLayoutManager(this));
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);
        viewBind.lv.setLoadType(LoadType.PRELOAD);
        // Every row gets 12dp below it, 16dp on the left and 15dp on the right, converted to
        // pixels by DensityUtils.
        viewBind.lv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtils.dip2px(12);
                outRect.left = DensityUtils.dip2px(16);
                outRect.right = DensityUtils.dip2px(15);
            }
        });
        viewBind.lv.setAdapter(adapter);
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View swipeRefreshLayout) {
                // A refresh always restarts from page 1; success then sees isRefresh() true and
                // replaces the list instead of appending.
                getSignSheet(1);
            }
        });
        adapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean countDown) {
                // When countDown is false the adapter's load parameters are advanced first, so
                // getPageNumber() is read after that update. When it is true the page number is
                // read unchanged.
                if (!countDown) {
                    adapter.updateLoadParamet();
                }
                getSignSheet(adapter.getPageNumber());
            }
        });
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int i) {
                // The stored email is read again at tap time, so an address added in
                // EmailEditActivity is used on the next tap without reloading this screen.
                if (EmptyUtils.isNotEmpty(UserInfoHelper.getInstance().getEmail())) {
                    // academicId is the second argument and liveId the third. LIVE_REPORT sends
                    // the record id as liveId with an empty academicId, and ACADEMIC_SEMINAR does
                    // the reverse. Any other content type sends nothing.
                    switch (list.get(i).getContentType()) {
                        case "LIVE_REPORT":
                            sendMailForSigninTable(UserInfoHelper.getInstance().getEmail(), "", list.get(i).getId());
                            break;
                        case "ACADEMIC_SEMINAR":
                            sendMailForSigninTable(UserInfoHelper.getInstance().getEmail(), list.get(i).getId(), "");
                            break;
                    }
                } else {
                    PublicHintDialog popWindow = new PublicHintDialog(PublicHintDialog.STYLE);
                    popWindow.setCancelText("取消");
                    popWindow.setDescribeText("请先完善邮箱信息");
                    popWindow.setAgreeText("确定");
                    popWindow.setAgreeColor(Color.parseColor("#FFFFFF"));
                    popWindow.setAgreeShow(true);
                    popWindow.show(SignInSheetActivity.this);
                    popWindow.setCallBack(new PublicHintDialog.OnPublicHintDialogCallBack() {
                        @Override
                        public void onCancel() {
                            popWindow.dismiss();
                        }

                        @Override
                        public void onAgree() {
                            // Agree opens EmailEditActivity over this screen; cancel only
                            // dismisses the dialog.
                            startActivity(new Intent(SignInSheetActivity.this, EmailEditActivity.class));
                        }
                    });
                }
            }
        });
        viewBind.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBind.back) {
            finish();
        }
    }

    @Override
    public void initData() {
        // Calls the swipe view's refresh. The refresh listener from initView then requests page 1,
        // and that response is handled on the refresh path.
        viewBind.swipe.refresh();
    }

    public void getSignSheet(int pageNum) {
        getPresenter().getSignSheet(pageNum, new BridgeCallBack<SignInSheetBean>() {
            @Override
            public void success(SignInSheetBean model) {
                // Only a response that arrives during a refresh resets state. For example, a
                // refresh returning 0 records shows dataNull, resets paging and leaves the list
                // empty. A load-more response skips this block and is appended after existing
                // rows.
                if (viewBind.swipe.isRefresh()) {
                    if (model.getRecords() != null && model.getRecords().size() != 0) {
                        viewBind.dataNull.setVisibility(View.GONE);
                    } else {
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    }
                    viewBind.swipe.restore();
                    adapter.resetLoadParamet();
                    list.clear();
                }
                // A null records field adds nothing, but notifyData() still runs so the adapter
                // can end its loading state.
                if (model.getRecords() != null) {
                    list.addAll(model.getRecords());
                }
                adapter.notifyData();
            }

            @Override
            public void failed(String errorCode, String msg) {
                // The two checks are independent: a failed refresh marks the swipe view failed,
                // and a failed load-more marks the adapter's loading row failed. Already loaded
                // rows are kept.
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }
                if (adapter.isLoading()) {
                    adapter.loadFail();
                }
            }
        });
    }

    public void sendMailForSigninTable(String email, String academicId, String liveId) {
        // Success shows a fixed confirmation toast. Failure shows the server message and logs it
        // under errorCode as the tag.
        getPresenter().sendMailForSigninTable(email, academicId, liveId, new BridgeCallBack() {
            @Override
            public void success(Object model) {
                ToastUtils.showToast("已发送，请注意查收");
            }

            @Override
            public void failed(String errorCode, String msg) {
                ToastUtils.showToast(msg);
                Logger.e(errorCode, msg);
            }
        });
    }
}
