/*
 * Loads one feed ad through the bytedance mediation SDK and passes its lifecycle events to a
 * NativeAdEvents listener. setAdListener and onAdInfo hand this object to slotCache as the
 * Requester, which implements send to load, enqueue to accept a loaded holder and fail to report
 * an error. enqueue stores the holder and listener in fields that destroy,
 * registerViewForInteraction and the interaction callbacks read later, so it must run before views
 * are registered. Show events fill reportInfo with platform and ecpm, report the exposure, and
 * notify bidding through the EcpmBiddingReporter keyed by the holder.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import java.util.List;
import java.util.Locale;

import ad.config.AdInfo;
import ad.config.AdReport;
import ad.config.AdRequest;

import app.ads.AdSdkManager;
import app.ads.mediation.AdInfoListener;
import app.ads.mediation.NativeAdManager;
import app.util5.AdError2;
import app.util5.DeviceUtils;
import app.util5.EcpmUtils;
import app.util5.ScreenUtil;

import ads.AdCacheStore;
import ads.EcpmBiddingReporter;

import app.ads.callback.AdStopCallback;

import app.codec.StringDecoder;

import app.ads3.AdRiskMonitor;

/**
 * 信息流广告适配器
 * <p>
 * 通过 slotCache 管理多个 Listener
 */
