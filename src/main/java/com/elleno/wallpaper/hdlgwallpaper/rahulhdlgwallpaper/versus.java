/*
 * Mediates full-screen interstitial ads across the Google Mobile Ads, Audience Network and Unity
 * Ads SDKs, driven by settings kept in the private SharedPreferences file "revivalcolombian".
 * readSettings fills that file from an XOR-encoded raw resource. start then runs reset, builds or
 * reuses a JSON snapshot of the config, applies it through applySnapshot and, when online,
 * compares the snapshot's version with a Firebase Realtime Database copy, uploading or downloading
 * as needed. preload and showOrLoad each pick the first of three slots still under its daily show
 * and click limits and hand it to loadAd, whose callbacks record clicks and failures under per-day
 * keys and may show the ad at once. All state is static and shared, with the alienware flag
 * guarding loads and the pantera flag guarding shows.
 */
package com.elleno.wallpaper.hdlgwallpaper.rahulhdlgwallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.Random;

public class versus {
    /**
     * Returns the slot name that showLoaded last stored in sincerely. It stays null until
     * showLoaded has run once.
     */
    public static String lastShownSlot() {
        return sincerely;
    }

    static float surveyed = 12.5f;

    /**
     * Load guard. loadAd returns at once while it is set, and the load, failure and initialization
     * callbacks clear it.
     */
    private static boolean alienware = false;
    /**
     * Show guard. showLoaded sets it before calling an SDK's show, and the display, dismiss,
     * click, error and completion callbacks clear it.
     */
    private static boolean pantera = false;

    /**
     * Slot names from the last preload call. They are kept so the no-fill handlers can rerun
     * preload with the same arguments.
     */
    private static String homemade;
    private static String catchment;
    private static String pouring;

    /**
     * Raw slot configs from the last preload call, matched by position with the names above. Each
     * is "" when null was passed.
     */
    private static String pasture;
    private static String cabo;
    private static String corrupted;

    private static Activity wallet;

    /**
     * The slot config handed to loadAd. The load callbacks read its skipFirst, every and drawLimit
     * for holdBack.
     */
    private static avatars vanity;
    private static avatars innovation;
    private static avatars katie;

    private static Context rebuilding;

    private static Activity mandhatri;

    private static String scarves;
    private static String rowing;
    private static String tenants = "";
    private static String wellbutrin = "";
    private static long asin;
    private static String cultural;
    private static String wonders;
    /**
     * Slot name of the last showLoaded call. The click callbacks add their counts under this name.
     */
    private static String sincerely;
    /**
     * Loaded Google interstitial. It is null until onAdLoaded runs and becomes null again once the
     * ad has shown or failed to load.
     */
    public static InterstitialAd hogtied;
    private static com.facebook.ads.InterstitialAd ratish;
    private static com.unity3d.ads.IUnityAdsShowListener yummy;

    private static AdRequest nimish;
    /**
     * Set when the Google load succeeds. isLoaded returns it only while hogtied is non-null.
     */
    private static boolean officials;
    /**
     * Set when Unity reports the placement loaded. isLoaded checks it together with yummy.
     */
    private static boolean vaijnath;
    /**
     * The immediate flag passed to start. applySnapshot forwards it to preload on every apply,
     * including the one after a download.
     */
    private static boolean canadians;

    /**
     * The three network names are read in reset from stored keys. loadAd, isLoaded and showLoaded
     * compare a slot's network string with them to pick an SDK.
     */
    private static String audienceNetwork;

    private static String admobNetwork;
    /**
     * Default for most preference lookups. It is null until reset sets it to "".
     */
    private static String included;
    private static String link;
    private static String oorjit;
    private static String titten;
    private static String surprising;

    /**
     * Local config version, parsed from "varied" in reset. It is stored under "waited" and
     * uploaded as doom.
     */
    private static long wagon;

    /**
     * Number of loadAd calls since the last reset. isLoaded treats 0 as "nothing loaded yet".
     */
    private static int avery = 0;
    private static int mexican;

    private static Context between;

    private static Activity dickinson;

    private static String unityNetwork;

    private static Activity yatindra;

    /**
     * Random on/off switch drawn in applySnapshot. preload and showOrLoad do nothing while it is
     * false.
     */
    private static boolean arabia;

    /**
     * Enables diagnostic Toasts. applySnapshot sets it when the snapshot's sidney equals the
     * stored "yakima" value.
     */
    private static boolean indicates = false;

    /**
     * Immediate flag of the current load. When set, the load callbacks try to show the ad as soon
     * as it is ready.
     */
    private static boolean dressing;

    /**
     * Version of the locally stored snapshot. It is compared with the remote doom in start.
     */
    private static Long rushed;

    private static boolean trademarks;

    private static SharedPreferences settlers;

    private static Long falkland;

    /**
     * Database handle. It is set in start only when the device is online, and uploadSnapshot and
     * downloadSnapshot are reached only from start's callback after that.
     */
    private static FirebaseDatabase cypress;

