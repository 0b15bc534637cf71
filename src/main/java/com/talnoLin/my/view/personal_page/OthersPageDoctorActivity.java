/*
 * Shows another user's profile page with a collapsing header, follow and fan counts, an intro
 * section and two fragment tabs, and offers share, chat, follow and a settings menu. initView
 * reads the user id, builds the tabs and wires the clicks. initData then starts three presenter
 * requests whose callbacks fill the views independently, in whatever order they answer. State is
 * shared through fields and views: personInfo gates share and fan-count edits, permission picks
 * the menu items, and the follow button's text and the fan label are both displayed and read back
 * as state.
 */
package com.talnoLin.my.view.personal_page;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talnoLin.lib_corn.adapter.TabFragmentPagerAdapter;
import com.talnoLin.lib_corn.entity.PublicSelect;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.entity.my.intro.IntroBean;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.libs.view.PublicSelectStyleDialog;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityOthersPageDocterBinding;
import com.talnoLin.my.presenter.PersonalPagePresenter;
import com.talnoLin.my.view.dialog.PersonalShareDialog;
import com.talnoLin.my.view.function.AttentionActivity;
import com.talnoLin.my.view.function.FansActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Each network action goes through the PersonalPagePresenter from getPresenter, with results
 * delivered to BridgeCallBack success or failed. This class also listens to every clickable header
 * view itself.
 */
public class OthersPageDoctorActivity extends BasePersenterAppCompatActivity<PersonalPagePresenter> implements View.OnClickListener {

    private ActivityOthersPageDocterBinding viewBinding;
    /**
     * Taken from the "key_user_id" extra and never changed afterwards. It is passed to every
     * presenter call, to both tab fragments and to each started screen, so it may be null if the
     * caller omitted the extra.
     */
    private String userId;
    /**
     * Stays null until getPersonInfo succeeds. Until then, share does nothing and follow or
     * blacklist success leaves the fan count untouched.
     */
    private PersonInfo personInfo;
    private TabFragmentPagerAdapter adapter;
    private LivingFragment livingFragment;
    private MeetFragment meetFragment;
    /**
     * Filled only in initTab, in tab order. It is never cleared, so a second initTab call would
     * append duplicate fragments.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    public String[] tabs;
    /**
     * Holds the last answer of the permission request and stays null until the first one arrives.
     * "BLACKLIST" switches the settings menu to offer removal; any other value, null included,
     * offers adding.
     */
    public String permission;

    @Override
    public View bindLayoutView() {
        // Starts with a translucent status bar, which matches the expanded header that the offset
        // listener in initView also maps to translucent.
        StatusBarUtils.setFlagTranslucent(this);
        viewBinding = ActivityOthersPageDocterBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        // Always true; the base class decides what a required login means for this page.
        return true;
    }

