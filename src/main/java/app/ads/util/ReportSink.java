/*
 * Receives report events through report, given whether the ad was skipped, its position and its
 * reward. The twelve report keys are interface constants, so each is static and final and is
 * computed once by StringDecoder when the interface first initializes. report itself receives none
 * of these keys, so implementations read them directly from the interface.
 */
package app.ads.util;

import app.ads.codec.StringDecoder;

public interface ReportSink {

    String reportKey1 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String reportKey2 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String reportKey3 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String reportKey4 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String reportKey5 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String reportKey6 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String reportKey7 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String reportKey8 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String reportKey9 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String reportKey10 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String reportKey11 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String reportKey12 = StringDecoder.decode(new byte[]{}, new byte[]{});

    void report(boolean isSkip, String pos, String reward);
}
