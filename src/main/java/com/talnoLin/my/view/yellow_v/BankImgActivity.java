/*
 * Shows a single image whose address arrives in the "bankImg" extra, loaded by Glide into the
 * image view, with a back button that closes the screen.
 */
package com.talnoLin.my.view.yellow_v;

import android.view.View;

import com.bumptech.glide.Glide;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityBankImgBinding;

public class BankImgActivity extends BasePersenterAppCompatActivity implements View.OnClickListener {

    private ActivityBankImgBinding viewBind;

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(),View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityBankImgBinding.inflate(this.getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        // The extra is passed on exactly as received; this screen does no check of its own for a
        // missing value before handing it to Glide.
        String bankImg = getIntent().getStringExtra("bankImg");
        viewBind.back.setOnClickListener(this);
        Glide.with(this).load(bankImg).into(viewBind.img);
    }

    @Override
    public void onClick(View view) {
        if(view==viewBind.back){
            finish();
        }
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initData() {

    }
}
