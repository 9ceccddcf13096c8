/*
 * First content screen, whose button leads to MainActivity1 with an interstitial in between when
 * HelloActivity.ads is "true". In that case the click opens a blocking dialog and loads a fresh
 * interstitial. This activity is the listener for both that ad and the banner, so onAdLoaded shows
 * the interstitial once it is ready. Close, load failure and display failure all end in
 * onAdHidden, which dismisses the dialog and navigates. With ads on, onCreate also asks first for
 * a native ad and adds a banner.
 */
package com.elvonix.elvonix.apkmods;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

public class MainActivity extends AppCompatActivity implements MaxAdViewAdListener {
    private MaxInterstitialAd interstitialAd;
    private MaxNativeAdLoader nativeAdLoader;
    private MaxAd nativeAd;
    /**
     * Set only in the click path; onAdHidden dismisses it, so it must be non-null before any
     * interstitial outcome arrives.
     */
    ProgressDialog mDialog;
    IronSourceBannerLayout banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        Button btn = findViewById(R.id.button);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any value other than exactly "true", including the default or a database reply
                // that hasn't arrived, skips the ad and navigates at once.
                if (HelloActivity.ads.equals("true")) {
                    // This non-cancelable dialog covers the screen until onAdHidden dismisses it
                    // once the interstitial closes or fails to load or display.
                    mDialog = ProgressDialog.show(MainActivity.this, "Please wait...", "Retrieving data ...", true);
                    createInterstitialAd();
                } else {
                    startActivity(new Intent(MainActivity.this, MainActivity1.class));
                }
            }
        });
        if(HelloActivity.ads.equals("true")) {
            first.createNativeAd(MainActivity.this);
            createBannerAd();
        }
    }

    void createBannerAd() {
        // Uses the banner id HelloActivity holds at this moment; a later database change doesn't
        // affect this view.
        MaxAdView adView = new MaxAdView(HelloActivity.banner, MainActivity.this) ;
        adView.setListener(this);

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Raw pixels, not dp, so the banner's physical height shrinks on denser screens.
        int heightPx = 90;

        adView.setLayoutParams( new FrameLayout.LayoutParams( width, heightPx ) );

        FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
        bannerContainer.addView(adView);


        // Load the ad
        adView.loadAd();

    }

    void createInterstitialAd() {
        // Each click builds a new interstitial, replacing the reference to the previous one.
        interstitialAd = new MaxInterstitialAd(HelloActivity.inter, MainActivity.this);
        interstitialAd.setListener(this);

        // Load the first ad
        interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // The banner also reports here, possibly before any interstitial was created
        if (interstitialAd != null && interstitialAd.isReady()) {
            // Interstitial ad is ready to be shown
            interstitialAd.showAd();
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // The banner's failures arrive here too; only the interstitial's lets the user go on
        if (adUnitId.equals(HelloActivity.inter)) onAdHidden(null);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        mDialog.dismiss();
        // No finish() here, so Back from MainActivity1 returns to this screen.
        startActivity(new Intent(MainActivity.this, MainActivity1.class));
    }

    @Override
    public void onAdClicked(MaxAd ad)  { }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Sends display failure to the same exit as closing, so the dialog doesn't stay up when
        // the ad can't show.
        onAdHidden(ad);
    }

    @Override
    public void onAdExpanded(MaxAd ad) {}

    @Override
    public void onAdCollapsed(MaxAd ad) {}


}
