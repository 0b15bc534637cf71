/*
 * Shows one paged list of data-centre records for a date range, either live reports or academic
 * meetings, chosen by the "type" extra, and lets the user mail that data to their own address.
 * initView picks the adapter and wires the refresh and load-more listeners. Those listeners call
 * getLivePage or getMeetPage, whose callbacks write into one list shared by both adapters. On a
 * refresh the callbacks clear the list and reset paging before appending, so a refresh always
 * rebuilds the list from its first result. onDestroy unregisters both adapters.
 */
package com.talnoLin.my.view.function.data;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.lib_corn.entity.my.data.AnalysisMeetBean;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.tools.UnitConversionUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.adapter.data_centre.CentreLiveAdapter;
import com.talnoLin.my.adapter.data_centre.CentreMeetAdapter;
import com.talnoLin.my.databinding.ActivityDataCentreInfoBinding;
import com.talnoLin.my.presenter.DataCentrePresenter;

import java.util.ArrayList;
import java.util.List;

public class DataCentreInfoActivity extends BasePersenterAppCompatActivity<DataCentrePresenter> implements View.OnClickListener {
    private ActivityDataCentreInfoBinding viewBind;
    /* 1=现场报道 2=学术会议 */
    private int type;
    /**
     * Date bounds from the intent extras, passed unchanged to both page requests and both mail
     * requests; they are null when the extras are absent.
     */
    private String start, end;
    private CentreLiveAdapter liveAdapter;
    private CentreMeetAdapter meetAdapter;
    /**
     * Single backing list shared by both adapters; only the adapter chosen by type is attached and
     * filled, so the other adapter never displays it.
     */
    private List<AnalysisMeetBean.RecordsDTO> list = new ArrayList<>();

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityDataCentreInfoBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        // Defaults to 1 when the extra is missing; any value other than 1 or 2 attaches no adapter
        // and sets no title, and it also makes refresh and the mail button do nothing.
        type = getIntent().getIntExtra("type", 1);
        start = getIntent().getStringExtra("start");
        end = getIntent().getStringExtra("end");

        liveAdapter = new CentreLiveAdapter(list, this);
        meetAdapter = new CentreMeetAdapter(list, this);

        liveAdapter.setLoadRuning(true);
        liveAdapter.setHasStableIds(true);
        meetAdapter.setLoadRuning(true);
        meetAdapter.setHasStableIds(true);

