/*
 * Robolectric tests of a doctor's reservations screen, opened through MyContentScreens, with lives
 * on pager page 0 and meetings on page 1. A cancellation goes through the row action, a
 * confirmation dialog and confirm, then waits for the row to leave the list. reserved() then
 * checks that the backend's reserve collection no longer holds the record.
 */
package com.talnoLin.my;

import static com.talnoLin.my.MyContentScreens.DOCTOR;
import static com.talnoLin.my.MyContentScreens.has;
import static com.talnoLin.my.MyContentScreens.page;
import static com.talnoLin.my.MyContentScreens.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.my.view.function.SearchResultsActivity;
import com.talnoLin.my.view.function.order.OrderLiveActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * My reservations of a doctor: the lives and meetings reserved that have not ended; a reservation
 * is cancelled from the list or from the search.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationsTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();
    private final MyContentScreens screens = new MyContentScreens(app);

    /**
     * True when the store holds a reserve record for the seeded doctor user-1 and this content id.
     */
    private static boolean reserved(String contentId) {
        return BackendServer.store().first("reserve", r -> "user-1".equals(r.getString("userId"))
                && contentId.equals(r.getString("contentId"))) != null;
    }

    @Test
    public void theDoctorCancelsTheReservationOfALiveAndOfAMeeting() {
        OrderLiveActivity order = screens.open(DOCTOR, R.id.order_live, OrderLiveActivity.class);
        // Page 0 lists the reserved lives that have not ended, and a reserved live that already
        // ended is left out.
        RecyclerView lives = page(order, R.id.viewpager, 0).getView().findViewById(R.id.lv);
        screens.waitShown(lives, "卒中急救绿色通道建设", "帕金森病早期识别与随访", "心血管产品学术推广会", "肺癌靶向治疗进展", "脑卒中急救绿色通道");
        assertFalse("a reserved live that ended", has(titles(lives), "心衰药物治疗回顾"));

        screens.rowAction(lives, "肺癌靶向治疗进展");
        assertEquals("是否取消预约？", screens.dialogMessage());
        screens.confirm();
        screens.waitGone(lives, "肺癌靶向治疗进展");
        assertFalse(reserved("live-9"));

        // Switch to the meetings tab first, then take page 1's list; cancelling a meeting there
        // uses the same dialog wording as a live.
        screens.tab(order, 1);
        RecyclerView meetings = page(order, R.id.viewpager, 1).getView().findViewById(R.id.lv);
        screens.waitShown(meetings, "呼吸科线上研讨会", "癫痫诊疗新进展论坛", "炎症性肠病多学科讨论", "急性心梗救治学术研讨会", "心血管学术研讨会（华北）");
        screens.rowAction(meetings, "炎症性肠病多学科讨论");
        assertEquals("是否取消预约？", screens.dialogMessage());
        screens.confirm();
        screens.waitGone(meetings, "炎症性肠病多学科讨论");
        assertFalse(reserved("meet-207"));
    }

    @Test
    public void theSearchFindsAReservedMeetingAndCancelsIt() {
        OrderLiveActivity order = screens.open(DOCTOR, R.id.order_live, OrderLiveActivity.class);
        screens.tab(order, 1);
        // The search is opened from the meetings tab, and a reserved meeting whose title lacks the
        // query word is not found.
        app.click(order.findViewById(R.id.search_btn));
        SearchResultsActivity search = app.follow(SearchResultsActivity.class);
        screens.search(search, "研讨");
        RecyclerView found = search.findViewById(R.id.lv);
        screens.waitShown(found, "呼吸科线上研讨会", "急性心梗救治学术研讨会", "心血管学术研讨会（华北）");
        assertFalse(has(titles(found), "癫痫诊疗新进展论坛"));

        screens.rowAction(found, "呼吸科线上研讨会");
        // From the search, the dialog names the academic-meeting reservation, which differs from
        // the list's wording.
        assertEquals("是否取消学术会议预约？", screens.dialogMessage());
        screens.confirm();
        screens.waitGone(found, "呼吸科线上研讨会");
        assertFalse(reserved("meet-3"));
    }
}
