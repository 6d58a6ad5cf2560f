// Stand-in for Unity Ads (the real SDK is not served here). Initialization, loads and shows
// answer on the main thread after the call returns. A load gives the placement, or a no-fill
// error once a test asks for that; a show of a loaded placement reports start and complete, with
// a click between when a test asks for one, and of any other placement a failure.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    public enum UnityAdsInitializationError { }

    public enum UnityAdsLoadError { NO_FILL }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED }

    private static final Set<String> loaded = new HashSet<>();
    private static boolean noFill;
    private static boolean clickWhenShown;

    /** Test control: answer the next loads with no fill. */
    public static void answerNoFill(boolean answer) {
        noFill = answer;
    }

    /** Test control: the user clicks every ad that is shown. */
    public static void clickWhenShown(boolean click) {
        clickWhenShown = click;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        // This stub ignores every argument but the listener and always completes, whereas Unity
        // Ads can call onInitializationFailed.
        post(listener::onInitializationComplete);
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        post(() -> {
            if (noFill) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill");
            } else {
                loaded.add(placementId);
                listener.onUnityAdsAdLoaded(placementId);
            }
        });
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        boolean ready = loaded.remove(placementId);
        post(() -> {
            if (!ready) {
                listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Not loaded");
                return;
            }
            listener.onUnityAdsShowStart(placementId);
            if (clickWhenShown) {
                listener.onUnityAdsShowClick(placementId);
            }
            // The state here is always COMPLETED, where Unity Ads can also report a skipped ad.
            listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
        });
    }
}
