/*
 * Robolectric tests of reporting content. They start ReportActivity as the video sheet does,
 * choose a category, attach pictures from the gallery and submit. The result is checked through
 * the file records the BackendServer store receives. A second test walks the storage permission
 * flow: a first refusal that may be asked again, the reason dialog, then a grant that opens the
 * picture selector. Permission answers are delivered through answer, which replays the result
 * Android sends for a permission request.
 */
package com.talnoLin.home;

import static com.talnoLin.DFDoctor.AppTestSupport.find;
import static com.talnoLin.DFDoctor.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.DFDoctor.Gallery;
import com.talnoLin.home.view.ReportActivity;
import com.talnoLin.home.view.ReportDetailsActivity;
import com.talnoLin.lib_corn.libs.permissions.ApplyPermissionActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/**
 * Reporting content (the report screen the video sheet's report button opens): a category, then
 * pictures from the gallery uploaded to the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeReportTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    @Test
    public void aReportWithTwoPicturesIsUploaded() throws IOException {
        // The gallery holds two pictures, which the grid picks and the photo0.png and photo1.png
        // checks below depend on.
        Gallery.holding(Color.RED, Color.BLUE);
        // Granting storage and camera up front lets the add tile open the picker without the
        // permission screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        app.signIn(HomeScreens.DOCTOR);
        Activity main = app.launch();
        // as the video sheet's report button starts it
        main.startActivity(new Intent(main, ReportActivity.class).putExtra("key_report_from", 1));
        Activity report = app.follow(ReportActivity.class);
        // key_report_from 1 gives the screen the heading checked here.
        assertTrue(AppTestSupport.texts(report.getWindow().getDecorView()).contains("视频举报"));

        // btn_type7 opens the details screen with the parent and sub category checked below.
        app.click(report.findViewById(R.id.btn_type7));
        Activity details = app.follow(ReportDetailsActivity.class);
        assertEquals("侵犯权益", ((TextView) details.findViewById(R.id.tv_report_parent_type)).getText().toString());
        assertEquals("谩骂，人身攻击", ((TextView) details.findViewById(R.id.tv_report_sub_type)).getText().toString());

        // The add tile is the parent of the count label, so the click goes to that parent.
        app.click((View) details.findViewById(R.id.tv_add_count).getParent());
        // Other activities may be started for a result first; the loop moves on until it reaches
        // the picture selector's intent.
        ShadowActivity.IntentForResult pick = shadowOf(details).getNextStartedActivityForResult();
        while (!pick.intent.getComponent().getClassName().endsWith("PictureSelectorActivity")) {
            pick = shadowOf(details).getNextStartedActivityForResult();
        }
        Activity gallery = app.open(pick.intent);
        GridView grid = find(gallery.getWindow().getDecorView(), GridView.class);
        // The camera tile comes first, so the two pictures are the last two positions. For a count
        // of 3 they are 1 and 2, which the two clicks pick.
        int camera = grid.getAdapter().getCount() - 2; // the camera tile comes first
        grid.performItemClick(null, camera, camera);
        grid.performItemClick(null, camera + 1, camera + 1);
        // The done button's text carries the picked count and the limit, so only after two picks
        // does it read 完成(2/4) and get found.
        app.click(text(gallery.getWindow().getDecorView(), "完成(2/4)"));
        // The picker's result is fed back to the details screen as the answer to its request.
        shadowOf(details).receiveResult(pick.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        app.idle();
        assertEquals("2/4", ((TextView) details.findViewById(R.id.tv_add_count)).getText().toString());

        app.click(details.findViewById(R.id.btn_sumbit));
        // Submitting uploads each picture as a file record, and the wait ends when exactly two
        // exist.
        app.waitUntil(() -> BackendServer.store().count("file", f -> true) == 2);
        List<String> names = new ArrayList<>();
        for (JSONObject file : BackendServer.store().all("file")) {
            names.add(file.getString("name"));
        }
        // containsAll checks both names in any order.
        assertTrue(names.containsAll(Arrays.asList("photo0.png", "photo1.png")));
    }

    @Test
    public void storageRefusedOnceThenAllowedAfterTheReasonOpensTheGallery() {
        app.signIn(HomeScreens.DOCTOR);
        Activity main = app.launch();
        main.startActivity(new Intent(main, ReportActivity.class).putExtra("key_report_from", 1));
        Activity report = app.follow(ReportActivity.class);
        app.click(report.findViewById(R.id.btn_type7));
        Activity details = app.follow(ReportDetailsActivity.class);

        // Without storage granted, the add tile opens ApplyPermissionActivity instead of the
        // gallery.
        app.click((View) details.findViewById(R.id.tv_add_count).getParent());
        ApplyPermissionActivity ask = app.follow(ApplyPermissionActivity.class);
        // refused at Android's prompt, which may still be shown again
        String storage = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // Letting the rationale be shown makes the denial a refusal that may be asked again, not a
        // permanent one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(storage, true);
        answer(ask, storage, PackageManager.PERMISSION_DENIED);
        // The positive button of the reason dialog asks again.
        app.click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // asked again, and allowed
        assertFalse(ask.isFinishing());
        // Granting in the app's permission state keeps it in line with the GRANTED answer that
        // follows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        answer(ask, storage, PackageManager.PERMISSION_GRANTED);

        // After the grant, the last started screen is the picture selector.
        assertTrue(app.started().getComponent().getClassName().endsWith("PictureSelectorActivity"));
    }

    /** Android's permission prompt answering the screen that asked. */
    private static void answer(Activity asking, String permission, int result) {
        // Names and results go in matching one-element arrays, as Android returns them for a
        // request.
        Intent data = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{permission})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result});
        // The @android:requestPermissions: key sends this to the activity's permission result
        // handling, with 1000 as the request code it receives.
        shadowOf(asking).internalCallDispatchActivityResult("@android:requestPermissions:", 1000, Activity.RESULT_OK, data);
    }
}