    /**
     * True only when an active network is connected. Without one, start skips the remote version
     * check.
     */
    private static boolean isOnline(Activity versus) {

        ConnectivityManager snacks = (ConnectivityManager) versus.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo venice;
        venice = snacks.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so the null test
        // must come before isConnected.
        if (venice != null && venice.isConnected()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Today's show count for the named slot, or 0 when none is stored.
     */
    public static long todayShowCount(Activity activity, String slotName) {
        SharedPreferences Versus = activity.getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
        String key;
        String uniquid;
        Date aids;

        aids = null;

        long isthere;


        aids = new Date(System.currentTimeMillis());

        // java.sql.Date.toString gives the local date as yyyy-mm-dd, so removing the dashes leaves
        // eight digits. A new day therefore yields a new key, and the count starts from the
        // getLong default of 0.
        uniquid = aids.toString();
        if (uniquid == null) {
            uniquid = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
        }

        // For a slot named "home", the key is "yearbook", then the eight date digits, then "home".
        // The same prefix and date are used by the writers in showLoaded and the no-fill handlers.
        key = "yearbook" + uniquid.replace("-", "") + slotName;


        isthere = Versus.getLong(key, 0);

        return isthere;
    }

    /**
     * Same per-day key scheme as todayShowCount, but with the prefix "kanishta". Within this
     * class, the click callbacks in loadAd are the only writers of these keys.
     */
    private static long todayClickCount(Activity dignity, String believing) {
        SharedPreferences Versus = dignity.getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
        String key;
        String uniquid;
        Date aids;
        aids = null;
        aids = new Date(System.currentTimeMillis());

        uniquid = aids.toString();
        if (uniquid == null) {
            uniquid = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
        }

        key = "kanishta" + uniquid.replace("-", "") + believing;

        long isthere;
        isthere = Versus.getLong(key, 0);


        return isthere;

    }

    /**
     * Starts an interstitial load for one slot on the SDK named by prompts.network. The slot, the
     * activity and the flags are kept in static fields so the asynchronous callbacks can reach
     * them. chosen is the slot name used for counters, and immediate asks the load callback to
     * show the ad once holdBack allows it.
     */
    private static void loadAd(avatars prompts, Activity romania, String chosen, boolean immediate) {

        if (alienware) return;
        alienware = true;

        // These fields are read later by callbacks. A second loadAd call replaces them only after
        // the guard above has been cleared.
        vanity = prompts;
        settlers = romania.getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
        versus.dressing = immediate;
        versus.wallet = romania;
        versus.dickinson = romania;
        versus.between = romania.getApplicationContext();
        scarves = prompts.network;
        rowing = prompts.adUnitId;
        asin = prompts.subway;
        versus.titten = chosen;
        // A nonzero avery tells isLoaded that a load was tried since reset set it to 0.
        avery++;
        try {

            // Clears every network's ready state first, so isLoaded cannot report an ad left over
            // from an earlier network or slot as ready.
            hogtied = null;
            officials = false;
            ratish = null;

            vaijnath = false;

            yummy = null;
            trademarks = false;

            if (scarves.equals(admobNetwork)) {
                RequestConfiguration configuration =
                        new RequestConfiguration.Builder()
                                .setTestDeviceIds(Arrays.asList("your device id should go here"))
                                .build();

                // The request configuration applies globally to the Google SDK, so it is set
                // before the request is built.
                MobileAds.setRequestConfiguration(configuration);

                nimish = new AdRequest.Builder().build();

                // This callback is attached to the ad once it loads. Dismissal and show failure
                // clear both guards, so the next load and show can proceed.
                FullScreenContentCallback uneducated = new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        alienware = false;
                        pantera = false;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                        alienware = false;
                        pantera = false;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // An interstitial is shown only once. Clearing it makes isLoaded report
                        // false, so the next request loads a fresh ad.
                        hogtied = null;
                    }

                    @Override
                    public void onAdClicked() {

                        // wallet is the activity most recently passed to loadAd, showOrLoad or
                        // isLoaded, not necessarily the one showing the ad.
                        SharedPreferences Versus = wallet.getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = Versus.edit();
                        Date aids = null;
                        aids = new Date(System.currentTimeMillis());
                        String uniquid = aids.toString();
                        if (uniquid == null) {
                            uniquid = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
                        }
                        String key;
                        // Clicks count toward the slot last shown (sincerely, set by showLoaded) and
                        // toward the shared key named by "berlios".
                        key = "kanishta" + uniquid.replace("-", "") + sincerely;
                        editor.putLong(key, Versus.getLong(key, 0) + 1);
                        // When "berlios" is unset, this second key is only the prefix and the date
                        // digits, so all such clicks share that key.
                        key = "kanishta" + uniquid.replace("-", "") + Versus.getString("berlios", included);
                        editor.putLong(key, Versus.getLong(key, 0) + 1);
                        editor.apply();
                        pantera = false;
                    }


                };

                InterstitialAdLoadCallback innocent = new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The ad is stored before the content callback is attached. officials
                        // marks it ready for isLoaded.
                        hogtied = ad;
                        officials = true;
                        alienware = false;

                        hogtied.setFullScreenContentCallback(uneducated);

                        // With dressing set, the ad is shown as soon as it loads, still subject to
                        // holdBack's counters.
                        if (dressing) {
                            if (!holdBack(wallet, titten, vanity.skipFirst, vanity.every, vanity.drawLimit)) {
                                showLoaded(wallet, vanity.network, titten);
                            }
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Every load failure frees the guard. Only the two error codes below also
                        // mark the slot as used up for today.
                        Log.i("adverse", loadAdError.getMessage());
                        hogtied = null;
                        alienware = false;

                        // Network and internal errors skip this block, so no other slot is tried,
                        // and the next request retries the same slot.
                        if (loadAdError.getCode() == AdRequest.ERROR_CODE_NO_FILL || loadAdError.getCode() == AdRequest.ERROR_CODE_INVALID_REQUEST) {
                            SharedPreferences Versus = wallet.getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = Versus.edit();

                            Date aids = null;
                            aids = new Date(System.currentTimeMillis());
                            String uniquid = aids.toString();
                            if (uniquid == null) {
                                uniquid = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
                            }
                            String key;
                            // The key uses titten, the slot name given to this loadAd call, so
                            // only that slot is blocked.
                            key = "yearbook" + uniquid.replace("-", "") + titten;
                            // Storing 9999 as today's show count makes the shows < showLimit test fail
                            // for this slot for the rest of the day whenever its showLimit is at most
                            // 9999. The preload call below then moves on to the next slot.
                            editor.putLong(key, 9999);
                            editor.apply();
                            // alienware was cleared above. Without that, loadAd would return
                            // at once and this retry would do nothing.
                            preload(wallet, homemade, pasture, catchment, cabo, pouring, corrupted, dressing);
                        }
                    }
                };


                // The load runs asynchronously. loadAd returns before any callback runs, with
                // alienware still set.
                InterstitialAd.load(dickinson, rowing, nimish, innocent);


            } else if (scarves.equals(audienceNetwork)) {
                // A new Audience Network ad object is made for every load. Its own isAdLoaded is
                // what isLoaded checks for this network.
                ratish = new com.facebook.ads.InterstitialAd(dickinson, rowing);

                InterstitialAdListener venus = new com.facebook.ads.InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        pantera = false;

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        pantera = false;
                        ratish = null;

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // Any error drops the ad and frees both guards. A Toast appears only when
                        // indicates is on.
                        ratish = null;
                        pantera = false;
                        alienware = false;
                        System.out.println(adError.getErrorMessage());
                        if (indicates) {
                            Toast.makeText(wallet, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                        // No-fill and the four further numeric codes listed are handled like the
                        // Google no-fill case. Any other error only frees the guards.
                        if (adError.getErrorCode() == AdError.NO_FILL_ERROR_CODE || adError.getErrorCode() == 1002 ||
                                adError.getErrorCode() == 1011 || adError.getErrorCode() == 1012 ||
                                adError.getErrorCode() == 1203) {

                            SharedPreferences Versus = wallet.getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = Versus.edit();


                            Date aids = null;
                            aids = new Date(System.currentTimeMillis());
                            String uniquid = aids.toString();
                            if (uniquid == null) {
                                uniquid = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
                            }
                            String key;
                            key = "yearbook" + uniquid.replace("-", "") + titten;
                            editor.putLong(key, 9999);
                            editor.apply();
                            preload(wallet, homemade, pasture, catchment, cabo, pouring, corrupted, dressing);
                        }

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // No ready flag is set here, because isLoaded asks ratish.isAdLoaded
                        // directly.
                        alienware = false;
                        if (dressing) {
                            if (!holdBack(wallet, titten, vanity.skipFirst, vanity.every, vanity.drawLimit)) {
                                showLoaded(wallet, vanity.network, titten);
                            }
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        SharedPreferences Versus = wallet.getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = Versus.edit();
                        Date aids = null;
                        aids = new Date(System.currentTimeMillis());
                        String uniquid = aids.toString();
                        if (uniquid == null) {
                            uniquid = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
                        }
                        String key;
                        key = "kanishta" + uniquid.replace("-", "") + sincerely;
                        editor.putLong(key, Versus.getLong(key, 0) + 1);
                        key = "kanishta" + uniquid.replace("-", "") + Versus.getString("berlios", included);
                        editor.putLong(key, Versus.getLong(key, 0) + 1);
                        editor.apply();

                        // Dropping the ad after a click makes isLoaded return false, so the next
                        // request starts a new load.
                        ratish = null;
                        pantera = false;
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        pantera = false;
                    }
                };

                // The listener is attached through the load config, so every callback above
                // belongs to this one ad object.
                ratish.loadAd(ratish.buildLoadAdConfig()
                        .withAdListener(venus)
                        .build());

            } else if (scarves.equals(unityNetwork)) {

                // the Unity ids come as "gameId#placementId"
                String[] ids;
                // With "g#p", tenants becomes "g" and wellbutrin becomes "p". With "g#", split
                // drops the trailing empty string and returns one element, so nothing is loaded.
                ids = rowing.split("#");
                tenants = "";
                wellbutrin = "";
                // Any other shape, such as no '#' or more than one, loads nothing and frees the
                // load guard.
                if (ids.length == 2) {
                    tenants = ids[0];
                    wellbutrin = ids[1];

                    // Show listener. isLoaded treats a non-null yummy plus vaijnath as a ready
                    // Unity placement, and showLoaded passes it to UnityAds.show.
                    yummy = new com.unity3d.ads.IUnityAdsShowListener() {
                        @Override
                        public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
                            pantera = false;
                        }

                        @Override
                        public void onUnityAdsShowStart(String s) {
                            pantera = false;
                        }

                        @Override
                        public void onUnityAdsShowClick(String s) {
                            pantera = false;
                            SharedPreferences Versus = wallet.getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = Versus.edit();
                            Date aids = null;
                            aids = new Date(System.currentTimeMillis());
                            String uniquid = aids.toString();
                            if (uniquid == null) {
                                uniquid = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
                            }
                            String key;
                            key = "kanishta" + uniquid.replace("-", "") +  sincerely;
                            editor.putLong(key, Versus.getLong(key, 0) + 1);
                            key = "kanishta" + uniquid.replace("-", "") + Versus.getString("berlios", included);
                            editor.putLong(key, Versus.getLong(key, 0) + 1);
                            editor.apply();
                        }

                        @Override
                        public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                            pantera = false;
                        }
                    };

                    com.unity3d.ads.IUnityAdsLoadListener sulphur = new com.unity3d.ads.IUnityAdsLoadListener() {

                        @Override

                        public void onUnityAdsAdLoaded(String s) {

                            // Marks the placement ready, frees the load guard and, in immediate
                            // mode, shows the ad subject to holdBack.
                            vaijnath = true;
                            alienware = false;
                            if (dressing) {
                                if (!holdBack(wallet, titten, vanity.skipFirst, vanity.every, vanity.drawLimit)) {
                                    showLoaded(wallet, vanity.network, titten);
                                }
                            }
                        }

                        @Override

                        public void onUnityAdsFailedToLoad(String s, UnityAds.UnityAdsLoadError unityAdsLoadError, String s1) {
                            // Unlike the Google and Audience Network failures, this does not mark
                            // the slot as used up, so preload is not rerun for another slot.
                            alienware = false;

                            Log.e("UnityAdsExample", "Unity Ads failed to load ad for " + s + " with error: [" + unityAdsLoadError + "] " + s1);
                        }

                    };


                    com.unity3d.ads.IUnityAdsInitializationListener manmohan = new com.unity3d.ads.IUnityAdsInitializationListener() {

                        @Override

                        public void onInitializationComplete() {
                            // The placement is loaded only after the SDK reports that
                            // initialization is complete.
                            UnityAds.load(wellbutrin, sulphur);
                        }

                        @Override

                        public void onInitializationFailed(UnityAds.UnityAdsInitializationError initializationError, String message) {
                            // A failed initialization frees the guard, and nothing is loaded.
                            alienware = false;
                        }

                    };

                    // The third argument false turns test mode off. The game id comes from the
                    // part before '#'.
                    UnityAds.initialize(dickinson, tenants, false, manmohan);
                } else {
                    alienware = false;
                }


            } else {
                alienware = false;
                if (indicates) {
                    // Unknown network name. Nothing is loaded, the load guard is freed, and a
                    // message appears only when indicates is on.
                    Toast.makeText(between, between.getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE).getString("dock", included), Toast.LENGTH_LONG).show();
                }
            }


        } catch (Exception v) {
            // Exceptions raised while setting up a request are logged with the oorjit suffix and
            // shown as a Toast only when indicates is on.
            System.out.println(v.getMessage());
            Log.e("rejection", v.getMessage() + oorjit);
            if (indicates) {
                Toast.makeText(between, v.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }


    private static void saveSnapshot(Activity ram) {
        SharedPreferences Versus = ram.getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
        intl gdh = new intl();
        // Snapshots the stored config as JSON under "behaviour", with version wagon under
        // "waited". applySnapshot and downloadSnapshot read the same shape back. The numeric keys must parse, or
        // NumberFormatException escapes.
        gdh.described = Long.parseLong(Versus.getString("anal", included));
        // permits is written as 0 both here and in uploadSnapshot.
        gdh.permits = 0L;
        gdh.microscope = Long.parseLong(Versus.getString("moldova", included));
        gdh.manpower = Long.parseLong(Versus.getString("pallav", included));
        gdh.football = Long.parseLong(Versus.getString("residing", included));

        gdh.systems = Versus.getString("connor", included);
        gdh.ramchandra = Versus.getString("pujit", included);
        gdh.abramoff = Versus.getString("invasive", included);
        gdh.sidney = Versus.getString("sumedh", included);

        // Of these eighteen strings, only restaurant11, 12 and 13 are read back in this class,
        // where applySnapshot uses them as the three slot configs.
        gdh.restaurant11 = Versus.getString("quite11", "");
        gdh.restaurant12 = Versus.getString("quite12", "");
        gdh.restaurant13 = Versus.getString("quite13", "");
        gdh.restaurant14 = Versus.getString("quite14", "");
        gdh.restaurant15 = Versus.getString("quite15", "");
        gdh.restaurant16 = Versus.getString("quite16", "");

        gdh.restaurant21 = Versus.getString("quite21", "");
        gdh.restaurant22 = Versus.getString("quite22", "");
        gdh.restaurant23 = Versus.getString("quite23", "");
        gdh.restaurant24 = Versus.getString("quite24", "");
        gdh.restaurant25 = Versus.getString("quite25", "");
        gdh.restaurant26 = Versus.getString("quite26", "");

        gdh.restaurant31 = Versus.getString("quite31", "");
        gdh.restaurant32 = Versus.getString("quite32", "");
        gdh.restaurant33 = Versus.getString("quite33", "");
        gdh.restaurant34 = Versus.getString("quite34", "");
        gdh.restaurant35 = Versus.getString("quite35", "");
        gdh.restaurant36 = Versus.getString("quite36", "");


        Gson gson = new Gson();
        String json = gson.toJson(gdh);
        SharedPreferences.Editor sv = ram.getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE).edit();

        // The version and the JSON are written in one editor, so "waited" always describes the
        // "behaviour" stored with it.
        sv.putLong("waited", wagon);
        sv.putString("behaviour", json);
        sv.apply();

    }

    // XORs key with the repeated secret and returns the result as hex
    private static String xorToHex(String key, String secret) {

        String venus = "";
        // Doubles the secret until it covers every char of key. secret must be non-empty whenever
        // key is, or this loop never ends.
        while (secret.length() < key.length()) {
            secret = secret + secret;
        }
        for (int i = 0; i < key.length(); i++) {
            String holi;
            // Every char gives at least two hex digits: 'A' (0x41) XOR 'B' (0x42) is 0x03, padded
            // to "03". xorFromHex reads fixed pairs back, so it only reverses text whose XOR results
            // fit in one byte.
            holi = Integer.toHexString(Integer.valueOf(key.charAt(i)) ^ Integer.valueOf(secret.charAt(i)));
            if (holi.length() < 2)
                holi = "0" + holi;
            // The first pair starts the result, and each later pair is appended, so the output is
            // twice key's length when every XOR fits in two hex digits.
            if (i == 0)
                venus = holi;
            else
                venus = venus + holi;
        }
        return venus;
    }

    // decodes a hex string by XORing each byte with the repeated secret
    private static String xorFromHex(String key, String secret) {


        StringBuilder venus = new StringBuilder();


        // Only half of key's length is needed, since each pair of hex digits consumes one char of
        // the secret.
        while (secret.length() < key.length() / 2) {
            secret = secret + secret;
        }

        String s;

        // key must have an even length, or the last substring call throws
        // StringIndexOutOfBoundsException. For example, "03" XOR 'B' (0x42) gives 0x41, 'A', which
        // reverses the xorToHex example.
        for (int i = 0; i < key.length(); i = i + 2) {
            s = key.substring(i, i + 2);
            int decimal = Integer.parseInt(s, 16);
            venus.append(Character.toString((char) (decimal ^ secret.charAt(i / 2))));

        }

        return venus.toString();
    }

    /**
     * Picks the first of three slots that has a non-empty id and is under both its daily show
     * limit (showLimit) and its daily click limit (clickLimit), then hands it to loadAd. Nothing happens
     * while "indication" is 1 or more or arabia is false. Returns true only when a slot was handed
     * on.
     */
    public static boolean preload(Activity kelsi, String virtue, String hasnt, String insists, String panal, String bound, String heals, boolean a) {

        SharedPreferences Versus = kelsi.getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
        // Kept in static fields so the load-failure callbacks can rerun preload with the same
        // three slots.
        homemade = virtue;
        catchment = insists;
        pouring = bound;

        pasture = hasnt;
        cabo = panal;
        corrupted = heals;


        // A null config becomes "" before parsing. Any slot whose parsed adUnitId is empty is
        // skipped below.
        if (pasture == null) pasture = "";
        avatars mickey = new avatars(pasture);
        if (cabo == null) cabo = "";
        avatars minny = new avatars(cabo);
        if (corrupted == null) corrupted = "";
        avatars mater = new avatars(corrupted);


        long purchased;
        purchased = Versus.getLong("indication", 0);
        // An "indication" of 1 or more turns these ads off completely. arabia is the random switch
        // set in applySnapshot.
        if (purchased < 1 && arabia) {
            // Counters are read under the slot name, not the config. Two calls that pass the same
            // name therefore share one daily show count and one daily click count.
            long shows = todayShowCount(kelsi, virtue);
            long clicks = todayClickCount(kelsi, virtue);

            // katie and cultural hold the chosen config and its name. cultural stays a single
            // space when no slot qualifies.
            katie = null;
            cultural = " ";

            if (!mickey.adUnitId.equals("")) {
                // With showLimit 5, show counts 0 to 4 pass this test. The 9999 written on no-fill
                // fails it for any showLimit of 9999 or less.
                if (shows < mickey.showLimit) {
                    if (clicks < mickey.clickLimit) {
                        katie = mickey;
                        cultural = virtue;
                    }
                }
            }

            if (katie == null) {
                shows = todayShowCount(kelsi, insists);
                clicks = todayClickCount(kelsi, insists);

                if (!minny.adUnitId.equals("")) {
                    if (shows < minny.showLimit) {
                        if (clicks < minny.clickLimit) {
                            katie = minny;
                            cultural = insists;
                        }
                    }
                }
            }


            if (katie == null) {
                shows = todayShowCount(kelsi, bound);
                clicks = todayClickCount(kelsi, bound);

                if (!mater.adUnitId.equals("")) {
                    if (shows < mater.showLimit) {
                        if (clicks < mater.clickLimit) {
                            katie = mater;
                            cultural = bound;
                        }
                    }
                }
            }


            if (katie != null) {
                // innovation records the chosen slot, and showOrLoad later replaces it with its
                // own pick.
                innovation = katie;
                // loadAd returns at once if a load is still in flight, yet preload still reports
                // true here.
                loadAd(katie, kelsi, cultural, a);
                return true;
            }

            // No slot qualified. Clearing these makes isLoaded return false until a new load
            // starts.
            scarves = null;
            rowing = null;
        }

        return false;
    }

    /**
     * Show request over up to three slots. If the chosen slot's ad is already loaded, it is shown
     * when holdBack allows. Otherwise a load starts with immediate set, so the ad is shown as soon
     * as it loads. Returns true when either path was taken.
     */
    public static boolean showOrLoad(Activity al, String ql, String yl, String djl, String jl, String oq, String ck) {
        // Same three-slot choice as preload, but the result goes to innovation and wonders, and a
        // loaded ad is shown instead of loaded again.
        SharedPreferences Versus = al.getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);

        // Stored first, so that any click callback fired by this request counts through this
        // activity's preferences.
        wallet = al;

        // A null config is parsed as "", whose empty adUnitId makes that slot fail the checks
        // below.
        avatars danzig = new avatars(yl == null ? "" : yl);
        avatars huston = new avatars(jl == null ? "" : jl);
        avatars major = new avatars(ck == null ? "" : ck);

        long myxophobia;
        myxophobia = Versus.getLong("indication", 0);
        if (myxophobia < 1 && arabia) {

            long shows = todayShowCount(al, ql);
            long clicks = todayClickCount(al, ql);

            // Cleared before the choice, so a slot picked by an earlier call cannot carry over.
            innovation = null;
            wonders = " ";

            if (!danzig.adUnitId.equals("")) {
                if (shows < danzig.showLimit) {
                    if (clicks < danzig.clickLimit) {
                        innovation = danzig;
                        wonders = ql;
                    }
                }
            }

            if (innovation == null) {
                shows = todayShowCount(al, djl);
                clicks = todayClickCount(al, djl);

                if (!huston.adUnitId.equals("")) {
                    if (shows < huston.showLimit) {
                        if (clicks < huston.clickLimit) {
                            innovation = huston;
                            wonders = djl;
                        }
                    }
                }
            }


            if (innovation == null) {
                shows = todayShowCount(al, oq);
                clicks = todayClickCount(al, oq);

                if (!major.adUnitId.equals("")) {
                    if (shows < major.showLimit) {
                        if (clicks < major.clickLimit) {
                            innovation = major;
                            wonders = oq;
                        }
                    }
                }
            }


            if (innovation != null) {
                // isLoaded matches only the network and ad unit id of the last loadAd. Any other
                // slot with the same pair therefore counts as loaded too.
                if (!isLoaded(al, innovation.network, innovation.adUnitId)) {
                    // Immediate mode is passed, so the ad is shown as soon as its load callback
                    // runs, after holdBack agrees.
                    loadAd(innovation, al, wonders, true);
                    return true;
                } else {
                    // This if governs the whole try statement. When holdBack holds the ad back,
                    // control falls through to return false.
                    if(!holdBack(al, wonders, innovation.skipFirst, innovation.every, innovation.drawLimit))
                    try {
                        // Kept so later Toasts in isLoaded and showLoaded have a context.
                        mandhatri = al;
                        rebuilding = mandhatri.getApplicationContext();
                        showLoaded(al, innovation.network, wonders);
                        return true;
                    } catch (Exception v) {
                        Log.e("rejection", v.getMessage() + oorjit);
                        if (indicates) {
                            Toast.makeText(rebuilding, v.getMessage(), Toast.LENGTH_LONG).show();
                        }
                        return false;
                    }
                }
            }

        }

        return false;


    }

    /**
     * Returns true only when the last requested network and id match this pair, a load has been
     * tried since reset, and that network's ad is ready.
     */
    private static boolean isLoaded(Activity ten, String network, String adUnitId) {


        wallet = ten;


        // preload sets scarves to null when no slot qualifies, which makes every check here fail
        // until the next loadAd.
        if (scarves == null) return false;
        if (!scarves.equals(network)) return false;

        if (!rowing.equals(adUnitId)) return false;
        if (dickinson == null) return false;
        if (wallet == null) return false;

        try {
            // reset sets avery to 0, so after a restart nothing counts as loaded until loadAd has
            // run again.
            if (avery == 0) return false;


            if (network.equals(admobNetwork)) {



                // hogtied becomes null once the ad has shown, so a shown Google ad never counts as
                // loaded again.
                if (hogtied == null)
                    return false;
                else
                    return officials;
            } else if (network.equals(audienceNetwork)) {



                // For Audience Network, the SDK's own flag decides readiness.
                if (ratish == null)
                    return false;
                else
                    return ratish.isAdLoaded();
            } else if (network.equals(unityNetwork)) {
                // For Unity, both the show listener from the last load and the loaded flag must be
                // present.
                if (yummy == null)
                    return false;
                else
                    return vaijnath;
            }
            return false;
        } catch (Exception e) {
            Log.e("rejection", e.getMessage() + oorjit);
            if (indicates) {
                Toast.makeText(rebuilding, e.getMessage(), Toast.LENGTH_LONG).show();
            }
            return false;
        }
    }


    /**
     * Shows the loaded ad of the given network. Daily show counters are raised before the show call,
     * so a show that then fails still counts toward the limit. pantera blocks a second show until
     * a callback clears it.
     */
    private static void showLoaded(Activity activity, String network, String jude) {
        SharedPreferences Versus = activity.getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
        // Recorded before any check, so the click callbacks attribute clicks to this name even if
        // the show returns early.
        sincerely = jude;
        String cat;
        try {

            // The "politician" value is copied to "surf" on each attempt that reaches a branch,
            // even when pantera then stops the show.
            cat = Versus.getString("politician",included);



            if (network.equals(admobNetwork)) {
                if (hogtied != null) {
                    Versus.edit().putString("surf", cat).apply();
                    // The guard is checked after the null check, so a missing ad leaves pantera
                    // unchanged.
                    if (pantera) return;
                    pantera = true;
                    SharedPreferences.Editor editor = Versus.edit();
                    Date aids = null;
                    aids = new Date(System.currentTimeMillis());
                    String uniquid = aids.toString();
                    if (uniquid == null) {
                        uniquid = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
                    }
                    String key;
                    // Shows are counted under titten, the name from the last loadAd, and under the
                    // "berlios" name. These totals are what the showLimit test in preload and
                    // showOrLoad reads.
                    key = "yearbook" + uniquid.replace("-", "") + titten;
                    Versus.getLong(key, 0);
                    editor.putLong(key, Versus.getLong(key, 0) + 1);
                    key = "yearbook" + uniquid.replace("-", "") + Versus.getString("berlios", included);
                    editor.putLong(key, Versus.getLong(key, 0) + 1);
                    editor.apply();

                    // Counters are already committed with apply, so a show that fails afterwards
                    // still counts.
                    hogtied.show(activity);
                }
            } else if (network.equals(audienceNetwork)) {
                if (ratish != null) {
                    Versus.edit().putString("surf", cat).apply();
                    if (pantera) return;
                    pantera = true;
                    SharedPreferences.Editor editor = Versus.edit();
                    Date aids = null;
                    aids = new Date(System.currentTimeMillis());
                    String uniquid = aids.toString();
                    if (uniquid == null) {
                        uniquid = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
                    }
                    String key;
                    key = "yearbook" + uniquid.replace("-", "") + titten;
                    Versus.getLong(key, 0);
                    editor.putLong(key, Versus.getLong(key, 0) + 1);
                    key = "yearbook" + uniquid.replace("-", "") + Versus.getString("berlios", included);
                    editor.putLong(key, Versus.getLong(key, 0) + 1);
                    editor.apply();

                    ratish.show();
                }
            } else if (network.equals(unityNetwork)) {
                // Unlike the two branches above, this one has no ready check before counting and
                // showing.
                Versus.edit().putString("surf", cat).apply();
                if (pantera) return;
                pantera = true;
                SharedPreferences.Editor editor = Versus.edit();
                Date aids = null;
                aids = new Date(System.currentTimeMillis());
                String uniquid = aids.toString();
                if (uniquid == null) {
                    uniquid = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new java.util.Date());
                }
                String key;
                key = "yearbook" + uniquid.replace("-", "") + titten;
                Versus.getLong(key, 0);
                editor.putLong(key, Versus.getLong(key, 0) + 1);
                key = "yearbook" + uniquid.replace("-", "") + Versus.getString("berlios", included);
                editor.putLong(key, Versus.getLong(key, 0) + 1);
                editor.apply();

                // wellbutrin is the placement id split off in the last Unity loadAd.
                UnityAds.show(activity, wellbutrin, new UnityAdsShowOptions(), yummy);
            } else {
                // An unknown network only produces an optional Toast, and neither counters nor
                // guards change.
                if (indicates) {
                    Toast.makeText(rebuilding, Versus.getString("dock", Versus.getString("dock", included)), Toast.LENGTH_LONG).show();
                }
            }

        } catch (Exception e) {
            Log.e("rejection", e.getMessage());
            if (indicates) {
                Toast.makeText(rebuilding, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    private static void applySnapshot(Activity activity) {
        SharedPreferences Versus = activity.getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // Reads the snapshot that saveSnapshot or downloadSnapshot stored under "behaviour".
        intl gdh = gson.fromJson(Versus.getString("behaviour",included),intl.class);

        Random rand = new Random();

        // n runs from 1 to 100, and arabia is true when n is at most described. With described 30,
        // ads are on for about 30 of 100 applies; with 0 they are never on, and with 100 or more
        // they are always on.
        int n = rand.nextInt(100);
        n = n + 1;
        if (n > gdh.described)
            arabia = false;
        else arabia = true;

        String willing = Versus.getString("yakima", included);
        // Only the sidney field decides the diagnostic mode, and it is compared with the locally
        // stored "yakima" value.
        if (gdh.sidney.equals(willing))
            indicates = true;
        else indicates = false;

        String disabled = Versus.getString("voting", included);
        String engineer = Versus.getString("micro", included);
        String robert = Versus.getString("mirza", included);


        // Preloads with the slot names stored under "voting", "micro" and "mirza" and the configs
        // restaurant11 to 13. canadians decides whether the ad is shown on load.
        preload(activity, disabled, gdh.restaurant11, engineer, gdh.restaurant12
                , robert, gdh.restaurant13, canadians);

    }

    public static void reset(Activity dormitory) {


        // included is the default for most lookups here and in the other methods, so reset must run
        // before any of them. start calls it first.
        included = "";
        // Both defaults are set before any lookup below uses included.
        link = "-";


        SharedPreferences Versus = dormitory.getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);


        // Fallback for the two numeric keys parsed below.
        surprising = Versus.getString("tuning", included);

        // Both lines parse the same stored value, with "tuning" as the fallback. A missing or
        // non-numeric value throws NumberFormatException, so these keys must be stored before reset
        // runs.
        int vietnam = Integer.parseInt(Versus.getString("varied", surprising));


        wagon = Long.parseLong(Versus.getString("varied", surprising));


        // Eighteen slot names are read, and each gets its own random draw stored under "unsecured"
        // plus the name.
        String daughter = Versus.getString("voting", included);
        String danish = Versus.getString("micro", included);
        String deer = Versus.getString("mirza", included);
        String diana = Versus.getString("calm", included);
        String dominican = Versus.getString("hiranmay", included);
        String draft = Versus.getString("dental", included);
        String georgia = Versus.getString("venezuela", included);
        String ghana = Versus.getString("exam", included);
        String greek = Versus.getString("booster", included);
        String gujrat = Versus.getString("manoranjan", included);
        String ipswich = Versus.getString("harness", included);
        String iranian = Versus.getString("colombia", included);
        String isle = Versus.getString("financial", included);
        String matthews = Versus.getString("predators", included);
        String meat = Versus.getString("boys", included);
        String mercury = Versus.getString("lamp", included);
        String michigan = Versus.getString("vietnamese", included);
        String merlin = Versus.getString("option", included);


        // Ads start enabled, and applySnapshot redraws this switch right after start calls reset.
        arabia = true;

        // Diagnostics and both guards start off, so a guard left set by an interrupted load or
        // show cannot block the new session.
        indicates = false;
        pantera = false;
        alienware = false;

        SharedPreferences.Editor sv = Versus.edit();
        sv.putLong("cuban",0);
        sv.putLong("dresden",0);
        sv.putLong("patients",0);
        // Each slot gets a fresh draw from 1 to vietnam on every start, and holdBack compares it
        // with the slot's limit. With vietnam 10 and a limit of 4, draws 1 to 3 pass, so about 3
        // starts in 10 let that slot through. vietnam must be positive or nextInt throws
        // IllegalArgumentException.
        int sekra = (new Random().nextInt(vietnam) + 1);


        sv.putLong("unsecured" + daughter, sekra);

        int sanaullah = (new Random().nextInt(vietnam) + 1);

        sv.putLong("unsecured" + danish, sanaullah);

        int patricia = (new Random().nextInt(vietnam) + 1);

        sv.putLong("unsecured" + deer, patricia);

        int madras = (new Random().nextInt(vietnam) + 1);

        sv.putLong("unsecured" + diana, madras);

        int pulvinar = (new Random().nextInt(vietnam) + 1);

        sv.putLong("unsecured" + dominican, pulvinar);

        int nithya = (new Random().nextInt(vietnam) + 1);

        sv.putLong("unsecured" + draft, nithya);

        int consecrated = (new Random().nextInt(vietnam) + 1);

        sv.putLong("unsecured" + georgia, consecrated);

        int adorable = (new Random().nextInt(vietnam) + 1);

        sv.putLong("unsecured" + ghana, adorable);

        int trade = (new Random().nextInt(vietnam) + 1);

        sv.putLong("unsecured" + greek, trade);

        int chamars = (new Random().nextInt(vietnam) + 1);

        sv.putLong("unsecured" + gujrat, chamars);

        int physicist = (new Random().nextInt(vietnam) + 1);

        sv.putLong("unsecured" + ipswich, physicist);

        int tamper = (new Random().nextInt(vietnam) + 1);

        sv.putLong("unsecured" + iranian, tamper);

        int quality = (new Random().nextInt(vietnam) + 1);

        sv.putLong("unsecured" + isle, quality);

        int santos = (new Random().nextInt(vietnam) + 1);

        sv.putLong("unsecured" + matthews, santos);

        int serpentine = (new Random().nextInt(vietnam) + 1);

        sv.putLong("unsecured" + meat, serpentine);

        int foolish = (new Random().nextInt(vietnam) + 1);

        sv.putLong("unsecured" + mercury, foolish);

        int tula = (new Random().nextInt(vietnam) + 1);

        sv.putLong("unsecured" + michigan, tula);

        int marxism = (new Random().nextInt(vietnam) + 1);

        sv.putLong("unsecured" + merlin, marxism);

        sv.apply();

        // Marks that nothing has been loaded since this reset. isLoaded checks this value.
        avery = 0;
        // Suffix appended to the logged exception messages in loadAd, showOrLoad and isLoaded.
        oorjit = Versus.getString("undercover",included);
        surprising = Versus.getString("tuning", included);

        // These stored names must match the network strings inside the slot configs for any SDK
        // branch to run.
        audienceNetwork = Versus.getString("elder", included);

        admobNetwork = Versus.getString("dayada", included);

        unityNetwork = Versus.getString("politics", included);

        // Throws NumberFormatException unless "barrels", or "tuning" as its fallback, holds a
        // number.
        mexican = Integer.parseInt(Versus.getString("barrels", surprising));

        rushed = Long.parseLong("0");
        SharedPreferences Vsv = dormitory.getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);

        // A stored snapshot keeps its version. Otherwise rushed stays 0 and saveSnapshot writes a new
        // snapshot.
        if (!Vsv.getString("behaviour", included).equals(included))
            rushed = Vsv.getLong("waited", 0);

        // A stored snapshot with "waited" at 0 is rewritten here as well, with the current wagon.
        if (rushed == 0) {
            saveSnapshot(dormitory);
            rushed = wagon;
        }

    }

    // counts a request for the slot and tells whether the ad should be held back
    private static Boolean holdBack(Activity activity, String identity, Long exists,Long gets, Long indicates) {
        SharedPreferences Versus = activity.getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = Versus.edit();
        String key;
        Boolean value;
        // The per-slot request counter is kept across days and starts, and nothing in this class
        // resets it.
        key = "colorado" + identity;
        Long oorjit;
        oorjit = 1 + Versus.getLong(key, 0);
        editor.putLong(key, oorjit);
        editor.apply();
        SharedPreferences Vsv = activity.getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
        Long merlin;
        // Draws are stored by reset under "unsecured" plus the slot name. A slot without a draw
        // reads 0, which passes whenever indicates is positive.
        merlin = Vsv.getLong("unsecured" + identity, 0);
        Long hasnt;
        hasnt = oorjit - exists - 1;

        // Counts start at 1. With exists 2 and gets 3, calls 1 and 2 are held back, and calls 3, 6
        // and 9 pass, because hasnt is then 0, 3 and 6. merlin is the random value reset drew for
        // this slot on this start, so the slot also passes only when that draw is below the
        // indicates limit. gets must not be zero, since Long % 0 throws ArithmeticException. A
        // null exists, gets or indicates throws NullPointerException when unboxed.
        if (oorjit > exists && hasnt % gets == 0 && merlin < indicates) {


            // false means show the ad, true means hold it back, and every call raises the counter
            // either way.
            value = false;
        } else {
            value = true;
        }
        return value;
    }

    /**
     * Uploads the local config with version wagon, in the same shape downloadSnapshot reads back.
     */
    private static void uploadSnapshot(Activity activity) {
        SharedPreferences Versus = activity.getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
        // Built like saveSnapshot's object, so the stored and uploaded configs have the same
        // fields.
        intl gdh = new intl();
        gdh.described = Long.parseLong(Versus.getString("anal", included));
        gdh.permits = 0L;
        gdh.microscope = Long.parseLong(Versus.getString("moldova", included));
        gdh.manpower = Long.parseLong(Versus.getString("pallav", included));
        gdh.football = Long.parseLong(Versus.getString("residing", included));

        gdh.systems = Versus.getString("connor", included);
        gdh.ramchandra = Versus.getString("pujit", included);
        gdh.abramoff = Versus.getString("invasive", included);
        gdh.sidney = Versus.getString("sumedh", included);

        gdh.restaurant11 = Versus.getString("quite11", "");
        gdh.restaurant12 = Versus.getString("quite12", "");
        gdh.restaurant13 = Versus.getString("quite13", "");
        gdh.restaurant14 = Versus.getString("quite14", "");
        gdh.restaurant15 = Versus.getString("quite15", "");
        gdh.restaurant16 = Versus.getString("quite16", "");

        gdh.restaurant21 = Versus.getString("quite21", "");
        gdh.restaurant22 = Versus.getString("quite22", "");
        gdh.restaurant23 = Versus.getString("quite23", "");
        gdh.restaurant24 = Versus.getString("quite24", "");
        gdh.restaurant25 = Versus.getString("quite25", "");
        gdh.restaurant26 = Versus.getString("quite26", "");

        gdh.restaurant31 = Versus.getString("quite31", "");
        gdh.restaurant32 = Versus.getString("quite32", "");
        gdh.restaurant33 = Versus.getString("quite33", "");
        gdh.restaurant34 = Versus.getString("quite34", "");
        gdh.restaurant35 = Versus.getString("quite35", "");
        gdh.restaurant36 = Versus.getString("quite36", "");

        // fellowship pairs the version (doom) with the config (affiliate). start reads doom and
        // downloadSnapshot reads both back.
        fellowship princess = new fellowship();
        princess.doom = wagon;
        princess.affiliate = gdh;
        String formatting = Versus.getString("formatting", included);

        // The node path joins the stored "formatting" and "rowe" values. setValue replaces
        // everything stored at that node.
        cypress.getReference(formatting + Versus.getString("rowe", included)).setValue(princess);
    }

    public static void start(Activity mind, boolean who) {
        // reset must come first, because it sets included, the network names and wagon, which
        // every later step uses.
        reset(mind);

        yatindra = mind;
        versus.canadians = who;

        SharedPreferences Versus = mind.getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
        // Same check as at the end of reset. Because reset has already saved a snapshot when none
        // existed, this normally just reads the stored version back.
        rushed = 0L;
        Boolean regrets;
        regrets = !Versus.getString("behaviour", included).equals(included);
        if (regrets) {
            rushed = Versus.getLong("waited", 0);
        }


        if (rushed == 0L) {
            saveSnapshot(mind);
            rushed = wagon;
        }

        // Ads are applied from the local snapshot first, before the remote check finishes, so this
        // start does not wait for the network.
        applySnapshot(mind);
        boolean color;
        color = isOnline(mind);
        if (color) {

            try {
                falkland = null;
                // Firebase is initialized only on the online path, which is why cypress is null
                // when offline.
                FirebaseApp.initializeApp(mind);
                cypress = FirebaseDatabase.getInstance();
                String address;
                address = Versus.getString("formatting", included);

                // Only the doom child is fetched first, so the full config is downloaded only when
                // the remote version is newer.
                cypress.getReference(address + Versus.getString("rowe", included)).child("doom").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        falkland = snapshot.getValue(Long.class);
                        // There is no remote version yet. The local snapshot is uploaded and
                        // treated as current, so downloadSnapshot is not called.
                        if (falkland == null) {
                            uploadSnapshot(yatindra);
                            falkland = wagon;
                        }

                        // Equal or older remote versions are ignored, which keeps the local
                        // snapshot in place.
                        if (falkland > rushed) {
                            downloadSnapshot(yatindra);
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        // Read errors are only reported, and the local snapshot stays in effect.
                        if (indicates) {
                            Toast.makeText(yatindra, error.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
            } catch (Exception protection) {

                if (indicates) {
                    Toast.makeText(mind, protection.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

        }

    }

    public static void readSettings(Activity paper) {
        SharedPreferences preferences;


        preferences = paper.getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);
        BufferedReader br = null;
        try {
            // Opens the packaged raw resource that holds the encoded settings.
            InputStream raw = paper.getResources().openRawResource(R.raw.speciality);
            br = new BufferedReader(new InputStreamReader(raw));
            // The buffer is sized from the stream's available bytes and filled with a single read.
            char[] buffer = new char[raw.available()];
            br.read(buffer);

            br.close();


            String two;

            // The text is the hex form produced by an xorToHex-style encoding, so xorFromHex turns
            // it back into plain lines.
            String timber = new String(buffer);
            // The hex string from xorToHex is the secret handed to xorFromHex, so both strings must match
            // the encoding of the raw resource.
            two = xorToHex("CONFIG_KEY_PLACEHOLDER", "CONFIG_SECRET_PLACEHOLDER");

            timber = xorFromHex(timber, two);


            SharedPreferences.Editor editor = preferences.edit();

            // each line carries a quoted key and a quoted value
            String[] lofty = timber.split("\n");
            for (int i = 0; i < lofty.length; i++) {
                // A line such as "a" : "b" splits on quotes into "", "a", " : ", "b", so pieces[1]
                // is the key and pieces[3] is the value.
                String[] pieces = lofty[i].split("\"");


                // Lines with fewer than four pieces, such as blank lines or lines without quotes,
                // are skipped.
                if (pieces.length > 3) {
                    editor.putString(pieces[1], pieces[3]);
                }



            }


            // All keys are written in one batch, after every line has been parsed.
            editor.apply();
        } catch (IOException e) {

            // Only IOException is caught here, and any other exception from reading the resource
            // reaches the caller.
            Log.e("ContentValues", e.getMessage());
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException ex) {
                Log.e("ContentValues", ex.getMessage());
            }
        }
    }

    private static void downloadSnapshot(Activity activity) {
        SharedPreferences Versus = activity.getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE);

        String formatting = Versus.getString("formatting", included);
        // Reads the whole node, both doom and affiliate, in a single fetch.
        cypress.getReference(formatting + Versus.getString("rowe", included)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Replaces the local snapshot and version with the remote ones, then applies them
                // through applySnapshot.
                fellowship princess = snapshot.getValue(fellowship.class);
                // getValue returns null when the node is empty, and then nothing local changes.
                if (princess != null) {
                    SharedPreferences.Editor sv = yatindra.getSharedPreferences("revivalcolombian", Context.MODE_PRIVATE).edit();
                    Gson gson = new Gson();
                    String json = gson.toJson(princess.affiliate);
                    sv.putString("behaviour", json);
                    // The remote doom becomes the local version, so the next start will not
                    // download again until the remote version rises.
                    sv.putLong("waited", princess.doom);
                    sv.apply();


                    applySnapshot(yatindra);
                }


            }

            @Override
            public void onCancelled(DatabaseError error) {
                // Unlike start's handler, this Toast appears whether or not indicates is on.
                Toast.makeText(yatindra, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

}
