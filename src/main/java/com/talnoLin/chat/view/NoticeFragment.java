/*
 * Shows the notice screen: a refreshable list of four fixed notice categories. Each category can
 * be opened, marked read or deleted, and the position picks the target. Row positions 0 to 3 map
 * to the same activity or type key in every handler. Whether the list or the empty view shows
 * depends on login state, checked in onResume, in refresh and on "event_notice" and "event_all"
 * events. The subscriber is registered in initView and unregistered in onDestroy. Each successful
 * presenter call redraws the adapter and pushes "event_unread_swith".
 */
package com.talnoLin.chat.view;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.chat.databinding.FragmentNoticeBinding;
import com.talnoLin.chat.adapter.NoticeAdapter;
import com.talnoLin.chat.persenter.NoticePersenter;
import com.talnoLin.chat.view.notice.HelperActivity;
import com.talnoLin.chat.view.notice.InteractInfoActivity;
import com.talnoLin.chat.view.notice.LiveInfoActivity;
import com.talnoLin.chat.view.notice.NewFansActivity;
import com.talnoLin.lib_corn.entity.chat.NoticeAllBean;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.ViewHolder;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterFragment;

import java.util.ArrayList;
import java.util.List;

public class NoticeFragment extends BasePersenterFragment<NoticePersenter> {
    private FragmentNoticeBinding viewBinding;

    private List<NoticeAllBean> list = new ArrayList<>();
    /**
     * Created in initView and shared by all listeners and presenter callbacks, so none of them may
     * run before initView.
     */
    private NoticeAdapter adpter;

