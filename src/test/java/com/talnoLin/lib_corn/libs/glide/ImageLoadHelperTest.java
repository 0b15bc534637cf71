package com.talnoLin.lib_corn.libs.glide;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import com.alibaba.fastjson.JSONObject;
import com.talnoLin.DFDoctor.R;
import com.talnoLin.lib_corn.CoreTestSupport;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;

import backend.BackendServer;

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
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        JSONObject file = new JSONObject();
        file.put("id", "avatar.png");
        file.put("contentType", "image/png");
        file.put("bytes", png.toByteArray());
        BackendServer.store().put("file", file);
        Application context = RuntimeEnvironment.getApplication();
        GlideImageView image = new GlideImageView(context);

        ImageLoadHelper.loadAvatarWithCircle(image, context.getString(R.string.api_url) + "/pb/filems/files/avatar.png");
        core.waitUntil(() -> image.getGlideLoadStatus() != GlideLoadStatus.LOADING);

        assertEquals(GlideLoadStatus.SUCCES, image.getGlideLoadStatus());
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        assertEquals(Color.TRANSPARENT, shown.getPixel(0, 0));
    }
}
