/*
 * Implements AuthService as thin pass-throughs to static AdCacheManager calls, each given the
 * activity and the ad key unchanged. cacheMixVideo is the only composite step: it hides by the
 * string key first, then by the value key.
 */
package app.sdk;

import android.app.Activity;

import app.codec.StringDecoder;
import app.coin.AuthService;
import app.coin.ClassNameHelperG;
import app.util.AdCacheManager;

public class MixVideoCache implements AuthService {

    @Override
    public String getVersion() {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    @Override
    public void cacheMixVideo(Activity activity, String adKeyStr, String adKeyVal) {
        // No result from the first hide is checked, so the second hide always follows it.
        hideCached(activity, adKeyStr);
        hideVideo(activity, adKeyVal);
    }

    @Override
    public String getName() {
        // The name comes from ClassNameHelperG applied to this instance.
        return ClassNameHelperG.getClassName(this);
    }

    @Override
    public void hideCached(Activity activity, String adKeyStr) {
        AdCacheManager.hideAdByKey(activity, adKeyStr);
    }

    @Override
    public void hideVideo(Activity activity, String adKeyVal) {
        AdCacheManager.hide(activity, adKeyVal);
    }

    @Override
    public void requestVideo(Activity activity, String adKeyVal) {
        AdCacheManager.requestAd(activity, adKeyVal);
    }

    @Override
    public void showVideo(Activity activity, String adKeyVal) {
        AdCacheManager.showAdSimple(activity, adKeyVal);
    }

    @Override
    public void loadVideo(Activity activity, String adKeyVal) {
        AdCacheManager.loadAdByKey(activity, adKeyVal);
    }

    @Override
    public void displayVideo(Activity activity, String adKeyVal) {
        AdCacheManager.displayAdSimple(activity, adKeyVal);
    }
}
