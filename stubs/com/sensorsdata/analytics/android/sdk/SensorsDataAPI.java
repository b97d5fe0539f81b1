/* Stand-in for the Sensors analytics SDK's SensorsDataAPI (not served): only the members this project calls. */
package com.sensorsdata.analytics.android.sdk;

import java.util.UUID;

/**
 * The analytics SDK; it sends nothing here.
 */
public class SensorsDataAPI {

    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    /**
     * The id is new for each run here, while Sensors keeps one id across launches.
     */
    private final String distinctId = UUID.randomUUID().toString();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    /** The id of this install for analytics. */
    public String getDistinctId() {
        return distinctId;
    }
}
