/* Stand-in for the GDT (Tencent YLH) ad SDK's IBidding (not served): only the members this project calls. */
package com.qq.e.comm.pi;

import java.util.Map;

/** An ad that takes part in bidding and is told whether it won or lost. */
public interface IBidding {

    void sendWinNotification(Map<String, Object> result);

    void sendLossNotification(Map<String, Object> result);
}
