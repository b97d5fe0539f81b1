/*
 * Wraps an AnyThink interstitial ad behind the RewardAdController interface, so callers drive it
 * with the same load and show calls used for reward ads. The adapter hands itself to an AdLoader2
 * as its Requester. send creates and loads an ATInterstitial and reports the outcome through the
 * loader's callback. enqueue shows a ready instance with a listener built by createShowListener.
 * Show and click events fill in the shared reportInfo, feed AdRiskMonitor and are forwarded to the
 * caller's RewardAdListener, while load and playback errors end the tracking session and surface
 * as codes 12300 and 12500.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.config.AdInfo;
import ad.config.AdReport;
import ad.config.AdRequest;

import app.ads.mediation.AdInfoListener;
import app.ads.mediation.RewardAdController;
import app.ads3.AdRiskMonitor;
import app.util5.AdTools;
import tracking.TrackingHolder;
import strings.StringDecoder;
import app.ads.callback.AdStopCallback;

/**
 * The type parameters tie the loader to ATInterstitial as the loaded object and to
 * RewardAdListener as the listener carried from request to display.
 */
public class InterstitialAdAdapter extends AdBaseController implements RewardAdController, AdInfoListener, AdLoader2.Requester<ATInterstitial, RewardAdController.RewardAdListener> {

  /**
   * Created once in the constructor; every load, show and onAdInfo request goes through it.
   */
  private AdLoader2<ATInterstitial, RewardAdController.RewardAdListener> loader;
  /**
   * Overwritten by each send call, so it refers to the most recently created instance.
   */
  public ATInterstitial interstitialAd;

  public InterstitialAdAdapter(AdRequest adRequest, AdInfo adInfo, Activity activity) {
    super(adRequest, adInfo, activity, true);

    resetState();
    // Report built for this request from the slot details; applyAdInfo later adds network fields
    // once an ad is shown or clicked.
    reportInfo = AdReport.create(adRequest, 5, getSlotInfo());
    String channel = getSlotInfo().getChannel();
    String adId2 = getSlotInfo().getAdId();
    recordFrame(0.54557735f, 0.21242559f, "", true);
    // A missing ad id becomes an empty string, so the loader is never given a null id.
    String str = adId2 == null ? "" : adId2;
    loader = new AdLoader2<>(channel, 5, str);
  }

  /**
   * Builds the listener attached just before show. Only the click, close, show and video-error
   * events do work here; the other events are left empty.
   */
  private ATInterstitialExListener createShowListener(final RewardAdController.RewardAdListener listener) {
    return new ATInterstitialExListener() {
      @Override
      public void onInterstitialAdClicked(ATAdInfo atAdInfo00) {
        applyAdInfo(atAdInfo00);

        traceStep(-1486703564, -23101502, -1806297775, 0.31911355f);
        reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        if (listener != null) {
          listener.onAdVideoBarClick();
        }
        computeMarker();
        String showId1 = atAdInfo00.getShowId();
        String sourceName2 = AdTools.DeviceUtils.getSourceName(atAdInfo00.getNetworkFirmId());
        // The risk monitor receives the id resolved from the network source name and the show id,
        // with the source name passed alongside.
        String sourceName1 = resolveRequestId(sourceName2, showId1);
        AdRiskMonitor.getInstance().reportClick(sourceName1, 1, sourceName2);
        computeMarker();
      }

      @Override
      public void onInterstitialAdClose(ATAdInfo atAdInfo00) {
        // Closing hands the slot's ad id back through onAdCached.
        if (listener != null) {
          traceStep(-2046892770, 31407773, -418372579, 0.13512045f);
          listener.onAdCached(getSlotInfo().getAdId());
        }
      }

      @Override
      public void onInterstitialAdLoadFail(AdError adError) {
      }

      @Override
      public void onInterstitialAdLoaded() {
        AdTools.Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      @Override
      public void onInterstitialAdShow(ATAdInfo atAdInfo00) {
        String showId1 = atAdInfo00.getShowId();
        // eCPM is captured as text once and reused for the risk report and for the scaled value
        // sent to the listener.
        String valueOf1 = String.valueOf(atAdInfo00.getEcpm());
        traceStep(305570061, 884072434, -1700111855, 0.25467616f);
        String sourceName2 = AdTools.DeviceUtils.getSourceName(atAdInfo00.getNetworkFirmId());
        applyAdInfo(atAdInfo00);
        String sourceName1 = resolveRequestId(sourceName2, showId1);
        AdRiskMonitor.getInstance().reportEvent(sourceName1, 1, valueOf1, sourceName2);
        computeMarker();

        reportAction(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}), "", sourceName1);

        AdTools.AdManager2.setDelay(5);
        if (listener != null) {
          // eCPM scaled by 100, or 0.0 when it cannot be parsed
          String str;
          try {
            // For example, an eCPM of 1.25 becomes "1.25", is parsed back and multiplied to 125.0,
            // so the listener receives "125.0".
            double parsedDouble = Double.parseDouble(valueOf1);
            str = String.valueOf(parsedDouble * 100.0d);
          } catch (Exception e) {
            traceStep(1006935771, 901053848, -1788322488, 0.78627205f);
            str = String.valueOf(0.0d);
          }
          listener.onAdShow(str);
        }
        computeMarker();
      }

      @Override
      public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo00) {
      }

