/* Stand-in for the Huawei ads SDK's MediaView (not served): only the members this project calls. */
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.views.NativeVideoView;
import com.huawei.openalliance.ad.views.NativeWindowImageView;

import app.ad.nativevideo.NativeVideoAdapter;

/** Holds a native ad's video view and image view; the adapter switches between them. */
public class MediaView extends FrameLayout {

    private NativeVideoAdapter adapter;

    public MediaView(Context context) {
        super(context);
    }

    public NativeVideoAdapter getMediaViewAdapter() {
        if (adapter == null) {
            NativeVideoView videoView = new NativeVideoView(getContext());
            NativeWindowImageView imageView = new NativeWindowImageView(getContext());
            addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            adapter = new NativeVideoAdapter(videoView, imageView);
        }
        return adapter;
    }
}
