package com.talnoLin.DFDoctor;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of starting the app (the README's start command; not part of the test run):
 * the backend stand-in at the api_url setting, Robolectric starting the Application and the
 * manifest's launcher on a phone-sized screen; it prints the texts that the first screen shows
 * (not those of the pager's pages kept beside it) and writes it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class StartApp {
    @Rule
    public AppTestSupport app = new AppTestSupport();

    @Test
    public void start() throws Exception {
        Activity screen = app.launch();
        // the first screen's requests run on background threads: let their answers show
        long settled = System.currentTimeMillis() + 3000;
        app.waitUntil(() -> System.currentTimeMillis() > settled);
        View decor = screen.getWindow().getDecorView();
        System.out.println("[start] " + screen.getClass().getName() + " shows:");
        List<String> texts = new ArrayList<>();
        shownTexts(decor, texts);
        for (String text : texts) {
            System.out.println("[start]   " + text);
        }
        if (texts.isEmpty()) {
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

    /** The texts of the TextViews that are on the screen, in layout order. */
    private static void shownTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shownTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
