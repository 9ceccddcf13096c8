/*
 * Shows the activity_g2 layout. When HelloActivity.ads equals "true", it also adds a native ad
 * through first.createNativeAd and a banner. All banner callbacks are empty, so ad events change
 * nothing on this screen.
 */
package com.elvonix.elvonix.apkmods;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

public class g2 extends AppCompatActivity implements MaxAdViewAdListener {
    IronSourceBannerLayout banner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_g2);
        if(HelloActivity.ads.equals("true")){
            // The layout must contain the nativ container that first.createNativeAd fills.
            first.createNativeAd( this );
            createBannerAd();
        }
    }
    void createBannerAd()
    {
        // This activity is the listener only to receive events, which it then ignores.
        MaxAdView adView = new MaxAdView( HelloActivity.banner, this );
        adView.setListener( this );
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 90 raw pixels, not dp.
        int heightPx = 90;
        adView.setLayoutParams( new FrameLayout.LayoutParams( width, heightPx ) );
        FrameLayout rootView = findViewById(R.id.bannerContainer);
        rootView.addView( adView );
        adView.loadAd();
    }

    /**
     * Empty: the banner has no effect here beyond showing itself.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }
}
