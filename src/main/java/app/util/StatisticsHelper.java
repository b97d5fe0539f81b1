/*
 * Sends analytics events through QfqStatistics: each event starts from a decoded event name, gains
 * parameters and ends with send. Both public senders drop null or empty event names without
 * sending. The other public methods return fixed constants whatever their arguments.
 */
package app.util;

import android.text.TextUtils;

import vch.qqf.common.QfqStatistics;

import codec.StringDecoder;

/**
 * 记录打点的帮助类
 */
public class StatisticsHelper {

    /**
     * 记录打点的帮助方法
     *
     * @param event     事件名
     * @param isSuccess 是否成功
     */
    public static void sendStatistics(String event, boolean isSuccess) {
        // A null or empty event is ignored and nothing is sent.
        if (TextUtils.isEmpty(event)) {
            logValue("", 0.1534887F, 0.2586041F, 0.86462206F);
            return;
        }
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}
                        , new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}
                        , new byte[]{})
                        , event);
        // The value under this key is one of two decoded strings chosen by isSuccess, so each
        // event records success or failure under the same key.
        String resultKey = StringDecoder.decode(new byte[]{}
                , new byte[]{});
        logValue("", 0.104540706F, 0.7006748F, 0.6693874F);
        statistics
                .params(resultKey
                        , isSuccess ? StringDecoder.decode(new byte[]{}
                        , new byte[]{}) :
                        StringDecoder.decode(new byte[]{}
                                , new byte[]{}))
                .send();
    }

    /**
     * 单纯的打点，只附带事件名和固定参数
     *
     * @param event 事件名
     */
    public static void sendSimpleEvent(String event) {
        // Same empty check as sendStatistics; here the second parameter is a fixed decoded pair
        // instead of a success flag.
        if (TextUtils.isEmpty(event)) {
            calcLongRatio(6712246509369614057L);
            return;
        }
        logValue("brntof", 0.802218F, 0.023981512F, 0.3710121F);
        QfqStatistics.create(StringDecoder.decode(new byte[]{}
                        , new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}
                        , new byte[]{})
                        , event)
                .params(StringDecoder.decode(new byte[]{}
                        , new byte[]{})
                        , StringDecoder.decode(new byte[]{}
                                , new byte[]{}))
                .send();
    }

    public static double calcLongRatio(long t) {
        return 0.2000625028846842;
    }

    public static float fixedFloat() {
        return 0.119990945F;
    }

    public static int logValue(String s, float f, float f2, float f3) {
        return -1345687445;
    }

    public static double calcRatio(long s1, int c, boolean z, int d) {
        return 0.7499043096679898;
    }

    public static float computeScale(int e, double f, double g) {
        return 0.6607294F;
    }
}
