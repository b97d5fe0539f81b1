/* Stand-in for the Pangle ad SDK's CSJAdError (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk;

/** Why a splash ad failed to load or render. */
public class CSJAdError {

    private final int code;
    private final String msg;

    CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
