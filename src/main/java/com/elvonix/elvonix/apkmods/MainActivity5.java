/*
 * Runs one screen in a chain whose button leads on to MainActivity6. When HelloActivity.ads is the
 * string "true", onCreate adds a banner and a native ad, and a button press shows a progress
 * dialog held in first.mDialog and loads a rewarded ad instead of moving on at once. The activity
 * listens to both the banner and the rewarded ad, so their callbacks reach the same methods and
 * are told apart by readiness or ad unit id.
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
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

public class MainActivity5 extends AppCompatActivity implements MaxRewardedAdListener, MaxAdViewAdListener {
    private MaxInterstitialAd interstitialAd;
    private MaxRewardedAd rewardedAd;
    IronSourceBannerLayout banner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Button mButton;
        setContentView(R.layout.activity_main5);
        mButton = findViewById(R.id.button);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any other value, such as "false" or "TRUE", skips ads and goes straight to
                // MainActivity6.
                if (HelloActivity.ads.equals("true")) {
                    // The dialog is stored before the load starts because onAdHidden and
                    // onAdDisplayFailed later dismiss first.mDialog; the final true makes it
                    // indeterminate.
                    first.mDialog = ProgressDialog.show(MainActivity5.this, "Please wait...",
                            "Retrieving data ...", true);
                    createRewardedAd();
                } else {
                    Intent mainIntent = new Intent(MainActivity5.this, MainActivity6.class);
                    MainActivity5.this.startActivity(mainIntent);
                }

            }
        });
        // The banner and native ad are requested each time the screen is created, whether or not
        // the button is pressed.
        if (HelloActivity.ads.equals("true")) {
            createBannerAd();
            first.createNativeAd(MainActivity5.this);
        }

    }

    void createBannerAd()
    {
        MaxAdView adView = new MaxAdView(HelloActivity.banner, this);
        adView.setListener(this);

        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // FrameLayout.LayoutParams takes raw pixels, so the 90-pixel banner looks shorter on
        // denser screens.
        int heightPx = 90;

        // Stretch to the width of the screen for banners to be fully functional



        adView.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));

        ((FrameLayout) findViewById(R.id.bannerContainer)).addView(adView);


        // Load the ad
        adView.loadAd();
    }


    void createRewardedAd()
    {
        // Runs on each ads-on button press, and the listener is set again before each load so its
        // callbacks reach this activity.
        rewardedAd = MaxRewardedAd.getInstance( HelloActivity.reword, this );
        rewardedAd.setListener( this );

        // Load the first rewarded ad
        rewardedAd.loadAd();
    }
    @Override
    public void onRewardedVideoStarted(MaxAd ad) {}

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {}
    /**
     * No reward is granted here. Moving on depends only on the ad closing or failing to load or display.
     */
    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // Rewarded ad was displayed and user should receive the reward
    }

    @Override
    public void onAdLoaded(final MaxAd ad)
    {
        // The banner shares this listener; only show a rewarded ad that is ready
        if (rewardedAd != null && rewardedAd.isReady()) {
            rewardedAd.showAd();
        }
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // The banner's failures arrive here too; only the rewarded ad's lets the user go on
        if (adUnitId.equals(HelloActivity.reword)) onAdHidden(null);
    }

    /**
     * Does the same as onAdHidden, so a rewarded ad that loaded but could not be shown still lets
     * the user go on.
     */
    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error)
    {
        first.mDialog.dismiss();
        Intent mainIntent = new Intent(MainActivity5.this, MainActivity6.class);
        MainActivity5.this.startActivity(mainIntent);

    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {}

    @Override
    public void onAdClicked(final MaxAd ad) {}

    /**
     * Once the rewarded ad is closed, the dialog is dismissed before MainActivity6 starts, so it
     * does not stay on this screen.
     */
    @Override
    public void onAdHidden(final MaxAd ad)
    {
        first.mDialog.dismiss();
        Intent mainIntent = new Intent(MainActivity5.this, MainActivity6.class);
        MainActivity5.this.startActivity(mainIntent);
    }

    @Override
    public void onAdExpanded(MaxAd ad) {}

    @Override
    public void onAdCollapsed(MaxAd ad) {}

}