    @Override
    protected boolean isMustLogin() {
        // Login is not required to open the fragment; the logged-out case shows the empty view in
        // onResume and the subscriber instead.
        return false;
    }

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        // attachToParent is false because the fragment returns the root view itself.
        viewBinding = FragmentNoticeBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void initView() {
        // Paired with the unregister call in onDestroy.
        EventPool.getDefault().register(subscriber, "event_notice","event_all");
        // The adapter starts with null data and uses the presenter as its source; the subclass
        // adds spacing above the first row only.
        adpter = new NoticeAdapter(null, getPresenter()) {
            @Override
            public void onBindContenViewHolder(ViewHolder holder, int position) {
                super.onBindContenViewHolder(holder, position);
                if (position == 0) {
                    RecyclerView.LayoutParams rlp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                    // Converts 16 dp to pixels for the current screen density before applying it
                    // as the top margin.
                    rlp.topMargin = DensityUtils.dip2px(getContext(), 16);
                    holder.itemView.setLayoutParams(rlp);
                }
            }
        };

        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adpter.setLoadRuning(true);
        // Stable ids let RecyclerView keep rows matched across notifyDataSetChanged, which every
        // success path here calls.
        adpter.setHasStableIds(true);
        viewBinding.recyclerview.setAdapter(adpter);
        viewBinding.recyclerview.setLoadType(LoadType.PRELOAD);

        viewBinding.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View swipeRefreshLayout) {
                // Both branches reset paging. Only a logged-in refresh redraws the list and shows
                // it; a logged-out refresh leaves visibility as it was.
                if (UserInfoHelper.getInstance().isLogin()){
                    viewBinding.swipe.restore();
                    adpter.resetLoadParamet();
                    adpter.notifyDataSetChanged();
                    viewBinding.recyclerview.setVisibility(View.VISIBLE);
                    viewBinding.dataNull.setVisibility(View.GONE);
                }else{
                    viewBinding.swipe.restore();
                    adpter.resetLoadParamet();
                }
            }
        });
        adpter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isErrorRetry) {
                // A retry after a failed load does not advance paging.
                if (isErrorRetry) return;
                adpter.updateLoadParamet();
            }
        });
        adpter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Positions outside 0 to 3 open nothing.
                switch (position) {
                    case 0:
                        startActivity(new Intent(getContext(), HelperActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(getContext(), LiveInfoActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getContext(), NewFansActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(getContext(), InteractInfoActivity.class));
                        break;
                }
            }
        });
        adpter.setReadMsgClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Same position order as the open and delete handlers, so row n always maps to the
                // same type key.
                switch (position) {
                    case 0:
                        markread("drfkAssistant");
                        break;
                    case 1:
                        markread("liveAssistant");
                        break;
                    case 2:
                        markread("followAssistant");
                        break;
                    case 3:
                        markread("interactionAssistant");
                        break;
                }
            }
        });
        adpter.setDelClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Deletion waits for confirmation; onCancel does nothing, and onAgree uses the
                // position captured from this click.
                PublicHintDialog dialog = new PublicHintDialog(PublicHintDialog.STYLE_1);
                dialog.setDescribeText("是否删除聊天记录？");
                dialog.setCallBack(new PublicHintDialog.OnPublicHintDialogCallBack() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onAgree() {
                        switch (position){
                            case 0:
                                deleteByType("drfkAssistant");
                                break;
                            case 1:
                                deleteByType("liveAssistant");
                                break;
                            case 2:
                                deleteByType("followAssistant");
                                break;
                            case 3:
                                deleteByType("interactionAssistant");
                                break;
                        }
                    }
                });
                dialog.show(getActivity());
            }
        });
    }

    @Override
    public void onResume() {
        // Logged in: show the list and start a swipe refresh. Logged out: show the empty view.
        // super.onResume runs after this choice.
        if (UserInfoHelper.getInstance().isLogin()){
            viewBinding.recyclerview.setVisibility(View.VISIBLE);
            viewBinding.dataNull.setVisibility(View.GONE);
            viewBinding.swipe.refresh();
        }else{
            viewBinding.recyclerview.setVisibility(View.GONE);
            viewBinding.dataNull.setVisibility(View.VISIBLE);
        }
        super.onResume();
    }

    @Override
    public void initData() {

    }

    /**
     * Marks all categories read through the presenter. On success the list is redrawn and other
     * screens are told to update unread state; on failure the error text is shown and logged.
     */
    public void markreadAll() {
        getPresenter().markreadAll(new BridgeCallBack() {
            @Override
            public void success(Object data) {
                adpter.notifyDataSetChanged();
                // Pushed with the main-thread flag set.
                EventPool.getDefault().push(new Message().setWhat("event_unread_swith").setMainThread(true));
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
                Logger.e(errDes);
            }
        });
    }

    /**
     * Same success and failure handling as markreadAll, limited to one category type key.
     */
    public void markread(String type) {
        getPresenter().markreadByType(type, new BridgeCallBack() {
            @Override
            public void success(Object data) {
                adpter.notifyDataSetChanged();
                EventPool.getDefault().push(new Message().setWhat("event_unread_swith").setMainThread(true));
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
                Logger.e(errDes);
            }
        });
    }

    public void deleteByType(String type) {
        // On success the adapter redraws from its data source; no local list is edited here.
        getPresenter().deleteByType("",type, new BridgeCallBack() {
            @Override
            public void success(Object data) {
                adpter.notifyDataSetChanged();
                EventPool.getDefault().push(new Message().setWhat("event_unread_swith").setMainThread(true));
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
                Logger.e(errDes);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy, so events can still reach the subscriber until the
        // base teardown finishes.
        EventPool.getDefault().unregister(subscriber);
    }

    /**
     * Bound to this fragment. "event_notice" repeats the onResume check, "event_all" shows the
     * empty view whatever the login state, and other messages are ignored.
     */
    private Subscriber subscriber = new SubscriberImp<NoticeFragment>(this) {
        @Override
        public void onEventNext(Message e) {
            switch (e.getWhat()) {
                case "event_notice":
                    if (UserInfoHelper.getInstance().isLogin()){
                        viewBinding.recyclerview.setVisibility(View.VISIBLE);
                        viewBinding.dataNull.setVisibility(View.GONE);
                        viewBinding.swipe.refresh();
                    }else{
                        viewBinding.recyclerview.setVisibility(View.GONE);
                        viewBinding.dataNull.setVisibility(View.VISIBLE);
                    }
                    break;
                case "event_all":
                    viewBinding.recyclerview.setVisibility(View.GONE);
                    viewBinding.dataNull.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };
}
