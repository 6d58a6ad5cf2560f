/*
 * Checks the main screen's actions on the gallery's selected image: the preview decode, set
 * wallpaper, save to Downloads and share. Native graphics mode gives decoded bitmaps real pixels,
 * so the tests tell images apart by colour. startOn waits for the first image's red preview before
 * selecting, so each test begins from a settled screen. Storage permissions are granted up front,
 * except where the refusal path through Dexter's screen is the thing under test.
 */
package com.elleno.wallpaper.hdlgwallpaper.rahulhdlgwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.karumi.dexter.DexterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest extends AppTest {
    static emirates startOn(int position) throws InterruptedException {
        emirates main = startMain();
        awaitPreview(main, RED);
        ((Gallery) main.findViewById(R.id.shrivatsa)).setSelection(position);
        idle();
        return main;
    }

    @Test
    public void selectingAnItemDecodesItsFullImageIntoThePreview() throws InterruptedException {
        emirates main = startOn(1);
        awaitPreview(main, GREEN);
        Bitmap shown = ((BitmapDrawable) ((ImageView) main.findViewById(R.id.digi)).getDrawable()).getBitmap();
        assertEquals(180, shown.getWidth());
    }

    @Test
    public void anotherSelectionCancelsTheDecodeStillPending() throws InterruptedException {
        emirates main = startMain();
        awaitPreview(main, RED);
        List<Runnable> decodes = new ArrayList<>();
        // Decode tasks are collected instead of run. Both selections are therefore made before
        // either decode executes, and the test controls the order.
        ShadowPausedAsyncTask.overrideExecutor(decodes::add);
        Gallery gallery = main.findViewById(R.id.shrivatsa);
        gallery.setSelection(1);
        idle();
        gallery.setSelection(2);
        idle();

        // only the last selection's decode reaches the preview
        for (Runnable decode : decodes) {
            decode.run();
            idle();
            // The green decode belongs to the superseded selection, so even when it runs first its
            // result must not reach the preview.
            assertFalse(previewColour(main) == GREEN);
        }
        assertEquals(BLUE, previewColour(main));
    }

    @Test
    public void setWallpaperSetsTheSelectedImageCountsAndOpensTheResultScreen() throws InterruptedException {
        emirates main = startOn(1);
        // Read before the click because socket may already be above zero; the assertion checks
        // only the increase of one.
        long socket = prefs().getLong("socket", 0);
        main.findViewById(R.id.mitch).performClick();

        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(main)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals(GREEN, wallpaper.getPixel(10, 10));
        assertEquals(1, prefs().getLong("cuban", 0));
        assertEquals(socket + 1, prefs().getLong("socket", 0));
        // The result screen is built from the intent that the click started, so the extras it
        // reads are the ones the click set.
        Intent next = shadowOf(main).getNextStartedActivity();
        reese result = Robolectric.buildActivity(reese.class, next).setup().get();
        assertEquals(prefs().getString("hutchinson", null), ((TextView) result.findViewById(R.id.alphabet)).getText().toString());
    }

    static File download(String name) {
        // The saved file's name is rebuilt from preference strings under the public Downloads
        // folder: dhwani with its spaces removed, then args, the given name and tees.
        String key = prefs().getString("dhwani", "").replace(" ", "");
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                key + prefs().getString("args", "") + name + prefs().getString("tees", ""));
    }

    @Test
    public void saveWritesTheJpegToDownloadsOnceStorageIsGranted() throws InterruptedException, IOException {
        // With both storage permissions granted, Dexter has nothing to ask, so the click saves at
        // once and the next screen started is the result screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        emirates main = startOn(2);
        main.findViewById(R.id.erickson).performClick();
        idle();

        File saved = download("wallpaper_blue");
        byte[] jpeg = Files.readAllBytes(saved.toPath());
        Bitmap written = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(320, written.getHeight());
        // bulb holds the literacy prefix plus the saved file's name.
        assertEquals(prefs().getString("literacy", "") + saved.getName(), prefs().getString("bulb", null));
        assertEquals(reese.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void saveWritesNothingWhenStorageIsDenied() throws InterruptedException {
        emirates main = startOn(2);
        main.findViewById(R.id.erickson).performClick();
        idle();

        // Dexter asks through its own screen; the user says no
        Intent ask = shadowOf(main).getNextStartedActivity();
        // The permission screen is built from Dexter's own intent, and both requested permissions
        // are answered as denied, as a refusing user would.
        DexterActivity dialog = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        String[] asked = shadowOf(dialog).getLastRequestedPermission().requestedPermissions;
        dialog.onRequestPermissionsResult(shadowOf(dialog).getLastRequestedPermission().requestCode, asked,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();

        assertFalse(download("wallpaper_blue").exists());
        assertNull(prefs().getString("bulb", null));
    }

    @Test
    public void shareWritesAMediaStoreImageAndOffersIt() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        emirates main = startOn(1);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Uri row = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        // The shadow resolver gives the first insert row 1. Registering a stream for that row
        // captures the JPEG that the share writes.
        shadowOf(main.getContentResolver()).registerOutputStream(row, jpeg);
        main.findViewById(R.id.snapshots).performClick();
        idle();

        assertEquals(1, shadowOf(main.getContentResolver()).getInsertStatements().size());
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // The chooser wraps the send intent under EXTRA_INTENT. That inner intent carries the type
        // and the image row.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/jpeg", send.getType());
        assertEquals(row, send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertNotNull(BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size()));
    }
}
