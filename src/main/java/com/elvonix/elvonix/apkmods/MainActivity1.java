/*
 * Second content screen, working like MainActivity but leading to MainActivity2. Its blocking
 * dialog is stored in the static first.mDialog rather than in a field of its own, so opening and
 * dismissing go through state shared with other classes. When HelloActivity.ads equals "true", a
 * click loads a new interstitial whose close or failure callbacks end in onAdHidden, which
 * dismisses that dialog and starts MainActivity2; otherwise the click navigates directly. With ads
 * on, onCreate also requests a native ad through first and adds a banner.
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
import com.ironsource.mediationsdk.IronSourceBannerLayout;

public class MainActivity1 extends AppCompatActivity implements MaxAdViewAdListener {
    private MaxInterstitialAd interstitialAd;
    IronSourceBannerLayout banner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);

        Button btn = findViewById(R.id.button);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HelloActivity.ads.equals("true")) {
                    // The dialog goes into first's static field, so onAdHidden dismisses whichever
                    // dialog was stored there last.
                    first.mDialog = ProgressDialog.show(MainActivity1.this, "Please wait...", "Retrieving data ...", true);
                    createInterstitialAd();
                } else {
                    startActivity(new Intent(MainActivity1.this, MainActivity2.class));
                }
            }
        });

        // Read once at creation; if the database flips the flag later, this screen keeps its
        // banner state until it is recreated.
        if(HelloActivity.ads.equals("true")) {
            first.createNativeAd(MainActivity1.this);
            createBannerAd();
        }
    }
    void createBannerAd() {
        MaxAdView adView = new MaxAdView(HelloActivity.banner, MainActivity1.this) ;
        adView.setListener(this);

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Same 90 raw pixels as MainActivity's banner, not scaled for density.
        int heightPx = 90;

        adView.setLayoutParams( new FrameLayout.LayoutParams( width, heightPx ) );

        FrameLayout bannerContainer = findViewById(R.id.bannerContainer);
        bannerContainer.addView(adView);

        // Load the ad
        adView.loadAd();

    }
    void createInterstitialAd() {
        // HelloActivity.inter is read at click time, so a database update that arrives while this
        // screen is open is picked up on the next click.
        interstitialAd = new MaxInterstitialAd(HelloActivity.inter, MainActivity1.this);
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
        first.mDialog.dismiss();
        // This activity stays on the back stack beneath MainActivity2.
        startActivity(new Intent(MainActivity1.this, MainActivity2.class));
    }

    @Override
    public void onAdClicked(MaxAd ad)  { }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Passes the failed ad along, though onAdHidden ignores its argument.
        onAdHidden(ad);
    }

    @Override
    public void onAdExpanded(MaxAd ad) {}

    @Override
    public void onAdCollapsed(MaxAd ad) {}
}
