/*
 * Shows a paged, pull-to-refresh list of meeting items for one user, with actions on each row:
 * open the meeting screen, share it, and a settings menu to pin, unpin or remove it. The user id
 * and doctor flag come in through the constructor and are also stored as arguments, so onCreate
 * can restore them when the framework recreates the fragment. initView wires the adapter and every
 * listener, then initData starts the first load. It loads directly on the viewer's own page and
 * otherwise only after a permission check. Every page request goes through getLiveReport, which
 * clears or appends to liveInfos, the list the adapter reads. Pin changes reload the whole list,
 * while a removal drops only the one row.
 */
package com.talnoLin.my.view.personal_page;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.MeetItemInfo;
import com.talnoLin.lib_corn.entity.PublicSelect;
import com.talnoLin.lib_corn.entity.personal_page.PageMeetBean;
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
import com.talnoLin.my.adapter.personal_page.MeetPageAdapter;
import com.talnoLin.my.databinding.FragmentLivingBinding;
import com.talnoLin.my.presenter.LivePresenter;

import java.util.ArrayList;
import java.util.List;

public class MeetFragment extends BasePersenterFragment<LivePresenter> {

    private FragmentLivingBinding viewBinding;

    /**
     * The same list instance is handed to the adapter, so changes here appear after an adapter
     * notify call; reassigning the field would detach it from the adapter.
     */
    private List<MeetItemInfo> liveInfos = new ArrayList<>();

    private MeetPageAdapter adpter;
    private String userid;
    private boolean isDoctor;
    private ShareDialog shareDialog;
    /**
     * A second presenter, separate from getPresenter(), that carries the item being shared. It is
     * put into LiveDataCacheHelper on each share and removed and unbound in onDestroy.
     */
    private com.talnoLin.live.presenter.LivePresenter livePresenter = new com.talnoLin.live.presenter.LivePresenter();

    public MeetFragment(String userid, boolean isDoctor) {
        this.userid = userid;
        this.isDoctor = isDoctor;
        Bundle args = new Bundle();
        args.putString("userid", userid);
        args.putBoolean("isDoctor", isDoctor);
        setArguments(args);
    }

