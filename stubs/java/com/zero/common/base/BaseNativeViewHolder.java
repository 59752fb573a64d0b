package com.zero.common.base;

import android.content.Context;
import android.view.View;

import com.zero.common.bean.NativeVideoParam;
import com.zero.common.bean.TAdNativeInfo;

/** Stand-in for the mediation host's API: the source's own views for a native ad. */
public abstract class BaseNativeViewHolder {
    protected abstract View createAttributionView(Context context, TAdNativeInfo nativeInfo);

    protected abstract View createMediaView(Context context, TAdNativeInfo nativeInfo, NativeVideoParam param);

    /** The attribution view, then the media view. */
    public View[] getViews(Context context, TAdNativeInfo nativeInfo, NativeVideoParam param) {
        return new View[] {createAttributionView(context, nativeInfo), createMediaView(context, nativeInfo, param)};
    }
}
