// Stand-in for AdMob's MobileAds (the real SDK is not served here): nothing to configure.
package com.google.android.gms.ads;

public class MobileAds {
    /**
     * Ignores the configuration, which AdMob applies to later requests.
     */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
