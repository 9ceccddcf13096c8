package com.ironsource.mediationsdk;

/** Stand-in for IronSource's banner layout (an ad service, not served here); only a field type. */
public class IronSourceBannerLayout {
}
