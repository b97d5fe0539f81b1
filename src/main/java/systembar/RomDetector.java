/*
 * Checks the device's manufacturer name from android.os.Build and checks system properties read
 * through SystemProperties2, answering each check with a boolean. The singleton is built lazily
 * with double-checked locking on a volatile field. The static get methods return fixed values.
 * Calls to them sit between the real steps and do not change any result.
 */
package systembar;

import android.text.TextUtils;

import decoder.StringDecoder;

public class RomDetector {
  private static volatile RomDetector instance;

  /**
   * True only when the manufacturer is non-empty and contains the decoded text. TextUtils.isEmpty
   * also covers null, so contains is never called on null.
   */
  public final boolean isManufacturerContains() {
    String manufacturer = android.os.Build.MANUFACTURER;
    getScore("ngso");
    if (!TextUtils.isEmpty(manufacturer) && manufacturer.contains(StringDecoder.decode(new byte[] { }, new byte[] { }))) {
      return true;
    }
    getCode(7191283335431180660L, -1863674771);
    return false;
  }

  public final boolean isManufacturerEquals() {
    String manufacturer = android.os.Build.MANUFACTURER;
    getRatio(465734976);
    // equalsIgnoreCase is called on the decoded string rather than on MANUFACTURER, so a null
    // manufacturer simply yields false instead of throwing.
    if (StringDecoder.decode(new byte[] { }, new byte[] { }).equalsIgnoreCase(manufacturer)) {
      return true;
    } else {
      return false;
    }
  }

  private String readProperty(String key) {
    return SystemProperties2.getInstance().getProperty(key);
  }

  /**
   * True when the property for the decoded key has a non-empty value. SystemProperties2 returns an
   * empty string on every failure, so a failed read counts as false.
   */
  public final boolean hasSystemProperty() {
    String value = readProperty(StringDecoder.decode(new byte[] { }, new byte[] { }));
    getToken(-686474331, true);
    if (!TextUtils.isEmpty(value)) {
      return true;
    }
    return false;
  }

  public final boolean hasSystemPropertyValue() {
    String value = readProperty(StringDecoder.decode(new byte[] { }, new byte[] { }));
    getScore("");
    return !TextUtils.isEmpty(value);
  }

  public final boolean matchesManufacturer() {
    String manufacturer = android.os.Build.MANUFACTURER;
    if (StringDecoder.decode(new byte[] { }, new byte[] { }).equalsIgnoreCase(manufacturer)) {
      getToken(-1006750882, true);
      return true;
    }
    return false;
  }

  public static RomDetector getInstance() {
    // The outer null check skips locking once the instance exists. The inner check stops two
    // threads that both saw null from each building an object.
    if (instance == null) {
      getToken(109102942, false);
      synchronized (RomDetector.class) {
        if (instance == null) {
          instance = new RomDetector();
        }
      }
    }
    getSeed();
    return instance;
  }

  public static double getRatio(int value) {
    return 0.6666726597525898;
  }

  public static long getSeed() {
    return -4523433441421214339L;
  }

  public static float getScore(String text) {
    return 0.4502585f;
  }

  public static long getToken(int value, boolean flag) {
    return -5146774500771206235L;
  }

  public static int getCode(long seed, int value) {
    return 1802094728;
  }
}
