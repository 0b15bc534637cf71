/*
 * Hosts two tabs, target and potential customers, over a pager of TargetCustomerFragment and
 * PotentialCustomerFragment, and keeps the tab titles showing counts from
 * CustomerPresenter.getCustomerCount. Tabs and pager are linked both ways: swiping a page selects
 * its tab, and selecting a tab moves the pager. Either child fragment's refresh callback fetches
 * the counts again, so the titles follow list changes. The search label opens
 * CustomerSearchActivity, which reuses this fragment's layout.
 */
package com.talnoLin.customer;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.example.myapplication.R;
import com.example.myapplication.databinding.FragmentCustomerHomeBinding;
import com.google.android.material.tabs.TabLayout;
import com.talnoLin.customer.adapter.CustomerAdapter;
import com.talnoLin.customer.presenter.CustomerPresenter;
import com.talnoLin.lib_corn.entity.customer.CustomerCountBean;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterFragment;

import java.util.ArrayList;
import java.util.List;

public class CustomerHomeFragment extends BasePersenterFragment<CustomerPresenter> {

    private FragmentCustomerHomeBinding homeBinding;
    private List<Fragment> fragments = new ArrayList<>();
    private Fragment targetFragment;
    private Fragment potentialFragment;
    private TabLayout.Tab tabTarget, tabPotential;
    /**
     * Copy of the counts from the last successful count response.
     */
    private CustomerCountBean countBean = new CustomerCountBean();
    private CustomerAdapter adapter;
    private LinearLayout allPage;

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        homeBinding = FragmentCustomerHomeBinding.inflate(inflater);
        return homeBinding.getRoot();
    }

    @Override
    public void initView() {

        // The tabs are created before getCustomerCount is called, so its success callback has tab
        // objects to relabel.
        tabTarget = homeBinding.tab.newTab();
        tabPotential = homeBinding.tab.newTab();

        getCustomerCount();

        // Plain titles meaning "target customers" and "potential customers"; a count response
        // replaces them with "title(n)".
        homeBinding.tab.addTab(tabTarget.setText("目标客户"));
        homeBinding.tab.addTab(tabPotential.setText("潜在客户"));

        targetFragment = new TargetCustomerFragment();
        potentialFragment = new PotentialCustomerFragment();
        // Clearing first keeps exactly two pages if initView runs again on this instance; without
        // it the list would grow to four and the pager would show duplicates.
        fragments.clear();
        fragments.add(targetFragment);
        fragments.add(potentialFragment);

        ((TargetCustomerFragment) targetFragment).setCallBack(new TargetCustomerFragment.CallBack() {
            @Override
            public void onRefresh() {
                // A refresh in the target list fetches both counts again, so both titles update.
                getCustomerCount();
            }
        });

        ((PotentialCustomerFragment) potentialFragment).setCallBack(new PotentialCustomerFragment.CallBack() {
            @Override
            public void onRefresh() {
                getCustomerCount();
            }
        });


        // The child fragment manager is used because the pages live inside this fragment; getItem
        // hands back the instances built above, by position.
        homeBinding.frame.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        // Page changes select the matching tab, and the tab listener below moves the pager,
        // keeping the two in step both ways.
        homeBinding.frame.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(homeBinding.tab));
        homeBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                homeBinding.frame.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The search label shows here; CustomerSearchActivity hides it on the same layout and
        // shows the edit field instead.
        homeBinding.tvSearch.setVisibility(View.VISIBLE);
        homeBinding.tvSearch.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                Intent intent = new Intent(getActivity(), CustomerSearchActivity.class);
                startActivity(intent);
            }
        });

        homeBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any text change, clearing the field to empty included, shows the cancel button.
                homeBinding.cancel.setVisibility(View.VISIBLE);

            }
        });


    }

    @Override
    public void initData() {
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    /**
     * Fetches both customer counts and writes them into the tab titles; when no user is logged in
     * it returns at once and the titles stay as they are.
     */
    private void getCustomerCount() {

        if (!UserInfoHelper.getInstance().isLogin()) {
            Logger.d("user is not logged in.");
            return;
        }

        getPresenter().getCustomerCount("", new BridgeCallBack<CustomerCountBean>() {
            @Override
            public void success(CustomerCountBean data) {

                countBean.setNumberOfPotentialCustomer(data.getNumberOfPotentialCustomer());
                countBean.setNumberOfTargetCustomer(data.getNumberOfTargetCustomer());

                String text;
                // Both branches produce a bracketed number, so zero or a negative count shows
                // "(0)": with 5 targets the title is "目标客户(5)", with 0 it is "目标客户(0)".
                if (data.getNumberOfTargetCustomer() > 0) {
                    text = "目标客户(" + data.getNumberOfTargetCustomer() + ")";
                    tabTarget.setText(text);
                } else {
                    text = "目标客户" + "(" + 0 + ")";
                    tabTarget.setText(text);
                }
                if (data.getNumberOfPotentialCustomer() > 0) {
                    text = "潜在客户(" + data.getNumberOfPotentialCustomer() + ")";
                    tabPotential.setText(text);
                } else {
                    text = "潜在客户" + "(" + 0 + ")";
                    tabPotential.setText(text);
                }

            }

            @Override
            public void failed(String errCode, String errDes) {
                Logger.e(String.format("errCode: %s, err: %s", errCode, errDes));
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Reapplies the immersive white status bar around llBar on every visibility change, both
        // when the fragment is shown and when it is hidden.
        StatusBarUtils.setImmerseFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, homeBinding.llBar, getResources().getColor(R.color.white));
    }


}
