/*
 * Shows the signed-in user's profile page, requesting both parts for the id in UserInfoHelper. The
 * header comes from the presenter's person info. The four text sections and three lists
 * (education, further learning, social posts) come from its basic info. The three lists are owned
 * by this activity and handed to their adapters once, so reloads clear and refill them in place
 * and then notify the adapters. Taps open editor or detail screens, passing either a section's
 * current text or a list item. While alive, the activity listens on EventBus for any String event
 * and reloads the basic info.
 */
package com.talnoLin.my.view.basic_info;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.entity.my.intro.EducationInfosDTO;
import com.talnoLin.lib_corn.entity.my.intro.IntroBean;
import com.talnoLin.lib_corn.entity.my.intro.SocialServiceInfosDTO;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.adapter.EducationAdapter;
import com.talnoLin.my.adapter.SocialHousingAdapter;
import com.talnoLin.my.databinding.ActivityIntroBinding;
import com.talnoLin.my.presenter.PersonalPagePresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntroActivity extends BasePersenterAppCompatActivity<PersonalPagePresenter> implements View.OnClickListener {

    private ActivityIntroBinding viewBind;
    private PersonInfo personInfo;
    /**
     * Stays null until getIntro first succeeds, and onClick ignores the four text-section taps
     * while it is null.
     */
    private IntroBean introBean;
    /**
     * Two EducationAdapter instances are used: one over educationList for teachLv and one over
     * learningList for learmLv.
     */
    private EducationAdapter educationAdapter , learningAdapter;
    private SocialHousingAdapter socialAdapter;
    /**
     * These list instances are passed to the adapters in initView and are refilled rather than
     * reassigned, because the adapters keep their own references to them.
     */
    private List<EducationInfosDTO> educationList = new ArrayList<>();
    private List<EducationInfosDTO> learningList = new ArrayList<>();
    private List<SocialServiceInfosDTO> socialList = new ArrayList<>();

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,getResources().getColor(R.color.white));
        viewBind = ActivityIntroBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initData() {
        // Each request fills its own part of the screen in its callback, so neither depends on the
        // other finishing first.
        getPerson();
        getIntro();
    }

    @Override
    public void initView() {
        // This registration is removed in onDestroy, and it needs the @Subscribe method onEventBus
        // to exist or EventBus rejects the register call.
        EventBus.getDefault().register(this);

        educationAdapter = new EducationAdapter(educationList, this);
        learningAdapter = new EducationAdapter(learningList, this);
        socialAdapter = new SocialHousingAdapter(socialList, this);
        viewBind.teachLv.setLayoutManager(new LinearLayoutManager(this));
        viewBind.learmLv.setLayoutManager(new LinearLayoutManager(this));
        viewBind.officeLv.setLayoutManager(new LinearLayoutManager(this));
        viewBind.teachLv.setAdapter(educationAdapter);
        viewBind.learmLv.setAdapter(learningAdapter);
        viewBind.officeLv.setAdapter(socialAdapter);

        viewBind.back.setOnClickListener(this);
        viewBind.resume.setOnClickListener(this);
        viewBind.good.setOnClickListener(this);
        viewBind.office.setOnClickListener(this);
        viewBind.study.setOnClickListener(this);
        viewBind.teach.setOnClickListener(this);
        viewBind.learn.setOnClickListener(this);
        viewBind.work.setOnClickListener(this);
        // pos indexes the same educationList the adapter displays, so the item sent under "date"
        // is the tapped row. The Serializable cast fails with ClassCastException at run time if
        // the DTO does not implement it.
        educationAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int pos) {
                Intent intent = new Intent(IntroActivity.this, TeachActivity.class);
                intent.putExtra("date",(Serializable) educationList.get(pos));
                startActivity(intent);
            }
        });
        // Same pattern as above, but the item comes from learningList and goes to LearnActivity.
        learningAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int pos) {
                Intent intent = new Intent(IntroActivity.this, LearnActivity.class);
                intent.putExtra("date",(Serializable) learningList.get(pos));
                startActivity(intent);
            }
        });
        // Same pattern for social posts, where the item comes from socialList and goes to
        // SocialHousingActivity.
        socialAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(int pos) {
                Intent intent = new Intent(IntroActivity.this, SocialHousingActivity.class);
                intent.putExtra("date",(Serializable) socialList.get(pos));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        }
        else if (introBean == null && (id == R.id.resume || id == R.id.good || id == R.id.study || id == R.id.work)) {
            return;
        }
        else if (id == R.id.resume) {//个人简介
            Intent intent = new Intent(IntroActivity.this, EditInfoActivity.class);
            // The type values 1 to 4 tag which text section is being edited, and "string" carries
            // its current text, which may be null.
            intent.putExtra("type",1);
            intent.putExtra("string",introBean.getPersonalProfile());
            startActivity(intent);
        }
        else if (id == R.id.good){//专业特长
            Intent intent = new Intent(IntroActivity.this, EditInfoActivity.class);
            intent.putExtra("type",2);
            intent.putExtra("string",introBean.getProfessionalExpertise());
            startActivity(intent);
        }
        else if (id == R.id.office){//社会兼职
            // Unlike the list-row tap in initView, this sends no "date" extra.
            Intent intent = new Intent(IntroActivity.this, SocialHousingActivity.class);
            startActivity(intent);
        }
        else if (id == R.id.study){//个人成就
            Intent intent = new Intent(IntroActivity.this, EditInfoActivity.class);
            intent.putExtra("type",3);
            intent.putExtra("string",introBean.getAchievements());
            startActivity(intent);
        }
        else if (id == R.id.teach){//教育经历
            Intent intent = new Intent(IntroActivity.this, TeachActivity.class);
            startActivity(intent);
        }
        else if (id == R.id.learn){//进修经历
            Intent intent = new Intent(IntroActivity.this, LearnActivity.class);
            startActivity(intent);
        }
        else if (id == R.id.work){//工作经历
            Intent intent = new Intent(IntroActivity.this, EditInfoActivity.class);
            intent.putExtra("type",4);
            intent.putExtra("string",introBean.getWorkExperience());
            startActivity(intent);
        }

    }

    private void getIntro(){
        getPresenter().getBasicInfo(UserInfoHelper.getInstance().getUserId(), new BridgeCallBack() {
            @Override
            public void success(Object data) {
                // Clearing first keeps a reload from appending duplicate rows to the ones already
                // shown.
                educationList.clear();
                learningList.clear();
                socialList.clear();
                // The cast assumes the presenter delivers an IntroBean for this request, and any
                // other type throws ClassCastException.
                introBean = (IntroBean) data;
                isNUll(viewBind.resumeTx,introBean.getPersonalProfile());
                isNUll(viewBind.goodTx,introBean.getProfessionalExpertise());
                isNUll(viewBind.studyTx,introBean.getAchievements());
                isNUll(viewBind.workTx,introBean.getWorkExperience());
                // addAll throws NullPointerException on a null collection, so each of the three
                // lists in the bean must be present, even if empty.
                educationList.addAll(introBean.getEducationInfos());
                learningList.addAll(introBean.getLearningExperienceInfos());
                socialList.addAll(introBean.getSocialServiceInfos());
                // The adapters are created in initView, so this callback relies on initView having
                // run before it arrives.
                educationAdapter.notifyDataSetChanged();
                learningAdapter.notifyDataSetChanged();
                socialAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(String errCode, String errDes) {

            }
        });
    }

    /**
     * Hides the given TextView when the text is null or empty and otherwise shows it with that
     * text: "" gives GONE, while "abc" gives VISIBLE with abc displayed.
     */
    private void isNUll(TextView viewBind, String str){
        if (str== null || str.length()==0){
            viewBind.setVisibility(View.GONE);
        }
        else {
            viewBind.setVisibility(View.VISIBLE);
            viewBind.setText(str);
        }
    }


    private void getPerson(){
        // Uses the same user id as getIntro but a separate request, filling only the header views
        // and the avatar.
        getPresenter().getPersonInfo(UserInfoHelper.getInstance().getUserId(), new BridgeCallBack() {
            @Override
            public void success(Object data) {
                personInfo = (PersonInfo) data;
                viewBind.doctorName.setText(personInfo.getName());
                viewBind.department.setText(personInfo.getDepartment());
                viewBind.sole.setText(personInfo.getTitle());
                viewBind.hospitalName.setText(personInfo.getHospital());
                viewBind.description.setText(personInfo.getPersonalSignature());
                ImageLoadHelper.loadAvatarWithCircle(viewBind.userHead,personInfo.getHeadPortrait());
            }

            @Override
            public void failed(String errCode, String errDes) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts the "intro" String event on the default bus and then removes the registration made
        // in initView.
        EventBus.getDefault().post("intro");
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(String str){
        getIntro();
    }
}
