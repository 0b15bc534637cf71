/*
 * Robolectric tests of real-name verification started from Settings, with native graphics mode for
 * real bitmap handling. cardsTaken() puts two pictures in the gallery, opens the My tab for a
 * phone, then Settings and real-name. It takes both card sides through side() and waits for each
 * upload to appear in the backend's file collection before starting the next. submit() types the
 * name and ID number and taps next, and the tests then wait for a toast or a step to judge the
 * server's answer. The field main keeps the My tab activity so a test can reach Settings again
 * after the real-name screen closes.
 */
package com.talnoLin.my;

import static com.talnoLin.DFDoctor.AppTestSupport.find;
import static com.talnoLin.my.SettingScreens.myTab;
import static com.talnoLin.my.SettingScreens.pickFromGallery;
import static com.talnoLin.my.SettingScreens.settingsOf;
import static com.talnoLin.my.SettingScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.DFDoctor.Gallery;
import com.talnoLin.my.view.CardImgActivity;
import com.talnoLin.my.view.SettingHomeActivity;
import com.talnoLin.my.view.yellow_v.RealNameActivity;
import com.talnoLin.my.view.yellow_v.RealNameInfoActivity;
import com.tencent.ocr.sdk.common.OcrScanActivity;

import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import backend.BackendServer;

