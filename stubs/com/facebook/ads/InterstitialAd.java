// Stand-in for Audience Network's InterstitialAd (the real SDK is not served here). A load
// answers on the main thread after the call returns: loaded, or a no-fill error once a test asks
// for that. A show reports displayed, impression and dismissed, with a click before the dismissal
// when a test asks for one.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private static boolean noFill;
    private static boolean clickWhenShown;

    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Test control: answer the next loads with no fill. */
    public static void answerNoFill(boolean answer) {
        noFill = answer;
    }

    /** Test control: the user clicks every ad that is shown. */
    public static void clickWhenShown(boolean click) {
        clickWhenShown = click;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    /**
     * Asks no server: every load fills on the next main-looper pass unless answerNoFill is set.
     * The real SDK requests an ad over the network.
     */
    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (noFill) {
                listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill for " + placementId));
            } else {
                loaded = true;
                listener.onAdLoaded(this);
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onInterstitialDisplayed(this);
            listener.onLoggingImpression(this);
            if (clickWhenShown) {
                listener.onAdClicked(this);
            }
            listener.onInterstitialDismissed(this);
        });
        return true;
    }

    /** Builds itself: the listener is all a load needs. */
    public class LoadAdConfig {
        private InterstitialAdListener listener;

        public LoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
