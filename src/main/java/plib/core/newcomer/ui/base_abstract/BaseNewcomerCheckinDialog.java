/*
 * Drives a seven-day check-in screen whose layout and visuals come from subclasses through
 * showCheckinPanel, refreshAdView, bindDayReward and onCheckinResult. initData passes the model
 * from NewcomerManager to bindModel, which validates it, reveals the close icon after three
 * seconds, fills the day views, requests config to pick a feed ad and then asks the subclass to
 * show the panel. submitCheckin sends the check-in request; success reports statistics and hands
 * the response to onCheckinResult, while failure toasts and exits. A static flag keeps a second
 * fresh instance from staying open, and pending handler tasks and the countdown timer are
 * cancelled on destroy and on close.
 */
package plib.core.newcomer.ui.base_abstract;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.newcomer.R;
import plib.core.newcomer.bean.NewcomerRewardModel;
import plib.core.newcomer.manager.NewcomerManager;
import plib.core.tt.advert.PubFeedAdView;
import plib.core.tt.advert.PubNativeFeedAdView;

import fullscreen.BaseFullScreenAdapter;

import codec.TextDecoder;

import listener.AdClickHelper;
import listener.AdListeners;
import listener.FeedAdListenerDefaults;

import app.util2.ToastHelper;
import app.util2.RequestBuilder;

import ad.popup.AdConfig2;

