// Stand-in for Unity Ads (not served): no ad network is reachable here, so no ad is ever ready
// and nothing is shown.
package com.unity3d.ads;

import android.app.Activity;

public class UnityAds {

    public enum UnityAdsError {}

    public enum FinishState {}

    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener, boolean testMode) {
    }

    public static boolean isReady() {
        return false;
    }

    public static void show(Activity activity) {
    }
}
