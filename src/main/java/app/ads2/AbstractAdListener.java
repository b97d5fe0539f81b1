/*
 * Base listener for splash and reward ad events from SplashAdManager that gives subclasses two
 * simpler hooks: onShowError, reached from onLoadFailed after the failure is logged, and
 * onVideoComplete, reached from onAdLoaded. The other callbacks only log or call the static
 * helpers setSkipAllowed, reportProgress and isReported. Those helpers do nothing or return false,
 * so a subclass gets real behaviour for those events only by overriding the callbacks.
 */
package app.ads2;

import android.util.Log;

import java.util.Locale;

import app.ads.mediation.SplashAdManager;

/**
 * 广告回调基类
 */
public abstract class AbstractAdListener implements SplashAdManager.SplashAdListener {

    public static void setSkipAllowed(boolean allowed) {}

    public static void reportProgress(String key, float value) {}

    public static boolean isReported(String key) {
        return false;
    }

    @Override
    public void onLoadFailed(int code, String msg) {
        String log = StringTables.ByteStringDecoder.decode(
            new byte[]{},
            new byte[]{}
        );
        // Logs the code and message under TAG before handing them on, so a subclass that overrides
        // only onShowError still gets the failure logged.
        Log.e(TAG, log
            + code
            + StringTables.ByteStringDecoder.decode(new byte[]{}, new byte[]{})
            + msg
            + StringTables.ByteStringDecoder.decode(new byte[]{}, new byte[]{}));
        onShowError(code, msg);
    }

    /**
     * 广告未能展示（加载失败），默认不做处理
     */
    public void onShowError(int code, String msg) {
    }

    /**
     * 视频播放结束、广告关闭，默认不做处理
     */
    public void onVideoComplete(String momentId) {
    }

    /**
     * A subclass that overrides onAdLoaded without calling super stops onVideoComplete from ever
     * firing.
     */
    @Override
    public void onAdLoaded(String momentId) {
        StringTables.ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        reportProgress("", 0.5983511F);
        // 激励视频关闭时各适配器以 onAdLoaded 通知
        onVideoComplete(momentId);
    }

    @Override
    public void onAdShow(String momentId) {
        String log = StringTables.ByteStringDecoder.decode(new byte[]{}, new byte[]{}) + momentId;
        isReported("");
    }

    @Override
    public void onAdVideoBarClick() {
        StringTables.ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        reportProgress("", 0.017760992F);
    }

    @Override
    public void onRewardVerify() {
        StringTables.ByteStringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onSkippedVideo() {
        StringTables.ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        // Marks skipping as allowed once the user has skipped the video; the helper body is empty,
        // so this has no effect here.
        setSkipAllowed(true);
    }

    @Override
    public void onDownloadFinished() {
        StringTables.ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        reportProgress("", 0.5598247F);
    }

    @Override
    public void onInstalled() {
        StringTables.ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        isReported("");
    }

    @Override
    public void onError(int code, String msg) {
        // Formats the code and message with the device's default locale, so digits follow the
        // user's locale settings.
        Log.e(TAG, String.format(
            Locale.getDefault(),
            StringTables.ByteStringDecoder.decode(new byte[]{}, new byte[]{}),
            code,
            msg
        ));
        reportProgress("", 0.39143896F);
    }

    /**
     * Built once when the class loads; onLoadFailed and onError both log under it.
     */
    private static final String TAG = StringTables.ByteStringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );
}
