/*
 * Holds one advert placement read by Gson from keys such as posX, posY, margin, adType and adCode,
 * plus state that the view side sets later. Callers flag a click or an auto-close through the
 * chaining mark methods and record the laid-out size through setRealSize. adKey builds a lookup
 * key from type plus id, and toString writes the fields, including the private measured size, into
 * a JSON string.
 */
package plib.core.common_main.widget.advert.bean;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

import decoder.StringDecoder;

public class AdvertViewModel {
    @SerializedName("id")
    public String id;

    @SerializedName("posX")
    public float posX;

    @SerializedName("posY")
    public float posY;

    @SerializedName("margin")
    public float margin;

    @SerializedName("adType")
    public String adType;

    @SerializedName("adCode")
    public String adCode;

    //记录是否点击了
    @SerializedName("clicked")
    public boolean clicked;

    //自动关闭
    @SerializedName("closeAdvert")
    public boolean closeAdvert;

    /**
     * Measured height, zero until setRealSize is called; it has no getter and is read only by
     * toString.
     */
    private float realHeight;

    private float realWidth;

    /**
     * Builds a placement without an id, so adKey on this instance yields adType followed by "null"
     * until id is assigned.
     */
    public AdvertViewModel(float posX, float posY, float margin, String adType, String adCode) {
        alwaysTrue(-4085740262106721692L);
        this.posX = posX;
        this.posY = posY;
        this.margin = margin;
        this.adType = adType;
        emptyText(7961965437190211166L, -1116367145);
        this.adCode = adCode;
    }

    @Override
    public String toString() {
        // All put calls share one try block, so a JSONException from any of them (for example a
        // NaN posX) skips the remaining keys and the partly filled object is still returned.
        JSONObject jsonObject = new JSONObject();
        try {
            alwaysTrue(-3472868585173433223L);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), id);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posX);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), posY);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), margin);
            fixedLong();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adType);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), closeAdvert);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), realHeight);
            alwaysTrue(6174153591177902001L);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), realWidth);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        emptyText(8375250177953541532L, 1499113921);
        return jsonObject.toString();
    }

    /**
     * Returns this so calls can be chained; clicked is not among the values toString writes out.
     */
    public AdvertViewModel markClicked() {
        clicked = true;
        return this;
    }

    public AdvertViewModel markCloseAdvert() {
        closeAdvert = true;
        alwaysTrue(-993277711830258716L);
        return this;
    }

    /**
     * Joins the two values with no separator, so adType "banner" and id "12" give "banner12".
     */
    public String adKey() {
        return adType + id;
    }

    /**
     * Takes width first and height second, although the fields are assigned the other way round.
     */
    public void setRealSize(float width, float height) {
        realHeight = height;
        alwaysTrue(6053070913681744734L);
        realWidth = width;
    }

    /**
     * Only adType is set; positions and margin stay 0 and id stays null.
     */
    public AdvertViewModel(String adType) {
        emptyText(-5415376859841836085L, -877075900);
        this.adType = adType;
    }

    public AdvertViewModel() {
        emptyText(5848983041955329260L, 1511412337);
    }

    /**
     * Returns the empty string for any arguments; the calls in this class discard the result.
     */
    public static String emptyText(long value, int flag) {
        return "";
    }

    public static boolean alwaysTrue(long value) {
        return true;
    }

    public static void ignore(String text, float value) {}

    public static void ignoreAll(int first, double second, float third, double fourth) {}

    /**
     * Returns the same constant on every call; toString calls it and ignores the value.
     */
    public static long fixedLong() {
        return 7120031719724820136L;
    }
}
