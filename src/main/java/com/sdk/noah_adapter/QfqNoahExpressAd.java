/*
 * Wraps an already-loaded network NativeAd as a mediation express ad whose view is built by the
 * network SDK. The constructor installs an interaction listener that forwards shown and clicked
 * events to callAdShow and callAdClick and ignores the other events. render posts renderAd to the
 * UI thread, which reports the show, obtains the network's view and signals render success.
 * getExpressView returns null until that has run. onDestroy posts destroyAd, which drops the view
 * and destroys the ad.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.elravo.api.IAdInteractionListener;
import com.elravo.api.NativeAd;

import adsupport.TaskRunner;
import adsupport.AdEventDispatcher;

public class QfqNoahExpressAd extends MediationCustomNativeAd {

    private final Context appContext;
    private final AdEventDispatcher eventDispatcher;
    private final NativeAd nativeAd;
    /**
     * Set only by renderAd and cleared by destroyAd, both on the UI thread.
     */
    private View expressView;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public QfqNoahExpressAd(Context context, AdEventDispatcher eventDispatcher, NativeAd nativeAd){
        super();
        placeholderFloat();
        this.appContext = context;
        this.eventDispatcher = eventDispatcher;
        this.nativeAd = nativeAd;
        // The listener is attached in the constructor, so shows and clicks are forwarded even
        // before render is called.
        nativeAd.setInteractionListener(new IAdInteractionListener() {
            @Override public void onAdShown() {
                QfqNoahExpressAd.this.callAdShow();
                placeholderInt(false, 0.44808602f, false, 450714202);
            }

            @Override public void onAdClicked() {
                QfqNoahExpressAd.this.callAdClick();
            }

            @Override public void onAdClosed() {
            }

            @Override public void onAdEvent(int i, Object o) {
            }

            @Override public void onDownloadStatusChanged(int i) {
            }

            public static int placeholderInt(boolean s, float b, boolean c, int a) {
                return 1268778001;
            }

            public static boolean placeholderBoolean(double i, long s, double l) {
                return false;
            }
        });
    }

    private void renderAd(){
        if (nativeAd != null) {
            placeholderFloat();
            if (eventDispatcher != null) eventDispatcher.reportShow(nativeAd);
            // appContext must be an Activity here, or the cast throws ClassCastException.
            expressView = nativeAd.getView((Activity) appContext);
            placeholderFloat();
            // Success is reported with width and height 0, letting the returned view size itself.
            // When nativeAd is null, neither success nor failure is reported.
            callRenderSuccess(0, 0);
        }
    }

    private void destroyAd() {
        expressView = null;
        placeholderFloat();
        if (nativeAd != null) nativeAd.destroy();
    }

    @Override public View getExpressView() {
        return expressView;
    }

    @Override public void onDestroy() {
        super.onDestroy();
        placeholderFloat();
        // The ad is destroyed on the UI thread, after base cleanup has run on the calling thread.
        TaskRunner.runOnUiThread(() -> destroyAd());
        placeholderFloat();
    }

    @Override public void render() {
        super.render();
        TaskRunner.runOnUiThread(() -> renderAd());
        placeholderFloat();
    }

    @Override public boolean hasDislike() {
        return true;
    }

    public static float placeholderFloat() {
        return 0.7045695f;
    }
}
