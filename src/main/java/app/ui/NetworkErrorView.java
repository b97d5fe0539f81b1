/*
 * Inflates the network error layout into this RelativeLayout and exposes its reload button, image
 * and title as public fields, which CustomWebView.onReceivedError fills in when a page fails.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.client.sdk.R;

public class NetworkErrorView extends RelativeLayout {
    /**
     * No click listener is set on it in this class, so a reload only happens if the code using
     * this view adds one.
     */
    public Button reloadButton;
    public ImageView errorImage;
    public TextView errorTitle;

    public static boolean isReady(int count, float weight, double ratio) {
        return true;
    }

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        getStyleKey();
        // Passing this as the root attaches the inflated views here and returns this view, so the
        // lookups below search its own tree; an id missing from the layout leaves that field null.
        View inflate = LayoutInflater.from(context).inflate(R.layout.qfq_view_network_err, this);
        reloadButton = (Button) inflate.findViewById(R.id.reloadPageBtn);
        errorImage = (ImageView) inflate.findViewById(R.id.qfq_net_error_img);
        errorTitle = (TextView) inflate.findViewById(R.id.qfq_net_error_title);
        logViewEvent(1908435075, 0.9469372086860635, "");
    }

    public static void logViewEvent(int pos, double step, String tag) {
    }

    public static long measureDelay(float offset, boolean enabled) {
        return -4114639524355310100L;
    }

    public static String getStyleKey() {
        return "rkadndib";
    }
}