    @Override
    public void initView() {
        // Must be read before initTab, because the fragments are constructed with it.
        userId = getIntent().getStringExtra("key_user_id");
        initTab();
        viewBinding.share.setOnClickListener(this);
        viewBinding.more.setOnClickListener(this);
        viewBinding.privateMsg.setOnClickListener(this);
        viewBinding.fun.setOnClickListener(this);
        viewBinding.attentionAll.setOnClickListener(this);
        viewBinding.publicAll.setOnClickListener(this);
        viewBinding.readMore.setOnClickListener(this);
        viewBinding.attention.setOnClickListener(this);
        viewBinding.back.setOnClickListener(this);
        viewBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // An offset of zero means the app bar is fully expanded. Any other value means it
                // is at least partly collapsed and gets dark status bar icons on white.
                if (verticalOffset == 0) {
                    //标题栏完全展开
                    StatusBarUtils.setFlagTranslucent(OthersPageDoctorActivity.this);
                } else {
                    //标题栏已收起，使用浅色状态栏
                    StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Some branches compare ids and others compare binding views directly; both refer to the
        // same views from this layout.
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.read_more) {
            Intent intent = new Intent(this, OthersIntroActivity.class);
            intent.putExtra("userId", userId);
            startActivity(intent);
        } else if (id == R.id.attention) {
            toggleFollow();


        } else if (v == viewBinding.share) {
            PersonalShareDialog personalShareDialog = new PersonalShareDialog();
            // The dialog is built first but shown only once profile data has loaded. setUserId
            // then writes the page's id into that shared personInfo object.
            if (personInfo == null) {
                return;
            }
            personInfo.setUserId(userId);
            personalShareDialog.setPersonInfo(personInfo);
            personalShareDialog.show(getActivity());
        } else if (v == viewBinding.fun) {
            Intent intent = new Intent(this, FansActivity.class);
            intent.putExtra("userId", userId);
            startActivity(intent);
        } else if (v == viewBinding.attentionAll) {
            Intent intent = new Intent(this, AttentionActivity.class);
            intent.putExtra("userId", userId);
            startActivity(intent);
        } else if (v == viewBinding.publicAll) {

        } else if (v == viewBinding.privateMsg) {
            ActivityJumpHelper.getInstance().jumpChatActivity(userId);
        } else if (id == R.id.more) {
            PublicSelectStyleDialog publicSelectStyleDialog = new PublicSelectStyleDialog(1, true);
            publicSelectStyleDialog.setTitle("设置");
            publicSelectStyleDialog.setColor(Color.parseColor("#14142B"));
            // A null string in a switch throws NullPointerException, so null is mapped to an empty
            // string and falls into the default menu.
            switch (permission == null ? "" : permission) {
                case "BLACKLIST":
                    publicSelectStyleDialog.addItem(new PublicSelect(false, "不看TA"));
                    publicSelectStyleDialog.addItem(new PublicSelect(false, "不让TA看"));
                    publicSelectStyleDialog.addItem(new PublicSelect(false, "移除黑名单"));
                    publicSelectStyleDialog.addItem(new PublicSelect(false, "举报"));
                    break;
                default:
                    publicSelectStyleDialog.addItem(new PublicSelect(false, "不看TA"));
                    publicSelectStyleDialog.addItem(new PublicSelect(false, "不让TA看"));
                    publicSelectStyleDialog.addItem(new PublicSelect(false, "加入黑名单"));
                    publicSelectStyleDialog.addItem(new PublicSelect(false, "举报"));
                    break;
            }
            // Each action is chosen by comparing the item's name, so these case labels must stay
            // identical to the strings passed to addItem above.
            publicSelectStyleDialog.setOnSelectListener(new PublicSelectStyleDialog.OnSelectListener() {
                @Override
                public boolean onClick(PublicSelect publicSelect) {
                    switch (publicSelect.getName()) {
                        case "不看TA":
                            setNoSee();
                            break;
                        case "不让TA看":
                            setNoLetSee();
                            break;
                        case "加入黑名单":
                            // 1 is sent for the add label and 2 for the remove label. setBlack's
                            // success switch relies on the same two numbers.
                            setBlack(1);
                            break;
                        case "移除黑名单":
                            setBlack(2);
                            break;
                        case "举报":
                            PublicHintDialog publicHintDialog = PublicHintDialog.create.reportUser();
                            publicHintDialog.setCallBack(new PublicHintDialog.BaseOnPublicHintDialogCallBack() {
                                @Override
                                public void onAgree() {
                                    super.onAgree();
                                    // Runs only after the user agrees in the hint dialog. It
                                    // passes personInfo as it stands, which is null if the profile
                                    // request has not yet succeeded.
                                    getPresenter().reportUser(personInfo);
                                }
                            });
                            publicHintDialog.show(getActivity());
                            break;

                    }
                    // Returns false for every item; what that result means is up to
                    // PublicSelectStyleDialog.
                    return false;
                }
            });
            publicSelectStyleDialog.show(this);
        }
    }

    private void toggleFollow() {
        // The presenter takes a list of ids, so this single id is wrapped in a one-element list.
        List<String> ids = new ArrayList<>();
        ids.add(userId);
        // Follow state is read back from the button text, so "已关注" here must match the text set in
        // getPersonInfo, setBlack and the callbacks below. The fan count changes by one locally on
        // success, without a refetch, e.g. "12" becomes "11". Integer.valueOf needs that label to
        // hold a plain integer, so it is changed only once getPersonInfo has filled it.
        if (StringUtils.equals(viewBinding.attention.getText().toString(), "已关注")) {
            getPresenter().cancalFollow(ids, new BridgeCallBack() {
                @Override
                public void success(Object data) {
                    viewBinding.attention.setText("关注");
                    if (personInfo != null) {
                        viewBinding.funNumber.setText((Integer.valueOf(viewBinding.funNumber.getText().toString()) - 1) + "");
                    }
                }

                @Override
                public void failed(String errCode, String errDes) {
                    ToastUtils.showToastL(errDes);
                    Logger.e(errCode + errDes);
                }
            });
        } else {
            getPresenter().follow(ids, new BridgeCallBack() {
                @Override
                public void success(Object data) {
                    viewBinding.attention.setText("已关注");
                    if (personInfo != null) {
                        viewBinding.funNumber.setText((Integer.valueOf(viewBinding.funNumber.getText().toString()) + 1) + "");
                    }
                }

                @Override
                public void failed(String errCode, String errDes) {
                    ToastUtils.showToastL(errDes);
                    Logger.e(errCode + errDes);
                }
            });
        }
    }

