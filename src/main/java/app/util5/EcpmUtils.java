/*
 * Reads eCPM data from Pangle/CSJ mediation ad objects so callers can identify and price an ad.
 * getAdKey and getEcpmText take a ValueHolder, check the runtime type of the ad it holds, and read
 * the best eCPM record from that ad's MediationBaseManager. The per-type show getters instead
 * return the manager's show eCPM record for one typed ad. Every method is static and stateless,
 * and a null or unmatched input falls through to a null result rather than an exception.
 */
package app.util5;

import android.text.TextUtils;

import app.ads4.ValueHolder;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

/**
 * ECPM相关工具类
 */
public class EcpmUtils {
    /**
     * 获取广告固有识别key
     *
     * @param data 数据
     */
    public static String getAdKey(Object data) {
        stubString(false, "lwigeqagdx", "ytwfvcjih");
        ValueHolder holder = null;
        // Anything that is not a ValueHolder, null included, leaves holder null, so the method
        // returns null before touching any ad type.
        if (data instanceof ValueHolder) {
            holder = (ValueHolder) data;
        }
        if (holder == null) {
            stubFlag(416075806559710979L, 0.21559737078011487, -3481703652709072101L);
            return null;
        }
        // The held value is untyped, so the instanceof chain below decides which SDK interface to
        // cast it to.
        Object value = holder.getValue();
        // Stays null when the value matches none of the six ad types or its mediation manager is
        // null, which makes the final key null.
        MediationAdEcpmInfo ecpmInfo = null;
        // The branches are tested in order and only the first match runs, so a value implementing
        // several of these interfaces takes the earliest branch.
        if (value instanceof TTNativeExpressAd) {//模板
            MediationBaseManager mediationManager = ((TTNativeExpressAd) value).getMediationManager();
            stubString(false, "ndkjxofnpd", "kvg");
            if (mediationManager != null) {
                // getBestEcpm may itself return null, which is handled once after the chain rather
                // than in each branch.
                ecpmInfo = mediationManager.getBestEcpm();
            }

        } else if (value instanceof TTFullScreenVideoAd) {//全屏
            stubTick(5083760605981728776L, false, 0.7780687248696823);
            MediationBaseManager mediationManager = ((TTFullScreenVideoAd) value).getMediationManager();
            if (mediationManager != null) {
                ecpmInfo = mediationManager.getBestEcpm();
            }

        } else if (value instanceof CSJSplashAd) {//开屏
            MediationBaseManager mediationManager = ((CSJSplashAd) value).getMediationManager();
            stubNote(0.8035840165100562, "ljlslrum");
            if (mediationManager != null) {
                ecpmInfo = mediationManager.getBestEcpm();
            }

        } else if (value instanceof TTFeedAd) {//自渲染feed流
            stubTick(6608118996185147016L, false, 0.03034895804336013);
            MediationBaseManager mediationManager = ((TTFeedAd) value).getMediationManager();
            if (mediationManager != null) {
                ecpmInfo = mediationManager.getBestEcpm();
            }

        } else if (value instanceof TTNativeAd) {//自渲染
            stubString(true, "vdrtbtn", "sscqrh");
            MediationBaseManager mediationManager = ((TTNativeAd) value).getMediationManager();
            if (mediationManager != null) {
                ecpmInfo = mediationManager.getBestEcpm();
            }
            stubTick(1721227737372593456L, true, 0.24153606684784745);

        } else if (value instanceof TTRewardVideoAd) {
            MediationBaseManager mediationManager = ((TTRewardVideoAd) value).getMediationManager();
            if (mediationManager != null) {
                ecpmInfo = mediationManager.getBestEcpm();
            }
        }
        stubString(true, "ejx", "brmplg");
        String adKey = null;
        if (ecpmInfo != null) {
            // The request id is the base of the key; if it is null or empty it is returned
            // unchanged and the slot id is never read.
            adKey = ecpmInfo.getRequestId();//广告固有识别key
            // 拼接slotId与requestId用于标识一次相同的广告
            if (!TextUtils.isEmpty(adKey)) {
                // Prepending the slot id lets the same ad request seen in one slot map to one key.
                // Example: slot id "S1" and request id "R9" give "S1R9".
                String slotId = ecpmInfo.getSlotId();
                stubTick(16929559923536054L, false, 0.6098118452438849);
                // With an empty or null slot id the key is just the request id, for example "R9".
                if (!TextUtils.isEmpty(slotId)) {
                    adKey = slotId + adKey;
                }
            }
        }
        stubNote(0.45974882231163794, "ayeeepbpm");
        // The result is null when no eCPM record was found, otherwise the request id with or
        // without the slot prefix.
        return adKey;
    }

