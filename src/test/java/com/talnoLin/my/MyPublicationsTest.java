/*
 * Robolectric tests that sign in as the employee, open My publications from the My tab and drive
 * its live and meeting pages through MyContentScreens. Each change goes through a row's swipe-menu
 * button and the confirmation dialog. The test then waits until the row leaves the list before it
 * reads the backend store, where a cancel leaves the record with status "Canceled" and a delete
 * removes it. The state filters, and the search screen opened from the publish screen, are checked
 * by which title prefixes they show.
 */
package com.talnoLin.my;

import static com.talnoLin.my.MyContentScreens.EMPLOYEE;
import static com.talnoLin.my.MyContentScreens.has;
import static com.talnoLin.my.MyContentScreens.page;
import static com.talnoLin.my.MyContentScreens.states;
import static com.talnoLin.my.MyContentScreens.tabTitle;
import static com.talnoLin.my.MyContentScreens.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.my.view.function.SearchResultsActivity;
import com.talnoLin.my.view.function.publish.MyPublishActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.TreeSet;

import backend.BackendServer;

/**
 * My publications of a representative: lives and meetings by state (to be held, held, no longer
 * valid); a published one is cancelled, a cancelled or overdue one deleted; the search finds them.
 */
@RunWith(RobolectricTestRunner.class)
public class MyPublicationsTest {
    /**
     * Declared before screens, so its initializer has already run when screens is built; in the
     * other order MyContentScreens would hold null.
     */
    @Rule
    public AppTestSupport app = new AppTestSupport();
    private final MyContentScreens screens = new MyContentScreens(app);

    @Test
    public void theRepresentativeCancelsAPublishedLiveThenDeletesIt() {
        MyPublishActivity publish = screens.open(EMPLOYEE, R.id.my_publish, MyPublishActivity.class);
        // Tab 0 is the live page and tab 1 the meeting page, which is why the pager positions
        // below are 0 and 1.
        assertEquals(Arrays.asList("现场直播", "学术会议"), Arrays.asList(tabTitle(publish, 0), tabTitle(publish, 1)));
        View lives = page(publish, R.id.viewpager, 0).getView();
        RecyclerView list = lives.findViewById(R.id.lv);
        // The rows load after the screen opens, so the list is awaited before its badges are read;
        // names match as title prefixes.
        screens.waitShown(list, "心血管产品学术推广会", "心血管产品学术交流");
        // With no filter chosen, only the to-be-held badge shows.
        assertEquals(Collections.singleton("预告"), states(list));

        screens.rowAction(list, "心血管产品学术交流");
        // The cancel and delete prompts differ, so the message tells which action the row's button
        // took.
        assertEquals("是否取消发布？", screens.dialogMessage());
        screens.confirm();
        // The store is read only once the row is gone, after the request has been answered.
        screens.waitGone(list, "心血管产品学术交流");
        assertEquals("Canceled", BackendServer.store().get("live", "live-115").getString("status"));

        app.click(lives.findViewById(R.id.has_been_held));
        screens.waitShown(list, "心血管区域学术直播", "抗凝药物临床应用", "心血管产品线上推广复盘");
        assertFalse(states(list).contains("预告"));
        app.click(lives.findViewById(R.id.faild));
        // The live cancelled above is now listed among the no-longer-valid ones.
        screens.waitShown(list, "抗血小板治疗专题直播", "心血管产品学术交流", "降脂治疗达标之路");
        assertEquals(new TreeSet<>(Arrays.asList("已取消", "已过期")), states(list));

        // On a cancelled or overdue row the same button deletes instead of cancelling.
        screens.rowAction(list, "降脂治疗达标之路");
        assertEquals("是否删除发布？", screens.dialogMessage());
        screens.confirm();
        screens.waitGone(list, "降脂治疗达标之路");
        assertNull(BackendServer.store().get("live", "live-313"));
    }

