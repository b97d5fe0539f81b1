/*
 * Shows an express ad inside a container view and reports its errors, shows, renders, clicks and
 * closes to a listener whose callbacks are marked for the main thread. release ends the manager's
 * use.
 */
package app.ads.mediation;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface ExpressAdManager {

    interface ExpressAdListener {
        @MainThread
        void onError(int code, String message);

        @MainThread
        void onAdShow();

        @MainThread
        void onRenderSuccess();

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdClose();
    }

    void showExpressAd(final ViewGroup container, final ExpressAdListener listener);

    void release();
}
