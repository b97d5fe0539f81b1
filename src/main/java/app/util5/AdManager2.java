/*
 * Resolves, for each ad request, which network serves it and with which slot id. It reads the
 * config AdSdkManager holds on every call, so a newly loaded config takes effect at once. The
 * order of the platform list is the priority order for all lookups. Position lookups try the
 * position's per-network ids first, then fall back to the ad type's default slot. getRetryCount
 * and resolveAdType answer follow-up questions for a network already chosen, and a few static
 * fields keep show counts, the last error and an interstitial delay.
 */
package app.util5;

import android.text.TextUtils;
import android.view.View;

import java.util.Collections;
import java.util.List;

import ad.config.AdConfigResponse;
import ad.config.AdInfo;
import app.ads.AdSdkManager;
import app.util.SettingItem;

/**
 * Picks the ad network and slot id of each ad request from the ad config that {@link AdSdkManager} loaded.
 * <p>
 * Ad types (the int argument): 0 feed, 1 splash, 2 banner, 3 interaction, 4 reward video, 5 full screen video,
 * 7 full screen interaction. The config lists the ad networks ({@code platform}) in priority order, each with a
 * slot id per ad type, and the ad positions ({@code position}) by code, each with an id per network
 * ({@code csj}, {@code gdt}, {@code ks}, {@code ow}, {@code dk}, {@code official}).
 */
public class AdManager2 {

    /**
     * Indexed by ad type and sized 8 so type 7 fits; guarded by the class lock of recordShow.
     */
    private static final int[] SHOW_COUNTS = new int[8];
    /**
     * Volatile so a code written on one thread is seen on others; only the latest value is kept.
     */
    private static volatile int lastErrorCode;
    private static volatile int delaySeconds;

    // ---- default slots ----

    /** @return the slot of the first network that has one for the ad type, or null */
    public static AdInfo getAdInfoByIndex(int type) {
        // Example: with platforms [gdt without a banner slot, csj with banner "b1"], type 2 skips
        // gdt and returns "b1" on csj.
        for (AdConfigResponse.PlatformBean platform : platforms()) {
            String slot = slotOf(platform, type);
            if (!TextUtils.isEmpty(slot)) {
                // The render type is taken from the same network as the slot, so the two always
                // belong together.
                return new AdInfo(slot, platform.getChannel(), renderTypeOf(platform, type));
            }
        }
        return null;
    }

    // ---- slots of an ad position ----

    /**
     * @return the id of the first network (in platform order) that has one for the position of this code, else the
     * default slot of the ad type
     */
    public static AdInfo getAdInfoByCode(String code, int type) {
        AdConfigResponse.PositionBean position = findPosition(code);
        if (position != null) {
            for (AdConfigResponse.PlatformBean platform : platforms()) {
                // Networks are tried in platform order, not the position's field order. A position
                // with both csj and gdt ids uses whichever of those networks is listed first.
                String id = idOf(position, platform.getChannel());
                if (!TextUtils.isEmpty(id)) {
                    // The render type here follows the type argument, while resolveAdType uses the
                    // position's stored type. The two give the same answer only when callers pass
                    // the position's own type.
                    return new AdInfo(id, platform.getChannel(), renderTypeOf(platform, type));
                }
            }
        }
        // Reached both for an unknown code and for a known position that has no id for any listed
        // network.
        return getAdInfoByIndex(type);
    }

    /** @return the position's id for the named network, else that network's default slot of the ad type */
    public static AdInfo getAdInfoBySource(String code, String source, int type) {
        // Without a named network there is nothing to match, so null is returned without trying
        // other networks' default slots.
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        AdConfigResponse.PlatformBean platform = findPlatform(source);
        // An unlisted network can still get a result if the position has an id under its name, and
        // then the render type is 0.
        int renderType = platform == null ? 0 : renderTypeOf(platform, type);
        AdConfigResponse.PositionBean position = findPosition(code);
        String id = position == null ? null : idOf(position, source);
        // The fallback is the same network's default slot only, never another network's, so a
        // result always belongs to source.
        if (TextUtils.isEmpty(id) && platform != null) {
            id = slotOf(platform, type);
        }
        // findPlatform matches the name exactly while idOf ignores case. So "KS" can find a
        // position's ks id but not a platform listed as "ks". Example: a position with ks "p1"
        // gives ("p1", "ks"). With no ks id but a listed "ks" platform whose feed slot is "f1",
        // type 0 gives "f1"; with neither, null.
        return TextUtils.isEmpty(id) ? null : new AdInfo(id, source, renderType);
    }

    /** Same as {@link #getAdInfoByCode(String, int)}. */
    public static AdInfo getAdInfo(String code, int type) {
        return getAdInfoByCode(code, type);
    }

    /** Same as {@link #getAdInfoByCode(String, int)}. */
    public static AdInfo getAdInfoForType(String code, int type) {
        return getAdInfoByCode(code, type);
    }

    /** Same as {@link #getAdInfoByCode(String, int)}. */
    public static AdInfo fetchAdInfo(String code, int type) {
        return getAdInfoByCode(code, type);
    }

    /** Same as {@link #getAdInfoByCode(String, int)}. */
    public static AdInfo findAdInfo(String code, int type) {
        return getAdInfoByCode(code, type);
    }

    /** Same as {@link #getAdInfoByCode(String, int)}. */
    public static AdInfo loadAdInfo(String code, int type) {
        return getAdInfoByCode(code, type);
    }

