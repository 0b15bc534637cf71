/*
 * Puts a PreviewImageview with preview enabled into a bare activity, loads a mipmap through it and
 * taps it once the load has succeeded. Robolectric only records the intent the tap starts, so the
 * test launches PicturePreviewActivity from that intent itself. It then checks the page counter
 * and the colour of the large picture against the same mipmap.
 */
package com.talnoLin.lib_corn.libs.view.imagepreview;

import static com.talnoLin.DFDoctor.AppTestSupport.find;
import static com.talnoLin.DFDoctor.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.example.lib_corn.R;
import com.luck.picture.lib.PicturePreviewActivity;
import com.talnoLin.lib_corn.CoreTestSupport;
import com.talnoLin.lib_corn.libs.glide.GlideLoadStatus;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * A picture shown with preview enabled: once loaded, a tap opens it full screen (PictureSelector's
 * preview, through PictureSelectorPreview and the GlideEngine).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreviewImageviewTest {

    @Rule
    public CoreTestSupport core = new CoreTestSupport();

    @Test
    public void aLoadedPictureOpensFullScreenOnTap() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        PreviewImageview image = new PreviewImageview(screen,
                Robolectric.buildAttributeSet().addAttribute(R.attr.previewEnable, "true").build());
        screen.setContentView(image);
        image.load().res(R.mipmap.icon_default_live_cover, new RequestOptions());
        // The header says a tap opens the preview only once the picture is loaded, so the test
        // waits for the status to leave LOADING before it clicks.
        core.waitUntil(() -> image.getGlideLoadStatus() != GlideLoadStatus.LOADING);
        assertEquals(GlideLoadStatus.SUCCES, image.getGlideLoadStatus());

        image.performClick();
        // Robolectric does not start the activity; it stores the intent, which is read back here.
        Intent preview = shadowOf(screen).getNextStartedActivity();
        assertEquals(PicturePreviewActivity.class.getName(), preview.getComponent().getClassName());
        Activity full = Robolectric.buildActivity(PicturePreviewActivity.class, preview).setup().get();
        View root = full.getWindow().getDecorView();
        // With a single picture the counter reads 1/1.
        assertTrue(texts(root).contains("1/1"));
        ImageView big = find(root, ImageView.class);
        // The preview loads through the engine asynchronously, so the test polls until a
        // BitmapDrawable appears.
        core.waitUntil(() -> big.getDrawable() instanceof BitmapDrawable);
        Bitmap cover = BitmapFactory.decodeResource(screen.getResources(), R.mipmap.icon_default_live_cover);
        Bitmap shown = ((BitmapDrawable) big.getDrawable()).getBitmap();
        // Scaling for full screen changes the bitmap's size, so one sampled colour is compared and
        // not the whole bitmap.
        assertEquals(cover.getPixel(0, 0), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }
}
