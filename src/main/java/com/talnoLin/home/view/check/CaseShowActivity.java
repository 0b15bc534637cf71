/*
 * Shows one of two bundled images full screen, chosen by the integer "type" extra, with a back
 * button that closes the screen. CheckInfoActivity launches it with type 1 or type 2.
 */
package com.talnoLin.home.view.check;

import android.view.View;

import com.bumptech.glide.Glide;
import com.talnoLin.home.R;
import com.talnoLin.home.databinding.ActivityCaseShowBinding;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;

public class CaseShowActivity extends BasePersenterAppCompatActivity implements View.OnClickListener {
    private ActivityCaseShowBinding viewBind;

    @Override
    public View bindLayoutView() {
        // The light-status-bar flag switches status icons to dark so they stay visible on the
        // white bar color set with it.
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityCaseShowBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        // A missing extra defaults to 1, so a plain launch shows the first image. Any value other
        // than 1 or 2 changes no visibility and loads no image.
        int intExtra = getIntent().getIntExtra("type", 1);
        switch (intExtra) {
            case 1:
                viewBind.img.setVisibility(View.VISIBLE);
                viewBind.img2.setVisibility(View.GONE);
                Glide.with(this).load(R.mipmap.check_info_image).into(viewBind.img);
                break;
            case 2:
                viewBind.img.setVisibility(View.GONE);
                viewBind.img2.setVisibility(View.VISIBLE);
                Glide.with(this).load(R.mipmap.check_info_image2).into(viewBind.img2);
                break;
        }
        viewBind.back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The view is matched by reference against the bound back view.
        if (view == viewBind.back) {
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
