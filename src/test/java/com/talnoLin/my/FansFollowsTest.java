/*
 * Signs in, opens the fans list or the followed list from the My tab, and checks rows, header
 * counts and follow state against the backend's follow records through MyScreens.follows. search
 * drives a list's search field as a user would. After each follow or unfollow tap the tests wait
 * first on the store and then on the changed row, since both update after the tap. The last test
 * puts and removes a noLetSee record while another doctor's list is open, then pulls to refresh to
 * bring up the privacy placeholder.
 */
package com.talnoLin.my;

import static com.talnoLin.DFDoctor.AppTestSupport.rowTexts;
import static com.talnoLin.DFDoctor.AppTestSupport.shown;
import static com.talnoLin.DFDoctor.AppTestSupport.textOf;
import static com.talnoLin.my.MyScreens.dialog;
import static com.talnoLin.my.MyScreens.follows;
import static com.talnoLin.my.MyScreens.loaded;
import static com.talnoLin.my.MyScreens.myTab;
import static com.talnoLin.my.MyScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.lib_corn.libs.view.SwipeRefreshLayout;
import com.talnoLin.my.view.MyHomeFragment;
import com.talnoLin.my.view.function.AttentionActivity;
import com.talnoLin.my.view.function.FansActivity;
import com.talnoLin.my.view.personal_page.OthersPageDoctorActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;

/**
 * My fans and the people I follow, from the My tab: ten a page, a search by name, following a fan
 * back and unfollowing.
 */
