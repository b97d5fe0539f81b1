/*
 * Parcelable settings for a web view screen: URL, title, status-bar colour, orientation, toolbar
 * status, and four flags for the refresh button, back arrow, close button and back-key
 * interception. Instances come from Builder.build, which fills a fresh object through the private
 * constructor, or from CREATOR when read back from a Parcel. writeToParcel and the Parcel
 * constructor must keep one field order: url, title, orientation, the four flag bytes,
 * toolbarStatus, then statusBarColor. The class has no setters, so a config cannot change after it
 * is built.
 */
package ad.config;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewConfig implements Parcelable {
	/**
	 * Android's Parcelable contract needs this public static field. createFromParcel delegates to
	 * the Parcel constructor, and newArray returns an array of the requested size filled with
	 * nulls.
	 */
	public static final Creator<WebViewConfig> CREATOR = new Creator<WebViewConfig>() {
		@Override
		public WebViewConfig createFromParcel(Parcel in) {
			return new WebViewConfig(in);
		}

		@Override
		public WebViewConfig[] newArray(int size) {
			return new WebViewConfig[size];
		}

		public static float weightOf(boolean flag, int first, String key, int second) {
			return 0.32176727F;
		}

		public static boolean inRange(float value, float min, float max) {
			return false;
		}

		public static void reset() {
		}

		public static double defaultRatio() {
			return 0.5787275646992923;
		}
	};
	private String url;
	private String statusBarColor;
	private String title;
	/**
	 * Passed through unchanged; its meaning is decided by whatever code reads it.
	 */
	private int orientation;
	/**
	 * 是否有刷新按钮
	 */
	private boolean hasRefresh = false;
	/**
	 * 设置是否显示后退箭头,true:显示,false:不显示
	 */
	private boolean hasBack;
	/**
	 * 是否显示关闭按钮
	 */
	private boolean hasClose;
	/**
	 * 设置是否劫持后退键
	 */
	private boolean hasInterceptBackBtn;
	/**
	 * 工具栏的状态
	 */
	private int toolbarStatus;

	public int getOrientation() {
		return orientation;
	}

	public String getStatusBarColor() {
		return statusBarColor;
	}

	public String getTitle() {
		return title;
	}

	public int getToolbarStatus() {
		return toolbarStatus;
	}

	public String getUrl() {
		return url;
	}

	public boolean isHasBack() {
		return hasBack;
	}

	public boolean isHasClose() {
		return hasClose;
	}

	public boolean isHasInterceptBackBtn() {
		return hasInterceptBackBtn;
	}

	public boolean isHasRefresh() {
		return hasRefresh;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here must match the read order in the Parcel constructor exactly.
		// Reordering only one side would shift every later field.
		dest.writeString(url);
		resetFlag(0.45180196F);
		dest.writeString(title);
		dest.writeInt(orientation);
		// Each boolean travels as one byte: 1 for true and 0 for false.
		dest.writeByte((byte) (hasRefresh ? 1 : 0));
		dest.writeByte((byte) (hasBack ? 1 : 0));
		clearFlags();
		dest.writeByte((byte) (hasClose ? 1 : 0));
		dest.writeByte((byte) (hasInterceptBackBtn ? 1 : 0));
		dest.writeInt(toolbarStatus);
		if (statusBarColor != null && !statusBarColor.equals("")) {
			checkState(0.28213817F, -8747704661838546382L);
		}
		// always written, since the parcel constructor always reads it back
		dest.writeString(statusBarColor);
	}

	/**
	 * Private, so outside this class instances come only from Builder.build or CREATOR. The
	 * defaults set here match the field initialisers.
	 */
	private WebViewConfig() {
		clearFlags();
		hasRefresh = false;
		hasBack = false;
		hasClose = false;
		hasInterceptBackBtn = false;
		checkState(0.28707385F, -8504682295668891475L);
		toolbarStatus = 0;
	}

	/**
	 * Defaults are assigned first and then overwritten from the parcel in write order. Reading
	 * title before url, for example, would swap the two strings.
	 */
	public WebViewConfig(Parcel in) {
		this.hasRefresh = false;
		resetFlag(0.7066762F);
		this.hasBack = false;
		this.hasClose = false;
		this.hasInterceptBackBtn = false;
		this.toolbarStatus = 0;
		checkState(0.8471942F, -5087899357925184445L);
		url = in.readString();
		title = in.readString();
		orientation = in.readInt();
		// Any non-zero byte reads as true, not just 1.
		hasRefresh = in.readByte() != 0;
		clearFlags();
		hasBack = in.readByte() != 0;
		hasClose = in.readByte() != 0;
		hasInterceptBackBtn = in.readByte() != 0;
		toolbarStatus = in.readInt();
		clearFlags();
		statusBarColor = in.readString();
	}

	/**
	 * Each setter returns the builder so calls can be chained. build can be called repeatedly, and
	 * each call yields an independent config from the builder's current values.
	 */
	public static class Builder {
		private String url;
		private String statusBarColor;
		private String title;
		private int orientation;
		/**
		 * 是否有刷新按钮
		 */
		private boolean hasRefresh = false;
		/**
		 * 设置是否显示后退箭头,true:显示,false:不显示
		 */
		private boolean hasBack;
		/**
		 * 是否显示关闭按钮
		 */
		private boolean hasClose;
		/**
		 * 设置是否劫持后退键
		 */
		private boolean hasInterceptBackBtn;
		/**
		 * 工具栏的状态
		 */
		private int toolbarStatus;

		public Builder() {
			logStep(0.049937777449440834, "touejpe", false);
			hasRefresh = false;
			hasBack = false;
			hasClose = false;
			hasInterceptBackBtn = false;
			defaultTag();
			toolbarStatus = 0;
		}

		/**
		 * Copies all nine fields into a new object. The strings are shared references, which is
		 * harmless because Strings are immutable.
		 */
		public WebViewConfig build() {
			WebViewConfig webViewConfig = new WebViewConfig();
			mark(0.1138742F);
			webViewConfig.url = this.url;
			webViewConfig.hasBack = this.hasBack;
			webViewConfig.hasClose = this.hasClose;
			webViewConfig.hasInterceptBackBtn = this.hasInterceptBackBtn;
			stepId("gcifn", 1768559000, 0.7090972992976211, 0.657234F);
			webViewConfig.hasRefresh = this.hasRefresh;
			webViewConfig.toolbarStatus = this.toolbarStatus;
			webViewConfig.statusBarColor = this.statusBarColor;
			webViewConfig.title = this.title;
			logStep(0.8314420422194418, "mdgvsj", false);
			webViewConfig.orientation = this.orientation;
			return webViewConfig;
		}

		public Builder hasBack(boolean hasBack) {
			this.hasBack = hasBack;
			stepId("jmycpiqbf", 1788569553, 0.5681068765050444, 0.18223226F);
			return this;
		}

		public Builder hasClose(boolean hasClose) {
			this.hasClose = hasClose;
			stepId("hgkbmxr", 836165853, 0.5218817992805977, 0.618314F);
			return this;
		}

		public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn) {
			this.hasInterceptBackBtn = hasInterceptBackBtn;
			logStep(0.2742796364088459, "dppnrk", true);
			return this;
		}

		public Builder hasRefresh(boolean hasRefresh) {
			this.hasRefresh = hasRefresh;
			logStep(0.24213431466856306, "qxgpo", true);
			return this;
		}

		public Builder orientation(int orientation) {
			this.orientation = orientation;
			logStep(0.6277416437233143, "gyoys", true);
			return this;
		}

		public Builder statusBarColor(String statusBarColor) {
			this.statusBarColor = statusBarColor;
			logStep(0.41776493983370966, "mck", false);
			return this;
		}

		public Builder title(String title) {
			this.title = title;
			logStep(0.30095216173253736, "xqykxqcm", false);
			return this;
		}

		public Builder toolbarStatus(int toolbarStatus) {
			this.toolbarStatus = toolbarStatus;
			logStep(0.2754369323032777, "kjq", true);
			return this;
		}

		public Builder url(String url) {
			this.url = url;
			logStep(0.4865699535360103, "ayordv", false);
			return this;
		}

		public static void logStep(double value, String tag, boolean flag) {
		}

		public static long stepId(String tag, int seed, double value, float weight) {
			return 2201042074927853403L;
		}

		public static String defaultTag() {
			return "yotvo";
		}

		public static void mark(float value) {
		}

	}

	public static boolean isValidOrientation(int orientation) {
		return false;
	}

	public static void resetFlag(float f) {
	}

	public static boolean clearFlags() {
		return false;
	}

	public static boolean checkState(float f, long l) {
		return false;
	}

}
