/*
 * Stand-in for the mobile-ads SDK, which no reachable registry serves: it serves no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }
}
