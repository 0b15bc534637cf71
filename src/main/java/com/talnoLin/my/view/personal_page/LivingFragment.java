/*
 * Shows one user's live reports as a paged, pull-to-refresh list and lets the viewer reserve,
 * share, pin, unpin or remove entries. When userid matches the logged-in user the list loads at
 * once; otherwise a permission request decides between loading and showing a blocking message.
 * Paging state lives in the adapter: a refresh resets it before reading its page number, load-more
 * advances it unless retrying, and getLiveReport then either replaces or appends to liveInfos,
 * which the adapter shares. Pin and unpin reload the whole list, while reserve and remove edit a
 * single row in place.
 */
package com.talnoLin.my.view.personal_page;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.LiveItemInfo;
import com.talnoLin.lib_corn.entity.PublicSelect;
import com.talnoLin.lib_corn.entity.personal_page.PageLiveBean;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.libs.view.PublicSelectStyleDialog;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.tools.UnitConversionUtils;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.BasePersenterFragment;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.live.LiveDataCacheHelper;
import com.talnoLin.live.room.dialog.ShareDialog;
import com.talnoLin.my.adapter.personal_page.LivingAdpter;
import com.talnoLin.my.databinding.FragmentLivingBinding;
import com.talnoLin.my.presenter.LivePresenter;

import java.util.ArrayList;
import java.util.List;

public class LivingFragment extends BasePersenterFragment<LivePresenter>{

    /**
     * Shared by reference with the adapter; each change made here is followed by a notify call on
     * the adapter.
     */
    private List<LiveItemInfo> liveInfos = new ArrayList<>();
    private FragmentLivingBinding viewBinding;

