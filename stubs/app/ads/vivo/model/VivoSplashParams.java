/* Stand-in for the vivo ad SDK's ad request parameters (not served), under the name this project gives them: only the members this project calls. */
package app.ads.vivo.model;

import com.vivo.mobilead.model.BackUrlInfo;

/** One vivo ad request: the position id, the load timeout, the landing-page back button and the splash mode. */
public class VivoSplashParams {

    private final String positionId;
    private final int timeoutMs;

    private VivoSplashParams(VivoSplashBuilder builder) {
        this.positionId = builder.positionId;
        this.timeoutMs = builder.timeoutMs;
    }

    /** Read by the stand-in's ads. */
    public String getPositionId() {
        return positionId;
    }

    /** Read by the stand-in's ads: how long a splash stays up, in ms. */
    public int getTimeout() {
        return timeoutMs;
    }

    /** Builds the parameters of a request for one position id. */
    public static class VivoSplashBuilder {

        private final String positionId;
        private int timeoutMs = 3000;

        public VivoSplashBuilder(String positionId) {
            this.positionId = positionId;
        }

        public VivoSplashBuilder setTimeout(int timeoutMs) {
            this.timeoutMs = timeoutMs;
            return this;
        }

        /** The stand-in opens no landing page, so the back button is not kept. */
        public VivoSplashBuilder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        /** The stand-in has one splash mode. */
        public VivoSplashBuilder setMode(int mode) {
            return this;
        }

        public VivoSplashParams build() {
            return new VivoSplashParams(this);
        }
    }
}
