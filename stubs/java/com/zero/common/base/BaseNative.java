package com.zero.common.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zero.common.bean.NativeAdWrapper;
import com.zero.common.bean.TAdNativeInfo;
import com.zero.common.bean.TrackInfor;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the mediation host's API: a native format that loads mAdNumber ads. */
public abstract class BaseNative extends BaseAd {
    /** filter's code for an ad whose materiel is invalid or that has neither icon nor image. */
    public static final int FILTER_INVALID = 3;
    protected int mAdt;
    protected int mAdNumber;
    protected List<TAdNativeInfo> mNatives = new ArrayList<>();
    private int adSource;
    private int priority;
    private int ttl;

    protected BaseNative(Context context, String sourceId, String placementId, int adt, TrackInfor trackInfor) {
        super(context, sourceId, placementId, trackInfor);
        mAdt = adt;
    }

    protected abstract void initNative();

    protected abstract void onNativeAdStartLoad();

    public abstract void registerViewForInteraction(ViewGroup viewGroup, List<View> clickableViews, TAdNativeInfo info);

    public abstract void unregisterView(TAdNativeInfo info);

    @Override
    public void loadAd() {
        initNative();
        onNativeAdStartLoad();
    }

    /** The host's settings for this source's ads. */
    public void setSourceInfo(int adSource, int priority, int ttl) {
        this.adSource = adSource;
        this.priority = priority;
        this.ttl = ttl;
    }

    public int getAdSource() {
        return adSource;
    }

    public int getPriority() {
        return priority;
    }

    public int getTtl() {
        return ttl;
    }

    /** 0 when the ad may be shown, else the reason it may not. */
    protected int filter(TAdNativeInfo info) {
        NativeAdWrapper<?> wrapper = info.getNativeAdWrapper();
        boolean valid = wrapper.isMaterielValid() && (wrapper.isIconValid() || wrapper.isImageValid());
        return valid ? 0 : FILTER_INVALID;
    }
}