        viewBind.lv.setLayoutManager(new LinearLayoutManager(this));
        viewBind.lv.setLoadType(LoadType.PRELOAD);
        // Adds a 10dp bottom gap under every item, converted to pixels for the current screen
        // density.
        viewBind.lv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = UnitConversionUtils.dip2px(DataCentreInfoActivity.this, 10.0F);
            }
        });

        switch (type) {
            case 1:
                viewBind.lv.setAdapter(liveAdapter);
                viewBind.title.setText("现场报道");
                break;
            case 2:
                viewBind.lv.setAdapter(meetAdapter);
                viewBind.title.setText("学术会议");
                break;
            default:
                break;
        }

        // Paging state is reset before the page number is read, so the request uses whatever page
        // number the reset leaves.
        viewBind.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View v) {
                switch (type) {
                    case 1:
                        liveAdapter.resetLoadParamet();
                        getLivePage(liveAdapter.getPageNumber());
                        break;
                    case 2:
                        meetAdapter.resetLoadParamet();
                        getMeetPage(meetAdapter.getPageNumber());
                        break;
                    default:
                        break;
                }
            }
        });

        // When loadRuning is false the paging state is updated before the page number is read;
        // when it is true the current page number is requested again unchanged.
        liveAdapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean loadRuning) {
                if (!loadRuning) {
                    liveAdapter.updateLoadParamet();
                }
                getLivePage( liveAdapter.getPageNumber());
            }
        });

        meetAdapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean loadRuning) {
                if (!loadRuning) {
                    meetAdapter.updateLoadParamet();
                }
                getMeetPage(meetAdapter.getPageNumber());
            }
        });
        viewBind.back.setOnClickListener(this);
        viewBind.toEmail.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v == viewBind.back) {
            finish();
        } else if (v == viewBind.toEmail) {
            switch (type) {
                case 1:
                    liveSendMail();
                    break;
                case 2:
                    meetSendMail();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void initData() {
        // Puts the swipe view into refresh state; the success callbacks check swipe.isRefresh() to
        // decide whether to clear the list before appending.
        viewBind.swipe.refresh();
    }


    /**
     * Requests one page of live-report records for the start/end range. In refresh state the empty
     * placeholder shows only if this page has no records, and paging is reset and the list
     * cleared. The records are then appended, so a load-more page lands after the existing rows.
     * Example: a refresh returning 0 records shows dataNull and leaves the list empty.
     */
    private void getLivePage(int page) {
        getPresenter().getLivePage(page, start, end, new BridgeCallBack<AnalysisMeetBean>() {
            @Override
            public void success(AnalysisMeetBean data) {
                if (viewBind.swipe.isRefresh()) {
                    if (data.getRecords() == null || data.getRecords().size() == 0) {
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.dataNull.setVisibility(View.GONE);
                    }
                    viewBind.swipe.restore();
                    liveAdapter.resetLoadParamet();
                    list.clear();
                }
                // A null records field is tolerated: the list is left as it is before notifying
                // the adapter.
                if (data.getRecords() != null) {
                    list.addAll(data.getRecords());
                }
                liveAdapter.notifyData();
            }

            // On failure only the refresh indicator is restored; the list and placeholder keep
            // their previous state.
            @Override
            public void failed(String errCode, String errDes) {
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.restore();
                }
                ToastUtils.showToast(errDes);
                Logger.e(errCode, errDes);
            }
        });
    }


    /**
     * Same flow as getLivePage, but for meeting records and meetAdapter; both flows write into the
     * shared list.
     */
    private void getMeetPage(int page) {
        getPresenter().getMeetPage(page, start, end, new BridgeCallBack<AnalysisMeetBean>() {
            @Override
            public void success(AnalysisMeetBean data) {

                if (viewBind.swipe.isRefresh()) {
                    if (data.getRecords() == null || data.getRecords().size() == 0) {
                        viewBind.dataNull.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.dataNull.setVisibility(View.GONE);
                    }
                    viewBind.swipe.restore();
                    meetAdapter.resetLoadParamet();
                    list.clear();
                }

                if (data.getRecords() != null) {
                    list.addAll(data.getRecords());
                }
                meetAdapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                if (viewBind.swipe.isRefresh()) {
                    viewBind.swipe.restore();
                }
                ToastUtils.showToast(errDes);
                Logger.e(errCode, errDes);
            }
        });
    }


    /**
     * Mails the live-report data for the same start/end range to the email stored for the current
     * user; the outcome is reported only by a toast and a log entry.
     */
    private void liveSendMail() {
        getPresenter().liveSendMail(UserInfoHelper.getInstance().getEmail(),start,end, new BridgeCallBack<Object>() {
            @Override
            public void success(Object data) {
                ToastUtils.showToast("发送成功");
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
                Logger.e(errCode, errDes);
            }
        });
    }

    /**
     * Meeting counterpart of liveSendMail, with identical result handling.
     */
    private void meetSendMail() {
        getPresenter().meetSendMail(UserInfoHelper.getInstance().getEmail(),start,end, new BridgeCallBack<Object>() {
            @Override
            public void success(Object data) {
                ToastUtils.showToast("发送成功");
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
                Logger.e(errCode, errDes);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Both adapters are unregistered whatever the type, since initView creates both of them.
        meetAdapter.unRegister();
        liveAdapter.unRegister();
        super.onDestroy();
    }
}
