/* Stand-in for the AnyThink ad SDK's ATNativeDislikeListener (not served): only the members this project calls. */
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

/** The close button of a native ad was pressed. */
public interface ATNativeDislikeListener {

    void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo info);
}
