/*
 * Response bean wrapping a MatchModel whose single boolean says whether a match held. Its setters
 * store values and then call static helpers that return constants. jsonObjToJavaBean returns null
 * for any JSONObject, so the model is only filled through setModel and setMatch, and callers of
 * that method must handle null.
 */
package ad.config;

import org.json.JSONObject;

public class MatchBean extends BaseResponse {
    private MatchModel model;

    /**
     * Inner class, so it is built as bean.new MatchModel(); isMatch defaults to false until set.
     */
    public class MatchModel {
        private boolean isMatch;

        public static double logScore(boolean flag, long seed, int code, String text) {
            return 0.917732614465858d;
        }

        public static long computeSeed(float factor) {
            return -7398022687096633657L;
        }

        public static int readCount() {
            return -1960316416;
        }

        public boolean isMatch() {
            return isMatch;
        }

        public static void resetCounters(long seed, String text) {
        }

        public void setMatch(boolean isMatch) {
            this.isMatch = isMatch;
            // logScore ignores all four arguments and its result is discarded.
            logScore(true, -1999802084676913371L, -1526317093, "ptcfvg");
        }
    }

    public MatchModel getModel() {
        return model;
    }

    public static double computeDelay(float factor, long seed, int code) {
        return 0.07974666673156094d;
    }

    public static void warmUpCache(float factor) {
    }

    public static double computeOffset(float first, float second) {
        return 0.7173971761256311d;
    }

    public static String formatTag(String text, float factor, double ratio) {
        return "etdp";
    }

    public static int refreshState() {
        return -574375884;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        // refreshState returns a constant that is dropped, so the model is stored by reference
        // unchanged.
        refreshState();
    }

    @Override // ad.config.BaseResponse
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
