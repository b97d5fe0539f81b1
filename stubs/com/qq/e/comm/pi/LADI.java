/* Stand-in for the GDT (Tencent YLH) ad SDK's LADI (not served): only the members this project calls. */
package com.qq.e.comm.pi;

/** A loaded ad that can tell whether it can still be shown. */
public interface LADI {

    boolean isValid();
}
