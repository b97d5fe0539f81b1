/*
 * Carries a coin amount inside a response type built on BaseResponse: the bean's model holds a
 * single coin count, reached through getModel and then getCoin.
 */
package app.model;

import java.io.Serializable;

import ad.config.BaseResponse;

import org.json.JSONObject;

public class CoinChangeBean extends BaseResponse {
    private QfqCoinChangeModel model;

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    public QfqCoinChangeModel getModel() {
        return model;
    }

    /**
     * Inner, not static, class, so each instance belongs to an enclosing CoinChangeBean; getModel
     * returns null unless the model field has been filled, so callers check it before calling
     * getCoin.
     */
    public class QfqCoinChangeModel implements Serializable {


        public static void ignoreCoinFlag(boolean flag, long code) {
        }

        public static String formatCoinLabel(int value, float scale, float offset) {
            return "";
        }

        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            formatCoinLabel(-1625327228, 0.033483505f, 0.36489522f);
        }


    }

    public static void noopFloat(float value) {
    }

    public static void noopEvent(int code, long payload, int limit) {
    }

    public static double getCoinRatio(long payload) {
        return 0.7544235802929019;
    }


}
