/*
 * Shows another user's profile page, loading it with two presenter requests that start together in
 * initData. getPersonInfo caches the profile in personInfo and fills the header. permission stores
 * a relationship string that decides which blacklist item the settings menu offers. The follow
 * button's label stands for the follow state: extracted and setBlack read it to decide what to do
 * and rewrite it with the local fan count. Blacklist and hide actions ask both tab fragments to
 * re-check their permission, and the certificate popup dims the window while it is open.
 */
package com.talnoLin.my.view.personal_page;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.talnoLin.lib_corn.adapter.TabFragmentPagerAdapter;
import com.talnoLin.lib_corn.entity.PublicSelect;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.libs.view.PublicSelectStyleDialog;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.tools.UnitConversionUtils;
import com.talnoLin.lib_corn.view.ActivityJumpHelper;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityOthersPageStaffBinding;
import com.talnoLin.my.presenter.PersonalPagePresenter;
import com.talnoLin.my.view.dialog.PersonalShareDialog;
import com.talnoLin.my.view.function.AttentionActivity;
import com.talnoLin.my.view.function.FansActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OthersPageStaffActivity extends BasePersenterAppCompatActivity<PersonalPagePresenter> implements View.OnClickListener {


    private ActivityOthersPageStaffBinding viewBinding;
    /**
     * Tab titles, in the same order as the fragments in fragmentList, so tab index i shows page i.
     */
    public String[] tabs;
    /**
     * Holds livingFragment at index 0 and meetFragment at index 1; the pager adapter reads pages
     * from this list.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private TabFragmentPagerAdapter adapter;
    /**
     * Read once in initView and used as the target of every presenter call, both fragments, the
     * chat jump and the fans and following screens.
     */
    private String userId;
    /**
     * Null until getPersonInfo succeeds; share and the certificate popup do nothing while it is
     * null, and the fan-count updates skip it.
     */
    private PersonInfo personInfo;
    /**
     * Kept as fields so the blacklist and hide callbacks can call permission() on both pages.
     */
    private LivingFragment livingFragment;
    private MeetFragment meetFragment;
    /**
     * The certificate popup currently shown, if any; closePopupWindow dismisses it and sets it
     * back to null.
     */
    private PopupWindow pop;

    /**
     * Rebound to the new popup layout each time showPop inflates it.
     */
    private TextView fileNumber;
    private TextView name;
    private TextView sex;
    private TextView possessor;
    private TextView socialCreditCode;
    private TextView startTime;
    private TextView endTime;
    /**
     * Only the value "BLACKLIST" changes the settings menu; setBlack reloads it after a successful
     * change.
     */
    private String permission;

    @Override
    public View bindLayoutView() {
        // Sets the status bar color before the content exists; the app bar listener in initTab
        // later switches between this color and white.
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, Color.parseColor("#E8A352"));
        viewBinding = ActivityOthersPageStaffBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return true;
    }

    @Override
    public void initView() {
        // Must be read before initTab runs, because initTab passes userId into both fragments.
        userId = getIntent().getStringExtra("key_user_id");
        viewBinding.share.setOnClickListener(this);
        viewBinding.more.setOnClickListener(this);
        viewBinding.papers.setOnClickListener(this);

        viewBinding.privateMsg.setOnClickListener(this);
        viewBinding.papers.setOnClickListener(this);
        viewBinding.back.setOnClickListener(this);
        viewBinding.attention.setOnClickListener(this);
        viewBinding.attentionNum.setOnClickListener(this);
        viewBinding.fansNum.setOnClickListener(this);
        initTab();
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched partly by id and partly by view reference; the first matching branch
        // handles the click.
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.papers) {
            // showPop returns at once until the profile has loaded.
            showPop();
        } else if (v == viewBinding.privateMsg) {
            ActivityJumpHelper.getInstance().jumpChatActivity(userId);
        } else if (v == viewBinding.papers) {
            ToastUtils.showToast("敬请期待");
        } else if (v == viewBinding.share) {
            // The dialog is created before the null check, so while the profile has not loaded,
            // tapping share shows nothing.
            PersonalShareDialog personalShareDialog = new PersonalShareDialog();
            if (personInfo == null) {
                return;
            }
            // The profile object is given this screen's userId before the share dialog receives
            // it.
            personInfo.setUserId(userId);
            personalShareDialog.setPersonInfo(personInfo);
            personalShareDialog.show(getActivity());
        } else if (v == viewBinding.fansNum) {
            Intent intent = new Intent(this, FansActivity.class);
            intent.putExtra("userId", userId);
            startActivity(intent);
        } else if (v == viewBinding.attentionNum) {
            Intent intent = new Intent(this, AttentionActivity.class);
            intent.putExtra("userId", userId);
            startActivity(intent);
        } else if (id == R.id.attention) {
            // Toggles the follow state based on the button's current label.
            extracted();
        } else if (id == R.id.more) {
            // The menu is rebuilt on each tap, so it always reflects the latest stored permission
            // value.
            PublicSelectStyleDialog publicSelectStyleDialog = new PublicSelectStyleDialog(1, true);
            publicSelectStyleDialog.setTitle("设置");
            publicSelectStyleDialog.setColor(Color.parseColor("#14142B"));
            // permission stays null until the permission request has succeeded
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
            publicSelectStyleDialog.setOnSelectListener(new PublicSelectStyleDialog.OnSelectListener() {
                @Override
                public boolean onClick(PublicSelect select) {
                    // Dispatches on the item's label text, so each case string must exactly match
                    // a label added above.
                    switch (select.getName()) {
                        case "不看TA":
                            setNoSee();
                            break;
                        case "不让TA看":
                            setNoLetSee();
                            break;
                        case "加入黑名单":
                            // 1 adds to the blacklist and 2 removes it; setBlack's success switch
                            // uses the same two codes.
                            setBlack(1);
                            break;
                        case "移除黑名单":
                            setBlack(2);
                            break;
                        case "举报":
                            // Reporting goes through a confirmation dialog; reportUser is called
                            // only if the user agrees.
                            PublicHintDialog publicHintDialog = PublicHintDialog.create.reportUser();
                            publicHintDialog.setCallBack(new PublicHintDialog.BaseOnPublicHintDialogCallBack() {
                                @Override
                                public void onAgree() {
                                    super.onAgree();
                                    getPresenter().reportUser(personInfo);
                                }
                            });
                            publicHintDialog.show(getActivity());
                            break;
                    }
                    return false;
                }
            });
            publicSelectStyleDialog.show(OthersPageStaffActivity.this);
        }
    }

    @Override
    public void initData() {
        // The two requests run independently. permission only affects the settings menu, while
        // getPersonInfo fills the header and enables share and the certificate popup.
        permission();
        getPersonInfo();

    }

    private void getPersonInfo() {
        getPresenter().getPersonInfo(userId, new BridgeCallBack() {
            @Override
            public void success(Object data) {
                // Cached so that share, the certificate popup and the local fan-count updates can
                // use it later.
                personInfo = (PersonInfo) data;
                viewBinding.userName.setText(personInfo.getName());
                viewBinding.userPost.setText(personInfo.getPosition());
                viewBinding.description.setText(personInfo.getPersonalSignature());
                ImageLoadHelper.loadAvatarWithCircle(viewBinding.userHeadImg, personInfo.getHeadPortrait());
                viewBinding.school.setText(personInfo.getGraduatedCollege());
                viewBinding.major.setText(personInfo.getMajor());
                viewBinding.inYear.setText(personInfo.getRecordNo());
                // Appending "" turns the counts into text, so the CharSequence overload of setText
                // is used rather than the int overload, which takes a resource id.
                viewBinding.attentionNum.setText(personInfo.getNumberOfFollowed() + "");
                viewBinding.fansNum.setText(personInfo.getNumberOfFans() + "");
                // The label set here becomes the follow state that extracted and setBlack read
                // back.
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


    public void permission() {
        // Stores the server's answer in permission; it is also called after setBlack succeeds, so
        // the next menu shows the matching blacklist item.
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
        // On success, both fragments re-query their permission so their content follows the new
        // setting.
        getPresenter().setNoLetSee(1, userId, new BridgeCallBack<String>() {
            @Override
            public void success(String data) {
                // Both fragments were created in initTab, which initView runs before any menu can
                // be opened.
                livingFragment.permission();
                meetFragment.permission();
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
        // Same flow as setNoLetSee, calling setNoLook instead; both fragments refresh on success.
        getPresenter().setNoLook(1, userId, new BridgeCallBack<String>() {
            @Override
            public void success(String data) {
                livingFragment.permission();
                meetFragment.permission();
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
        // type comes from the menu: 1 adds to the blacklist, 2 removes from it.
        getPresenter().setBlack(type, userId, new BridgeCallBack<Boolean>() {
            @Override
            public void success(Boolean data) {
                livingFragment.permission();
                meetFragment.permission();
                // Reloads this screen's permission so the next settings menu offers the opposite
                // blacklist item.
                permission();
                switch (type) {
                    case 1:
                        // When adding to the blacklist while followed, the follow state is reset
                        // only on screen. For example, 10 fans becomes 9 and the button reads
                        // "关注", without a separate unfollow request.
                        if (viewBinding.attention.getText().toString().equals("已关注")) {
                            if (personInfo != null) {
                                personInfo.setNumberOfFans(personInfo.getNumberOfFans() - 1);
                                viewBinding.fansNum.setText(personInfo.getNumberOfFans() + "");
                            }
                            viewBinding.attention.setText("关注");
                        }
                        ToastUtils.showToastL("添加成功");
                        break;
                    case 2:
                        ToastUtils.showToastL("移除成功");
                        break;
                }
            }

            @Override
            public void failed(String errCode, String errDes) {
                ToastUtils.showToastL(errDes);
                Logger.e(errCode, errDes);
            }
        });
    }

    private void extracted() {
        // The follow and unfollow calls take a list of ids; here it always holds only this
        // profile's userId.
        List<String> ids = new ArrayList<>();
        ids.add(userId);
        // The button label decides the direction: "已关注" means unfollow, any other text means
        // follow.
        if (StringUtils.equals(viewBinding.attention.getText().toString(), "已关注")) {
            getPresenter().cancalFollow(ids, new BridgeCallBack() {
                @Override
                public void success(Object data) {
                    //取消关注成功
                    if (personInfo != null) {
                        // The local count is adjusted instead of reloading the profile; for
                        // example, 10 fans becomes 9 after unfollowing.
                        personInfo.setNumberOfFans(personInfo.getNumberOfFans() - 1);
                        viewBinding.fansNum.setText(personInfo.getNumberOfFans() + "");
                    }
                    viewBinding.attention.setText("关注");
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
                    if (personInfo != null) {
                        // For example, 9 fans becomes 10 after a successful follow.
                        personInfo.setNumberOfFans(personInfo.getNumberOfFans() + 1);
                        viewBinding.fansNum.setText(personInfo.getNumberOfFans() + "");
                    }
                    viewBinding.attention.setText("已关注");
                }

                @Override
                public void failed(String errCode, String errDes) {
                    ToastUtils.showToastL(errDes);
                    Logger.e(errCode + errDes);
                }
            });
        }

    }


    private void initTab() {
        // Clears any existing tabs before the pager is set up.
        viewBinding.tab.removeAllTabs();
        tabs = new String[]{"现场直播", "学术会议"};
        livingFragment = new LivingFragment(userId, false);
        meetFragment = new MeetFragment(userId, false);
        fragmentList.add(livingFragment);
        fragmentList.add(meetFragment);
        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewBinding.viewpager.setAdapter(adapter);
        viewBinding.viewpager.setBanSlide(true);
        // Links the TabLayout and the ViewPager so that selecting a tab moves the pager and
        // swiping moves the tab selection.
        viewBinding.tab.setupWithViewPager(viewBinding.viewpager, false);
        // Removes the tabs that setupWithViewPager just created from the adapter, so the loop can
        // add tabs with the custom layout; the link to the pager still works by tab index.
        viewBinding.tab.removeAllTabs();
        for (int i = 0; i < tabs.length; i++) {
            // Only the first tab is added as selected, matching the pager's first page.
            viewBinding.tab.addTab(viewBinding.tab.newTab().setText(tabs[i]), i == 0);
            viewBinding.tab.getTabAt(i).setCustomView(R.layout.tab_layout_text);
            if (i == 0) {
                // The selected tab gets the TabLayoutTextSize style and the others get
                // TabLayoutTextSize_two; the listener below keeps this in step as the selection
                // changes.
                TextView textView = viewBinding.tab.getTabAt(i).getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(this, R.style.TabLayoutTextSize);
            } else {
                TextView textView = viewBinding.tab.getTabAt(i).getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(this, R.style.TabLayoutTextSize_two);
            }
        }
        viewBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                // Guards against a tab with no custom view, so the findViewById below does not hit
                // null.
                if (tabView == null) {
                    tab.setCustomView(R.layout.tab_layout_text);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(OthersPageStaffActivity.this, R.style.TabLayoutTextSize);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();
                if (tabView == null) {
                    tab.setCustomView(R.layout.tab_layout_text);
                }
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setTextAppearance(OthersPageStaffActivity.this, R.style.TabLayoutTextSize_two);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        viewBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // An offset of 0 means the app bar is fully expanded; any collapse switches the
                // status bar to white.
                if (verticalOffset == 0) {
                    StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, Color.parseColor("#E8A352"));
                } else {
                    StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
                }
            }
        });

    }


    //获取到屏幕控制权下，背景变暗
    public void setBackgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window; showPop passes 0.5 to dim the page
        // behind the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    private void showPop() {
        if (personInfo == null) {
            return;
        }
        // A fresh layout is inflated on each call, and the text-view fields are rebound to it.
        View viewDialog = View.inflate(this, R.layout.staff_certificate_dialog, null);
        fileNumber = viewDialog.findViewById(R.id.file_number);
        name = viewDialog.findViewById(R.id.name);
        sex = viewDialog.findViewById(R.id.sex);
        possessor = viewDialog.findViewById(R.id.possessor);
        socialCreditCode = viewDialog.findViewById(R.id.social_credit_code);
        startTime = viewDialog.findViewById(R.id.start_time);
        endTime = viewDialog.findViewById(R.id.end_time);

        // Fills the certificate fields from the cached profile; the record number also appears in
        // the header's inYear view.
        fileNumber.setText(personInfo.getRecordNo());
        name.setText(personInfo.getName());
        possessor.setText(personInfo.getHolderName());
        socialCreditCode.setText(personInfo.getCreditCode());
        startTime.setText(personInfo.getContractStartDate());
        endTime.setText(personInfo.getContractEndDate());


        // The width and height are 320 and 486 passed through dip2px.
        pop = new PopupWindow(viewDialog, UnitConversionUtils.dip2px(this, 320), UnitConversionUtils.dip2px(this, 486));
        // A transparent background drawable is set so that touches outside can dismiss the popup
        // on platform versions that require a background for this.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置点击外部设置为可取消
        pop.setOutsideTouchable(true);
        //设置为可获取焦点（子控件）
        pop.setFocusable(true);
        // Dims the window before the popup appears; the dismiss listener undoes this.
        setBackgroundAlpha(0.5f);//设置屏幕透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //关闭后，背景颜色恢复原样
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // An alpha of 1 brings the window back to full opacity after the popup closes.
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        //弹出的位置
        pop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.cancel) {
                    closePopupWindow();
                }

            }
        };

    }


    /**
     * 关闭popWindow
     */
    public void closePopupWindow() {
        // The guard means closing twice, or closing with no popup, does nothing; pop is then
        // cleared so it is not dismissed again.
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts a Boolean true on the default EventBus after this screen is destroyed; any
        // subscriber for Boolean events receives it.
        EventBus.getDefault().post(true);
    }
}
