/*
 * Opens the invited screen as the doctor and, on each tab, clicks through the three state filters.
 * It adds up the rows of every filter, checks the state labels each filter shows, and compares the
 * sum with the count in that tab's title. The second test runs a meeting search and expects eleven
 * results, which need a second page.
 */
package com.talnoLin.my;

import static com.talnoLin.my.MyContentScreens.DOCTOR;
import static com.talnoLin.my.MyContentScreens.page;
import static com.talnoLin.my.MyContentScreens.states;
import static com.talnoLin.my.MyContentScreens.tabTitle;
import static com.talnoLin.my.MyContentScreens.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.my.view.function.SearchResultsActivity;
import com.talnoLin.my.view.function.invited.InvitedActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.TreeSet;

/**
 * The lives and meetings a doctor is invited to as a guest: by state, with the totals in the tab
 * titles; the meeting search, page by page.
 */
@RunWith(RobolectricTestRunner.class)
public class InvitationsTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();
    private final MyContentScreens screens = new MyContentScreens(app);

    /** The rows of each state filter of one tab, added up. */
    private int rowsByState(View page, String toBe, String held, String failed) {
        RecyclerView list = page.findViewById(R.id.lv);
        // waitShown returns the list's titles once the named one is shown, so its size is that
        // filter's row count.
        int rows = screens.waitShown(list, toBe).size();
        // The default filter shows rows of one state only.
        assertEquals(Collections.singleton("预告"), states(list));
        app.click(page.findViewById(R.id.has_been_held));
        rows += screens.waitShown(list, held).size();
        // The held filter may show either of two states or both, so only containment is checked;
        // the message prints what was seen.
        assertTrue(states(list).toString(), Arrays.asList("直播中", "已结束").containsAll(states(list)));
        app.click(page.findViewById(R.id.faild));
        rows += screens.waitShown(list, failed).size();
        // The failed filter must show both of its states, compared as sets.
        assertEquals(new TreeSet<>(Arrays.asList("已取消", "已过期")), states(list));
        return rows;
    }

    @Test
    public void theTabsCountTheInvitationsTheStatesList() {
        InvitedActivity invited = screens.open(DOCTOR, R.id.invited_meet, InvitedActivity.class);
        // The totals appear in the tab titles only after loading, so both are awaited before a
        // page is read.
        app.waitUntil(() -> tabTitle(invited, 0).endsWith(")") && tabTitle(invited, 1).endsWith(")"));

        int lives = rowsByState(page(invited, R.id.viewpager, 0).getView(), "肺癌靶向治疗进展", "心血管区域学术直播", "抗血小板治疗专题直播");
        assertEquals("现场直播(" + lives + ")", tabTitle(invited, 0));

        screens.tab(invited, 1);
        int meetings = rowsByState(page(invited, R.id.viewpager, 1).getView(), "心血管青年医师论坛", "心血管病例研讨会（本月）", "冠脉影像解读研讨会");
        assertEquals("学术会议(" + meetings + ")", tabTitle(invited, 1));
        // Besides the titles waited for, this meeting must also be among the rows left on screen.
        assertTrue(titles(page(invited, R.id.viewpager, 1).getView().findViewById(R.id.lv)).contains("心肌病诊疗沙龙"));
    }

    @Test
    public void theMeetingSearchLoadsItsSecondPage() {
        InvitedActivity invited = screens.open(DOCTOR, R.id.invited_meet, InvitedActivity.class);
        screens.tab(invited, 1);
        app.click(invited.findViewById(R.id.search_btn));
        SearchResultsActivity search = app.follow(SearchResultsActivity.class);
        screens.search(search, "心");
        RecyclerView found = search.findViewById(R.id.lv);
        // eleven, ten a page: the oldest comes with the second page
        screens.waitShown(found, "心血管青年医师论坛", "心电图判读研讨（一）");
        // Ten from the first page plus one from the second gives 11.
        assertEquals(11, titles(found).size());
    }
}
