package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** Stand-in for the AppLovin MAX SDK's native ad view: a grey view, one per loaded ad. */
public class MaxNativeAdView extends View {
    public MaxNativeAdView(Context context) {
        super(context);
        setBackgroundColor(Color.GRAY);
    }
}
