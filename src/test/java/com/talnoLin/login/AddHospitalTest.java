/*
 * Drives adding a hospital end to end. It goes from the hospital list to the add form, through the
 * province/city picker dialog and the proof-type dialog, then through the gallery round trip,
 * whose for-result request the test starts and answers itself. Last, it checks the record the
 * backend store holds. The steps follow the form's order: the picker, the proof dialog and the
 * gallery result each fill a field that the final save sends.
 */
package com.talnoLin.login;

import static com.talnoLin.DFDoctor.AppTestSupport.find;
import static com.talnoLin.DFDoctor.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.DFDoctor.Gallery;
import com.talnoLin.login.view.AddHospitalActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * A hospital missing from the list is added: its province and city come from the picker, its
 * licence photo from the device's gallery, and the backend stores it with the uploaded photo.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddHospitalTest {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    @Test
    public void aMissingHospitalIsAddedWithPickedCityAndGalleryPhoto() throws Exception {
        // Puts one blue picture in the gallery first; the grid count of 2 further down relies on
        // this single photo.
        Gallery.holding(Color.BLUE);

        // Opens the hospital list through its action string rather than by class.
        Activity hospitals = app.open(new Intent("android.intent.action.SelectHospitalActivity").addCategory(Intent.CATEGORY_DEFAULT));
        app.click(hospitals.findViewById(R.id.add_hospital));
        AddHospitalActivity form = app.follow(AddHospitalActivity.class);
        ((EditText) form.findViewById(R.id.hospital_name)).setText("深圳市第九人民医院");

        // province and city: the second wheel follows the first
        app.click(form.findViewById(R.id.province));
        // the picker shows once the addresses are in (a loading dialog may show before it)
        app.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.options1) != null);
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView provinces = picker.findViewById(R.id.options1);
        ListView cities = picker.findViewById(R.id.options2);
        // Position 2 on the province wheel refills the city wheel, whose item 1 is then 深圳市.
        // Confirming joins both names with no separator, giving 广东省深圳市.
        provinces.performItemClick(null, 2, 2);
        assertEquals("深圳市", cities.getAdapter().getItem(1));
        cities.performItemClick(null, 1, 1);
        app.click(picker.findViewById(R.id.confirm_btn));
        assertEquals("广东省深圳市", ((TextView) form.findViewById(R.id.province)).getText().toString());
        ((EditText) form.findViewById(R.id.city)).setText("龙岗区龙城街道");

        app.click(form.findViewById(R.id.prove));
        // Picks the licence proof type by its label, in the dialog that the prove field opened.
        app.click(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "医院执照"));

        // the licence photo from the gallery
        app.click(form.findViewById(R.id.add_img));
        // The add-image button opens a popup sheet, and its album entry asks for the gallery for a
        // result.
        View sheet = AppTestSupport.popup();
        app.click(sheet.findViewById(R.id.tv_album));
        // Robolectric records the started activity without running it, so the form's request is
        // taken and opened by hand.
        ShadowActivity.IntentForResult galleryRequest = shadowOf(form).getNextStartedActivityForResult();
        Activity gallery = app.open(galleryRequest.intent);
        GridView grid = find(gallery.getWindow().getDecorView(), GridView.class);
        assertEquals(2, grid.getAdapter().getCount()); // the camera tile and the photo
        // Item 0 is the camera tile and item 1 the photo; choosing the photo finishes the gallery
        // with a result.
        grid.performItemClick(null, 1, 1);
        assertTrue(gallery.isFinishing());
        // Hands the gallery's result code and intent back to the form, as the system would; the
        // preview only becomes visible after this.
        shadowOf(form).receiveResult(galleryRequest.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        assertEquals(View.VISIBLE, form.findViewById(R.id.prove_img).getVisibility());

        app.click(form.findViewById(R.id.finish));
        // The save runs asynchronously, so the store is read only after the form has closed.
        app.waitUntil(form::isFinishing);
        JSONObject added = BackendServer.store().first("hospital", h -> "深圳市第九人民医院".equals(h.getString("name")));
        assertNotNull(added);
        assertEquals("广东省", added.getString("province"));
        assertEquals("深圳市", added.getString("city"));
        // LICENSE follows the 医院执照 choice made above, and a non-null annexUrl shows the picked
        // photo went up with the record.
        assertEquals("LICENSE", added.getString("annexProveType"));
        assertNotNull(added.getString("annexUrl"));
    }
}