import app.coin.HttpService;
import app.coin.PubService;
import app.coin.JsCallbackHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class BaseNewcomerCheckinDialog extends BaseActivity {

	/**
	 * Shared by every instance: set true in onCreate and cleared in the overridden finish.
	 */
	public static boolean isActive = false;

	public NewcomerRewardModel rewardModel;

	/**
	 * 自动签到倒计时的任务
	 */
	public Runnable retryTask;

	/**
	 * 自动签到倒计时剩余秒数
	 */
	public int countdownSeconds;

	/**
	 * Seven containers, index 0 to 6 for days 1 to 7.
	 */
	public View[] dayViews;

	public int currentDay;
	/**
	 * Stopped by cancelTimers; nothing in this class starts it.
	 */
	public CountDownTimer countDownTimer;

	/**
	 * 广告是否已展示成功
	 */
	public boolean isAdShown;

	public boolean isRewarded;

	@Override
	public void finish() {
		isActive = false;
		super.finish();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		// A fresh launch while another instance is active closes at once through super.finish,
		// which skips the overridden finish so the flag stays true for the running instance. A
		// restored instance (non-null state) is allowed through.
		if (isActive && savedInstanceState == null) {
			super.finish();
		} else {
			isActive = true;
		}
		super.onCreate(savedInstanceState);
	}

	@Override
	public boolean canGoBack() {
		return false;
	}

	@Override
	public boolean hasCustomTransition() {
		return true;
	}

	@Override
	public int getThemeStatusBarColor() {
		return 0;
	}

	public final String pageName = TextDecoder.decode(new byte[]{}, new byte[]{-88, -42});

	/**
	 * 展示签到面板
	 */
	public abstract void showCheckinPanel();

	/**
	 * 刷新广告view
	 */
	public abstract void refreshAdView();

	/**
	 * 绑定每天的奖励 1-7
	 */
	public abstract void bindDayReward(int day, int reward);

	@Override
	public void onDestroy() {
		cancelTimers();
		super.onDestroy();
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
		// Guards the duplicate instance closed in onCreate from binding data and loading ads.
		if (isFinishing()) return;
		bindModel(NewcomerManager.getInstance().getRewardModel());
	}

	/**
	 * 进入界面
	 */
	private void bindModel(NewcomerRewardModel rewardModel) {

		/////////////////////////////////////////////////////////////////////
		// 数据配置加载

		if (rewardModel == null || !rewardModel.checkinIsOpen) {
			// exitDialog informs the manager before finishing, unlike a bare finish.
			exitDialog();
			return;
		}
		// Exactly seven amounts are required because initDayViews reads indices 0 to 6; a list of
		// six would throw at day 7.
		if (rewardModel.checkinCoinList == null || rewardModel.checkinCoinList.size() != 7) {
			ToastHelper.showToast(TextDecoder.decode(new byte[]{}, new byte[]{}));
			exitDialog();
			return;
		}

		// 保存配置
		this.rewardModel = rewardModel;

		/////////////////////////////////////////////////////////////////////
		// 关闭图标

		if (rewardModel.isCheckinCloseAble()) {
			ImageView ivClose = (ImageView) findViewById(R.id.iv_close);

			// Tapping close does not finish directly; doCheckin requests an ad and exits only when
			// that completes.
			QfqFunctionUtil.setClickEvent(ivClose, () -> {
				doCheckin();
			});

			// 延迟3000ms 显示关闭按钮
			uiHandler.postDelayed(() -> {
				// Posted on uiHandler, so cancelTimers drops it if the screen closes within three
				// seconds.
				ivClose.setVisibility(View.VISIBLE);
			}, 3000);
		}

		/////////////////////////////////////////////////////////////////////
		// 礼包天数

		sendStatistics(0, TextDecoder.decode(new byte[]{}, new byte[]{}));
		// Must follow the rewardModel assignment, since bindDayReward amounts are read from that
		// field.
		initDayViews();

		/////////////////////////////////////////////////////////////////////
		// 加载广告

		PubService.getConfigService().requestConfig((data) -> {
			// Runs asynchronously, so the ad may load after showCheckinPanel has already run.
			loadAd(data);
		});

		/////////////////////////////////////////////////////////////////////

		showCheckinPanel();

	}

	private void cancelTimers() {
		if (uiHandler != null) {
			// A null token removes every pending runnable and message, including the close-icon
			// reveal.
			uiHandler.removeCallbacksAndMessages(null);
		}
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
	}

	private void loadAd(JSONObject data) {
		//已经存在广告的时候屏蔽广告
		if (BaseFullScreenAdapter.getInstance().isReady()) {
			// An already ready full-screen ad suppresses both feed ads and counts as shown.
			isAdShown = true;
		} else if (data != null && data.optBoolean(TextDecoder.decode(new byte[]{}, new byte[]{}))) {
			PubNativeFeedAdView nativeFeedAdView = findViewById(R.id.qfq_native_feed);
			if (nativeFeedAdView != null) {
				nativeFeedAdView.setListener(new AdListeners.AdListener() {
					@Override
					public<T> void onAdShow(T ad) {
						// Only auto check-in mode records the native ad as shown.
						if (rewardModel.isautocheckin) {
							isAdShown = true;
						}
					}
					@Override
					public void onDislike() {
						AdClickHelper.onDislike(this);
					}

					@Override
					public void onError(int i, String s) {
						nativeFeedAdView.setVisibility(View.GONE);
					}

					@Override
					public void onAdClicked() {
						AdClickHelper.onAdClicked(this);
					}

					@Override
					public void onAdShow(int i, String s) {
						AdClickHelper.onAdShow(this, i, s);
					}
				});
				nativeFeedAdView.load();
			}
		} else {
			PubFeedAdView feedAdView = findViewById(R.id.qfq_feed);
			if (feedAdView != null) {
				// Outside auto check-in no listener is attached, so isAdShown stays unchanged by
				// this view.
				if (rewardModel.isautocheckin){
					feedAdView.setListener(new AdListeners.FeedListener() {
						@Override
						public void onAdClicked() {
							FeedAdListenerDefaults.onAdClicked(this);
						}
						@Override
						public void onError(int code, String message) {
							FeedAdListenerDefaults.onError(this, code, message);
						}
						@Override
						public void onAdShow() {
							isAdShown = true;
						}
					});
				}
				feedAdView.setVisibility(View.VISIBLE);
				feedAdView.show();
			}
		}
		// Called synchronously after whichever branch ran, before any ad callback may have
		// arrived.
		refreshAdView();
	}

	public void exitDialog() {
		NewcomerManager.getInstance().onResumeCheck();
		finish();
	}

	public void initDayViews() {
		dayViews = new View[7];
		dayViews[0] = findViewById(R.id.ll_day1);
		dayViews[1] = findViewById(R.id.ll_day2);
		dayViews[2] = findViewById(R.id.ll_day3);
		dayViews[3] = findViewById(R.id.ll_day4);
		dayViews[4] = findViewById(R.id.ll_day5);
		dayViews[5] = findViewById(R.id.ll_day6);
		dayViews[6] = findViewById(R.id.ll_day7);

		// 绑定每天奖励金额
		for (int i = 1; i <= dayViews.length; i++) {
			bindDayReward(i, rewardModel.checkinCoinList.get(i - 1));
		}
	}

	/**
	 * 推送事件
	 */
	public void sendStatistics(int result, String msg) {

		// Every event carries check-in count, kept days, user id and availability; result is added
		// only when non-zero and msg only when non-empty.
		QfqStatistics statistics = QfqStatistics.create(TextDecoder.decode(new byte[]{}, new byte[]{}))
				.params(TextDecoder.decode(new byte[]{}, new byte[]{69, 42}), rewardModel.checkinTimes)
				.params(TextDecoder.decode(new byte[]{}, new byte[]{}), rewardModel.checkinKeepDays)
				.params(TextDecoder.decode(new byte[]{}, new byte[]{}), PubService.getAccountService().getUserId())
				.params(TextDecoder.decode(new byte[]{}, new byte[]{}), rewardModel.isCheckinAvailable() ? TextDecoder.decode(new byte[]{}, new byte[]{}) : TextDecoder.decode(new byte[]{}, new byte[]{}));

		if (result != 0) {
			statistics.params(TextDecoder.decode(new byte[]{}, new byte[]{}), result);
		}
		if (!QfqStringUtil.isStringEmpty(msg)) {
			statistics.params(TextDecoder.decode(new byte[]{}, new byte[]{}), msg);
		}

		statistics.send();
	}

	/**
	 * 签到请求成功后回调
	 */
	public abstract void onCheckinResult(boolean isAutoCheckin, JSONObject data);

	/**
	 * 点击事件：点击关闭按钮
	 */
	private void doCheckin() {
		// Stops pending countdown work so nothing fires while the ad is requested.
		cancelTimers();

		// 加载广告，结束后关闭弹窗
		PubService.getAdService().requestAd(new AdConfig2(activityRef.get()).setUrl(TextDecoder.decode(new byte[]{}, new byte[]{})), result -> exitDialog());
		sendStatistics(0, TextDecoder.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * 将总时长的秒换算成分:秒
	 *
	 * @param countdown 单位：秒
	 * @return 格式化的分秒
	 */
	public String formatTime(int countdown) {
		int minutes = 0, seconds = 0;
		// Example: 3725 is over an hour, rest is 125, giving minutes 2 and seconds 5. Exactly 3600
		// takes the else branch, giving minutes 60 and seconds 0; 7200 leaves rest 0, so both stay
		// 0.
		if (countdown > 60 * 60) {
			// 超过一小时只取不足一小时的部分
			int rest = countdown % 3600;
			if (rest != 0) {
				if (rest > 60) {
					minutes = rest / 60;
					// 以秒为单位
					seconds = rest % 60;
					seconds = seconds == 0 ? 0 : seconds;
				} else {
					seconds = rest;
				}
			}
		} else {
			minutes = countdown / 60;
			seconds = countdown % 60;
			seconds = seconds == 0 ? 0 : seconds;
		}
		// Each part below 10 gets a decoded prefix, and the two parts are joined by a decoded
		// separator.
		return (minutes < 10 ? TextDecoder.decode(new byte[]{42}, new byte[]{}) + minutes : minutes) + TextDecoder.decode(new byte[]{-100}, new byte[]{-90, 70}) + (seconds < 10 ? TextDecoder.decode(new byte[]{-118}, new byte[]{-70, 85}) + seconds : seconds);
	}

	/**
	 * 提交一次签到请求
	 */
	public void submitSilently() {
		TextDecoder.decode(new byte[]{}, new byte[]{59, -115});
		// Auto check-in, not full-screen, with no payload, so the extra parameters are skipped.
		submitCheckin(true, false, null);
	}

	public void submitCheckin(boolean isAutoCheckin, boolean isFullScreen, String json) {
		RequestBuilder builder = RequestBuilder.getWithUrl(PubService.getWebService().getBaseUrl(), TextDecoder.decode(new byte[]{}, new byte[]{}));
		// The payload and its type and page code are sent only with non-empty json; full-screen
		// uses 5, otherwise 4.
		if (!TextUtils.isEmpty(json)) {
			builder.addParam(TextDecoder.decode(new byte[]{}, new byte[]{}), json);
			builder.addParam(TextDecoder.decode(new byte[]{}, new byte[]{}), isFullScreen ? 5 : 4);
			builder.addParam(TextDecoder.decode(new byte[]{}, new byte[]{}), PubService.getStatService().getPageCode(isFullScreen ? 5 : 4));
		}
		// 0 marks an automatic check-in and 1 a manual one.
		builder.addParam(TextDecoder.decode(new byte[]{}, new byte[]{}), isAutoCheckin ? 0 : 1);
		builder.request(new HttpService.Callback2<JSONObject>() {
			@Override
			public void onFailure(int code, String message, JSONObject data) {
				// Shows the server message, or a fallback when it is empty, then closes the
				// screen.
				ToastHelper.showToast(TextUtils.isEmpty(message) ? TextDecoder.decode(new byte[]{}, new byte[]{}) : message);
				exitDialog();
			}

			@Override
			public void onError(String message) {
				JsCallbackHelper.reportMessage(this, message);
			}

			@Override
			public void onExtResponse(JSONObject data) {
				JsCallbackHelper.setData(this, data);
			}

			@Override
			public void onFinish(boolean success) {
				JsCallbackHelper.setSuccess(this, success);
			}

			@Override
			public void onResponse(JSONObject data) {
				JsCallbackHelper.putResult(this, data);
			}

			@Override
			public void onError(int statusCode, String description) {
				JsCallbackHelper.reportError(this, statusCode, description);
			}

			@Override
			public Class<JSONObject> getClazz() {
				return JSONObject.class;
			}

			@Override
			public boolean hasError() {
				return JsCallbackHelper.hasError(this);
			}

			@Override
			public String getMessage() {
				return JsCallbackHelper.getMessage(this);
			}

			@Override
			public String getDetail() {
				return JsCallbackHelper.getDetail(this);
			}

			@Override
			public boolean isSuccess() {
				return JsCallbackHelper.isSuccess(this);
			}

			@Override
			public void onSuccess(JSONObject jsonObject) {
				// A non-null body reports its integer result and goes to the subclass; a null body
				// toasts and exits.
				if (jsonObject != null) {
					int result = jsonObject.optInt(TextDecoder.decode(new byte[]{}, new byte[]{}));
					sendStatistics(result, TextDecoder.decode(new byte[]{}, new byte[]{}));
					onCheckinResult(isAutoCheckin, jsonObject);
				} else {
					ToastHelper.showToast(TextDecoder.decode(new byte[]{}, new byte[]{}));
					exitDialog();
				}
			}
		});
	}
}
