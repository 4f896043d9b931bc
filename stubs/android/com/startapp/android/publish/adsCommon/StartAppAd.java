// Stand-in for the StartApp SDK (not served): no ad network is reachable here, so no ad is ever
// loaded and showing one does nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    public static void showAd(Context context) {
    }
}
