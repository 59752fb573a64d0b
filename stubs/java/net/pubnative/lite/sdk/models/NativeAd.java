/*
 * Holds a native ad's fixed creative fields and tracks one view at a time, taking over that view's
 * click listener and setting it to null on stopTracking or when another view is tracked.
 */
package net.pubnative.lite.sdk.models;

import android.view.View;

/** Stand-in for the HyBid ad SDK: a native ad's creative, and tracking of the view it fills. */
public class NativeAd {
    public interface Listener {
        void onAdImpression(NativeAd ad, View view);

        void onAdClick(NativeAd ad, View view);
    }

    private final String title;
    private final String description;
    private final String callToActionText;
    private final float rating;
    private final String iconUrl;
    private final String bannerUrl;
    private View trackedView;

    public NativeAd(String title, String description, String callToActionText, float rating, String iconUrl, String bannerUrl) {
        this.title = title;
        this.description = description;
        this.callToActionText = callToActionText;
        this.rating = rating;
        this.iconUrl = iconUrl;
        this.bannerUrl = bannerUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getCallToActionText() {
        return callToActionText;
    }

    public float getRating() {
        return rating;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    /** Counts the impression at once and reports each click on the view until stopTracking. */
    public void startTracking(View view, Listener listener) {
        stopTracking();
        trackedView = view;
        listener.onAdImpression(this, view);
        view.setOnClickListener(v -> listener.onAdClick(this, v));
    }

    public void stopTracking() {
        if (trackedView != null) {
            trackedView.setOnClickListener(null);
            trackedView = null;
        }
    }
}
