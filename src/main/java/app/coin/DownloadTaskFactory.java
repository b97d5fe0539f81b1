package app.coin;

/**
 * State and statistics of the app SDK as the screens ask for it: read through
 * {@link PubService#getStatService()} and {@link PubService#getReportService()}.
 */
public interface DownloadTaskFactory extends BaseService {
    /** True once the user has logged in. */
    boolean isLoggedIn();

    /** True when the earning features (rewards, money texts, prompts) are on for this device. */
    boolean isEnabled();

    /** True when the newcomer rewards may be offered. */
    boolean isReady();

    /** True once the user has logged in (the game host loads the game only then). */
    boolean isActive();

    /** Page code sent with a check-in for the given page type. */
    int getPageCode(int pageType);

    /** Sends one statistics event with one parameter. */
    void report(String event, String key, String value);
}