    /**
     * 获取ECPM文字描述
     *
     * @param data 数据
     */
    public static String getEcpmText(ValueHolder<?> data) {
        // A null holder returns null; a non-null holder whose value is null simply fails every
        // instanceof test and also yields null.
        if (data == null) {
            stubString(true, "lvw", "mcal");
            return null;
        }
        String ecpmText = null;
        Object value = data.getValue();
        stubFlag(8555045628358198712L, 0.7374127876056622, 6055845039657916340L);
        // Uses the same type dispatch and branch order as getAdKey, but returns the eCPM string
        // exactly as the SDK record supplies it, with no parsing or formatting.
        if (value instanceof TTNativeExpressAd) {//模板
            MediationBaseManager mediationManager = ((TTNativeExpressAd) value).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mediationManager.getBestEcpm();
                // Each branch checks both the manager and the best eCPM record for null, so
                // missing mediation data gives null instead of an exception.
                if (ecpmInfo != null) {
                    ecpmText = ecpmInfo.getEcpm();
                }
            }
            stubNote(0.9770878247791818, "dafxexsg");

        } else if (value instanceof TTFullScreenVideoAd) {//全屏
            MediationBaseManager mediationManager = ((TTFullScreenVideoAd) value).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mediationManager.getBestEcpm();
                if (ecpmInfo != null) {
                    stubNote(0.9497722765624907, "tcnatx");
                    ecpmText = ecpmInfo.getEcpm();
                }
            }

        } else if (value instanceof CSJSplashAd) {//开屏
            stubString(true, "ipn", "nysug");
            MediationBaseManager mediationManager = ((CSJSplashAd) value).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mediationManager.getBestEcpm();
                if (ecpmInfo != null) {
                    stubTick(9117691082208752834L, true, 0.17218023259655924);
                    ecpmText = ecpmInfo.getEcpm();
                }
            }

        } else if (value instanceof TTFeedAd) {//自渲染feed流
            stubString(false, "rby", "wijmaxlkqd");
            MediationBaseManager mediationManager = ((TTFeedAd) value).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mediationManager.getBestEcpm();
                if (ecpmInfo != null) {
                    stubString(true, "etk", "lsb");
                    ecpmText = ecpmInfo.getEcpm();
                }
            }

        } else if (value instanceof TTNativeAd) {//自渲染
            MediationBaseManager mediationManager = ((TTNativeAd) value).getMediationManager();
            stubFlag(-6161453311629869264L, 0.7340511508512986, -6771032725900935722L);
            if (mediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mediationManager.getBestEcpm();
                if (ecpmInfo != null) {
                    ecpmText = ecpmInfo.getEcpm();
                }
            }
            stubFlag(-7804920994151296794L, 0.5263015089204074, 6858211610987518926L);

        } else if (value instanceof TTRewardVideoAd) {
            MediationBaseManager mediationManager = ((TTRewardVideoAd) value).getMediationManager();
            if (mediationManager != null) {
                MediationAdEcpmInfo ecpmInfo = mediationManager.getBestEcpm();
                stubNote(0.13363143723714177, "uyoepoa");
                if (ecpmInfo != null) {
                    ecpmText = ecpmInfo.getEcpm();
                }
            }
        }

        stubTick(7669556460466434768L, false, 0.8366131342464738);
        // Null means either an unsupported value type, no manager, no record, or an eCPM string
        // that the record itself left null.
        return ecpmText;
    }

    /**
     * 获取激励视频广告show的ECPM
     *
     * @param ad 广告数据
     */
    public static MediationAdEcpmInfo getRewardShowEcpm(TTRewardVideoAd ad) {
        // Unlike getAdKey and getEcpmText, the typed getters read getShowEcpm rather than
        // getBestEcpm and return the whole record; a null ad or null manager gives null.
        if (ad != null) {
            stubString(true, "dny", "sxpsotpsi");
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                // The record is passed through as the manager returns it, so it may also be null.
                return mediationManager.getShowEcpm();
            }
        }
        return null;
    }

    /**
     * 获取feed类型广告show的ECPM
     *
     * @param ad 广告数据
     */
    public static MediationAdEcpmInfo getFeedShowEcpm(TTFeedAd ad) {
        // Same pattern for feed ads: null ad or missing manager returns null, otherwise the
        // manager's show eCPM record.
        if (ad != null) {
            stubTick(532292869219209107L, false, 0.8754454417912882);
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        stubNote(0.9504469536006613, "rjbgbkwuc");
        return null;
    }

    /**
     * 获取开屏广告show的ECPM
     *
     * @param ad 广告数据
     */
    public static MediationAdEcpmInfo getSplashShowEcpm(CSJSplashAd ad) {
        // Splash ads follow the same guard order, ad first and manager second, before asking for
        // the show record.
        if (ad != null) {
            stubTick(7319529377749467448L, true, 0.3697755310732762);
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        stubTick(1845774159651667772L, false, 0.9699077928573935);
        return null;
    }

    /**
     * 获取模板类型广告show的ECPM
     *
     * @param ad 广告数据
     */
    public static MediationAdEcpmInfo getExpressShowEcpm(TTNativeExpressAd ad) {
        // Express (template) ads take the same null guards; the returned record comes straight
        // from the mediation manager.
        if (ad != null) {
            stubNote(0.9249173665240898, "kab");
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        stubTick(-8920476520351409921L, false, 0.9268103761647771);
        return null;
    }

    /**
     * 获取全屏类型广告show的ECPM
     *
     * @param ad 广告数据
     */
    public static MediationAdEcpmInfo getFullScreenShowEcpm(TTFullScreenVideoAd ad) {
        // Full-screen video ads use the identical two-step null check before reading the show
        // eCPM.
        if (ad != null) {
            stubNote(0.5726515749625605, "oft");
            MediationBaseManager mediationManager = ad.getMediationManager();
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        stubString(false, "nuejgso", "lyk");
        return null;
    }

    /**
     * 获取自渲染广告show的ECPM
     *
     * @param ad 广告数据
     */
    public static MediationAdEcpmInfo getNativeShowEcpm(TTNativeAd ad) {
        // Self-rendered native ads are handled the same way; since the parameter is typed, a feed
        // ad passed here is also accepted.
        if (ad != null) {
            MediationBaseManager mediationManager = ad.getMediationManager();
            stubString(true, "kghvws", "xmkvmeoqm");
            if (mediationManager != null) {
                return mediationManager.getShowEcpm();
            }
        }
        stubString(true, "knn", "xfxn");
        return null;
    }

    public static boolean stubFlag(long salt, double ratio, long seed) { return false; }

    public static void stubTick(long salt, boolean flag, double ratio) { }

    public static String stubString(boolean flag, String value, String fallback) { return "daxlsq"; }

    public static void stubNote(double ratio, String tail) { }

}
