/*
 * Static helpers for Google Mobile Ads: one starts the SDK with an empty completion callback, and
 * the other loads a default ad request into a banner view.
 */
package com.zaltarix.logogame.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class AdMob {

    public static void initializeAds(Activity activity) {
        MobileAds.initialize(activity, initializationStatus -> {
        });
    }

    public static void bannerAds(AdView adView, Activity activity) {
        adView.loadAd(new AdRequest.Builder().build());
    }
}
