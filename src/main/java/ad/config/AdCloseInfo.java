/*
 * A plain holder filled by setters and read by getters: for one closed mixed video ad it records
 * the code and slot type of the ad actually shown, next to the cached ad's code and type. No value
 * is checked or defaulted, so unset codes stay null and unset types stay 0.
 */
package ad.config;

/**
 * What was shown when a mixed (bidding) video ad closed: the code and slot type of the ad really
 * shown, and the code and type of the cached ad it was compared with.
 */
public class AdCloseInfo {
    private String realShowAdCodeId;
    private int showAdType;
    private String cacheAdCode;
    private int cacheAdType;

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
    }

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
    }
}
