/*
 * Collects bidding prices for one ad and then sends loss notifications to the ad SDK objects
 * involved. getOrCreate hands out one reporter per holder string, kept in a static map. update
 * records the candidate's ecpm, SDK name and bidding type, and writes the winning or runner-up
 * rival's price and name into extras. Callers store SDK objects in the map from getExtras, and
 * reportLoss later notifies up to three of them: one through IBidding, one through a reflected
 * exposure-failed method, and one through a reflected two-int method. reportLoss then removes the
 * reporter from the cache and clears extras, so the expected order is getOrCreate, update, then
 * one reportLoss.
 */
package ads;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.kwad.sdk.api.model.AdExposureFailedReason;
import com.qq.e.comm.pi.IBidding;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import ad.config.AdConfigResponse;
import app.ads.AdSdkManager;
import app.ads4.ValueHolder;
import app.util5.AdTools;

import static codec.StringDecoder.decode;

public class EcpmBiddingReporter {
    public static final String TAG = decode(new byte[]{},new byte[]{});
    /**
     * Keyed by holder.toString(); entries leave only when reportLoss finishes.
     */
    private static final Map<String, EcpmBiddingReporter> CACHE = new HashMap<>();
    private static final Random RANDOM = new Random();
    private final String cacheKey;
    /**
     * Holds both the string values written by update and the SDK objects that reportLoss looks up
     * by key.
     */
    private final Map<String, Object> extras = new HashMap<>();
    private int biddingType;
    private double ecpm;
    private String sdkName;

    private EcpmBiddingReporter(String key) {
        this.cacheKey = key;
    }

    /**
     * Any failure, including a null string, yields 0.0; for example "12.5" gives 12.5 and "abc"
     * gives 0.0.
     */
    private double parseEcpm(String ecpmStr) {
        double parsed = 0.0;
        try {
            parsed = Double.parseDouble(ecpmStr);
        } catch (Throwable throwable) {
        }
        return parsed;
    }

    // For an odd barrel number, moves the value toward the current ecpm by a random 50-99 percent.
    private double applyBarrelDiscount(double ecpmValue) {
        AdConfigResponse.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            String barrel = config.getBarrel();

            try {
                // Characters matching the decoded pattern are stripped before parsing; a null or
                // non-numeric barrel ends in the catch, returning the input unchanged. A negative
                // odd value gives -1 from % 2, so it counts as even.
                int value = Integer.parseInt(barrel.replaceAll(decode(new byte[]{},new byte[]{}), ""));
                boolean isOdd = value % 2 == 1;

                if (isOdd && this.ecpm > ecpmValue) {
                    // discount is 50 to 99; with ecpm 200, input 100 and discount 60, the result
                    // is 100 + 100 * 60 / 100 = 160.
                    int discount = RANDOM.nextInt(50) + 50;
                    ecpmValue += (this.ecpm - ecpmValue) * discount / 100.0;
                }
            } catch (Throwable throwable) {
            }
        }