    @Override
    public void initData() {
        // The three requests are started back to back without waiting on each other. Their
        // callbacks write to separate views, except that permission only feeds the settings menu.
        permission();
        getPersonInfo();
        getPresenter().getBasicInfo(userId, new BridgeCallBack() {
            @Override
            public void success(Object data) {
                // The cast assumes getBasicInfo delivers an IntroBean; any other type throws
                // ClassCastException here.
                IntroBean introBean = (IntroBean) data;
                isNUll(viewBinding.profile, introBean.getPersonalProfile());
                isNUll(viewBinding.professionalGood, introBean.getProfessionalExpertise());
                isNUll(viewBinding.achievements, introBean.getAchievements());
                if (introBean.getSocialServiceInfos() != null && introBean.getSocialServiceInfos().size() > 0) {
                    // Each entry becomes organization, a space, then position, with entries joined
                    // by newlines. For example, two entries ("A","X") and ("B","Y") give "A X\nB
                    // Y". The index check stops a trailing newline after the last entry.
                    String social = "";
                    for (int i = 0; i < introBean.getSocialServiceInfos().size(); i++) {
                        social = social + introBean.getSocialServiceInfos().get(i).getOrganization() + " " + introBean.getSocialServiceInfos().get(i).getPosition();
                        if (i + 1 != introBean.getSocialServiceInfos().size()) {
                            social = social + "\n";
                        }
                    }
                    viewBinding.social.setText(social);
                } else {
                    // A null or empty list shows the same placeholder as isNUll uses for empty
                    // text fields.
                    viewBinding.social.setText("暂无");
                }
            }

            @Override
            public void failed(String errCode, String errDes) {

            }
        });

    }

    /**
     * Non-empty text is shown and the view forced visible. For null or empty text, the placeholder
     * is written but visibility is left as the layout set it.
     */
    private void isNUll(TextView resumeTx, String resume) {
        if (resume != null && resume.length() != 0) {
            resumeTx.setVisibility(View.VISIBLE);
            resumeTx.setText(resume);
        } else {
            resumeTx.setText("暂无");
        }
    }

    /**
     * On success, the permission field is replaced. On failure, it keeps its previous value, so
     * the menu keeps showing the old choice.
     */
    public void permission() {
        getPresenter().permission(userId, new BridgeCallBack<String>() {
            @Override
            public void success(String data) {
                permission = data;
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToastL(errDes);
                Logger.e(errCode, errDes);
            }
        });
    }

    public void setNoLetSee() {
        // The constant 1 is sent as the first argument. On success, livingFragment is asked to
        // re-run its own permission check, since this setting can change what that tab may show.
        getPresenter().setNoLetSee(1, userId, new BridgeCallBack<String>() {
            @Override
            public void success(String data) {
                livingFragment.permission();
                ToastUtils.showToastL("添加成功");
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToastL(errDes);
                Logger.e(errCode, errDes);
            }
        });
    }

    public void setNoSee() {
        // Same flow as setNoLetSee with a different presenter call: send 1, then have
        // livingFragment refresh its permission on success.
        getPresenter().setNoLook(1, userId, new BridgeCallBack<String>() {
            @Override
            public void success(String data) {
                livingFragment.permission();
                ToastUtils.showToastL("添加成功");
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToastL(errDes);
                Logger.e(errCode, errDes);
            }
        });
    }

    public void setBlack(int type) {
        getPresenter().setBlack(type, userId, new BridgeCallBack<Boolean>() {
            @Override
            public void success(Boolean data) {
                // When blacklisting while following, the follow label and fan count are reset here
                // just as a successful unfollow would do, e.g. "12" becomes "11". No follow
                // request is sent.
                switch (type) {
                    case 1:
                        if (viewBinding.attention.getText().toString().equals("已关注")) {
                            viewBinding.attention.setText("关注");
                            if (personInfo != null) {
                                viewBinding.funNumber.setText((Integer.valueOf(viewBinding.funNumber.getText().toString()) - 1) + "");
                            }
                        }
                        ToastUtils.showToastL("添加成功");
                        break;
                    case 2:
                        ToastUtils.showToastL("移除成功");
                        break;
                }
                // Runs for every type, including values other than 1 and 2, so both the tab
                // fragment and the settings menu pick up the new blacklist state.
                livingFragment.permission();
                permission();
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToastL(errDes);
                Logger.e(errCode, errDes);
            }
        });
    }

