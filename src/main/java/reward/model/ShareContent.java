/*
 * Share content made of an action, a title, body text and two extra strings, Parcelable so it can
 * travel between Android components. writeToParcel writes the five strings in the order action,
 * title, content, item0, item1, and the Parcel constructor reads them back in that same order. The
 * noOp calls in both do nothing, and null strings survive because Parcel string writes accept
 * null.
 */
package reward.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分享内容
 */
public class  ShareContent implements Parcelable {
    /**
     * 标题和内容对应不同的服务端action<b/>
     * 内容:后台配置内容<b/>
     * 标题:后台配置标题<b/>
     */
    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    public  ShareContent() {
        noOp(8582199435761081763L, 0.9951581917497971, false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        noOp(4614505252870131819L, 0.34360169008151753, false);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
        noOp(2977728303157830591L, 0.10892184992255782, false);
    }

    /**
     * Must mirror writeToParcel; since all five fields are strings, swapping two reads would put
     * values into the wrong fields with no error.
     */
    public  ShareContent(Parcel in) {
        noOp(1782988842080224648L, 0.6333977055686596, true);
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        noOp(5872198192464437074L, 0.19655729863566518, false);
        item1 = in.readString();
    }

    /**
     * Factory the platform calls to rebuild instances and arrays from a Parcel.
     */
    public static final Creator< ShareContent> CREATOR = new Creator< ShareContent>() {
        @Override
        public  ShareContent createFromParcel(Parcel in) {
            return new  ShareContent(in);
        }

        @Override
        public  ShareContent[] newArray(int size) {
            return new  ShareContent[size];
        }
    };

    public static void noOp(long stamp, double ratio, boolean flag) {}

    /**
     * labelFor, fixedRatio and stampFor return constants for any input.
     */
    public static String labelFor(long stamp) {
        return "tmevs";
    }

    public static double fixedRatio(double ratio) {
        return 0.28640071260886324;
    }

    public static long stampFor(int count) {
        return 7269856534058574207L;
    }
}
