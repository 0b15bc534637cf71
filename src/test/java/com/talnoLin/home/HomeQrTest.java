/*
 * Robolectric tests of QR scanning from the home tab. scan signs in, grants camera and storage,
 * and taps the scan button. It writes a PNG of a generated code into the cache, runs the scanner
 * intent on that picture and hands the scanner's result back to the main screen. Login codes lead
 * to ConfirmLoginActivity, and the tests read the state of the loginQrCode record in the
 * BackendServer store. Other codes either open a user's page or end in the invalid-code toast.
 */
package com.talnoLin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.home.view.ConfirmLoginActivity;
import com.talnoLin.home.view.LoginErrorActivity;
import com.talnoLin.my.view.personal_page.OthersPageDoctorActivity;
import com.yzq.zxinglibrary.encode.CodeCreator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import backend.BackendServer;

/**
 * Scanning a QR code from the home tab (the scanner given a picture of one), and answering a login
 * code shown on another device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeQrTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();
    /**
     * Built from app at construction, since app is declared above and initialized first.
     */
    private final HomeScreens screens = new HomeScreens(app);

    /**
     * A login code for record qr-1; every login test reads that record's state and userId.
     */
    private static final String LOGIN_CODE = "{\"contentType\":\"1\",\"loginQrCodId\":\"qr-1\",\"liveId\":\"live-101\",\"loginContentType\":\"LIVE_REPORT\"}";

    /** Signs in, taps the scan button and gives the scanner a picture of a QR code of this text. */
    private void scan(String phone, String text) throws IOException {
        screens.openFeed(phone);
        // Camera and storage are granted before the tap so the test needs no answer to a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        app.click(screens.main.findViewById(R.id.qrcode));
        // The scanner is started for a result. Its intent is kept both to run it on the picture
        // and to route its result back.
        ShadowActivity.IntentForResult scanner = shadowOf(screens.main).getNextStartedActivityForResult();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        // A 400 by 400 code with no logo, written at full PNG quality to qr.png in the cache.
        Bitmap code = CodeCreator.createQRCode(text, 400, 400, null);
        try (OutputStream out = new FileOutputStream(picture)) {
            code.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Passing the picture's file Uri as the intent data makes the scanner read the picture
        // instead of the camera.
        Activity capture = app.open(new Intent(scanner.intent).setData(Uri.fromFile(picture)));
        // The scanner's result code and intent are delivered as the answer to the original
        // request. idle then runs whatever that triggers.
        shadowOf(screens.main).receiveResult(scanner.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        app.idle();
    }

    /**
     * The current state of one loginQrCode record in the store.
     */
    private static String state(String code) {
        return BackendServer.store().get("loginQrCode", code).getString("state");
    }

    @Test
    public void aLoginCodeIsConfirmedOnTheOtherDevice() throws IOException {
        scan(HomeScreens.DOCTOR, LOGIN_CODE);
        Activity confirm = app.follow(ConfirmLoginActivity.class);
        // Opening the confirm screen moves the code to TO_BE_CONFIRMED, and the signed-in doctor's
        // name must be on that screen.
        app.waitUntil(() -> "TO_BE_CONFIRMED".equals(state("qr-1")));
        assertTrue(AppTestSupport.texts(confirm.getWindow().getDecorView()).contains("张明"));

        // Confirming sets CONFIRMED, stores user-1 as the userId, closes the screen and shows the
        // success toast.
        app.click(confirm.findViewById(R.id.confirm_login));
        app.waitUntil(confirm::isFinishing);
        assertEquals("CONFIRMED", state("qr-1"));
        assertEquals("user-1", BackendServer.store().get("loginQrCode", "qr-1").getString("userId"));
        assertEquals("登录成功", app.toast());
    }

    @Test
    public void aLoginCodeIsCancelled() throws IOException {
        scan(HomeScreens.EMPLOYEE, LOGIN_CODE);
        Activity confirm = app.follow(ConfirmLoginActivity.class);
        // Cancelling moves the code to CANCEL and closes the confirm screen.
        app.click(confirm.findViewById(R.id.cancel));
        app.waitUntil(() -> "CANCEL".equals(state("qr-1")));
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void aDoctorNotVerifiedByRealNameIsSentToVerifyAndTheLoginCancelled() throws IOException {
        scan(HomeScreens.UNVERIFIED_DOCTOR, LOGIN_CODE);
        Activity confirm = app.follow(ConfirmLoginActivity.class);
        // Confirming as a doctor not verified by real name leads to LoginErrorActivity. The code
        // ends in CANCEL, not CONFIRMED.
        app.click(confirm.findViewById(R.id.confirm_login));
        app.follow(LoginErrorActivity.class);
        app.waitUntil(() -> "CANCEL".equals(state("qr-1")));
    }

    @Test
    public void aUserCodeOpensThatUsersPage() throws IOException {
        // contentType 0 marks a user code, with the user taken from userID.
        scan(HomeScreens.DOCTOR, "{\"contentType\":\"0\",\"userID\":\"user-2\"}");
        // the scanner was the last screen started; the page opens once the user's kind is known
        Intent page = app.started();
        // Started intents whose class ends in CaptureActivity are skipped until the next one is
        // the user's page.
        while (page.getComponent().getClassName().endsWith("CaptureActivity")) {
            page = app.started();
        }
        assertEquals(OthersPageDoctorActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("user-2", page.getStringExtra("key_user_id"));
    }

    @Test
    public void anyOtherCodeIsInvalid() throws IOException {
        // Plain text that is not a JSON code gives the invalid-code toast.
        scan(HomeScreens.DOCTOR, "多福医生");
        assertEquals("二维码无效", app.toast());
    }

    @Test
    public void aWebAddressWhoseQueryIsNotKeyValuePairsIsInvalid() throws IOException {
        // The query's last part, share, has no equals sign, so the address is rejected.
        scan(HomeScreens.DOCTOR, "https://www.example.com/news?id=7&share");
        assertEquals("二维码无效", app.toast());
    }
}
