/*
 * Holds the helpers that every test class shares. startMain and idle drive the main looper, which
 * is how posted ad callbacks and decoded images reach the activity. previewColour and awaitPreview
 * read the preview by its first pixel.
 */
package com.elleno.wallpaper.hdlgwallpaper.rahulhdlgwallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Shared set-up: the stand-ins' test switches off and the remote tree empty, since their state,
 * like versus', lives in statics that outlast one test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void resetStandIns() {
        com.google.android.gms.ads.interstitial.InterstitialAd.answerNoFill(false);
        com.google.android.gms.ads.interstitial.InterstitialAd.clickWhenShown(false);
        com.facebook.ads.InterstitialAd.answerNoFill(false);
        com.facebook.ads.InterstitialAd.clickWhenShown(false);
        com.unity3d.ads.UnityAds.answerNoFill(false);
        com.unity3d.ads.UnityAds.clickWhenShown(false);
        // Clearing the settings root means each startMain finds no remote snapshot, which is the
        // first-start case that RemoteSettingsTest checks.
        FirebaseDatabase.getInstance().getReference("settings").setValue(null);
    }

    /** The placeholder wallpapers' colours, in R.array.casting's order. */
    static final int RED = Color.rgb(211, 47, 47), GREEN = Color.rgb(56, 142, 60), BLUE = Color.rgb(25, 118, 210);

    static int previewColour(emirates main) {
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) main.findViewById(R.id.digi)).getDrawable();
        // 0 stands for no drawable yet. It can never match the colours above, because Color.rgb
        // makes them opaque.
        return shown == null ? 0 : shown.getBitmap().getPixel(0, 0);
    }

    /** Lets background decodes finish and their results reach the UI thread. */
    static void awaitPreview(emirates main, int colour) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds. A decode that never arrives fails the
        // assert, which reports the last colour seen.
        for (int i = 0; i < 500 && previewColour(main) != colour; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(colour, previewColour(main));
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
    }

    static void idle() {
        // Runs the main looper's due tasks. Ad callbacks and decode results are posted there, so
        // nothing arrives until this is called.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the launcher screen as the system does and lets its posted callbacks run. */
    static emirates startMain() {
        emirates main = Robolectric.buildActivity(emirates.class).setup().get();
        idle();
        return main;
    }
}
