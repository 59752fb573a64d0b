package net.pubnative.lite.sdk.rewarded;

import android.content.Context;

import net.pubnative.lite.sdk.HyBid;

/** Stand-in for the HyBid ad SDK: a rewarded ad that is watched to the end and closed when shown. */
public class HyBidRewardedAd {
    public interface Listener {
        void onRewardedLoaded();

        void onRewardedLoadFailed(Throwable error);

        void onRewardedOpened();

        void onRewardedClosed();

        void onRewardedClick();

        void onReward();
    }

    private final String zoneId;
    private Listener listener;
    private boolean ready;

    public HyBidRewardedAd(Context context, String zoneId, Listener listener) {
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public void load() {
        if (listener == null) return;
        Throwable error = HyBid.requestError(zoneId);
        ready = error == null;
        if (ready) listener.onRewardedLoaded();
        else listener.onRewardedLoadFailed(error);
    }

    /** Shows the loaded ad once; with none loaded it throws. */
    public void show() {
        if (!ready) throw new IllegalStateException("no ad is loaded");
        ready = false;
        if (listener == null) return;
        listener.onRewardedOpened();
        listener.onReward();
        listener.onRewardedClosed();
    }

    public void destroy() {
        listener = null;
    }
}
