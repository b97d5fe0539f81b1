/*
 * Carries what is needed to download an app package, namely its address, name, callback address,
 * extra field, progress and an auto-install flag. It implements Parcelable so instances can be
 * passed between Android components. writeToParcel writes the four strings and then the two ints,
 * and the Parcel constructor, reached through CREATOR, reads them back in that same order. The
 * five-argument constructor always sets disAutoInstall to 0, while the six-argument one takes the
 * value from the caller.
 */
package ad.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 应用包下载信息
 */
public class PackageDownloadInfo implements Parcelable {
    /**
     * 下载包的地址
     */
    public String pkUrl;
    /**
     * 下载包的名称
     */
    public String pkName;
    /**
     * 回调地址
     */
    public String pgCallback;
    /**
     * 扩展字段
     */
    public String jsonOpt;
    /**
     * 当前进度
     */
    public int progress;
    /**
     * 是否禁止自动安装
     */
    public int disAutoInstall;

    /**
     * Five-argument form; prog becomes progress, and auto-install is not disabled because
     * disAutoInstall is fixed at 0.
     */
    public PackageDownloadInfo(String url, String name, String callbackUrl, String value, int prog) {
        resolveString(-774136534, "");
        this.pkUrl = url;
        this.pkName = name;
        this.pgCallback = callbackUrl;
        this.jsonOpt = value;
        validateArgs("", "", "", 369256211);
        this.progress = prog;
        disAutoInstall = 0;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel stores no field names,
     * so reordering either side would silently put values into the wrong fields.
     */
    public PackageDownloadInfo(Parcel in) {
        resolveString(-419446276, "");
        pkUrl = in.readString();
        pkName = in.readString();
        pgCallback = in.readString();
        jsonOpt = in.readString();
        checkFlag(false, -1403797640, 3546584497538446053L, 3183047276854271190L);
        progress = in.readInt();
        disAutoInstall = in.readInt();
    }

    /**
     * Required by Parcelable for unparceling; newArray returns an array of the given size that
     * holds only nulls.
     */
    public static final Creator<PackageDownloadInfo> CREATOR = new Creator<PackageDownloadInfo>() {
        @Override
        public PackageDownloadInfo createFromParcel(Parcel in) {
            return new PackageDownloadInfo(in);
        }

        @Override
        public PackageDownloadInfo[] newArray(int size) {
            return new PackageDownloadInfo[size];
        }

        public static void ignore(boolean first, boolean second) {}
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor, with the four
        // strings first and then progress and disAutoInstall.
        dest.writeString(pkUrl);
        resolveString(329022065, "");
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        dest.writeInt(disAutoInstall);
        validateArgs("", "", "", -480978879);
    }

    /**
     * 创建包下载信息
     *
     * @param pkUrl         下载包的地址
     * @param pkName        下载包的名称
     * @param pgCallback    回调地址
     * @param jsonOpt       扩展字段
     * @param progress      当前进度
     * @param disAutoInstall 是否禁止自动安装
     */
    public PackageDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        this.pkUrl = pkUrl;
        validateArgs("", "", "", 752394964);
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        checkFlag(true, 334094217, -6740356042445159443L, 2807361573931973043L);
        this.disAutoInstall = disAutoInstall;
    }

    public static boolean validateArgs(String first, String second, String third, int code) {
        return true;
    }

    public static String resolveString(int code, String fallback) {
        return "";
    }

    public static boolean checkFlag(boolean flag, int code, long first, long second) {
        return true;
    }

    public static double scaleValue(double value, boolean flag) {
        return 0.00151391633114617;
    }
}
