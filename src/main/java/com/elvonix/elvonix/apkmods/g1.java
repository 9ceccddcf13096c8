/*
 * Shows a button that leads to g2, passing through an interstitial when HelloActivity.ads equals
 * "true". In that mode onCreate also loads a banner and this activity's own native ad. A tap
 * raises first.mDialog and loads the interstitial, and onAdLoaded shows it once it is ready.
 * onAdHidden dismisses the dialog and starts g2. It is reached on hide, on display failure and on
 * the interstitial's load failure. Without ads the button opens g2 directly.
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
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

public class g1 extends AppCompatActivity implements MaxAdViewAdListener
{
    IronSourceBannerLayout banner;
    private MaxInterstitialAd interstitialAd;
    /**
     * Per-instance, unlike first's static loader and ad, so native ads here do not replace those
     * of other screens.
     */
    private MaxNativeAdLoader nativeAdLoader;
    private MaxAd nativeAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_g1);
        Button button=findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(HelloActivity.ads.equals("true")){
                    // Stored in first's shared static field; onAdHidden dismisses it there.
                    first.mDialog = ProgressDialog.show(g1.this, "Please wait...", "Retrieving data ...", true);
                    createInterstitialAd();
                }
                else {
                    Intent next=new Intent(g1.this,g2.class);
                    startActivity(next);
                }

            }
        });
        if(HelloActivity.ads.equals("true")){
            createBannerAd();
            createNativeAd();
        }

    }
    void createBannerAd()
    {
        // The banner shares this listener, so its events enter onAdLoaded and onAdLoadFailed,
        // which filter them.
        MaxAdView adView = new MaxAdView( HelloActivity.banner, this );
        adView.setListener( this );
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 90 raw pixels high, full width.
        int heightPx = 90;
        adView.setLayoutParams( new FrameLayout.LayoutParams( width, heightPx ) );
        FrameLayout rootView = findViewById(R.id.bannerContainer);
        rootView.addView( adView );
        adView.loadAd();
    }
    void createInterstitialAd()
    {
        // Built anew on each tap in ads mode with the unit id in HelloActivity.inter; until then
        // interstitialAd is null.
        interstitialAd = new MaxInterstitialAd( HelloActivity.inter, this );
        interstitialAd.setListener( this );
        interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // The banner shares this listener; only show an interstitial that is ready
        if (interstitialAd != null && interstitialAd.isReady()) {
            interstitialAd.showAd();
        }
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // The banner's failures arrive here too; only the interstitial's lets the user go on
        if (adUnitId.equals(HelloActivity.inter)) onAdHidden(null);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Treated like a close, so the dialog goes away and g2 opens even though no ad was seen.
        onAdHidden(ad);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Always moves on to g2. The caller must have shown first.mDialog first, which the button
        // does before loading the interstitial.
        first.mDialog.dismiss();
        Intent next=new Intent(g1.this,g2.class);
        startActivity(next);
    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }

    void createNativeAd( )
    {
        // The container comes from this activity's own layout, id nativ.
        final FrameLayout nativeAdContainer = findViewById( R.id.nativ );

        nativeAdLoader = new MaxNativeAdLoader( HelloActivity.nativ, this );
        nativeAdLoader.setNativeAdListener( new MaxNativeAdListener()
        {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad)
            {
                // Destroy any previously loaded native ad.
                if ( nativeAd != null )
                {
                    // The loader that made the old ad also destroys it, because this field is per
                    // instance.
                    nativeAdLoader.destroy( nativeAd );
                }

                // Save ad for cleanup.
                nativeAd = ad;

                // Add ad view to view.
                nativeAdContainer.removeAllViews();
                nativeAdContainer.addView( nativeAdView );
            }

            @Override
            public void onNativeAdLoadFailed(String adUnitId, MaxError error) {

            }

            @Override
            public void onNativeAdClicked(MaxAd ad) {

            }
        } );

        // Load a native ad.
        nativeAdLoader.loadAd();
    }
}
