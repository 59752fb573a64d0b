package com.zero.common.bean;

import com.zero.common.base.BaseNative;

/** Stand-in for the mediation host's API: a source's native ad of type T, as the host judges it; the
 * stand-in keeps no reference to the format it came from. */
public abstract class NativeAdWrapper<T> {
    private final T nativeAd;

    public NativeAdWrapper(T nativeAd, BaseNative baseNative) {
        this.nativeAd = nativeAd;
    }

    public T getNativeAd() {
        return nativeAd;
    }

    public abstract boolean isIconValid();

    public abstract boolean isImageValid();

    public abstract boolean isMaterielValid();

    public abstract void destroy();
}
