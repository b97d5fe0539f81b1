/*
 * Pairs a success flag with an eCPM value kept as text; getEcpm parses the text again on each
 * call.
 */
package ad.config;

public class EcpmResult {
    private final boolean success;
    private final String ecpm;

    public EcpmResult(final boolean success, final String ecpm) {
        this.success = success;
        this.ecpm = ecpm;
    }

    /**
     * Null or non-numeric text yields 0, e.g. "abc" returns 0.0.
     */
    public double getEcpm() {
        try {
            double ecpmDouble = Double.parseDouble(this.ecpm);
            return ecpmDouble;
        } catch (Exception e) {
            return 0;
        }
    }

    public boolean isSuccess() {
        return success;
    }
}
