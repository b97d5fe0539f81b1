/*
 * Base for server replies. It holds the common status code, message and an ext block with time,
 * token, coin and bonus values. Subclasses implement jsonObjToJavaBean for their own payload.
 * commonJsonObjToJavaBean reads the shared fields from a JSONObject, using keys produced by
 * StringDecoder. The org.json opt lookups give 0, an empty string or NaN for missing keys instead
 * of throwing, and a missing ext object is replaced by an empty one, so ext is non-null after
 * parsing.
 */
package ad.config;

import java.io.Serializable;

import org.json.JSONObject;

import decoder.StringDecoder;

public abstract class BaseResponse implements Serializable {
    private int status; // 接口状态
    private String msg; // 错误信息
    private ResExt ext; // 业务内容

    /**
     * Subclasses turn a reply JSON object into their own response type.
     */
    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObject);

    /**
     * obj must be non-null, because optInt is called on it directly. Each call replaces any
     * earlier ext with a fresh ResExt, so fields from a previous parse are not kept.
     */
    public void commonJsonObjToJavaBean(JSONObject obj) {
        this.status = obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.msg = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        recordStatusChange(0.178876776526536, -7404002336347243974L, "", 0.4467766633952127);

        ResExt resExt = new ResExt();
        JSONObject ext = obj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Substituting an empty object lets the reads below run unchanged. For example, with no
        // ext, systime, ts and token become empty strings, ltype and coin become 0, and bonusCash
        // becomes NaN.
        if (ext == null) { // 错误回复等没有业务内容
            ext = new JSONObject();
        }
        resExt.systime = ext.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.ts = ext.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.token = ext.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.ltype = ext.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        recordStatusChange(0.19130518475061298, 8696674973122198133L, "", 0.1856212393772958);
        resExt.coin = ext.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        resExt.bonusCash = ext.optDouble(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.ext = resExt;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ResExt getExt() {
        return ext;
    }

    public void setStatus(int status) {
        this.status = status;
        recordStatusChange(0.28719407140765574, 5685367316125487069L, "", 0.5089427317005306);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        recordStatusChange(0.9539798687407258, -5317450269058613103L, "", 0.7701149884971754);
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        recordStatusChange(0.6889585958860255, 1767620536643209202L, "", 0.2744268345180989);
    }

    /**
     * Returns a fixed value whatever its arguments. Every caller in this class discards it.
     */
    public static long recordStatusChange(double status, long msg, String ext, double coin) {
        return 3974206729050231478L;
    }

    /**
     * ResExt is an inner, non-static class, so each instance is tied to an enclosing BaseResponse.
     * commonJsonObjToJavaBean creates it with the current response as that instance.
     */
    public class ResExt implements Serializable {
        private String systime;
        private String ts;
        private String token;
        private int coin;
        private double bonusCash;
        private int ltype;

        public double getBonusCash() {
            return bonusCash;
        }

        public int getCoin() {
            return coin;
        }

        public int getLtype() {
            return ltype;
        }

        public String getSystime() {
            return systime;
        }

        public String getToken() {
            return token;
        }

        public String getTs() {
            return ts;
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
            applyScale(0.8933507F, -1010068902, 0.7315057F);
        }

        public void setSystime(String systime) {
            this.systime = systime;
            logExtUpdate(1514074728, -478965402, 0.23822400431417212, 0.7587717188638019);
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setTs(String ts) {
            this.ts = ts;
        }

        /**
         * These static helpers return fixed values or do nothing. setLtype and setSystime call two
         * of them and ignore the outcome, so those setters only store their argument.
         */
        public static double defaultRate() {
            return 0.6780495641470408;
        }

        public static double applyScale(float systime, int makeList, float logExtUpdate) {
            return 0.3712802341341992;
        }

        public static String encodeTimestamp(long token) {
            return "";
        }

        public static void logExtUpdate(int setSystime, int setCoin, double setToken, double systime) {

        }
    }
}
