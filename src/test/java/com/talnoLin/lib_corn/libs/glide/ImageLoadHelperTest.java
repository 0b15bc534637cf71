package com.talnoLin.lib_corn.libs.glide;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.lib_corn.CoreTestSupport;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * An avatar as the app's lists show it: ImageLoadHelper loads the url from the backend's file
 * service into a GlideImageView, cut into a circle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoadHelperTest {

    @Rule
    public CoreTestSupport core = new CoreTestSupport();

    @Test
    public void avatarFromTheBackendIsShownAsACircle() {
        GlideImageView image = new GlideImageView(RuntimeEnvironment.getApplication());

        ImageLoadHelper.loadAvatarWithCircle(image, AppTestSupport.servedPicture("avatar.png", Color.RED));
        core.waitUntil(() -> image.getGlideLoadStatus() != GlideLoadStatus.LOADING);

        assertEquals(GlideLoadStatus.SUCCES, image.getGlideLoadStatus());
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        assertEquals(Color.TRANSPARENT, shown.getPixel(0, 0));
    }
}
