/*
 * Reuses the customer home layout as a search screen: the same two tabs over a pager of
 * TargetCustomerFragment and PotentialCustomerFragment, marked setFromHome(false), with the search
 * field shown instead of the search label. Submitting a search hides the keyboard, hands the typed
 * keyword to both child fragments, and requests each customer type with that keyword, relabeling
 * each tab with the returned total. Before any search, the titles come from getCustomerCount as on
 * the home screen, except that a zero count leaves the plain title. The pager adapter records the
 * fragment instances it actually attaches, so the search reaches the live pages.
 */
package com.talnoLin.customer;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.example.myapplication.R;
import com.example.myapplication.databinding.FragmentCustomerHomeBinding;
import com.google.android.material.tabs.TabLayout;
import com.talnoLin.customer.presenter.CustomerPresenter;
import com.talnoLin.lib_corn.entity.customer.CustomerCountBean;
import com.talnoLin.lib_corn.entity.customer.CustomerRequestBean;
import com.talnoLin.lib_corn.entity.customer.CustomerRespBody;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomerSearchActivity extends BasePersenterAppCompatActivity<CustomerPresenter> {

    /**
     * Binding of the home fragment's layout, reused here for the search screen.
     */
    private FragmentCustomerHomeBinding homeBinding;
    private List<Fragment> fragments = new ArrayList<>();
    private Fragment targetFragment;
    private Fragment potentialFragment;
    private TabLayout.Tab tabTarget, tabPotential;
    /**
     * Copy of the counts from the last successful count response.
     */
    private CustomerCountBean countBean = new CustomerCountBean();

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        homeBinding = FragmentCustomerHomeBinding.inflate(getLayoutInflater());
        return homeBinding.getRoot();
    }

    @Override
    public void initView() {

        // The tabs are created before the count request, so its success callback has tab objects
        // to relabel.
        tabTarget = homeBinding.tab.newTab();
        tabPotential = homeBinding.tab.newTab();

        getCustomerCount();

        homeBinding.tab.addTab(tabTarget.setText("目标客户"));
        homeBinding.tab.addTab(tabPotential.setText("潜在客户"));

        targetFragment = new TargetCustomerFragment();
        potentialFragment = new PotentialCustomerFragment();
        // Position 0 is the target page and position 1 the potential page; instantiateItem and the
        // tab titles rely on this order.
        fragments.add(targetFragment);
        fragments.add(potentialFragment);

        ((TargetCustomerFragment) targetFragment).setFromHome(false);

        ((PotentialCustomerFragment) potentialFragment).setFromHome(false);

        // The activity's own fragment manager holds the pages; getItem hands back the instances
        // built above until instantiateItem replaces them.
        homeBinding.frame.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // FragmentStatePagerAdapter can return a fragment restored from saved state
                // instead of calling getItem. Storing the returned instance in the list and in the
                // two fields makes setSearchContent reach the page actually attached. Position 0
                // updates the target field and any other position the potential field.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                if (position == 0) {
                    targetFragment = fragment;
                } else {
                    potentialFragment = fragment;
                }
                return fragment;
            }
        });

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

        // The cancel button shows from the start because it is the only exit control wired on this
        // screen.
        homeBinding.cancel.setVisibility(View.VISIBLE);
        homeBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears the field, hides the keyboard only while the input method is
                // active, and then closes the screen.
                homeBinding.searchEt.setText("");
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm.isActive()) {
                    imm.hideSoftInputFromWindow(homeBinding.searchEt.getWindowToken(), 0);
                }
                finish();
            }
        });

        // Swaps the home screen's tappable search label for the editable field on the shared
        // layout.
        homeBinding.tvSearch.setVisibility(View.GONE);
        homeBinding.searchEt.setVisibility(View.VISIBLE);

        homeBinding.searchEt.requestFocus();

        // Only the top padding changes, to 8 dp converted to pixels by DensityUtils; the left,
        // right and bottom paddings are kept as they are.
        homeBinding.lvLayout.setPaddingRelative(homeBinding.lvLayout.getPaddingLeft(), DensityUtils.dip2px(getActivity(), 8.0F), homeBinding.lvLayout.getPaddingRight(), homeBinding.lvLayout.getPaddingBottom());

        homeBinding.searchEt.setOnEditorActionListener((new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Searches on the IME search action or an Enter key-down, not its key-up. Event is
                // null for soft-keyboard actions, hence the null check. Returning true consumes
                // every editor action, including ones that do not search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // The keyboard is dismissed before the search starts, and only while the input
                    // method is active.
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(homeBinding.searchEt.getWindowToken(), 0);
                    }

                    ((TargetCustomerFragment) targetFragment).setSearchContent(homeBinding.searchEt.getText().toString());
                    ((PotentialCustomerFragment) potentialFragment).setSearchContent(homeBinding.searchEt.getText().toString());

                    // The two total requests are independent and both read the current field text;
                    // each relabels only its own tab.
                    getCustomerTargetPage();
                    getCustomerPotentialPage();
                }
                return true;
            }
        }));

        homeBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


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
     * Same count request as the home screen, but only a positive count changes a title. With 4
     * potential customers the title becomes "潜在客户(4)"; with 0 it keeps the plain "潜在客户" set in
     * initView.
     */
    private void getCustomerCount() {

        if (!UserInfoHelper.getInstance().isLogin()) {
            Logger.d("user is not logged in.");
            return;
        }

        getPresenter().getCustomerCount("", new BridgeCallBack<CustomerCountBean>() {
            @Override
            public void success(CustomerCountBean data) {

                String text;
                countBean.setNumberOfPotentialCustomer(data.getNumberOfPotentialCustomer());
                countBean.setNumberOfTargetCustomer(data.getNumberOfTargetCustomer());

                if (data.getNumberOfTargetCustomer() > 0) {
                    text = "目标客户(" + data.getNumberOfTargetCustomer() + ")";
                    tabTarget.setText(text);
                }
                if (data.getNumberOfPotentialCustomer() > 0) {
                    text = "潜在客户(" + data.getNumberOfPotentialCustomer() + ")";
                    tabPotential.setText(text);
                }

            }

            @Override
            public void failed(String errCode, String errDes) {
                Logger.e(String.format("errCode: %s, err: %s", errCode, errDes));
            }
        });
    }

    /**
     * Requests target customers matching the current field text; only the returned total is used
     * here, to relabel the target tab. It returns early when no user is logged in.
     */
    private void getCustomerTargetPage() {

        if (!UserInfoHelper.getInstance().isLogin()) {
            Logger.d("user is not logged in.");
            return;
        }

        CustomerRequestBean requestBean = new CustomerRequestBean();
        // 1 selects target customers; the potential request sets 0.
        requestBean.setIsTarget(1);
        requestBean.setKeyword(homeBinding.searchEt.getText().toString());

        // With a total of 3 the title becomes "目标客户(3)"; a null response leaves the title
        // unchanged, and so does a failure, which is only logged.
        getPresenter().customerTargetPage(requestBean, "", 1, new BridgeCallBack<CustomerRespBody>() {
            @Override
            public void success(CustomerRespBody data) {
                if (data != null) {
                    String text = "目标客户(" + data.getTotal() + ")";
                    tabTarget.setText(text);
                }

            }

            @Override
            public void failed(String errCode, String errDes) {
                Logger.e(String.format("errCode: %s, errMsg: %s", errCode, errDes));
            }
        });
    }

    /**
     * Mirror of getCustomerTargetPage for potential customers: the request carries 0 as its target
     * flag, and the total goes into the potential tab's title.
     */
    private void getCustomerPotentialPage() {

        if (!UserInfoHelper.getInstance().isLogin()) {
            Logger.d("user is not logged in.");
            return;
        }

        CustomerRequestBean requestBean = new CustomerRequestBean();
        requestBean.setIsTarget(0);
        requestBean.setKeyword(homeBinding.searchEt.getText().toString());

        getPresenter().customerPotentialPage(requestBean, "", 1, new BridgeCallBack<CustomerRespBody>() {
            @Override
            public void success(CustomerRespBody data) {
                // With a total of 7 the title becomes "潜在客户(7)"; a null response leaves it
                // unchanged.
                if (data != null) {
                    String text = "潜在客户(" + data.getTotal() + ")";
                    tabPotential.setText(text);
                }
            }

            @Override
            public void failed(String errCode, String errDes) {
                Logger.e(String.format("errCode: %s, errMsg: %s", errCode, errDes));
            }
        });
    }


}
