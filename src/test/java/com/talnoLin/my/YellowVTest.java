/*
 * Robolectric tests of Yellow-V certification, run in Robolectric's native graphics mode.
 * Gallery.holding puts pictures of the given colours on the device; the certificates are picked
 * from them through albumPhoto and pickFromGallery, and the card scan screen takes its picture
 * from the device's pictures too. Each picture taken is uploaded straight away, so the count of
 * the store's file records tracks uploads, and a submitted application lands in yellowVApply under
 * the user id. fillUpToTheCard fills everything but the bank card and its number; the tests then
 * finish the card, back out of the scanner, give it a damaged picture, or open an application the
 * server already holds.
 */
package com.talnoLin.my;

import static com.talnoLin.DFDoctor.AppTestSupport.clickText;
import static com.talnoLin.DFDoctor.AppTestSupport.find;
import static com.talnoLin.DFDoctor.AppTestSupport.textOf;
import static com.talnoLin.my.MyScreens.dialog;
import static com.talnoLin.my.MyScreens.myTab;
import static com.talnoLin.my.SettingScreens.openSettings;
import static com.talnoLin.my.SettingScreens.pickFromGallery;
import static com.talnoLin.my.SettingScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.DFDoctor.Gallery;
import com.talnoLin.DFDoctor.MainActivity;
import com.talnoLin.lib_corn.entity.my.YellowInfo;
import com.talnoLin.my.view.SettingHomeActivity;
import com.talnoLin.my.view.yellow_v.BankImgActivity;
import com.talnoLin.my.view.yellow_v.EvidenceActivity;
import com.talnoLin.my.view.yellow_v.EvidenceShowActivity;
import com.talnoLin.my.view.yellow_v.YellowResultActivity;
import com.talnoLin.my.view.yellow_v.YellowVActivity;
import com.talnoLin.my.view.yellow_v.YellowVInfoActivity;
import com.talnoLin.my.view.yellow_v.YellowVLeadActivity;
import com.tencent.ocr.sdk.common.OcrScanActivity;

