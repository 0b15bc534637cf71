/*
 * Lists the users behind one of the clickable statistics counts (scan, reserve or new
 * registration) for a live session. The list can be narrowed by search text, hospital and
 * departments. The session and source arrive as intent extras, and every change of search text or
 * filter selection calls getData. getData sends all current criteria to the presenter and replaces
 * the list contents on success. initView must run before initListener, because the filter dialog
 * it creates receives its callback there.
 */
package com.talnoLin.live.details;

import android.text.Editable;
import android.view.View;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.UserForStatistics;
import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.entity.login.Hospital;
import com.talnoLin.lib_corn.libs.TitleHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnTextWatcher;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LdActivityLiveDetailsSelectBinding;
import com.talnoLin.live.details.adpter.SelectAdapter;
import com.talnoLin.live.details.dialog.SearchCriteriaDialog;
import com.talnoLin.live.presenter.DetailsPresenter;

import java.util.ArrayList;
import java.util.List;

public class DetailsSelectActivity extends BasePersenterAppCompatActivity<DetailsPresenter> {
    private String userSource;
    private LdActivityLiveDetailsSelectBinding viewBinding;
    private ILiveInfoProxy liveInfo;
    private SelectAdapter adapter;
    private List<UserForStatistics> data = new ArrayList<>();
    private SearchCriteriaDialog searchCriteriaDialog;
    /**
     * The hospital and department filters stay null until the criteria dialog reports a selection,
     * and both are sent with every query.
     */
    private Hospital.RecordsDTO hospital;
    private List<DepartmentBean> departmentBeanList;
    /**
     * Holds the last search text that triggered a query, so the watcher skips a fetch when it
     * fires with unchanged text.
     */
    private String oldKey;

    @Override
    public View bindLayoutView() {
        viewBinding = LdActivityLiveDetailsSelectBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return true;
    }

    @Override
    public void initView() {
        StatusBarUtils.setImmerseFlags(this, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, viewBinding.getRoot().findViewById(R.id.ll_bar), -1);
        // Reads the extras put by DataStatisticsFragment. A source other than the three known
        // values leaves the title unset.
        liveInfo = (ILiveInfoProxy) getActivity().getIntent().getSerializableExtra("key_live_info_proxy");
        userSource = getIntent().getStringExtra("key_user_source");
        if (StringUtils.equals("Scan", userSource)) {
            new TitleHelper().initTitle(getActivity(), "扫码人数", true);
        } else if (StringUtils.equals("Reserve", userSource)) {
            new TitleHelper().initTitle(getActivity(), "预约人数", true);
        } else if (StringUtils.equals("NewRegister", userSource)) {
            new TitleHelper().initTitle(getActivity(), "新医生注册人数", true);
        }

        // The dialog is given the presenter, and it reports the chosen hospital and departments
        // through the callback set in initListener.
        searchCriteriaDialog = new SearchCriteriaDialog(getPresenter());
    }

    @Override
    public void initData() {
        adapter = new SelectAdapter(data);
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.recyclerview.setAdapter(adapter);
        // The first load runs with the current search text and no hospital or department filter.
        getData();
    }

    @Override
    public void initListener() {
        viewBinding.btnMore.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                searchCriteriaDialog.show(getActivity());
            }
        });
        searchCriteriaDialog.setCallBack(new SearchCriteriaDialog.CallBack() {
            @Override
            public void onSelect(Hospital.RecordsDTO hospital, List<DepartmentBean> departmentBeanList) {
                DetailsSelectActivity.this.hospital = hospital;
                DetailsSelectActivity.this.departmentBeanList = departmentBeanList;
                getData();
            }
        });
        viewBinding.editSearch.addTextChangedListener(new OnTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!StringUtils.equals(oldKey, s.toString())) {
                    oldKey = s.toString();
                    getData();
                }
            }
        });
    }

    private void getData() {
        // Each call sends the full current criteria. On success the shared list is cleared and
        // refilled in place so the adapter keeps its reference; on failure the old rows stay and
        // only a toast shows.
        getPresenter().getUserForStatistics(liveInfo, viewBinding.editSearch.getText().toString(), hospital, departmentBeanList, userSource, new BridgeCallBack<List<UserForStatistics>>() {
            @Override
            public void success(List<UserForStatistics> doctorInfos) {
                data.clear();
                data.addAll(doctorInfos);
                adapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToast(errDes);
            }
        });
    }

}
