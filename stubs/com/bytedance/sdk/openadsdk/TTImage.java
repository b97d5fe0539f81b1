/* Stand-in for the Pangle ad SDK's TTImage (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk;

/** An image of a self-rendered ad. */
public interface TTImage {

    String getImageUrl();
}
