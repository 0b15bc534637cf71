/*
 * Shows a live session's expense details, read from the session object, and for finished sessions
 * lets the user email the sign-in table. setParameter must be called before initView, which fills
 * the text fields and builds the email prompt dialog that initListener then wires. The send button
 * first checks for an email on the user profile. It then either opens the prompt or asks the
 * presenter to mail the table, with a loading indicator shown until either callback.
 */
package com.talnoLin.live.details;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.libs.info.UserInfoHelper;
import com.talnoLin.lib_corn.libs.proxy.ApplicationProxyHelper;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BasePersenterFragment;
import com.talnoLin.live.databinding.LdFragmentExpensesInfoBinding;
import com.talnoLin.live.presenter.DetailsPresenter;

public class ExpensesInfoFragment extends BasePersenterFragment<DetailsPresenter> {
    private ILiveInfoProxy liveInfo;
    private LdFragmentExpensesInfoBinding viewBinding;

    private PublicHintDialog emailEditDialog;

    /**
     * Returns this for chaining; initView dereferences liveInfo without a null check.
     */
    public ExpensesInfoFragment setParameter(ILiveInfoProxy liveInfo) {
        this.liveInfo = liveInfo;
        return this;
    }

    @Override
    public View bindLayoutView(LayoutInflater inflater, ViewGroup container) {
        viewBinding = LdFragmentExpensesInfoBinding.inflate(inflater);
        return viewBinding.getRoot();
    }

    @Override
    public void initView() {
        // The sign-table section is visible only for the Finish status.
        if (StringUtils.equals(liveInfo.getStatus(), "Finish")) {
            viewBinding.llytSignTable.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llytSignTable.setVisibility(View.GONE);
        }

        viewBinding.tvIsNeedExpense.setText(liveInfo.isNeedExpense() ? "是" : "否");
        viewBinding.tvPlanNo.setText(StringUtils.formatNull(liveInfo.getPlanNo()));
        viewBinding.tvPlanName.setText(StringUtils.formatNull(liveInfo.getPlanName()));
        // An empty approve time shows a dash. Otherwise the stored value is parsed with a seconds
        // pattern and reformatted without seconds.
        if (EmptyUtils.isEmpty(liveInfo.getExpenseApproveTime())) {
            viewBinding.tvExpenseApproveTime.setText("-");
        } else {
            viewBinding.tvExpenseApproveTime.setText(DateUtils.format("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm",
                    liveInfo.getExpenseApproveTime()));
        }


        // The dialog is built here and its callback is attached in initListener, so initView has
        // to run first.
        emailEditDialog = new PublicHintDialog(PublicHintDialog.STYLE);
        emailEditDialog.setDescribeText("请先完善邮箱信息");
        emailEditDialog.setAgreeText("确定");
        emailEditDialog.setAgreeColor(Color.parseColor("#FFFFFF"));
        emailEditDialog.setAgreeShow(true);

    }

    @Override
    public void initListener() {
        super.initListener();
        viewBinding.tvSignTableToEmail.setOnClickListener(sendToEmailClickListener);
        emailEditDialog.setCallBack(new PublicHintDialog.BaseOnPublicHintDialogCallBack() {

            @Override
            public void onCancel() {
                super.onCancel();
                emailEditDialog.dismiss();
            }

            @Override
            public void onAgree() {
                Intent i = new Intent();
                i.setAction("android.intent.action.EmailEditActivity");
                // The editor is started from the application context, so FLAG_ACTIVITY_NEW_TASK is
                // required.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ApplicationProxyHelper.getInstance().getApplication().startActivity(i);
                emailEditDialog.dismiss();
            }
        });
    }

    /**
     * With no email on the profile it opens the prompt. Otherwise only tvSignTableToEmail triggers
     * a send, and any other view using this listener does nothing.
     */
    private OnViewSafeClickListener sendToEmailClickListener = new OnViewSafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (EmptyUtils.isEmpty(UserInfoHelper.getInstance().getEmail())) {
                emailEditDialog.show(getActivity());
            } else {
                if (v == viewBinding.tvSignTableToEmail) {
                    sendMailForSignInTable();
                }
            }
        }
    };

    /**
     * Loading is hidden in both callbacks. Success replaces the button text, and failure toasts
     * the error description.
     */
    private void sendMailForSignInTable() {
        showLoading();
        getPresenter().sendMailForSignInTable(liveInfo, new BridgeCallBack() {
            @Override
            public void success(Object obj) {
                hideLoading();
                ToastUtils.showToast("已发送至您的邮箱");
                viewBinding.tvSignTableToEmail.setText("重新发送");
            }

            @Override
            public void failed(String errCode, String errDes) {
                hideLoading();
                ToastUtils.showToast(errDes);
            }
        });
    }
}
