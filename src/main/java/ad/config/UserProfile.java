/*
 * Plain Serializable user record holding a new-member flag, a coin balance, an id and a
 * registration time. Each field has a getter and a setter with no checks.
 */
package ad.config;

import java.io.Serializable;
import java.util.Date;

public class UserProfile implements Serializable {
    private boolean isNewMember;
    /**
     * A plain int, so setCoin accepts any value, including negatives.
     */
    private int coin;
    private String id;
    /**
     * A java.util.Date is mutable, and getRegistTime returns this same object, so a caller who
     * changes the returned Date also changes this profile.
     */
    private Date registTime;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public Date getRegistTime() {
        return registTime;
    }

    public boolean isNewMember() {
        return isNewMember;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        computeCoinDelta(6145487867414884677L, 0.4388389589241586, 2631840521656014805L, false);
    }

    public void setId(String id) {
        this.id = id;

    }

    public void setNewMember(boolean isNewMember) {
        this.isNewMember = isNewMember;
        buildKey("lmrlcmb", 5437761988393133123L, 3682037118068525643L, false);
    }

    public void setRegistTime(Date registTime) {
        this.registTime = registTime;
    }

    public static String buildKey(String prefix, long first, long second, boolean flag) {
        return "nppboglfu";
    }

    public static float computeCoinDelta(long first, double value, long second, boolean flag) {
        return 0.46815014f;
    }
}
