/*
 * Runs the host's side once, end to end, under Robolectric. It finds the ad source's summary class
 * by name and initialises it with an app token. It then loads, shows, clicks and destroys a
 * banner, an interstitial, a rewarded ad and a native ad, and finally builds the native view
 * holder's views. Every step and every listener callback is printed as a "host | " line, and
 * Android log output goes to the same stream, so the run reads as one ordered transcript.
 */
package com.zero.ververgrouplibrary;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zero.common.base.BaseAd;
import com.zero.common.base.BaseBanner;
import com.zero.common.base.BaseInterstitial;
import com.zero.common.base.BaseNative;
import com.zero.common.base.BaseRewarded;
import com.zero.common.bean.AdSourceConfig;
import com.zero.common.bean.TAdErrorCode;
import com.zero.common.bean.TAdNativeInfo;
import com.zero.common.bean.TrackInfor;
import com.zero.common.interfacz.IBaseAdSummary;
import com.zero.common.interfacz.TAdListener;

import java.lang.reflect.Constructor;
import java.util.List;

import net.pubnative.lite.sdk.models.NativeAd;
import net.pubnative.lite.sdk.request.HyBidNativeAdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: does the mediation host's part on the stand-ins, a line a step. mvn -q test -Dtest=HostExample */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    /**
     * The prefix sets the host's lines apart from log output on the same stream.
     */
    static void say(String line) {
        System.out.println("host | " + line);
    }

    /** Builds a format through the constructor that takes these arguments, and listens to it. */
    static <T extends BaseAd> T make(Class<T> type, Object... args) throws Exception {
        // Unlike AdapterTest.make, the caller passes every constructor argument, so the count is
        // matched against args.length itself; the first constructor with that count is used.
        for (Constructor<?> constructor : type.getConstructors()) {
            if (constructor.getParameterCount() == args.length) {
                T ad = type.cast(constructor.newInstance(args));
                // Each format gets a listener labelled with its simple class name, so every
                // printed callback says which format reported it.
                ad.setAdListener(listener(type.getSimpleName()));
                return ad;
            }
        }
        throw new NoSuchMethodException(type.getName());
    }

    static TAdListener listener(String format) {
        return new TAdListener() {
            public void onLoaded() { say(format + " -> loaded"); }
            public void onError(TAdErrorCode e) { say(format + " -> failed, code " + e.getErrorCode() + ": " + e.getErrorMessage()); }
            public void onShow() { say(format + " -> impression"); }
            public void onClicked() { say(format + " -> clicked"); }
            public void onClosed() { say(format + " -> closed"); }
            public void onNativeLoaded(List<TAdNativeInfo> natives) {
                for (TAdNativeInfo i : natives) {
                    say(format + " -> loaded: title=" + i.getTitle() + " description=" + i.getDescription() + " cta="
                            + i.getAdCallToAction() + " rating=" + i.getRating() + " icon=" + i.getIcon().getUrl()
                            + " image=" + i.getImageList().get(0).getUrl() + " source=" + i.getSource() + " adt="
                            + i.getAdt() + " ttl=" + i.getTtl() + " adSource=" + i.getAdSource() + " priority=" + i.getPriority());
                }
            }
        };
    }

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        // A set-up Activity gives init a context and gives the banner and native views a window to
        // be placed in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IBaseAdSummary summary = (IBaseAdSummary) Class.forName("com.zero.ververgrouplibrary.check.ExistsCheck")
                .getDeclaredConstructor().newInstance();
        say("checkExist=" + summary.checkExist() + " adSource=" + summary.getAdSource() + "; init with an app token");
        AdSourceConfig config = new AdSourceConfig();
        config.verGroupAppToken = "example-app-token";
        // init gets the Activity itself, while the formats below are built with its Application.
        summary.init(activity, config);
        Context app = activity.getApplication();
        TrackInfor track = new TrackInfor();

        // Constructor order: context, source id "10", zone, 1 and the tracking data.
        BaseBanner<?> banner = make(summary.getBannerClass(), app, "10", "banner-zone", 1, track);
        say("banner: load");
        banner.loadAd();
        View bannerView = banner.show();
        activity.setContentView(bannerView);
        say("banner: shown in the activity, visible=" + (bannerView.getVisibility() == View.VISIBLE) + "; click");
        bannerView.performClick();
        say("banner: destroy");
        banner.destroyAd();

        BaseInterstitial interstitial = make(summary.getInterClass(), app, "10", "interstitial-zone", track);
        say("interstitial: load");
        interstitial.loadAd();
        // isLoaded is on the adapter's class, not on BaseInterstitial, so it is called through
        // reflection.
        say("interstitial: isLoaded=" + interstitial.getClass().getMethod("isLoaded").invoke(interstitial) + "; show");
        interstitial.show();
        say("interstitial: after closing, isLoaded=" + interstitial.getClass().getMethod("isLoaded").invoke(interstitial));

        BaseRewarded rewarded = make(summary.getRewardedClass(), app, "10", "rewarded-zone", track);
        say("rewarded: load");
        rewarded.loadAd();
        say("rewarded: show");
        rewarded.show();

        say("native: one creative placed in the HyBid stand-in for native-zone; load");
        // Placed before loadAd so that the load on native-zone finds this creative.
        HyBidNativeAdRequest.place("native-zone", new NativeAd("Example app", "An example native ad", "Install",
                4.5f, "https://example.com/icon.png", "https://example.com/banner.png"));
        // The 2 after the count comes back as the ad's adt, and setSourceInfo gives priority 1 and
        // ttl 3600; the native listener prints all three.
        BaseNative nativeAd = make(summary.getNativeClass(), app, "10", "native-zone", 1, 2, track);
        nativeAd.setSourceInfo(summary.getAdSource(), 1, 3600);
        nativeAd.loadAd();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        say("native: register the container, then click it");
        // Null info: the container is registered without naming a loaded ad.
        nativeAd.registerViewForInteraction(container, null, null);
        container.performClick();
        say("native: destroy; then a load on empty-zone, where nothing is placed");
        nativeAd.destroyAd();
        // Nothing is placed for empty-zone, so this load reports a failure, which the native
        // listener prints.
        make(summary.getNativeClass(), app, "10", "empty-zone", 1, 2, track).loadAd();

        // Null info and null video settings; the first view is the attribution ImageView, and the
        // second is the media view, whose class name is printed.
        View[] views = summary.getNativeViewHolderClass().getDeclaredConstructor().newInstance().getViews(activity, null, null);
        say("view holder: attribution=ImageView with a drawable: " + (((ImageView) views[0]).getDrawable() != null)
                + ", media=" + views[1].getClass().getSimpleName());
    }
}
