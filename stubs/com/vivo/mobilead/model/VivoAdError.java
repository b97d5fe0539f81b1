/* Stand-in for the vivo ad SDK's VivoAdError (not served): only the members this project calls. */
package com.vivo.mobilead.model;

/** An ad or material failure: a message and a code. */
public class VivoAdError {

    private final String msg;
    private final int code;

    public VivoAdError(String msg, int code) {
        this.msg = msg;
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }

    @Override
    public String toString() {
        return code + ": " + msg;
    }
}
