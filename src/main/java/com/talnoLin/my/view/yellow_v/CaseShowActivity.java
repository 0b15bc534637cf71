/*
 * Shows one of two sample images chosen by the "type" extra and closes on back. EvidenceActivity
 * and EvidenceShowActivity open it with 1 from their first case link and 2 from their second.
 */
package com.talnoLin.my.view.yellow_v;

import android.view.View;

import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityCaseShowMyBinding;

public class CaseShowActivity extends BasePersenterAppCompatActivity implements View.OnClickListener {

    private ActivityCaseShowMyBinding viewBind;

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityCaseShowMyBinding.inflate(this.getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        // Exactly one of the two images is made visible. A missing extra counts as 1, and any
        // other value leaves both images as the layout declares them.
        switch (getIntent().getIntExtra("type", 1)) {
            case 1:
                viewBind.img.setVisibility(View.VISIBLE);
                viewBind.img2.setVisibility(View.GONE);
                break;
            case 2:
                viewBind.img.setVisibility(View.GONE);
                viewBind.img2.setVisibility(View.VISIBLE);
                break;
        }
        viewBind.back.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        if (view == viewBind.back) {
            finish();
        }
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }
}
