/*
 * The first test walks both pages of the customer pager: the tab titles with their totals, each
 * list's full seed and chips, and then chips picked in turn. Each chip replaces the one before it
 * rather than adding to it. The second test checks that the separate tv_all control gives the
 * whole list back and that the same chip then narrows it again.
 */
package com.talnoLin.customer;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.myapplication.R;
import com.talnoLin.DFDoctor.AppTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The customer tab of an employee: target and potential customers with their totals, the chips
 * with their counts, a chip narrowing the list and "全部" giving it back whole.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerTabTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    private final CustomerScreens screens = new CustomerScreens(app);

    @Test
    public void theTabShowsBothListsAndAChipNarrowsThem() {
        View home = screens.openTab().getView();
        app.waitUntil(() -> "目标客户(6)".equals(CustomerScreens.tabTitle(home, 0)));
        // The potential total is read right after the target one, with no wait of its own.
        assertEquals("潜在客户(7)", CustomerScreens.tabTitle(home, 1));

        Fragment target = CustomerScreens.list(home, 0);
        screens.waitForNames(target, CustomerScreens.TARGET);
        screens.waitForChips(target, "全部", "最近参会(3)", "已注册(3)");
        screens.choose(target, "已注册");
        screens.waitForNames(target, "张明", "李华", "刘洋");
        screens.choose(target, "最近参会");
        // The recent-meeting chip gives a customer who is not registered, so it does not combine
        // with the registered chip chosen before it.
        screens.waitForNames(target, "张明", "李华", "陈刚");
        screens.choose(target, "全部");
        screens.waitForNames(target, CustomerScreens.TARGET);

        screens.tapTab(home, 1);
        Fragment potential = CustomerScreens.list(home, 1);
        screens.waitForNames(potential, CustomerScreens.POTENTIAL);
        // The potential list has its own four chips, distinct from the target list's three.
        screens.waitForChips(potential, "全部", "平台分发(3)", "关注我的(1)", "已注册(3)");
        screens.choose(potential, "平台分发");
        screens.waitForNames(potential, "陈静", "郭敏", "宋雨");
        screens.choose(potential, "全部");
        screens.waitForNames(potential, CustomerScreens.POTENTIAL);
    }

    @Test
    public void theAllLabelGivesTheWholeListBackAndTheChipNarrowsItAgain() {
        Fragment target = screens.openTargetList();
        screens.choose(target, "已注册");
        screens.waitForNames(target, "张明", "李华", "刘洋");
        // tv_all is a view apart from the "全部" chip that choose picks.
        app.click(target.getView().findViewById(R.id.tv_all));
        screens.waitForNames(target, CustomerScreens.TARGET);
        screens.choose(target, "已注册");
        screens.waitForNames(target, "张明", "李华", "刘洋");
    }
}
