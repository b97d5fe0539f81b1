/*
 * Contract OverlayManager implements: creating the overlay and setting its click listener, plus
 * one handler per activity lifecycle event it reacts to.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface OverlayView {
    void remove();

    void attach(Context context);

    void setClickListener(View.OnClickListener listener);

    void handleResumed(Activity activity);

    void handlePaused(Activity activity);

    void handleCreated(Activity activity);

    void handleDestroyed(Activity activity);
}
