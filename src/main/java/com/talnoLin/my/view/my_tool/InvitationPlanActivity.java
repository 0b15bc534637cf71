/*
 * Static invitation plan screen with a back button and a "common problem" entry that opens a
 * centered info popup. initView hides that entry, and the screen can be opened without logging in.
 * The popup dims the activity window to half opacity while open and restores full opacity when
 * dismissed.
 */
package com.talnoLin.my.view.my_tool;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talnoLin.lib_corn.tools.DensityUtils;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;
import com.talnoLin.my.R;
import com.talnoLin.my.databinding.ActivityInvitationPlanBinding;

public class InvitationPlanActivity extends BasePersenterAppCompatActivity implements View.OnClickListener {

    private ActivityInvitationPlanBinding viewBind;
    private PopupWindow pop;
    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityInvitationPlanBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    protected boolean isMustLogin() {
        // Unlike the invitation code screen, this one does not require a signed-in user.
        return false;
    }

    @Override
    public void initView() {
        // The entry is hidden, so its click handler runs only if something makes it visible again.
        viewBind.commonProblem.setVisibility(View.GONE);
        viewBind.back.setOnClickListener(this);
        viewBind.commonProblem.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == viewBind.back) {
            finish();
        } else if (v == viewBind.commonProblem) {
          meetDailog();
        }
    }

    @Override
    public void initData() {

    }

    public void meetDailog() {
        View bottomView = View.inflate(this,R.layout.layout_invitation_plan, null);
        TextView  know = (TextView) bottomView.findViewById(R.id.know);
        // 创建PopupWindow实例,宽度和高度
        pop = new PopupWindow(bottomView, DensityUtils.dip2px( 320), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent background, outside touch and focus settings let a tap outside or the
        // back key close the popup.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);  //设置点击外部可关闭
        pop.setFocusable(true);
        //显示时的背景
        setBackgroundAlpha(0.5f);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        getWindow().setAttributes(lp);
        //退出时恢复原状
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // 设置窗口显示的位置,居中
        pop.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        View.OnClickListener clickListener= new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击对应按钮
                if (v == know) {
                    pop.dismiss();
                }
            }
        };
        // The "know" button closes the popup, which triggers the alpha restore.
        know.setOnClickListener(clickListener);
    }

    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Besides setting the alpha, this also turns on FLAG_DIM_BEHIND for the activity window,
        // and the dismiss listener leaves that flag set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }
}
