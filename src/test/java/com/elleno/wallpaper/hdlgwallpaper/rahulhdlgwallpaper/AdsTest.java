/*
 * Drives the interstitial logic in versus in two ways: through binds of the main screen's gallery,
 * and through direct versus.showOrLoad calls. It then reads the outcome back from
 * versus.todayShowCount, versus.lastShownSlot and the click counters kept in preferences. Each
 * slot is one comma record, and the tests change single fields of it. The ad classes answer by
 * posting to the main looper, so every helper idles after acting.
 */
package com.elleno.wallpaper.hdlgwallpaper.rahulhdlgwallpaper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.Gallery;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;

public class AdsTest extends AppTest {
    /** Binds n gallery cells, as scrolling the main screen's gallery does. */
    static void bindViews(emirates main, int n) {
        Gallery gallery = main.findViewById(R.id.shrivatsa);
        for (int i = 0; i < n; i++) {
            // Position i % 4 keeps every bind on the first four items. Idling after each bind lets
            // an ad that the bind triggers load and show before the next bind is counted.
            gallery.getAdapter().getView(i % 4, null, gallery);
            idle();
        }
    }

    static emirates startCounting() {
        emirates main = startMain();
        // Zeroed so that binds made while startMain first laid out the gallery do not count toward
        // the thresholds the tests trace.
        main.viewCounter = 0;
        return main;
    }

    /** Asks for an ad over two slots (the second named "b") and lets the networks answer. */
    static boolean show(emirates main, String name, String first, String second) {
        // The second slot always goes in under the name b. That is why tests that pass over the
        // first slot expect lastShownSlot to be b.
        boolean handled = versus.showOrLoad(main, name, first, "b", second, "", null);
        idle();
        return handled;
    }

    static long clicks(String slot) {
        // The key is kanishta, then today's date as eight digits yyyyMMdd in the default time
        // zone, then the slot name. A count from an earlier day therefore reads as 0.
        return prefs().getLong("kanishta" + new java.sql.Date(System.currentTimeMillis()).toString().replace("-", "") + slot, 0);
    }

    @Test
    public void galleryShowsAnAdAfter33ThenEvery26BoundViews() {
        emirates main = startCounting();
        String shared = prefs().getString("berlios", null);

        // 32 binds stay under the threshold. The 33rd shows main1, which is counted under its own
        // slot and under the shared name stored at berlios.
        bindViews(main, 32);
        assertEquals(0, versus.todayShowCount(main, "main1"));
        bindViews(main, 1);
        assertEquals(1, versus.todayShowCount(main, "main1"));
        assertEquals(1, versus.todayShowCount(main, shared));
        assertEquals("main1", versus.lastShownSlot());

        // The next show needs 26 more binds. 25 of them leave the shared count at one, and the
        // 26th, bind 59 overall, raises it to two.
        bindViews(main, 25);
        assertEquals(1, versus.todayShowCount(main, shared));
        bindViews(main, 1);
        assertEquals(2, versus.todayShowCount(main, shared));
    }

    @Test
    public void noFillMarksTheSlotFullForTheDayAndMovesToTheNextNetwork() {
        InterstitialAd.answerNoFill(true);
        com.facebook.ads.InterstitialAd.answerNoFill(true);
        emirates main = startCounting();
        assertEquals(9999, versus.todayShowCount(main, "main1"));
        assertEquals(9999, versus.todayShowCount(main, "main2"));

        // the third slot, a Unity one loaded at start, is the one the gallery shows
        bindViews(main, 33);
        assertEquals("main3", versus.lastShownSlot());
        assertEquals(1, versus.todayShowCount(main, "main3"));
    }

    @Test
    public void aUnityAdLoadedForTheRequestCountsOneShow() {
        emirates main = startMain();
        show(main, "u", "10,10,1,0,1,100,unity,game#fresh", null);
        assertEquals("u", versus.lastShownSlot());
        assertEquals(1, versus.todayShowCount(main, "u"));
        assertEquals(1, versus.todayShowCount(main, prefs().getString("berlios", null)));
    }

    @Test
    public void aSlotIsHeldBackThenPassesEveryNthRequestWhileItsDrawIsUnderItsLimit() {
        emirates main = startMain();
        String everyThird = "10,10,1,2,3,100,admob,unit-a";
        long[] shown = new long[6];
        for (int i = 0; i < 6; i++) {
            show(main, "a", everyThird, null);
            shown[i] = versus.todayShowCount(main, "a");
        }
        // Only every third request shows: requests 3 and 6 pass, so the counts after the six
        // requests are 0, 0, 1, 1, 1, 2.
        assertArrayEquals(new long[] {0, 0, 1, 1, 1, 2}, shown);

        // With unsecureda raised to 100, the draw is no longer under its limit. So request 9,
        // which the every-third pattern would pass, shows nothing and the count stays at 2.
        prefs().edit().putLong("unsecureda", 100).apply();
        for (int i = 0; i < 3; i++) {
            show(main, "a", everyThird, null);
        }
        assertEquals(2, versus.todayShowCount(main, "a"));
    }

    @Test
    public void dailyShowAndClickLimitsMoveToTheNextSlot() {
        emirates main = startMain();
        String oneShow = "1,10,1,0,1,100,admob,unit-a", other = "10,10,1,0,1,100,facebook,unit-b";
        show(main, "a", oneShow, other);
        assertEquals("a", versus.lastShownSlot());
        show(main, "a", oneShow, other);
        assertEquals("b", versus.lastShownSlot());

        // Only the AdMob class clicks, so the click lands on c. oneClick allows one click a day,
        // so the next request passes to b.
        InterstitialAd.clickWhenShown(true);
        String oneClick = "10,1,1,0,1,100,admob,unit-c";
        show(main, "c", oneClick, other);
        assertEquals(1, clicks("c"));
        assertEquals(1, clicks(prefs().getString("berlios", null)));
        show(main, "c", oneClick, other);
        assertEquals("b", versus.lastShownSlot());
    }

    @Test
    public void aSlotWithANonNumberInItsCountsIsSkippedForTheNext() {
        emirates main = startMain();
        // The x in a count field makes slot a unusable, and the request moves straight on to b.
        show(main, "a", "10,10,1,x,1,100,admob,unit-a", "10,10,1,0,1,100,facebook,unit-b");
        assertEquals("b", versus.lastShownSlot());
    }

    @Test
    public void indicationTurnsAdsOff() {
        emirates main = startMain();
        prefs().edit().putLong("indication", 1).apply();
        assertFalse(show(main, "a", "10,10,1,0,1,100,admob,unit-a", null));
        assertFalse(versus.preload(main, "a", "10,10,1,0,1,100,admob,unit-a", "", null, "", null, true));
        assertEquals(0, versus.todayShowCount(main, "a"));
    }
}
