/*
 * Shows the result of a submission, chosen by the int extra "type". Type 1 fills the title and
 * shows the success block; type 2 fills the failure title and shows the failure block. The buttons
 * either close the screen, open ContactStaffActivity with type 1, or start YellowVActivity again.
 * Nothing is loaded and no login is required.
 */
package com.talnoLin.my.view.yellow_v;

import android.content.Intent;
import android.view.View;

import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityYellowResultBinding;
import com.talnoLin.my.view.function.ContactStaffActivity;

public class YellowResultActivity extends BasePersenterAppCompatActivity implements View.OnClickListener {

    private ActivityYellowResultBinding viewBind;

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(),0x2000, getResources().getColor(R.color.white));
        viewBind = ActivityYellowResultBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        // A missing "type" extra defaults to 1, so the screen falls back to the success view.
        switch (getIntent().getIntExtra("type",1)) {
            case 1:
                viewBind.title.setText("提交成功");
                viewBind.succeed.setVisibility(View.VISIBLE);
                viewBind.fail.setVisibility(View.GONE);
                break;
            case 2:
                viewBind.failTitle.setText("认证失败");
                viewBind.succeed.setVisibility(View.GONE);
                viewBind.fail.setVisibility(View.VISIBLE);
                // There is no default branch, so any other value leaves both blocks and both
                // titles as the layout defines them.
                break;
        }
        viewBind.back.setOnClickListener(this);
        // All four listeners are set regardless of type, including buttons inside the hidden
        // block.
        viewBind.failHintBtn.setOnClickListener(this);
        viewBind.succed.setOnClickListener(this);
        viewBind.again.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == viewBind.back){
            this.finish();
        }else if (view == viewBind.failHintBtn){
            Intent intent = new Intent(this, ContactStaffActivity.class);
            intent.putExtra("type",1);
            startActivity(intent);
        }else if (view == viewBind.succed){
            Intent intent = new Intent(this, ContactStaffActivity.class);
            intent.putExtra("type",1);
            startActivity(intent);
        }else if (view == viewBind.again){
            // This does not finish the current activity, so the result screen stays underneath the
            // new YellowVActivity.
            Intent intent = new Intent(this, YellowVActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected boolean isMustLogin(){
        return false;
    }

    @Override
    public void initData() {

    }
}