    public void getPersonInfo() {
        // Fills the header, and it is the only place where personInfo is assigned from the server.
        // The fan label is set to a plain integer string, which toggleFollow and setBlack later
        // parse with Integer.valueOf.
        getPresenter().getPersonInfo(userId, new BridgeCallBack() {
            @Override
            public void success(Object data) {
                personInfo = (PersonInfo) data;
                viewBinding.doctorName.setText(personInfo.getName());
                viewBinding.sole.setText(personInfo.getTitle());
                viewBinding.department.setText(personInfo.getDepartment());
                viewBinding.hospitalName.setText(personInfo.getHospital());
                viewBinding.description.setText(personInfo.getPersonalSignature());
                ImageLoadHelper.loadAvatarWithCircle(viewBinding.headImg, personInfo.getHeadPortrait());
                // Concatenating with an empty string turns the number into its decimal text, e.g.
                // 12 becomes "12".
                viewBinding.funNumber.setText(personInfo.getNumberOfFans() + "");
                viewBinding.attentionNumber.setText(personInfo.getNumberOfFollowed() + "");
                viewBinding.publicNumber.setText(personInfo.getNumberOfRelease() + "");
                // Only the value 1 counts as already following; any other value shows the follow
                // action.
                if (personInfo.getIsFollowed() == 1) {
                    viewBinding.attention.setText("已关注");
                } else {
                    viewBinding.attention.setText("关注");
                }
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToastL(errDes);
                Logger.e(errCode, errDes);
            }
        });
    }

    private void initTab() {
        // setupWithViewPager creates tabs from the adapter, so tabs are cleared both before and
        // after it. That leaves only the custom-view tabs added in the loop.
        viewBinding.tab.removeAllTabs();
        tabs = new String[]{"现场直播", "学术会议"};
        livingFragment = new LivingFragment(userId,true);
        meetFragment = new MeetFragment(userId,true);
        fragmentList.add(livingFragment);
        fragmentList.add(meetFragment);
        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewBinding.viewpager.setAdapter(adapter);
        viewBinding.viewpager.setBanSlide(true);
        viewBinding.tab.setupWithViewPager(viewBinding.viewpager, false);
        viewBinding.tab.removeAllTabs();
        for (int i = 0; i < tabs.length; i++) {
            // Passing i == 0 selects the first tab as it is added. The first tab gets the selected
            // text style and the others get the unselected style, matching what the listener below
            // applies.
            viewBinding.tab.addTab(viewBinding.tab.newTab().setText(tabs[i]), i == 0);
            viewBinding.tab.getTabAt(i).setCustomView(R.layout.tab_layout_text);
            if (i == 0 ){
                TextView mTabText = viewBinding.tab.getTabAt(i).getCustomView().findViewById(android.R.id.text1);
                mTabText.setTextAppearance(this, R.style.TabLayoutTextSize);
            }else {
                TextView mTabText = viewBinding.tab.getTabAt(i).getCustomView().findViewById(android.R.id.text1);
                mTabText.setTextAppearance(this, R.style.TabLayoutTextSize_two);
            }
        }
        viewBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab without a custom view is given one first, so the findViewById lookup below
                // has a layout to search.
                View customView = tab.getCustomView();
                if (customView == null) {
                    tab.setCustomView(R.layout.tab_layout_text);
                }
                TextView mTabText = tab.getCustomView().findViewById(android.R.id.text1);
                //选中后字体
                mTabText.setTextAppearance(OthersPageDoctorActivity.this, R.style.TabLayoutTextSize);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView == null) {
                    tab.setCustomView(R.layout.tab_layout_text);
                }
                TextView mTabText = tab.getCustomView().findViewById(android.R.id.text1);
                mTabText.setTextAppearance(OthersPageDoctorActivity.this, R.style.TabLayoutTextSize_two);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After normal teardown, a Boolean true is posted on the default EventBus; any subscriber
        // for Boolean events receives it.
        EventBus.getDefault().post(true);
    }
}
