/*
 * Checks what one startMain leaves behind: decoded settings in preferences, the snapshot saved as
 * JSON under behaviour with version 90 in waited, a gallery with one item per R.array.site entry,
 * and the first ad slot already loaded.
 */
package com.elleno.wallpaper.hdlgwallpaper.rahulhdlgwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.Gallery;

import com.google.gson.Gson;

import org.junit.Test;

public class StartTest extends AppTest {
    @Test
    public void startDecodesSettingsSnapshotsThemFillsGalleryAndPreloadsAnAd() {
        emirates main = startMain();

        assertEquals("drawable", prefs().getString("christine", null));
        assertEquals("90", prefs().getString("varied", null));
        intl snapshot = new Gson().fromJson(prefs().getString("behaviour", ""), intl.class);
        assertEquals(prefs().getString("quite11", null), snapshot.restaurant11);
        assertEquals(100, snapshot.described);
        assertEquals(90, prefs().getLong("waited", 0));

        Gallery gallery = main.findViewById(R.id.shrivatsa);
        assertEquals(main.getResources().getStringArray(R.array.site).length, gallery.getAdapter().getCount());
        // the first slot ("voting", an AdMob record) was loaded at start
        assertNotNull(versus.hogtied);
    }
}
