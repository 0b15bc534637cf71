/*
 * Loads pictures into the library's Glide-backed views under Robolectric with native graphics,
 * which makes real pixels available. Each test waits until the load has finished and then samples
 * pixels of what is shown. The pictures come from three sources: a picture served through
 * AppTestSupport and loaded with the circle avatar helper, a PNG written to the cache dir and
 * loaded by path, and a served picture that Glide puts straight into a long image view's target.
 */
package com.talnoLin.lib_corn.libs.glide;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talnoLin.DFDoctor.AppTestSupport;
import com.talnoLin.lib_corn.CoreTestSupport;
import com.talnoLin.lib_corn.libs.glide.view.GlideImageView;
import com.talnoLin.lib_corn.libs.glide.view.GlideLongImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * An avatar as the app's lists show it: ImageLoadHelper loads the url from the backend's file
 * service into a GlideImageView, cut into a circle.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoadHelperTest {

    /**
     * The rule's waitUntil polls a condition while the asynchronous Glide load completes.
     */
    @Rule
    public CoreTestSupport core = new CoreTestSupport();

    @Test
    public void avatarFromTheBackendIsShownAsACircle() {
        GlideImageView image = new GlideImageView(RuntimeEnvironment.getApplication());

        ImageLoadHelper.loadAvatarWithCircle(image, AppTestSupport.servedPicture("avatar.png", Color.RED));
        // The wait ends on any status other than LOADING, so a failed load reaches the SUCCES
        // assert and fails there instead of waiting forever.
        core.waitUntil(() -> image.getGlideLoadStatus() != GlideLoadStatus.LOADING);

        assertEquals(GlideLoadStatus.SUCCES, image.getGlideLoadStatus());
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(Color.RED, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        // Corner (0,0) lies outside the circle crop, so it is transparent, while the centre keeps
        // the picture's red.
        assertEquals(Color.TRANSPARENT, shown.getPixel(0, 0));
    }

    @Test
    public void pictureFromAFileIsShown() throws IOException {
        // as the report screen shows a picture just taken
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // A 40x40 picture filled with blue; PNG is lossless and ignores the quality value 100, so
        // the blue is written exactly.
        photo.eraseColor(Color.BLUE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        GlideImageView image = new GlideImageView(RuntimeEnvironment.getApplication());

        // The file path is passed as the url string, and an empty RequestOptions adds no
        // transformation.
        image.load().url(file.getPath(), new RequestOptions());
        core.waitUntil(() -> image.getGlideLoadStatus() != GlideLoadStatus.LOADING);

        assertEquals(GlideLoadStatus.SUCCES, image.getGlideLoadStatus());
        Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void pictureLoadedIntoALongImageViewIsShown() {
        GlideLongImageView view = new GlideLongImageView(RuntimeEnvironment.getApplication());

        // ImageLoadHelper is skipped here, and Glide delivers a Bitmap to the view's own target.
        Glide.with(view.getContext()).asBitmap().load(AppTestSupport.servedPicture("poster.png", Color.GREEN)).into(view.getTarget());
        core.waitUntil(() -> view.getImageView().getDrawable() != null);

        // The view was never attached to a window, so it has to be measured and laid out at 40x40
        // by hand before draw renders anything.
        view.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 40, 40);
        Bitmap drawn = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        // The centre pixel (20,20) of the 40x40 drawing must be the served green.
        assertEquals(Color.GREEN, drawn.getPixel(20, 20));
    }
}