public class FeedAdAdapter extends AdBaseController implements NativeAdManager
		, AdInfoListener
		, AdLoader2.Requester<ValueHolder<TTFeedAd>, NativeAdManager.NativeAdEvents> {

	/**
	 * Holder from the last enqueue. It stays null until enqueue runs, and then destroy, view
	 * registration and the show callback read it.
	 */
	private ValueHolder<TTFeedAd> feedAd;
	/**
	 * Listener from the last enqueue. Click and registration failures go to it, and each call site
	 * skips it while it is null.
	 */
	private NativeAdEvents listener;

	/** 信息流请求缓存 */
	private final AdLoader2<ValueHolder<TTFeedAd>, NativeAdEvents> slotCache;

	public FeedAdAdapter(AdRequest request, AdInfo slotInfo, Activity activity) {
		super(request, slotInfo, activity, false);

		scaleFactor(-7198064262536638665L, false);

		// reportInfo is built before slotCache and then used by every report in this class.
		this.reportInfo = AdReport.create(request, 0, getSlotInfo());

		String slotCacheKey = getSlotInfo().getChannel();
		String adKey = getSlotInfo().getAdId();

		scaleFactor(6200346558857094352L, true);

		// 初始化请求缓存
		if (adKey == null) {
			adKey = "";
		}
		slotCache = new AdLoader2<>(slotCacheKey, 0, adKey);
	}

	// ==================== AdLoader2.Requester 接口实现 ====================

	@Override
	public void send(AdLoader2.Callback2<ValueHolder<TTFeedAd>> callback) {
		// The holder is created before the request so the EcpmBiddingReporter tied to it can
		// supply bidding extras now. The same holder is filled and returned on success.
		final ValueHolder<TTFeedAd> holder = new ValueHolder<>();

		scaleFactor(-8325214755144261240L, false);

		// 创建穿山甲原生广告加载器
		TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

		// 构建广告位参数
		AdSlot.Builder adSlot = new AdSlot.Builder()
				.setCodeId(getSlotInfo().getAdId());

		scaleFactor(4802525754819942586L, true);
		// Width is converted from px to dp while height is passed unchanged. One ad is requested,
		// tagged with the device id as user id.
		adSlot.setImageAcceptedSize(ScreenUtil.pxToDp(getActivity(), adConfig.getAdWidth()), adConfig.getAdHeight())
				.setAdCount(1)
				.setUserID(AdSdkManager.getInstance().getDeviceId());

		MediationAdSlot.Builder mediationAdSlot = new MediationAdSlot.Builder();
		String videoOptionKey = StringDecoder.decode(new byte[]{}, new byte[]{});
		VideoOption.Builder videoOption = new VideoOption.Builder();
		scaleFactor(8113036972083761133L, false);
		// Video plays muted on autoplay with autoplay policy 1.
		mediationAdSlot.setExtraObject(videoOptionKey, videoOption.setAutoPlayMuted(true)
				.setAutoPlayPolicy(1)
				.build());
		String typeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
		AdReport report = reportInfo;
		verifyState(true, 3558904034475015405L, 72505583, 0.55486685F);
		// Attaches the settings AdCacheStore holds for this report type and the holder's bidding
		// extras.
		mediationAdSlot.setExtraObject(typeKey, AdCacheStore.loadSettings(report.getType()))
				.setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), EcpmBiddingReporter.getOrCreate(holder).getExtras());
		verifyState(false, -9142378901501396976L, 592484003, 0.7630164F);
		// Bid notification is enabled and the slot is muted.
		adSlot.setMediationAdSlot(mediationAdSlot
				.setBidNotify(true)
				.setMuted(true)
				.build());

		scaleFactor(6833663514172159721L, true);

		// 使用 listener 接口处理回调
		mTTAdNative.loadFeedAd(adSlot.build(), new TTAdNative.FeedAdListener() {
			@Override
			public void onError(int code, String message) {
				AdError2 error = AdError2.FEED_LOAD_ERROR;

				errorToken(1635652156036132551L, 0.051957941497768);
				// The message joins the local error text with the SDK code and message. The code
				// passed on is the local FEED_LOAD_ERROR code, not the SDK one.
				String msg = String.format(Locale.getDefault(),
						StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage(), code, message);
				if (callback != null) {
					callback.error(error.getErrorCode(), msg);
				}

				shouldRetry(-1584742000, 0.34286703279866015);
			}

			@Override
			public void onFeedAdLoad(List<TTFeedAd> ads) {
				// A null or empty result is treated as an empty-ad error rather than success.
				if (ads == null || ads.isEmpty()) {
					AdError2 adError = AdError2.FEED_EMPTY_AD;
					if (callback != null) {
						errorToken(5192154472312126499L, 0.9498442431519534);
						callback.error(adError.getErrorCode(), adError.getMessage());
					}
					return;
				}

				loadToken("", -738714123, 0.7061875F);
				// Only the first ad is used. For a list of three, ads.get(0) fills the holder and
				// the rest are ignored. With no callback, the holder is left empty.
				if (callback != null) {
					TTFeedAd ttFeedAd = ads.get(0);
					holder.setValue(ttFeedAd);
					callback.onSuccess2(getSlotInfo().getAdId(), holder);
					shouldRetry(-491039628, 0.5677562402636601);
				}
			}

			public static long errorToken(long seed, double weight) {
				return -6096268616588566911L;
			}

			public static boolean shouldRetry(int code, double weight) {
				return false;
			}

			public static boolean isReady() {
				return true;
			}

			public static long loadToken(String tag, int seed, float weight) {
				return -4044877712155637588L;
			}
		});

		scaleFactor(1831669684677707228L, true);
	}

	@Override
	public void enqueue(ValueHolder<TTFeedAd> adHolder, NativeAdEvents adListener) {
		// The holder is stored before any type check, so destroy also releases an ad that was
		// rejected below.
		this.feedAd = adHolder;

		verifyState(false, 4732748168627744447L, -1219372671, 0.44414854F);

		final TTNativeAd ttNativeAd = adHolder.getValue();

		this.listener = adListener;
		MediationNativeManager mediationManager = ttNativeAd.getMediationManager();
		if (mediationManager != null) {
			stateCode();
			// Express ads are rejected with FEED_TYPE_ERROR. Only non-express ads are passed on to
			// the listener.
			if (mediationManager.isExpress()) {
				// 不支持渲染广告
				AdError2 error = AdError2.FEED_TYPE_ERROR;
				if (adListener != null) {
					adListener.onError(error.getErrorCode(), error.getMessage());
				}

				stateCode();
			} else {
				// Best ecpm and cache list are recorded on the holder's reporter before the
				// listener receives the ad.
				EcpmBiddingReporter.getOrCreate(adHolder).update(mediationManager.getBestEcpm(), mediationManager.getCacheList());

				if (adListener != null) {
					scaleFactor(4448439886165977454L, true);
					adListener.onAdShow(ttNativeAd);
				}
			}
		} else {
			// With no mediation manager, the ad cannot be checked, so it is reported as an unknown
			// error.
			verifyState(true, 3615591867854664662L, -1613202396, 0.39212167F);
			AdError2 error = AdError2.FEED_UNKNOWN_ERROR;
			if (adListener != null) {
				adListener.onError(error.getErrorCode(), error.getMessage());
			}
		}

		verifyState(true, 3005722739384277048L, -632500780, 0.061249077F);
	}

	@Override
	public void fail(int code, String message, NativeAdEvents adListener) {
		// The failure is reported with its message before the same code and message are forwarded
		// to the listener.
		reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}),
				StringDecoder.decode(new byte[]{}, new byte[]{}), message);
		verifyState(true, -4975366489443131136L, -1889291425, 0.24794388F);
		if (adListener != null) {
			adListener.onError(code, message);
		}
	}

	@Override
	public void setAdListener(NativeAdManager.NativeAdEvents adListener) {
		// 使用 slotCache 管理 Listener
		slotCache.requestWithListener(this, adListener);

		scaleFactor(178693430918974290L, false);
	}

	@Override
	public void onAdInfo(@NonNull AdStopCallback callback) {
		// Same path as setAdListener, but with an AdStopCallback as the receiver.
		slotCache.requestWithCallback(this, callback);

		scaleFactor(1383868303024190941L, false);
	}

	@Override
	public void destroy() {
		// Only the SDK ad is released. The feedAd and listener fields keep their references.
		if (feedAd != null) {
			stateCode();
			TTNativeAd ttNativeAd = feedAd.getValue();
			if (ttNativeAd != null) {
				ttNativeAd.destroy();
			}
		}
	}

	@Override
	public void registerViewForInteraction(Activity activity, ViewGroup nativeView, List<View> clickList, List<View> creativeList, List<View> notAllowList, TTNativeAd.AdInteractionListener mListener, IMediationViewBinder mediationViewBinder) {
		if (feedAd != null) {
			scaleFactor(1416200380328899712L, false);
			TTNativeAd ttNativeAd = feedAd.getValue();
			if (ttNativeAd != null) {
				// The SDK gets this adapter's own interaction listener instead of mListener, so
				// clicks and shows pass through its reporting.
				ttNativeAd.registerViewForInteraction(activity, nativeView, clickList, creativeList, notAllowList, createInteractionListener(), mediationViewBinder);
				return;
			}
		}

		// Reached when no ad was loaded. The failure goes through fail, which reports it and
		// notifies the stored listener.
		verifyState(true, -3872820999023741037L, -761079681, 0.3455277F);
		AdError2 error = AdError2.FEED_UNKNOWN_ERROR;
		fail(error.getErrorCode(), error.getMessage(), listener);
	}

	/**
	 * 构建广告交互事件监听器
	 */
	private TTNativeAd.AdInteractionListener createInteractionListener() {
		// The listener reads feedAd, listener and reportInfo when events fire, not when it is
		// created.
		return new TTNativeAd.AdInteractionListener() {
			@Override
			public void onAdClicked(View view, TTNativeAd ad) {
				reportEvent(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");

				clickCode(0.066002846F);
				// After the click report, the normalized channel of the showing ad is sent to
				// AdSdkManager with result 0, and then the listener is told.
				MediationAdEcpmInfo showEcpm = EcpmUtils.getNativeShowEcpm(ad);
				if (showEcpm != null) {
					String channel = DeviceUtils.normalizeChannel(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
					AdSdkManager.getInstance().reportPlatformResult(channel, 0);
				}

				clickCode(0.6623786F);
				if (listener != null) {
					listener.onAdClicked();
				}
			}

			@Override
			public void onAdCreativeClick(View view, TTNativeAd ad) {

			}

			@Override
			public void onAdShow(TTNativeAd ad) {
				clickCode(0.70129657F);

				// These stay null when there is no holder or ecpm info, and the nulls are passed
				// on to the reports below.
				String bestAdPlatform = null;
				String requestId = null;
				String ecpm = null;

				if (feedAd != null) {
					String platformName = null;
					MediationAdEcpmInfo showEcpmInfo = EcpmUtils.getFeedShowEcpm(feedAd.getValue());
					if (showEcpmInfo != null) {
						ecpmToken(1584458239, -1300180362);
						platformName = showEcpmInfo.getSdkName();
						String customSdkName = showEcpmInfo.getCustomSdkName();
						String channel = DeviceUtils.normalizeChannel(platformName, customSdkName);
						bestAdPlatform = channel;

						// Platform and code id are written only for a non-empty normalized
						// channel. ecpm is written whenever ecpm info exists.
						if (!DeviceUtils.isNullOrEmpty(channel)) {
							reportInfo.platform(bestAdPlatform)
									.codeId(showEcpmInfo.getSlotId())
									.extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
						}

						ecpmToken(276614946, 1887231662);

						requestId = showEcpmInfo.getRequestId();
						ecpm = showEcpmInfo.getEcpm();
						reportInfo.ecpm(ecpm);
					}
				}

				showCode();

				// 上报广告曝光
				String requestKey = resolveRequestId(bestAdPlatform, requestId);

				AdRiskMonitor.getInstance().reportEvent(requestKey, 5, ecpm, bestAdPlatform);

				reportAction(reportInfo, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", requestKey);

				// Stores platform and ecpm under the report type whose settings send loads into
				// the next request.
				AdCacheStore.saveConfig(reportInfo.getType(), bestAdPlatform, ecpm);
				// 通知竞价结果
				EcpmBiddingReporter.getOrCreate(feedAd)
						.reportLoss(ecpm);

				showCode();
			}

			public static int clickCode(float weight) {
				return 812579330;
			}

			public static int showCode() {
				return 988363716;
			}

			public static long ecpmToken(int seed, int salt) {
				return -1316852595670620818L;
			}
		};
	}

	public static int stateCode() {
		return 1766396354;
	}

	public static boolean verifyState(boolean flag, long seed, int salt, float weight) {
		return true;
	}

	public static float scaleFactor(long seed, boolean flag) {
		return 0.3539015F;
	}
}
