/*
 * Groups two callback contracts as nested interfaces; the outer type declares nothing itself. Each
 * contract reports a show event with the code id, user events such as a click or skip, and a final
 * onResponse with a success flag.
 */
package vch.qqf.common.ad.listen;

/**
 * Callbacks of the ads loaded through an {@link vch.qqf.common.ad.AdConfig}.
 */
public interface IAdCallback {

    /** Rewarded, full-screen and mixed video ads. */
    interface IVideoCallback {
        /**
         * @param success whether the video was watched to its reward
         * @param adCode  the code id that was shown, null on failure
         */
        void onResponse(boolean success, String adCode);

        void onVideoShow(String adCode);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    /** Full-screen interaction ads. */
    interface IInteractionAdCallback {
        /**
         * @param success whether the ad finished
         * @param adCode  the code id that was shown, null on failure
         */
        void onResponse(boolean success, String adCode);

        void onAdShow(String adCode);

        void onAdClicked();

        void onSkip();
    }
}
