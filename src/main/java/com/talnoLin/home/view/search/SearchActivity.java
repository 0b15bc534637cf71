/*
 * Runs a search screen with three panels shown one at a time: history with hot terms, a suggestion
 * list, and a tabbed result view. The text watcher on the search box keeps keyWord in step with
 * the typed text and picks the panel. Empty text shows history and hot terms. Other text shows
 * suggestions and requests them from the presenter. Picking a history entry, a suggestion or a hot
 * term, or pressing search, calls showContent, which pushes keyWord into all three result
 * fragments. canShowRelation records whether results came from a typed search, and onBackPressed
 * uses it to decide where back leads.
 */
package com.talnoLin.home.view.search;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.talnoLin.home.R;
import com.talnoLin.home.adapter.HomeSearchHistoryAdapter;
import com.talnoLin.home.adapter.HomeSearchRelationAdapter;
import com.talnoLin.home.contract.SearchContract;
import com.talnoLin.home.databinding.ActivityHomeSearchBinding;
import com.talnoLin.home.presenter.SearchPresenter;
import com.talnoLin.lib_corn.adapter.TabFragmentPagerAdapter;
import com.talnoLin.lib_corn.entity.DBSearch;
import com.talnoLin.lib_corn.entity.home.FullTextBean;
import com.talnoLin.lib_corn.entity.home.HotTopnBean;
import com.talnoLin.lib_corn.entity.home.SearchHistoryBean;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.FlowLayout;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.libs.view.listener.OnViewItemClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.SoftKeyboardUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页面
 */

public class SearchActivity extends BasePersenterAppCompatActivity<SearchPresenter> implements SearchContract.View, View.OnClickListener {

    private ActivityHomeSearchBinding viewBinding;
    private HomeSearchHistoryAdapter historyAdapter;
    private HomeSearchRelationAdapter relationAdapter;
    /**
     * Tab titles by index: entry i titles the i-th fragment added to fragmentList (live, learn,
     * user).
     */
    public String[] tabs = {"现场直播", "学术会议", "用户"};
    private LiveFragment liveFragment;
    private LearnFragment learnFragment;
    private UserFragment userFragment;
    private TabFragmentPagerAdapter tabAdapter;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Set true only by a keyboard search. History picks reset it. Suggestion and hot-term picks
     * leave it as it was.
     */
    private boolean canShowRelation = false;
    /**
     * Rows the history adapter shows: either the first five entries or all of them.
     */
    private List<SearchHistoryBean> searchHistorys = new ArrayList<>();
    /**
     * Full history copy, filled only when more than five entries exist; the expand and collapse
     * button reads from it.
     */
    private List<SearchHistoryBean> searchAllHistorys = new ArrayList<>();
    private List<FullTextBean> searchRelation = new ArrayList<>();
    /**
     * Updated on every text change and on hot-term taps; search() and getFullTextByKeyword read
     * it.
     */
    private String keyWord = "";

    private List<HotTopnBean> hots = new ArrayList<>();
    private List<String> hotsText = new ArrayList<>();

