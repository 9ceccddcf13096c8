/*
 * Splash screen that starts the AppLovin SDK with MAX mediation and listens to the Firebase root.
 * It copies the ads, banner, inter, reword and nativ children into public static strings, which
 * the other screens read for ad-unit ids and the on/off switch. It also builds and loads an
 * interstitial for the current inter value, then after five seconds opens first and finishes
 * itself. The statics outlive this activity, so later screens see whatever the database last
 * delivered, or the defaults if nothing has arrived.
 */
package com.elvonix.elvonix.apkmods;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class HelloActivity extends AppCompatActivity implements MaxAdViewAdListener {
    /**
     * Delay in milliseconds before navigation: 5000 ms is five seconds.
     */
    private final int SPLASH_DISPLAY_LENGTH = 5000;
    /**
     * Other screens turn ads on only when this equals "true", so the default "t" keeps them off
     * until the database says otherwise.
     */
    public static String ads = "t";
    public static String banner = "b";
    public static String inter = "i";
    public static String nativ = "n";
    public static String reword = "r";
    DatabaseReference databaseReference;
    private MaxInterstitialAd interstitialAd;
    /**
     * Created on the main thread with the no-argument constructor, so it posts to that thread's
     * looper and the navigation runs on the UI thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hello);
        AppLovinSdk.getInstance(HelloActivity.this).setMediationProvider(AppLovinMediationProvider.MAX);
        AppLovinSdk.initializeSdk(HelloActivity.this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
            }
        });
        databaseReference = FirebaseDatabase.getInstance().getReference();
        // Fires once with the current data and again on each later change while registered,
        // overwriting the statics each time.
        databaseReference.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Each child must hold a value: a missing one makes getValue() return null and
                // toString() throw.
                ads = snapshot.child("ads").getValue().toString();
                banner = snapshot.child("banner").getValue().toString();
                inter = snapshot.child("inter").getValue().toString();
                reword = snapshot.child("reword").getValue().toString();
                nativ = snapshot.child("nativ").getValue().toString();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The database reply is asynchronous, so on a fresh process inter here is usually still
        // the default "i" rather than the stored id.
        interstitialAd = new MaxInterstitialAd(inter, HelloActivity.this);
        interstitialAd = new MaxInterstitialAd(inter, HelloActivity.this);
        interstitialAd.setListener(this);

        // Load the first ad
        interstitialAd.loadAd();

        // Navigation runs on a fixed timer, whether or not the ad or the database values have
        // arrived. Leaving the splash first cancels it in onDestroy.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent mainIntent = new Intent(HelloActivity.this, first.class);
                HelloActivity.this.startActivity(mainIntent);
                // Finishing drops the splash from the back stack, so Back from the next screen
                // doesn't return here.
                HelloActivity.this.finish();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, which includes the navigation
        // runnable.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * These callbacks have empty bodies, so the ad's outcome has no effect on when or whether
     * navigation happens.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdExpanded(MaxAd ad) {

    }

    @Override
    public void onAdCollapsed(MaxAd ad) {

    }
}
