/*
 * Shows the details of one audit record received as the Serializable "info" extra. Which status
 * panel is visible depends on the record's status string. Tapping the code view copies the
 * record's mobile number, and the two images open CaseShowActivity with type 1 or type 2.
 * CheckHomeActivity also starts this screen without the extra, and in that case the views keep
 * their layout defaults.
 */
package com.talnoLin.home.view.check;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.talnoLin.home.R;
import com.talnoLin.home.databinding.ActivityCheckInfoBinding;
import com.talnoLin.lib_corn.entity.home.AuditPageBean;
import com.talnoLin.lib_corn.libs.glide.ImageLoadHelper;
import com.talnoLin.lib_corn.tools.StatusBarUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterAppCompatActivity;

public class CheckInfoActivity extends BasePersenterAppCompatActivity implements View.OnClickListener {
    private ActivityCheckInfoBinding viewBind;
    private AuditPageBean.RecordsDTO info;

    @Override
    public View bindLayoutView() {
        StatusBarUtils.setFlags(getActivity(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, getResources().getColor(R.color.white));
        viewBind = ActivityCheckInfoBinding.inflate(getLayoutInflater());
        return viewBind.getRoot();
    }

    @Override
    public void initView() {
        // The cast result is null when no "info" extra was sent, which is why every later use of
        // info is guarded.
        info = (AuditPageBean.RecordsDTO) getIntent().getSerializableExtra("info");
        if (info != null) {
            ImageLoadHelper.loadAvatarWithCircle(viewBind.img, info.getHeadPortrait());
            viewBind.mobileNo.setText(info.getMobileNo());
            viewBind.submitName.setText(info.getName());
            viewBind.submitTime.setText(info.getCommitTime());

            viewBind.userName.setText(info.getName());
            viewBind.hospital.setText(info.getHospital());
            viewBind.position.setText(info.getTitle());
            viewBind.department.setText(info.getDepartment());
            // getStatus must not be null here, because a switch on a null String throws
            // NullPointerException. Values other than the three listed leave both panels as laid
            // out.
            switch (info.getStatus()) {
                case "commit":
                    viewBind.status1.setVisibility(View.VISIBLE);
                    viewBind.status2.setVisibility(View.GONE);
                    break;
                case "pass":
                case "reject":
                    viewBind.status1.setVisibility(View.GONE);
                    viewBind.status2.setVisibility(View.VISIBLE);
                    break;
            }
        }
        viewBind.back.setOnClickListener(this);
        viewBind.codeNum.setOnClickListener(this);
        viewBind.image.setOnClickListener(this);
        viewBind.image2.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == viewBind.back) {
            finish();
        } else if (view == viewBind.codeNum) {
            // Without an info record there is no number to copy, so the tap does nothing.
            if (info != null) {
                copyToClipboard(info.getMobileNo());
            }
        } else if (view == viewBind.image) {
            Intent intent = new Intent(this, CaseShowActivity.class);
            // The type value picks which of the two images CaseShowActivity loads.
            intent.putExtra("type", 1);
            startActivity(intent);
        } else if (view == viewBind.image2) {
            Intent intent = new Intent(this, CaseShowActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        }
    }

    @Override
    protected boolean isMustLogin() {
        return false;
    }

    @Override
    public void initData() {


    }

    private void copyToClipboard(String text) {
        // Uses the text-only setText of android.content.ClipboardManager, which replaces the
        // current clip before the toast confirms the copy.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(text);
        ToastUtils.showToast("手机号码已复制到剪贴板");
    }
}
