package com.talnoLin.my;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.my.view.MyHomeFragment;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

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
        app.click(main.findViewById(com.talnoLin.DFDoctor.R.id.my));
        MyHomeFragment[] tab = new MyHomeFragment[1];
        app.waitUntil(() -> (tab[0] = (MyHomeFragment) page((FragmentActivity) main, com.talnoLin.DFDoctor.R.id.vp, com.talnoLin.DFDoctor.R.id.my)) != null
                && tab[0].getView() != null && tab[0].getView().isShown());
        return tab[0];
    }

    /** The page with this item id of a FragmentPagerAdapter in the pager with this id. */
    static Fragment page(FragmentActivity activity, int pagerId, long itemId) {
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pagerId + ":" + itemId);
    }

    /** The window of the dialog shown last (a dialog fragment, an AlertDialog or a picker). */
    static View dialog(AppTestSupport app) {
        app.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    /** The page at this position of a ViewPager whose adapter is a FragmentPagerAdapter. */
    static Fragment pageAt(View pager, int position) {
        return ((FragmentPagerAdapter) ((ViewPager) pager).getAdapter()).getItem(position);
    }

    /** The texts of the views with this id in the rows a list shows. */
    static List<String> rowTexts(View list, int id) {
        List<String> texts = new ArrayList<>();
        ViewGroup group = (ViewGroup) list;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view instanceof TextView && view.isShown()) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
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

    static String textOf(View view) {
        assertTrue("not a text: " + view, view instanceof TextView);
        return ((TextView) view).getText().toString();
    }
}
