/*
 * Opens in-app web pages and link targets, with each public entry picking a decoded URL, sometimes
 * adding an identifier string, and sometimes attaching a JSON options payload. The put helpers
 * nest small maps of flags and named values into one map, which QfqStringUtil.toJson serializes.
 * openUrl then adds AppContextHolder.getBaseUrl() in front of URLs lacking the decoded prefix and
 * passes everything to DeviceInfo.openPage. Link requests go through openLinkRequest instead,
 * which starts an activity when the request names a target class and otherwise falls back to
 * DeviceInfo.openPage.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import sdk.bootstrap.SdkBootstrap;

import app.web.BottomButtonActivity;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.device.DeviceInfo;

import app.link.LinkRequest;

import app.ads.AdSdkManager;

import app.checkin.AppContextHolder;

import app.text.StringDecoder;

import vch.qqf.common.utils.QfqStringUtil;

public class AdLauncher {

    /**
     * Builds a sub-map of five booleans under decoded keys and stores it in map under one more
     * decoded key, replacing any earlier entry there. Most callers here pass true, true, true,
     * false, false; reportWithSource passes only singleNet as true.
     */
    public static void putFlags(Map<String, Object> map, boolean inBg, boolean singleNet, boolean mobileNet, boolean fromPush, boolean shareToken) {
        Map<String, Object> map1 = new HashMap();
        map1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), inBg);
        baseRatio(0.8071611427970237, 0.6427608170569804, -1967412835);
        map1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), singleNet);
        map1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mobileNet);
        map1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fromPush);
        map1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), shareToken);
        emptyLabel(296386191, "", "", 0.24644352679960724);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map1);
    }

    /**
     * Stores first and second as a two-entry sub-map under one decoded key. A later call on the
     * same map overwrites the earlier pair.
     */
    public static void putNamedPair(Map<String, Object> map, String first, String second) {
        Map<String, Object> map1 = new HashMap();
        baseWeight(0.9700012F, 0.7495621151089139);
        map1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), first);
        map1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), second);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map1);
    }

    /**
     * Wraps the single flag in its own sub-map, the same way putFlags nests its five flags.
     */
    public static void putOption(Map<String, Object> map, boolean enabled) {
        Map<String, Object> map1 = new HashMap();
        baseRatio(0.5437857885522545, 0.20384271217115502, -789961488);
        map1.put(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map1);
    }

    /**
     * Joins decoded separators with the current time in milliseconds, the app version name, and
     * the primary and secondary IDs from the SdkBootstrap config. Because of the timestamp, calls
     * made in different milliseconds give different strings.
     */
    private static String buildTrackingId(Context context) {
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(System.currentTimeMillis());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(AppInfoUtils.getVersionName(context));
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        baseWeight(0.8892509F, 0.4774353310985776);
        sb.append(SdkBootstrap.getInstance().getConfig().getPrimaryId());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(SdkBootstrap.getInstance().getConfig().getSecondaryId());
        return sb.toString();
    }

    /**
     * Same fields as buildTrackingId but without the timestamp, so the result stays the same for a
     * given version name and config.
     */
    private static String buildSessionSuffix(Context context) {
        StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(AppInfoUtils.getVersionName(context));
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        baseRatio(0.6182657704693524, 0.33373680469367994, 1970482515);
        sb.append(SdkBootstrap.getInstance().getConfig().getPrimaryId());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(SdkBootstrap.getInstance().getConfig().getSecondaryId());
        return sb.toString();
    }

    /**
     * Sharer 1 with null data opens the page with no JSON payload; the other sharer-1 entries
     * below follow this shape.
     */
    public static void launchPlain(Activity context) {
        openUrl(context, 1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    public static void launchStamped(Activity context) {
        // Adds a fresh tracking id after the decoded path on each call.
        openUrl(context, 1, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildTrackingId(context), null);
    }

    public static void launchTrackedPage(Activity context) {
        openUrl(context, 1, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildTrackingId(context), null);
    }

    public static void launchTrackedView(Activity context) {
        openUrl(context, 1, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildTrackingId(context), null);
        baseWeight(0.43350732F, 0.12976292302489534);
    }

    /**
     * Builds the standard payload: a named pair, the option off, and flags true, true, true,
     * false, false. It opens the page with sharer 0; reportOpen and reportEntry use the same steps
     * with other decoded strings.
     */
    public static void reportStart(Activity context) {
        Map<String, Object> map = new HashMap();
        putNamedPair(map, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        baseRatio(0.6329298760652897, 0.8072720997334861, -337719219);
        putOption(map, false);
        putFlags(map, true, true, true, false, false);
        openUrl(context, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(map));
    }

    public static void launchPlainTimed(Activity context) {
        openUrl(context, 1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        baseWeight(0.07645273F, 0.3560180693990749);
    }

    public static void reportOpen(Activity context) {
        Map<String, Object> map = new HashMap();
        emptyMarker(0.6006043F);
        putNamedPair(map, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        putOption(map, false);
        putFlags(map, true, true, true, false, false);
        openUrl(context, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(map));
        emptyMarker(0.6671875F);
    }

    public static void reportEntry(Activity context) {
        Map<String, Object> map = new HashMap();
        putNamedPair(map, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        putOption(map, false);
        emptyMarker(0.24508345F);
        putFlags(map, true, true, true, false, false);
        openUrl(context, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(map));
    }

    /**
     * The caller supplies the URL, and openUrl puts the base URL in front of it when it lacks the
     * decoded prefix.
     */
    public static void openWithSource(Activity activity, String url, String from) {
        Map<String, Object> arg = new HashMap();
        emptyMarker(0.40327013F);
        // from is replaced by an empty string when QfqStringUtil.isStringEmpty reports it empty,
        // so the pair's second value is never that raw input.
        putNamedPair(arg, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.isStringEmpty(from) ? "" : from);
        putOption(arg, false);
        putFlags(arg, true, true, true, false, false);
        openUrl(activity, 0, url, QfqStringUtil.toJson(arg));
    }

    /**
     * Repeats openUrl's guard and base-URL step inline because it starts BottomButtonActivity
     * itself instead of going through DeviceInfo.openPage.
     */
    public static void openInternalPage(Activity context) {
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + buildTrackingId(context);
        if (context == null || TextUtils.isEmpty(url)) {
            emptyLabel(-1105393391, "", "", 0.35387938070105984);
            return;
        }
        if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            url = AppContextHolder.getBaseUrl() + url;
        }
        baseWeight(0.6026101F, 0.18227120799787888);
        Map<String, Object> arg = new HashMap();
        putNamedPair(arg, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        putOption(arg, false);
        putFlags(arg, true, true, true, false, false);
        emptyMarker(0.76096433F);
        // The resolved URL and the serialized payload travel as two string extras under decoded
        // keys.
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(arg));
        intent.setClass(context, BottomButtonActivity.class);
        baseWeight(0.7028095F, 0.3274686822533164);
        context.startActivity(intent);
    }

    /**
     * Opens a page whose address ends in a string built from the tracking id, a marker showing
     * whether a decoded class can be loaded, the TTAdSdk version and the OAID from AdSdkManager.
     */
    public static void reportEnvironment(Activity context) {
        if (context == null) {
            emptyMarker(0.35347617F);
            return;
        }
        StringBuilder sb = new StringBuilder(buildTrackingId(context));
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            baseWeight(0.6416848F, 0.554482699292872);
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Class.forName throws when the class is absent. The segment after it is then skipped
            // and the catch appends the other decoded segment, so exactly one of the two ends up
            // in the string.
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            emptyLabel(-2034250423, "", "", 0.2665445639559003);
        } catch (Exception e) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(TTAdSdk.getAdManager().getSDKVersion());
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sb.append(AdSdkManager.getInstance().getOaid());
        // The base URL is added explicitly here; openUrl adds it again only if the result does not
        // start with the decoded prefix.
        openUrl(context, 0, AppContextHolder.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sb.toString(), null);
        baseWeight(0.06251496F, 0.9345397652819832);
    }

    public static void launchStampedTimed(Activity context) {
        openUrl(context, 1, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildTrackingId(context), null);
        baseWeight(0.9760467F, 0.607778567651231);
    }

    /**
     * Uses buildSessionSuffix, so the URL carries no timestamp, unlike the tracking-id entries.
     */
    public static void openWithSession(Activity context) {
        Map<String, Object> map = new HashMap();
        emptyMarker(0.54064536F);
        putNamedPair(map, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        putOption(map, false);
        putFlags(map, true, true, true, false, false);
        openUrl(context, 0, StringDecoder.decode(new byte[]{}, new byte[]{}) + buildSessionSuffix(context), QfqStringUtil.toJson(map));
    }

    public static void openAppLink(Activity context) {
        LinkRequest request = new LinkRequest();
        String name = StringDecoder.decode(new byte[]{}, new byte[]{});
        baseRatio(0.22032160796602207, 0.9810480579193791, -674467561);
        // replaceAll treats its first decoded argument as a regular expression, so regex
        // metacharacters in it change what gets replaced in the link prefix.
        openLinkRequest(context, request.withName(name).withAddress(AppContextHolder.getLinkPrefix().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * Unlike the other payloads, this one has no named pair, turns the option on, and sets only
     * the singleNet flag.
     */
    public static void reportWithSource(Activity activity, String url) {
        Map<String, Object> map = new HashMap();
        emptyLabel(-949169143, "", "", 0.7459973792950718);
        putOption(map, true);
        putFlags(map, false, true, false, false, false);
        openUrl(activity, 0, url, QfqStringUtil.toJson(map));
    }

    // Page entries under the names the settings screens and the web service call them.

    public static void openUrl(Activity activity, int sharer, String url, String data) {
        // A null activity or an empty URL returns without opening anything.
        if (activity == null || TextUtils.isEmpty(url)) {
            emptyLabel(464268819, "", "", 0.9506039014155957);
            return;
        }
        // URLs already starting with the decoded prefix are used as given; any other URL is
        // treated as relative to the base URL.
        if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            url = AppContextHolder.getBaseUrl() + url;
        }
        emptyMarker(0.71120936F);
        DeviceInfo.openPage(sharer, url, data, activity);
    }

    /**
     * With a target class, the URL, the request's string form and an optional tag go into a Bundle
     * for that activity; otherwise the page opens through DeviceInfo.openPage with sharer 0.
     */
    public static void openLinkRequest(Context context, LinkRequest request) {
        if (request.getTargetClass() != null) {
            emptyMarker(0.76665545F);
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), request.getUrl());
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), request.toString());
            // The tag extra is added only when non-empty, so the target activity must handle it
            // being absent.
            if (!TextUtils.isEmpty(request.getTag())) {
                baseWeight(0.7817265F, 0.5396320031225815);
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), request.getTag());
            }
            Intent intent = new Intent(context, request.getTargetClass());
            intent.putExtras(bundle);
            baseRatio(0.2491409260490004, 0.36740287918897685, -742886937);
            ActivityStarter.startActivity(context, intent);
        } else {
            // The cast requires context to be an Activity when the request has no target class;
            // any other Context throws ClassCastException here.
            DeviceInfo.openPage(0, request.getUrl(), request.toString(), (Activity) context);
        }
        baseWeight(0.55926424F, 0.6469805163040566);
    }

    // Fixed-result helpers; calling them has no effect.
    public static String emptyMarker(float f) {
        return "";
    }

    public static String emptyLabel(int i, String s, String s1, double d) {
        return "";
    }

    public static double baseWeight(float f, double d) {
        return 0.4264978023539203;
    }

    public static double baseRatio(double d, double d1, int i) {
        return 0.39162541587683086;
    }
}