        return ecpmValue;
    }

    /**
     * A null holder gets a fresh reporter that is never cached; equal holder strings share one
     * instance.
     */
    public static EcpmBiddingReporter getOrCreate(ValueHolder<?> holder) {
        if (holder == null) {
            return new EcpmBiddingReporter(decode(new byte[]{},new byte[]{}));
        }

        String key = holder.toString();
        EcpmBiddingReporter existing = CACHE.get(key);
        if (existing == null) {
            existing = new EcpmBiddingReporter(key);
            CACHE.put(key, existing);
        }

        return existing;
    }

    /**
     * The winning ecpm is truncated to int, so 150.9 becomes 150. A null sdkName leaves adn type
     * and name unset.
     */
    private AdExposureFailedReason buildExposureFailedReason() {
        AdExposureFailedReason reason = new AdExposureFailedReason();
        reason.setWinEcpm((int) this.ecpm);
        if (this.sdkName != null) {
            int sdkIndex = -1;
            // Matches the name by hash and then by equals; a name matching no case keeps index -1
            // and falls to the default branch.
            switch (this.sdkName.hashCode()) {
                case -995541405:
                    if (this.sdkName.equals(decode(new byte[]{},new byte[]{}))) {
                        sdkIndex = 6;
                    }
                    break;
                case -816322610:
                    if (this.sdkName.equals(decode(new byte[]{},new byte[]{}))) {
                        sdkIndex = 1;
                    }
                    break;
                case 3138:
                    if (this.sdkName.equals(decode(new byte[]{},new byte[]{}))) {
                        sdkIndex = 4;
                    }
                    break;
                case 3432:
                    if (this.sdkName.equals(decode(new byte[]{},new byte[]{}))) {
                        sdkIndex = 0;
                    }
                    break;
                case 98810:
                    if (this.sdkName.equals(decode(new byte[]{},new byte[]{}))) {
                        sdkIndex = 5;
                    }
                    break;
                case 102199:
                    if (this.sdkName.equals(decode(new byte[]{},new byte[]{}))) {
                        sdkIndex = 2;
                    }
                    break;
                case 119733:
                    if (this.sdkName.equals(decode(new byte[]{},new byte[]{}))) {
                        sdkIndex = 3;
                    }
            }

            // Indices 0 and 1 set only adn type 1 with no name; every other index sets type 2 plus
            // one of the decoded names.
            switch (sdkIndex) {
                case 0:
                case 1:
                    reason.setAdnType(1);
                    break;
                case 2:
                case 3:
                    reason.setAdnType(2);
                    reason.setAdnName(decode(new byte[]{},new byte[]{}));
                    break;
                case 4:
                    reason.setAdnType(2);
                    reason.setAdnName(decode(new byte[]{},new byte[]{}));
                    break;
                case 5:
                case 6:
                    reason.setAdnType(2);
                    reason.setAdnName(decode(new byte[]{},new byte[]{}));
                    break;
                default:
                    reason.setAdnType(2);
                    reason.setAdnName(decode(new byte[]{},new byte[]{}));
            }
        }

        return reason;
    }

    private String resolveSdkName(MediationAdEcpmInfo ecpmInfo) {
        if (ecpmInfo != null) {
            String customName = ecpmInfo.getCustomSdkName();
            // The custom SDK name wins whenever it is non-empty.
            return !TextUtils.isEmpty(customName) ? customName : ecpmInfo.getSdkName();
        } else {
            return null;
        }
    }

    /**
     * Tries getMethod on the class and then on each superclass until a lookup succeeds; getMethod
     * sees only public methods. Returns null for a null instance or when no class yields the
     * method.
     */
    public static Method findMethod(Object instance, String methodName, Class<?>... paramTypes) {
        if (instance != null) {
            Class<?> clazz = instance.getClass();

            while (clazz != null) {
                try {
                    Method method = clazz.getMethod(methodName, paramTypes);
                    method.setAccessible(true);
                    return method;
                } catch (Throwable throwable) {
                    clazz = clazz.getSuperclass();
                }
            }
        }

        return null;
    }

    public Map<String, Object> getExtras() {
        return this.extras;
    }

    /**
     * With candidate A at 100 and list [A 120, B 80], ecpm becomes 120 and the rival is B at 80.
     * With [B 150, A 100], ecpm stays 100 and the rival is B at 150. With only [A 120], the rival
     * price is 0.0 and the rival name is null.
     */
    public void update(MediationAdEcpmInfo candidate, List<MediationAdEcpmInfo> ecpmList) {
        String candidateSlotId = null;
        if (candidate != null) {
            candidateSlotId = candidate.getSlotId();
            this.ecpm = parseEcpm(candidate.getEcpm());
            this.sdkName = this.resolveSdkName(candidate);
            this.biddingType = candidate.getReqBiddingType();
        }

        if (ecpmList != null && !ecpmList.isEmpty()) {
            MediationAdEcpmInfo winner = ecpmList.get(0);
            if (winner != null) {
                String winnerSlotId = winner.getSlotId();
                double winnerEcpm = parseEcpm(winner.getEcpm());
                String winnerSdkName = this.resolveSdkName(winner);
                String rivalSdkName = null;
                // TextUtils.equals treats two nulls as equal, so a null candidate matches a winner
                // whose slot id is null.
                if (TextUtils.equals(candidateSlotId, winnerSlotId)) {
                    this.ecpm = Math.max(this.ecpm, winnerEcpm);
                    if (ecpmList.size() > 1) {
                        MediationAdEcpmInfo second = ecpmList.get(1);
                        winnerEcpm = parseEcpm(second.getEcpm());
                        rivalSdkName = this.resolveSdkName(second);
                    } else {
                        winnerEcpm = 0.0;
                    }
                } else {
                    rivalSdkName = winnerSdkName;
                }

                this.extras.put(decode(new byte[]{},new byte[]{}), String.valueOf(winnerEcpm));
                this.extras.put(decode(new byte[]{},new byte[]{}), rivalSdkName);
            }
        }

        // Written on every call; with a null candidate these hold the previous values, or 0.0 and
        // null on a new reporter.
        this.extras.put(decode(new byte[]{},new byte[]{}), String.valueOf(this.ecpm));
        this.extras.put(decode(new byte[]{},new byte[]{}), this.sdkName);
    }

    /**
     * A non-empty newEcpm replaces the stored ecpm before any notification; an unparsable one
     * becomes 0.0.
     */
    public void reportLoss(String newEcpm) {
        if (!TextUtils.isEmpty(newEcpm)) {
            this.ecpm = parseEcpm(newEcpm);
        }

        Object bidding = this.extras.get(decode(new byte[]{},new byte[]{}));
        if (bidding instanceof IBidding) {
            Map<String, Object> data = new HashMap<>();
            data.put(decode(new byte[]{},new byte[]{}), 1);
            data.put(decode(new byte[]{},new byte[]{}), (int) this.ecpm);
            // SDK names other than the two decoded ones get the first reason; for those two names,
            // bidding types 1 and 2 get the last reason and any other type gets the middle one.
            if (!TextUtils.equals(decode(new byte[]{},new byte[]{}), this.sdkName) && !TextUtils.equals(decode(new byte[]{},new byte[]{}), this.sdkName)) {
                data.put(decode(new byte[]{},new byte[]{}), decode(new byte[]{},new byte[]{}));
            } else if (this.biddingType != 1 && this.biddingType != 2) {
                data.put(decode(new byte[]{},new byte[]{}), decode(new byte[]{},new byte[]{}));
            } else {
                data.put(decode(new byte[]{},new byte[]{}), decode(new byte[]{},new byte[]{}));
            }

            ((IBidding) bidding).sendLossNotification(data);
            decode(new byte[]{},new byte[]{});
            decode(new byte[]{},new byte[]{});
        }

        Object target = this.extras.get(decode(new byte[]{},new byte[]{}));

        try {
            if (target != null) {
                // Looks only at methods declared directly on the target's own class that take an
                // int and an AdExposureFailedReason; it is invoked with 2. Any failure is
                // swallowed so the next step still runs.
                Method exposureFailed = target.getClass().getDeclaredMethod(decode(new byte[]{},new byte[]{}), Integer.TYPE, AdExposureFailedReason.class);
                AdExposureFailedReason reason = this.buildExposureFailedReason();
                exposureFailed.invoke(target, 2, reason);
                decode(new byte[]{},new byte[]{});
                String reasonText = decode(new byte[]{},new byte[]{}) + AdTools.JsonUtils.toJson(reason);
            }
        } catch (Throwable throwable) {
        }

        target = this.extras.get(decode(new byte[]{},new byte[]{}));
        if (target != null) {
            try {
                String methodName = decode(new byte[]{},new byte[]{});
                // If findMethod returns null, invoke throws, and the catch performs the same cache
                // removal and clearing before returning.
                Method method = findMethod(target, methodName, Integer.TYPE, Integer.TYPE);
                method.invoke(target, (int) this.ecpm, 1);
                decode(new byte[]{},new byte[]{});
                decode(new byte[]{},new byte[]{});
            } catch (Throwable throwable) {
                CACHE.remove(this.cacheKey);
                this.extras.clear();
                return;
            }
        }

        // After this, getOrCreate with the same key builds a new reporter, and the cleared extras
        // no longer hold the SDK objects.
        CACHE.remove(this.cacheKey);
        this.extras.clear();
    }
}
