/*
 * Wraps blankj's PermissionUtils in a builder. permission() fixes the permissions, withTip,
 * setRationale and withCallback add optional parts, and execute() runs the request once they are
 * set. A tip view can be shown while the system dialog is up, and both outcomes dismiss it before
 * the caller's callback is told. Static helpers check granted permissions and whether a location
 * provider is on, and can open the location settings and report the outcome on return.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;

import app.result.ActivityResultHelper;
import plib.core.common.widget.permission.PermissionTipView;

/**
 * Runtime permission requests (over blankj's {@link PermissionUtils}) with an optional tip shown at the top of the
 * screen while the system dialog is up, and the checks of the device's location service.
 */
public class PermissionRequest {

    /** Told whether the permission (or the location service) was granted. */
    public interface Callback2 extends PermissionUtils.SimpleCallback {
    }

    private final String[] permissions;
    /**
     * Optional. When null, no tip is shown, and the dismiss calls receive a null activity.
     */
    private PermissionTipView.Builder tip;
    private PermissionUtils.OnRationaleListener rationale;
    /**
     * Optional. It is read when a result arrives, not when execute() runs, so a callback set after
     * execute() is still the one told.
     */
    private Callback2 callback;

    private PermissionRequest(String... permissions) {
        this.permissions = permissions;
    }

    /** A request for the permissions. */
    public static PermissionRequest permission(String... permissions) {
        return new PermissionRequest(permissions);
    }

    /** Shows this tip while the request runs. */
    public PermissionRequest withTip(PermissionTipView.Builder tip) {
        this.tip = tip;
        return this;
    }

    /** Called when the user has denied before, to ask again or not. */
    public PermissionRequest setRationale(PermissionUtils.OnRationaleListener rationale) {
        this.rationale = rationale;
        return this;
    }

    public PermissionRequest withCallback(Callback2 callback) {
        this.callback = callback;
        return this;
    }

    /** Asks for the permissions. */
    public void execute() {
        // The tip's activity is captured before the request so the dismiss calls target the
        // activity the tip was shown in, even if withTip is called again later.
        final Activity tipActivity = tip != null ? tip.getActivity() : null;
        if (tip != null) {
            PermissionTipView.show(tip);
        }
        // PermissionUtils performs the actual request; the rationale listener is attached only
        // when one was set.
        PermissionUtils request = PermissionUtils.permission(permissions);
        if (rationale != null) {
            request.rationale(rationale);
        }
        request.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // The tip is dismissed first in both outcomes, so it is gone before the caller
                // reacts, for example with a dialog of its own.
                PermissionTipView.dismiss(tipActivity);
                if (callback != null) {
                    callback.onGranted();
                }
            }

            @Override
            public void onDenied() {
                PermissionTipView.dismiss(tipActivity);
                if (callback != null) {
                    callback.onDenied();
                }
            }
        }).request();
    }

    /** @return whether all the permissions are granted */
    public static boolean isGranted(String... permissions) {
        return PermissionUtils.isGranted(permissions);
    }

    /** Same as {@link #isGranted(String...)}. */
    public static boolean hasPermission(String... permissions) {
        return PermissionUtils.isGranted(permissions);
    }

    /** @return whether the device's location service (GPS or network) is on */
    public static boolean hasLocationPermission() {
        // This checks the system location service, not a runtime permission. It is true when
        // either the GPS or the network provider is on, and false when there is no location
        // manager.
        LocationManager manager = (LocationManager) Utils.getApp().getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /** Same as {@link #hasLocationPermission()}. */
    public static boolean isLocationAvailable() {
        return hasLocationPermission();
    }

    /**
     * Opens the system's location settings; on return the callback is told whether the location service is on.
     */
    public static void requestPermission(Callback2 callback) {
        // Without a top activity there is nothing to launch the settings from, so the callback is
        // told denied at once.
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            if (callback != null) {
                callback.onDenied();
            }
            return;
        }
        ActivityResultHelper.startActivityForResult(activity,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), (resultCode, data) -> {
                    if (callback == null) {
                        return;
                    }
                    // Granted only if the user turned the GPS or the network provider on before
                    // coming back.
                    if (hasLocationPermission()) {
                        callback.onGranted();
                    } else {
                        callback.onDenied();
                    }
                });
    }
}
