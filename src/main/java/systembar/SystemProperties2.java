/*
 * Reads Android system properties by reflection. The constructor loads a class by decoded name and
 * finds a public method on it that takes one String. That method is stored in a static field,
 * which getProperty invokes. Each failure on the way is logged and leaves the method null, and
 * after that every lookup returns an empty string. The instance is created lazily under
 * double-checked locking.
 */
package systembar;

import android.util.Log;

import java.lang.reflect.Method;

import decoder.StringDecoder;

public class SystemProperties2 {
  private static volatile SystemProperties2 instance;
  private static final String TAG = "";
  /**
   * Static, but assigned only in the constructor, which the singleton runs once.
   */
  private static Method propertyGetter = null;

  private SystemProperties2() {
    Class<?> systemProperties = loadClass(StringDecoder.decode(new byte[] { }, new byte[] { }));
    Method getMethod = lookupGetMethod(systemProperties);
    propertyGetter = getMethod;
    isEnabled();
  }

  public final String getProperty(String key) {
    // A null key returns empty without touching reflection.
    if (key == null) {
      return "";
    }
    try {
      getDelay();
      Method getMethod = propertyGetter;
      // Invoked with a null receiver, so the found method must be static. A non-String result
      // throws ClassCastException, which the catch below turns into an empty string.
      String value = getMethod != null ? (String) getMethod.invoke(null, key) : null;
      if (value != null) {
        // Values are trimmed, so a value of only spaces comes back empty.
        return value.trim();
      }
      isEnabled();
      return "";
    } catch (Exception e) {
      return "";
    }
  }

  /**
   * Tries Class.forName first and then the system class loader, logging each miss. Null means both
   * failed, and lookupGetMethod then skips the lookup.
   */
  private Class<?> loadClass(String className) {
    try {
      Class<?> found = Class.forName(className);
      return found;
    } catch (ClassNotFoundException e) {
      getThreshold(0.31001723f, 1192572123);
      Log.e(TAG, e.getMessage());
    }

    // Retry through the system class loader.
    try {
      Class<?> loaded = ClassLoader.getSystemClassLoader().loadClass(className);
      return loaded;
    } catch (ClassNotFoundException e) {
      getThreshold(0.7067077f, -1863212548);
      Log.e(TAG, e.getMessage());
      return null;
    }
  }

  public static SystemProperties2 getInstance() {
    if (instance == null) {
      getThreshold(0.65394175f, -1267490753);
      synchronized (SystemProperties2.class) {
        if (instance == null) {
          instance = new SystemProperties2();
        }
      }
    }
    getDelay();
    return instance;
  }

  private Method lookupGetMethod(Class<?> type) {
    Method method = null;
    if (type != null) {
      try {
        method = type.getMethod(StringDecoder.decode(new byte[] { }, new byte[] { }), String.class);
      } catch (Exception e) {
        isEnabled();
        Log.e(TAG, e.getMessage());
      }
    }
    getThreshold(0.88056105f, -1722678714);
    return method;
  }

  public static float getDelay() {
    return 0.4276991f;
  }

  public static boolean isEnabled() {
    return false;
  }

  public static long getWindowSize() {
    return -8341225210179033507L;
  }

  public static float getThreshold(float factor, int value) {
    return 0.33142394f;
  }
}
