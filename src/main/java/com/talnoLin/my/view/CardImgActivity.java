/*
 * Shows the front and back images of a card, whose sources arrive as the string extras "front" and
 * "back". initView reads both extras, hands each non-empty one to Glide for its ImageView, and
 * wires the back view to close the screen.
 */
package com.talnoLin.my.view;

import android.view.View;

import com.bumptech.glide.Glide;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityCardImgBinding;

public class CardImgActivity extends BasePersenterAppCompatActivity implements View.OnClickListener {
    private ActivityCardImgBinding viewBind;
    private String front;
    private String back;


    @Override
    public View bindLayoutView() {
        // Dark status bar icons on a white bar, set while the layout is created.
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityCardImgBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }


    @Override
    public void initView() {
        front = getIntent().getStringExtra("front");
        back = getIntent().getStringExtra("back");
        // A null or empty extra skips loading, so that side keeps whatever the layout shows.
        if(EmptyUtils.isNotEmpty(front)){
            Glide.with(this).load(front).into(viewBind.frontImg);
        }
        if(EmptyUtils.isNotEmpty(back)){
            Glide.with(this).load(back).into(viewBind.backImg);
        }
        viewBind.back.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    protected boolean isMustLogin() {
        // Opening this screen does not require a logged-in user.
        return false;
    }

    @Override
    public void onClick(View v) {
        if(v==viewBind.back){
            finish();
        }
    }
}
