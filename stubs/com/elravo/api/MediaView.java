/* Stand-in for the Noah ad SDK's MediaView (not served): only the members this project calls. */
package com.elravo.api;

import android.content.Context;
import android.widget.FrameLayout;

/** Where a native ad's video plays; the placeholder ad plays none. */
public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
    }
}
