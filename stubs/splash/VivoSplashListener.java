/* Stand-in for the vivo ad SDK's splash listener (not served), under the name this project gives it: only the members this project calls. */
package splash;

import android.view.View;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.VivoAdError;

/** Events of a vivo splash: its view is ready, then shown, clicked, skipped or timed out, or a failure. */
public interface VivoSplashListener {

    void onAdReady(@NonNull View view);

    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();

    void onAdFailed(@NonNull VivoAdError error);
}
