/* Stand-in for the vivo ad SDK's initialiser "uf5c" (not served; the names are the SDK's obfuscated ones): only the members this project calls. */
package u344b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.mobilead.model.VAdConfig;

import u1e3c.u909;

/** SDK initialiser: succeeds for a config with a media id, fails without one; reports on the main thread. */
public class uf5c {

    /** Error code for a config without a media id. */
    private static final int ERROR_NO_MEDIA_ID = -1;
    private static final uf5c INSTANCE = new uf5c();

    private uf5c() {
    }

    /** The initialiser. */
    public static uf5c ഥ() {
        return INSTANCE;
    }

    /** Initialises the SDK. */
    public void ཛྷ(Context context, VAdConfig config, ud25 callback) {
        boolean ok = config != null && !TextUtils.isEmpty(config.getMediaId());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) {
                return;
            }
            if (ok) {
                callback.ഥ();
            } else {
                callback.ཛྷ(new u909(ERROR_NO_MEDIA_ID, "media id is empty"));
            }
        });
    }
}
