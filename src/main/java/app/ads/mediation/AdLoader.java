/*
 * Loads an ad and reports its lifecycle through AdEventListener: shown, closed, skipped, clicked
 * or failed. A listener can be passed with loadAd or attached through setListener. VideoListener
 * adds nothing beyond AdEventListener.
 */
package app.ads.mediation;

import ad.config.AdCloseInfo;

public interface AdLoader {

    // 通过注册回调方法，接收广告的状态信息，处理广告展示成功、广告点击和广告关闭事件
    void loadAd(AdEventListener listener, boolean isAdValid);

    interface AdEventListener {
        void onAdShow(String info);

        void onAdClose(AdCloseInfo closeInfo);

        void onSkippedVideo();

        void onClick();

        void onError(int code, String message);
    }

    void setListener(AdEventListener listener);

    /** The listener under the name the web bridge uses. */
    interface VideoListener extends AdEventListener {
    }

}
