/*
 * Connects the HyBid ad adapters to the shared ad framework. init starts the HyBid SDK with the
 * configured app token and the process Application, and checkExist always reports the source as
 * present. The getters hand back the adapter classes for banner, interstitial, native, native view
 * holder and rewarded formats. Splash and entirety return null, so this source offers no class for
 * them. getApplication is a private helper whose only caller is init.
 */
package com.zero.ververgrouplibrary.check;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.zero.common.base.BaseBanner;
import com.zero.common.base.BaseEntirety;
import com.zero.common.base.BaseInterstitial;
import com.zero.common.base.BaseNative;
import com.zero.common.base.BaseNativeViewHolder;
import com.zero.common.base.BaseRewarded;
import com.zero.common.base.BaseSplash;
import com.zero.common.bean.AdSourceConfig;
import com.zero.common.interfacz.IBaseAdSummary;
import com.zero.common.utils.AdLogUtil;
import com.zero.ververgrouplibrary.excuter.VerGroupBanner;
import com.zero.ververgrouplibrary.excuter.VerGroupInterstitial;
import com.zero.ververgrouplibrary.excuter.VerGroupNative;
import com.zero.ververgrouplibrary.excuter.VerGroupRewardVideo;
import com.zero.ververgrouplibrary.holder.NativeAdViewHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import net.pubnative.lite.sdk.HyBid;

public class ExistsCheck  implements IBaseAdSummary {

    // Resolves the current Application via ActivityThread reflection; null on failure.
    private Application getApplication(){
        // Finds the Application through ActivityThread's static currentActivityThread and then its
        // getApplication, so init does not need the context argument for this.
        try {
            @SuppressLint("PrivateApi")
            final Class<?> activityThread = Class.forName("android.app.ActivityThread");

            @SuppressLint("DiscouragedPrivateApi")
            final Method currentActivityThread = activityThread.getMethod("currentActivityThread");
            // currentActivityThread is static, so the receiver is null; the (Object[]) null cast
            // passes no arguments instead of one null argument.
            final Object thread = currentActivityThread.invoke(null,(Object[]) null);
            final Method getApplication = activityThread.getMethod("getApplication");
            // The thread object from the previous step is the receiver here, and the result is
            // cast to Application.
            return (Application) getApplication.invoke(thread,(Object[]) null);
        } catch (final NoSuchMethodException e) {
            e.printStackTrace();
        } catch (final ClassNotFoundException e) {
            e.printStackTrace();
        } catch (final InvocationTargetException e) {
            e.printStackTrace();
        } catch (final IllegalAccessException e) {
            e.printStackTrace();
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        } catch (final Throwable e) {
        }
        // Only reached after a step above threw.
        return null;
    }

    @Override
    public void init(@NonNull Context context,AdSourceConfig adSourceConfig) {
        // adSourceConfig must not be null, because this log call reads it outside the try below;
        // the flag is only logged, and initialization runs whatever its value.
        AdLogUtil.Log().d("startapp", "isInitAlliance = " + adSourceConfig.isInitAlliance);

            try {
                // getApplication may return null, and that null is passed on as is; any Throwable
                // from this call is caught and logged, so init does not throw from here.
                HyBid.initialize(adSourceConfig.verGroupAppToken, getApplication());
            } catch (Throwable e) {
                AdLogUtil.Log().e("ExistsCheck", "initialize exception:" + e.getMessage());
            }

    }

    @Override
    public void setTestMode(int testMode) {

    }

    @Override
    public boolean checkExist() {
        // Always true; no runtime lookup of the SDK is done.
        return true;
    }

    @Override
    public Class<? extends BaseBanner> getBannerClass() {
        return VerGroupBanner.class;
    }

    @Override
    public Class<? extends BaseInterstitial> getInterClass() {
        return VerGroupInterstitial.class;
    }

    @Override
    public Class<? extends BaseNative> getNativeClass() {
        return VerGroupNative.class;
    }

    @Override
    public Class<? extends BaseNativeViewHolder> getNativeViewHolderClass() {
        return NativeAdViewHolder.class;
    }

    @Override
    public Class<? extends BaseSplash> getSplashClass() {
        // This source has no splash adapter, so callers get null.
        return null;
    }

    @Override
    public Class<? extends BaseEntirety> getEntiretyClass() {
        return null;
    }

    @Override
    public Class<? extends BaseRewarded> getRewardedClass() {
        return VerGroupRewardVideo.class;
    }

    @Override
    public int getAdSource() {
        // Constant identifier that this summary reports as its ad source.
        return 10;
    }
}
