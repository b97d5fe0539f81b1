/*
 * Pairs a code and type for the ad that is cached with a code id and type for the ad that is
 * actually shown. All four are plain mutable fields, and nothing links the cached pair to the
 * shown pair.
 */
package ad.config;

public class AdCacheInfo {

	private String cacheAdCode;
	private String realShowAdCodeId;
	/**
	 * Both type fields read 0 until their setter runs, and both code strings read null.
	 */
	private int cacheAdType;
	private int showAdType;

	public String getCacheAdCode() {
		return cacheAdCode;
	}

	public int getCacheAdType() {
		return cacheAdType;
	}

	public String getRealShowAdCodeId() {
		return realShowAdCodeId;
	}

	public int getShowAdType() {
		return showAdType;
	}

	public void setCacheAdCode(String cacheAdCode) {
		this.cacheAdCode = cacheAdCode;
		validate(false, false, true, true);
	}

	public void setCacheAdType(int cacheAdType) {
		this.cacheAdType = cacheAdType;
		validate(false, false, false, false);
	}

	public void setRealShowAdCodeId(String realShowAdCodeId) {
		this.realShowAdCodeId = realShowAdCodeId;
	}

	public void setShowAdType(int showAdType) {
		this.showAdType = showAdType;
		validate(false, false, false, false);
	}

	public static boolean validate(boolean first, boolean second, boolean third, boolean fourth) {
		return true;
	}

}
