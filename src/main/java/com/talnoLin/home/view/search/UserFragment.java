/*
 * Lists users matching the search keyword under a swipe-to-refresh view with paged loading, and
 * lets the user open a profile or follow and unfollow a user. Every load goes through
 * getFullTextContent with the fixed category "RECOMMENDED_FRIENDS". A refresh replaces the list,
 * and a load-more appends to it, using the last item's sort value as its cursor. The hosting
 * screen drives the fragment through setKeyWord and setCleanKeyWord, and isFirstSearch changes
 * which flag the next refresh sends.
 */
package com.talnoLin.home.view.search;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.home.adapter.search.UserAdapter;
import com.talnoLin.home.databinding.FragmentUserListBinding;
import com.talnoLin.home.presenter.SearchPresenter;
import com.talnoLin.lib_corn.entity.home.SearchResultBean;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.BasePersenterFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户
 */

public class UserFragment extends BasePersenterFragment<SearchPresenter> {

    private FragmentUserListBinding viewBind;
    private String keyWord;
    private UserAdapter adapter;
    private List<SearchResultBean> list = new ArrayList<>();
    /**
     * True until the first successful load or the first setKeyWord call.
     */
    private boolean isFirstSearch = true;

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBind = FragmentUserListBinding.inflate(inflater, container, false);
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        adapter = new UserAdapter(list, getActivity());
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);
        viewBind.lv.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBind.lv.setLoadType(LoadType.PRELOAD);
        viewBind.lv.setAdapter(adapter);
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View view) {
                // Sends 3 while isFirstSearch holds and 0 afterwards; only refreshes pass a null
                // cursor.
                if (isFirstSearch) {
                    getFullTextContent(3, null);
                } else {
                    getFullTextContent(0, null);
                }
            }
        });
        adapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isRetry) {
                // A retry keeps the current load parameters and repeats the request. The cursor is
                // the last loaded item's sort value, so at least one item must already be loaded.
                if (!isRetry) {
                    adapter.updateLoadParamet();
                }
                getFullTextContent(0, list.get(list.size() - 1).getSort());
            }
        });


        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // isDoctor 0 opens a staff page and 1 opens a doctor page; any other value does
                // nothing.
                switch (list.get(position).getRecommended_friends().getIsDoctor()) {
                    case 0:
                        ActivityJumpHelper.getInstance().jumpStaffPage(list.get(position).getRecommended_friends().getId());
                        break;
                    case 1:
                        ActivityJumpHelper.getInstance().jumpDoctorPage(list.get(position).getRecommended_friends().getId());
                        break;
                    default:
                        break;
                }
            }
        });


        adapter.setAttentionClick(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // Follow and unfollow each send a one-element id list for the tapped row.
                String id = list.get(position).getRecommended_friends().getId();
                List<String> userIds = new ArrayList<>();
                userIds.add(id);
                follow(userIds, position);
            }
        });

        adapter.setCancelClick(new OnClickListener() {
            @Override
            public void onClick(int position) {

                String id = list.get(position).getRecommended_friends().getId();
                List<String> userIds = new ArrayList<>();
                userIds.add(id);
                cancalFollow(userIds, position);
            }
        });


    }

    @Override
    public void initData() {
        // Starting a refresh here fires onRefresh, which makes the first load.
        viewBind.swipe.refresh();
    }

    public void getFullTextContent(int isFirstSearch, List<?> lastSorts) {
        getPresenter().getFullTextContent(keyWord, "RECOMMENDED_FRIENDS", isFirstSearch, lastSorts, new BridgeCallBack<List<SearchResultBean>>() {
            @Override
            public void success(List<SearchResultBean> data) {

                // A reply counts as a refresh while the swipe view is refreshing. In that case the
                // list is cleared, the empty view follows the reply and the load parameters reset.
                // Otherwise the data is appended to the existing rows. A null reply adds nothing.
                if (viewBind.swipe.isRefresh()) {
                    UserFragment.this.isFirstSearch = false;
                    list.clear();

                    if (data == null || data.size() == 0) {
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.dataNull.setVisibility(View.GONE);
                    }

                    viewBind.swipe.restore();
                    adapter.resetLoadParamet();
                }
                if (data != null) {
                    list.addAll(data);
                }
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                Logger.e(errCode, errDes);
                // The failure is reported to whichever of refresh or load-more is in progress.
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }

                if (adapter.isLoading()) {
                    adapter.loadFail();
                }
            }
        });
    }

    public void setCleanKeyWord() {
        this.keyWord = null;
    }

    public void setKeyWord(String keyWord) {
        // Any call clears isFirstSearch. With no previous keyword (null or empty), the word is
        // only stored. Otherwise it is stored and a refresh reloads the list, which needs the view
        // to exist.
        isFirstSearch = false;
        if (TextUtils.isEmpty(this.keyWord)) {
            this.keyWord = keyWord;
        } else {
            this.keyWord = keyWord;
            viewBind.swipe.refresh();
        }
    }

    private void follow(List<String> ids, int position) {
        getPresenter().follow(ids, new BridgeCallBack<Boolean>() {
            @Override
            public void success(Boolean data) {
                // On success only the local row's follow flag is set and the list redrawn; a
                // failure leaves the row unchanged.
                list.get(position).getRecommended_friends().setIsFollower(1);
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {

            }
        });
    }

    private void cancalFollow(List<String> ids, int position) {
        getPresenter().cancalFollow(ids, new BridgeCallBack<Boolean>() {
            @Override
            public void success(Boolean data) {
                // Mirrors follow: the local flag is cleared only after the request succeeds.
                list.get(position).getRecommended_friends().setIsFollower(0);
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {

            }
        });
    }
}
