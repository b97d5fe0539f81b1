/* Stand-in for the Baidu ad SDK's CpuLpFontSize (not served): only the members this project calls. */
package com.baidu.mobads.sdk.api;

/** Font size of the content pages. */
public enum CpuLpFontSize {
    REGULAR
}
