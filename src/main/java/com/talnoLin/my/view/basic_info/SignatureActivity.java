/*
 * Edits the personal signature: the current text arrives in the "signature" extra, a live counter
 * shows its length, and confirm sends the text to BasicInfoPresenter. Results come back through
 * the BasicInfoContract.View callbacks; only signatureSucceed and faild act here, and the rest are
 * left empty.
 */
package com.talnoLin.my.view.basic_info;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.talnoLin.lib_corn.entity.lead.DepartmentBean;
import com.talnoLin.lib_corn.entity.my.FansOrFollowDTO;
import com.talnoLin.lib_corn.entity.my.PersonInfo;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.contract.BasicInfoContract;
import com.talnoLin.my.databinding.ActivitySignatureBinding;
import com.talnoLin.my.presenter.BasicInfoPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:修改个性签名
 */
public class SignatureActivity extends BasePersenterAppCompatActivity<BasicInfoPresenter> implements View.OnClickListener, BasicInfoContract.View {
    private ActivitySignatureBinding viewBind;
    private String signature;

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), 8192,getResources().getColor(R.color.white));
        viewBind = ActivitySignatureBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        signature = getIntent().getStringExtra("signature");
        viewBind.back.setOnClickListener(this);
        viewBind.cancel.setOnClickListener(this);
        viewBind.confirm.setOnClickListener(this);
        // The watcher is attached before the setText below, so the counter already shows the
        // length of the signature passed in; a missing extra gives an empty field and a count of
        // 0.
        viewBind.signature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Counts UTF-16 chars, so a character outside the Basic Multilingual Plane, such
                // as many emoji, counts as 2.
                viewBind.textNumber.setText(charSequence.length() + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        viewBind.signature.setText(signature);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.cancel) {
            finish();
        } else if (id == R.id.confirm) {
            // The text is sent as is, with no empty or length check here.
            getPresenter().postModifySignature(viewBind.signature.getText().toString());
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void departmentSucceed(List<DepartmentBean> object) {

    }

   @Override
   public void areaSucceed(Boolean object) {

   }

   @Override
    public void getBasicInfoSucceed(PersonInfo personInfo) {

    }

    @Override
    public void modifyHeadSucceed(boolean recordsDTO) {

    }

    @Override
    public void modifyDoctorBasicInfoSucceed(FansOrFollowDTO recordsDTO) {

    }

    @Override
    public void signatureSucceed() {
        // Success posts "isChange" on the default EventBus and closes the screen; faild only shows
        // the message and keeps the screen open for another attempt.
        ToastUtils.showToastL("修改个性签名成功");
        EventBus.getDefault().post("isChange");

            finish();
    }

    @Override
    public void faild(String msg) {
        ToastUtils.showToastL(msg);
    }
}
