package com.weltemex.mufti.tariqmasood.islamic.video.lectures.activities;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

/**
 * Unity Ads listener for CategoryActivity. All callbacks are empty.
 */
class CategoryAdsListener implements IUnityAdsListener {

    /**
     * Kept for the callbacks, none of which uses it.
     */
    final CategoryActivity activity;

    /**
     * Constructs an ads listener for CategoryActivity
     *
     * @param activity reference to the enclosing Activity
     */
    CategoryAdsListener(CategoryActivity activity) {
        // Holds the activity for as long as the listener is registered.
        this.activity = activity;
    }

    /**
     * Unity Ads method called when a video view begins
     *
     * @param placementId name of video placement
     */
    @Override
    public void onUnityAdsStart(String placementId) {

    }

    /**
     * Unity Ads method called whenever an error occurs during the
     * display of a Unity ad.
     *
     * @param unityAdsError enumerated error specification
     * @param message       string description of error
     */
    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {

    }

    /**
     * Unity Ads method called when a video view finishes
     * successfully or unsuccessfully.
     *
     * @param placementId name of ad placement
     * @param finishState enumerated state of finish
     */
    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {

    }

    /**
     * Unity Ads method called asynchronously to signal readiness to
     * show ads.
     *
     * @param placementId name of ad placement
     */
    @Override
    public void onUnityAdsReady(String placementId) {

    }
}
