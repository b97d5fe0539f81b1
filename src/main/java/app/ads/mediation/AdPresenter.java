/*
 * Shows an ad in an activity, either for a placement id with optional reporting or as a default
 * ad.
 */
package app.ads.mediation;

import android.app.Activity;

public interface AdPresenter {

    void showAd(final Activity activity, final String placementId, final boolean isReport);

    void showDefaultAd(final Activity activity, final String extra);
}