      @Override
      public void onInterstitialAdVideoError(AdError adError) {
        // Combines the SDK error code and full error text into one message, which is logged and
        // then passed to fail, so the caller sees code 12500.
        String str = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
        traceStep(-1750115820, -1446107707, 1518652536, 0.2538581f);
        AdTools.Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
            StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        fail(12500, str, listener);

        traceStep(-1547118381, -1751371204, -1141271754, 0.865742f);
      }

      @Override
      public void onInterstitialAdVideoStart(ATAdInfo atAdInfo00) {
      }
        public static int computeMarker() {
            return 2140672816;
        }
        public static double traceStep(int i, int i1, int i2, float f) {
            return 0.7407290948460382;
        }

        @Override
      public void onDeeplinkCallback(ATAdInfo atAdInfo00, boolean z) {
      }

      @Override
      public void onDownloadConfirm(Context context, ATAdInfo atAdInfo00, ATNetworkConfirmInfo atNetworkConfirmInfo) {
      }
    };
  }

  /**
   * Leaves the report untouched when the info is null. Otherwise it acts only while the report's
   * platform still equals the decoded name. It replaces the platform with the network's source
   * name when that name is non-empty, and records placement id, eCPM and an ext value. Once the
   * platform holds a different name, later calls skip this block.
   */
  private void applyAdInfo(ATAdInfo atAdInfo00) {
    if (atAdInfo00 == null) {
      pauseFrame(0.6429561663132249d, false);
      return;
    }
    if (reportInfo != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(reportInfo.getPlatform())) {
      String sourceName2 = AdTools.DeviceUtils.getSourceName(atAdInfo00.getNetworkFirmId());
      if (!AdTools.DeviceUtils.isNullOrEmpty(sourceName2)) {
        reportInfo.platform(sourceName2);
      }
      resetState();
      String valueOf1 = String.valueOf(atAdInfo00.getEcpm());
      reportInfo
          .codeId(atAdInfo00.getNetworkPlacementId())
          .ecpm(valueOf1)
          .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    recordFrame(0.2461068f, 0.9247619f, "", false);
  }

  /**
   * Stops the inherited tracking session if one is open; called on load failure, in fail and
   * before each show.
   */
  private void releaseSession() {
    TrackingHolder.TrackingSession session = adSession;
    if (session != null) {
      session.stop();
    }
    resetState();
  }

  /**
   * When z is false, any request already pending in the loader is cancelled before the new one is
   * queued.
   */
  @Override
  public void loadRewardAd(RewardAdController.RewardAdListener listener, boolean z) {
    scheduleTimeout();
    recordFrame(0.4645179f, 0.65461487f, "", true);
    if (!z) {
      loader.cancel();
    }
    loader.requestWithListener(this, listener);
  }

  /**
   * Creates and loads a fresh ATInterstitial on each call. This listener handles only load
   * results, and enqueue replaces it with the show-time listener.
   */
  @Override
  public void send(final AdLoader2.Callback2<ATInterstitial> callback) {
    interstitialAd = new ATInterstitial(getActivity(), getSlotInfo().getAdId());
    recordFrame(0.31441343f, 0.832398f, "", false);
    interstitialAd.setAdListener(new ATInterstitialExListener() {
      @Override
      public void onInterstitialAdClicked(ATAdInfo atAdInfo00) {
      }

      @Override
      public void onInterstitialAdClose(ATAdInfo atAdInfo00) {
      }

      // Ends the session before reporting, so a failed load leaves no tracking open; the callback
      // gets code 12300 with the SDK's code and error text.
      @Override
      public void onInterstitialAdLoadFail(AdError adError) {
        releaseSession();
        if (callback != null) {
          scaleValue(0.1830710775404082d);
          String thisMethod = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
          callback.error(12300, thisMethod);
        }
      }

      @Override
      public void onInterstitialAdLoaded() {
        // A load event counts only if the SDK also reports the ad ready; otherwise it becomes a
        // 12300 error. The check reads the field, so it sees whichever instance send created last.
        if (interstitialAd != null && interstitialAd.isAdReady()) {
          markEvent(-6316215807872372893L, 2060927527, 2220318588373207234L);
          if (callback != null) {
            callback.onSuccess2(getSlotInfo().getAdId(), interstitialAd);
          }
        } else {
          scaleValue(0.016355907714641904d);
          if (callback != null) {
            callback.error(12300, StringDecoder.decode(new byte[]{}, new byte[]{}));
          }
        }
        markEvent(313607794300719730L, -609359191, 4600362200998224203L);
      }

      @Override
      public void onInterstitialAdShow(ATAdInfo atAdInfo00) {
      }

      @Override
      public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo00) {
      }

      @Override
      public void onInterstitialAdVideoError(AdError adError) {
      }

      @Override
      public void onInterstitialAdVideoStart(ATAdInfo atAdInfo00) {
      }

      @Override
      public void onDeeplinkCallback(ATAdInfo atAdInfo00, boolean z) {
      }

      @Override
      public void onDownloadConfirm(Context context, ATAdInfo atAdInfo00, ATNetworkConfirmInfo atNetworkConfirmInfo) {
      }
        public static void markEvent(long j22, int i1, long j0) {
        }
        public static float scaleValue(double d) {
            return 0.4058171f;
        }
    });
    recordFrame(0.7938706f, 0.28721648f, "", true);
    interstitialAd.load();
  }

  /**
   * Reuses the load path with z false, so showing cancels any pending loader request before asking
   * the loader for an ad with this listener.
   */
  @Override
  public void showRewardAd(RewardAdController.RewardAdListener listener) {
    loadRewardAd(listener, false);
    pauseFrame(0.6848698460407999d, true);
  }

  /**
   * Records the failure message in the report, stops the session and notifies the listener with
   * code 12500.
   */
  @Override
  public void fail(int i, String message, RewardAdController.RewardAdListener listener) {
    reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}),
        StringDecoder.decode(new byte[]{}, new byte[]{}), message);
    resetState();
    releaseSession();

    if (listener != null) {
      listener.onError(12500, message);
    }

    pauseFrame(0.08925557075391422d, true);
  }

  /**
   * Ends any open session, then shows the ad on the adapter's activity only if the ad exists and
   * is ready. A null or unready ad goes to fail instead, and the listener receives onError.
   */
  @Override
  public void enqueue(ATInterstitial atInterstitial, RewardAdController.RewardAdListener listener) {
    releaseSession();

    pauseFrame(0.2727732549844023d, false);
    if (atInterstitial != null && atInterstitial.isAdReady()) {
      atInterstitial.setAdListener(createShowListener(listener));
      atInterstitial.show(getActivity());
    } else {
      resetState();
      fail(12500, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
    }
    pauseFrame(0.1058951672884787d, false);
  }

  /**
   * Routes the request through the loader with a stop callback in place of a reward listener.
   */
  @Override
  public void onAdInfo(@NonNull AdStopCallback adStopCallback) {
    loader.requestWithCallback(this, adStopCallback);
    resetState();
  }

    public static void pauseFrame(double v, boolean b) {
    }

    public static double recordFrame(float i, float j, String a, boolean b) {
      return 0.2696398680532628d;
    }
    public static double resetState() {
      return 0.14986428579721d;
    }
}
