/*
 * Checks the core's confirmation dialog from start to finish: the texts set before show appear in
 * its describe and agree views, and tapping agree both calls the callback's onAgree and dismisses
 * the dialog. A bare FragmentActivity hosts it, and core.idle runs pending main-thread work after
 * each step so that showing and dismissing have finished before the asserts.
 */
package com.talnoLin.lib_corn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.lib_corn.R;
import com.talnoLin.lib_corn.libs.view.PublicHintDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A BaseDialog subclass (the core's confirmation dialog) shows its binding and reports its buttons.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseDialogTest {
    @Rule
    public CoreTestSupport core = new CoreTestSupport();

    @Test
    public void showsItsBindingAndAgreeClosesIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array lets the anonymous callback set the flag, since a captured local
        // variable must be effectively final.
        boolean[] agreed = {false};
        PublicHintDialog dialog = new PublicHintDialog(PublicHintDialog.STYLE);
        dialog.setDescribeText("确定删除这条记录吗？");
        dialog.setAgreeText("删除");
        dialog.setCallBack(new PublicHintDialog.OnPublicHintDialogCallBack() {
            @Override
            public void onAgree() {
                agreed[0] = true;
            }

            @Override
            public void onCancel() {
            }
        });

        dialog.show(activity);
        // Lets the queued show run so the dialog and its views exist before they are looked up.
        core.idle();

        assertTrue(dialog.isShowing());
        View content = dialog.getDialog().findViewById(R.id.tv_describe);
        assertEquals("确定删除这条记录吗？", ((TextView) content).getText().toString());
        TextView agree = dialog.getDialog().findViewById(R.id.btn_agree);
        assertEquals("删除", agree.getText().toString());

        // The click is made on the real button view, so the dialog's own listener is tested, not a
        // direct call to onAgree.
        agree.performClick();
        core.idle();
        assertTrue(agreed[0]);
        // After agreeing, the dialog is no longer showing, so the agree path also dismisses it.
        assertFalse(dialog.isShowing());
    }
}
