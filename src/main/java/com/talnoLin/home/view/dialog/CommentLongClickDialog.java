/*
 * Bottom-up dialog of comment actions whose six buttons all share one click listener. Copy puts a
 * fixed string on the system clipboard and shows a toast, and delete only shows a toast. Every
 * button, matched or not, then dismisses the dialog.
 */
package com.talnoLin.home.view.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.talnoLin.home.R;
import com.talnoLin.home.databinding.DialogCommentLongClickLayoutBinding;
import com.talnoLin.lib_corn.libs.view.listener.OnViewSafeClickListener;
import com.talnoLin.lib_corn.tools.ToastUtils;
import com.talnoLin.lib_corn.view.BaseDialog;

public class CommentLongClickDialog extends BaseDialog<DialogCommentLongClickLayoutBinding> {

    public CommentLongClickDialog() {
        setAnimation(R.style.anim_down_to_up);
    }

    /**
     * Created with the dialog but reads viewBinding only at click time, comparing the clicked
     * view's identity against the bound buttons; clicks reach it only after onCreate has attached
     * it.
     */
    private OnViewSafeClickListener safeClickListener = new OnViewSafeClickListener() {
        @Override
        public void onSafeClick(View view) {
            if(view == viewBinding.btnCopy){
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText("将文本内容放到系统剪贴板里。");
                ToastUtils.showToast("复制成功");
            }else if(view == viewBinding.btnDelete){
                ToastUtils.showToast("删除成功");
            }
            dismiss();
        }
    };

    @Override
    public DialogCommentLongClickLayoutBinding getViewBinding(LayoutInflater inflater) {
        return DialogCommentLongClickLayoutBinding.inflate(inflater);
    }

    @Override
    public void onCreate(LayoutInflater layoutInflater, Bundle savedInstanceState) {
       // Close, message, report and top match no branch, so they only dismiss.
       viewBinding.btnClose.setOnClickListener(safeClickListener);
       viewBinding.btnCopy.setOnClickListener(safeClickListener);
       viewBinding.btnDelete.setOnClickListener(safeClickListener);
       viewBinding.btnMsg.setOnClickListener(safeClickListener);
       viewBinding.btnReport.setOnClickListener(safeClickListener);
       viewBinding.btnTop.setOnClickListener(safeClickListener);
    }
}
