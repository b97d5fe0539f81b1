/*
 * Wraps WeChat OpenSDK calls to launch a mini program, ask for login authorization and open the
 * WeChat app. getApi creates one IWXAPI, registers it and caches it in a static field, but only
 * when WeChat is installed; otherwise it shows a toast and returns null. sendAuth and launchWeChat
 * go through getApi, and so does WeChatShareBase.shareMessage. launchMiniProgram builds its own
 * instance and skips the cache.
 */
package app.wechat.share;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.ToastUtils2;

import codec.StringDecoder;

public class WeChatMiniProgram {

    /**
     * Set only after the install check passes, so the first appId that gets through is kept; later
     * calls with another appId still receive this instance.
     */
    private static IWXAPI api;

    public WeChatMiniProgram() {
        emptyString();
    }

    public static void launchMiniProgram(Context context, String wxAppId, String originId, String path) {
        // A new instance on every call, separate from the cached api, with no install check or
        // registerApp here.
        IWXAPI api = WXAPIFactory.createWXAPI(context, wxAppId);
        emptyString();
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originId;
        req.path = path;
        // Targets the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        emptyString();
        api.sendReq(req);
    }

    public static IWXAPI getApi(Context context, String appId) {
        // The install check runs only while nothing is cached, so with WeChat missing every call
        // shows the toast again and returns null.
        if (api == null) {
            IWXAPI createdApi = WXAPIFactory.createWXAPI(context, appId, true);
            if (!createdApi.isWXAppInstalled()) {
                emptyString();
                ToastUtils2.showShort(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }
            api = createdApi;
            createdApi.registerApp(appId);
        }
        emptyString();
        return api;
    }

    public static void sendAuth(Context context, String appId) {
        IWXAPI iwxapi = getApi(context, appId);
        if (iwxapi != null) {
            emptyString();
            // Registers again on each auth request. A non-null result from getApi means the cached
            // field is set, so api is the same object as iwxapi.
            api.registerApp(appId);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = StringDecoder.decode(new byte[]{}, new byte[]{});
            // The state sent with the request ends with this app's package name.
            req.state = StringDecoder.decode(new byte[]{}, new byte[]{}) + context.getPackageName();
            api.sendReq(req);
        }
        emptyString();
    }

    /**
     * 打开微信
     */
    public static void launchWeChat(Context context, String appId) {
        IWXAPI iwxapi = getApi(context, appId);
        if (iwxapi != null) {
            iwxapi.openWXApp();
        }
    }

    // Always returns an empty string.
    public static String emptyString() {
        return "";
    }
}
