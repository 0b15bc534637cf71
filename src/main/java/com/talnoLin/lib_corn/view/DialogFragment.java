/*
 * Builds its dialog from settings made before the dialog is created. With the bottom-sheet flag
 * set, it returns a BottomSheetDialog using the stored peek height and drag flag; otherwise it
 * returns a Dialog, and both use the fragment's theme.
 */
package com.talnoLin.lib_corn.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class DialogFragment extends androidx.fragment.app.DialogFragment {

    /**
     * 0 makes BottomSheetDialog use the real screen height.
     */
    private int mPeekHeight = 0;
    private boolean isBottomSheetDialog;
    private boolean canDrag = true;

    public void setPeekHeight(int mPeekHeight) {
        this.mPeekHeight = mPeekHeight;
    }

    public boolean isBottomSheetDialog() {
        return isBottomSheetDialog;
    }

    public void setBottomSheetDialog(boolean bottomSheetDialog) {
        isBottomSheetDialog = bottomSheetDialog;
    }

    /**
     * 设置底部能不能拖动
     */
    public void setCanDrag(boolean canDrag) {
        this.canDrag = canDrag;
    }

    @Override
    public android.app.Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        if(isBottomSheetDialog()){
            return new BottomSheetDialog(getActivity(),getTheme(),mPeekHeight,canDrag);
        }else {
            return new Dialog(getActivity(), getTheme());
        }
    }


}
