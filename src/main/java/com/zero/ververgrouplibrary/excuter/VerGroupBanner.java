/*
 * Wraps a HyBid banner view in the framework's BaseBanner lifecycle. getBanner lazily builds one
 * view and caches it in bannerView. onBannerLoad requests an ad for the placement into that view
 * and forwards load success, failure and click to the base callbacks. onBannerShow makes the view
 * visible and onBannerDestroy destroys it. Load, show and destroy each do nothing until getBanner
 * has created the view.
 */
package com.zero.ververgrouplibrary.excuter;

import android.content.Context;
import android.view.View;

import com.zero.common.base.BaseBanner;
import com.zero.common.bean.TAdErrorCode;
import com.zero.common.bean.TrackInfor;
import com.zero.common.utils.AdLogUtil;
import com.zero.ta.common.gif.ICustomGifView;

import net.pubnative.lite.sdk.views.HyBidBannerAdView;
import net.pubnative.lite.sdk.views.PNAdView;

public class VerGroupBanner extends BaseBanner<HyBidBannerAdView> {
    private int bannerSize;

    private HyBidBannerAdView bannerView;

    public VerGroupBanner(Context context, String sourceId, String placementId, TrackInfor trackInfor) {
        super(context, sourceId, placementId, trackInfor);
    }

    public VerGroupBanner(Context context, String sourceId, String placementId, int bannerSize, TrackInfor trackInfor) {
        super(context, sourceId, placementId, trackInfor);
        this.bannerSize = bannerSize;
        AdLogUtil.Log().d("VerGroupBanner", "placemen id:=" + placementId + ",bannerSize:=" + bannerSize);
    }

    @Override
    protected HyBidBannerAdView getBanner() {

        // Both the reference and its target are checked, since mContext.get() can return null; in
        // that case no view is built and null is returned.
        if (null == bannerView && mContext != null && mContext.get() != null) {
            // The view is built on the application context, not the context held in mContext.
            bannerView = new HyBidBannerAdView(mContext.get().getApplicationContext());
        }
        return bannerView;
    }

    @Override
    protected void onBannerLoad() {
        if (null != bannerView) {
            bannerView.load(mPlacementId, new PNAdView.Listener() {

                @Override
                public void onAdLoaded() {
                    AdLogUtil.Log().d("VerGroupBanner", "banner onAdLoaded");
                    adLoaded();
                }

                @Override
                public void onAdLoadFailed(Throwable throwable) {
                    AdLogUtil.Log().e("VerGroupBanner", "banner onAdFailedToLoad:" + throwable.getMessage());
                    // Banner load failures are reported with error code 1 and the SDK's message.
                    adFailedToLoad(new TAdErrorCode(1, throwable.getMessage()));
                }

                @Override
                public void onAdImpression() {

                }

                @Override
                public void onAdClick() {
                    AdLogUtil.Log().e("VerGroupBanner", "banner click:");
                    adClicked();
                }

            });
        }
    }

    @Override
    protected void onBannerShow(ICustomGifView iCustomGifView) {
        if (null != bannerView) {
            // Only the visibility changes here; the ad content was placed in the view by the
            // earlier load.
            bannerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onBannerDestroy() {
        if (null != bannerView) {
            // bannerView is not cleared, so getBanner keeps returning this same view afterwards.
            bannerView.destroy();
        }
    }

    @Override
    public void setBidInfo(String bidInfo) {

    }
}
