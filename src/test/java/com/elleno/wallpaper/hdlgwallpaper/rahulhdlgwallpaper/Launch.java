/*
 * Waits for the first wallpaper, red, to reach the preview, then draws the whole window into a
 * bitmap and writes it out as a PNG. Native graphics mode makes the drawing produce real pixels.
 * The output path is relative to the working directory.
 */
package com.elleno.wallpaper.hdlgwallpaper.rahulhdlgwallpaper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Not a test: starts the app (README: mvn test -Dtest=Launch) and saves its window as
 * target/emirates.png for a person to look at.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends AppTest {
    @Test
    public void start() throws IOException, InterruptedException {
        emirates main = startMain();
        awaitPreview(main, RED);
        View window = main.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/emirates.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
