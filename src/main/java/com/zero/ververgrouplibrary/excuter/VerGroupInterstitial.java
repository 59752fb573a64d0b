/*
 * Adapts a HyBid interstitial to BaseInterstitial. initInterstitial builds the SDK ad once, with a
 * listener that updates the loaded flag and forwards load, failure, click and dismissal to the
 * base callbacks. onInterstitialStartLoad and onInterstitialShow act only once that ad exists, so
 * initInterstitial must run first. isLoaded exposes the flag, and destroyAd tears the ad down.
 */
package com.zero.ververgrouplibrary.excuter;

import android.content.Context;

import com.zero.common.base.BaseInterstitial;
import com.zero.common.bean.TAdErrorCode;
import com.zero.common.bean.TrackInfor;
import com.zero.common.utils.AdLogUtil;

import net.pubnative.lite.sdk.interstitial.HyBidInterstitialAd;

public class VerGroupInterstitial extends BaseInterstitial {

    private HyBidInterstitialAd interstitialAd;
    /**
     * Set by the load callbacks: true after success, false after failure. Closing or destroying
     * resets it, as a shown ad is used.
     */
    private boolean loaded = false;

    public VerGroupInterstitial(Context context, String sourceId, String placementId, TrackInfor trackInfor) {
        super(context, sourceId, placementId, trackInfor);
    }

    @Override
    protected void onInterstitialStartLoad() {
        if (null != interstitialAd) {
            // The skip offset is set on every load, just before the request is made.
            interstitialAd.setSkipOffset(3);
            interstitialAd.load();
        }
    }

    @Override
    protected void initInterstitial() {
        if (null == interstitialAd) {
            // mContext.get() is passed without a null check, so the context must still be alive
            // when this runs.
            interstitialAd = new HyBidInterstitialAd(mContext.get(), mPlacementId, new HyBidInterstitialAd.Listener() {

                @Override
                public void onInterstitialLoaded() {
                    loaded = true;
                    AdLogUtil.Log().d("VerGroupInterstitial", "Interstitial is Loaded");
                    adLoaded();
                }

                @Override
                public void onInterstitialLoadFailed(Throwable error) {
                    loaded = false;
                    AdLogUtil.Log().e("VerGroupInterstitial", "ad load failed, error :" + error.getMessage());
                    // Interstitial load failures use error code 0, while the banner, native and
                    // rewarded adapters use 1.
                    adFailedToLoad(new TAdErrorCode(0, error.getMessage()));
                }

                @Override
                public void onInterstitialImpression() {
                    // Impressions are only logged here and are not forwarded to the base class.
                    AdLogUtil.Log().d("VerGroupInterstitial", "Interstitial is onAdImpression");
                }

                @Override
                public void onInterstitialClick() {
                    AdLogUtil.Log().d("VerGroupInterstitial", "Interstitial is adClicked");
                    adClicked();
                }

                @Override
                public void onInterstitialDismissed() {
                    // Dismissal clears the flag, so isLoaded stays false until another load
                    // succeeds.
                    loaded = false;
                    AdLogUtil.Log().d("VerGroupInterstitial", "Interstitial is adClosed");
                    adClosed();
                }
            });
        }
    }

    @Override
    protected void onInterstitialShow() {
        if (null != interstitialAd) {
            interstitialAd.show();
        }
    }

    @Override
    public void setBidInfo(String bidInfo) {

    }

    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void destroyAd() {
        // Base cleanup runs first, then the SDK ad is destroyed. interstitialAd is not cleared, so a
        // later initInterstitial will not build a new ad.
        super.destroyAd();
        if (null != interstitialAd) {
            interstitialAd.destroy();
        }
        loaded = false;
    }
}
