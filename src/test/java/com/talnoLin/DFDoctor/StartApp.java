package com.talnoLin.DFDoctor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The host's part of starting the app (the README's start command; not part of the test run):
 * the backend stand-in at the api_url setting, Robolectric starting the Application and the
 * manifest's launcher; it prints the texts of the first screen and writes it to
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    @Test
    public void start() throws Exception {
        Activity screen = app.launch();
        View decor = screen.getWindow().getDecorView();
        System.out.println("[start] " + screen.getClass().getName() + " shows:");
        for (String text : AppTestSupport.texts(decor)) {
            System.out.println("[start]   " + text);
        }
        if (AppTestSupport.texts(decor).isEmpty()) {
            System.out.println("[start]   (no text)");
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target", "start-screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] picture: " + png.getAbsolutePath());
    }
}
