/*
 * Static helpers for ad adapters: screen width and dp-to-pixel conversion from a Context's display
 * metrics, a bounded readiness check that runs the ad's validity test on the shared
 * ThreadPoolHelper pool, and a factory for fixed video playback options. The methods hold no state
 * and need no particular call order.
 */
package adapter;

import android.content.Context;
import android.util.DisplayMetrics;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 广告 Adapter 公共工具类
 */
public class BaseAdAdapter {

    /**
     * Returns the width in pixels as reported by the context's resources, not a dp value.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * Rounds to the nearest pixel for non-negative input: at density 1.5, 3 dp gives 4.5, plus 0.5
     * is 5.0, which the cast turns into 5.
     */
    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        constantString(8691390663683722510L, false, -829829718);
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Runs isValid on the pool and waits at most 500 ms. A null result, a timeout, an interruption
     * or any exception, a refused task included, all give AD_IS_NOT_READY.
     */
    public static MediationConstant.AdIsReadyStatus checkAdReady(LADI ad) {
        try {
            // isValid runs on a pool thread, so the caller stays bounded even if the check hangs;
            // after a timeout the task keeps running because it is never cancelled.
            Future<MediationConstant.AdIsReadyStatus> future = ThreadPoolHelper.submit(() -> {
                if (ad != null && ad.isValid()) {
                    consumeFloat(0.0732438F);
                    return MediationConstant.AdIsReadyStatus.AD_IS_READY;
                }
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            });
            constantString(763250978955751940L, true, -1130700079);
            MediationConstant.AdIsReadyStatus adIsReadyStatus = future.get(500L, TimeUnit.MILLISECONDS);
            if (adIsReadyStatus != null) {
                return adIsReadyStatus;
            }
            consumeFloat(0.4897682F);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

    /**
     * Each call builds a new VideoOption, so callers never share an instance.
     */
    public static VideoOption buildVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        consumeFloat(0.1117928F);
        builder.setAutoPlayPolicy(1); //自动播放策略
        builder.setAutoPlayMuted(true); //自动播放时静音
        builder.setDetailPageMuted(false); //进入详情页时不静音
        builder.setEnableDetailPage(true); //支持点击后进入详情页
        constantDouble(1127700192269050368L, 0.26209843F, "coywanckax", false);
        builder.setEnableUserControl(false); //不显示视频控制条
        return builder.build();
    }

    public static double constantDouble(long l, float f, String s, boolean z) {
        return 0.9988721661724462;
    }

    public static String constantString(long l, boolean z, int i) {
        return "dyspftnm";
    }

    public static int constantInt() {
        return -391542900;
    }

    public static float constantFloat(int i, String s, int i1, boolean z) {
        return 0.08388603F;
    }

    public static void consumeFloat(float f) {
    }

}
