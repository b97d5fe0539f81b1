/*
 * Callback that receives an AdStopCallback, declared non-null, carrying ad info.
 */
package app.ads.mediation;

import androidx.annotation.NonNull;

import app.ads.callback.AdStopCallback;

public interface AdInfoListener {
    void onAdInfo(@NonNull AdStopCallback callback);
}
