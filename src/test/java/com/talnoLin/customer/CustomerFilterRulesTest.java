/*
 * Both tests open one customer list and pass it to confirmTwiceWithHospital, which confirms the
 * filter twice: first with a hospital chosen, then again without touching anything. The target
 * list is ready as soon as it opens. The potential list is reached through tab 1 of the pager and
 * needs its own wait first. After the second confirm, the list must equal the hospital-narrowed
 * list from the first confirm, in the same order.
 */
package com.talnoLin.customer;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.example.myapplication.R;
import com.talnoLin.DFDoctor.AppTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The filter of each list keeps what it shows: confirming it again with the same hospital still
 * narrows the list to that hospital.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerFilterRulesTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    private final CustomerScreens screens = new CustomerScreens(app);

    @Test
    public void theTargetFilterConfirmedAgainKeepsItsHospital() {
        Fragment target = screens.openTargetList();
        confirmTwiceWithHospital(target, Arrays.asList("张明", "陈刚"));
    }

    @Test
    public void thePotentialFilterConfirmedAgainKeepsItsHospital() {
        android.view.View home = screens.openTab().getView();
        screens.tapTab(home, 1);
        Fragment potential = CustomerScreens.list(home, 1);
        // The potential list must show all seven seeded names before its filter opens, so the
        // narrowing below starts from the whole list.
        screens.waitForNames(potential, CustomerScreens.POTENTIAL);
        confirmTwiceWithHospital(potential, Arrays.asList("郭敏"));
    }

    /**
     * The first wait fixes the narrowed list. The second confirm changes nothing in the dialog, so
     * any change after it comes from what the filter keeps of its earlier choice.
     */
    private void confirmTwiceWithHospital(Fragment list, List<String> atHospital) {
        Dialog filter = screens.openFilter(list);
        screens.chooseHospital(filter, "协和", "北京协和医院");
        app.click(filter.findViewById(R.id.tv_ok));
        screens.waitForNames(list, atHospital.toArray(new String[0]));

        filter = screens.openFilter(list);
        app.click(filter.findViewById(R.id.tv_ok));
        // This waits only for a non-empty list, not for the expected names, so that assertEquals
        // reports the list actually shown when it differs instead of timing out.
        app.waitUntil(() -> !CustomerScreens.names(list).isEmpty());
        assertEquals(atHospital, CustomerScreens.names(list));
    }
}
