/*
 * Exposes InterstitialAdAdapter under another class name; its constructor passes the request, slot
 * info and activity on unchanged, so all loading and showing behaviour is inherited.
 */
package app.ads4;

import android.app.Activity;

import ad.config.AdInfo;
import ad.config.AdRequest;

/**
 * TopOn（AnyThink）插屏作激励（广告类型 5）：工厂用的名字，实现即 {@link InterstitialAdAdapter}。
 */
public class ExpressRewardAdapter extends InterstitialAdAdapter {

    public ExpressRewardAdapter(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity);
    }
}
