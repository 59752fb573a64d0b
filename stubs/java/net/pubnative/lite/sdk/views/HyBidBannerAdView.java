package net.pubnative.lite.sdk.views;

import android.content.Context;

/** Stand-in for the HyBid ad SDK: the banner view. */
public class HyBidBannerAdView extends PNAdView {
    public HyBidBannerAdView(Context context) {
        super(context);
    }
}
