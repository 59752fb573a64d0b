/*
 * Converts a pubnative lite NativeAd into the shared TAdNativeInfo model by copying its texts,
 * rating, icon and banner, attaching a wrapper that reports icon and image validity, and stamping
 * the caller's adt, ttl, source and priority. A static list also collects test device ids.
 */
package com.zero.ververgrouplibrary.util;

import android.os.Handler;
import android.text.TextUtils;

import com.zero.common.base.BaseNative;
import com.zero.common.bean.NativeAdWrapper;
import com.zero.common.bean.TAdNativeInfo;

import java.util.ArrayList;
import java.util.List;

import net.pubnative.lite.sdk.models.NativeAd;

public class PlatformUtil {
    public static Handler handler = null;
    /**
     * Each call to addTestDevices appends here; duplicates are kept.
     */
    public static List<String> deviceIds = new ArrayList<>();

    /**
     * Returns null when info is null or is not a NativeAd; baseNative must be non-null, since its
     * source and priority are read.
     */
    public static TAdNativeInfo getTAdNativeInfo(Object info, int adt, int ttl, BaseNative baseNative) {
        if (info != null) {
            List<TAdNativeInfo.Image> imageList = new ArrayList<>();
            if (info instanceof NativeAd) {
                TAdNativeInfo.Image image = null;
                final TAdNativeInfo nativeInfo = new TAdNativeInfo();
                final NativeAd nativeAd = (NativeAd) info;
                // isImageValid reads nativeInfo's image list when it is called, so it reflects the
                // list set further down.
                nativeInfo.setNativeAdWrapper(new NativeAdWrapper<NativeAd>(nativeAd, baseNative) {
                    @Override
                    public boolean isIconValid() {
                        return getNativeAd().getIconUrl() != null;
                    }

                    @Override
                    public boolean isImageValid() {
                        return nativeInfo.getImageList().size() > 0;
                    }

                    @Override
                    public boolean isMaterielValid() {
                        return true;
                    }

                    @Override
                    public void destroy() {

                    }
                });
                // Null SDK fields are skipped, so the model keeps its own defaults.
                if (nativeAd.getTitle() != null) nativeInfo.setTitle(nativeAd.getTitle());
                if (nativeAd.getDescription() != null)
                    nativeInfo.setDescription(nativeAd.getDescription());
                if (nativeAd.getCallToActionText() != null) {
                    nativeInfo.setAdCallToAction(nativeAd.getCallToActionText());
                }

                // A rating of 0 counts as absent; 4.5 is stored as "4.5".
                if (nativeAd.getRating() != 0)
                    nativeInfo.setRating(nativeAd.getRating() + "");
                // This branch always runs, so an icon Image is always set, even when its URL is
                // null.
                if (nativeAd != null) {
                    image = new TAdNativeInfo.Image();
                    image.setUrl(nativeAd.getIconUrl());
                }
                nativeInfo.setIcon(image);
                // A null banner leaves the list empty, and isImageValid is false; an empty banner
                // string still adds an Image without a URL, and isImageValid becomes true.
                if (nativeAd.getBannerUrl() != null) {
                    TAdNativeInfo.Image bImage = new TAdNativeInfo.Image();
                    if (!TextUtils.isEmpty(nativeAd.getBannerUrl())) {
                        bImage.setUrl(nativeAd.getBannerUrl());
                    }
                    imageList.add(bImage);
                }
                nativeInfo.setImageList(imageList);
                nativeInfo.setSource(-68);
                nativeInfo.setAdt(adt);
                nativeInfo.setTtl(ttl);
                nativeInfo.setAdSource(baseNative.getAdSource());
                nativeInfo.setPriority(baseNative.getPriority());
                return nativeInfo;
            }
        }
        return null;
    }

    public static void addTestDevices(String deviceId) {
        deviceIds.add(deviceId);
    }
}
