/* Stand-in for the AnyThink ad SDK's AdError (not served): only the members this project calls. */
package com.anythink.core.api;

/** A load or show failure. */
public class AdError {

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getFullErrorInfo() {
        return "code: " + code + ", desc: " + desc;
    }
}