    @Override
    public View bindLayoutView() {
        viewBinding = ActivityHomeSearchBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    public void initView() {

        //修改状态栏字体颜色
        StatusBarUtils.setFlags(getActivity(), 8192, getResources().getColor(R.color.background_color));

        historyAdapter = new HomeSearchHistoryAdapter(searchHistorys);
        historyAdapter.setPresenter(getPresenter());
        viewBinding.historylist.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.historylist.setAdapter(historyAdapter);
        viewBinding.historylist.setLoadType(LoadType.PRELOAD);


        relationAdapter = new HomeSearchRelationAdapter(searchRelation, this);
        viewBinding.relationlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.relationlist.setAdapter(relationAdapter);
        viewBinding.relationlist.setLoadType(LoadType.PRELOAD);

        liveFragment = new LiveFragment();
        learnFragment = new LearnFragment();
        userFragment = new UserFragment();
        fragmentList.add(liveFragment);
        fragmentList.add(learnFragment);
        fragmentList.add(userFragment);
        tabAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewBinding.viewpager.setAdapter(tabAdapter);
        viewBinding.viewpager.setBanSlide(true);
        // With three pages, a limit of 3 keeps every page's fragment from being destroyed as tabs
        // change.
        viewBinding.viewpager.setOffscreenPageLimit(3);
        viewBinding.tablayout.setupWithViewPager(viewBinding.viewpager, false);
        // Tabs created by setupWithViewPager are removed and re-added from tabs, so the titles
        // come from this array rather than from the pager adapter.
        viewBinding.tablayout.removeAllTabs();
        viewBinding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (int i = 0; i < tabs.length; i++) {
            viewBinding.tablayout.addTab(viewBinding.tablayout.newTab().setText(tabs[i]));
        }
        viewBinding.btnMore.setOnClickListener(this);

        viewBinding.btnDelte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PublicHintDialog dialog = new PublicHintDialog(PublicHintDialog.STYLE_1);
                dialog.setDescribeText("确认删除搜索历史？");
                dialog.show(SearchActivity.this);
                dialog.setCallBack(new PublicHintDialog.OnPublicHintDialogCallBack() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onAgree() {
                        // The history panel is hidden as soon as the clear request is sent,
                        // whatever its result, and the local history lists are not emptied here.
                        clearSearchHistory();
                        viewBinding.historyly.setVisibility(View.GONE);
                    }
                });
            }
        });


    }

    @Override
    public void onClick(View view) {

        if (view == viewBinding.btnMore) {

            // Toggles by the button's current label. Collapse reads entries 0 to 4. This holds
            // because getSearchHistory shows the button only when more than five entries exist.
            // For example, with 8 entries, expand shows 8 and collapse shows 5.
            searchHistorys.clear();
            if (StringUtils.equals(viewBinding.btnMore.getText().toString(), "展开全部搜索记录")) {
                viewBinding.btnMore.setText("收起全部搜索记录");
                searchHistorys.addAll(searchAllHistorys);
                historyAdapter.notifyData();
            } else {
                viewBinding.btnMore.setText("展开全部搜索记录");
                searchHistorys.add(searchAllHistorys.get(0));
                searchHistorys.add(searchAllHistorys.get(1));
                searchHistorys.add(searchAllHistorys.get(2));
                searchHistorys.add(searchAllHistorys.get(3));
                searchHistorys.add(searchAllHistorys.get(4));
                historyAdapter.notifyData();
            }

        }


    }

    @Override
    public void initData() {

        // History loads alongside the hot terms, and each request fills its own panel when it
        // returns.
        getSearchHistory();

        getPresenter().getSreech(new BridgeCallBack<List<HotTopnBean>>() {
            @Override
            public void success(List<HotTopnBean> data) {

                hots.clear();
                // Hot terms are copied into plain strings because the flow layout in hot() is fed
                // String items; hot() then rebuilds it.
                hotsText.clear();
                hots.addAll(data);
                for (int i = 0; i < hots.size(); i++) {
                    hotsText.add(hots.get(i).getHotSearchName());
                }
                hot();
            }

            @Override
            public void failed(String errCode, String errDes) {

            }
        });

    }

    @Override
    public void initListener() {

        historyAdapter.setOnViewItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object holder, int position) {
                canShowRelation = false;
                viewBinding.editSearchKey.setEnabled(false);
                // setText fires afterTextChanged, which updates keyWord and switches to
                // suggestions. showContent runs afterwards, so the results panel wins and search()
                // sees the new keyword.
                viewBinding.editSearchKey.setText(searchHistorys.get(position).getKeyword());
                viewBinding.editSearchKey.setEnabled(true);
                showContent();

            }
        });

        relationAdapter.setOnViewItemClickListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object holder, int position) {
                viewBinding.editSearchKey.setEnabled(false);
                // As with history picks, setText updates keyWord through the watcher before
                // showContent runs; canShowRelation keeps its previous value.
                viewBinding.editSearchKey.setText(searchRelation.get(position).getKeywords());
                viewBinding.editSearchKey.setEnabled(true);
                showContent();
            }
        });

        viewBinding.btnClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the keyword held by each result fragment before leaving the screen.
                clean();
                finish();
            }
        });


        viewBinding.editSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Handles both the IME search action and a hardware Enter key; keyEvent is null
                // when the action comes from the IME rather than a key.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // Enter's key-up comes only after its key-down was consumed here: it is
                    // consumed too, without a second search.
                    if (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        return true;
                    }

                    // Empty text only shows a hint and returns false, leaving the event
                    // unconsumed.
                    if (EmptyUtils.isEmpty(viewBinding.editSearchKey.getText().toString())) {
                        ToastUtils.showToast("请输入搜索内容");
                        return false;
                    } else {
                        // Marks a typed search, so back from results returns to the suggestion
                        // list.
                        canShowRelation = true;
                        showContent();
                        SoftKeyboardUtils.hide(getActivity(), textView);
                        return true;
                    }
                }
                return false;
            }
        });

        viewBinding.editSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // keyWord follows every edit, including the setText calls made by the history,
                // suggestion and hot-term handlers.
                keyWord = s.toString();

                // An empty box returns to history and hot terms. Any other text shows suggestions
                // and requests fresh ones for the current keyWord.
                if (EmptyUtils.isEmpty(s)) {
                    showHistoryAndHot();
                } else {
                    showRelation();
                    getFullTextByKeyword();
                }

            }
        });
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void showHistory(List<DBSearch> list) {
    }

    @Override
    public void showLenovoHistory(List<DBSearch> list) {
    }

    @Override
    public void onBackPressed() {
        // Back steps through the panels. From suggestions it closes the screen. From results it
        // goes to suggestions after a typed search, and otherwise clears the box and shows
        // history. From history it uses the default behaviour.
        if (viewBinding.relationlist.getVisibility() == View.VISIBLE) {
            finish();
        } else if (viewBinding.contently.getVisibility() == View.VISIBLE) {
            if (canShowRelation) {
                showRelation();
            } else {
                viewBinding.editSearchKey.setEnabled(false);
                // Clearing the text also fires the watcher, which calls showHistoryAndHot for the
                // empty text as well.
                viewBinding.editSearchKey.setText("");
                viewBinding.editSearchKey.setEnabled(true);
                showHistoryAndHot();
            }

        } else {
            super.onBackPressed();
        }

    }

    /**
     * Shows only the suggestion list and sets the status bar and search bar back to the screen's
     * background colour.
     */
    private void showRelation() {
        StatusBarUtils.setFlags(getActivity(), 8192, getResources().getColor(R.color.background_color));
        viewBinding.search.setBackgroundColor(0);
        viewBinding.contently.setVisibility(View.GONE);
        viewBinding.relationlist.setVisibility(View.VISIBLE);
        viewBinding.historyly.setVisibility(View.GONE);
        viewBinding.hotly.setVisibility(View.GONE);
    }

    /**
     * Pushes the current keyWord into the fragments first, then shows the tabbed results with a
     * white status bar and search bar.
     */
    private void showContent() {
        search();
        StatusBarUtils.setFlags(getActivity(), 8192, getResources().getColor(R.color.white));
        viewBinding.search.setBackgroundColor(Color.WHITE);
        viewBinding.contently.setVisibility(View.VISIBLE);
        viewBinding.relationlist.setVisibility(View.GONE);
        viewBinding.historyly.setVisibility(View.GONE);
        viewBinding.hotly.setVisibility(View.GONE);
    }

    /**
     * Visibility of the history section itself is left to getSearchHistory, which shows it only
     * when entries come back.
     */
    private void showHistoryAndHot() {
        StatusBarUtils.setFlags(getActivity(), 8192, getResources().getColor(R.color.background_color));
        viewBinding.search.setBackgroundColor(0);

        getSearchHistory();

        viewBinding.contently.setVisibility(View.GONE);
        viewBinding.relationlist.setVisibility(View.GONE);
        viewBinding.hotly.setVisibility(View.VISIBLE);
    }

    public void getFullTextByKeyword() {

        // The callback reads keyWord when the reply arrives, so the term handed to the adapter is
        // the box's text at that moment, not necessarily the one requested.
        getPresenter().getFullTextByKeyword(keyWord, new BridgeCallBack<List<FullTextBean>>() {
            @Override
            public void success(List<FullTextBean> data) {

                searchRelation.clear();
                searchRelation.addAll(data);

                relationAdapter.setSearchTerm(keyWord);

            }

            @Override
            public void failed(String errCode, String errDes) {
                Logger.e(errCode, errDes);
                ToastUtils.showToast(errDes);
            }
        });
    }

    /**
     * Each fragment decides for itself whether a new keyword triggers a reload; UserFragment
     * reloads only when it already held a keyword.
     */
    public void search() {
        liveFragment.setKeyWord(keyWord);
        learnFragment.setKeyWord(keyWord);
        userFragment.setKeyWord(keyWord);
    }

    /**
     * Nulls each fragment's keyword, so for UserFragment the next setKeyWord only stores the word.
     */
    public void clean() {
        liveFragment.setCleanKeyWord();
        learnFragment.setCleanKeyWord();
        userFragment.setCleanKeyWord();
    }

    public void hot() {
        // Each item view is cast to TextView, so the item layout's root must be one. A tap sets
        // keyWord and shows results, leaving canShowRelation unchanged.
        viewBinding.hotlist.setAlignByCenter(1);
        viewBinding.hotlist.setAdapter(hotsText, R.layout.item_home_search_hot, new FlowLayout.ItemView<String>() {
            @Override
            public void getCover(String item, FlowLayout.ViewHolder holder, View inflate, int position) {

                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewBinding.editSearchKey.setText(item);
                        keyWord = item;
                        showContent();

                    }
                });
                ((TextView) inflate).setText(item);
            }
        });
    }

    public void getSearchHistory() {
        getPresenter().getSearchHistory(new BridgeCallBack<List<SearchHistoryBean>>() {
            @Override
            public void success(List<SearchHistoryBean> data) {

                searchHistorys.clear();
                searchAllHistorys.clear();

                // With more than five entries, all of them are kept in searchAllHistorys and the
                // first five are shown with an expand button; for example, 7 entries show 5. Five
                // or fewer are shown in full, the button is hidden and searchAllHistorys stays
                // empty. The section hides when no entries remain.
                if (data.size() > 5) {
                    searchAllHistorys.addAll(data);

                    searchHistorys.add(data.get(0));
                    searchHistorys.add(data.get(1));
                    searchHistorys.add(data.get(2));
                    searchHistorys.add(data.get(3));
                    searchHistorys.add(data.get(4));
                    historyAdapter.notifyData();
                    viewBinding.btnMore.setText("展开全部搜索记录");
                    viewBinding.btnMore.setVisibility(View.VISIBLE);
                } else {
                    searchHistorys.addAll(data);
                    historyAdapter.notifyData();
                    viewBinding.btnMore.setVisibility(View.GONE);
                }

                if (searchHistorys.size() == 0) {
                    viewBinding.historyly.setVisibility(View.GONE);
                } else {
                    viewBinding.historyly.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failed(String errCode, String errDes) {
                Logger.e(errCode, errDes);
                ToastUtils.showToast(errDes);
            }
        });
    }

    public void clearSearchHistory() {
        // Only failures are reported; on success nothing changes locally.
        getPresenter().clearSearchHistory(new BridgeCallBack<String>() {
            @Override
            public void success(String data) {
            }

            @Override
            public void failed(String errCode, String errDes) {
                Logger.e(errCode, errDes);
                ToastUtils.showToast(errDes);
            }
        });
    }
}
