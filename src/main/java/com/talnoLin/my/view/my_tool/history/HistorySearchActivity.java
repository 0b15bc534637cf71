/*
 * Searches the user's browse history of either live reports or meetings and shows the matches in
 * one pull-to-refresh list. The intent extra "type" picks the mode once, and the same mode later
 * decides which adapter is built, which request a refresh sends and which adapter is unregistered
 * on destroy. Pressing Enter in the search box stores the text and starts a refresh, which asks
 * the presenter for page 1 filtered by that text. Results are written into liveInfos and booleans,
 * the lists the adapter shares, and the adapter is then told to redraw.
 */
package com.talnoLin.my.view.my_tool.history;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.talnoLin.lib_corn.entity.HistoryBean;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.AppCompatActivity;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.lib_corn.view.jump.JumpLiveHelper;
import com.talnoLin.my.R;
import com.talnoLin.my.adapter.HistoryLiveAdapter;
import com.talnoLin.my.adapter.HistoryMeetAdapter;
import com.talnoLin.my.databinding.ActivitySearchResultsBinding;
import com.talnoLin.my.presenter.LivePresenter;

import java.util.ArrayList;
import java.util.List;

public class HistorySearchActivity extends BasePersenterAppCompatActivity<LivePresenter> implements View.OnClickListener{

    /**
     * Created in bindLayoutView; the listeners and callbacks below reach every view through it, so
     * it must exist before initView runs.
     */
    private ActivitySearchResultsBinding viewBind;
    private String userId;
    // 搜索内容
    private String search = "";

    // 列表数据
    private List<HistoryBean> liveInfos = new ArrayList<>();

    // 适配器
    private HistoryLiveAdapter liveAdapter;
    /**
     * Only the adapter matching type is built and the other stays null, so each use of an adapter
     * sits behind the same type switch.
     */
    private HistoryMeetAdapter meetAdapter;

    /**
     * Holds one false per history item and stays the same length as liveInfos: both lists are
     * cleared together on a refresh, and each appended item adds one false.
     */
    private List<Boolean> booleans = new ArrayList<>();

    // 搜索类型 0直播  1会议

    private int type;

    @Override
    public View bindLayoutView() {
        // 第一个参数：当前界面的Activity，第二个参数：自定义的状态栏的显示方式，第三个参数：状态栏的背景色
        StatusBarUtils.setFlags(getActivity(), 8192, this.getResources().getColor(R.color.white));
        viewBind = ActivitySearchResultsBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Defaults to 0, so an intent without the extra opens in live mode; any value other than 0
        // or 1 builds no adapter.
        type=getIntent().getIntExtra("type",0);
        switch (type){
            case 0:
                initLive();
                break;
            case 1:
                initMeet();
                break;
        }

        // 设置触发刷新
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View swipeRefreshLayout) {
                // Every refresh asks for page 1 with the text last stored in search; nothing on
                // this screen requests a later page.
                switch (type){
                    case 0:
                        liveHistory(search,1);
                        break;
                    case 1:
                        meetHistory(search,1);
                        break;
                }

            }
        });

        // 添加监听（搜索框监听）
        viewBind.editSearchKey.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only ACTION_DOWN of Enter is handled, so one key press triggers one search and
                // the matching ACTION_UP is ignored.
                if (KeyEvent.KEYCODE_ENTER == keyCode && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    // 隐藏输入法
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // getCurrentFocus() supplies the window token, so this relies on some view
                    // holding focus when Enter arrives.
                    inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                    // 赋值搜索内容给中间值
                    search = viewBind.editSearchKey.getText().toString();
                    // 触发刷新
                    viewBind.swipe.refresh();
                }
                // Returning false leaves the key event unconsumed, so the text field still gets
                // its own Enter handling.
                return false;
            }
        });

        // 设置点击事件
        viewBind.btnClean.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Tapping btnClean ends the activity; the search text is left as it is.
        if (view==viewBind.btnClean) {
            finish();
        }
    }


    @Override
    protected boolean isMustLogin() {
        return false;
    }

    public void initLive(){
        // The adapter is given the same liveInfos and booleans lists, so the callbacks change its
        // rows by editing those lists and then calling notifyData.
        liveAdapter = new HistoryLiveAdapter(liveInfos, 1,booleans,this);
        viewBind.lv.setLayoutManager(new com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager(this));
        viewBind.lv.setAdapter(liveAdapter);
        liveAdapter.setJumpClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                // The position indexes liveInfos directly, which works because the adapter draws
                // its rows from that same list.
                JumpLiveHelper.getInstance().goLiveActivity((AppCompatActivity) getActivity() , liveInfos.get(position).getContentId());
            }
        });
    }

    public void initMeet(){
        meetAdapter = new HistoryMeetAdapter(liveInfos, 1,booleans,this);
        viewBind.lv.setLayoutManager(new com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager(this));
        viewBind.lv.setAdapter(meetAdapter);
        meetAdapter.setJumpClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
                JumpLiveHelper.getInstance().goMeetActivity((AppCompatActivity) getActivity() , liveInfos.get(position).getContentId());
            }
        });
    }

    /**
     * 获取直播列表
     */
    private void liveHistory(String reportTitle, int current){
        // Requests page current of "LIVE_REPORT" history filtered by reportTitle.
        getPresenter().browseHistory("LIVE_REPORT",reportTitle, current, new BridgeCallBack<List<HistoryBean>>() {
            @Override
            public void success(List<HistoryBean> data) {
                // Only a result that arrives while pull-to-refresh is active replaces the list: it
                // toggles the empty view, ends the spinner and clears both lists. For example, a
                // refresh returning 3 items leaves liveInfos with 3 entries and booleans with
                // three false values, while a null or empty result shows dataNull and leaves both
                // lists empty.
                if (viewBind.swipe.isRefresh()) {
                    if (data==null||data.size()==0) {
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.dataNull.setVisibility(View.GONE);
                    }
                    viewBind.swipe.restore();
                    liveInfos.clear();
                    booleans.clear();
                }

                if (data!=null&&data.size()!=0) {
                    liveInfos.addAll(data);
                    for (int i = 0; i < data.size(); i++) {
                        booleans.add(false);
                    }
                }
                liveAdapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                // A failure only ends the refresh spinner; the current rows and the empty view
                // stay as they were.
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }
            }
        });
    }

    /**
     * 获取会议列表
     */
    private void meetHistory(String reportTitle, int current){
        // Same handling as liveHistory, but with the "ACADEMIC_SEMINAR" kind and the meeting
        // adapter.
        getPresenter().browseHistory("ACADEMIC_SEMINAR",reportTitle, current, new BridgeCallBack<List<HistoryBean>>() {
            @Override
            public void success(List<HistoryBean> data) {
                if (viewBind.swipe.isRefresh()) {
                    if (data==null||data.size()==0) {
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.dataNull.setVisibility(View.GONE);
                    }
                    viewBind.swipe.restore();
                    liveInfos.clear();
                    booleans.clear();
                }

                if (data!=null&&data.size()!=0) {
                    liveInfos.addAll(data);
                    for (int i = 0; i < data.size(); i++) {
                        booleans.add(false);
                    }
                }
                meetAdapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.fail();
                }
            }
        });
    }






    @Override
    protected void onDestroy() {
        // Unregisters only the adapter that initView built for this type.
        switch (type){
            case 0:
                liveAdapter.unRegister();
                break;
            case 1:
                meetAdapter.unRegister();
                break;
        }

        super.onDestroy();
    }

}
