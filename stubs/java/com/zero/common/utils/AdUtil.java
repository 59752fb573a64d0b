package com.zero.common.utils;

import com.zero.common.bean.TAdNativeInfo;

/** Stand-in for the mediation host's API: the host's helpers for native ads. */
public class AdUtil {
    /** Releases a native ad the host will not show: its wrapper is destroyed. */
    public static void release(TAdNativeInfo info) {
        if (info != null && info.getNativeAdWrapper() != null) {
            info.getNativeAdWrapper().destroy();
        }
    }
}
