/*
 * Carries the ext value and the OAID as plain fields set by the caller.
 */
package sdk.app.core.base.model.request;

/**
 * What the ad SDK sends besides the app's identity when it asks the server for the ad config:
 * the extra value of the init params and the device's OAID.
 */
public class ConfigRequest {
    /**
     * Both fields stay null until their setters are called.
     */
    private String ext;
    private String oaid;

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}
