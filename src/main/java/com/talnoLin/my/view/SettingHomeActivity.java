/*
 * Shows the settings screen for a logged-in user, sends each row tap to another activity and hands
 * logout to SettingHomePresenter. The identification rows and the real-name label are set by
 * isDoctor, once in initView and again on every onResume. The yellow-V status label is also
 * refreshed from the presenter on every resume. That label's text doubles as state, because
 * onClick reads it back to choose the next screen. The logout result arrives through the contract
 * callbacks loginOutSusseed or faild, and both hide the loading indicator.
 */
package com.talnoLin.my.view;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.libs.info.ConfigHelper;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.contract.SettingHomeContract;
import com.talnoLin.my.presenter.SettingHomePresenter;
import com.talnoLin.my.view.agreement.LawStatementActivity;
import com.talnoLin.my.view.basic_info.BasicInformationActivity;
import com.talnoLin.my.view.privay.PrivacySettingActivity;
import com.talnoLin.my.view.yellow_v.RealNameActivity;
import com.talnoLin.my.view.yellow_v.RealNameInfoActivity;
import com.talnoLin.my.view.yellow_v.YellowResultActivity;
import com.talnoLin.my.view.yellow_v.YellowVInfoActivity;
import com.talnoLin.my.view.yellow_v.YellowVLeadActivity;

import org.greenrobot.eventbus.EventBus;

public class SettingHomeActivity extends BasePersenterAppCompatActivity<SettingHomePresenter> implements SettingHomeContract.View, View.OnClickListener {


    private ImageView exitBtn;
    private TextView exitHint;
    private TextView titleName;
    private LinearLayout basicInformation, thirdAccredit;
    private LinearLayout privacySetting;
    private LinearLayout lawStatement;
    private Button loginOut;
    private LinearLayout realName;
    private TextView realType;
    private LinearLayout yellowV;
    private TextView yellowType;
    private LinearLayout identification;
    private PersonInfo personInfo;

    @Override
    public int bindLayout() {
        // The status bar is given light icons and a white color while the layout is bound, before
        // the content view exists.
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        return R.layout.activity_setting_home;

    }

    @Override
    protected boolean isMustLogin() {
        return true;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Both checks run again on every resume, so statuses changed in the real-name or yellow-V
        // screens show up on return. yellowResult sends a new presenter request each time.
        isDoctor();
        yellowResult();

    }

