package com.elvonix.elvonix.apkmods;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

/**
 * Screen with three buttons. When HelloActivity.ads is "true", each button first plays a rewarded
 * ad and opens its screen only after that ad closes or fails to display. Banner and rewarded ads
 * both report to this one listener.
 */
public class secend extends AppCompatActivity implements MaxRewardedAdListener, MaxAdViewAdListener {
    private MaxAd nativeAd;

    private MaxNativeAdLoader nativeAdLoader;

    private MaxRewardedAd rewardedAd;
    private MaxInterstitialAd interstitialAd;

    IronSourceBannerLayout banner;

    // Screen to open once the rewarded ad is closed: 1 = MainActivity, 2 = g1
    int pendingTarget = 0;

    ProgressDialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secend);
        Button button3 = findViewById(R.id.button3);
        Button button4 = findViewById(R.id.button4);
        Button button5 = findViewById(R.id.button5);
        button3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The flag is compared as the exact string "true", so any other value skips ads
                // and navigates straight away. The dialog stays up until onAdHidden,
                // onAdDisplayFailed or onAdLoadFailed dismisses it.
                if (HelloActivity.ads.equals("true")) {
                    mDialog = ProgressDialog.show(secend.this, "Please wait...", "Retrieving data ...", true);
                    pendingTarget = 1; // Open MainActivity after the ad
                    createRewardedAd(); // Create + Request Rewarded Ads
                } else {
                    startActivity(new Intent(secend.this, MainActivity.class));
                }
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (HelloActivity.ads.equals("true")) {
                    mDialog = ProgressDialog.show(secend.this, "Please wait...", "Retrieving data ...", true);
                    pendingTarget = 2; // Open g1 after the ad
                    createRewardedAd(); // Create + Request Rewarded Ads
                } else {
                    startActivity(new Intent(secend.this, g1.class));
                }
            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (HelloActivity.ads.equals("true")) {
                    mDialog = ProgressDialog.show(secend.this, "Please wait...", "Retrieving data ...", true);
                    // This button leads to the same screen as the first one.
                    pendingTarget = 1; // Open MainActivity after the ad
                    createRewardedAd(); // Create + Request Rewarded Ads
                } else {
                    startActivity(new Intent(secend.this, MainActivity.class));
                }
            }
        });
        // Banner and native ads are requested only once, when the screen is created and only with
        // the ads flag on.
        if (HelloActivity.ads.equals("true")) {
            createNativeAd();
            createBannerAd();
        }
    }

    // Banner Ads
    void createBannerAd() {
        MaxAdView adView = new MaxAdView(HelloActivity.banner, this);

        adView.setListener(this);

        // Layout params take pixels, so the banner's height on screen shrinks as display density
        // rises.
        int heightPx = 90;

        adView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, heightPx
        ));

        FrameLayout rootView = findViewById(R.id.bannerContainer);
        rootView.addView(adView);

        // Load the ad
        adView.loadAd();
    }
    //Native Ads
    void createNativeAd() {
        FrameLayout nativeAdContainer = findViewById(R.id.nativ);
        nativeAdLoader = new MaxNativeAdLoader(HelloActivity.nativ, this);
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
                // Cleanup any pre-existing native ad to prevent memory leaks.
                if (nativeAd != null) {
                    nativeAdLoader.destroy(nativeAd);
                }

                // Save ad for cleanup.
                nativeAd = ad;

                // Add ad view to view.
                nativeAdContainer.removeAllViews();
                // Clearing the container first means it holds at most one native ad view.
                nativeAdContainer.addView(nativeAdView);
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                // Native ad load failed
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                // Native ad clicked.
            }
        });
        nativeAdLoader.loadAd();
    }
    //Reword ADs
    void createRewardedAd() {
        // Each press requests a fresh load and sets the listener again. The ad shows from
        // onAdLoaded, not here.
        rewardedAd = MaxRewardedAd.getInstance(HelloActivity.reword, this);
        rewardedAd.setListener(this);

        // Load the ad
        rewardedAd.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        // The banner shares this listener, so only show a rewarded ad that is ready
        if (rewardedAd != null && rewardedAd.isReady()) {
            rewardedAd.showAd();
        }
    }
    /**
     * A failed display still sends the user on, through the same steps as closing the ad.
     */
    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        mDialog.dismiss();
        if (pendingTarget == 1) startActivity(new Intent(this, MainActivity.class));
        if (pendingTarget == 2) startActivity(new Intent(this, g1.class));
        pendingTarget = 0;
    }
    @Override public void onAdDisplayed(MaxAd maxAd) { }
    @Override public void onAdClicked(MaxAd maxAd) { }
    /**
     * Closing the ad is the normal path to the chosen screen. Resetting pendingTarget to 0 makes
     * any later callback start nothing.
     */
    @Override public void onAdHidden(MaxAd maxAd) {
        mDialog.dismiss();
        if (pendingTarget == 1) startActivity(new Intent(this, MainActivity.class));
        if (pendingTarget == 2) startActivity(new Intent(this, g1.class));
        pendingTarget = 0;
    }
    @Override public void onAdLoadFailed(String adUnitId, MaxError maxError) {
        // The banner's failures arrive here too; only the rewarded ad's lets the user go on
        if (adUnitId.equals(HelloActivity.reword)) onAdHidden(null);
    }
    @Override public void onAdExpanded(MaxAd maxAd) { }
    @Override public void onAdCollapsed(MaxAd maxAd) { }
    @Override public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) { }
    @Override public void onRewardedVideoStarted(MaxAd maxAd) { }
    @Override public void onRewardedVideoCompleted(MaxAd maxAd) { }
}
