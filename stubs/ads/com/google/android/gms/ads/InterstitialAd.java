/*
 * Stand-in for the mobile-ads SDK, which no reachable registry serves: it serves no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** A load never fills, so the ad is never loaded and never shows. */
public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
