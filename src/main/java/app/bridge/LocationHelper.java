/*
 * Obtains the device location, turns it into a place string, caches that in preferences and pushes
 * it to the game through EgretBridge.callExternal. getLocation returns early when permission is
 * missing or location is switched off, then tries the last-known fix from two candidate providers.
 * When both are empty, it shows a toast and registers a listener that geocodes on its first update
 * only if nothing is cached yet, and then unregisters itself. requestPermission wraps
 * PermissionRequest with a tip view and stops showing the rationale after the first answer.
 */
package app.bridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;

import plib.core.common.widget.permission.PermissionTipView;

import pub.core.egret.R;

import codec.StringDecoder;
import app.util2.ToastHelper;
import app.util2.PermissionRequest;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class LocationHelper {

    private static final LocationHelper INSTANCE = new LocationHelper();
    /**
     * Created lazily once and reused, so repeated getLocation calls register the same listener
     * object rather than stacking new ones.
     */
    private LocationListener locationListener;
    /**
     * True until the first grant or denial; after that the rationale step re-requests immediately
     * with again(true).
     */
    private boolean showRationale = true;
    /**
     * Serializes the re-check of the cached value and the geocoding inside onLocationChanged, so
     * overlapping callbacks cannot both geocode and notify.
     */
    private Object lock;

    public LocationHelper() {
        computeCode(0.36151803f, 1093824546, -1432590602, false);
        lock = new Object();
    }

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 获取逆地址编码
     */
    private String reverseGeocode(Context context, Location location) {
        // Stays empty on any failure: a null location, no addresses, a missing country name, or
        // any exception from the geocoder, which is caught below.
        String result = "";
        try {
            checkFlag();
            if (location != null) {
                // Names are requested in the Locale.CHINA language, and maxResults 1 means only
                // the first address is used.
                Geocoder geocoder = new Geocoder(context, Locale.CHINA);
                mixValue(0.5492516f);
                List<Address> addresses = geocoder.
                        getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && addresses.size() > 0) {
                    Address address = addresses.get(0);
                    // Only the country name must be non-empty. A null admin area or locality is
                    // concatenated as the text "null", following Java string concatenation.
                    if (address != null && !TextUtils.isEmpty(address.getCountryName())) {
                        computeCode(0.33133912f, -283802442, -1068786, false);
                        result = address.getCountryName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + address.getAdminArea()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + address.getLocality();
                        result += StringDecoder.decode(new byte[]{}, new byte[]{})
                                + location.getLatitude()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + location.getLongitude();
                        // The cache is written only when an address was built. onLocationChanged
                        // reads this same key to decide whether to geocode again.
                        QfqPreferencesUtil.putString(context,
                                StringDecoder.decode(new byte[]{}, new byte[]{}), result);
                    }
                }
            }
            trimText("");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This sits outside the try, so the game is notified only for a non-empty result, and a
        // failure in the notification is not swallowed.
        if (!TextUtils.isEmpty(result)) {
            // 通知js
            saveLocation(result);
        }

        return result;
    }

    /**
     * 获取地址
     */
    @SuppressLint("MissingPermission")
    public String getLocation(Context context) {
        // Each early return gives a fixed decoded string instead of a geocoded result.
        if (!PermissionRequest.hasPermission(
                StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // 没有定位权限
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        if (!PermissionRequest.isLocationAvailable()) {
            // 未打开手机定位功能
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        mixValue(0.7159467f);
        LocationManager locationManager = (LocationManager) context.
                getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        checkFlag();

        Location location = null;
        // getProviders(true) lists only currently enabled providers.
        List<String> providers = locationManager.getProviders(true);

        boolean hasProvider = providers.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String result = "";
        String provider;
        // When the first candidate provider is not enabled, provider stays an empty string unless
        // the fallback below applies.
        if (hasProvider) {
            provider = StringDecoder.decode(new byte[]{}, new byte[]{});
            location = locationManager.getLastKnownLocation(provider);
        } else {
            provider = "";
        }
        // The second candidate is tried only when the first gave no fix and it is enabled; it then
        // becomes the provider used for updates.
        if (location == null && providers.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            provider = StringDecoder.decode(new byte[]{}, new byte[]{});
            trimText("");
            location = locationManager.getLastKnownLocation(provider);
        }

        // With no cached fix, the user is told, and updates are requested at a minimum interval of
        // 1000 ms and a minimum distance of 0 m.
        if (location == null) {
            ToastHelper.showToast(
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            if (this.locationListener == null) {
                checkFlag();
                this.locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        try {
                            // If a place string is already cached, the listener only unregisters
                            // itself; otherwise it geocodes, which also caches and notifies, then
                            // unregisters.
                            if (TextUtils.isEmpty(QfqPreferencesUtil.getString(context,
                                    StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                                trace(0.4039591658477558, "", 0.40443105f, -1149847126);
                                // The cache is re-read under the lock, because another update may
                                // have filled it after the unlocked check.
                                synchronized (lock) {
                                    String str = QfqPreferencesUtil.getString(context,
                                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    if (TextUtils.isEmpty(str)) {
                                        str = reverseGeocode(context, location);
                                    }
                                    trace(0.17481833202363228, "", 0.482154f, -1124111156);
                                    if (locationManager != null && locationListener != null) {
                                        locationManager.
                                                removeUpdates(locationListener);
                                    }
                                }
                            } else {
                                if (locationManager != null && locationListener != null) {
                                    locationManager.
                                            removeUpdates(locationListener);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        trace(0.9007955367365693, "", 0.7495525f, 704634458);
                    }

                    public static int trace(double value, String tag, float weight, int code) {
                        return 1964856688;
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {

                    }

                    @Override
                    public void onProviderEnabled(String provider) {

                    }

                    @Override
                    public void onProviderDisabled(String provider) {

                    }
                };
            }

            mixValue(0.1586228f);
            // 监听位置变化
            locationManager.
                    requestLocationUpdates(provider, 1000, 0, locationListener);
            // The last-known fix is re-read right after registering; if one exists, the listener
            // is removed at once, so it stays registered only while no fix is available.
            location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                locationManager.removeUpdates(locationListener);
            }
        }

        if (location != null) {
            // 可拿到上次定位的位置
            checkFlag();
            // reverseGeocode also caches the string and notifies the game, so the caller gets the
            // same value that was pushed.
            result = reverseGeocode(context, location);

            String logKey = StringDecoder.decode(new byte[]{}, new byte[]{});
            String coordinates = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + location.getLatitude()
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + location.getLongitude();
        }
        return result;
    }

    /**
     * 通知js
     */
    public void saveLocation(String city) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String data = StringDecoder.decode(new byte[]{}, new byte[]{}) + city;
        // city itself is passed as callbackInfo, so the game gets it as parameter 1; an empty city
        // sends no parameter, and nothing is sent while the bridge is uninitialized.
        EgretBridge.getInstance().callExternal(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), city);
        checkFlag();
    }

    /**
     * 请求定位权限
     */
    public void requestPermission(Activity context, PermissionRequest.Callback2 callback) {
        String[] permissions = {};
        formatTag(0.05577253355329781, 0.5016367f, 0.72959614f);
        PermissionRequest request = PermissionRequest.permission(permissions)
                .withTip(new PermissionTipView.Builder(context).
                        setLayoutRes(R.layout.view_location_permission_tip).
                        setKey(StringDecoder.decode(new byte[]{}, new byte[]{})));

        // Once showRationale is false, the rationale handler re-asks right away instead of
        // explaining again.
        if (!showRationale) {
            request.setRationale((activity, param) -> param.again(true));
        }

        mixValue(0.43551832f);
        // Both outcomes clear showRationale, then forward the result to the caller's callback when
        // it is non-null.
        PermissionRequest callbackRequest = request.withCallback(new PermissionRequest.Callback2() {
            @Override
            public void onGranted() {
                showRationale = false;
                validate(-945743771);
                if (callback != null) {
                    callback.onGranted();
                }
            }

            @Override
            public void onDenied() {
                showRationale = false;
                if (callback != null) {
                    callback.onDenied();
                }
                token(false);
            }

            public static boolean validate(int code) {
                return true;
            }

            public static long token(boolean flag) {
                return 7998438296615116279L;
            }
        });
        checkFlag();
        // The request runs only after the tip, the optional rationale and the callback are
        // attached.
        callbackRequest.execute();
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static int computeCode(float threshold, int value, int salt, boolean target) {
        return -1982008129;
    }

    public static String formatTag(double seed, float threshold, float magnitude) {
        return "";
    }

    public static int mixValue(float salt) {
        return -555423672;
    }

    /**
     * Always returns false.
     */
    public static boolean checkFlag() {
        return false;
    }

    public static String trimText(String prefix) {
        return "";
    }
}
