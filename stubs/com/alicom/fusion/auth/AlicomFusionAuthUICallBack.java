/* Stand-in for Aliyun number verification's AlicomFusionAuthUICallBack (not served): the project only passes it
 * on. */
package com.alicom.fusion.auth;

/**
 * Customises the verification screens.
 */
public interface AlicomFusionAuthUICallBack {
}
