/*
 * Checks how startMain reconciles its local settings snapshot with the one stored under
 * settings/wallpaper in Firebase. With no remote snapshot it uploads its own, whose version is 90.
 * A higher remote version replaces the local snapshot and its version, and an equal one changes
 * nothing. With no network, nothing is read or written. remote and putRemote read and write that
 * tree directly, and local parses the snapshot kept in preferences.
 */
package com.elleno.wallpaper.hdlgwallpaper.rahulhdlgwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RemoteSettingsTest extends AppTest {
    /** "formatting" + "rowe" in the app's settings. */
    static final String PATH = "settings/wallpaper";

    static fellowship remote() {
        // A one-element array carries the value out of the listener. The idle delivers the read,
        // and null comes back when nothing is stored.
        fellowship[] read = new fellowship[1];
        FirebaseDatabase.getInstance().getReference(PATH).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                read[0] = snapshot.getValue(fellowship.class);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        return read[0];
    }

    /** A remote snapshot with ads on and no ad slots. */
    static void putRemote(long version) {
        fellowship remote = new fellowship();
        // doom is the version compared with the local one, which is 90 on first start.
        remote.doom = version;
        remote.affiliate = new intl();
        remote.affiliate.described = 100;
        remote.affiliate.sidney = "remote";
        FirebaseDatabase.getInstance().getReference(PATH).setValue(remote);
    }

    static intl local() {
        return new Gson().fromJson(prefs().getString("behaviour", ""), intl.class);
    }

    @Test
    public void firstStartUploadsTheLocalSnapshot() {
        startMain();
        fellowship uploaded = remote();
        assertEquals(90, uploaded.doom);
        assertEquals(100, uploaded.affiliate.described);
        assertEquals(prefs().getString("quite21", null), uploaded.affiliate.restaurant21);
    }

    @Test
    public void aNewerRemoteSnapshotReplacesTheLocalOneAndIsUsed() {
        // 91 is above the local 90, so the remote snapshot wins and waited becomes 91.
        putRemote(91);
        startMain();
        assertEquals(91, prefs().getLong("waited", 0));
        assertEquals("remote", local().sidney);

        // the remote snapshot has no ad slots, so the result screen's ad button closes it
        reese screen = ResultScreenTest.openResult().get();
        screen.findViewById(R.id.regal).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anEqualRemoteVersionLeavesTheLocalSnapshotAlone() {
        // 90 equals the local version, so the local snapshot, with its own restaurant21 and
        // sidney, stays in place.
        putRemote(90);
        startMain();
        assertEquals(prefs().getString("quite21", null), local().restaurant21);
        assertEquals(prefs().getString("sumedh", null), local().sidney);
    }

    @Test
    public void withoutANetworkNothingIsReadOrWritten() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network. Since AppTest emptied the tree, a null read proves that startMain
        // wrote nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        startMain();
        assertNull(remote());
    }
}
