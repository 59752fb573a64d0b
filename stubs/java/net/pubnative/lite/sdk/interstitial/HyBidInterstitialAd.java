package net.pubnative.lite.sdk.interstitial;

import android.content.Context;

import net.pubnative.lite.sdk.HyBid;

/** Stand-in for the HyBid ad SDK: a full-screen ad that the user closes as soon as it shows. */
public class HyBidInterstitialAd {
    public interface Listener {
        void onInterstitialLoaded();

        void onInterstitialLoadFailed(Throwable error);

        void onInterstitialImpression();

        void onInterstitialClick();

        void onInterstitialDismissed();
    }

    private final String zoneId;
    private Listener listener;
    private boolean ready;

    public HyBidInterstitialAd(Context context, String zoneId, Listener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    /** The stand-in plays no video, so there is nothing to skip. */
    public void setSkipOffset(int seconds) {
    }

    public void load() {
        if (listener == null) return;
        Throwable error = HyBid.requestError(zoneId);
        ready = error == null;
        if (ready) listener.onInterstitialLoaded();
        else listener.onInterstitialLoadFailed(error);
    }

    /** Shows the loaded ad once; with none loaded it throws. */
    public void show() {
        if (!ready) throw new IllegalStateException("no ad is loaded");
        ready = false;
        if (listener == null) return;
        listener.onInterstitialImpression();
        listener.onInterstitialDismissed();
    }

    public void destroy() {
        listener = null;
    }
}
