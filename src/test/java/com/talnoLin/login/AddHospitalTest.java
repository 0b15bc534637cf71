package com.talnoLin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.login.view.AddHospitalActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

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

    /** The device's media store, holding one photo. */
    public static class Gallery extends ContentProvider {
        static File photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{1L, photo.getAbsolutePath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aMissingHospitalIsAddedWithPickedCityAndGalleryPhoto() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Gallery.photo = new File(application.getCacheDir(), "licence.jpg");
        Bitmap licence = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        licence.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(Gallery.photo)) {
            licence.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);

        Activity hospitals = app.open(new Intent("android.intent.action.SelectHospitalActivity").addCategory(Intent.CATEGORY_DEFAULT));
        app.click(hospitals.findViewById(R.id.add_hospital));
        AddHospitalActivity form = app.follow(AddHospitalActivity.class);
        ((EditText) form.findViewById(R.id.hospital_name)).setText("深圳市第九人民医院");

        // province and city: the second wheel follows the first
        app.click(form.findViewById(R.id.province));
        app.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView provinces = picker.findViewById(R.id.options1);
        ListView cities = picker.findViewById(R.id.options2);
        provinces.performItemClick(null, 2, 2);
        assertEquals("深圳市", cities.getAdapter().getItem(1));
        cities.performItemClick(null, 1, 1);
        app.click(picker.findViewById(R.id.confirm_btn));
        assertEquals("广东省深圳市", ((TextView) form.findViewById(R.id.province)).getText().toString());
        ((EditText) form.findViewById(R.id.city)).setText("龙岗区龙城街道");

        app.click(form.findViewById(R.id.prove));
        app.click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "医院执照"));

        // the licence photo from the gallery
        app.click(form.findViewById(R.id.add_img));
        View sheet = shadowOf(application).getLatestPopupWindow().getContentView();
        app.click(sheet.findViewById(R.id.tv_album));
        ShadowActivity.IntentForResult galleryRequest = shadowOf(form).getNextStartedActivityForResult();
        Activity gallery = app.open(galleryRequest.intent);
        GridView grid = (GridView) withClass(gallery.getWindow().getDecorView(), GridView.class);
        assertEquals(2, grid.getAdapter().getCount()); // the camera tile and the photo
        grid.performItemClick(null, 1, 1);
        assertTrue(gallery.isFinishing());
        shadowOf(form).receiveResult(galleryRequest.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        assertEquals(View.VISIBLE, form.findViewById(R.id.prove_img).getVisibility());

        app.click(form.findViewById(R.id.finish));
        app.waitUntil(form::isFinishing);
        JSONObject added = BackendServer.store().first("hospital", h -> "深圳市第九人民医院".equals(h.getString("name")));
        assertNotNull(added);
        assertEquals("广东省", added.getString("province"));
        assertEquals("深圳市", added.getString("city"));
        assertEquals("LICENSE", added.getString("annexProveType"));
        assertNotNull(added.getString("annexUrl"));
    }

    private static View withClass(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withClass(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
