// Stand-in for AdMob's InterstitialAd (the real SDK is not served here). A load answers on the
// main thread after the call returns: loaded, or a no-fill error once a test asks for that. A
// show reports shown and dismissed, with a click between when a test asks for one.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private static boolean noFill;
    private static boolean clickWhenShown;

    private FullScreenContentCallback callback;

    /** Test control: answer the next loads with no fill. */
    public static void answerNoFill(boolean answer) {
        noFill = answer;
    }

    /** Test control: the user clicks every ad that is shown. */
    public static void clickWhenShown(boolean click) {
        clickWhenShown = click;
    }

    /**
     * Ignores the context, unit id and request and fetches nothing. The callback fires on the next
     * main-looper pass, filled unless answerNoFill is set, whereas AdMob loads over the network.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill) {
                callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill for " + adUnitId));
            } else {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onAdShowedFullScreenContent();
            if (clickWhenShown) {
                callback.onAdClicked();
            }
            callback.onAdDismissedFullScreenContent();
        });
    }
}
