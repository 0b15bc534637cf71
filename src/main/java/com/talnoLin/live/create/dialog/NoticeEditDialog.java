/*
 * Edits the notice text held by an ILiveInfoProxy. onStart fills the field from the proxy through
 * update(), and a text watcher keeps the OK button and the "n/99" counter in step with the trimmed
 * text. OK or the keyboard's Go/Enter action writes the trimmed text back into the proxy. OK also
 * calls the CallBack, but only when one is set and the trimmed text is non-empty; with no proxy
 * the dialog dismisses itself on start.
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
import com.talnoLin.lib_corn.libs.SoftKeyBoardHelper;
import com.talnoLin.lib_corn.libs.view.listener.OnTextWatcher;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.tools.EmptyUtils;
import com.talnoLin.lib_corn.tools.SoftKeyboardUtils;
import com.talnoLin.lib_corn.tools.StringUtils;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.live.R;
import com.talnoLin.live.databinding.LcDialogNoticeBinding;

/**
 * 主播开播编辑公告
 */
public class NoticeEditDialog extends BaseDialog<LcDialogNoticeBinding> {

    private CallBack callBack;

    /**
     * Read by update() and written by OK and the editor action; onStart dismisses the dialog when
     * it is null, as it is after the no-argument constructor.
     */
    private ILiveInfoProxy infoProxy;

    public NoticeEditDialog() {
    }

    /**
     * Only this constructor sets the slide-up animation; the no-argument one sets nothing.
     */
    public NoticeEditDialog(ILiveInfoProxy infoProxy) {
        this.infoProxy = infoProxy;
        setAnimation(R.style.anim_down_to_up);
    }

    @Override
    public LcDialogNoticeBinding getViewBinding(LayoutInflater inflater) {
        return LcDialogNoticeBinding.inflate(inflater);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        viewBinding.editNotice.addTextChangedListener(new OnTextWatcher() {

            // Last text handled by this watcher; a callback whose text equals it returns at once.
            private String tempStr;
            @Override
            public void afterTextChanged(Editable s) {
                String str = StringUtils.formatNull(s.toString());
                if (StringUtils.equals(tempStr, str)) {
                    return;
                }
                // Leading and trailing spaces are stripped when the notice is stored. A blank entry
                // empties the field and disables OK.
                String strReplace = str.trim();
                if (strReplace.length() == 0) {
                    viewBinding.btnOk.setEnabled(false);
                } else viewBinding.btnOk.setEnabled(true);
                tempStr = str;
                // Whitespace-only input such as "   " trims to "", so the field is cleared and the
                // cursor put at 0; text with content keeps its spaces in the field.
                if (strReplace.length() == 0 && str.length() > 0) {
                    viewBinding.editNotice.setText(strReplace);
                    viewBinding.editNotice.setSelection(strReplace.length());
                }
                // The counter uses the trimmed length, so " ab " shows "2/99"; nothing here stops
                // input past 99.
                viewBinding.tvProgress.setText(strReplace.length() + "/99");
            }
        });
        viewBinding.btnOk.setOnClickListener(new OnViewSafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                String tempNotice =  viewBinding.editNotice.getText().toString();
                tempNotice = tempNotice.trim();
                // The trimmed text is stored even when it is empty, which clears the proxy's
                // notice.
                infoProxy.setNoticeContent(tempNotice);
                // The else branch runs when there is no CallBack as well as when the text is
                // empty, clearing the field and disabling OK in both cases.
                if (callBack != null && EmptyUtils.isNotEmpty(tempNotice)) callBack.onCallBack();
                else {
                 viewBinding.editNotice.setText("");
                 viewBinding.btnOk.setEnabled(false);
                }
                // The keyboard is hidden before dismissing, for both OK and close.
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
        viewBinding.editNotice.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Fires on the Go action or on any Enter key event; it saves the trimmed text
                // without dismissing.
                if ((actionId == EditorInfo.IME_ACTION_GO)
                        || (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String tempNotice =  viewBinding.editNotice.getText().toString();
                    tempNotice = tempNotice.trim();
                    infoProxy.setNoticeContent(tempNotice);
                    SoftKeyboardUtils.hide(getActivity(), textView);
                }
                // Returning false leaves the event to the default editor handling.
                return false;
            }
        });

        // The helper is given the dialog root and the current activity, then started with init().
        SoftKeyBoardHelper softKeyBoardHelper = new SoftKeyBoardHelper(getActivity());
        softKeyBoardHelper.setTranslationView(viewBinding.getRoot());
        softKeyBoardHelper.init();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (infoProxy == null) {
            dismiss();
            return;
        }
        update();
    }

    public void update() {
        // Called while hidden, update() does nothing; onStart calls it after the proxy check.
        if (!isShowing()) return;
        String notice = infoProxy.getNoticeContent();
        // A non-empty notice is shown with the cursor at its end; otherwise the field is cleared.
        if (EmptyUtils.isNotEmpty(notice)) {
          viewBinding.editNotice.setText(notice);
          viewBinding.editNotice.setSelection(notice.length());
        } else viewBinding.editNotice.setText("");

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface CallBack {
        void onCallBack();
    }
}
