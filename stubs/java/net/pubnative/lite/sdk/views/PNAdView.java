package net.pubnative.lite.sdk.views;

import android.content.Context;
import android.widget.FrameLayout;

import net.pubnative.lite.sdk.HyBid;

/** Stand-in for the HyBid ad SDK: an ad view that loads at once and reports clicks on itself. */
public class PNAdView extends FrameLayout {
    public interface Listener {
        void onAdLoaded();

        void onAdLoadFailed(Throwable error);

        void onAdImpression();

        void onAdClick();
    }

    public PNAdView(Context context) {
        super(context);
    }

    public void load(String zoneId, Listener listener) {
        Throwable error = HyBid.requestError(zoneId);
        if (error != null) {
            listener.onAdLoadFailed(error);
            return;
        }
        setOnClickListener(v -> listener.onAdClick());
        listener.onAdLoaded();
    }

    public void destroy() {
        setOnClickListener(null);
    }
}
