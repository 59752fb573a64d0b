package net.pubnative.lite.sdk;

import android.app.Application;
import android.text.TextUtils;

/** Stand-in for the HyBid ad SDK, which no registry serves: it serves no real ads. */
public class HyBid {
    private static boolean initialized;

    /** Initialises the SDK for an app token; an empty token leaves it uninitialised. */
    public static void initialize(String appToken, Application application) {
        if (application == null) {
            throw new IllegalArgumentException("HyBid needs an Application");
        }
        initialized = !TextUtils.isEmpty(appToken);
    }

    /** Why a request for this zone can't be served, or null when it can. */
    public static Throwable requestError(String zoneId) {
        if (!initialized) return new IllegalStateException("HyBid is not initialised");
        if (TextUtils.isEmpty(zoneId)) return new IllegalArgumentException("zone id is empty");
        return null;
    }
}
