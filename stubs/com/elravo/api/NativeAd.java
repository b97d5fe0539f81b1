/* Stand-in for the Noah ad SDK's NativeAd (not served): only the members this project calls. */
package com.elravo.api;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.elravo.api.delegate.IVideoLifeCallback;
import com.elravo.common.Image;

import java.util.Collections;
import java.util.List;

/**
 * A native ad: a placeholder image ad with no assets of its own. Its view (or the caller's
 * registered views) report the impression and clicks to the interaction listener.
 */
public class NativeAd {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final NativeAssets assets = new NativeAssets();
    private IAdInteractionListener interactionListener;
    private boolean destroyed;

    public NativeAssets getAdAssets() {
        return assets;
    }

    /** Answers null: the placeholder is not an app-download ad. */
    public void fetchDownloadApkInfo(DownloadApkInfoListener listener) {
        main.post(() -> {
            if (listener != null) {
                listener.onDownloadApkInfo(null);
            }
        });
    }

    public void setInteractionListener(IAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    /** The placeholder plays no video, so the callback is never called. */
    public void setVideoLifeCallBack(IVideoLifeCallback callback) {
    }

    /** A placeholder "Ad" view (express style); its impression is reported once it is made. */
    public View getView(Activity activity) {
        TextView view = new TextView(activity);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF8E24AA);
        view.setOnClickListener(v -> clicked());
        shown();
        return view;
    }

    /** Wires clicks on the given views and reports the impression. */
    public void registerViewForInteraction(NativeAdView adView, View... clickViews) {
        if (clickViews != null) {
            for (View v : clickViews) {
                v.setOnClickListener(c -> clicked());
            }
        }
        shown();
    }

    public void destroy() {
        destroyed = true;
        main.removeCallbacksAndMessages(null);
    }

    private void shown() {
        main.post(() -> {
            if (!destroyed && interactionListener != null) {
                interactionListener.onAdShown();
            }
        });
    }

    private void clicked() {
        if (!destroyed && interactionListener != null) {
            interactionListener.onAdClicked();
        }
    }

    /** Receives the download details of an app-download ad. */
    public interface DownloadApkInfoListener {

        void onDownloadApkInfo(DownloadApkInfo info);
    }

    /** The ad's texts and images; the placeholder has none. */
    public static class NativeAssets {

        /** An image creative type, not a video one (the project gives types 4 and 5 a media view). */
        private static final int CREATE_TYPE_IMAGE = 2;

        public String getDescription() {
            return "";
        }

        public String getSource() {
            return "";
        }

        public Image getIcon() {
            return null;
        }

        public Image getCover() {
            return null;
        }

        public List<Image> getCovers() {
            return Collections.emptyList();
        }

        public int getCreateType() {
            return CREATE_TYPE_IMAGE;
        }

        public boolean isAppAd() {
            return false;
        }
    }
}
