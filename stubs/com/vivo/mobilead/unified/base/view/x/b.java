/* Stand-in for the vivo ad SDK's list item widget "b" (not served; the names are the SDK's obfuscated ones): only the members this project calls. */
package com.vivo.mobilead.unified.base.view.x;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.model.a;

import adwidget.AdCacheManager;

/** One ad in an ad list: a placeholder "Ad" that reports clicks to its item click listener. */
public class b extends TextView {

    /** @param position the item's place in the list; the placeholder looks the same everywhere */
    public b(Context context, int position) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFF415FFF);
    }

    /** Binds the ad to show; the placeholder looks the same for every ad. */
    public void उ(com.vivo.ad.model.b ad) {
    }

    /** Clicks are reported with no click area or touch position (all 0). */
    public void setOnADWidgetItemClickListener(AdCacheManager listener) {
        setOnClickListener(listener == null ? null
                : v -> listener.onItemClick(v, 0, 0, 0, 0, 0, false, new a.b()));
    }
}
