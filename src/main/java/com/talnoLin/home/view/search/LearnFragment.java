/*
 * Lists the search results for the "ACADEMIC_SEMINAR" category of the current keyword in a
 * pull-to-refresh list that loads further pages as it scrolls. Pulling to refresh asks the
 * presenter for the first page, sending 2 while a keyword is new and 0 after that. Loading more
 * sends the sort value of the last item. One callback serves both kinds of request: while the
 * swipe view is refreshing it replaces the shared list and updates the empty view, and otherwise
 * it appends. The keyword is set from outside through setKeyWord before the first refresh runs,
 * and each tap opens either a seminar or a column.
 */
package com.talnoLin.home.view.search;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.home.adapter.search.LearnAdapter;
import com.talnoLin.home.databinding.FragmentLearnBinding;
import com.talnoLin.home.presenter.SearchPresenter;
import com.talnoLin.lib_corn.entity.home.SearchResultBean;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.BasePersenterFragment;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;

import java.util.ArrayList;
import java.util.List;

public class LearnFragment extends BasePersenterFragment<SearchPresenter> {
    private FragmentLearnBinding viewBind;
    private LearnAdapter adapter;
    /**
     * The same list object is given to the adapter in initView, and it is only cleared and
     * appended to, never reassigned.
     */
    private List<SearchResultBean> list = new ArrayList<>();
    private String keyWord;
    /**
     * Stays true from setKeyWord until a refresh succeeds, and picks the flag sent on the next
     * refresh.
     */
    private boolean isFirstSearch = true;

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBind = FragmentLearnBinding.inflate(inflater, container, false);
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        adapter = new LearnAdapter(list, getActivity());
        viewBind.lv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setLoadRuning(true);
        adapter.setHasStableIds(true);
        viewBind.lv.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBind.lv.setAdapter(adapter);
        viewBind.lv.setLoadType(LoadType.PRELOAD);
        viewBind.lv.setAdapter(adapter);
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View swipeRefreshLayout) {
                // For example, after setKeyWord("a") the first pull sends 2; once it succeeds the
                // field is false and later pulls send 0.
                if (isFirstSearch) {
                    getFullTextContent(2, null);
                } else {
                    getFullTextContent(0, null);
                }
            }
        });
        adapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isReload) {
                // Only a fresh load-more advances the adapter's paging state; when isReload is
                // true the state stays as it was and the request is sent again.
                if (!isReload) {
                    adapter.updateLoadParamet();
                }
                // Uses the last loaded item's sort value as the paging cursor, so it needs the
                // list to hold at least one item.
                getFullTextContent(0, list.get(list.size() - 1).getSort());
            }
        });

        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int pos) {
                // Any type other than "academic_seminar" is handled as a column, and the column's
                // id is used.
                if (StringUtils.equals(list.get(pos).getType(), "academic_seminar")) {
                    JumpLiveHelper.getInstance().goMeetActivity((AppCompatActivity) getActivity(), list.get(pos).getAcademic_seminar().getId());
                } else {
                    ActivityJumpHelper.getInstance().jumpColumnInfo(list.get(pos).getAcademic_seminar_column().getId());
                }
            }
        });

    }

    @Override
    public void initData() {
        // The first page is requested by starting a refresh on the swipe view, so its response
        // goes through the refresh branch of the callback.
        viewBind.swipe.refresh();
    }


    public void getFullTextContent(int isFirstSearch, List<String> sort) {
        getPresenter().getFullTextContent(keyWord, "ACADEMIC_SEMINAR", isFirstSearch, sort, new BridgeCallBack<List<SearchResultBean>>() {
            @Override
            public void success(List<SearchResultBean> searchResultBeans) {
                if (viewBind.swipe.isRefresh()) {
                    // Qualified with LearnFragment.this because the int parameter has the same
                    // name as the field.
                    LearnFragment.this.isFirstSearch = false;
                    // The empty view is updated only on refresh; a load-more page with no items
                    // leaves it as it is.
                    if (searchResultBeans == null || searchResultBeans.size() == 0) {
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.dataNull.setVisibility(View.GONE);
                    }
                    viewBind.swipe.restore();
                    adapter.resetLoadParamet();
                    list.clear();
                }

                // A null result appends nothing, but notifyData still runs so the adapter's
                // loading state is updated.
                if (searchResultBeans != null) {
                    list.addAll(searchResultBeans);
                }
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String err) {
                Logger.e(errCode, err);
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }

                // Refresh and load-more state are checked separately, so a failure ends whichever
                // one is in progress.
                if (adapter.isLoading()) {
                    adapter.loadFail();
                }
            }
        });
    }

    public void setKeyWord(String keyWord) {
        isFirstSearch = true;
        // With no keyword held yet (null or empty), the keyword is only stored and waits for
        // initData's refresh; otherwise the list refreshes at once with the new keyword and flag
        // 2, as after setCleanKeyWord.
        if (TextUtils.isEmpty(this.keyWord)) {
            this.keyWord = keyWord;
        } else {
            this.keyWord = keyWord;
            viewBind.swipe.refresh();
        }
    }

    public void setCleanKeyWord() {
        this.keyWord = null;
    }



    @Override
    public void onDestroy() {
        adapter.unRegister();
        super.onDestroy();
    }
}
