/* Stand-in for the Pangle ad SDK's MediationExpressRenderListener (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

/** Render, show and click events of a template (express) feed ad. */
public interface MediationExpressRenderListener {

    void onRenderSuccess(View view, float width, float height, boolean isExpress);

    void onRenderFail(View view, String msg, int code);

    void onAdShow();

    void onAdClick();
}
