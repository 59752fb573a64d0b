package com.zero.common.interfacz;

import com.zero.common.bean.TAdErrorCode;
import com.zero.common.bean.TAdNativeInfo;

import java.util.List;

/** Stand-in for the mediation host's API: what a format reports to the host. */
public interface TAdListener {
    default void onLoaded() {}

    default void onNativeLoaded(List<TAdNativeInfo> natives) {}

    default void onError(TAdErrorCode error) {}

    default void onShow() {}

    default void onClicked() {}

    default void onClosed() {}
}
