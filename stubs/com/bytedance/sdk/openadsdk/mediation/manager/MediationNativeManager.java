/* Stand-in for the Pangle ad SDK's MediationNativeManager (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk.mediation.manager;

/** The mediation side of a feed (native) ad. */
public interface MediationNativeManager extends MediationBaseManager {

    /** True for a template ad the SDK renders, false for a self-rendered one. */
    boolean isExpress();

    /** Whether the ad offers a dislike dialog. */
    boolean hasDislike();
}
