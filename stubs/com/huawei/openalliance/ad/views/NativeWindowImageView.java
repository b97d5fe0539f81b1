/* Stand-in for the Huawei PPS ad SDK's NativeWindowImageView (not served): only the members this project calls. */
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.widget.ImageView;

/** The image view of a native ad; shows a solid placeholder colour. */
public class NativeWindowImageView extends ImageView {

    public NativeWindowImageView(Context context) {
        super(context);
        setBackgroundColor(0xFFE53935);
    }
}
