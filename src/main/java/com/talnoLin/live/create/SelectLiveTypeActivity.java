/*
 * First step of creating a live stream: the user taps one of two type cards, which swaps their
 * selection icons and records the type, and Next opens the matching creation screen.
 */
package com.talnoLin.live.create;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.talnoLin.lib_corn.libs.TitleHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BaseAppCompatActivity;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LcFragmentSelectLiveTypeBinding;

/**
 * @description 发布直播选择类型，选择要创建直播的类型
 */
public class SelectLiveTypeActivity extends BaseAppCompatActivity {
    private LcFragmentSelectLiveTypeBinding viewBinding;

    /**
     * Type codes recorded by the card taps; only LIVE_TYPE_LIVE is tested when routing, so any
     * other picked value goes to the meeting screen.
     */
    public final static int LIVE_TYPE_ACADEMIC_MEET = 1;
    public final static int LIVE_TYPE_LIVE = 2;

    /**
     * Stays -1 until a card is tapped; tapping the other card simply overwrites it, so the last
     * tap wins.
     */
    private int type = -1;

    @Override
    public View bindLayoutView() {
        viewBinding = LcFragmentSelectLiveTypeBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    public void initView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, Color.WHITE);
        TitleHelper titleHelper = new TitleHelper();
        titleHelper.initTitle(this, "", true);

    }

    @Override
    public void initData() {


    }

    @Override
    protected boolean isMustLogin() {
        return true;
    }

    @Override
    public void initListener() {
        viewBinding.typeMeet.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Each card sets its own icon to selected and the other card's to unselected, so
                // exactly one appears chosen.
                viewBinding.type1Select.setImageResource(R.mipmap.lc_icon_publish_live_select_meet);
                viewBinding.type2Select.setImageResource(R.mipmap.lc_icon_publish_live_un_select);
                type = LIVE_TYPE_ACADEMIC_MEET;
            }
        });

        viewBinding.typeLive.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                viewBinding.type1Select.setImageResource(R.mipmap.lc_icon_publish_live_un_select);
                viewBinding.type2Select.setImageResource(R.mipmap.lc_icon_publish_live_select_live);
                type = LIVE_TYPE_LIVE;
            }
        });

        viewBinding.btnNext.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Without a pick, only a toast is shown and no screen opens.
                if (type == -1) {
                    ToastUtils.showToast("请选择您要创建的直播类型");
                } else {

                    // A fresh intent carries no extras: the live type opens LiveTypeEditActivity,
                    // and the meeting type opens CreateMeetActivity.
                    Intent intent =new Intent();
                    if (type == LIVE_TYPE_LIVE) {
                        intent.setClass(getActivity(), LiveTypeEditActivity.class);
                    } else {
                        intent.setClass(getActivity(),CreateMeetActivity.class);
                    }
                    startActivity(intent);
                }
            }
        });
    }


}
