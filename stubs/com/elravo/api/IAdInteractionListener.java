/* Stand-in for the Noah ad SDK's IAdInteractionListener (not served): only the members this project calls. */
package com.elravo.api;

/** Native ad show, click, close and download events. */
public interface IAdInteractionListener {

    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    void onAdEvent(int event, Object data);

    void onDownloadStatusChanged(int status);
}
