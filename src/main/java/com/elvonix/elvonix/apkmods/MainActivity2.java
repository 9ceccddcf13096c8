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
import com.ironsource.mediationsdk.IronSourceBannerLayout;

/**
 * Second screen in the chain. Its button leads to MainActivity3, passing through an interstitial
 * when ads are on. One listener serves both the banner and the interstitial.
 */
public class MainActivity2 extends AppCompatActivity implements MaxAdViewAdListener {
        private MaxInterstitialAd interstitialAd;
    IronSourceBannerLayout banner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Button mButton;
        setContentView(R.layout.activity_main2);
        mButton = findViewById(R.id.button);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HelloActivity.ads must be non-null here. Only the exact string "true" turns ads
                // on.
                if (HelloActivity.ads.equals("true")) {
                    // Shown before the load starts and kept in first.mDialog so onAdHidden can
                    // dismiss it. It blocks the screen until then.
                    first.mDialog = ProgressDialog.show(MainActivity2.this, "Please wait...",
                            "Retrieving data ...", true);
                    // Each click builds a new interstitial and replaces the field.
                    createInterstitialAd();
                } else {
                    Intent mainIntent = new Intent(MainActivity2.this, MainActivity3.class);
                    MainActivity2.this.startActivity(mainIntent);
                }

            }
        });
        if (HelloActivity.ads.equals("true")) {
            createBannerAd();
            first.createNativeAd(MainActivity2.this);
        }

    }
    void createBannerAd()
    {
        MaxAdView adView = new MaxAdView(HelloActivity.banner, this);
        adView.setListener(this);

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // This is in pixels, not dp. At a density of 2.0 it comes out 45 dp tall.
        int heightPx = 90;

        // Stretch to the width of the screen for banners to be fully functional



        adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));

        ((FrameLayout) findViewById(R.id.bannerContainer)).addView(adView);


        // Load the ad
        adView.loadAd();
    }
    void createInterstitialAd() {
        interstitialAd = new MaxInterstitialAd(HelloActivity.inter, this);
        interstitialAd.setListener(this);

        // Load the first ad
        interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // The banner shares this listener; only show an interstitial that is ready
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
        }

    }
    /**
     * With ads on, this is the only way forward. The next screen opens once the interstitial is
     * closed or fails to load or display.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
        // Relies on a click having set first.mDialog beforehand.
        first.mDialog.dismiss();
        Intent mainIntent = new Intent(MainActivity2.this, MainActivity3.class);
        MainActivity2.this.startActivity(mainIntent);

    }

    @Override
    public void onAdClicked(MaxAd ad) {}

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // The banner's failures arrive here too; only the interstitial's lets the user go on
        if (adUnitId.equals(HelloActivity.inter)) onAdHidden(null);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        onAdHidden(ad);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {}

    @Override
    public void onAdExpanded(MaxAd ad) {}

    @Override
    public void onAdCollapsed(MaxAd ad) {}

}
