/*
 * Checks the reese screen: the texts it shows, how its message depends on the launch count and on
 * whether an ad was shown today, what it does when resumed, and where its exemption button sends
 * the user. openResult builds the screen without an intent and idles so its posted work runs.
 * pressExemption clicks the button, checks that broker was copied into surf, and returns the
 * intent the click started.
 */
package com.elleno.wallpaper.hdlgwallpaper.rahulhdlgwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class ResultScreenTest extends AppTest {
    static final String PACKAGE = "com.elleno.wallpaper.hdlgwallpaper.rahulhdlgwallpaper";

    static ActivityController<reese> openResult() {
        ActivityController<reese> result = Robolectric.buildActivity(reese.class).setup();
        idle();
        return result;
    }

    static String text(reese screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static Intent pressExemption(reese screen) {
        screen.findViewById(R.id.exemption).performClick();
        assertEquals(prefs().getString("broker", null), prefs().getString("surf", null));
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void showsItsTextsAndClosesOnSmiley() {
        emirates main = startMain();
        main.findViewById(R.id.mitch).performClick();
        reese screen = Robolectric.buildActivity(reese.class, shadowOf(main).getNextStartedActivity()).setup().get();

        assertEquals(prefs().getString("areas", null), text(screen, R.id.cast));
        assertEquals(prefs().getString("hutchinson", null), text(screen, R.id.alphabet));
        assertEquals(prefs().getString("provinces", null), text(screen, R.id.delivers));
        assertEquals(prefs().getString("mohin", null), text(screen, R.id.exemption));
        assertEquals(prefs().getString("tune", null), text(screen, R.id.regal));
        screen.findViewById(R.id.smiley).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void launchParityPicksTheMessageUntilAnAdIsShownToday() {
        startMain();
        // The first open shows provinces and the second shows confusing. Once regal has shown an
        // ad today, the third open shows confusing too.
        reese first = openResult().get();
        assertEquals(prefs().getString("provinces", null), text(first, R.id.delivers));
        assertEquals(prefs().getString("confusing", null), text(openResult().get(), R.id.delivers));

        // regal shows an interstitial, which is counted under the shared berlios name.
        first.findViewById(R.id.regal).performClick();
        idle();
        assertEquals(1, versus.todayShowCount(first, prefs().getString("berlios", null)));
        assertEquals(prefs().getString("confusing", null), text(openResult().get(), R.id.delivers));
    }

    @Test
    public void returningClosesOnALeaveMarkerAndOtherwisePreloads() {
        startMain();
        ActivityController<reese> result = openResult();
        // This is the ad preloaded when the screen opened. A resume without a leave marker must
        // replace it with a fresh preload.
        InterstitialAd preloaded = versus.hogtied;
        result.pause().resume();
        idle();
        assertFalse(result.get().isFinishing());
        assertNotSame(preloaded, versus.hogtied);

        // Copying saab into surf is the leave marker. The next resume finishes the screen, and
        // destroying it then stores flooded in surf.
        prefs().edit().putString("surf", prefs().getString("saab", null)).apply();
        result.pause().resume();
        assertTrue(result.get().isFinishing());
        result.destroy();
        assertEquals(prefs().getString("flooded", null), prefs().getString("surf", null));
    }

    @Test
    public void confusingOpensTheDeveloperPageByNameOrNumber() {
        startMain();
        // With set_or_save_count at 1, the exemption button opens the developer page: players plus
        // the developer name held in invasive.
        prefs().edit().putLong("set_or_save_count", 1).apply();
        reese screen = openResult().get();
        assertEquals(Uri.parse(prefs().getString("players", "") + prefs().getString("invasive", "")),
                pressExemption(screen).getData());

        // A numeric developer id switches to the married prefix instead.
        prefs().edit().putString("invasive", "5700313618786177705").apply();
        assertEquals(Uri.parse(prefs().getString("married", "") + "5700313618786177705"),
                pressExemption(screen).getData());
    }

    @Test
    public void provincesOpensTheListingInTheStoreAppWhenOneHandlesIt() {
        startMain();
        reese screen = openResult().get();
        // Before any app handles the tous link, the press opens junior plus the package name.
        assertEquals(Uri.parse(prefs().getString("junior", "") + PACKAGE), pressExemption(screen).getData());

        String store = prefs().getString("netware", null);
        ResolveInfo handler = new ResolveInfo();
        handler.activityInfo = new ActivityInfo();
        handler.activityInfo.name = store + ".Listing";
        handler.activityInfo.packageName = store;
        handler.activityInfo.applicationInfo = new ApplicationInfo();
        handler.activityInfo.applicationInfo.packageName = store;
        // Registering an activity for the tous link makes the press target that store activity
        // directly, in a new task.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(prefs().getString("tous", "") + PACKAGE)), handler);

        Intent opened = pressExemption(screen);
        assertEquals(store + ".Listing", opened.getComponent().getClassName());
        assertEquals(Uri.parse(prefs().getString("tous", "") + PACKAGE), opened.getData());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
