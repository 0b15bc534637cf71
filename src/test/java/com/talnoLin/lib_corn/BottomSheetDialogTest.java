/*
 * Checks that a core dialog switched to bottom-sheet mode opens as the core's BottomSheetDialog,
 * with its inflated layout placed straight inside the material sheet view. The sheet must be
 * taller than the 120-pixel peek height and rest shifted down so that only that height shows. A
 * click on the full-window view behind the sheet must close the dialog and remove its fragment.
 */
package com.talnoLin.lib_corn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.example.lib_corn.databinding.LayoutBottomDialogBinding;
import com.talnoLin.lib_corn.view.BaseDialog;
import com.talnoLin.lib_corn.view.BottomSheetDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A core dialog set to bottom-sheet mode (as the video and comment dialogs are) opens as the
 * core's BottomSheetDialog, with its content in the sheet peeking at the set height; a touch
 * outside the sheet closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BottomSheetDialogTest {
    @Rule
    public CoreTestSupport core = new CoreTestSupport();

    /**
     * Sets the mode and peek height in the constructor, so both are fixed before show builds the
     * dialog.
     */
    public static class PhotoSourceDialog extends BaseDialog<LayoutBottomDialogBinding> {
        public PhotoSourceDialog() {
            setBottomSheetDialog(true);
            // The 120 here is the peek height that the asserts below compare against.
            setPeekHeight(120);
        }

        @Override
        public LayoutBottomDialogBinding getViewBinding(LayoutInflater inflater) {
            return LayoutBottomDialogBinding.inflate(inflater);
        }

        @Override
        public void onCreate(LayoutInflater inflater, Bundle savedInstanceState) {
        }
    }

    @Test
    public void opensAsASheetAtItsPeekHeightAndClosesOnAnOutsideTouch() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PhotoSourceDialog dialog = new PhotoSourceDialog();
        dialog.show(activity);
        core.idle();

        assertTrue(dialog.getDialog() instanceof BottomSheetDialog);
        assertTrue(dialog.isShowing());
        View sheet = dialog.getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // The parent of the camera row is the binding's root, and that root's parent is the sheet,
        // so the content sits directly in the material sheet view.
        assertEquals(dialog.getDialog().findViewById(com.example.lib_corn.R.id.tv_camera).getParent().getParent(), sheet);
        assertTrue(sheet.getHeight() > 120);
        // The sheet is moved down by its height minus the peek height; a 300-pixel sheet, for
        // example, sits 180 pixels down and leaves 120 visible, with half a pixel allowed for
        // float rounding.
        assertEquals(sheet.getHeight() - 120, sheet.getTranslationY(), 0.5f);

        // the full-window area around the sheet takes the touch
        ((ViewGroup) sheet.getParent()).getChildAt(0).performClick();
        core.idle();
        assertFalse(dialog.isShowing());
        // isAdded false shows the fragment was removed as well, not only its window hidden.
        assertFalse(dialog.isAdded());
    }
}
