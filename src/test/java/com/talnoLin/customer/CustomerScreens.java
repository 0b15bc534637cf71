package com.talnoLin.customer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.myapplication.R;
import com.google.android.material.tabs.TabLayout;
import com.talnoLin.DFDoctor.AppTestSupport;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/**
 * What the customer tests read and touch on the customer screens: the tab of the main screen, the
 * two lists of the tab and of the search, their rows, chips and filter dialogs.
 */
class CustomerScreens {
    /** Employee 王强: 6 target and 7 potential customers in the stand-in's seed. */
    static final String EMPLOYEE = "13900000001";
    static final String[] TARGET = {"张明", "李华", "刘洋", "陈刚", "黄蕾", "林涛"};
    static final String[] POTENTIAL = {"王芳", "陈静", "杨帆", "郭敏", "何平", "马超", "宋雨"};

    private final AppTestSupport app;
    Activity main;

    CustomerScreens(AppTestSupport app) {
        this.app = app;
    }

    /** Signs in as the employee, starts the app and chooses the customer tab; its page. */
    Fragment openTab() {
        app.signIn(EMPLOYEE);
        main = app.launch();
        Fragment page = app.tab(main, com.talnoLin.DFDoctor.R.id.customer);
        assertTrue(page instanceof CustomerHomeFragment);
        return page;
    }

    /** Opens the customer tab and waits for the target list; that list. */
    Fragment openTargetList() {
        Fragment target = list(openTab().getView(), 0);
        waitForNames(target, TARGET);
        return target;
    }

    /** The list on the page of the customer pager (0 target, 1 potential) under this view. */
    static Fragment list(View screen, int position) {
        return AppTestSupport.page(screen.findViewById(R.id.frame), position);
    }

    /** The title of tab 0 (target) or 1 (potential) of the customer pager under this view. */
    static String tabTitle(View screen, int position) {
        TabLayout tabs = screen.findViewById(R.id.tab);
        return String.valueOf(tabs.getTabAt(position).getText());
    }

    /** Taps tab 0 (target) or 1 (potential) of the customer pager under this view. */
    void tapTab(View screen, int position) {
        TabLayout tabs = screen.findViewById(R.id.tab);
        app.click(((ViewGroup) tabs.getChildAt(0)).getChildAt(position));
    }

    /** The names of the customers the list shows. */
    static List<String> names(Fragment list) {
        return AppTestSupport.rowTexts(list.getView().findViewById(R.id.user_list), R.id.doctor_name);
    }

    /** The row of this customer. */
    static View row(Fragment list, String name) {
        return AppTestSupport.row(list.getView().findViewById(R.id.user_list), R.id.doctor_name, name);
    }

    /** The chips over the list, as they read ("全部", "已注册(3)"). */
    static List<String> chips(Fragment list) {
        return AppTestSupport.texts(list.getView().findViewById(R.id.tab_lv));
    }

    /** Chooses the chip whose text starts with this name. */
    void choose(Fragment list, String name) {
        ViewGroup chips = list.getView().findViewById(R.id.tab_lv);
        for (int i = 0; i < chips.getChildCount(); i++) {
            TextView chip = chips.getChildAt(i).findViewById(R.id.text);
            if (chip.getText().toString().startsWith(name)) {
                app.click(chips.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no chip " + name + " in " + chips(list));
    }

    /** Waits until the list shows these customers, in this order. */
    void waitForNames(Fragment list, String... names) {
        List<String> expected = Arrays.asList(names);
        app.waitUntil(() -> names(list).equals(expected));
    }

    /** Waits until the chips read so. */
    void waitForChips(Fragment list, String... chips) {
        List<String> expected = Arrays.asList(chips);
        app.waitUntil(() -> chips(list).equals(expected));
    }

    /** Opens the list's filter dialog; the dialog. */
    Dialog openFilter(Fragment list) {
        app.click(list.getView().findViewById(R.id.more_img));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.findViewById(R.id.tv_ok).isShown());
        return dialog;
    }

    /** In the filter: opens the departments, taps these and confirms. */
    void chooseDepartments(Dialog filter, String... names) {
        // the filter loads the departments when it opens
        app.settle();
        app.click(filter.findViewById(R.id.sel_department));
        Dialog departments = ShadowDialog.getLatestDialog();
        ViewGroup grid = departments.findViewById(R.id.recyclerview);
        for (String name : names) {
            for (int i = 0; i < grid.getChildCount(); i++) {
                TextView department = grid.getChildAt(i).findViewById(com.example.lib_corn.R.id.name);
                if (department != null && department.getText().toString().equals(name)) {
                    app.click(department);
                }
            }
        }
        app.click(departments.findViewById(R.id.tv_ok));
    }

    /** In the filter: searches the hospitals for a word and picks the one of this name. */
    void chooseHospital(Dialog filter, String word, String name) {
        app.click(filter.findViewById(R.id.sel_hospital));
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        Activity search = app.open(asked.intent);
        ((EditText) search.findViewById(R.id.edit_search)).setText(word);
        ViewGroup found = search.findViewById(R.id.lv_list);
        app.waitUntil(() -> AppTestSupport.texts(found).contains(name));
        for (int i = 0; i < found.getChildCount(); i++) {
            View row = found.getChildAt(i);
            if (AppTestSupport.texts(row).contains(name)) {
                app.click(row);
                break;
            }
        }
        shadowOf(main).receiveResult(asked.intent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        app.idle();
    }
}