    // 适配器
    private LivingAdpter adpter;
    /**
     * Read back from the arguments in onCreate; userid is also the id the list, permission and pin
     * requests are made for.
     */
    private boolean isDoctor;
    private String userid;
    /**
     * The framework recreates fragments through this constructor, and userid and isDoctor then
     * come back from the arguments in onCreate.
     */
    public LivingFragment() {

    }
    /**
     * The same two values are written both to the fields and to the arguments.
     */
    public LivingFragment(String userid, boolean isDoctor) {
        this.userid=userid;
        this.isDoctor=isDoctor;
        Bundle args = new Bundle();
        args.putString("userid", userid);
        args.putBoolean("isDoctor", isDoctor);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            userid = getArguments().getString("userid");
            isDoctor = getArguments().getBoolean("isDoctor");
        }
    }

    /**
     * Resets paging and loads the first page without going through the swipe listener. The first
     * page replaces the list when it arrives.
     */
    public void swipeRefresh(){
        adpter.resetLoadParamet();
        getLiveReport("",adpter.getPageNumber());
    }

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBinding = FragmentLivingBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }


    @Override
    protected boolean isMustLogin() {
        return false;
    }



    @Override
    public void initView() {
        // 设置适配器
        adpter = new LivingAdpter(liveInfos, getActivity());
        // Owner mode is on only when userid equals the logged-in user's id; TextUtils.equals also
        // counts two nulls as equal.
        adpter.setDoctor(isDoctor);
        adpter.setOwn(TextUtils.equals(userid, UserInfoHelper.getInstance().getUserId()));

        viewBinding.recyclerview.setLayoutManager(new com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager(getActivity()));

        // 开启加载更多
        adpter.setLoadRuning(true);

        adpter.setHasStableIds(true);
        viewBinding.recyclerview.setLoadType(LoadType.PRELOAD);
        // Leaves a 10dp gap below every row, including the last one.
        viewBinding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = UnitConversionUtils.dip2px(getContext(), 10);
            }
        });
        viewBinding.recyclerview.setAdapter(adpter);

        // 设置触发刷新
        viewBinding.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View swipeRefreshLayout) {
                // resetLoadParamet runs before getPageNumber, so the request uses the reset page
                // number.
                adpter.resetLoadParamet();
                getLiveReport("",adpter.getPageNumber());
            }
        });

        // 设置触发底部刷新
        adpter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean retry) {
                // On a retry the page number is not advanced, so the page that failed is requested
                // again.
                if (!retry) {
                    adpter.updateLoadParamet();
                }
                getLiveReport("",adpter.getPageNumber());
            }
        });

        adpter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                reserve(position,liveInfos);
            }
        });

        adpter.setJumpClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) getActivity() , liveInfos.get(position).getId());
            }
        });

        adpter.setShareClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // The shared livePresenter is pointed at the tapped item and cached in
                // LiveDataCacheHelper, and the dialog is built once with that presenter in the
                // personal-page share scene, so later taps reuse it with the new item. The cast
                // requires the list item to be an ILiveInfoProxy.
                livePresenter.setILiveInfoProxy((ILiveInfoProxy) liveInfos.get(position));
                LiveDataCacheHelper.getInstance().put(livePresenter);
                if(shareDialog == null) {
                    shareDialog = new ShareDialog(livePresenter);
                    shareDialog.setShareScene(ShareDialog.ShareScene.PERSONAL);
                }
                shareDialog.show(getActivity());
            }
        });

        adpter.setSettingClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                PublicSelectStyleDialog dialog = new PublicSelectStyleDialog(1, true);
                dialog.setColor(Color.parseColor("#14142B"));
                dialog.setSelectColor(Color.parseColor("#FF532E"));
                dialog.setShowTop(false);
                // A pinned item offers unpin and remove; an unpinned one offers pin and remove.
                if(liveInfos.get(position).isTopStatus()){
                    dialog.addItem(new PublicSelect(true,"取消置顶"));
                    dialog.addItem(new PublicSelect(false,"移除"));
                }else {
                    dialog.addItem(new PublicSelect(false,"置顶"));
                    dialog.addItem(new PublicSelect(false,"移除"));
                }

                dialog.show(getActivity());
                dialog.setOnSelectListener(new PublicSelectStyleDialog.OnSelectListener() {
                    @Override
                    public boolean onClick(PublicSelect select) {
                        // The choice is matched by its label text, so these cases must stay
                        // identical to the labels added above; the item is looked up again at
                        // position when an option is picked.
                        switch (select.getName()){
                            case "置顶":
                                topOrCancel(liveInfos.get(position).getId(),true,position);
                                break;
                            case "取消置顶":
                                topOrCancel(liveInfos.get(position).getId(),false,position);
                                break;
                            case "移除":
                                showDialog(liveInfos.get(position).getId(),position);
                                break;
                        }
                        return true;
                    }
                });
            }
        });
    }



    @Override
    public void initData() {
        super.initData();
        // The owner loads at once; for anyone else the permission check comes first, and only a
        // NORMAL answer triggers a load.
        if (TextUtils.equals(userid,UserInfoHelper.getInstance().getUserId())) {
            viewBinding.swipe.refresh();
        } else {
            permission();
        }
    }

    /**
     * 获取直播列表
     */
    private void getLiveReport(String reportTitle, int current) {
        getPresenter().topLivereportPage( current,userid, new BridgeCallBack<PageLiveBean>() {
            @Override
            public void success(PageLiveBean data) {

                // A refresh or first-page result replaces the list and resets paging. A load-more
                // result is appended.
                if (viewBinding.swipe.isRefresh() || current == 1) {
                    // A null or empty first page shows the empty view.
                    if (data.getRecords()==null||data.getRecords().size()==0) {
                        viewBinding.dataNull.setVisibility(View.VISIBLE);
                    }else {
                        viewBinding.dataNull.setVisibility(View.GONE);
                    }
                    liveInfos.clear();
                    viewBinding.swipe.restore();
                    // The adapter's paging state is reset whenever the list is replaced.
                    adpter.resetLoadParamet();
                }

                List<LiveItemInfo> records = data.getRecords();

                // Null records append nothing, but notifyData still runs.
                if (records != null) {
                    liveInfos.addAll(records);
                }
                adpter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                // A failure ends whichever is in progress, the pull-to-refresh or the adapter's
                // load-more, and the list keeps its current rows.
                if (viewBinding.swipe.isRefresh()) {
                    viewBinding.swipe.fail();
                }

                if (adpter.isLoading()) {
                    adpter.loadFail();
                }
            }
        });
    }

    public void permission(){
        getPresenter().permission(userid, new BridgeCallBack<String>() {
            @Override
            public void success(String data) {
                // The list is emptied before the status is handled, so a blocked profile shows no
                // old rows. A status other than the three cases leaves the list empty with no
                // message.
                liveInfos.clear();
                adpter.notifyData();

                switch (data) {
                    case "NORMAL":
                        viewBinding.swipe.refresh();
                        break;
                    case "BLACKLIST":
                        viewBinding.dataNull.setVisibility(View.VISIBLE);
                        viewBinding.hintTx.setText("无法操作，你已拉黑对方");
                        break;
                    case "PRIVATE_SETTING":
                        viewBinding.dataNull.setVisibility(View.VISIBLE);
                        viewBinding.hintTx.setText("无法操作,因为对方的隐私设置");
                        break;
                }
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToastL(errDes);
                Logger.e(errCode,errDes);
            }
        });
    }

    /**
     * Pins or unpins this live report for the profile user; on success the whole list is fetched
     * again so its new order shows.
     */
    public void topOrCancel(String liveId,boolean topStatus,int position){
        getPresenter().topOrCancel(liveId, "LIVE_REPORT", topStatus, userid, new BridgeCallBack() {
            @Override
            public void success(Object data) {
                viewBinding.swipe.refresh();
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToastL(errDes);
            }
        });
    }


    public void reserve(int position,List<LiveItemInfo> list){
        // Sends 0 when the item is already reserved and 1 when it is not. On success the flag
        // flips and totalSize follows it, so an unreserved item with totalSize 12 becomes reserved
        // with 13. The updated item is then pushed as event_live_data with tag
        // key_live_data_update on the main thread.
        getPresenter().reserve(list.get(position).isReserve()?0:1, list.get(position).getId(), new BridgeCallBack() {
            @Override
            public void success(Object data) {
                list.get(position).setReserve(!list.get(position).isReserve());
                if (list.get(position).isReserve()) {
                    list.get(position).setTotalSize(list.get(position).getTotalSize() + 1);
                } else {
                    list.get(position).setTotalSize(list.get(position).getTotalSize() - 1);
                }
                EventPool.getDefault().push(new Message().setWhat("event_live_data")
                        .setTag("key_live_data_update")
                        .setObj(list.get(position)).setMainThread(true));

                adpter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToastL(errDes);
            }
        });
    }

    public void showDialog(String id,int position){
        // Removal runs only after the user agrees; cancel just closes the dialog.
        PublicHintDialog publicHintDialog=new PublicHintDialog(PublicHintDialog.STYLE_1);
        publicHintDialog.setDescribeText("确定移除，移除后将无法恢复");
        final PublicHintDialog dialog = publicHintDialog;
        dialog.setCallBack(new PublicHintDialog.OnPublicHintDialogCallBack() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onAgree() {
                removeById(id,position);
                dialog.dismiss();
            }
        });
        publicHintDialog.show(getActivity());
    }


    public void removeById(String id,int position){
        getPresenter().removeById(id, new BridgeCallBack() {
            @Override
            public void success(Object data) {
                // The row is dropped only after the request succeeds, at the position captured
                // when the menu was opened.
                liveInfos.remove(position);
                adpter.notifyItemRemoved(position);
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
                Logger.e(errCode,errDes);
            }
        });
    }

    /**
     * A separate live-module presenter used only for sharing; onDestroy removes it from the cache
     * and unbinds it.
     */
    private com.talnoLin.live.presenter.LivePresenter livePresenter = new com.talnoLin.live.presenter.LivePresenter<>();
    private ShareDialog shareDialog;
    @Override
    public void onDestroy() {
        // Undoes the share setup and the adapter's registration before the base class finishes
        // destroying the fragment.
        LiveDataCacheHelper.getInstance().remove(livePresenter);
        adpter.unRegister();
        livePresenter.unbindView();
        super.onDestroy();
    }
}