    @Test
    public void theMeetingTabListsMeetingsByStateAndTheSearchCancelsOne() {
        MyPublishActivity publish = screens.open(EMPLOYEE, R.id.my_publish, MyPublishActivity.class);
        // tab() idles after selecting, so page 1 exists when the pager is asked for it.
        screens.tab(publish, 1);
        View meetings = page(publish, R.id.viewpager, 1).getView();
        RecyclerView list = meetings.findViewById(R.id.lv);
        screens.waitShown(list, "心血管青年医师论坛", "心血管学术研讨会（华北）");
        app.click(meetings.findViewById(R.id.has_been_held));
        screens.waitShown(list, "急性心梗救治学术研讨会", "心血管病例研讨会（本月）", "内分泌年度回顾");
        // The held filter replaces the to-be-held rows rather than adding to them.
        assertFalse(has(titles(list), "心血管青年医师论坛"));

        app.click(publish.findViewById(R.id.search_btn));
        SearchResultsActivity search = app.follow(SearchResultsActivity.class);
        screens.search(search, "心血管");
        RecyclerView found = search.findViewById(R.id.lv);
        // One key finds meetings from the to-be-held and the held filters alike; only titles
        // containing the key are listed.
        screens.waitShown(found, "心血管青年医师论坛", "心血管学术研讨会（华北）", "心血管病例研讨会（本月）", "心血管代谢疾病联合论坛");
        assertFalse(has(titles(found), "急性心梗救治学术研讨会"));

        // Cancelling works from the search results as it does on the tab.
        screens.rowAction(found, "心血管青年医师论坛");
        assertEquals("是否取消发布？", screens.dialogMessage());
        screens.confirm();
        screens.waitGone(found, "心血管青年医师论坛");
        assertEquals("Canceled", BackendServer.store().get("meet", "meet-315").getString("status"));
    }

    @Test
    public void noLongerValidMeetingsAreDeletedFromTheTabAndFromTheSearch() {
        MyPublishActivity publish = screens.open(EMPLOYEE, R.id.my_publish, MyPublishActivity.class);
        screens.tab(publish, 1);
        View meetings = page(publish, R.id.viewpager, 1).getView();
        RecyclerView list = meetings.findViewById(R.id.lv);
        // The default list's first load is awaited before the filter is switched.
        screens.waitShown(list, "心血管青年医师论坛");
        app.click(meetings.findViewById(R.id.faild));
        screens.waitShown(list, "冠脉影像解读研讨会", "心肌病诊疗沙龙");
        screens.rowAction(list, "心肌病诊疗沙龙");
        assertEquals("是否删除发布？", screens.dialogMessage());
        screens.confirm();
        screens.waitGone(list, "心肌病诊疗沙龙");
        assertNull(BackendServer.store().get("meet", "meet-313"));

        app.click(publish.findViewById(R.id.search_btn));
        SearchResultsActivity search = app.follow(SearchResultsActivity.class);
        screens.search(search, "冠脉");
        RecyclerView found = search.findViewById(R.id.lv);
        screens.waitShown(found, "冠脉影像解读研讨会");
        // Deleting works from the search results too, with the same prompt.
        screens.rowAction(found, "冠脉影像解读研讨会");
        assertEquals("是否删除发布？", screens.dialogMessage());
        screens.confirm();
        screens.waitGone(found, "冠脉影像解读研讨会");
        assertNull(BackendServer.store().get("meet", "meet-312"));
    }

    @Test
    public void theLiveSearchFindsEveryStateButDrafts() {
        MyPublishActivity publish = screens.open(EMPLOYEE, R.id.my_publish, MyPublishActivity.class);
        app.click(publish.findViewById(R.id.search_btn));
        SearchResultsActivity search = app.follow(SearchResultsActivity.class);
        // Opened while the live page is current, the search lists lives; this key matches a
        // cancelled and an overdue one, while the draft containing it stays out.
        screens.search(search, "治疗");
        RecyclerView found = search.findViewById(R.id.lv);
        screens.waitShown(found, "抗血小板治疗专题直播", "降脂治疗达标之路");
        assertFalse(has(titles(found), "高血压联合治疗（草稿）"));

        // A second search on the same screen replaces the results.
        screens.search(search, "没有这场直播");
        app.waitUntil(() -> search.findViewById(R.id.data_null).isShown());
        // titles() returns an empty list for a list that is not shown, so this holds whether the
        // list is hidden or empty.
        assertEquals(0, titles(found).size());
    }
}
