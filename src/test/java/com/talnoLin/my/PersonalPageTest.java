/*
 * Robolectric tests of the doctor account's own page, opened by tapping the head image on the My
 * tab, run with native graphics and a tall screen. The lists are compared with what mine()
 * computes from the backend store: the doctor's non-draft lives or meetings, latest start first.
 * Row actions go through each row's more button and the dialog it opens. The share card's QR code
 * is read back with ZXing, both from the card's image and from the file saved to the gallery.
 */
package com.talnoLin.my;

import static com.talnoLin.DFDoctor.AppTestSupport.clickText;
import static com.talnoLin.DFDoctor.AppTestSupport.page;
import static com.talnoLin.DFDoctor.AppTestSupport.rowTexts;
import static com.talnoLin.DFDoctor.AppTestSupport.textOf;
import static com.talnoLin.my.MyScreens.dialog;
import static com.talnoLin.my.MyScreens.loaded;
import static com.talnoLin.my.MyScreens.myTab;
import static com.talnoLin.my.MyScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.DFDoctor.Gallery;
import com.talnoLin.lib_corn.libs.view.SwipeRefreshLayout;
import com.talnoLin.my.view.MyHomeFragment;
import com.talnoLin.my.view.personal_page.PersonalPageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import backend.BackendServer;