    /** @return how many other networks have an id for the position, i.e. how often a failed load can move on */
    public static int getRetryCount(String code, String channel) {
        // Example: platforms csj, gdt and ks, and a position with csj and ks ids. Asking for
        // channel "csj" counts only ks, giving 1.
        AdConfigResponse.PositionBean position = findPosition(code);
        if (position == null) {
            return 0;
        }
        int count = 0;
        for (AdConfigResponse.PlatformBean platform : platforms()) {
            // The skip compares exactly, so a channel given in other case is counted as another
            // network.
            if (!TextUtils.equals(platform.getChannel(), channel)
                    && !TextUtils.isEmpty(idOf(position, platform.getChannel()))) {
                count++;
            }
        }
        return count;
    }

    /** @return the render type of the network for the position's ad type (0 when unknown) */
    public static int resolveAdType(String code, String channel) {
        AdConfigResponse.PositionBean position = findPosition(code);
        AdConfigResponse.PlatformBean platform = findPlatform(channel);
        if (position == null || platform == null) {
            return 0;
        }
        // Uses the type stored in the position, so the answer does not depend on what a caller
        // asked for.
        return renderTypeOf(platform, position.getType());
    }

    // ---- networks ----

    /** @return the network's id in the config, else the channel itself */
    public static String getSourceName(String channel) {
        AdConfigResponse.PlatformBean platform = findPlatform(channel);
        // Falls back to the channel itself when the network is unlisted or has no id in the
        // config.
        return platform != null && !TextUtils.isEmpty(platform.getId()) ? platform.getId() : channel;
    }

    /** @return the app key of the network, or null */
    public static String getAppKey(String channel) {
        AdConfigResponse.PlatformBean platform = findPlatform(channel);
        return platform == null ? null : platform.getAppKey();
    }

    /** @return the ad key trimmed ("" for null) */
    public static String formatAdKey(String key) {
        // Same trimming as KeyNormalizer.normalizeKey.
        return key == null ? "" : key.trim();
    }

    // ---- bookkeeping ----

    /** Counts a shown ad of the type. */
    public static synchronized void recordShow(int type) {
        // Types outside 0 to 7 are ignored instead of throwing ArrayIndexOutOfBoundsException.
        if (type >= 0 && type < SHOW_COUNTS.length) {
            SHOW_COUNTS[type]++;
        }
    }

    /** Keeps the last ad error code. */
    public static void reportCode(int errorCode) {
        lastErrorCode = errorCode;
    }

    /** Keeps the delay (seconds) before the next interstitial ad. */
    public static void setDelay(int seconds) {
        // Stored as given with no range check, volatile like lastErrorCode.
        delaySeconds = seconds;
    }

    /** Binds a rendered ad's container (see {@link SettingItem#bindView(View)}). */
    public static void bindContainer(View container) {
        // Delegates to SettingItem.bindView, as AdFlagHelper does for web views.
        SettingItem.bindView(container);
    }

    // ---- config access ----

    private static List<AdConfigResponse.PlatformBean> platforms() {
        // A null model or null list yields an empty list, and every lookup then finds nothing
        // instead of throwing.
        AdConfigResponse.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        List<AdConfigResponse.PlatformBean> list = model == null ? null : model.getPlatform();
        return list == null ? Collections.emptyList() : list;
    }

    private static AdConfigResponse.PlatformBean findPlatform(String channel) {
        if (TextUtils.isEmpty(channel)) {
            return null;
        }
        for (AdConfigResponse.PlatformBean platform : platforms()) {
            // An exact, case-sensitive match on the channel, unlike idOf.
            if (channel.equals(platform.getChannel())) {
                return platform;
            }
        }
        return null;
    }

    private static AdConfigResponse.PositionBean findPosition(String code) {
        AdConfigResponse.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        if (model == null || model.getPosition() == null || TextUtils.isEmpty(code)) {
            return null;
        }
        // If codes repeat, the first position with the code wins.
        for (AdConfigResponse.PositionBean position : model.getPosition()) {
            if (code.equals(position.getCode())) {
                return position;
            }
        }
        return null;
    }

    private static String slotOf(AdConfigResponse.PlatformBean platform, int type) {
        // The cases follow the ad type numbers of the class comment. Type 6 has no slot and falls
        // to the default like any unknown type.
        switch (type) {
            case 0:
                return platform.getFeed();
            case 1:
                return platform.getSplash();
            case 2:
                return platform.getBanner();
            case 3:
                return platform.getInteraction();
            case 4:
                return platform.getReward();
            case 5:
                return platform.getFullscreen();
            case 7:
                return platform.getInteractionfull();
            default:
                return null;
        }
    }

    /**
     * Mirrors slotOf case by case, so a new ad type must be added to both switches to get both a
     * slot and a render type.
     */
    private static int renderTypeOf(AdConfigResponse.PlatformBean platform, int type) {
        switch (type) {
            case 0:
                return platform.getFeedRenderType();
            case 1:
                return platform.getSplashRenderType();
            case 2:
                return platform.getBannerRenderType();
            case 3:
                return platform.getInteractionRenderType();
            case 4:
                return platform.getRewardRenderType();
            case 5:
                return platform.getFullscreenRenderType();
            case 7:
                return platform.getInteractionfullRenderType();
            default:
                return 0;
        }
    }

    /** @return the position's id for the network named by the channel (matched by the network's short name) */
    private static String idOf(AdConfigResponse.PositionBean position, String channel) {
        // A switch on a null String throws NullPointerException, so null is answered before it.
        if (channel == null) {
            return null;
        }
        // Locale.ROOT keeps lower-casing independent of the device language. For example, under a
        // Turkish locale "I" would not become "i".
        switch (channel.toLowerCase(java.util.Locale.ROOT)) {
            case "csj":
                return position.getCsj();
            case "gdt":
                return position.getGdt();
            case "ks":
                return position.getKs();
            case "ow":
                return position.getOw();
            case "dk":
                return position.getDk();
            case "official":
                return position.getOfficial();
            default:
                return null;
        }
    }
}
