/*
 * Asks the user to pick one of two radio buttons and then opens secend, showing an interstitial
 * first when HelloActivity.ads equals "true". In that mode a tap sets interstitialPending to 1,
 * shows mDialog and loads the interstitial; onAdLoaded shows it. onAdHidden is reached on hide, on
 * display failure or on the interstitial's load failure. It dismisses the dialog, starts secend
 * and clears the flag. The static createNativeAd, together with the static mDialog, nativeAdLoader
 * and nativeAd, is also used by MainActivity8 and g2. Whichever activity loads a native ad next
 * destroys the one loaded before it.
 */
package com.elvonix.elvonix.apkmods;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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

public class first extends AppCompatActivity implements MaxAdViewAdListener {
    IronSourceBannerLayout banner;
    private MaxInterstitialAd interstitialAd;
    /**
     * 1 from a tap until onAdHidden has moved on, 0 otherwise. It keeps banner load events from
     * showing the interstitial and lets onAdHidden navigate only once.
     */
    int interstitialPending=0;
    /**
     * Static: each createNativeAd call replaces it, whichever activity made the call.
     */
    public static MaxNativeAdLoader nativeAdLoader;
    /**
     * The last native ad loaded by any activity; onNativeAdLoaded destroys it when a newer one
     * arrives.
     */
    public static MaxAd nativeAd;
    /**
     * Shared static dialog: MainActivity8 and g1 also store their dialogs here and dismiss them
     * through it.
     */
    public static ProgressDialog mDialog;
    private MaxAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        Button button=findViewById(R.id.button2);
        RadioGroup grb=findViewById(R.id.grb);
        RadioButton r1=findViewById(R.id.radioButton);
        RadioButton r2=findViewById(R.id.radioButton2);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_ID means nothing in the group is checked. Both buttons get an error mark and
                // nothing else happens.
                if(grb.getCheckedRadioButtonId()==View.NO_ID){
                    r1.setError("check");
                    r2.setError("check");
                }
                else{
                    if(HelloActivity.ads.equals("true")){
                        interstitialPending=1;
                        // Indeterminate (true) dialog that stays up until onAdHidden dismisses it, also
                        // when the interstitial fails to load or display.
                        mDialog = ProgressDialog.show(first.this, "Please wait...", "Retrieving data ...", true);
                        createInterstitialAd();
                    }
                    else {

                        startActivity(new Intent(first.this,secend.class));
                    }
                }

            }
        });
        if(HelloActivity.ads.equals("true")){
            createBannerAd();
            createNativeAd( this );
        }

    }

    void createBannerAd()
    {
        // The banner shares this listener with the interstitial, so onAdLoaded and onAdHidden rely
        // on interstitialPending to ignore banner events.
        adView = new MaxAdView( HelloActivity.banner, this );
        adView.setListener( this );
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // 90 raw pixels for a full-width strip.
        int heightPx = 90;
        adView.setLayoutParams( new FrameLayout.LayoutParams( width, heightPx ) );
        FrameLayout rootView = findViewById(R.id.bannerContainer);
        rootView.addView( adView );
        adView.loadAd();
    }

    void createInterstitialAd()
    {
        // A new interstitial on each tap, with the unit id in HelloActivity.inter.
        interstitialAd = new MaxInterstitialAd( HelloActivity.inter, this );
        interstitialAd.setListener( this );
        interstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // Banner loads also land here; with the flag at 0, interstitialAd, which may still be
        // null, is not touched.
        if ( interstitialPending == 1 )
        {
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
        // A second call after the flag is cleared, or a banner event, does nothing, so secend
        // starts once per tap.
        if ( interstitialPending == 1 )
        {
            mDialog.dismiss();
            startActivity(new Intent(first.this,secend.class));
            interstitialPending=0;
        }
    }


    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }
    /**
     * Static so other activities can call it with themselves. The activity's layout needs a
     * FrameLayout with id nativ, whose children are replaced by the loaded ad view.
     */
    public static void createNativeAd(Activity activity)
    {
        final FrameLayout nativeAdContainer = activity.findViewById( R.id.nativ );
        // The listener reads the static fields, so a previous ad is destroyed through this newest
        // loader.
        nativeAdLoader = new MaxNativeAdLoader( HelloActivity.nativ, activity );
        nativeAdLoader.setNativeAdListener( new MaxNativeAdListener()
        {
            @Override
            public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad)
            {
                // Destroy any previously loaded native ad.
                if ( nativeAd != null )
                {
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
