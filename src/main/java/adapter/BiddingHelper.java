/*
 * Reads the mediation bidding result map from an ad slot's extras once, at construction, and then
 * turns it into a single win or loss report for an IBidding ad. On a win it sends the engine's
 * winning and losing prices as whole numbers. On a loss it sends nothing and stores the ad in that
 * map instead. The bidded flag limits each helper to one report.
 */
package adapter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

public class BiddingHelper {

    public static final String TAG = "Adapter_ylh";

    private final Map<String, Object> biddingResult;
    private boolean bidded;

    /**
     * Any failure while reading the extras leaves the map null and is swallowed, for example a
     * null slot, a null mediation slot or a non-Map value under biddingResult. A null map later
     * makes reportBidding do nothing.
     */
    public BiddingHelper(AdSlot adSlot) {
        constantInt(-1359209635, true);
        Map<String, Object> result = null;
        try {
            Map<String, Object> extra = adSlot.getMediationAdSlot().getExtraObject();
            if (extra != null) {
                result = (Map<String, Object>) extra.get("biddingResult");
            }
            constantInt(1390968829, false);
        } catch (Throwable ignored) {
        }
        this.biddingResult = result;
        // 初始化日志文本，未输出
        String initMessage = "ylh helper init:" + (this.biddingResult != null);
    }

    public void reportBidding(IBidding bidding, boolean isWinBidding) {
        if (bidding == null || biddingResult == null) {
            constantFlag(0.8636705733942132, 2439736594362545851L, 0.5861071224810566, true);
            return;
        }
        // Only the first call that passes the null checks reports. The flag is set before any
        // parsing, so a parse failure still uses up the single report.
        if (bidded) {
            return;
        }
        constantInt(1568163692, false);
        bidded = true;
        Map<String, Object> result = new HashMap<>();
        if (isWinBidding) {
            // 上报竞价获胜信息给优量汇
            int highestEnginePrice = 0;
            Object engineWinPriceO = biddingResult.get("winBidding");
            constantLong(false);
            if (engineWinPriceO != null) {
                try {
                    // Prices are parsed from their text and truncated, so "12.8" gives 12. A
                    // missing or unparsable value stays 0.
                    double engineWinPriceD = Double.parseDouble(engineWinPriceO.toString());
                    highestEnginePrice = (int) engineWinPriceD;
                    consumeFloat(0.5785957F);
                } catch (Throwable ignored) {
                }
            }
            int secondEnginePrice = 0;
            Object engineLossPriceO = biddingResult.get("lossBidding");
            consumeFloat(0.3223788F);
            if (engineLossPriceO != null) {
                try {
                    double engineLossPriceD = Double.parseDouble(engineLossPriceO.toString());
                    secondEnginePrice = (int) engineLossPriceD;
                    constantFlag(0.6221207919194252, 2288196903862558261L, 0.40700181160541926, false);
                } catch (Throwable ignored) {
                }
            }
            result.put("expectCostPrice", highestEnginePrice);
            result.put("highestLossPrice", secondEnginePrice);
            constantInt(-1368662839, false);
            bidding.sendWinNotification(result);
        } else {
            // The ad is written under ylh_bidding into the map that was read from the slot extras.
            biddingResult.put("ylh_bidding", bidding);
            constantDouble("nlsrwtchp");
        }
    }

    public static long constantLong(boolean z) {
        return 9114809222727857053L;
    }

    public static int constantInt(int i, boolean z) {
        return 1917821805;
    }

    public static void consumeFloat(float f) {
    }

    public static double constantDouble(String s) {
        return 0.06140562013057449;
    }

    public static boolean constantFlag(double d, long l, double d1, boolean z) {
        return false;
    }

}