    @Override
    public void initView() {
        exitBtn = findViewById(R.id.exit_btn);
        exitHint = findViewById(R.id.exit_hint);
        titleName = findViewById(R.id.title_name);
        basicInformation = findViewById(R.id.basice_information);
        thirdAccredit = findViewById(R.id.third_accredit);
        privacySetting = findViewById(R.id.privacy_setting);
        lawStatement = findViewById(R.id.law_statement);
        loginOut = findViewById(R.id.login_out);
        realName = findViewById(R.id.real_name);
        realType = findViewById(R.id.real_type);
        yellowV = findViewById(R.id.yellow_v);
        yellowType = findViewById(R.id.yellow_type);
        identification = findViewById(R.id.identification);

        // isDoctor touches identification and realType, so it must run after the findViewById
        // calls above.
        isDoctor();

        titleName.setText("设置");
        exitHint.setVisibility(View.INVISIBLE);

        exitBtn.setOnClickListener(this);
        exitHint.setOnClickListener(this);
        loginOut.setOnClickListener(this);
        basicInformation.setOnClickListener(this);
        privacySetting.setOnClickListener(this);
        lawStatement.setOnClickListener(this);
        realName.setOnClickListener(this);
        yellowV.setOnClickListener(this);
        thirdAccredit.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.exit_btn || id == R.id.exit_hint) {
            finish();
        } else if (id == R.id.login_out) {//退出登录

            // The loading indicator stays up until the presenter answers through loginOutSusseed
            // or faild, which both hide it.
            showLoading();
            getPresenter().loginOut();

        } else if (id == R.id.basice_information) {//基本资料

            startActivity(new Intent(this, BasicInformationActivity.class));

        } else if (id == R.id.privacy_setting) {//个人隐私设置
            startActivity(new Intent(this, PrivacySettingActivity.class));

        } else if (id == R.id.law_statement) {//法律声明
            startActivity(new Intent(this, LawStatementActivity.class));
        } else if (id == R.id.real_name) {//实名认证
            // The choice rests on the cached real-name flag in UserInfoHelper: a verified user
            // sees the info screen, anyone else the verification flow.
            if (UserInfoHelper.getInstance().isRealName()) {
                startActivity(new Intent(this, RealNameInfoActivity.class));
            } else {
                startActivity(new Intent(this, RealNameActivity.class));
            }
        } else if (id == R.id.yellow_v) {//申请黄V
            // pass 已通过
            // commit 待处理
            // reject 已拒绝
            // un_commit 未提交
            switch (yellowType.getText().toString()) {
                // These cases must match the texts set in yellowResult exactly. Renaming a label
                // there silently breaks this dispatch. Before yellowResult has succeeded, the
                // label holds its layout text, and a tap does nothing unless that text matches a
                // case.
                case "未认证":
                    startActivity(new Intent(this, YellowVLeadActivity.class));
                    break;
                case "认证失败":
                    Intent intent = new Intent(this, YellowResultActivity.class);
                    // A rejected application opens the result screen with the extra "type" set to
                    // 2.
                    intent.putExtra("type", 2);
                    startActivity(intent);
                    break;
                case "审核中":
                case "已认证":
                    startActivity(new Intent(this, YellowVInfoActivity.class));
                    break;

            }
        } else if (id == R.id.third_accredit) {
            startActivity(new Intent(this, ThirdPartyActivity.class));
        }
    }

    private void isDoctor() {
        // The identification rows appear if either UserInfoHelper or ConfigHelper flags the user
        // as a doctor. Only in that case is the real-name label updated.
        if (!UserInfoHelper.getInstance().isDoctor() && !ConfigHelper.getInstance().isDoctor()) {
            //隐藏，身份认证相关
            identification.setVisibility(View.GONE);
        } else {
            identification.setVisibility(View.VISIBLE);
            // This is null when the caller started the activity without an "info" extra.
            personInfo = (PersonInfo) getIntent().getSerializableExtra("info");

            if (UserInfoHelper.getInstance().isRealName()) {
                realType.setText("已认证");
            } else {
                realType.setText("未认证");
            }
        }

    }

    private void yellowResult() {
        // Codes other than the four below leave the label unchanged. A failure is ignored, so the
        // label keeps its last value.
        getPresenter().yellowResult(new BridgeCallBack<String>() {
            @Override
            public void success(String data) {
                switch (data) {
                    case "un_commit":
                        yellowType.setText("未认证");
                        yellowType.setTextColor(getResources().getColor(R.color.text_color_grey));
                        break;
                    case "commit":
                        yellowType.setText("审核中");
                        yellowType.setTextColor(getResources().getColor(R.color.txy_red));
                        break;
                    case "pass":
                        // "pass" sets no color, so the label keeps its current one: from the
                        // layout, or red from an earlier commit or reject result while this
                        // activity lives.
                        yellowType.setText("已认证");
                        break;
                    case "reject":
                        yellowType.setText("认证失败");
                        yellowType.setTextColor(getResources().getColor(R.color.txy_red));
                        break;
                }
            }

            @Override
            public void failed(String errCode, String errDes) {

            }
        });

    }


    @Override
    public void loginOutSusseed() {
        // The app-wide exit proxy performs the logout before the loading indicator is hidden and
        // the screen closes.
        ApplicationProxyHelper.getInstance().getExitProxy().logout();
        hideLoading();
        finish();
    }

    @Override
    public void cancellationSucceed() {

    }

    @Override
    public void faild(String msg) {
        hideLoading();
        ToastUtils.showToastL(msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every destruction posts a String event on the default EventBus, which reaches any
        // subscriber registered for String events.
        EventBus.getDefault().post("");
    }


}
