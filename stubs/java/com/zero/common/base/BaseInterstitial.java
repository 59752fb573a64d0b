package com.zero.common.base;

import android.content.Context;

import com.zero.common.bean.TrackInfor;

/** Stand-in for the mediation host's API: an interstitial format. */
public abstract class BaseInterstitial extends BaseAd {
    protected BaseInterstitial(Context context, String sourceId, String placementId, TrackInfor trackInfor) {
        super(context, sourceId, placementId, trackInfor);
    }

    protected abstract void initInterstitial();

    protected abstract void onInterstitialStartLoad();

    protected abstract void onInterstitialShow();

    @Override
    public void loadAd() {
        initInterstitial();
        onInterstitialStartLoad();
    }

    public void show() {
        onInterstitialShow();
    }
}
