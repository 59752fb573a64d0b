package com.zero.common.base;

import android.content.Context;

import com.zero.common.bean.TAdErrorCode;
import com.zero.common.bean.TAdNativeInfo;
import com.zero.common.bean.TrackInfor;
import com.zero.common.interfacz.TAdListener;

import java.lang.ref.WeakReference;
import java.util.List;

/** Stand-in for the mediation host's API: what every ad format holds and reports. */
public abstract class BaseAd {
    protected WeakReference<Context> mContext;
    protected String mSourceId;
    protected String mPlacementId;
    protected TrackInfor mTrackInfor;
    private TAdListener mListener;

    protected BaseAd(Context context, String sourceId, String placementId, TrackInfor trackInfor) {
        mContext = new WeakReference<>(context);
        mSourceId = sourceId;
        mPlacementId = placementId;
        mTrackInfor = trackInfor;
    }

    public void setAdListener(TAdListener listener) {
        mListener = listener;
    }

    /** The host's load call. */
    public abstract void loadAd();

    public abstract void setBidInfo(String bidInfo);

    /** The host's cleanup: after it the format reports nothing more. */
    public void destroyAd() {
        mListener = null;
    }

    protected void adLoaded() {
        if (mListener != null) mListener.onLoaded();
    }

    protected void adLoaded(List<TAdNativeInfo> natives) {
        if (mListener != null) mListener.onNativeLoaded(natives);
    }

    protected void adFailedToLoad(TAdErrorCode error) {
        if (mListener != null) mListener.onError(error);
    }

    protected void adImpression() {
        if (mListener != null) mListener.onShow();
    }

    protected void adClicked() {
        if (mListener != null) mListener.onClicked();
    }

    protected void adClosed() {
        if (mListener != null) mListener.onClosed();
    }
}
