package net.pubnative.lite.sdk.request;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.models.NativeAd;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the HyBid ad SDK: serves the native ad placed for a zone, as the ad server would. */
public class HyBidNativeAdRequest {
    public interface RequestListener {
        void onRequestSuccess(NativeAd ad);

        void onRequestFail(Throwable error);
    }

    private static final Map<String, NativeAd> PLACED = new HashMap<>();

    /** Places the creative that requests for zoneId are served; null takes it away. */
    public static void place(String zoneId, NativeAd ad) {
        PLACED.put(zoneId, ad);
    }

    public void load(String zoneId, RequestListener listener) {
        Throwable error = HyBid.requestError(zoneId);
        NativeAd ad = PLACED.get(zoneId);
        if (error == null && ad == null) error = new IllegalStateException("no fill");
        if (error != null) listener.onRequestFail(error);
        else listener.onRequestSuccess(ad);
    }
}
