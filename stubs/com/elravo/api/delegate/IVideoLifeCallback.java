/* Stand-in for the Noah ad SDK's IVideoLifeCallback (not served): only the members this project calls. */
package com.elravo.api.delegate;

/** Video playback events of a native ad. */
public interface IVideoLifeCallback {

    void onVideoStart();

    void onVideoResume();

    void onVideoPause();

    void onVideoEnd();

    void onVideoError();

    void onProgress(long currentPosition, long duration);
}