import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * Yellow-V certification from the My tab and from Settings: the introduction, the form with its
 * pickers, the certificates from the gallery and the bank card's picture from the card scanner's
 * scan screen (which recognises nothing, so the number is typed), and what the server holds for a
 * waiting and a rejected application.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class YellowVTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    /** On a screen that opened the pick-a-photo sheet: the album, then the photo at this place. */
    private void albumPhoto(Activity screen, int photo) {
        // The pick-a-photo sheet is a popup, not a dialog; its album entry opens the gallery for a
        // result and pickFromGallery hands the photo back, so photo 1 is the grid's third tile,
        // after the camera and photo 0.
        View sheet = AppTestSupport.popup();
        app.click(sheet.findViewById(R.id.tv_album));
        pickFromGallery(app, screen, photo);
    }

    /** On the form: the title, both certificates from the gallery, the bank and its province and city. */
    private void fillUpToTheCard(YellowVActivity form) {
        app.click(form.findViewById(R.id.post));
        clickText(app, dialog(app), "副主任医师");
        // The title list is a dialog, and the chosen title shows on the form at once.
        assertEquals("副主任医师", textOf(form, R.id.post_tx));

        // certificates: the practising one and the title one from the gallery
        app.click(form.findViewById(R.id.evidence));
        EvidenceActivity evidence = app.follow(EvidenceActivity.class);
        app.click(evidence.findViewById(R.id.practising));
        albumPhoto(evidence, 0);
        ImageView practising = evidence.findViewById(R.id.practising_img);
        // The picked picture reaches the view later, so each one is waited for before the next
        // pick.
        app.waitUntil(() -> practising.getDrawable() != null);
        app.click(evidence.findViewById(R.id.post));
        albumPhoto(evidence, 1);
        ImageView title = evidence.findViewById(R.id.post_img);
        app.waitUntil(() -> title.getDrawable() != null);
        // Each certificate was uploaded when picked: two pictures, two file records, before the
        // certificates are submitted.
        assertEquals(2, BackendServer.store().all("file").size());
        app.click(evidence.findViewById(R.id.submit));
        // Submitting closes the certificate screen at once, and the form marks the certificates as
        // uploaded.
        assertTrue(evidence.isFinishing());
        assertEquals("已上传", textOf(form, R.id.evidence_type));

        app.click(form.findViewById(R.id.opening_bank));
        // The bank comes from a list dialog and is echoed on the form.
        clickText(app, dialog(app), "招商银行");
        assertEquals("招商银行", textOf(form, R.id.sel_bank));
        // the bank's province and city: the second wheel follows the first
        app.click(form.findViewById(R.id.opening_ctiy));
        // The province and city picker opens later than the tap, so the test waits until the
        // latest dialog is showing and has its wheels.
        app.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.options1) != null);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ListView provinces = picker.findViewById(R.id.options1);
        ListView cities = picker.findViewById(R.id.options2);
        // Choosing the province at position 2 refills the city wheel for it; the city at position
        // 1 is checked by name before it is chosen.
        provinces.performItemClick(null, 2, 2);
        assertEquals("深圳市", cities.getAdapter().getItem(1));
        cities.performItemClick(null, 1, 1);
        // This picker confirms with confirm_btn, and the form shows province and city run together
        // without a separator.
        app.click(picker.findViewById(R.id.confirm_btn));
        assertEquals("广东省深圳市", textOf(form, R.id.sel_ctiy));
    }

    @Test
    public void aDoctorSendsYellowVCertificationWithTheScannedCardAndATypedNumber() throws Exception {
        // Three pictures: the first two become the certificates, and a third is there for the card
        // scan.
        Gallery.holding(Color.GREEN, Color.YELLOW, Color.BLUE);
        Activity main = app.launch();
        // Signs in from the guest's login entry on the My tab: the started login screen is opened,
        // a code is asked for this phone and submitted, and the app returns to MainActivity.
        app.click(myTab(app, main).getView().findViewById(R.id.tologin));
        Activity login = app.open(app.started());
        app.submitCode(login, app.askCode(login, "13800000004"));
        app.follow(MainActivity.class);
        // The My tab is looked up again after login; its attestation entry appears once the
        // account's data has loaded.
        View attestation = myTab(app, main).getView().findViewById(R.id.attestation);
        app.waitUntil(attestation::isShown);
        app.click(attestation);
        app.click(app.follow(YellowVLeadActivity.class).findViewById(R.id.to_yellow));
        YellowVActivity form = app.follow(YellowVActivity.class);
        // The form arrives with the account's real-name state, hospital and department already
        // filled.
        assertEquals("已认证", textOf(form, R.id.real_type));
        assertEquals("北京大学第一医院", textOf(form, R.id.hospital_name));
        assertEquals("消化内科", textOf(form, R.id.department_name));
        fillUpToTheCard(form);

        // the scan screen takes the card's picture from the device's pictures; nothing is read off it
        app.click(form.findViewById(R.id.bank_card_img));
        OcrScanActivity scan = app.follow(OcrScanActivity.class);
        // The scan screen's first ImageView takes the picture; the screen closes and the card
        // picture becomes the third upload.
        app.click(find(scan.getWindow().getDecorView(), ImageView.class));
        assertTrue(scan.isFinishing());
        app.waitUntil(() -> BackendServer.store().all("file").size() == 3);
        assertEquals("已上传", textOf(form, R.id.upload_img));
        // Nothing was recognised, so the number field is empty and the number is typed in.
        assertEquals("", textOf(form, R.id.bank_et));
        ((EditText) form.findViewById(R.id.bank_et)).setText("6225880137654321");
        // The agreement box is ticked before submitting.
        app.click(form.findViewById(R.id.is_check));
        app.click(form.findViewById(R.id.agree_and_certify));
        app.settle();
        assertEquals("提交成功", app.toast());

        JSONObject apply = BackendServer.store().get("yellowVApply", "user-4");
        // The third file record is the card, and the application's bankCardPic ends with that
        // file's id.
        String card = BackendServer.store().all("file").get(2).getString("id");
        assertTrue(apply.getString("bankCardPic").endsWith("/pb/filems/files/" + card));
        assertEquals("6225880137654321", apply.getString("bankCardNo"));
    }

    @Test
    public void backingOutOfTheScanScreenUploadsNoCard() throws Exception {
        // Only the two certificate pictures are needed, as no card picture is taken.
        Gallery.holding(Color.GREEN, Color.YELLOW);
        SettingHomeActivity settings = openSettings(app, "13800000002");
        TextView state = settings.findViewById(R.id.yellow_type);
        app.waitUntil(() -> "未认证".equals(state.getText().toString()));
        app.click(settings.findViewById(R.id.yellow_v));
        YellowVLeadActivity lead = app.follow(YellowVLeadActivity.class);
        app.click(lead.findViewById(R.id.to_yellow));
        YellowVActivity form = app.follow(YellowVActivity.class);
        // the first item missing is the one reported
        app.click(form.findViewById(R.id.agree_and_certify));
        assertEquals("请先选择职称", app.toast());
        fillUpToTheCard(form);
        ((EditText) form.findViewById(R.id.bank_et)).setText("6225880137654321");

        app.click(form.findViewById(R.id.bank_card_img));
        OcrScanActivity scan = app.follow(OcrScanActivity.class);
        // 返回 closes the scan screen without a picture, so the file count stays at the two
        // certificates.
        clickText(app, scan.getWindow().getDecorView(), "返回");
        assertTrue(scan.isFinishing());
        assertEquals(2, BackendServer.store().all("file").size());
        app.click(form.findViewById(R.id.is_check));
        app.click(form.findViewById(R.id.agree_and_certify));
        // The typed number is not enough: the missing card picture is reported and nothing is
        // sent, so user-2 gets no application and no Yellow-V state.
        assertEquals("请先选择上传银行卡照片", app.toast());
        assertNull(BackendServer.store().get("yellowVApply", "user-2"));
        assertNull(BackendServer.store().get("user", "user-2").getString("yellowVState"));
    }

    @Test
    public void aWaitingApplicationShowsWhatTheServerHolds() {
        // This account has an application under review; Settings shows 审核中 once fetched, and the
        // row then opens the read-only info screen instead of the introduction.
        SettingHomeActivity settings = openSettings(app, "13800200001");
        TextView state = settings.findViewById(R.id.yellow_type);
        app.waitUntil(() -> "审核中".equals(state.getText().toString()));
        app.click(settings.findViewById(R.id.yellow_v));
        YellowVInfoActivity info = app.follow(YellowVInfoActivity.class);
        // The info screen fills from the server, so the test waits for the hospital name before
        // reading the other fields.
        shown(app, info, "北京天坛医院");
        assertEquals("神经内科", textOf(info, R.id.department_name));
        assertEquals("副主任医师", textOf(info, R.id.post_tx));
        assertEquals("中国建设银行", textOf(info, R.id.sel_bank));
        assertEquals("北京市", textOf(info, R.id.sel_ctiy));
        assertEquals("6217000010002233446", textOf(info, R.id.bank_et));

        app.click(info.findViewById(R.id.evidence));
        EvidenceShowActivity certificates = app.follow(EvidenceShowActivity.class);
        // The certificate screen gets the whole YellowInfo as the "info" extra; its two picture
        // addresses end with the seeded files' ids.
        YellowInfo held = (YellowInfo) certificates.getIntent().getSerializableExtra("info");
        assertTrue(held.getPracticingCertificatePic().endsWith("/pb/filems/files/seed-s1-practising.jpg"));
        assertTrue(held.getTitleCertificatePic().endsWith("/pb/filems/files/seed-s1-title.jpg"));
        app.click(info.findViewById(R.id.bank_card_img));
        BankImgActivity card = app.follow(BankImgActivity.class);
        // The card picture's address is passed on its own, as the "bankImg" extra.
        assertTrue(card.getIntent().getStringExtra("bankImg").endsWith("/pb/filems/files/seed-s1-bank.jpg"));
    }

    @Test
    public void aRejectedApplicationShowsAsFailedAndCanBeMadeAgain() {
        // For a rejected application the row opens the result screen in its failed state, and
        // again leads back to the form.
        SettingHomeActivity settings = openSettings(app, "13800200002");
        TextView state = settings.findViewById(R.id.yellow_type);
        app.waitUntil(() -> "认证失败".equals(state.getText().toString()));
        app.click(settings.findViewById(R.id.yellow_v));
        YellowResultActivity result = app.follow(YellowResultActivity.class);
        assertTrue(result.findViewById(R.id.fail).isShown());
        assertFalse(result.findViewById(R.id.succeed).isShown());
        assertEquals("认证失败", textOf(result, R.id.fail_title));
        app.click(result.findViewById(R.id.again));
        app.follow(YellowVActivity.class);
    }

    @Test
    public void aCardPictureThatCannotBeReadIsNotUploaded() throws Exception {
        // the only picture on the device is damaged
        Files.write(Gallery.holding(Color.GREEN).get(0).toPath(), "PNG".getBytes());
        // Starts from an account with no Yellow-V state and reaches the form through Settings and
        // the introduction.
        SettingHomeActivity settings = openSettings(app, "13800000002");
        TextView state = settings.findViewById(R.id.yellow_type);
        app.waitUntil(() -> "未认证".equals(state.getText().toString()));
        app.click(settings.findViewById(R.id.yellow_v));
        app.click(app.follow(YellowVLeadActivity.class).findViewById(R.id.to_yellow));
        YellowVActivity form = app.follow(YellowVActivity.class);

        app.click(form.findViewById(R.id.bank_card_img));
        OcrScanActivity scan = app.follow(OcrScanActivity.class);
        // Taking a picture that cannot be decoded still closes the scanner, but no file is
        // uploaded.
        app.click(find(scan.getWindow().getDecorView(), ImageView.class));
        app.settle();
        assertTrue(scan.isFinishing());
        assertEquals(0, BackendServer.store().all("file").size());
    }
}
