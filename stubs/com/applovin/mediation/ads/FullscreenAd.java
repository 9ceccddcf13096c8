package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/**
 * Stand-in for the AppLovin MAX SDK's full-screen ads (an ad service, not served here). loadAd
 * makes the ad ready and reports onAdLoaded; showAd of a ready ad reports onAdDisplayed, then
 * onAdHidden, and the ad is no longer ready. Callbacks arrive later, on the main thread.
 */
abstract class FullscreenAd {
    final Handler handler = new Handler(Looper.getMainLooper());
    MaxAdListener listener;
    boolean ready;

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                listener.onAdLoaded(new MaxAd());
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) return;
        ready = false;
        final MaxAd ad = new MaxAd();
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdDisplayed(ad);
                closing(ad);
                listener.onAdHidden(ad);
            }
        });
    }

    /** Called between onAdDisplayed and onAdHidden. */
    void closing(MaxAd ad) {
    }
}
