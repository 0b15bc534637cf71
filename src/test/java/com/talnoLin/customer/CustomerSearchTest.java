package com.talnoLin.customer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.example.myapplication.R;
import com.talnoLin.DFDoctor.AppTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The customer search opened from the tab: a keyword sent with the search key narrows both lists,
 * and the tabs show how many each has.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerSearchTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    private final CustomerScreens screens = new CustomerScreens(app);

    @Test
    public void aKeywordNarrowsBothListsAndTheirTotals() {
        app.click(screens.openTab().getView().findViewById(R.id.tv_search));
        Activity search = app.follow(CustomerSearchActivity.class);
        View screen = search.getWindow().getDecorView();
        Fragment target = CustomerScreens.list(screen, 0);
        screens.waitForNames(target, CustomerScreens.TARGET);
        // the search has no filter
        assertEquals(View.GONE, target.getView().findViewById(R.id.lv_screen).getVisibility());

        EditText keyword = search.findViewById(R.id.search_et);
        keyword.setText("协和");
        app.settle();
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        screens.waitForNames(target, "张明", "陈刚");
        // each list's answer sets its own tab's total
        app.waitUntil(() -> "目标客户(2)".equals(CustomerScreens.tabTitle(screen, 0))
                && "潜在客户(1)".equals(CustomerScreens.tabTitle(screen, 1)));

        screens.tapTab(screen, 1);
        Fragment potential = CustomerScreens.list(screen, 1);
        screens.waitForNames(potential, "郭敏");
    }
}
