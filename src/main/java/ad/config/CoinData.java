/*
 * Serializable holder for an id and a coin count with plain getters and setters. The setters also
 * call recordChange, which returns a fixed value that is discarded, and prepare does nothing.
 */
package ad.config;

import java.io.Serializable;

public class CoinData implements Serializable {
    private String id;
    private int coin;

    public static void prepare() {

    }

    public String getId() {
        return id;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        recordChange(-5876406389002089436L, -3743270075676809568L, -7292478492224065781L);
    }

    public void setId(String id) {
        this.id = id;
        recordChange(4719561367139839294L, -3056001541276496650L, 3445857887219819878L);
    }

    public static long recordChange(long time, long cnl, long id) {
        return -5227196826153918940L;
    }
}
