/* Stand-in for the Pangle ad SDK's IMediationViewBinder (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk.mediation.ad;

/** Maps a self-rendered ad's parts to view ids; the project only passes it on. */
public interface IMediationViewBinder {
}
