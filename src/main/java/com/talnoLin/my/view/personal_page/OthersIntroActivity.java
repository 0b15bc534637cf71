/*
 * Shows another user's profile. Header details come from one request; free-text sections and three
 * lists (education, learning experience, social service) come from another. initView reads the
 * user id from the "userId" intent extra and binds the three lists to their adapters, each with
 * setType(true). initData then starts both requests, which run independently, so their callbacks
 * may fill the screen in either order. Share and more are hidden, and back closes the activity.
 */
package com.talnoLin.my.view.personal_page;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.entity.my.intro.EducationInfosDTO;
import com.talnoLin.lib_corn.entity.my.intro.IntroBean;
import com.talnoLin.lib_corn.entity.my.intro.SocialServiceInfosDTO;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.adapter.EducationAdapter;
import com.talnoLin.my.adapter.SocialHousingAdapter;
import com.talnoLin.my.databinding.ActivityOthersIntroBinding;
import com.talnoLin.my.presenter.PersonalPagePresenter;

import java.util.ArrayList;
import java.util.List;

public class OthersIntroActivity extends BasePersenterAppCompatActivity<PersonalPagePresenter> implements View.OnClickListener {

    private ActivityOthersIntroBinding viewBind;

    private IntroBean introBean;
    /**
     * Each of these three lists is the same instance given to its adapter, so they are refilled in
     * place instead of being replaced.
     */
    private List<EducationInfosDTO> educationList = new ArrayList<>();
    private List<EducationInfosDTO> learningList = new ArrayList<>();
    private EducationAdapter educationAdapter, learningAdapter;
    private SocialHousingAdapter socialAdapter;
    private List<SocialServiceInfosDTO> socialList = new ArrayList<>();
    private String userId;

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityOthersIntroBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        // Read before initData runs; a missing extra leaves userId null for both requests.
        userId = getIntent().getStringExtra("userId");
        educationAdapter = new EducationAdapter(educationList, this);
        learningAdapter = new EducationAdapter(learningList, this);
        educationAdapter.setType(true);
        learningAdapter.setType(true);
        socialAdapter = new SocialHousingAdapter(socialList, this);
        socialAdapter.setType(true);
        viewBind.educationLv.setLayoutManager(new LinearLayoutManager(this));
        viewBind.learnLv.setLayoutManager(new LinearLayoutManager(this));
        viewBind.socialLv.setLayoutManager(new LinearLayoutManager(this));
        viewBind.educationLv.setAdapter(educationAdapter);
        viewBind.learnLv.setAdapter(learningAdapter);
        viewBind.socialLv.setAdapter(socialAdapter);
        viewBind.share.setVisibility(View.GONE);
        viewBind.more.setVisibility(View.GONE);
        // Item clicks in all three lists are registered with empty handlers.
        educationAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {

            }
        });
        learningAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
            }
        });
        socialAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int position) {
            }
        });
        viewBind.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == viewBind.back) {
            finish();
        }
    }

    @Override
    public void initData() {
        getPersonInfo();
        getIntro();
    }

    private void getIntro() {
        getPresenter().getBasicInfo(userId, new BridgeCallBack() {
            @Override
            public void success(Object data) {
                // The lists are cleared before refilling, so a repeated response replaces the rows
                // instead of adding to them.
                educationList.clear();
                learningList.clear();
                socialList.clear();
                introBean = (IntroBean) data;
                isNUll(viewBind.profile, introBean.getPersonalProfile());
                isNUll(viewBind.professionalGood, introBean.getProfessionalExpertise());
                isNUll(viewBind.achievements, introBean.getAchievements());
                isNUll(viewBind.work, introBean.getWorkExperience());
                educationList.addAll(introBean.getEducationInfos());
                learningList.addAll(introBean.getLearningExperienceInfos());
                socialList.addAll(introBean.getSocialServiceInfos());
                // Each list section follows the same rule: rows present means notify the adapter
                // and hide its hint, no rows means show the hint.
                if (educationList.size() > 0) {
                    educationAdapter.notifyDataSetChanged();
                    viewBind.educationHint.setVisibility(View.GONE);
                } else {
                    viewBind.educationHint.setVisibility(View.VISIBLE);

                }
                if (learningList.size() > 0) {
                    learningAdapter.notifyDataSetChanged();
                    viewBind.learnHint.setVisibility(View.GONE);


                } else {

                    viewBind.learnHint.setVisibility(View.VISIBLE);

                }
                if (socialList.size() > 0) {
                    socialAdapter.notifyDataSetChanged();
                    viewBind.socialHint.setVisibility(View.GONE);


                } else {
                    viewBind.socialHint.setVisibility(View.VISIBLE);

                }


            }

            @Override
            public void failed(String errCode, String errDes) {

            }
        });
    }

    public void getPersonInfo() {
        getPresenter().getPersonInfo(userId, new BridgeCallBack() {
            @Override
            public void success(Object data) {
                // The result is cast to PersonInfo and spread over the header: name, title,
                // department, hospital, signature and a round avatar.
                PersonInfo info = (PersonInfo) data;

                viewBind.doctorName.setText(info.getName());
                viewBind.sole.setText(info.getTitle());
                viewBind.department.setText(info.getDepartment());
                viewBind.hospitalName.setText(info.getHospital());
                viewBind.description.setText(info.getPersonalSignature());
                ImageLoadHelper.loadAvatarWithCircle(viewBind.headImg, info.getHeadPortrait());
            }

            @Override
            public void failed(String errCode, String errDes) {

            }
        });
    }

    /**
     * Null or empty text is replaced by the "暂无" placeholder without touching visibility. Real
     * text also forces the view to VISIBLE, so a view hidden in the layout only appears when it
     * has content.
     */
    private void isNUll(TextView resumeTx, String s) {
        if (s == null || s.length() == 0) {
            resumeTx.setText("暂无");
        } else {
            resumeTx.setVisibility(View.VISIBLE);
            resumeTx.setText(s);
        }
    }
}
