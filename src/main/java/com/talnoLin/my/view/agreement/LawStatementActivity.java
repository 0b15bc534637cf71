/*
 * Presents a menu of legal and agreement pages and opens the matching page for each tap. initView
 * decides whether the doctor section shows and wires every entry to the single onClick handler,
 * which routes by view id or by comparing against the bound view itself, while back simply
 * finishes.
 */
package com.talnoLin.my.view.agreement;

import android.content.Intent;
import android.view.View;

import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityLawStatementBinding;

public class LawStatementActivity extends BasePersenterAppCompatActivity implements View.OnClickListener{

    private ActivityLawStatementBinding viewBind;

    @Override
    public View bindLayoutView() {
        // Sets the light status-bar flag with a white bar colour before inflating, so dark icons
        // stay readable on the white header.
        StatusBarUtils.setFlags(this.getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityLawStatementBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        // The doctor section is shown or hidden explicitly on each initView pass, so it follows
        // the current user role rather than the layout default.
        if(UserInfoHelper.getInstance().isDoctor()){
            viewBind.doctor.setVisibility(View.VISIBLE);
        }else {
            viewBind.doctor.setVisibility(View.GONE);
        }

        viewBind.back.setOnClickListener(this);
        viewBind.userAgreement.setOnClickListener(this);
        viewBind.privacyPolicy.setOnClickListener(this);
        viewBind.yellowV.setOnClickListener(this);
        viewBind.realName.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Ids and bound view references both identify the tapped entry; a view that matches none
        // of them does nothing.
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.user_agreement) {
            startActivity(new Intent(this, UserAgreementActivity.class));
        } else if (id == R.id.privacy_policy) {
            startActivity(new Intent(this, PrivacyPolicyActivity.class));
        } else if (v == viewBind.yellowV) {
            startActivity(new Intent(this, YellowVAgreementActivity.class));
        } else if (v == viewBind.realName) {
            startActivity(new Intent(this, RealNameAgreementActivity.class));
        }
    }

    /**
     * Nothing is loaded for this screen; all entries are static and only open other activities.
     */
    @Override
    public void initData() {

    }
}
