/* Stand-in for Aliyun number verification's AlicomFusionEvent (not served): only the members this project calls. */
package com.alicom.fusion.auth.error;

/**
 * What happened in a verification step: a code and a message.
 */
public class AlicomFusionEvent {
    private final String errorCode;
    private final String errorMsg;

    public AlicomFusionEvent(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
