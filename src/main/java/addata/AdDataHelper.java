/*
 * Builds plain maps that describe an ad view for reports. fetchInfo looks up the view tracked for
 * an activity and adds the activity's class name to the map collectInfo returns.
 */
package addata;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import views.ViewTracker;

/**
 * Describes an ad's view for the ad reports: its size, place on screen, visibility and content.
 */
public final class AdDataHelper {

    private AdDataHelper() {
    }

    /** The description of the activity's ad container for the placement, or null without one. */
    public static Map<String, Object> fetchInfo(Activity activity, String placement) {
        View view = ViewTracker.get(activity);
        if (view == null) {
            // No tracked view means no map at all, unlike collectInfo, which returns a map holding
            // only the name for a null view.
            return null;
        }
        Map<String, Object> info = collectInfo(view, placement);
        info.put("activity", activity.getClass().getName());
        return info;
    }

    /** The description of the view under the given name. */
    public static Map<String, Object> collectInfo(View view, String name) {
        Map<String, Object> info = new HashMap<>();
        info.put("name", name);
        if (view == null) {
            return info;
        }
        int[] location = new int[2];
        // These are coordinates on the whole screen, not within the parent; the two array slots
        // become x and y.
        view.getLocationOnScreen(location);
        info.put("class", view.getClass().getName());
        info.put("x", location[0]);
        info.put("y", location[1]);
        info.put("width", view.getWidth());
        info.put("height", view.getHeight());
        info.put("shown", view.isShown());
        // A view that is not a group counts as having 0 children.
        info.put("children", view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() : 0);
        return info;
    }
}
