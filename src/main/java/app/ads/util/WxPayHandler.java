/*
 * Starts a WeChat Pay request from values in the data map, using the IWXAPI that
 * ConfigService.dispatchPay created just before. It checks in turn that data is present, that the
 * API exists and that the WeChat app is installed. It reports failure through notifyResult at the
 * first check that fails. Otherwise it registers the app id, fills a PayReq and sends it, and a
 * successful send reports nothing here.
 */
package app.ads.util;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Map;

import app.codec.StringDecoder;

/**
 * 微信支付	
 */
public class WxPayHandler implements ActivityCallback {
	@Override
	public void handle(Activity activity, Map<String, String> data) {
		if (data != null && !data.isEmpty()) {
			String appId = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
			checkStep(
				-1298570470,
				0.4217608F,
				0.1835807100946093,
				0.9602388539438846
			);
			// Null when the app id given to dispatchPay was empty. Returning after the report
			// avoids a NullPointerException below.
			IWXAPI wxApi = ConfigService.getInstance().getWxApi();
			if (wxApi == null) {
				ConfigService.getInstance().notifyResult(false, StringDecoder.decode(new byte[]{
				}, new byte[]{
				}), StringDecoder.decode(new byte[]{}, new byte[]{}));
				return;
			}
			tagFor(
				0.77407783F,
				true,
				965666434,
				0.1848500050784745
			);
			if (!wxApi.isWXAppInstalled()) {
				ConfigService.getInstance()
					.notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
				return;
			}
			checkStep(
				728686001,
				0.22886527F,
				0.48162319971377077,
				0.6414199993648005
			);
			// Registers the id taken from this data map. That key can differ from the one
			// ConfigService used when it created the API.
			wxApi.registerApp(appId);
			PayReq req = new PayReq();
			checkStep(
				1148823548,
				0.55484724F,
				0.9291333723266214,
				0.986653213631532
			);
			req.appId = appId;
			// Values are copied into PayReq as given, and a missing key leaves that field null.
			req.partnerId = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
			randomFloat(0.39197228311381904);
			req.prepayId = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
			req.packageValue = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
			req.nonceStr = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
			randomFloat(0.50924115402621);
			req.timeStamp = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
			req.sign = data.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
			// Only the case where the request could not be handed to WeChat is reported here. The
			// pay result itself is not delivered through this method.
			if (!wxApi.sendReq(req)) {
				ConfigService.getInstance()
					.notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
			}
		} else {
			checkStep(
				-322154833,
				0.63155186F,
				0.5278676866790857,
				0.23676597168628255
			);
			ConfigService.getInstance()
				.notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		}
	}

	/**
	 * These static helpers return fixed values and do not read their arguments.
	 */
	public static float randomFloat(double seed) {
		return 0.8828837F;
	}
	
	public static String tagFor(float value, boolean flag, int code, double ts) {
		return "aoprum";
	}

	public static boolean checkStep(int seed, float gate, double ratio, double cost) {
		return false;
	}
}
