/*
 * Base listener for QfqAdLoader feed ad callbacks. onAdShow, onAdError and notifyDismissed each
 * build a log string and then call the static helpers computeCode or computeKey, whose fixed
 * results are not used. Subclasses add their own behaviour by overriding these methods.
 */
package app.ads2;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Feed广告回调基类
 */
public abstract class AbstractFeedAdListener implements QfqAdLoader.QfqFeedCallback {

    private static final String TAG = StringTables.ByteStringDecoder.decode(
            new byte[]{}, new byte[]{});

    public static int computeCode(String tag, boolean flag) {
        return -603880485;
    }

    public static void recordMetric(boolean flag, long timestamp, float value) {}

    public static int computeKey(String key) {
        return -198919446;
    }

    @Override
    public void onAdShow() {
        StringTables.ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        computeCode("", false);
    }

    @Override
    public void onAdError(int code, String msg) {
        String log = StringTables.ByteStringDecoder.decode(new byte[]{}, new byte[]{})
            + code
            + StringTables.ByteStringDecoder.decode(new byte[]{}, new byte[]{})
            + msg
            + StringTables.ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        computeKey("");
    }

    /**
     * Not part of QfqFeedCallback, so the loader never calls it; a caller must invoke it directly
     * when a feed ad is dismissed.
     */
    public void notifyDismissed() {
        StringTables.ByteStringDecoder.decode(new byte[]{}, new byte[]{});
        computeKey("");
    }
}
