/* Stand-in for the vivo ad SDK's model class "a" (not served; the name is the SDK's obfuscated one): only the members this project calls. */
package com.vivo.mobilead.model;

/** Holds the click-area details type. */
public class a {

    /** Details of where an ad was clicked. */
    public static class b {
    }
}
