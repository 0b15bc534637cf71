/*
 * Shows a paged list of assistance notices fetched through the presenter under the "drfkAssistant"
 * type, and a pull-to-refresh is the only way to request data. Each refresh advances a local page
 * counter and appends the returned records to the list the adapter displays, so the list grows
 * page by page rather than being replaced. Closing the screen posts an unread-switch event.
 */
package com.talnoLin.chat.view.notice;

import android.view.View;

import com.example.chat.R;
import com.example.chat.databinding.ActivityHelperBinding;
import com.talnoLin.chat.adapter.HelperAdapter;
import com.talnoLin.chat.persenter.NoticePersenter;
import com.talnoLin.lib_corn.entity.chat.NoticeMegBean;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class HelperActivity extends BasePersenterAppCompatActivity<NoticePersenter> implements View.OnClickListener {
    private ActivityHelperBinding viewBind;
    private List<NoticeMegBean.RecordsDTO> lists = new ArrayList<>();
    private HelperAdapter adapter;
    /**
     * Last page requested. It is reset to 0 in initView, so the first refresh asks for page 1.
     */
    private int page;
    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityHelperBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        page = 0;
        adapter = new HelperAdapter(lists,this);
        viewBind.lv.setLayoutManager(new LinearLayoutManager(this));
        viewBind.lv.setAdapter(adapter);
        // 滑动预加载模式
        viewBind.lv.setLoadType(LoadType.PRELOAD);

        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View swipeRefreshLayout) {
                // The counter is pre-incremented before the request; getInfo's callbacks roll it
                // back when nothing is added.
                getInfo(++page);
            }
        });

        viewBind.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
      if(v==viewBind.back){
          finish();
      }
    }

    @Override
    public void initData() {
        viewBind.swipe.refresh();
    }


    /**
     * 获取互助消息
     */
    public void getInfo(int current) {
        getPresenter().getInfo("drfkAssistant",current, new BridgeCallBack<NoticeMegBean>() {
            @Override
            public void success(NoticeMegBean data) {

                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.restore();
                    adapter.resetLoadParamet();
                }
                // Null data, null records and an empty page all count as no new data. The counter
                // steps back so the next pull asks for the same page again: an empty page 3 leaves
                // page at 2. The empty view appears only when the first page comes back empty.
                if(data==null|| data.getRecords()==null||data.getRecords().size()==0){
                    if (page==1)viewBind.dataNull.setVisibility(View.VISIBLE);

                    page--;
                }else {
                    viewBind.dataNull.setVisibility(View.GONE);
                    // Records are appended and never cleared, so earlier pages stay on screen.
                    lists.addAll(data.getRecords());
                    adapter.notifyData();
                }

            }

            @Override
            public void failed(String errCode, String errDes) {
                // Roll back the pre-incremented page so the next pull retries the page that
                // failed.
                page--;
                viewBind.swipe.fail();
            }
        });


    }
    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every close posts the unread-switch event with main-thread delivery, whether or not any
        // page loaded.
        EventPool.getDefault().push(new Message().setWhat("event_unread_swith").setMainThread(true));
    }
}
