/*
 * A single click callback for the vivo ad list: implementations get the clicked view, the click
 * area and the touch point together in one call.
 */
package adwidget;

import android.view.View;

import com.vivo.mobilead.model.a;

/**
 * Hears a click on one ad of the vivo ad list: the view, the clicked area and the touch point.
 */
public interface AdCacheManager {

    void onItemClick(View view, int clickArea, int customNum, int x, int y, int area,
                     boolean customVoluTriggerType, a.b clickAreaInfo);
}
