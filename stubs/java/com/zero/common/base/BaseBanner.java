package com.zero.common.base;

import android.content.Context;
import android.view.View;

import com.zero.common.bean.TrackInfor;
import com.zero.ta.common.gif.ICustomGifView;

/** Stand-in for the mediation host's API: a banner format over a view of type T. */
public abstract class BaseBanner<T extends View> extends BaseAd {
    protected BaseBanner(Context context, String sourceId, String placementId, TrackInfor trackInfor) {
        super(context, sourceId, placementId, trackInfor);
    }

    protected abstract T getBanner();

    protected abstract void onBannerLoad();

    protected abstract void onBannerShow(ICustomGifView iCustomGifView);

    protected abstract void onBannerDestroy();

    @Override
    public void loadAd() {
        getBanner();
        onBannerLoad();
    }

    /** Shows the banner and returns its view for the host to place. */
    public T show() {
        onBannerShow(null);
        return getBanner();
    }

    @Override
    public void destroyAd() {
        onBannerDestroy();
        super.destroyAd();
    }
}
