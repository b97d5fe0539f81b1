/* Stand-in for Aliyun number verification's HalfWayVerifyResult (not served): only the member this project calls. */
package com.alicom.fusion.auth;

/**
 * Takes the app's verdict on a number checked half way.
 */
public interface HalfWayVerifyResult {
    void verifyResult(boolean passed);
}
