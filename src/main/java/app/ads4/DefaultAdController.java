/*
 * Exposes BiddingAdLoader under another class name; the constructor only forwards the activity and
 * the two ad codes to it.
 */
package app.ads4;

import android.app.Activity;

/**
 * 激励视频与全屏视频两个代码位比价后展示：工厂用的名字，实现即 {@link BiddingAdLoader}。
 */
public class DefaultAdController extends BiddingAdLoader {

    public DefaultAdController(Activity activity, String rewardAdCode, String fullScreenAdCode) {
        super(activity, rewardAdCode, fullScreenAdCode);
    }
}
