/*
 * Lets the user search a paged list of hospitals and returns the picked one to the screen that
 * started it. Each text change bumps a generation counter, clears the list, resets paging and
 * fetches again. Any response that arrives after a newer search has started is dropped. Load-more
 * either advances the page or repeats it on retry. Tapping a row puts its name and id on the
 * result with code 1001 and finishes.
 */
package com.talnoLin.customer;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.example.myapplication.R;
import com.example.myapplication.databinding.SearchHospitalBinding;
import com.talnoLin.customer.adapter.HospitalListAdapter;
import com.talnoLin.customer.presenter.CustomerPresenter;
import com.talnoLin.lib_corn.entity.login.Hospital;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnViewLoadMoreListener;
import com.talnoLin.lib_corn.libs.view.recyclerview.manager.LinearLayoutManager;
import com.talnoLin.lib_corn.libs.view.recyclerview.scroll.LoadType;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class HospitalSearchActivity extends BasePersenterAppCompatActivity<CustomerPresenter> {
    private HospitalListAdapter hospitalListAdapter;
    private SearchHospitalBinding viewBinding;
    /**
     * Holds every page loaded so far for the current search; each success appends to it.
     */
    private List<Hospital.RecordsDTO> hospitals = new ArrayList<>();
    private List<String> searchRelation = new ArrayList<>();
    /**
     * Search counter: a request records the value it started with, and its reply is used only if
     * no later text change has moved the counter.
     */
    private int searchGeneration;

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBinding = SearchHospitalBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    public void initView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.background_color));
        hospitalListAdapter = new HospitalListAdapter(hospitals);
        viewBinding.lvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        viewBinding.lvList.setAdapter(hospitalListAdapter);
        viewBinding.lvList.setLoadType(LoadType.PRELOAD);
        hospitalListAdapter.setOnViewLoadMoreListener(new OnViewLoadMoreListener() {
            @Override
            public void onLoadMore(boolean retry) {
                // A retry asks for the same page again; only a normal load-more moves the paging
                // parameters forward first.
                if (!retry) {
                    hospitalListAdapter.updateLoadParamet();
                }
                getHospitalList();
            }
        });
        hospitalListAdapter.setCallBack(new HospitalListAdapter.CallBack() {
            @Override
            public void onSelected(int selected) {
                // The result reuses the launching intent as its data, and the tapped position
                // indexes into `hospitals`, so it assumes the list and adapter are in step.
                Intent intent = getIntent();
                intent.putExtra("name", hospitals.get(selected).getName());
                intent.putExtra("id", hospitals.get(selected).getId());
                setResult(1001,intent);
                finish();
            }
        });
        viewBinding.editSearch.requestFocus();
    }

    @Override
    public void initData() {
        getHospitalList();
    }

    @Override
    public void initListener() {
        viewBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        viewBinding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, typing "ab" then "abc" moves the counter from 1 to 2, so a late
                // reply for "ab" (generation 1) is thrown away instead of being appended.
                searchGeneration++;
                hospitals.clear();
                hospitalListAdapter.notifyData();
                // Paging is reset before getHospitalList reads getPageNumber, so the new search
                // starts from the adapter's initial page.
                hospitalListAdapter.resetLoadState();
                getHospitalList();
            }
        });
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void getHospitalList() {
        // Without a logged-in user no request is made and the list stays empty, even though the
        // screen itself does not require login.
        if (!UserInfoHelper.getInstance().isLogin()) {
            Logger.d("user is not logged in.");
            return;
        }
        // Empty text sends an empty search string; otherwise the trimmed text is sent.
        String search = "";
        if (EmptyUtils.isNotEmpty(viewBinding.editSearch.getText().toString())) {
            search = viewBinding.editSearch.getText().toString().trim();
        }
        // Captured per request so the callbacks can tell whether their search is still the current
        // one.
        final int generation = searchGeneration;
        getPresenter().getHospital(search, "", "", hospitalListAdapter.getPageNumber(), new BridgeCallBack<Hospital>() {
            @Override
            public void success(Hospital data) {
                if (generation != searchGeneration) {
                    return;
                }
                // A null body or null records adds nothing, but the adapter is still refreshed
                // with the existing list.
                if (data != null && data.getRecords() != null) hospitals.addAll(data.getRecords());
                hospitalListAdapter.setData(hospitals);
                hospitalListAdapter.notifyData();
            }

            @Override
            public void failed(String errCode, String errDes) {
                // Failures are only logged, so the list keeps what it had and the user sees no
                // message.
                Logger.e(String.format("errCode: %s, errMsg: %s", errCode, errDes));
            }
        });
    }
}
