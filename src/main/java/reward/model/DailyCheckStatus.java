/*
 * Consecutive check-in state that Gson fills from JSON keys such as ischeck and viewcount, and
 * that Android passes between components as a Parcelable. The Parcel constructor and writeToParcel
 * must handle fields in the same order and types: todayViewCount, isCheck as a tri-state byte, two
 * boolean bytes, message, flag, then four ints. The scaleFor and fixedCode calls between them
 * return constants and touch no parcel data, so they do not shift that order.
 */
package reward.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 连续签到action bean
 */
public class DailyCheckStatus implements Parcelable {
    //签到状态
    @SerializedName(value = "ischeck")
    public Boolean isCheck;

    //库存是否还够
    @SerializedName(value = "ismultiple")
    public boolean isMultiple;

    //已观看视频的数量
    @SerializedName(value = "viewcount")
    public int viewCount;
    //需要的观看数量
    @SerializedName(value = "needviewcount")
    public int needViewCount;
    //是否达到观看视频的条件
    public boolean isMeetViewCount;
    //签到的描述
    public String message;

    @SerializedName(value = "loginday")
    public int loginDay;

    @SerializedName(value = "needlogindays")
    public int needLoginDays;

    public String flag;

    //今天已观看视频次数
    public int todayViewCount;

    /**
     * Reads in exactly the order writeToParcel writes; adding or moving a field on one side
     * without the other misreads every later field.
     */
    public  DailyCheckStatus(Parcel in) {
        todayViewCount = in.readInt();
        scaleFor(0.9218859401852734);
        // Byte 0 restores null, 1 restores true, and any other byte, such as the 2 written for
        // false, restores false.
        byte tmpIsCheck = in.readByte();
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        // Any nonzero byte reads as true, matching the 1 or 0 written for these flags.
        isMultiple = in.readByte() != 0;
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        scaleFor(0.9686413337545245);
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        loginDay = in.readInt();
        scaleFor(0.23333552140649172);
        needLoginDays = in.readInt();
    }

    /**
     * Factory the platform uses to rebuild instances and arrays; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<DailyCheckStatus> CREATOR = new Creator<DailyCheckStatus>() {
        @Override
        public  DailyCheckStatus createFromParcel(Parcel in) {
            return new  DailyCheckStatus(in);
        }

        @Override
        public  DailyCheckStatus[] newArray(int size) {
            return new  DailyCheckStatus[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no special objects such as file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        fixedCode(683489564, "niqltctahy", 6872580187743844325L, true);
        // Encodes the nullable Boolean in one byte as null 0, true 1, false 2, so null survives
        // the round trip, which a plain true/false byte could not do.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        fixedCode(-1797200823, "nrtsd", 4709196244915338379L, false);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        scaleFor(0.5703710108634468);
        dest.writeInt(needLoginDays);
    }

    /**
     * Each static helper from here down returns a fixed value and ignores its arguments.
     */
    public static float defaultScale() {
        return 0.08396202F;
    }

    public static int fixedCode(int count, String key, long stamp, boolean flag) {
        return 296861266;
    }

    public static float scaleFor(double ratio) {
        return 0.07379639F;
    }

    public static double fixedRatio(boolean flag) {
        return 0.35716946381154946;
    }

    public static int codeFor(long stamp, int count, double ratio, double offset) {
        return 1755123879;
    }

    public static int defaultCode() {
        return -403405178;
    }

    public static boolean hasFlag(boolean flag, long stamp, boolean enabled, double ratio) {
        return false;
    }

    public static float blendedScale(double ratio, double offset) {
        return 0.11882508F;
    }
}
