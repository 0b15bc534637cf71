/*
 * Shows the user's real-name record, fetched through the presenter, and opens the card image
 * screen for its ID pictures. initData asks the presenter for the record. On success the callback
 * keeps it in realNameInfo, fills in the name and ID number, and sets the upload hint. On failure
 * it toasts and logs the error text. onClick later reads that stored record to pass the picture
 * URLs on, so what CardImgActivity receives depends on whether a successful reply has arrived yet.
 */
package com.talnoLin.my.view.yellow_v;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.talnoLin.lib_corn.entity.real_name.RealNameInfo;
import com.talnoLin.lib_corn.libs.log.Logger;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityRealNameInfoBinding;
import com.talnoLin.my.presenter.RealNamePresenter;
import com.talnoLin.my.view.CardImgActivity;

public class RealNameInfoActivity extends BasePersenterAppCompatActivity<RealNamePresenter> implements View.OnClickListener {

    /**
     * Assigned in bindLayoutView and read by every other method here.
     */
    private ActivityRealNameInfoBinding viewBind;

    /**
     * Stays null until the presenter's success callback stores the record, which is why onClick
     * checks it before use.
     */
    private RealNameInfo realNameInfo;

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(),0x2000, getResources().getColor(R.color.white));
        viewBind = ActivityRealNameInfoBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin(){
        return false;
    }

    @Override
    public void initView() {
        viewBind.back.setOnClickListener(this);
        viewBind.uploadImg.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        if (view == viewBind.back) {
            this.finish();
        } else if (view == viewBind.uploadImg) {
            Intent intent = new Intent(this, CardImgActivity.class);
            // Before a successful reply, or after a failed one, the record is null and
            // CardImgActivity starts with no extras at all.
            if (realNameInfo != null) {
                // Each extra is added only when its URL is non-empty, so the target may receive
                // both, one or neither of "front" and "back".
                if (EmptyUtils.isNotEmpty(realNameInfo.getPositivePictureUrl())) {
                    intent.putExtra("front", realNameInfo.getPositivePictureUrl());
                }
                if (EmptyUtils.isNotEmpty(realNameInfo.getTheOtherSidePictureUrl())) {
                    intent.putExtra("back", realNameInfo.getTheOtherSidePictureUrl());
                }
            }
            startActivity(intent);
        }
    }

    @Override
    public void initData() {
        getPresenter().realNameInfo(new BridgeCallBack<RealNameInfo>() {
            @Override
            public void success(RealNameInfo data) {
                realNameInfo = data;
                viewBind.nameTx.setText(data.getName());
                viewBind.numberTx.setText(data.getIdCard());
                // The hint reads "uploaded" only when both picture fields are non-null. For
                // example, a front picture with a null back picture shows "not uploaded" in the
                // dark colour. These checks use the picture fields, not the URL fields that
                // onClick passes on.
                if (realNameInfo.getPositivePicture() != null && realNameInfo.getTheOtherSidePicture() != null) {
                    viewBind.uploadImgHint.setText("已上传");
                    viewBind.uploadImgHint.setTextColor(Color.parseColor("#2F80ED"));
                } else {
                    viewBind.uploadImgHint.setText("未上传");
                    viewBind.uploadImgHint.setTextColor(Color.parseColor("#14142B"));
                }
            }

            @Override
            public void failed(String errCode, String errDes) {
                // On failure the name, number and hint fields keep whatever the layout gave them.
                ToastUtils.showToast(errDes);
                Logger.e(errDes);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
