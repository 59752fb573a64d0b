package com.zero.common.base;

import android.content.Context;

import com.zero.common.bean.TrackInfor;

/** Stand-in for the mediation host's API: a rewarded video format. */
public abstract class BaseRewarded extends BaseAd {
    protected BaseRewarded(Context context, String sourceId, String placementId, TrackInfor trackInfor) {
        super(context, sourceId, placementId, trackInfor);
    }

    protected abstract void initRewardedVideo();

    protected abstract void onRewardedVideoStartLoad();

    protected abstract void onRewardedVideoShow();

    @Override
    public void loadAd() {
        initRewardedVideo();
        onRewardedVideoStartLoad();
    }

    public void show() {
        onRewardedVideoShow();
    }
}
