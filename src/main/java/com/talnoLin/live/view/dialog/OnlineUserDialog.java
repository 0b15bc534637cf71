/*
 * Shows the live room's online-user list in a dialog, backed by the online list held in the
 * presenter's LiveBody. The constructor subscribes to LiveBody link-info changes so the list
 * refreshes while the dialog is visible. onCreate builds the adapter over that same list and
 * routes follow and unfollow clicks to the presenter by row position. notifyData is the single
 * refresh path: it is called on start and on change events, and it switches between the list and
 * the empty view.
 */
package com.talnoLin.live.view.dialog;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.R;
import com.talnoLin.live.base.LiveBody;
import com.talnoLin.live.databinding.LrDialogOnlineUserBinding;
import com.talnoLin.live.logic.listener.LiveLinkInfoChangeListener;
import com.talnoLin.live.presenter.BaseLivePresenterImpl;
import com.talnoLin.live.view.adapter.OnlineUserAdapter;

/**
 * 聊天室在线人员列表
 */
public class OnlineUserDialog extends BaseDialog<LrDialogOnlineUserBinding> {

    /**
     * Null when the no-argument constructor is used, so only instances built with a presenter can
     * create and drive the list.
     */
    private BaseLivePresenterImpl presenter;
    private OnlineUserAdapter adapter;
    private LiveBody liveBody;

    public OnlineUserDialog(BaseLivePresenterImpl presenter) {
        this.presenter = presenter;
        liveBody = presenter.getLiveBody();
        // Only onPageDataNotifyData acts; the guard skips refreshes while hidden and before
        // onCreate has built the adapter.
        presenter.getLiveBody().addLiveLinkInfoChangeListener(new LiveLinkInfoChangeListener() {
            @Override
            public void OnApplyNumberChange(int number) {

            }

            @Override
            public void onPageDataNotifyData() {
                if (isShowing() && adapter != null) {
                    notifyData();
                }
            }
        });
        // Default entry animation; show() replaces it according to the current screen orientation.
        setAnimation(R.style.anim_down_to_up);
    }

    public OnlineUserDialog(){}

    @Override
    public LrDialogOnlineUserBinding getViewBinding(LayoutInflater inflater) {
        return LrDialogOnlineUserBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        // The adapter and both click handlers read the same LiveBody online list, so an adapter
        // position indexes straight into it.
        adapter = new OnlineUserAdapter(presenter.getLiveBody().getOnLineList(), liveBody);
        // Stable ids let RecyclerView match rows across the full refreshes done by notifyData.
        adapter.setHasStableIds(true);
        viewBinding.close1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setLoadRuning(true);
        viewBinding.recyclerview.setAdapter(adapter);
        adapter.setFollowClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // The position is resolved against the live list at click time, so the id is
                // whoever is at that row now.
                presenter.follow(presenter.getLiveBody().getOnLineList().get(position).getId());
            }
        });
        adapter.setUnFollowClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                presenter.cancalFollow(presenter.getLiveBody().getOnLineList().get(position).getId());
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Refreshes on every start so changes made while hidden are shown.
        notifyData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter.unRegister();
    }

    @Override
    public void show(FragmentActivity activity) {
        Configuration mConfiguration = activity.getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        // Landscape uses the right-to-left style and any other orientation uses down-to-up; it is
        // set before super.show runs.
        if (ori == mConfiguration.ORIENTATION_LANDSCAPE) {
            setAnimation(R.style.anim_right_to_left);
        } else {
            setAnimation(R.style.anim_down_to_up);
        }
        super.show(activity);
    }

    public void notifyData() {
        // Either part can still be null when a change event or an outside caller arrives before
        // the view exists.
        if (viewBinding == null || adapter == null) {
            return;
        }
        adapter.notifyData();

        // Example: an empty data list hides the RecyclerView and shows llytNull; one or more items
        // does the reverse.
        if (adapter.getData().size() > 0) {
            viewBinding.recyclerview.setVisibility(View.VISIBLE);
            viewBinding.llytNull.setVisibility(View.GONE);
        } else {
            viewBinding.recyclerview.setVisibility(View.GONE);
            viewBinding.llytNull.setVisibility(View.VISIBLE);
        }
    }
}
