/*
 * Fetches and shows the outcome of a sign-in round. Each time the dialog starts, it asks the
 * presenter for the detail of signinId and fills in the signed-in count and a time range.
 * setLivePresenter and setSigninId must be called before the dialog starts, because onStart sends
 * the request at once. A failure only shows a toast and leaves the views as they were.
 */
package com.talnoLin.live.interact.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.talnoLin.lib_corn.entity.interact.SigninBody;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.presenter.BridgeCallBack;
import com.talnoLin.lib_corn.tools.DateUtils;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.databinding.LrDialogSigninResultBinding;
import com.talnoLin.live.logic.contract.LiveContract;

public class SigninResultDialog extends BaseDialog<LrDialogSigninResultBinding> {

    private LiveContract.ILivePresenter livePresenter;
    private String signinId;

    @Override
    public LrDialogSigninResultBinding getViewBinding(LayoutInflater inflater) {
        return LrDialogSigninResultBinding.inflate(inflater);
    }


    @Override
    public void onCreate(LayoutInflater mLayoutInflater, Bundle savedInstanceState) {
        viewBinding.close.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (v == viewBinding.close) {
                    dismiss();
                }

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so reopening the dialog fetches fresh figures.
        signinResultDetail();
    }


    public void setSigninId(String signinId) {
        this.signinId = signinId;
    }

    private void signinResultDetail() {
        livePresenter.signinDetail(livePresenter.getLiveBody().isLive(),
                livePresenter.getLiveBody().getLiveInfoProxy().getId(),
                signinId, new BridgeCallBack<SigninBody>() {
            @Override
            public void success(SigninBody body) {
                // A null body leaves both the count and the time text untouched.
                if (body != null) {

                    // A null or negative count shows as 0. For example, -2 gives 0 and 15 gives
                    // 15.
                    viewBinding.tvSignCount.setText(body.getActualSignInPers() == null ? "0" : body.getActualSignInPers() < 0 ? "0" : String.valueOf(body.getActualSignInPers()));
                    // The default text is just the creation time, trimmed to minutes; it stays
                    // when modifyDate is empty.
                    String signinTime = DateUtils.dateFormat(body.getCreateDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
                    if (!TextUtils.isEmpty(body.getModifyDate())) {
                        String startDate = DateUtils.dateFormat(body.getCreateDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                        String endDate = DateUtils.dateFormat(body.getModifyDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                        // Only the day parts are compared to pick the format. For a same-day
                        // range, such as a start of 09:00 and an end of 09:45, the text is the
                        // full start stamp followed by —09:45. A range that crosses days repeats
                        // the full date and time on both ends.
                        if (startDate.equals(endDate)) {
                            signinTime = DateUtils.dateFormat(body.getCreateDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")
                                    + "—" + DateUtils.dateFormat(body.getModifyDate(), "yyyy-MM-dd HH:mm:ss", "HH:mm");
                        } else {
                            signinTime = DateUtils.dateFormat(body.getCreateDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm") + (EmptyUtils.isNotEmpty(body.getModifyDate()) ? "—" + DateUtils.dateFormat(body.getModifyDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm") : "");
                        }

                    }

                    // The time view is set whenever the body is non-null, including the case with
                    // no modifyDate.
                    viewBinding.tvSiginTime.setText(signinTime);
                }
            }

            @Override
            public void failed(String code, String msg) {
                // formatNull keeps the toast from receiving a null message.
                ToastUtils.showToast(StringUtils.formatNull(msg));
            }
        });

    }


    public void setLivePresenter(LiveContract.ILivePresenter livePresenter) {
        this.livePresenter = livePresenter;
    }
}
