/*
 * Opens the like screen as the doctor: tab 0 holds likes and tab 1 favourites, and each page's
 * meet button switches the same list from lives to meetings. pages loads a second page by
 * scrolling to the end and waiting for a row that only that page brings. The second test gives up
 * one favourite from the list and one from the search, checking the "collect" store after each.
 */
package com.talnoLin.my;

import static com.talnoLin.my.MyContentScreens.DOCTOR;
import static com.talnoLin.my.MyContentScreens.page;
import static com.talnoLin.my.MyContentScreens.tabTitle;
import static com.talnoLin.my.MyContentScreens.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.my.view.function.like.LikeActivity;
import com.talnoLin.my.view.function.like.LikeSearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * A doctor's likes and favourites, lives and meetings, ten a page: scrolling to the end brings the
 * rest; a favourite is given up from the list or from the search.
 */
@RunWith(RobolectricTestRunner.class)
public class LikesAndFavouritesTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();
    private final MyContentScreens screens = new MyContentScreens(app);

    /** Waits for the first row, scrolls to the end and waits for the last row, which is on page two. */
    private void pages(RecyclerView list, String first, String last) {
        screens.waitShown(list, first);
        // A scroll far past the list's height reaches the end, which loads the next ten.
        list.scrollBy(0, 100000);
        screens.waitShown(list, last);
    }

    private static boolean collected(String contentId) {
        // A favourite counts as kept when first finds a collect record of user-1 for that content
        // id; null means it is gone.
        return BackendServer.store().first("collect", c -> "user-1".equals(c.getString("userId"))
                && contentId.equals(c.getString("contentId"))) != null;
    }

    @Test
    public void theLikedLivesAndMeetingsComeTenAPage() {
        LikeActivity like = screens.open(DOCTOR, R.id.like, LikeActivity.class);
        assertEquals("我的点赞", tabTitle(like, 0));
        View likes = page(like, R.id.vp, 0).getView();
        RecyclerView list = likes.findViewById(R.id.lv);
        pages(list, "幽门螺杆菌根除方案", "卒中急救绿色通道建设");
        // Ten from page one and two from page two give 12.
        assertEquals(12, titles(list).size());

        app.click(likes.findViewById(R.id.meet));
        pages(list, "糖尿病足综合管理论坛", "心血管学术研讨会（华北）");
        // The meet button reloads the same RecyclerView with meetings, ten plus one.
        assertEquals(11, titles(list).size());
    }

    @Test
    public void theDoctorGivesUpFavouritesFromTheListAndFromTheSearch() {
        LikeActivity like = screens.open(DOCTOR, R.id.like, LikeActivity.class);
        screens.tab(like, 1);
        View favourites = page(like, R.id.vp, 1).getView();
        RecyclerView list = favourites.findViewById(R.id.lv);
        pages(list, "肺癌免疫治疗病例分享", "卒中急救绿色通道建设");

        // The row's action button asks before cancelling; confirming must drop the collect record
        // of live-9.
        screens.rowAction(list, "肺癌靶向治疗进展");
        assertEquals("是否取消收藏？", screens.dialogMessage());
        screens.confirm();
        screens.waitGone(list, "肺癌靶向治疗进展");
        assertFalse(collected("live-9"));

        app.click(favourites.findViewById(R.id.meet));
        // Switching to meetings reloads the list, so both pages are awaited again before
        // searching.
        pages(list, "儿童哮喘规范诊疗会", "心血管学术研讨会（华北）");

        app.click(like.findViewById(R.id.search_btn));
        LikeSearchActivity search = app.follow(LikeSearchActivity.class);
        screens.search(search, "哮喘");
        RecyclerView found = search.findViewById(R.id.lv);
        screens.waitShown(found, "儿童哮喘规范诊疗会", "哮喘长期管理病例讨论");
        // Exactly the two favourites containing the keyword match.
        assertEquals(2, titles(found).size());
        screens.rowAction(found, "哮喘长期管理病例讨论");
        assertEquals("是否取消收藏？", screens.dialogMessage());
        screens.confirm();
        screens.waitGone(found, "哮喘长期管理病例讨论");
        // Cancelling in the search removes the favourite on the server as well, not only from the
        // results.
        assertFalse(collected("meet-205"));
    }
}
