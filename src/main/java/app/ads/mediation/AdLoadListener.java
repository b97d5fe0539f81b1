/*
 * Lets callers open and close the reward popup under several names, all leading to loadAd and
 * cancel. In Callback2, onResult, onAdResult, onConfirm and onDone each default to calling the
 * next one. A listener can therefore override whichever level it likes, and a result passed in at
 * an earlier level still reaches it.
 */
package app.ads.mediation;

import android.app.Activity;

/**
 * Opens the reward popup (type 1 coin reward, type 2 video reward) from its JSON data and shows
 * the follow-up ad the data names.
 *
 * <p>Callers open it with {@code show} or {@code showDialog} and close it with {@code dismiss};
 * an implementation overrides {@link #loadAd} and {@link #cancel}.
 */
public interface AdLoadListener {

    /** Outcome of one popup. */
    interface Callback2 {
        /** The popup and its follow-up ad are done. */
        void onDialogClose();

        /**
         * The popup ended with a result text instead (for instance it could not open). Listeners
         * name this {@code onResult}, {@code onAdResult}, {@code onConfirm} or {@code onDone};
         * the popup calls onResult, which reaches whichever of them the listener overrides.
         */
        default void onResult(String result) {
            onAdResult(result);
        }

        default void onAdResult(String result) {
            onConfirm(result);
        }

        default void onConfirm(String result) {
            // The chain ends here with no token: a result that comes this way always reaches
            // onDone with a null token.
            onDone(null, result);
        }

        /** The result with the token that came with it, if any. */
        default void onDone(String token, String result) {
        }
    }

    void loadAd(Activity activity, int type, String data, Callback2 callback);

    void cancel();

    default void show(Activity activity, int type, String data, Callback2 callback) {
        loadAd(activity, type, data, callback);
    }

    default void showDialog(Activity activity, int type, String data, Callback2 callback) {
        loadAd(activity, type, data, callback);
    }

    default void dismiss() {
        cancel();
    }
}
