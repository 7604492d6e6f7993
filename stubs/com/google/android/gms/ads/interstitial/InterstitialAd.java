// Stand-in for the Google Mobile Ads InterstitialAd: loads always succeed; an ad shows once, offline.
// adsShown counts the ads shown in this process.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.function.Consumer;

public class InterstitialAd {
    public static int adsShown;
    private FullScreenContentCallback callback;
    private boolean shown;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        InterstitialAd ad = new InterstitialAd();
        // Ignores the ad unit id and request and never fails, unlike the SDK's network load.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    // Posts showed, impression, dismissed; a second show posts a show failure instead.
    public void show(Activity activity) {
        if (shown) {
            post(c -> c.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown.")));
            return;
        }
        shown = true;
        adsShown++;
        post(FullScreenContentCallback::onAdShowedFullScreenContent);
        post(FullScreenContentCallback::onAdImpression);
        // Dismissal follows at once, whereas the SDK reports it only when the user closes the ad.
        post(FullScreenContentCallback::onAdDismissedFullScreenContent);
    }

    // The callback is read when the runnable runs, since callers may set it after show().
    private void post(Consumer<FullScreenContentCallback> event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback c = callback;
            if (c != null) {
                event.accept(c);
            }
        });
    }
}