    /**
     * The framework uses this when recreating the fragment. userid and isDoctor then come back
     * from the arguments in onCreate.
     */
    public MeetFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, userid stays null and isDoctor false, which only happens when the
        // no-arg constructor was used and nothing was set.
        if (getArguments() != null) {
            userid = getArguments().getString("userid");
            isDoctor = getArguments().getBoolean("isDoctor");
        }
    }

    /**
     * Resets the adapter's paging state before requesting, so getPageNumber returns the reset page
     * rather than the page last loaded.
     */
    public void swipeRefresh() {
        adpter.resetLoadParamet();
        getLiveReport(adpter.getPageNumber(), userid);
    }
    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBinding = FragmentLivingBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void initView() {
        adpter = new MeetPageAdapter(liveInfos, getActivity());
        adpter.setDoctor(isDoctor);
        // The list counts as the viewer's own when the shown id equals the logged-in id;
        // TextUtils.equals also treats two nulls as equal.
        adpter.setOwn(TextUtils.equals(userid, UserInfoHelper.getInstance().getUserId()));
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adpter.setLoadRuning(true);
        adpter.setHasStableIds(true);
        viewBinding.recyclerview.setLoadType(LoadType.PRELOAD);
        viewBinding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets 10dp of space below it, converted to pixels for the current
                // screen density.
                outRect.bottom = UnitConversionUtils.dip2px(getContext(), 10.0F);
            }
        });
        viewBinding.recyclerview.setAdapter(adpter);

        viewBinding.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View swipeRefreshLayout) {
                adpter.resetLoadParamet();
                getLiveReport(adpter.getPageNumber(), userid);
            }
        });

        adpter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean loadType) {
                // When loadType is false the page number is advanced before the request. When it
                // is true the current page number is requested again without advancing.
                if (!loadType) {
                    adpter.updateLoadParamet();
                }
                getLiveReport(adpter.getPageNumber(), userid);
            }
        });

        adpter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
            }
        });

        adpter.setJumpClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Positions from the adapter index straight into liveInfos, so the adapter must
                // show the list in the same order.
                JumpLiveHelper.getInstance().goMeetActivity((AppCompatActivity) getActivity(), liveInfos.get(position).getId());
            }
        });

        adpter.setShareClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // The cast needs the MeetItemInfo at this position to implement ILiveInfoProxy,
                // otherwise a ClassCastException is thrown.
                livePresenter.setILiveInfoProxy((ILiveInfoProxy) liveInfos.get(position));
                LiveDataCacheHelper.getInstance().put(livePresenter);
                // The dialog is built once around livePresenter and reused, so later shares only
                // swap the item held by that same presenter.
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(livePresenter);
                    shareDialog.setShareScene(ShareDialog.ShareScene.PERSONAL);
                }
                shareDialog.show(getActivity());
            }
        });
        adpter.setSettingClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                PublicSelectStyleDialog horizontalDialog = new PublicSelectStyleDialog(1, true);
                horizontalDialog.setColor(Color.parseColor("#14142B"));
                horizontalDialog.setSelectColor(Color.parseColor("#FF532E"));
                horizontalDialog.setShowTop(false);
                // A pinned item offers unpin and remove, any other item offers pin and remove.
                // Only the unpin entry passes true as the first PublicSelect argument.
                if (liveInfos.get(position).isTopStatus()) {
                    horizontalDialog.addItem(new PublicSelect(true, "取消置顶"));
                    horizontalDialog.addItem(new PublicSelect(false, "移除"));
                } else {
                    horizontalDialog.addItem(new PublicSelect(false, "置顶"));
                    horizontalDialog.addItem(new PublicSelect(false, "移除"));

                }
                horizontalDialog.show(getActivity());
                horizontalDialog.setOnSelectListener(new PublicSelectStyleDialog.OnSelectListener() {
                    @Override
                    public boolean onClick(PublicSelect text) {
                        String name = text.getName();
                        // The choice is dispatched on the label text, so these cases must match
                        // the labels added above exactly. The pin label passes true to topOrCancel
                        // and the unpin label passes false.
                        switch (name) {
                            case "取消置顶":
                                topOrCancel(liveInfos.get(position).getId(), false, position);

                                break;
                            case "置顶":
                                topOrCancel(liveInfos.get(position).getId(), true, position);
                                break;
                            case "移除":
                                showDialog(liveInfos.get(position).getId(), position);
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
        // The viewer's own page refreshes at once; anyone else's page waits for the permission
        // answer.
        if (TextUtils.equals(userid, UserInfoHelper.getInstance().getUserId())) {
            viewBinding.swipe.refresh();
        } else {
            permission();
        }

    }

    public void permission() {
        getPresenter().permission(userid, new BridgeCallBack<String>() {
            @Override
            public void success(String data) {
                // The list is emptied before the branch is chosen. For BLACKLIST and
                // PRIVATE_SETTING it stays empty and only the empty view with its hint shows.
                // NORMAL starts a refresh, and any other value leaves an empty list with the empty
                // view unchanged.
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
                Logger.e(errCode, errDes);
            }
        });
    }

    private void getLiveReport(int current, String userId) {
        // The role string sent with each page request is "DOCTOR" when isDoctor is set and
        // "EMPLOYEE" otherwise.
        getPresenter().topMeetPage(current, userId, isDoctor ? "DOCTOR" : "EMPLOYEE", new BridgeCallBack<PageMeetBean>() {
            @Override
            public void success(PageMeetBean data) {
                // A response arriving during a refresh, or for the first page, replaces the list,
                // resets the pager and decides the empty view. Otherwise the records are appended
                // and the empty view is left as it was.
                if (viewBinding.swipe.isRefresh() || current == 1) {
                    if (data.getRecords() != null && data.getRecords().size() > 0) {
                        viewBinding.dataNull.setVisibility(View.GONE);
                    } else {
                        viewBinding.dataNull.setVisibility(View.VISIBLE);


                    }

                    liveInfos.clear();
                    viewBinding.swipe.restore();
                    adpter.resetLoadParamet();
                }
                // Null records add nothing, but the adapter is still notified so a cleared first
                // page is redrawn empty.
                if (data.getRecords() != null) {
                    liveInfos.addAll(data.getRecords());
                }
                adpter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
                // The two checks are independent, so a failed response can both stop the refresh
                // indicator and mark a pending load-more as failed.
                if (viewBinding.swipe.isRefresh()) {
                    viewBinding.swipe.fail();

                }
                if (adpter.isLoading()) {
                    adpter.loadFail();
                }


            }
        });
    }

    public void topOrCancel(String id, boolean isTop, int position) {
        // The request always uses the "ACADEMIC_SEMINAR" type and the page owner's id. On success
        // a full refresh reloads the list so the order from the server shows.
        getPresenter().topOrCancel(id, "ACADEMIC_SEMINAR", isTop, userid, new BridgeCallBack() {
            @Override
            public void success(Object data) {

                viewBinding.swipe.refresh();
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
                Logger.e(errCode, errDes);

            }
        });
    }

    public void showDialog(String id, int position) {
        // Removal happens only after the user agrees in this confirmation dialog. Cancel just
        // dismisses it.
        PublicHintDialog dialog = new PublicHintDialog(PublicHintDialog.STYLE_1);
        dialog.setDescribeText("确定移除，移除后将无法恢复");
        dialog.setCallBack(new PublicHintDialog.OnPublicHintDialogCallBack() {
            @Override
            public void onCancel() {
                dialog.dismiss();

            }

            @Override
            public void onAgree() {
                removeById(id, position);
                dialog.dismiss();
            }
        });
        dialog.show(getActivity());
    }

    public void removeById(String id, int position) {
        getPresenter().removeMeetById(id, new BridgeCallBack() {
            @Override
            public void success(Object data) {
                // Removes the row at the position captured when the menu was opened.
                // notifyItemRemoved updates only that row instead of rebinding the whole list.
                liveInfos.remove(position);
                adpter.notifyItemRemoved(position);
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
                Logger.e(errCode, errDes);
            }
        });
    }

    public void reserve(int position, List<MeetItemInfo> list) {
        // Sends 0 when the item is currently reserved and 1 when it is not. It works on the list
        // passed in, which may differ from liveInfos.
        getPresenter().reserve(list.get(position).isReserve() ? 0 : 1, list.get(position).getId(), new BridgeCallBack() {
            @Override
            public void success(Object data) {
                // On success the flag is flipped and the count moves by one in the same direction.
                // For example, unreserved with 5 becomes reserved with 6.
                list.get(position).setReserve(!list.get(position).isReserve());

                if (list.get(position).isReserve()) {
                    list.get(position).setReserveNumbers(list.get(position).getReserveNumbers() + 1);
                } else {
                    list.get(position).setReserveNumbers(list.get(position).getReserveNumbers() - 1);
                }
                // The updated item is posted on the main thread under "event_live_data" /
                // "key_live_data_update" for other subscribers to pick up.
                EventPool.getDefault().push(new Message().setWhat("event_live_data").setTag("key_live_data_update").setObj(list.get(position)).setMainThread(true));
                adpter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToastL(errDes);
            }
        });

    }

    @Override
    public void onDestroy() {
        // Takes the share presenter out of the shared cache and unregisters the adapter before the
        // presenter is unbound and the base class tears down.
        LiveDataCacheHelper.getInstance().remove(livePresenter);
        adpter.unRegister();
        livePresenter.unbindView();
        super.onDestroy();
    }
}
