/*
 * Shows the two certificate images already submitted, read from a YellowInfo in the "info" extra,
 * and links to the same two sample images as EvidenceActivity. Nothing can be picked or uploaded
 * here; only back and the two sample links respond to clicks.
 */
package com.talnoLin.my.view.yellow_v;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.talnoLin.lib_corn.entity.my.YellowInfo;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityEvidenceShowBinding;
import com.talnoLin.my.presenter.YellowPresenter;

public class EvidenceShowActivity extends BasePersenterAppCompatActivity<YellowPresenter> implements View.OnClickListener {

    private ActivityEvidenceShowBinding viewBind;
    private int REQUEST_CAMERA_CODE_IMG = 1002;
    private int REQUEST_CAMERA_CODE_IMG2 = 1003;
    private PopupWindow pop;
    private int type = 1;
    private String imgUrl1;
    private String imgUrl2;

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityEvidenceShowBinding.inflate(this.getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initView() {
        // The extra must be present and hold a YellowInfo; a null value throws on the next line
        // when its getters are called. The practising and title certificate pictures are loaded by
        // Glide into the matching views.
        YellowInfo info = (YellowInfo) getIntent().getSerializableExtra("info");
        Glide.with(this).load(info.getPracticingCertificatePic()).into(viewBind.practisingImg);
        Glide.with(this).load(info.getTitleCertificatePic()).into(viewBind.postImg);
        viewBind.back.setOnClickListener(this);
        // These two views get this listener, but onClick has no branch for them, so tapping them
        // does nothing.
        viewBind.practising.setOnClickListener(this);
        viewBind.post.setOnClickListener(this);
        viewBind.seeCase.setOnClickListener(this);
        viewBind.seeCase2.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == viewBind.back) {
            finish();
        } else if (view == viewBind.seeCase) {
            Intent intent = new Intent(this, CaseShowActivity.class);
            intent.putExtra("type", 1);
            startActivity(intent);
        } else if (view == viewBind.seeCase2) {
            Intent intent = new Intent(this, CaseShowActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        }
    }

    @Override
    public void initData() {

    }

}
