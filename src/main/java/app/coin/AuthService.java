package app.coin;

import android.app.Activity;

/**
 * Mixed video ads cached by key: request, load, show and hide them. Read through
 * {@link PubService#getAuthApi()}, {@link PubService#getAdManager()} and {@link PubService#getAppService()}.
 */
public interface AuthService extends BaseService {
    void cacheMixVideo(Activity activity, String adKeyStr, String adKeyVal);

    void hideCached(Activity activity, String adKeyStr);

    void hideVideo(Activity activity, String adKeyVal);

    void requestVideo(Activity activity, String adKeyVal);

    void showVideo(Activity activity, String adKeyVal);

    void loadVideo(Activity activity, String adKeyVal);

    void displayVideo(Activity activity, String adKeyVal);

    /** Requests the video ahead of its use. */
    default void prepareAd(Activity activity, String adKeyVal) {
        requestVideo(activity, adKeyVal);
    }

    default void preloadAd(Activity activity, String adKeyVal) {
        loadVideo(activity, adKeyVal);
    }

    default void openAd(Activity activity, String adKeyVal) {
        showVideo(activity, adKeyVal);
    }
}
