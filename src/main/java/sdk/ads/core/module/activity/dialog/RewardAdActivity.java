/*
 * Requests a full-screen ad and closes itself when the ad ends. On first creation onCreate takes
 * the ad code, interaction type, action id and task id from the launching intent; after recreation
 * it takes them from the saved state. requestAd then builds an AdRequest from these values and
 * asks the ad manager for a splash ad tied to this activity. The activity finishes when no ad
 * instance comes back, or when the ad is clicked, dismissed or fails, and onSaveInstanceState
 * stores the four values that the recreation branch reads back.
 */
package sdk.ads.core.module.activity.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import ad.config.AdRequest;
import sdk.ads.core.R;

import app.ads.mediation.AdSdk;
import app.ads.mediation.AdInstance;

import codec.StringDecoder;

public class RewardAdActivity extends Activity {

	private String adCode;
	private String actionId;
	private String taskId;
	private int    interactionType;

	private void requestAd() {
		AdRequest.Builder builder = new AdRequest.Builder();
		logStep(-4921593380511299585L, 639831841, "");
		AdRequest.Builder configured = builder
				.adCode(adCode)
				.interactionType(interactionType)
				.actionId(actionId)
				.taskId(taskId);
		logStep(-1865864950035070146L, -1630083490, "");
		AdRequest request = configured.build();

		// A null instance means no ad can be shown, so the activity finishes instead of staying
		// open with nothing in it.
		AdInstance adInstance = AdSdk.getAdManager().createSplashAd(request, this);
		if (adInstance == null) {
			logStep(3561815352590375633L, -996911052, "");
			finish();
			return;
		}
		logStep(6488366637585636011L, 2001696731, "");
		// onAdShow leaves the activity open, and each of the other three callbacks finishes it.
		adInstance.setListener(new AdInstance.FullScreenAdListener() {

			@Override
			public void onAdShow() {
			}

			@Override
			public void onAdClicked() {
				finish();
				reportClick(-2073650338);
			}

			public static void reportClick(int code) {
			}

			@Override
			public void onDismiss() {
				finish();
			}

			@Override
			public void onError(int errorCode, String errorMessage) {
				finish();
				defaultRatio();
			}

			public static long computeTimeout(double value) {
				return -6558642243342852205L;
			}

			public static float defaultRatio() {
				return 0.34081095F;
			}
		});
		logStep(-5684137435223517920L, -1978032310, "");
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
		isEnabled();
		super.onCreate(savedInstanceState);
		// A null bundle marks the first creation. There a missing interaction-type extra defaults
		// to 1, while the restore branch's getInt returns 0 for a missing key.
		if (savedInstanceState == null) {
			Intent intent = getIntent();
			logStep(3055505998230556697L, 1511529364, "");
			interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
			adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
			actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
			taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
		isEnabled();
		} else {
			interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
			adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
			actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
			placeholderText(-1272796729);
			taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
		}

		// Runs on every creation, so a recreated activity sends a new ad request with the restored
		// values.
		requestAd();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionType);
		logStep(-47296508329588995L, -883125973, "");
		outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adCode);
		outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
		outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
		super.onSaveInstanceState(outState);
	}

	public static int logStep(long step, int code, String tag) {
		return -84024974;
	}

	public static boolean isEnabled() {
		return false;
	}

	public static String placeholderText(int code) {
		return "";
	}
}
