/*
 * Reward reply type that carries a model holding a coin amount. Its jsonObjToJavaBean returns null
 * without reading the JSON, so model stays null until setModel is called. The static helpers
 * return fixed values or do nothing.
 */
package ad.config;

import org.json.JSONObject;

public class RewardResponse extends BaseResponse {

    private QfqRewardInfoModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public QfqRewardInfoModel getModel() {
        return model;
    }

    public void setModel(QfqRewardInfoModel model) {
        this.model = model;
    }

    /**
     * computeBonus, applyRatio, logReward and checkEligible ignore their arguments: two have empty
     * bodies, computeBonus returns a fixed float and checkEligible returns false.
     */
    public static float computeBonus(boolean confirmed, long wordAmount, boolean adLimit) {
        return 0.66031337f;
    }

    public static void applyRatio(float bonus, float base) {

    }

    public static void logReward(double amount) {

    }

    public static boolean checkEligible(float amount, boolean confirmed, int scoreToday, int type) {
        return false;
    }

    /**
     * QfqRewardInfoModel is an inner class, so creating one needs an enclosing RewardResponse
     * instance. setCoin stores the value and calls formatCoin, whose empty-string result is
     * discarded.
     */
    public class QfqRewardInfoModel {
        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            formatCoin(-783572686, 2095665104, -787256062);
        }

        public static String formatCoin(int coin, int fraction, int bonus) {
            return "";
        }

        public static long computeTimestamp(float adCount) {
            return -6545812429142117070L;
        }

        public static float scoreReward(int coins, long base, String userId) {
            return 0.7420714f;
        }

        public static double calculateRate(long coins, String base, String userId) {
            return 0.4061312958662415;
        }
    }
}