/**
 * My own page, opened from the My tab: my lives and meetings, pinning, unpinning and removing one,
 * and the share card whose QR code leads to me, saved to the gallery, and closed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1400dp")
public class PersonalPageTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    /**
     * Signs in, opens the page and waits until the fans figure reads "16", the sign that the
     * profile has loaded.
     */
    private PersonalPageActivity openMyPage() {
        app.signIn("13800000001");
        MyHomeFragment tab = myTab(app, app.launch());
        app.click(tab.getView().findViewById(R.id.user_head_img));
        PersonalPageActivity page = app.follow(PersonalPageActivity.class);
        app.waitUntil(() -> "16".equals(textOf(page.findViewById(R.id.fun_number))));
        return page;
    }

    /**
     * Returns the list of a pager page once it shows at least one title.
     */
    private View list(PersonalPageActivity page, int position) {
        Fragment fragment = page(page.findViewById(R.id.viewpager), position);
        View list = fragment.getView().findViewById(R.id.recyclerview);
        app.waitUntil(() -> !rowTexts(list, R.id.title).isEmpty());
        return list;
    }

    /**
     * The row's more button opens a dialog, and the item is chosen by its text.
     */
    private void choose(View row, String item) {
        app.click(row.findViewById(R.id.more));
        clickText(app, dialog(app), item);
    }

    private static JSONObject live(String id) {
        return BackendServer.store().get("live", id);
    }

    /** 张明's lives or meetings but drafts, the latest start first, as the stand-in keeps them. */
    private static List<JSONObject> mine(String kind, String start) {
        // Only records hosted by user-1 in the doctor role whose status is not Draft count.
        List<JSONObject> found = BackendServer.store().find(kind, c -> "user-1".equals(c.getString("hostId"))
                && "DOCTOR".equals(c.getString("roleType")) && !"Draft".equals(c.getString("status")));
        // Start strings compare character by character and the order is reversed, so the greatest
        // comes first; this follows time order when every start has the same layout.
        found.sort(Comparator.comparing((JSONObject c) -> c.getString(start)).reversed());
        return found;
    }

    @Test
    public void myLivesAndMeetingsArePinnedRemovedAndListed() {
        PersonalPageActivity page = openMyPage();
        assertEquals("张明", textOf(page.findViewById(R.id.doctor_name)));

        List<JSONObject> mine = mine("live", "reportPlanStartTime");
        View lives = list(page, 0);
        // loaded() counts the rows the adapter holds, so this waits until every one of the
        // doctor's lives has loaded.
        app.waitUntil(() -> loaded(lives) == mine.size());
        List<String> titles = rowTexts(lives, R.id.title);
        // Titles are matched by prefix, since a row may add to its name.
        assertTrue(titles.get(0).startsWith(mine.get(0).getString("reportName")));
        String second = titles.get(1);

        // Pinning moves the second live to the top, with the object replacement character (the pin
        // image) before its title.
        choose(row(lives, R.id.title, second), "置顶");
        // a pinned title starts with the pin image
        app.waitUntil(() -> rowTexts(lives, R.id.title).get(0).equals("\uFFFC" + second));
        // The first live with topStatus set in the store must be the one pinned here, the second
        // in mine().
        JSONObject pinned = BackendServer.store().first("live", l -> l.getBooleanValue("topStatus"));
        assertEquals(mine.get(1).getString("id"), pinned.getString("id"));

        choose(row(lives, R.id.title, second), "取消置顶");
        // Unpinning puts the title back at position 1 without the pin.
        app.waitUntil(() -> rowTexts(lives, R.id.title).get(1).equals(second));
        assertFalse(pinned.getBooleanValue("topStatus"));

        String first = mine.get(0).getString("id");
        // Removing asks for confirmation; the agree button comes from the lib_corn dialog layout.
        choose(row(lives, R.id.title, mine.get(0).getString("reportName")), "移除");
        app.click(dialog(app).findViewById(com.example.lib_corn.R.id.btn_agree1));
        app.waitUntil(() -> live(first) == null);
        // With the newest live gone, the former second comes first.
        app.waitUntil(() -> rowTexts(lives, R.id.title).get(0).equals(second));
        // Removing a live also drops every reservation for it.
        assertNull(BackendServer.store().first("reserve", r -> first.equals(r.getString("contentId"))));

        clickText(app, page.findViewById(R.id.tab), "学术会议");
        List<JSONObject> meetings = mine("meet", "meetPlanStartTime");
        View shown = list(page, 1);
        app.waitUntil(() -> loaded(shown) == meetings.size());
        assertTrue(rowTexts(shown, R.id.title).get(0).startsWith(meetings.get(0).getString("meetName")));
    }

    @Test
    public void aLiveWithNoRoleAndAMeetingNamedWithBracketsShowAsTheyAre() {
        // The newest live loses its role and the newest meeting gets a name with angle brackets
        // before the page opens; the rows must show both as they are, brackets as text.
        JSONObject live = mine("live", "reportPlanStartTime").get(0);
        live.remove("roleType");
        JSONObject meeting = mine("meet", "meetPlanStartTime").get(0);
        meeting.put("meetName", "心衰<HFpEF>患者管理");
        PersonalPageActivity page = openMyPage();

        View lives = list(page, 0);
        assertTrue(rowTexts(lives, R.id.title).get(0).startsWith(live.getString("reportName")));

        clickText(app, page.findViewById(R.id.tab), "学术会议");
        View meetings = list(page, 1);
        assertTrue(rowTexts(meetings, R.id.title).get(0).startsWith("心衰<HFpEF>患者管理"));
    }

    @Test
    public void pullingMyPageReloadsMyListsOnce() {
        PersonalPageActivity page = openMyPage();
        View lives = list(page, 0);
        clickText(app, page.findViewById(R.id.tab), "学术会议");
        View meetings = list(page, 1);
        int liveCount = mine("live", "reportPlanStartTime").size();
        int meetCount = mine("meet", "meetPlanStartTime").size();
        // Both pages are fully loaded before the pull, so a second load would show as doubled
        // counts.
        app.waitUntil(() -> loaded(lives) == liveCount && loaded(meetings) == meetCount);

        SwipeRefreshLayout swipe = page.findViewById(R.id.swipe);
        swipe.refresh();
        // The pull ends when the layout stops refreshing; settle lets late answers land before
        // counting.
        app.waitUntil(() -> !swipe.isRefresh());
        app.settle();
        // Unchanged counts show the lists were reloaded once, not appended to.
        assertEquals(liveCount, loaded(lives));
        assertEquals(meetCount, loaded(meetings));
    }

    @Test
    public void theShareCardLeadsToMeAndIsSavedToTheGallery() throws Exception {
        Gallery.holding();
        PersonalPageActivity page = openMyPage();

        app.click(page.findViewById(R.id.share));
        View card = dialog(app);
        assertEquals("16", textOf(card.findViewById(R.id.tv_fans_num)));
        // The QR code is read from the card's image view as a bitmap.
        Bitmap qr = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        JSONObject code = JSON.parseObject(decode(qr));
        assertEquals("user-1", code.getString("userID"));
        // The code holds the user id, and "1" for a doctor.
        assertEquals("1", code.getString("isDoctor"));

        clickText(app, card, "保存图片");
        assertEquals("图片已保存", app.toast());
        // the saved poster is the card, QR code included
        Bitmap saved = BitmapFactory.decodeFile(Gallery.newest().getPath());
        assertNotNull(saved);
        // The saved file decodes to the same JSON as the card's code.
        assertEquals(code, JSON.parseObject(decode(saved)));

        // opened again a moment later (a quicker tap is taken for a double tap), it closes by its button
        long later = System.currentTimeMillis() + 600;
        // Waits more than 600 ms, so the second tap on share is not taken for a double tap.
        app.waitUntil(() -> System.currentTimeMillis() > later);
        app.click(page.findViewById(R.id.share));
        app.click(dialog(app).findViewById(R.id.close));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static String decode(Bitmap bitmap) throws Exception {
        // One int per pixel: a 300 by 300 bitmap fills 90,000 ARGB values, read row by row with
        // the width as the stride.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        // TRY_HARDER makes the reader search longer; decode throws when no code is found, which
        // fails the test.
        return new QRCodeReader().decode(binary, Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
    }
}
