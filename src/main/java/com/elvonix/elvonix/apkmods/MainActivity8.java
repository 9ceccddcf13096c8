/*
 * Shows a button that opens a link read from the "url" child of the Firebase Realtime Database
 * root. When HelloActivity.ads equals "true", onCreate also loads a banner and, through
 * first.createNativeAd, a native ad. In that mode a tap raises the shared first.mDialog and loads
 * a rewarded ad. The listener callbacks then show the ad, and on hide, display failure or the
 * rewarded unit's load failure they dismiss the dialog and open the link. Otherwise a tap opens
 * the link at once. The link lives in the static url field, which is null until the database has
 * answered.
 */
package com.elvonix.elvonix.apkmods;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

public class MainActivity8 extends AppCompatActivity implements MaxRewardedAdListener, MaxAdViewAdListener {
    IronSourceBannerLayout banner;
    DatabaseReference databaseReference;
    /**
     * Static, so it holds the last value the database sent to any instance; null until the first
     * onDataChange.
     */
    public static String url;
    /**
     * Set by createRewardedAd on each tap in ads mode and still null before that first tap, which
     * onAdLoaded checks for.
     */
    private MaxRewardedAd rewardedAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main8);
        Button button=findViewById(R.id.button);
        FirebaseDatabase firebaseDatabase=FirebaseDatabase.getInstance();
        databaseReference=firebaseDatabase.getReference();
        // The listener sits on the database root, so any change under it calls onDataChange again
        // and overwrites url.
        databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                url=snapshot.child("url").getValue().toString();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(HelloActivity.ads.equals("true")){
                    // The dialog goes into first's static field, so onAdHidden and
                    // onAdDisplayFailed here can dismiss it; it has no timeout of its own.
                    first.mDialog = ProgressDialog.show(MainActivity8.this, "Please wait...", "Retrieving data ...", true);
                    createRewardedAd();
                    }
                // Until the database has sent the url, a tap opens nothing
                else if (url != null) {
                        Uri uri = Uri.parse(url);
                        Intent gotoApp = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(gotoApp);

                }
            }
        });
        if(HelloActivity.ads.equals("true")){
            first.createNativeAd(this);
            createBannerAd();
        }

    }
    void createBannerAd()
    {
        // The banner reports to this activity, so its load and failure events reach the same
        // callbacks as the rewarded ad and must be told apart there.
        MaxAdView adView = new MaxAdView( HelloActivity.banner, this );
        adView.setListener( this );
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Raw pixels, not dp: 90 px looks smaller on denser screens.
        int heightPx = 90;
        adView.setLayoutParams( new FrameLayout.LayoutParams( width, heightPx ) );
        FrameLayout rootView = findViewById(R.id.bannerContainer);
        rootView.addView( adView );
        adView.loadAd();
    }
    void createRewardedAd()
    {
        // Uses the rewarded unit id in HelloActivity.reword; loadAd answers through onAdLoaded or
        // onAdLoadFailed, which drive the rest of the flow.
        rewardedAd = MaxRewardedAd.getInstance( HelloActivity.reword, this );
        rewardedAd.setListener( this );
        rewardedAd.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // The banner shares this listener; only show a rewarded ad that is ready
        if (rewardedAd != null && rewardedAd.isReady()) {
            rewardedAd.showAd();
        }

    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // The banner's failures arrive here too; only the rewarded ad's lets the user go on
        if (adUnitId.equals(HelloActivity.reword)) onAdHidden(null);
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // Dismissed before the null check so the dialog closes even when no link has arrived yet.
        first.mDialog.dismiss();
        if (url == null) return;
    Uri uri=Uri.parse(url);
    Intent go=new Intent(Intent.ACTION_VIEW,uri);
        startActivity(go);

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // As in onAdDisplayFailed: close the dialog first, then open the link only if the database
        // has already supplied it.
        first.mDialog.dismiss();
        if (url == null) return;
        Uri uri=Uri.parse(url);
        Intent go=new Intent(Intent.ACTION_VIEW,uri);
        startActivity(go);
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }
}
