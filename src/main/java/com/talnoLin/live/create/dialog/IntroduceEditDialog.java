/*
 * Edits the introduction text held by an ILiveInfoProxy in a dialog that slides up from the
 * bottom. Each time the dialog starts, update fills in the title, the hint and the current text,
 * choosing live-stream wording for LiveInfo and meeting wording for anything else. Confirming by
 * the OK button or by the keyboard's GO/Enter writes the text back to the proxy, may notify the
 * callback, hides the keyboard and dismisses. A text watcher keeps the character counter and the
 * OK button state in line with the field.
 */
package com.talnoLin.live.create.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.talnoLin.lib_corn.entity.ILiveInfoProxy;
import com.talnoLin.lib_corn.entity.LiveInfo;
import com.talnoLin.lib_corn.libs.SoftKeyBoardHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnTextWatcher;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.SoftKeyboardUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LcDialogInroduceBinding;

public class IntroduceEditDialog extends BaseDialog<LcDialogInroduceBinding> {
    public static final int TYPE = 0;
    public static final int TYPE_1 = 1;
    /**
     * Read in update and written by both confirm paths, so it must come from the two-argument
     * constructor; the no-argument one leaves it null.
     */
    private ILiveInfoProxy infoProxy;
    /**
     * Optional; both confirm paths check it for null before calling it.
     */
    private CallBack callBack;

    public IntroduceEditDialog() {
    }

    public IntroduceEditDialog(ILiveInfoProxy infoProxy, int type) {
        this.infoProxy = infoProxy;
        setAnimation(R.style.anim_down_to_up);
    }

    @Override
    public LcDialogInroduceBinding getViewBinding(LayoutInflater inflater) {
        return LcDialogInroduceBinding.inflate(inflater);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {

        viewBinding.editIntroduce.addTextChangedListener(new OnTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // formatNull gives a non-null string to measure. Empty text disables OK, and the
                // counter shows, for example, "12/1000" for 12 characters.
                String text = StringUtils.formatNull(s.toString());
                if (text.length() == 0) viewBinding.btnOk.setEnabled(false);
                else viewBinding.btnOk.setEnabled(true);

                viewBinding.tvProgress.setText(text.length() + "/1000");
            }
        });
        viewBinding.btnOk.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                String tempIntroduce = viewBinding.editIntroduce.getText().toString();

                // Stored before the check below, so even an empty text replaces the previous
                // introduction on the proxy.
                infoProxy.setIntroduce(tempIntroduce);

                // The callback fires only for non-empty text. Otherwise the field is cleared and
                // OK is disabled, the same state the watcher sets for empty input.
                if (callBack != null && EmptyUtils.isNotEmpty(tempIntroduce)) {
                    callBack.onCallBack();

                } else {
                    viewBinding.editIntroduce.setText("");
                    viewBinding.btnOk.setEnabled(false);
                }
                SoftKeyboardUtils.hide(getActivity(), view);
                dismiss();

            }
        });

        viewBinding.close.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                SoftKeyboardUtils.hide(getActivity(), view);
                dismiss();
            }
        });

        viewBinding.editIntroduce.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // keyEvent is null for IME actions, hence the null check. Unlike the OK button,
                // this path calls the callback even when the text is empty.
                if (actionId == EditorInfo.IME_ACTION_GO || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    String tempIntroduce = viewBinding.editIntroduce.getText().toString();

                    infoProxy.setIntroduce(tempIntroduce);
                    if (callBack != null) callBack.onCallBack();
                    SoftKeyboardUtils.hide(getActivity(), textView);
                    dismiss();
                }
                // Returning false leaves the event unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });

        // A new helper is built on every onCreate for the current activity and given the dialog's
        // root view as the view to translate.
        SoftKeyBoardHelper softKeyBoardHelper = new SoftKeyBoardHelper(getActivity());
        softKeyBoardHelper.setTranslationView(viewBinding.getRoot());
        softKeyBoardHelper.init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so a reopened dialog shows the proxy's current introduction, not
        // whatever was typed last time.
        update();
    }

    public void update() {
        // Has no effect while the dialog is hidden, so external calls before showing do nothing;
        // onStart calls it again anyway.
        if (!isShowing()) return;

        if (infoProxy instanceof LiveInfo) {
            viewBinding.tvTitle.setText("直播介绍");
            viewBinding.editIntroduce.setHint("请输入直播介绍内容");
        } else {
            viewBinding.tvTitle.setText("会议介绍");
            viewBinding.editIntroduce.setHint("请输入会议介绍内容");
        }

        String introduce = infoProxy.getIntroduce();
        if (EmptyUtils.isNotEmpty(introduce)) {
            // Setting the text triggers the watcher, which updates the counter and the OK state.
            // The cursor is then placed after the last character.
            viewBinding.editIntroduce.setText(introduce);
            viewBinding.editIntroduce.setSelection(introduce.length());
        } else {
            viewBinding.editIntroduce.setText("");
        }
        viewBinding.btnOk.setText("确认");
    }

    public interface CallBack {
        void onCallBack();
    }
}
