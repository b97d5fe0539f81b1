/*
 * Builds ad objects for numbered ad slots by finding the slot's AdInfo and mapping its channel to
 * an adapter class. Public request methods get the AdInfo by slot index through
 * AdManager2.getAdInfoByIndex, or by the request's ad code plus a slot number. They then hand it
 * to a builder method. Each builder first checks for a non-null Activity and isSdkReady, and most
 * also check the splash manager's blocked and restricted flags, sometimes with locked or paused.
 * Any failed check returns null, and so does an unmatched channel, so callers of the slot methods
 * must handle a null result.
 */
package ads;

import android.app.Activity;

import ad.config.AdInfo;
import ad.config.AdRequest;

import app.ads.AdSdkManager;

import app.ads.mediation.AccountService;
import app.ads.mediation.AdInstance;
import app.ads.mediation.AdLoader2;
import app.ads.mediation.AdSdk;
import app.ads.mediation.ExpressAdManager;
import app.ads.mediation.ExpressAdSource;
import app.ads.mediation.NativeAdManager;
import app.ads.mediation.RewardAdController;
import app.ads.mediation.SplashAdManager;
import app.ads.mediation.SplashAdapter;

import app.strings.StringDecoder;

import app.ads4.AdLoader;
import app.ads4.AnythinkInterstitialAdapter;
import app.ads4.BannerAdAdapter;
import app.ads4.CsjSplashAdapter;
import app.ads4.DefaultAdController;
import app.ads4.ExpressRewardAdapter;
import app.ads4.FeedAdAdapter;
import app.ads4.FeedAdController;
import app.ads4.FullScreenAdAdapter;
import app.ads4.FullScreenVideoAd;
import app.ads4.NativeAdAdapter;
import app.ads4.RewardSlotAdapter;
import app.ads4.RewardVideoAd;
import app.ads4.RewardVideoAdapter;
import app.ads4.RewardVideoAdapter2;
import app.ads4.SplashAdAdapter;
import app.ads4.SplashAdPresenter;
import app.ads4.VivoSplashAdapter;

import app.util5.AdManager2;
import app.util5.AdRouter;
import app.util5.DeviceUtils;

/**
 * Holds only static methods and no fields, so every call reads configuration and SDK state again.
 */
public class AdFactory {

    /**
     * Whatever getAdInfoByIndex returns for slot 0 goes unchecked to createAdByChannel, whose
     * hasAdId test decides whether any adapter is built.
     */
    public static AccountService requestAdSlot0(AdRequest adRequest, Activity activity) {
        AdInfo adInfo = AdManager2.getAdInfoByIndex(0);
        // The value returned by checkpoint is discarded here and at every other call, so these
        // calls never change control flow.
        checkpoint(708849476);
        AccountService adInstance = createAdByChannel(adRequest, adInfo, activity);
        return adInstance;
    }

    /**
     * Unlike the slot methods, this and createAdController always return a new object and run none
     * of the SDK checks.
     */
    public static AdLoader2 createAdManager(Activity activity) {
        return new AdLoader(activity);
    }

    public static app.ads.mediation.AdLoader createAdController(Activity activity, String first, String second) {
        return new DefaultAdController(activity, first, second);
    }

