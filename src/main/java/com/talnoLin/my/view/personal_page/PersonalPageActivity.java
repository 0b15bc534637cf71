/*
 * Shows the logged-in user's profile page: a header with name, avatar and fan, follow and release
 * counts, plus a two-tab pager of live-stream and meeting lists. initView registers two event
 * listeners and calls isDoctor, which picks the doctor or nurse header rows and fills the tab
 * titles and fragment list; initTab then builds the pager from them. getPersonInfo fills the
 * header through the presenter. It runs from initData, on pull-to-refresh, and on an
 * "is_update_data" event. getIntro fills the intro block for doctors at start and whenever an
 * "intro" string arrives on EventBus. The last loaded profile is kept for sharing, and onDestroy
 * unregisters both listeners.
 */
package com.talnoLin.my.view.personal_page;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talnoLin.lib_corn.adapter.TabFragmentPagerAdapter;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.entity.my.intro.IntroBean;
import com.talnoLin.lib_corn.libs.event.EventPool;
import com.talnoLin.lib_corn.libs.event.Message;
import com.talnoLin.lib_corn.libs.event.Subscriber;
import com.talnoLin.lib_corn.libs.event.SubscriberImp;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.info.ConfigHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewRefreshListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityPersonalPageBinding;
import com.talnoLin.my.presenter.PersonalPagePresenter;
import com.talnoLin.my.view.basic_info.BasicInformationActivity;
import com.talnoLin.my.view.basic_info.IntroActivity;
import com.talnoLin.my.view.dialog.PersonalShareDialog;
import com.talnoLin.my.view.function.AttentionActivity;
import com.talnoLin.my.view.function.FansActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 简介：个人信息界面
 */
public class PersonalPageActivity extends BasePersenterAppCompatActivity<PersonalPagePresenter> implements View.OnClickListener {
    /**
     * Set in bindLayoutView; every other method reaches its views through this binding.
     */
    private ActivityPersonalPageBinding viewBinding;
    /**
     * Filled by isDoctor with a LivingFragment at index 0 and a MeetFragment at index 1; the
     * refresh listener casts by these exact indexes.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();//VP的数据
    private TabFragmentPagerAdapter adapter;
    /**
     * Set by isDoctor and read by initTab, which makes one tab per entry, so its length must match
     * fragmentList.
     */
    public String[] tabs;                      //tab的数据

    /**
     * Null until the first successful getPersonInfo; the share click returns early while it is
     * null.
     */
    private PersonInfo personInfo;          //个人信息数据

    @Override
    public View bindLayoutView() {
        // Starts with a translucent status bar; the app bar offset listener in initTab switches it
        // as the header collapses and expands.
        StatusBarUtils.setFlagTranslucent(this); // 状态栏透明
        viewBinding = ActivityPersonalPageBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return true;
    }

