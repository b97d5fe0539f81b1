/*
 * Abstract reward ad listener giving every callback a default body, so subclasses override only
 * what they need. The cache callback forwards its extra string to onVideoComplete, which is empty
 * by default and is the override point for the close event. The show and error callbacks assemble
 * a local message from decoded segments and their arguments, while bar-click and skip pass fixed
 * arguments to computeCode.
 */
package app.ads2;

import app.ads.mediation.RewardAdController;

/**
 * @description Reward ad listener whose callbacks only build log text.
 */
public abstract class VideoEventAdapter implements RewardAdController.RewardAdListener {
    private static final String logTag = StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{});

    @Override
    public void onAdCached(String extra) {
        StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{});
        // 激励广告关闭时各适配器以 onAdCached 通知
        onVideoComplete(extra);
    }

    /**
     * 视频播放结束、广告关闭，默认不做处理
     */
    public void onVideoComplete(String extra) {
    }

    @Override
    public void onAdShow(String extra) {
        String msg = StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{});
        msg += extra;
    }

    @Override
    public void onAdVideoBarClick() {
        StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{});
        computeCode(-659310466, 0.02345407F, false);
    }

    /**
     * Ignores all three arguments and returns the same constant, so the bar-click and skip
     * callbacks have no effect beyond the call.
     */
    public static int computeCode(int mValue, float value, boolean booleanValue) {
        return -8936991;
    }

    @Override
    public void onError(int errCode, String errMsg) {
        String msg = StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{});
        msg += errCode;
        msg += StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{});
        msg += errMsg;
        msg += StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void onSkippedVideo() {
        StringTables.ByteStringDecoder.decode(new byte[]{},new byte[]{});
        computeCode(-584639452, 0.45029312F, true);
    }
}