/**
 * A doctor verifies the real name from Settings: the card sides come from the card scanner's scan
 * screen or from the gallery, name and ID number are typed (the scanner recognises nothing), the
 * face check passes and the app's real-name call is decided by the server; the stored data then
 * shows in Settings.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RealNameTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    /**
     * Set before Settings is first opened and read again by settingsOf() after verification; it
     * stays null until a test sets it.
     */
    private Activity main;

    /**
     * Opens real-name verification from Settings and takes both card sides: from the card
     * scanner's scan screen, or else from the gallery.
     */
    private RealNameActivity cardsTaken(String phone, boolean scanned) throws Exception {
        // The two pictures sit at indices 0 and 1, which side() picks for the front and the back.
        Gallery.holding(Color.BLUE, Color.RED);
        main = myTab(app, phone);
        SettingHomeActivity settings = settingsOf(app, main);
        shown(app, settings, "未认证");
        app.click(settings.findViewById(R.id.real_name));
        RealNameActivity realName = app.follow(RealNameActivity.class);

        // Front first, then back, with a settle in between so the screen has handled the first
        // photo before the second button is tapped; file counts of 1 and then 2 show that each
        // side was uploaded once.
        side(realName, scanned ? R.id.scan_front : R.id.upload_front, 0);
        app.waitUntil(() -> BackendServer.store().all("file").size() == 1);
        app.settle();
        side(realName, scanned ? R.id.scan_back : R.id.upload_back, 1);
        app.waitUntil(() -> BackendServer.store().all("file").size() == 2);
        // both sides there: the typed fields, empty (nothing is recognised)
        assertTrue(realName.findViewById(R.id.teo_step).isShown());
        assertEquals("", ((TextView) realName.findViewById(R.id.name_tx)).getText().toString());
        return realName;
    }

    /** Taps a card side's button and chooses the photo at this place on the screen it opens. */
    private void side(RealNameActivity realName, int button, int photo) {
        app.click(realName.findViewById(button));
        // Upload buttons go to the gallery picker. Any other button is treated as a scan button,
        // whose scan screen shows the pictures as children of a grid indexed by photo.
        if (button == R.id.upload_front || button == R.id.upload_back) {
            pickFromGallery(app, realName, photo);
            return;
        }
        OcrScanActivity scan = app.follow(OcrScanActivity.class);
        GridView pictures = find(scan.getWindow().getDecorView(), GridView.class);
        app.click(pictures.getChildAt(photo));
        // Picking a picture must close the scan screen, which hands the photo back to the
        // real-name screen.
        assertTrue(scan.isFinishing());
    }

    /**
     * Only sets the fields and taps next; the checks happen after the click, so callers must wait
     * for their outcome.
     */
    private void submit(RealNameActivity realName, String name, String idNumber) {
        ((EditText) realName.findViewById(R.id.name_tx)).setText(name);
        ((EditText) realName.findViewById(R.id.number_tx)).setText(idNumber);
        app.click(realName.findViewById(R.id.next_step));
    }

    @Test
    public void aDoctorVerifiesTheRealNameWithScannedCardsAndTypedFields() throws Exception {
        RealNameActivity realName = cardsTaken("13800000003", true);

        // A 17-digit number is rejected with a format toast, and the typed-fields step stays
        // shown.
        submit(realName, "王芳", "31010419850512002");
        app.waitUntil(() -> "身份证号格式不正确".equals(app.toast()));
        assertTrue(realName.findViewById(R.id.teo_step).isShown());

        // With 18 digits the server accepts: it stores the name and number under realName for the
        // user and sets isRealName to 1.
        submit(realName, "王芳", "310104198505120025");
        app.waitUntil(() -> realName.findViewById(R.id.finish_succeed).isShown());
        JSONObject stored = BackendServer.store().get("realName", "user-3");
        assertEquals("王芳", stored.getString("name"));
        assertEquals("310104198505120025", stored.getString("idCard"));
        assertEquals(1, BackendServer.store().get("user", "user-3").getIntValue("isRealName"));
        app.click(realName.findViewById(R.id.succed));
        assertTrue(realName.isFinishing());

        // Settings again: verified, and the stored data with both card photos
        SettingHomeActivity settings = settingsOf(app, main);
        // Settings now reads verified, and the info screen shows the stored number and name with
        // both photos marked uploaded.
        shown(app, settings, "已认证");
        app.click(settings.findViewById(R.id.real_name));
        RealNameInfoActivity info = app.follow(RealNameInfoActivity.class);
        shown(app, info, "310104198505120025");
        assertEquals("王芳", ((TextView) info.findViewById(R.id.name_tx)).getText().toString());
        assertEquals("已上传", ((TextView) info.findViewById(R.id.upload_img_hint)).getText().toString());
        app.click(info.findViewById(R.id.upload_img));
        // The card screen receives the stored front and back URLs as extras and must load an image
        // into both views.
        CardImgActivity cards = app.follow(CardImgActivity.class);
        assertEquals(stored.getString("positivePictureUrl"), cards.getIntent().getStringExtra("front"));
        assertEquals(stored.getString("theOtherSidePictureUrl"), cards.getIntent().getStringExtra("back"));
        ImageView front = cards.findViewById(R.id.front_img);
        ImageView back = cards.findViewById(R.id.back_img);
        app.waitUntil(() -> front.getDrawable() != null && back.getDrawable() != null);
    }

    @Test
    public void theServerRefusesAnIdNumberAnotherAccountVerified() throws Exception {
        // This run takes the gallery path, because scanned is false.
        RealNameActivity realName = cardsTaken("13800000005", false);
        // 刘洋's number (seeded)
        submit(realName, "陈静", "440106199003150036");
        // The server refuses the number, so the user stays on the third step, no realName record
        // is written and isRealName stays 0.
        app.waitUntil(() -> "该身份证号已被其他账号认证".equals(app.toast()));
        assertTrue(realName.findViewById(R.id.three_step).isShown());
        assertNull(BackendServer.store().get("realName", "user-5"));
        assertEquals(0, BackendServer.store().get("user", "user-5").getIntValue("isRealName"));
    }

    @Test
    public void aCardSideThatCannotBeReadIsNotUploaded() throws Exception {
        // the only picture on the device is damaged
        Files.write(Gallery.holding(Color.BLUE).get(0).toPath(), "PNG".getBytes());
        // The only gallery file was overwritten above with three text bytes, so no image can be
        // decoded from it.
        main = myTab(app, "13800000003");
        SettingHomeActivity settings = settingsOf(app, main);
        shown(app, settings, "未认证");
        app.click(settings.findViewById(R.id.real_name));
        RealNameActivity realName = app.follow(RealNameActivity.class);

        // Scanning that picture leaves the first step shown and stores no file, so an unreadable
        // side is never uploaded.
        side(realName, R.id.scan_front, 0);
        app.settle();
        assertTrue(realName.findViewById(R.id.one_step).isShown());
        assertEquals(0, BackendServer.store().all("file").size());
    }
}
