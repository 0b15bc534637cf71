/*
 * Implements a confirmation dialog with two alternative layouts, each holding a description, a
 * cancel button and an agree button. Callers set texts, colors, button visibility and style
 * through setters or the create presets before the dialog is shown. onStart copies all of these
 * into both layouts and shows the one that matches style. Every button goes through one click
 * listener, which reports to the callback and then dismisses the dialog.
 */
package com.talnoLin.lib_corn.libs.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.example.lib_corn.databinding.DilaogPublicHintBinding;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.view.BaseDialog;

public class PublicHintDialog extends BaseDialog<DilaogPublicHintBinding> {
    /**
     * Layout selector: STYLE shows llytStyle and STYLE_1 shows llytStyle1.
     */
    public static int STYLE = 0;
    public static int STYLE_1 = 1;
    /**
     * This field is optional. When it is null, the buttons only dismiss the dialog.
     */
    private OnPublicHintDialogCallBack callBack;
    /**
     * A payload the caller can attach and read back. The dialog's own code never reads it.
     */
    private Object obj;
    private int style = STYLE;
    /**
     * These defaults apply to any value whose setter is not called before onStart.
     */
    private String cancelText = "取消";
    private String agreeText = "确认";
    private String describeText = "...";
    private boolean cancelShow = true;
    private boolean agreeShow = true;
    /**
     * parseColor turns the hex strings into ARGB ints once, when the dialog is constructed.
     */
    private int cancelColor = Color.parseColor("#A0A3BD");
    private int agreeColor = Color.parseColor("#2F80ED");

    /**
     * The setters only store values. The views receive them at the next onStart, not immediately.
     */
    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setAgreeText(String agreeText) {
        this.agreeText = agreeText;
    }

    public void setDescribeText(String describeText) {
        this.describeText = describeText;
    }

    public void setCancelShow(boolean cancelShow) {
        this.cancelShow = cancelShow;
    }

    public void setAgreeShow(boolean agreeShow) {
        this.agreeShow = agreeShow;
    }

    /**
     * A value other than STYLE or STYLE_1 leaves both layouts at their inflated visibility.
     */
    public PublicHintDialog(int style) {
        this.style = style;
    }

    public void setCallBack(OnPublicHintDialogCallBack callBack) {
        this.callBack = callBack;
    }

    public void setCancelColor(int cancelColor) {
        this.cancelColor = cancelColor;
    }

    public void setAgreeColor(int agreeColor) {
        this.agreeColor = agreeColor;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    @Override
    public DilaogPublicHintBinding getViewBinding(LayoutInflater inflater) {
        return DilaogPublicHintBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        // Turns off cancel on an outside touch. The second call sets BaseDialog's matching option,
        // so the buttons remain the intended way to close the dialog.
        setCanceledOnTouchOutside(false);
        setCanceledOnBackOutside(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both layout variants get the same texts, visibility and listener. Changing style
        // therefore only changes which container is visible.
        initCancel();
        initAgree();
        initDescribe();
        initListener();
        initStyle();

        // Colors are also applied to both variants, after the texts have been set.
        viewBinding.btnCancel1.setTextColor(cancelColor);
        viewBinding.btnCancel.setTextColor(cancelColor);

        viewBinding.btnAgree.setTextColor(agreeColor);
        viewBinding.btnAgree1.setTextColor(agreeColor);
    }

    private void initCancel() {
        viewBinding.btnCancel.setText(cancelText);
        // When cancelShow is false, the button is set to GONE in both layouts, so it takes up no
        // room in the row.
        viewBinding.btnCancel.setVisibility(cancelShow ? View.VISIBLE : View.GONE);

        viewBinding.btnCancel1.setText(cancelText);
        viewBinding.btnCancel1.setVisibility(cancelShow ? View.VISIBLE : View.GONE);
    }

    private void initAgree() {
        viewBinding.btnAgree.setText(agreeText);
        viewBinding.btnAgree.setVisibility(agreeShow ? View.VISIBLE : View.GONE);

        viewBinding.btnAgree1.setText(agreeText);
        viewBinding.btnAgree1.setVisibility(agreeShow ? View.VISIBLE : View.GONE);
    }

    private void initDescribe() {
        viewBinding.tvDescribe.setText(describeText);
        viewBinding.tvDescribe1.setText(describeText);
    }

    private void initListener() {
        viewBinding.btnCancel.setOnClickListener(listener);
        viewBinding.btnCancel1.setOnClickListener(listener);
        viewBinding.btnAgree.setOnClickListener(listener);
        viewBinding.btnAgree1.setOnClickListener(listener);
    }

    private void initStyle() {
        if (style == STYLE) {
            viewBinding.llytStyle.setVisibility(View.VISIBLE);
            viewBinding.llytStyle1.setVisibility(View.GONE);
        } else if (style == STYLE_1) {
            viewBinding.llytStyle.setVisibility(View.GONE);
            viewBinding.llytStyle1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The same listener sits on all four buttons. It checks which pair the view belongs to, calls
     * the matching callback method if a callback is set, and then dismisses the dialog in every
     * case.
     */
    private OnViewSafeClickListener listener = new OnViewSafeClickListener() {
        @Override
        public void onSafeClick(View view) {
            if (view == viewBinding.btnCancel || view == viewBinding.btnCancel1) {
                if (callBack != null) callBack.onCancel();
            }
            if (view == viewBinding.btnAgree || view == viewBinding.btnAgree1) {
                if (callBack != null) callBack.onAgree();
            }
            // Dismissal runs after the callback, for any of the four buttons.
            dismiss();
        }
    };

    /**
     * Preset factories for report confirmations using the STYLE_1 layout.
     */
    public static class create {
        /**
         * The cancel and agree texts here equal the field defaults. Setting them explicitly keeps
         * the preset unchanged even if those defaults change.
         */
        public static PublicHintDialog reportLive() {
            PublicHintDialog hint = new PublicHintDialog(STYLE_1);
            hint.setDescribeText("是否确认举报该直播间？");
            hint.setCancelText("取消");
            hint.setAgreeText("确认");
            hint.setAgreeColor(Color.parseColor("#2F80ED"));
            return hint;
        }

        /**
         * This is the same preset as reportLive, differing only in the description text.
         */
        public static PublicHintDialog reportUser() {
            PublicHintDialog hint = new PublicHintDialog(STYLE_1);
            hint.setDescribeText("是否确认举报该用户？");
            hint.setCancelText("取消");
            hint.setAgreeText("确认");
            hint.setAgreeColor(Color.parseColor("#2F80ED"));
            return hint;
        }
    }


    /**
     * onCancel fires for either cancel button and onAgree for either agree button. Each is called
     * before the dialog dismisses.
     */
    public interface OnPublicHintDialogCallBack {
        public void onCancel();

        public void onAgree();
    }

    /**
     * Both methods do nothing, so a subclass can override only the one it needs.
     */
    public static class BaseOnPublicHintDialogCallBack implements OnPublicHintDialogCallBack {
        @Override
        public void onCancel() {
        }

        @Override
        public void onAgree() {
        }
    }
}
