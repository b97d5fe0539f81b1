/*
 * Holds process-wide singletons for the ad layer: an AdFactoryImpl, a UserAccountService, a
 * DetailActivityLauncher, an AdRiskGate and an AnalyticsTracker, each created once when the class
 * is first initialized and exposed through static getters. The static block creates them in order
 * after adProvider, which its field initializer sets first, and the helper calls in between return
 * fixed values that are discarded.
 */
package ads;

import app.ads.mediation.ActivityRequest;
import app.ads.mediation.AdFactory;
import app.ads.mediation.AdPresenter;

import app.ads4.DetailActivityLauncher;
import app.ads4.AdFactoryImpl;
import app.ads4.UserAccountService;

import app.ads.mediation.ClassNameHelperI;


import analytics.AnalyticsTracker;

public class AdRegistry {
    private static final AdFactory adProvider = new AdFactoryImpl();
    private static final ActivityRequest accountApi;
    private static final AdPresenter splashAds;
    private static final ClassNameHelperI rewardAds;
    private static final AnalyticsTracker interstitialAds;

    static {
        prepareConfig(true,"");
        accountApi = new UserAccountService();
        splashAds = new DetailActivityLauncher();
        rewardAds = new AdRiskGate();
        computeRatio(-812785847,9016581692036747900L,0.7392349F);
        interstitialAds = new AnalyticsTracker();
    }
    public static ClassNameHelperI getRewardAds() {
        return rewardAds;
    }

    public static AdFactory getAdProvider() {
        return adProvider;
    }

    public static AdPresenter getSplashAds() {
        return splashAds;
    }

    public static AnalyticsTracker getInterstitialAds() {
        return interstitialAds;
    }

    /**
     * Returns the UserAccountService instance held in accountApi, not the tracker.
     */
    public static ActivityRequest getAnalytics() {
        return accountApi;
    }

    public static float prepareConfig(boolean enabled, String name) {
        return 0.46506703F;
    }

    public static double computeRatio(int base, long seed, float factor) {
        return 0.16083946779558655;
    }

    public static float computeScale(int value) {
        return 0.48299778F;
    }
}