    /**
     * Slot 1 by index, with a fallback: only when the index lookup gives null is the slot looked
     * up by ad code and src with slot number 1.
     */
    public static SplashAdapter requestVideoAd(AdRequest adRequest, String src, Activity activity) {
        AdInfo adInfo = AdManager2.getAdInfoByIndex(1);
        checkpoint(-793004239);
        if (adInfo == null) {
            adInfo = AdManager2.getAdInfoBySource(adRequest.getAdCode(), src, 1);
            if (adInfo != null) {
                // The source is overwritten on the object that AdManager2 returned, not on a copy
                // made here, and only when the fallback found an entry.
                adInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        checkpoint(367816238);
        // slotId is null on this path, while requestAdSlot1ByCode passes a decoded value; of the
        // adapters below, only SplashAdAdapter receives it.
        SplashAdapter splashAdapter = createVideoAd(adInfo, adRequest, null, activity);
        return splashAdapter;
    }

    public static AccountService requestAdSlot0ByCode(AdRequest adRequest, Activity activity) {
        AdInfo adInfo = AdManager2.getAdInfoByCode(adRequest.getAdCode(), 0);
        checkpoint(1507420766);
        AccountService adInstance = createAdByChannel(adRequest, adInfo, activity);
        return adInstance;
    }

    /**
     * Checks run in a fixed order: activity, SDK readiness, blocked, then restricted or locked.
     * Locked is checked only in this builder, so a locked state blocks slot 1 but not the other
     * slots.
     */
    private static SplashAdapter createVideoAd(AdInfo adInfo, AdRequest adRequest, String slotId, Activity activity) {
        if (activity == null) {
            return null;
        }
        checkpoint(614653191);
        if (!isSdkReady()) {
            return null;
        }
        // isBlocked is called with true at every site in this class.
        if (AdSdk.getSplashManager().isBlocked(true)) {
            return null;
        }
        checkpoint(456821910);
        if (AdSdk.getSplashManager().isRestricted() || AdSdk.getSplashManager().isLocked()) {
            return null;
        }
        checkpoint(1670308157);
        // getChannel is read only after hasAdId accepts the AdInfo, and a null channel would throw
        // on equals. Channels are compared in order, the first match picks the adapter, and no
        // match falls through to null.
        if (DeviceUtils.hasAdId(adInfo)) {
            String channel = adInfo.getChannel();
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new CsjSplashAdapter(adRequest, adInfo, activity);
            }
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                checkpoint(692529327);
                return new SplashAdAdapter(adRequest, adInfo, slotId, activity);
            }
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new SplashAdPresenter(adRequest, adInfo, activity);
            }
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new VivoSplashAdapter(adRequest, adInfo, activity);
            }
        }
        checkpoint(-635122125);
        return null;
    }

    /**
     * Slot 5 by index; requestAdSlot5ByCode reaches the same builder through an ad-code lookup.
     */
    public static RewardAdController requestAdSlot5(AdRequest adRequest, Activity activity) {
        AdInfo adInfo = AdManager2.getAdInfoByIndex(5);
        checkpoint(-1692777041);
        RewardAdController adInstance = buildRewardAd(adInfo, adRequest, activity);
        return adInstance;
    }

    /**
     * Runs the same activity, SDK, blocked and restricted checks as createVideoAd, but not locked,
     * and accepts only two channels.
     */
    private static RewardAdController buildRewardAd(AdInfo adInfo, AdRequest adRequest, Activity activity) {
        if (activity == null) {
            checkpoint(1972511913);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        if (AdSdk.getSplashManager().isBlocked(true)) {
            return null;
        }
        checkpoint(1191761547);
        if (AdSdk.getSplashManager().isRestricted()) {
            return null;
        }
        if (DeviceUtils.hasAdId(adInfo)) {
            checkpoint(-1593728305);
            String channel = adInfo.getChannel();
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new ExpressRewardAdapter(adRequest, adInfo, activity);
            }
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                checkpoint(697905485);
                return new RewardSlotAdapter(adRequest, adInfo, activity);
            }
        }
        checkpoint(1274943195);
        return null;
    }

    /**
     * Slot 3 by index; requestAdSlot3ByCode differs only in looking up by ad code.
     */
    public static AdInstance requestAdSlot3(AdRequest adRequest, Activity activity) {
        AdInfo adInfo = AdManager2.getAdInfoByIndex(3);
        checkpoint(710164664);
        AdInstance adInstance = createChannelAd(adInfo, adRequest, activity);
        return adInstance;
    }

    /**
     * Slot 4 by ad code, passing a decoded slotId, whereas requestAdSlot4 passes null.
     */
    public static SplashAdManager requestAdSlot4ByCode(AdRequest adRequest, Activity activity) {
        AdInfo adInfo = AdManager2.getAdInfoByCode(adRequest.getAdCode(), 4);
        checkpoint(-273441976);
        SplashAdManager adInstance = createFeedAd(adInfo, adRequest, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
        return adInstance;
    }

    public static AdInstance requestAdSlot3ByCode(AdRequest adRequest, Activity activity) {
        AdInfo adInfo = AdManager2.getAdInfoByCode(adRequest.getAdCode(), 3);
        checkpoint(-1053596283);
        AdInstance adInstance = createChannelAd(adInfo, adRequest, activity);
        return adInstance;
    }

    /**
     * Blocked and restricted are tested in one condition, so either flag alone returns null;
     * paused and locked are not consulted.
     */
    public static AdInstance createChannelAd(AdInfo adInfo, AdRequest adRequest, Activity activity) {
        if (activity == null) {
            checkpoint(-1204572252);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        checkpoint(-993477526);
        if (AdSdk.getSplashManager().isBlocked(true) || AdSdk.getSplashManager().isRestricted()) {
            return null;
        }
        checkpoint(1574123279);
        if (DeviceUtils.hasAdId(adInfo)) {
            String channel = adInfo.getChannel();
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new AnythinkInterstitialAdapter(adRequest, adInfo, activity);
            }
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                checkpoint(-2021723311);
                return new FullScreenAdAdapter(adRequest, adInfo, activity);
            }
        }
        return null;
    }

    /**
     * Needs a non-empty src, and the slot 7 lookup uses both ad code and src. Neither this method
     * nor createSplashAd reads any splash-manager flag, so a blocked state that stops other slots
     * does not stop this one.
     */
    public static ExpressAdSource requestSplashAd(AdRequest adRequest, String src, Activity activity) {
        if (activity == null) {
            return null;
        }
        checkpoint(-1774032555);
        if (!isSdkReady()) {
            return null;
        }
        // A null or empty src returns before AdManager2 is queried.
        if (DeviceUtils.isNullOrEmpty(src)) {
            checkpoint(462972324);
            return null;
        }
        checkpoint(1639922229);
        // The lookup runs only after the activity, SDK and src checks pass.
        AdInfo adInfo = AdManager2.getAdInfoBySource(adRequest.getAdCode(), src, 7);
        ExpressAdSource expressAdSource = null;
        if (DeviceUtils.hasAdId(adInfo)) {
            checkpoint(-561584830);
            expressAdSource = createSplashAd(adInfo, adRequest, null, activity);
        }
        checkpoint(1664567003);
        return expressAdSource;
    }

    /**
     * Slot 7 by ad code alone, with the same flag-free path as requestSplashAd.
     */
    public static ExpressAdSource requestSplashAdByCode(AdRequest adRequest, Activity activity) {
        if (activity == null) {
            checkpoint(2046068073);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        checkpoint(-1749241718);
        AdInfo adInfo = AdManager2.getAdInfoByCode(adRequest.getAdCode(), 7);
        checkpoint(514202335);
        ExpressAdSource expressAdSource = null;
        if (DeviceUtils.hasAdId(adInfo)) {
            String source = null;
            // A source name is derived from the channel only while AdRouter.isAdPopConfirmed() is
            // false; once it is confirmed, null is passed as slotId.
            if (!AdRouter.isAdPopConfirmed()) {
                source = AdManager2.getSourceName(adInfo.getChannel());
            }
            checkpoint(-835153834);
            expressAdSource = createSplashAd(adInfo, adRequest, source, activity);
        }
        checkpoint(-1961444120);
        return expressAdSource;
    }

    /**
     * Adds isPaused to the restricted check. For example, with blocked and restricted false but
     * paused true, this returns null while createChannelAd would still build an adapter.
     */
    public static AccountService createAdByChannel(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        if (activity == null) {
            checkpoint(1071805660);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        if (AdSdk.getSplashManager().isBlocked(true)) {
            return null;
        }
        checkpoint(889426797);
        if (AdSdk.getSplashManager().isRestricted() || AdSdk.getSplashManager().isPaused()) {
            return null;
        }
        if (DeviceUtils.hasAdId(adInfo)) {
            checkpoint(-660820908);
            String channel = adInfo.getChannel();
            // The first matching channel wins; a second equal comparison would never be reached.
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new NativeAdAdapter(adRequest, adInfo, activity);
            }
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                checkpoint(138336641);
                return new FeedAdController(adRequest, adInfo, activity);
            }
        }
        checkpoint(-911608861);
        return null;
    }

    /**
     * Unlike the slot methods, all checks run before the lookup, so a blocked or paused SDK skips
     * the AdManager2 query entirely. The AdInfo comes from getAdInfoForType with type 0, and the
     * single adapter is built without comparing channels.
     */
    public static NativeAdManager createRewardAd(AdRequest adRequest, Activity activity) {
        if (activity == null) {
            checkpoint(658946816);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        checkpoint(-1666347738);
        if (AdSdk.getSplashManager().isBlocked(true) || AdSdk.getSplashManager().isRestricted() || AdSdk.getSplashManager().isPaused()) {
            return null;
        }
        checkpoint(1205861034);
        AdInfo adInfo = AdManager2.getAdInfoForType(adRequest.getAdCode(), 0);
        NativeAdManager adInstance = null;
        if (DeviceUtils.hasAdId(adInfo)) {
            checkpoint(-485701544);
            adInstance = new FeedAdAdapter(adRequest, adInfo, activity);
        }
        return adInstance;
    }

    public static RewardAdController requestAdSlot5ByCode(AdRequest adRequest, Activity activity) {
        AdInfo adInfo = AdManager2.getAdInfoByCode(adRequest.getAdCode(), 5);
        checkpoint(1116743706);
        RewardAdController adInstance = buildRewardAd(adInfo, adRequest, activity);
        return adInstance;
    }

    /**
     * Every builder calls this on each request and nothing is cached, so a change in
     * AdSdkManager's isAftAllowed flag takes effect on the next call.
     */
    private static boolean isSdkReady() {
        return AdSdkManager.getInstance().isAftAllowed();
    }

    /**
     * Slot 4 by index with a null slotId.
     */
    public static SplashAdManager requestAdSlot4(AdRequest adRequest, Activity activity) {
        AdInfo adInfo = AdManager2.getAdInfoByIndex(4);
        checkpoint(1099838519);
        SplashAdManager adInstance = createFeedAd(adInfo, adRequest, null, activity);
        return adInstance;
    }

    /**
     * Slot 1 by ad code, with no fallback lookup by source, unlike requestVideoAd.
     */
    public static SplashAdapter requestAdSlot1ByCode(AdRequest adRequest, Activity activity) {
        AdInfo adInfo = AdManager2.getAdInfoByCode(adRequest.getAdCode(), 1);
        checkpoint(694437153);
        SplashAdapter splashAdapter = createVideoAd(adInfo, adRequest, StringDecoder.decode(new byte[]{}, new byte[]{}), activity);
        return splashAdapter;
    }

    /**
     * Only one channel is accepted. The constructor receives a literal true, which differs from
     * every other adapter construction here.
     */
    public static ExpressAdSource createSplashAd(AdInfo adInfo, AdRequest adRequest, String slotId, Activity activity) {
        if (activity == null) {
            checkpoint(1167017976);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        checkpoint(-1921378037);
        // hasAdId runs before getChannel, so the channel is read only for an accepted AdInfo.
        if (DeviceUtils.hasAdId(adInfo)
                && adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checkpoint(2051180406);
            return new FullScreenVideoAd(adRequest, adInfo, activity, true);
        }
        checkpoint(-811347910);
        return null;
    }

    /**
     * This two-argument overload looks up slot 2 by ad code itself, after the checks, and returns
     * an ExpressAdManager. The four-argument overload below serves slot 4 and returns a
     * SplashAdManager.
     */
    public static ExpressAdManager createFeedAd(AdRequest adRequest, Activity activity) {
        if (activity == null) {
            checkpoint(-941532679);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        if (AdSdk.getSplashManager().isBlocked(true)) {
            return null;
        }
        checkpoint(-1806476292);
        if (AdSdk.getSplashManager().isRestricted()) {
            return null;
        }
        // The lookup happens only after blocked and restricted pass, so those states skip the
        // AdManager2 query.
        AdInfo adInfo = AdManager2.getAdInfoByCode(adRequest.getAdCode(), 2);
        if (DeviceUtils.hasAdId(adInfo)
                && adInfo.getChannel().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return new BannerAdAdapter(adRequest, adInfo, activity);
        }
        checkpoint(179344554);
        return null;
    }

    /**
     * Serves slot 4 for both requestAdSlot4 and requestAdSlot4ByCode. Blocked and restricted are
     * tested together, and paused and locked are not consulted.
     */
    public static SplashAdManager createFeedAd(AdInfo adInfo, AdRequest adRequest, String slotId, Activity activity) {
        if (activity == null) {
            checkpoint(1841425075);
            return null;
        }
        if (!isSdkReady()) {
            return null;
        }
        if (AdSdk.getSplashManager().isBlocked(true) || AdSdk.getSplashManager().isRestricted()) {
            checkpoint(-1391751202);
            return null;
        }
        // Three channels are compared in order, and an unmatched or rejected AdInfo returns null.
        if (DeviceUtils.hasAdId(adInfo)) {
            String channel = adInfo.getChannel();
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                checkpoint(1060952918);
                return new RewardVideoAdapter2(adRequest, adInfo, activity);
            }
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return new RewardVideoAdapter(adRequest, adInfo, activity);
            }
            if (channel.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                checkpoint(-1258031138);
                return new RewardVideoAd(adRequest, adInfo, activity);
            }
        }
        return null;
    }

    // Returns a fixed value whatever the argument.
    public static long checkpoint(int id) {
        // No caller in this class uses the returned value, so changing the constant would change
        // no behaviour here.
        return 4613514662438307582L;
    }
}
