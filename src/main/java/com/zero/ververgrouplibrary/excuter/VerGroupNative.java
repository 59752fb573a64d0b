/*
 * Loads one HyBid native ad per request and turns it into the framework's TAdNativeInfo.
 * initNative creates the request object once, and onNativeAdStartLoad uses it. The listener keeps
 * the SDK ad in nativeAd, builds the info through PlatformUtil, applies the base filter, and
 * reports either the mNatives list or a filter failure. registerViewForInteraction later starts
 * tracking on that same nativeAd, and destroyAd stops it.
 */
package com.zero.ververgrouplibrary.excuter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zero.common.base.BaseNative;
import com.zero.common.bean.TAdErrorCode;
import com.zero.common.bean.TAdNativeInfo;
import com.zero.common.bean.TrackInfor;
import com.zero.common.utils.AdLogUtil;
import com.zero.common.utils.AdUtil;
import com.zero.ververgrouplibrary.util.PlatformUtil;

import java.util.List;

import net.pubnative.lite.sdk.models.NativeAd;
import net.pubnative.lite.sdk.request.HyBidNativeAdRequest;

public class VerGroupNative extends BaseNative {

    private static final int defaultAdNumber = 1;
    private HyBidNativeAdRequest adRequest;
    private NativeAd nativeAd;
    private String TAG = "VerGroupNative";

    public VerGroupNative(Context context, String sourceId, String placementId,int mAdNumber, int mAdt, TrackInfor trackInfor) {
        super(context, sourceId, placementId, mAdt, trackInfor);

        // A requested count of zero or less, for example 0 or -2, becomes 1.
        if (mAdNumber <= 0) {
            this.mAdNumber = defaultAdNumber;
        } else {
            this.mAdNumber = mAdNumber;
        }
    }

    @Override
    protected void onNativeAdStartLoad() {
        if (adRequest != null) {
            adRequest.load(mPlacementId, new HyBidNativeAdRequest.RequestListener() {
                @Override
                public void onRequestSuccess(NativeAd ad) {
                    AdLogUtil.Log().d(TAG, "Ad onRequestSuccess");

                    // Each success replaces the previous ad, so registerViewForInteraction and
                    // destroyAd always act on the latest one.
                    nativeAd = ad;
                    TAdNativeInfo tinfo = PlatformUtil.getTAdNativeInfo(ad, mAdt, getTtl(),VerGroupNative.this);

                    // A filter result of 0 keeps the ad; any other code rejects it and becomes the
                    // error code reported below.
                    int filterCode = filter(tinfo);

                    if(filterCode == 0){
                        mNatives.add(tinfo);
                    }else{
                        AdUtil.release(tinfo);
                    }
                    // The whole list is checked, not this ad alone, so if mNatives already holds
                    // entries, a rejected ad still ends in adLoaded.
                    if (mNatives.size() > 0) {
                        adLoaded(mNatives);
                    }else{
                        adFailedToLoad(new TAdErrorCode(filterCode, "ad filter"));
                        AdLogUtil.Log().e(TAG, "ad not pass sensitive check or no icon or image filter:"+filterCode);
                    }
                }

                @Override
                public void onRequestFail(Throwable error) {
                    AdLogUtil.Log().e(TAG, "vergroup native is error, error msg is " + error.getMessage());
                    // Request failures use error code 1 with the SDK's message.
                    adFailedToLoad(new TAdErrorCode(1, error.getMessage()));
                }
            });
        }
    }

    @Override
    protected void initNative() {
        if (adRequest == null) {
            adRequest = new HyBidNativeAdRequest();
        }
    }

    @Override
    public void destroyAd() {
        // Only tracking is stopped and the reference dropped; adRequest is kept and reused by
        // later loads.
        if (nativeAd != null) {
            nativeAd.stopTracking();
            nativeAd = null;
        }
    }

    @Override
    public void setBidInfo(String bidInfo) {

    }

    @Override
    public void registerViewForInteraction(ViewGroup viewGroup, List<View> mClickableViews, TAdNativeInfo tAdNativeInfo) {
        if (nativeAd != null) {
            // Tracking is attached to viewGroup as a whole, and its impression and click callbacks
            // only log.
            nativeAd.startTracking(viewGroup, new NativeAd.Listener() {
                @Override
                public void onAdImpression(NativeAd ad, View view) {
                    AdLogUtil.Log().d(TAG, "Ad onAdImpression");
                }

                @Override
                public void onAdClick(NativeAd ad, View view) {
                    AdLogUtil.Log().d(TAG, "Ad Clicked");
                }
            });
        }
    }

    @Override
    public void unregisterView(TAdNativeInfo tAdNativeInfo) {

    }

}
