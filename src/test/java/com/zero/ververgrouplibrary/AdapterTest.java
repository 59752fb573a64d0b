/*
 * Checks the ad source's summary class and its banner, interstitial, rewarded and native formats
 * by building them as the host does and turning their listener callbacks into strings in heard, so
 * each test compares a whole callback sequence in one assertion. initSource loads the summary by
 * class name and initialises it with an app token before every test. make and nativeAd build a
 * format through reflection and attach the recorder. The later tests cover the native filter, each
 * format's error codes and a failed SDK init.
 */
package com.zero.ververgrouplibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zero.common.R;
import com.zero.common.base.BaseAd;
import com.zero.common.base.BaseBanner;
import com.zero.common.base.BaseInterstitial;
import com.zero.common.base.BaseNative;
import com.zero.common.base.BaseRewarded;
import com.zero.common.bean.AdSourceConfig;
import com.zero.common.bean.NativeVideoParam;
import com.zero.common.bean.TAdErrorCode;
import com.zero.common.bean.TAdNativeInfo;
import com.zero.common.bean.TrackInfor;
import com.zero.common.interfacz.IBaseAdSummary;
import com.zero.common.interfacz.TAdListener;
import com.zero.ververgrouplibrary.util.PlatformUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.pubnative.lite.sdk.models.NativeAd;
import net.pubnative.lite.sdk.request.HyBidNativeAdRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** One test for each job the adapter offers the host, driven as the host drives it, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AdapterTest {
    /**
     * Shared by every test through RECORDER; initSource clears it first, so each test sees only
     * its own callbacks, in the order they fired.
     */
    static final List<String> heard = new ArrayList<>();
    /**
     * An error is recorded as "error <code> <message>", so code 1 with "no fill" becomes "error 1
     * no fill".
     */
    static final TAdListener RECORDER = new TAdListener() {
        public void onLoaded() { heard.add("loaded"); }
        public void onNativeLoaded(List<TAdNativeInfo> natives) { heard.add("natives " + natives.size()); }
        public void onError(TAdErrorCode e) { heard.add("error " + e.getErrorCode() + " " + e.getErrorMessage()); }
        public void onShow() { heard.add("show"); }
        public void onClicked() { heard.add("click"); }
        public void onClosed() { heard.add("closed"); }
    };
    Application app;
    IBaseAdSummary summary;

    @Before
    public void initSource() throws Exception {
        heard.clear();
        app = RuntimeEnvironment.getApplication();
        // Found by name and built with its no-argument constructor, as the host finds an ad
        // source; the token given here initialises HyBid, which the loads in these tests need.
        summary = (IBaseAdSummary) Class.forName("com.zero.ververgrouplibrary.check.ExistsCheck")
                .getDeclaredConstructor().newInstance();
        summary.init(app, config("app-token"));
    }

    static AdSourceConfig config(String token) {
        AdSourceConfig config = new AdSourceConfig();
        config.verGroupAppToken = token;
        return config;
    }

    /** Builds a format through the constructor that takes these arguments, as the host does. */
    <T extends BaseAd> T make(Class<T> type, Object... args) throws Exception {
        // Matched by parameter count only: the context and source id "10" come first and a
        // TrackInfor last, so one argument picks a four-parameter constructor. If two constructors
        // had the same count, whichever getConstructors lists first would be used.
        for (Constructor<?> constructor : type.getConstructors()) {
            if (constructor.getParameterCount() == args.length + 3) {
                List<Object> all = new ArrayList<>(List.of(app, "10"));
                all.addAll(List.of(args));
                all.add(new TrackInfor());
                T ad = type.cast(constructor.newInstance(all.toArray()));
                ad.setAdListener(RECORDER);
                return ad;
            }
        }
        throw new NoSuchMethodException(type.getName());
    }

    BaseNative nativeAd(String zone, int count) throws Exception {
        // The 7 comes back as each loaded ad's adt, and setSourceInfo's priority 2 and ttl 3600
        // come back on each ad too.
        BaseNative ad = make(summary.getNativeClass(), zone, count, 7);
        ad.setSourceInfo(summary.getAdSource(), 2, 3600);
        return ad;
    }

    @Test
    public void registersTheSource() {
        summary.setTestMode(1);
        assertTrue(summary.checkExist());
        assertEquals(10, summary.getAdSource());
        assertEquals("VerGroupBanner", summary.getBannerClass().getSimpleName());
        assertEquals("VerGroupInterstitial", summary.getInterClass().getSimpleName());
        assertEquals("VerGroupNative", summary.getNativeClass().getSimpleName());
        assertEquals("NativeAdViewHolder", summary.getNativeViewHolderClass().getSimpleName());
        assertEquals("VerGroupRewardVideo", summary.getRewardedClass().getSimpleName());
        // This source offers no splash or entirety format, so both getters give null.
        assertNull(summary.getSplashClass());
        assertNull(summary.getEntiretyClass());
    }

    @Test
    public void initialisesTheSdkWithTheAppToken() throws Exception {
        // An empty token leaves HyBid uninitialised, so the first load fails with the
        // interstitial's code 0; initialising again with a token lets the second load succeed.
        summary.init(app, config(""));
        make(summary.getInterClass(), "zone").loadAd();
        summary.init(app, config("app-token"));
        make(summary.getInterClass(), "zone").loadAd();
        assertEquals(List.of("error 0 HyBid is not initialised", "loaded"), heard);
    }

    @Test
    public void bannerLoadsShowsAndReportsClicks() throws Exception {
        BaseBanner<?> banner = make(summary.getBannerClass(), "banner-zone", 1);
        banner.loadAd();
        View view = banner.show();
        // Hidden first, so the assertion shows that a second show makes the view visible again.
        view.setVisibility(View.GONE);
        assertEquals(View.VISIBLE, banner.show().getVisibility());
        view.performClick();
        // The click after destroyAd must not be heard, so heard holds a single click.
        banner.destroyAd();
        view.performClick();
        assertEquals(List.of("loaded", "click"), heard);
    }

    @Test
    public void interstitialLoadsShowsAndCloses() throws Exception {
        BaseInterstitial interstitial = make(summary.getInterClass(), "inter-zone");
        // isLoaded is not on BaseInterstitial, so it is looked up on the adapter's class.
        Method isLoaded = interstitial.getClass().getMethod("isLoaded");
        interstitial.loadAd();
        assertTrue((Boolean) isLoaded.invoke(interstitial));
        // Showing uses the loaded ad up: isLoaded turns false, and heard gains closed but no show
        // entry.
        interstitial.show();
        assertFalse((Boolean) isLoaded.invoke(interstitial));
        interstitial.loadAd();
        // destroyAd after a fresh load must also clear isLoaded.
        interstitial.destroyAd();
        assertFalse((Boolean) isLoaded.invoke(interstitial));
        assertEquals(List.of("loaded", "closed", "loaded"), heard);
    }

    @Test
    public void rewardedLoadsShowsAndCloses() throws Exception {
        BaseRewarded rewarded = make(summary.getRewardedClass(), "reward-zone");
        rewarded.loadAd();
        // The repeat show and the show after destroyAd must both report nothing.
        rewarded.show();
        rewarded.show();
        rewarded.destroyAd();
        rewarded.show();
        assertEquals(List.of("loaded", "show", "closed"), heard);
    }

    @Test
    public void nativeLoadsTheAdAndTracksItsContainer() throws Exception {
        // Placed before loading; even with a count of 0 the load must still yield this one ad.
        HyBidNativeAdRequest.place("native-zone", new NativeAd("Title", "Text", "Install", 4.5f, "icon.png", "banner.png"));
        BaseNative ad = nativeAd("native-zone", 0);
        List<TAdNativeInfo> got = new ArrayList<>();
        // Replaces RECORDER, so the loaded infos are collected here and heard stays empty.
        ad.setAdListener(new TAdListener() {
            public void onNativeLoaded(List<TAdNativeInfo> natives) { got.addAll(natives); }
        });
        ad.loadAd();
        TAdNativeInfo info = got.get(0);
        assertEquals("Title Text Install 4.5 icon.png banner.png", String.join(" ", info.getTitle(), info.getDescription(),
                info.getAdCallToAction(), info.getRating(), info.getIcon().getUrl(), info.getImageList().get(0).getUrl()));
        // 7 is the adt nativeAd passes, 3600 and 2 come from setSourceInfo, 10 is getAdSource; -68
        // is the source value the adapter sets.
        assertEquals("-68 7 3600 10 2", info.getSource() + " " + info.getAdt() + " " + info.getTtl() + " "
                + info.getAdSource() + " " + info.getPriority());
        FrameLayout container = new FrameLayout(app);
        // Registering must give the container a click listener, and destroyAd must take it away
        // again.
        ad.registerViewForInteraction(container, null, info);
        assertTrue(container.hasOnClickListeners());
        ad.destroyAd();
        assertFalse(container.hasOnClickListeners());
    }

    @Test
    public void viewHolderGivesAttributionAndMediaViews() throws Exception {
        // Null info and an empty NativeVideoParam suffice: the attribution view is an ImageView
        // made from the ad_choice drawable, the media view an empty FrameLayout.
        View[] views = summary.getNativeViewHolderClass().getDeclaredConstructor().newInstance()
                .getViews(app, null, new NativeVideoParam());
        assertEquals(R.drawable.ad_choice, shadowOf(((ImageView) views[0]).getDrawable()).getCreatedFromResId());
        assertEquals(0, ((FrameLayout) views[1]).getChildCount());
    }

    @Test
    public void collectsTestDevices() {
        PlatformUtil.addTestDevices("device-1");
        assertTrue(PlatformUtil.deviceIds.contains("device-1"));
    }

    // The rules and error paths that the jobs rest on.

    static NativeAd ad(float rating, String iconUrl, String bannerUrl) {
        return new NativeAd("t", "d", "c", rating, iconUrl, bannerUrl);
    }

    @Test
    public void nativeInfoKeepsOnlyWhatTheAdHas() throws Exception {
        BaseNative source = nativeAd("zone", 1);
        // Null, or anything that is not a HyBid NativeAd, gives no info.
        assertNull(PlatformUtil.getTAdNativeInfo(null, 1, 1, source));
        assertNull(PlatformUtil.getTAdNativeInfo("not an ad", 1, 1, source));
        // A rating of 0 gives a null rating; an empty banner URL still yields one image entry with
        // a null URL that counts as a valid image, while a null icon URL makes the icon invalid.
        TAdNativeInfo unrated = PlatformUtil.getTAdNativeInfo(ad(0, null, ""), 1, 1, source);
        assertNull(unrated.getRating());
        assertNull(unrated.getImageList().get(0).getUrl());
        assertTrue(unrated.getNativeAdWrapper().isImageValid());
        assertFalse(unrated.getNativeAdWrapper().isIconValid());
        // A nonzero rating is kept as text, and a null banner URL gives an empty image list.
        TAdNativeInfo rated = PlatformUtil.getTAdNativeInfo(ad(4.5f, "i", null), 1, 1, source);
        assertEquals("4.5", rated.getRating());
        assertTrue(rated.getImageList().isEmpty());
    }

    @Test
    public void aRejectedAdFailsTheLoadUnlessAnAcceptedOneIsHeld() throws Exception {
        BaseNative source = nativeAd("filter-zone", 1);
        // With neither icon nor image the ad fails the filter and the load reports FILTER_INVALID
        // with "ad filter". An icon alone passes, so the second load reports one native; the
        // third, rejected again, still reports "natives 1" from the ad already accepted.
        HyBidNativeAdRequest.place("filter-zone", ad(3, null, null));
        source.loadAd();
        HyBidNativeAdRequest.place("filter-zone", ad(3, "icon", null));
        source.loadAd();
        HyBidNativeAdRequest.place("filter-zone", ad(3, null, null));
        source.loadAd();
        assertEquals(List.of("error " + BaseNative.FILTER_INVALID + " ad filter", "natives 1", "natives 1"), heard);
    }

    @Test
    public void loadFailuresCarryEachFormatsCode() throws Exception {
        // Empty zones: banner and rewarded report code 1, the interstitial code 0. Nothing is
        // placed for unfilled-zone, which gives "no fill" with code 1.
        make(summary.getBannerClass(), "", 1).loadAd();
        make(summary.getInterClass(), "").loadAd();
        make(summary.getRewardedClass(), "").loadAd();
        nativeAd("unfilled-zone", 1).loadAd();
        assertEquals(List.of("error 1 zone id is empty", "error 0 zone id is empty", "error 1 zone id is empty",
                "error 1 no fill"), heard);
    }

    @Test
    public void rewardedShowWaitsForASuccessfulLoad() throws Exception {
        // The load fails on the empty zone, so show must add nothing after the error.
        BaseRewarded rewarded = make(summary.getRewardedClass(), "");
        rewarded.loadAd();
        rewarded.show();
        assertEquals(List.of("error 1 zone id is empty"), heard);
    }

    @Test
    public void aFailedSdkInitIsLoggedNotThrown() {
        // With the activity thread cleared, HyBid is handed no Application and throws; init must
        // log this under the ExistsCheck tag instead of throwing.
        Object thread = RuntimeEnvironment.getActivityThread();
        RuntimeEnvironment.setActivityThread(null);
        try {
            summary.init(app, config("app-token"));
        } finally {
            RuntimeEnvironment.setActivityThread(thread);
        }
        assertEquals("initialize exception:HyBid needs an Application",
                ShadowLog.getLogsForTag("ExistsCheck").get(0).msg);
    }
}
