/*
 * Binds a native ad to the caller's views and reports show, error and click events to a
 * NativeAdEvents listener, whose callbacks are marked for the main thread. setAdListener attaches
 * that listener. registerViewForInteraction takes the activity, the container, the click, creative
 * and full view lists, the ad SDK's interaction listener and its view binder in one call. destroy
 * ends the manager's use.
 */
package app.ads.mediation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

public interface NativeAdManager {

    interface NativeAdEvents {
        /**
         * The type of the shown object is left open to each implementation.
         */
        @MainThread
        <T> void onAdShow(T target);
        @MainThread
        void onError(int code, String message);
        @MainThread
        void onAdClicked();
    }

    void setAdListener(NativeAdEvents listener);

    void registerViewForInteraction(
            final Activity activity,
            final ViewGroup container,
            final List<View> clickViews,
            final List<View> creativeViews,
            final List<View> allViews,
            final TTNativeAd.AdInteractionListener adInteractionListener,
            final IMediationViewBinder binder);

    void destroy();
}
