/* Stand-in for the AnyThink ad SDK's ATRewardVideoAd (not served): only the members this project calls. */
package com.anythink.rewardvideo.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.PlaceholderFullScreenAd;

import java.util.Map;

/**
 * A rewarded video: a {@link PlaceholderFullScreenAd} that, shown, reports play start, play end and the reward.
 */
public class ATRewardVideoAd extends PlaceholderFullScreenAd {

    private ATRewardVideoExListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        super(placementId, 0xFF009688);
    }

    public void setAdListener(ATRewardVideoExListener listener) {
        this.listener = listener;
    }

    /** Extra request parameters; the placeholder ad does not use them. */
    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
    }

    @Override
    protected void dispatch(int event, ATAdInfo info, AdError error) {
        if (listener == null) {
            return;
        }
        switch (event) {
            case LOADED: listener.onRewardedVideoAdLoaded(); break;
            case LOAD_FAILED: listener.onRewardedVideoAdFailed(error); break;
            // All three events fire together the moment the ad is shown, and play failure is never
            // reported; the real SDK reports play end and the reward only after the video has
            // played.
            case SHOWN:
                listener.onRewardedVideoAdPlayStart(info);
                listener.onRewardedVideoAdPlayEnd(info);
                listener.onReward(info);
                break;
            case CLICKED: listener.onRewardedVideoAdPlayClicked(info); break;
            default: listener.onRewardedVideoAdClosed(info); break;
        }
    }
}