    /**
     * Reacts only to the "is_update_data" topic it is registered under in initView by reloading
     * the header; any other topic falls to default and is ignored.
     */
    private Subscriber subscriber = new SubscriberImp<PersonalPageActivity>(this) {
        @Override
        public void onEventNext(Message message) {
            if (wr.get() == null) return;
            switch (message.getWhat()) {
                case "is_update_data":
                    getPersonInfo();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void initView() {
        // Two separate buses are used: EventPool carries profile-update notices to the subscriber
        // above, and EventBus delivers "intro" strings to onEventBus. Both are unregistered in
        // onDestroy.
        EventPool.getDefault().register(subscriber, "is_update_data");
        EventBus.getDefault().register(this);
        viewBinding.swipe.setOnViewRefreshListener(new OnViewRefreshListener() {
            @Override
            public void onRefresh(View swipeRefreshLayout) {
                getPersonInfo();
                // These casts depend on the add order in isDoctor; reordering fragmentList would
                // throw ClassCastException here.
                LivingFragment living = (LivingFragment) adapter.getItem(0);
                living.swipeRefresh();
                MeetFragment meet = (MeetFragment) adapter.getItem(1);
                meet.swipeRefresh();
            }
        });
        // Must run before initTab, which reads tabs and fragmentList; in the other order tabs is
        // still null and tabs.length throws.
        isDoctor();  // 是否是医生
        viewBinding.share.setOnClickListener(this);
        viewBinding.back.setOnClickListener(this);
        viewBinding.readMore.setOnClickListener(this);
        viewBinding.edit.setOnClickListener(this);
        viewBinding.fun.setOnClickListener(this);
        viewBinding.attentionAll.setOnClickListener(this);
        viewBinding.publicAll.setOnClickListener(this);
        viewBinding.addIntro.setOnClickListener(this);
        initTab();//初始化tab
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.read_more || v == viewBinding.addIntro) {       //查看更多
            startActivity(new Intent(this, IntroActivity.class));
        } else if (v.getId() == R.id.edit) {
            startActivity(new Intent(this, BasicInformationActivity.class));
        } else if (v == viewBinding.fun) {         //粉丝
            Intent fans = new Intent(this, FansActivity.class);
            startActivity(fans);
        } else if (v == viewBinding.attentionAll) {    //关注
            Intent attention = new Intent(this, AttentionActivity.class);
            startActivity(attention);
        } else if (v == viewBinding.publicAll) {
        } else if (v == viewBinding.share) {   //分享
            // 个人信息尚未加载成功时不能分享
            if (personInfo == null) {
                return;
            }
            PersonalShareDialog dialog = new PersonalShareDialog();
            // Stamps the current user id onto the cached personInfo object itself before passing
            // it to the dialog.
            personInfo.setUserId(UserInfoHelper.getInstance().getUserId());
            dialog.setPersonInfo(personInfo);
            dialog.show(getActivity());

        }
    }

    /**
     * Returns nothing: it sets the titles, shows department, sole and doctorAll for doctors or
     * only staff otherwise, and adds two fragments whose flag is true for doctors and false
     * otherwise. Both branches use the same titles, and only the doctor branch loads the intro.
     */
    private void isDoctor() {
        if (UserInfoHelper.getInstance().isDoctor()) {     //医生
            tabs = new String[]{"现场直播", "学术会议"};
            viewBinding.department.setVisibility(View.VISIBLE);
            viewBinding.sole.setVisibility(View.VISIBLE);
            viewBinding.doctorAll.setVisibility(View.VISIBLE);
            viewBinding.staff.setVisibility(View.GONE);
            fragmentList.add(new LivingFragment(UserInfoHelper.getInstance().getUserId(), true));    //现场直播
            fragmentList.add(new MeetFragment(UserInfoHelper.getInstance().getUserId(), true));     //学术会议
            getIntro();
        } else {    //护士
            tabs = new String[]{"现场直播", "学术会议"};
            viewBinding.department.setVisibility(View.GONE);
            viewBinding.sole.setVisibility(View.GONE);
            viewBinding.doctorAll.setVisibility(View.GONE);
            viewBinding.staff.setVisibility(View.VISIBLE);
            fragmentList.add(new LivingFragment(UserInfoHelper.getInstance().getUserId(), false));   //现场直播
            fragmentList.add(new MeetFragment(UserInfoHelper.getInstance().getUserId(), false));     //学术会议
        }

    }

    @Override
    public void initData() {
        getPersonInfo();
    }

    /**
     * Asynchronous: the presenter calls back success or failed, and each path ends the swipe
     * refresh state with restore or fail.
     */
    public void getPersonInfo() {
        getPresenter().getPersonInfo(UserInfoHelper.getInstance().getUserId(), new BridgeCallBack<PersonInfo>() {
            @Override
            public void success(PersonInfo data) {
                // Stored before the views are filled, so a share after any successful load uses
                // the newest data.
                personInfo = data;
                viewBinding.doctorName.setText(personInfo.getName());
                viewBinding.sole.setText(personInfo.getTitle());
                viewBinding.department.setText(personInfo.getDepartment());
                viewBinding.hospitalName.setText(personInfo.getHospital());
                // The signature line is hidden entirely when empty rather than shown blank.
                if (EmptyUtils.isNotEmpty(personInfo.getPersonalSignature())) {
                    viewBinding.description.setText(personInfo.getPersonalSignature());
                    viewBinding.description.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.description.setVisibility(View.GONE);
                }
                ImageLoadHelper.loadAvatarWithCircle(viewBinding.headImg, personInfo.getHeadPortrait());
                // Adding "" turns each count into text before it is passed to setText.
                viewBinding.funNumber.setText(personInfo.getNumberOfFans() + "");
                viewBinding.attentionNumber.setText(personInfo.getNumberOfFollowed() + "");
                viewBinding.publicNumber.setText(personInfo.getNumberOfRelease() + "");

                // The nurse layout is chosen only when both UserInfoHelper and ConfigHelper report
                // non-doctor. It then reuses hospitalName to show the position and fills school,
                // major and idNumber. The else branch sets the same title, department and hospital
                // values already set above.
                if (!UserInfoHelper.getInstance().isDoctor() && !ConfigHelper.getInstance().isDoctor()) {
//                    护士
//                    驻站岗位
                    viewBinding.hospitalName.setText(personInfo.getPosition());
                    //                   毕业院校
                    viewBinding.school.setText(personInfo.getGraduatedCollege());
//                    专业
                    viewBinding.major.setText(personInfo.getMajor());
                    // 执业证号
                    viewBinding.idNumber.setText(personInfo.getRecordNo());
                } else {
                    viewBinding.sole.setText(personInfo.getTitle());
                    viewBinding.department.setText(personInfo.getDepartment());
                    viewBinding.hospitalName.setText(personInfo.getHospital());
                }
                // Ends the refresh indicator after a successful load.
                viewBinding.swipe.restore();
            }

            @Override
            public void failed(String errCode, String errDes) {
                viewBinding.swipe.fail();
            }
        });
    }

    public void getIntro() {
        // Uses a raw callback, so the result is cast to IntroBean below.
        getPresenter().getBasicInfo(UserInfoHelper.getInstance().getUserId(), new BridgeCallBack() {
            @Override
            public void success(Object data) {
                IntroBean introBean = (IntroBean) data;
                // An empty profile shows a single space, reveals add-intro and hides read-more; a
                // non-empty one does the reverse. On failure the views keep their previous state.
                if (TextUtils.isEmpty(introBean.getPersonalProfile())) {
                    viewBinding.doctor.setText(" ");
                    viewBinding.addIntro.setVisibility(View.VISIBLE);
                    viewBinding.readMore.setVisibility(View.GONE);

                } else {
                    viewBinding.doctor.setText(introBean.getPersonalProfile());
                    viewBinding.addIntro.setVisibility(View.GONE);
                    viewBinding.readMore.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failed(String errCode, String errDes) {

            }
        });
    }

    /**
     * @描述: 初始化TAB栏
     */
    public void initTab() {
        // Clears any existing tabs before the pager is wired.
        viewBinding.tab.removeAllTabs();

        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewBinding.viewpager.setAdapter(adapter);
        viewBinding.viewpager.setBanSlide(true);  //禁止左右滑动
        // 让ViewPager和TabLayout联动
        viewBinding.tab.setupWithViewPager(viewBinding.viewpager, false);
        // 1、因为TabLayout在vp设置adapter的时候,会设置text,所以vp里的数据必须在设置adapter的前面
        viewBinding.tab.removeAllTabs();
        // 2、添加tab
        for (int i = 0; i < tabs.length; i++) {
            // Only the first tab (i == 0) is added as selected, so the pager opens on the
            // live-stream list.
            viewBinding.tab.addTab(viewBinding.tab.newTab().setText(tabs[i]), i == 0);
            viewBinding.tab.getTabAt(i).setCustomView(R.layout.tab_layout_text);
            // The selected tab gets TabLayoutTextSize and the rest TabLayoutTextSize_two; the
            // listener below keeps the same pairing as the selection changes.
            if (i == 0) {
                TextView textView = (TextView) viewBinding.tab.getTabAt(i).getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(this, R.style.TabLayoutTextSize);
            } else {
                TextView textView = (TextView) viewBinding.tab.getTabAt(i).getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(this, R.style.TabLayoutTextSize_two);
            }
        }
        // 3、添加tab和vp的监听
        viewBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab with no custom view gets one first, so getCustomView below never returns
                // null.
                View view = tab.getCustomView();
                if (view == null) {
                    tab.setCustomView(R.layout.tab_layout_text);
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(PersonalPageActivity.this, R.style.TabLayoutTextSize);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null) {
                    tab.setCustomView(R.layout.tab_layout_text);
                }
                TextView textView = (TextView) tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(PersonalPageActivity.this, R.style.TabLayoutTextSize_two);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        viewBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The listener runs on every scroll of the app bar. An offset of 0 restores the
                // translucent bar; any collapse, such as -1, switches to the flagged bar with a
                // white colour.
                if (verticalOffset == 0) {    //代表是完全展开了
                    StatusBarUtils.setFlagTranslucent(PersonalPageActivity.this);
                } else {
                    StatusBarUtils.setFlags(getActivity(), 8192, getResources().getColor(R.color.white));
                }
            }
        });
    }

    /**
     * MAIN mode delivers on the main thread, so getIntro's view updates run there. Any posted
     * String reaches this method, but only "intro" triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(String msg) {
        switch (msg) {
            case "intro":
                getIntro();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both registrations from initView are removed here, so neither bus keeps calling into the
        // destroyed activity.
        EventPool.getDefault().unregister(subscriber);
        EventBus.getDefault().unregister(this);
    }
}
