/* Stand-in for the vivo ad SDK's rewarded video listener (not served), under the name this project gives it: only the members this project calls. */
package app.ads.vivo;

import com.vivo.mobilead.model.VivoAdError;

/** Events of a vivo rewarded video: ready after load, then shown, clicked, rewarded and closed, or an error. */
public interface VivoRewardListener {

    void onAdReady();

    void onAdShow();

    void onAdClick();

    void onRewardVerify();

    void onAdClose();

    void onError(VivoAdError error);
}
