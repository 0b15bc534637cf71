/*
 * Shows the user's gold V verification details. bindLayoutView sets the status bar and inflates
 * the layout, and initView routes four views to onClick. initData asks the presenter for a
 * YellowInfo record asynchronously, and the success callback fills the page by showing each row
 * only when its value is non-empty. The record is also kept in the yellowInfo field, which onClick
 * reads to pass the certificate data or the bank-card picture on to viewer screens. A tap on those
 * two views therefore uses whatever the last load returned.
 */
package com.talnoLin.my.view.yellow_v;

import android.content.Intent;
import android.view.View;

import com.talnoLin.lib_corn.entity.my.YellowInfo;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityYellowVinfoBinding;
import com.talnoLin.my.presenter.YellowPresenter;

/**
 * 我的金V页面
 */
public class YellowVInfoActivity extends BasePersenterAppCompatActivity<YellowPresenter> implements View.OnClickListener {

    private ActivityYellowVinfoBinding viewBind;
    /**
     * Written only by the initData success callback, and may be null; onClick reads it for the
     * certificate and bank-card screens.
     */
    private YellowInfo yellowInfo;

    @Override
    public View bindLayoutView() {
        // Asks for dark status-bar icons on a white status bar so they stay readable against the
        // light page.
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityYellowVinfoBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        // All four views share this activity as their listener, and onClick tells them apart by
        // reference identity.
        viewBind.back.setOnClickListener(this);
        viewBind.evidence.setOnClickListener(this);
        viewBind.bankCardImg.setOnClickListener(this);
        viewBind.realName.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBind.back) {
            finish();
        } else if (v == viewBind.evidence) {
            //查看执业证书
            Intent intent = new Intent(this, EvidenceShowActivity.class);
            // The whole record goes under the "info" key, so YellowInfo must be Serializable or
            // Parcelable for this putExtra overload to compile.
            intent.putExtra("info", yellowInfo);
            startActivity(intent);
        } else if (v == viewBind.bankCardImg) {
            //查看银行卡
            Intent intent = new Intent(this, BankImgActivity.class);
            // Only the bank-card picture value is sent, under the "bankImg" key, which the
            // receiving screen has to read with the same name.
            intent.putExtra("bankImg", yellowInfo.getBankCardPic());
            startActivity(intent);
        } else if (v == viewBind.realName) {
            //查看实名认证信息
            Intent intent = new Intent(this, RealNameInfoActivity.class);
            // No extras are attached to this intent.
            startActivity(intent);
        }
    }

    @Override
    protected boolean isMustLogin() {
        // Tells the base activity that this screen does not require a logged-in user.
        return false;
    }

    @Override
    public void initData() {
        // The call returns at once, and the result arrives later in success or failed.
        getPresenter().yellowInfo(new BridgeCallBack<YellowInfo>() {
            @Override
            public void success(YellowInfo yellowInfo) {
                // The record is stored before the null check, so a null result also replaces any
                // earlier record.
                YellowVInfoActivity.this.yellowInfo = yellowInfo;
                if (yellowInfo != null) {
                    // Every text row follows one pattern: set the text and show the row when the
                    // value is non-empty, else mark it GONE so it takes no space. For example, an
                    // empty hospital string hides the whole hospital row.
                    if (EmptyUtils.isNotEmpty(yellowInfo.getHospital())) {
                        viewBind.hospitalName.setText(yellowInfo.getHospital());
                        viewBind.hospital.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.hospital.setVisibility(View.GONE);
                    }
                    if (EmptyUtils.isNotEmpty(yellowInfo.getDepartment())) {
                        viewBind.departmentName.setText(yellowInfo.getDepartment());
                        viewBind.department.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.department.setVisibility(View.GONE);
                    }
                    if (EmptyUtils.isNotEmpty(yellowInfo.getTitle())) {
                        viewBind.postTx.setText(yellowInfo.getTitle());
                        viewBind.post.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.post.setVisibility(View.GONE);
                    }
                    if (EmptyUtils.isNotEmpty(yellowInfo.getBankCardNo())) {
                        viewBind.bankEt.setText(yellowInfo.getBankCardNo());
                        viewBind.bankNumber.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.bankNumber.setVisibility(View.GONE);
                    }
                    if (EmptyUtils.isNotEmpty(yellowInfo.getCity())) {
                        viewBind.selCtiy.setText(yellowInfo.getCity());
                        viewBind.openingCtiy.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.openingCtiy.setVisibility(View.GONE);
                    }
                    if (EmptyUtils.isNotEmpty(yellowInfo.getBankName())) {
                        viewBind.selBank.setText(yellowInfo.getBankName());
                        viewBind.openingBank.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.openingBank.setVisibility(View.GONE);
                    }
                    // The two picture rows only toggle their tap targets, and no image is loaded
                    // here; the pictures are opened from onClick.
                    if (EmptyUtils.isNotEmpty(yellowInfo.getPracticingCertificatePic())) {
                        viewBind.evidence.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.evidence.setVisibility(View.GONE);
                    }
                    if (EmptyUtils.isNotEmpty(yellowInfo.getBankCardPic())) {
                        viewBind.bankCardImg.setVisibility(View.VISIBLE);
                    } else {
                        viewBind.bankCardImg.setVisibility(View.GONE);
                    }
                }else{
                    // With no record, every row is hidden, so the page shows only its fixed parts.
                    viewBind.hospital.setVisibility(View.GONE);
                    viewBind.department.setVisibility(View.GONE);
                    viewBind.post.setVisibility(View.GONE);
                    viewBind.bankNumber.setVisibility(View.GONE);
                    viewBind.openingCtiy.setVisibility(View.GONE);
                    viewBind.openingBank.setVisibility(View.GONE);
                    viewBind.evidence.setVisibility(View.GONE);
                    viewBind.bankCardImg.setVisibility(View.GONE);
                }
            }

            @Override
            public void failed(String errCode, String errDes) {
                // A failure is only logged, so the views keep whatever visibility and text they
                // already had.
                Logger.e(errCode, errDes);
            }
        });
    }
}
