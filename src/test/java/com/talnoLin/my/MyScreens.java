package com.talnoLin.my;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.lib_corn.libs.view.RecyclerView;
import com.talnoLin.lib_corn.libs.view.recyclerview.adapter.BaseLoadAdapter;
import com.talnoLin.my.view.MyHomeFragment;

import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * What the my tests do on a screen: open the My tab, read the rows of a list, look into the dialog
 * on top.
 */
final class MyScreens {
    private MyScreens() {
    }

    /** Chooses the My tab of the main screen and returns its page once it shows. */
    static MyHomeFragment myTab(AppTestSupport app, Activity main) {
        return (MyHomeFragment) app.tab(main, com.talnoLin.DFDoctor.R.id.my);
    }

    /** The window of the dialog shown last (a dialog fragment, an AlertDialog or a picker). */
    static View dialog(AppTestSupport app) {
        app.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    /** The row of a list whose view with this id shows a text starting so (after a leading image). */
    static View row(View list, int id, String text) {
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view instanceof TextView && ((TextView) view).getText().toString().replace("\uFFFC", "").startsWith(text)) {
                return group.getChildAt(i);
            }
        }
        return null;
    }

    /** How many follow the user (fans) or how many the user follows, as the stand-in keeps it. */
    static int follows(String userId, boolean fans) {
        return BackendServer.store().count("follow", f -> userId.equals(f.getString(fans ? "followId" : "userId")));
    }

    /** Whether the user follows followId, as the stand-in keeps it. */
    static boolean follows(String userId, String followId) {
        return BackendServer.store().first("follow", f -> userId.equals(f.getString("userId")) && followId.equals(f.getString("followId"))) != null;
    }

    /** The rows a list's loading adapter has loaded so far. */
    static int loaded(View list) {
        return ((BaseLoadAdapter<?>) ((RecyclerView) list).getAdapter()).getContenItemCount();
    }
}