@RunWith(RobolectricTestRunner.class)
public class FansFollowsTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    /**
     * Signs in with the test phone number, launches the app and returns its My tab fragment.
     */
    private MyHomeFragment signedIn() {
        app.signIn("13800000001");
        return myTab(app, app.launch());
    }

    private void search(EditText field, String keyword) {
        field.setText(keyword);
        // the screen hides the keyboard of the focused field; Robolectric's activity reports the focus given here
        shadowOf((Activity) field.getContext()).setCurrentFocus(field);
        // Lets pending work run so the text is in place before Enter triggers the search; idle
        // then runs the search the key started.
        app.settle();
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        app.idle();
    }

    @Test
    public void myFansArePagedSearchedFollowedBackAndUnfollowed() {
        MyHomeFragment tab = signedIn();
        app.click(tab.getView().findViewById(R.id.fans));
        FansActivity fans = app.follow(FansActivity.class);
        View list = fans.findViewById(R.id.fans_lv);
        // The expected total comes from the store; more than ten is required so that a second page
        // must load.
        int all = MyScreens.follows("user-1", true);
        assertTrue(all > 10);
        // The header count must equal the store's total before paging is checked.
        app.waitUntil(() -> String.valueOf(all).equals(textOf(fans.findViewById(R.id.fans_num))));
        // ten a page: the second page is added to the first
        app.waitUntil(() -> loaded(list) == all);

        search(fans.findViewById(R.id.search_et), "周");
        app.waitUntil(() -> rowTexts(list, R.id.doctor_name).equals(List.of("周斌")));
        // The header count follows the search result, here a single fan.
        assertEquals("1", textOf(fans.findViewById(R.id.fans_num)));

        View fan = row(list, R.id.doctor_name, "周斌");
        // Following the fan back must add the edge from user-1 to user-p1; the row then swaps its
        // button for the mutual-follow label.
        app.click(fan.findViewById(R.id.attention));
        app.waitUntil(() -> follows("user-1", "user-p1"));
        app.waitUntil(() -> row(list, R.id.doctor_name, "周斌").findViewById(R.id.each_attention).isShown());
        assertEquals("互相关注", textOf(row(list, R.id.doctor_name, "周斌").findViewById(R.id.each_attention)));

        // Tapping the mutual label asks for confirmation and unfollows, after which the row shows
        // the follow button again.
        app.click(row(list, R.id.doctor_name, "周斌").findViewById(R.id.each_attention));
        app.click(dialog(app).findViewById(R.id.confirm));
        app.waitUntil(() -> !follows("user-1", "user-p1"));
        app.waitUntil(() -> row(list, R.id.doctor_name, "周斌").findViewById(R.id.attention).isShown());
    }

    @Test
    public void theOnesIFollowAreListedAndUnfollowed() {
        MyHomeFragment tab = signedIn();
        app.click(tab.getView().findViewById(R.id.sent));
        AttentionActivity followed = app.follow(AttentionActivity.class);
        View list = followed.findViewById(R.id.fans_lv);
        int all = MyScreens.follows("user-1", false);
        app.waitUntil(() -> rowTexts(list, R.id.doctor_name).size() == all);
        assertEquals(String.valueOf(all), textOf(followed.findViewById(R.id.fans_num)));
        // 李华 follows me back
        assertEquals("互相关注", textOf(row(list, R.id.doctor_name, "李华").findViewById(R.id.each_attention)));

        search(followed.findViewById(R.id.search_et), "王");
        app.waitUntil(() -> rowTexts(list, R.id.doctor_name).size() == 2);
        // containsAll is used because the order of the two matches is not fixed.
        assertTrue(rowTexts(list, R.id.doctor_name).containsAll(List.of("王强", "王芳")));
        assertEquals("2", textOf(followed.findViewById(R.id.fans_num)));

        app.click(row(list, R.id.doctor_name, "王芳").findViewById(R.id.each_attention));
        app.click(dialog(app).findViewById(R.id.confirm));
        app.waitUntil(() -> !rowTexts(list, R.id.doctor_name).contains("王芳"));
        assertEquals("1", textOf(followed.findViewById(R.id.fans_num)));
        // Only the record for the unfollowed row goes; the follow of user-9 must stay.
        assertFalse(follows("user-1", "user-3"));
        assertTrue(follows("user-1", "user-9"));
    }

    @Test
    public void aFanFollowedOnTheirPageShowsFollowedBackInMyFans() {
        MyHomeFragment tab = signedIn();
        app.click(tab.getView().findViewById(R.id.fans));
        FansActivity fans = app.follow(FansActivity.class);
        View list = fans.findViewById(R.id.fans_lv);
        AppTestSupport.clickText(app, list, "周斌");
        OthersPageDoctorActivity page = app.follow(OthersPageDoctorActivity.class);
        // The page first loads the follow state; the wait keeps the tap from landing before the
        // button shows its label.
        app.waitUntil(() -> "关注".equals(textOf(page.findViewById(R.id.attention))));
        app.click(page.findViewById(R.id.attention));
        app.waitUntil(() -> follows("user-1", "user-p1"));

        app.click(page.findViewById(R.id.back));
        // Robolectric does not run the lifecycle of a finished activity on its own, so onDestroy
        // is called here; the fans row must then reflect the follow made on the page.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(page);
        app.waitUntil(() -> row(list, R.id.doctor_name, "周斌").findViewById(R.id.each_attention).isShown());
        assertEquals("互相关注", textOf(row(list, R.id.doctor_name, "周斌").findViewById(R.id.each_attention)));
    }

    /** 李华 stops letting me see her lists while I look at one; pulling it down clears its rows. */
    @Test
    public void theirListsHiddenMeanwhileLoseTheirRowsOnAPull() {
        MyHomeFragment tab = signedIn();
        app.click(tab.getView().findViewById(R.id.sent));
        AttentionActivity mine = app.follow(AttentionActivity.class);
        AppTestSupport.clickText(app, mine.findViewById(R.id.fans_lv), "李华");
        OthersPageDoctorActivity page = app.follow(OthersPageDoctorActivity.class);
        // The record says user-2 hides her lists from user-1; it is only built here and stored
        // once a list has loaded.
        JSONObject hidden = new JSONObject();
        hidden.put("userId", "user-2");
        hidden.put("targetId", "user-1");

        app.click(page.findViewById(R.id.fun));
        FansActivity fans = app.follow(FansActivity.class);
        View fansList = fans.findViewById(R.id.fans_lv);
        app.waitUntil(() -> !rowTexts(fansList, R.id.doctor_name).isEmpty());
        // Stored after the first rows show, so the refresh sees a change made while the list was
        // open; the returned id is kept to remove it later.
        String id = BackendServer.store().put("noLetSee", hidden).getString("id");
        ((SwipeRefreshLayout) fans.findViewById(R.id.swipe)).refresh();
        shown(app, fans.findViewById(R.id.data_null), "由于对方隐私设置暂不可查看");
        assertEquals(List.of(), rowTexts(fansList, R.id.doctor_name));

        app.click(fans.findViewById(R.id.back));
        // Removed before the follows list opens, so that list can load rows before the record is
        // put back.
        BackendServer.store().remove("noLetSee", id);
        app.click(page.findViewById(R.id.attention_all));
        AttentionActivity theirs = app.follow(AttentionActivity.class);
        View followsList = theirs.findViewById(R.id.fans_lv);
        app.waitUntil(() -> !rowTexts(followsList, R.id.doctor_name).isEmpty());
        BackendServer.store().put("noLetSee", hidden);
        ((SwipeRefreshLayout) theirs.findViewById(R.id.swipe)).refresh();
        // The same placeholder text must appear on the followed list too, with no rows left.
        shown(app, theirs.findViewById(R.id.data_null), "由于对方隐私设置暂不可查看");
        assertEquals(List.of(), rowTexts(followsList, R.id.doctor_name));
    }
}
