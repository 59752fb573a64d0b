/*
 * Adapts a HyBid rewarded ad to BaseRewarded. initRewardedVideo creates the SDK ad once, with a
 * listener that updates the loaded flag and forwards load, failure, open (as an impression), close
 * and click to the base callbacks. onRewardedVideoStartLoad and onRewardedVideoShow act only once
 * that ad exists, and show also needs a successful load. destroyAd releases the ad and clears the
 * flag.
 */
package com.zero.ververgrouplibrary.excuter;

import android.content.Context;

import com.zero.common.base.BaseRewarded;
import com.zero.common.bean.TAdErrorCode;
import com.zero.common.bean.TrackInfor;
import com.zero.common.utils.AdLogUtil;

import net.pubnative.lite.sdk.rewarded.HyBidRewardedAd;

public class VerGroupRewardVideo extends BaseRewarded {

    private HyBidRewardedAd rewardedAd;
    /**
     * Holds the last load result, reset when the ad closes or is destroyed. show is skipped until a
     * load has succeeded.
     */
    private boolean loaded;

    public VerGroupRewardVideo(Context context, String sourceId, String placementId, TrackInfor trackInfor) {
        super(context, sourceId, placementId, trackInfor);
    }

    @Override
    protected void initRewardedVideo() {
        if (null == rewardedAd) {
            // mContext.get() is used without a null check, so the context must still be alive when
            // this runs.
            rewardedAd = new HyBidRewardedAd(mContext.get(), mPlacementId,
                    new HyBidRewardedAd.Listener() {

                        @Override
                        public void onRewardedLoaded() {
                            loaded = true;
                            AdLogUtil.Log().d("VerGroupRewardVideo", "Ad Loaded");
                            adLoaded();
                        }

                        @Override
                        public void onRewardedLoadFailed(Throwable error) {
                            loaded = false;
                            AdLogUtil.Log().e("VerGroupRewardVideo", "onError = " + error.getMessage());
                            // Rewarded load failures are reported with error code 1 and the SDK's
                            // message.
                            adFailedToLoad(new TAdErrorCode(1, error.getMessage()));
                        }

                        @Override
                        public void onRewardedOpened() {
                            // For this format, opening the ad is the event reported as an
                            // impression.
                            adImpression();
                        }

                        @Override
                        public void onRewardedClosed() {
                            // Closing clears the flag, so the next show is skipped until another
                            // load succeeds.
                            loaded = false;
                            AdLogUtil.Log().d("VerGroupRewardVideo", "Ad Closed");
                            adClosed();
                        }

                        @Override
                        public void onRewardedClick() {
                            AdLogUtil.Log().d("VerGroupRewardVideo", "Ad Clicked");
                            adClicked();
                        }

                        @Override
                        public void onReward() {

                        }

                    });
        }
    }

    @Override
    protected void onRewardedVideoStartLoad() {
        if (null != rewardedAd) {
            // The same SDK object is loaded again; loaded only becomes true once onRewardedLoaded
            // fires.
            rewardedAd.load();
        }
    }

    @Override
    protected void onRewardedVideoShow() {
        // A successful load is required; once the shown ad closes, a new load is needed.
        if (loaded && null != rewardedAd) {
            rewardedAd.show();
        }
    }

    @Override
    public void destroyAd() {
        // rewardedAd is kept after destroy, so initRewardedVideo will not create a new ad.
        if (null != rewardedAd) {
            rewardedAd.destroy();
        }
        loaded = false;
    }

    @Override
    public void setBidInfo(String bidInfo) {

    }
}
