/*
 * A JavaScript bridge for a hosted web game. Each @ExposedMethod is called from page script and
 * starts native work: location lookup, popups, interaction, video and mixed video ads, A/B config,
 * web modules, toasts or HTTP requests. Most results go back through the shared listener's
 * sendToJs, with a fixed event name and a payload chosen by outcome. Game-load and HTTP results go
 * out as EventBusManager events instead. Most entry points first check isDestroy() so nothing
 * touches a destroyed activity, and every sender skips work when the listener is null.
 */
package app.cache.host;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import app.host.ads.AdManager2;

import com.blankj.utilcode.util.StringUtils;

import ad.config.AdCloseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import pub.core.egret.event.InitGameFinishEvent;
import pub.core.egret.event.JsResponseEvent;
import pub.core.egret.storage.EgretRequest;

import jsbridge.JsBridgeListener;

import app.ads.mediation.AdLoader;
import app.ads.mediation.AdSdk;

import app.util.ToastUtils2;

import app.ads2.AdConfigBuilder;

import app.util2.ToastHelper;
import app.util2.PermissionRequest;

import app.util3.RandomIdGenerator;
import app.util3.JsonUtils;

import app.coin.PubService;

import ad.popup.AdConfig2;

import app.bridge.LocationHelper;

import annotations.ExposedMethod;

import strings.StringDecoder;

import app.coin.RequestSender;

import ui.overlay.BaseOverlay;
import ui.overlay.ProgressOverlay;

import eventbus.EventBusManager;

import http.HttpClient;

import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * JS广告桥接
 */
public class JsAdBridge extends app.webview.bridge.JsBridge<JsBridgeListener> {
    /**
     * Tag for the Log.e call in openMixVideoAd when no mixed video loader can be created.
     */
    private final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Kept apart from the superclass copy so the private senders can null-check it before each
     * sendToJs.
     */
    private final JsBridgeListener listener;

    /**
     * Hands the listener to the base bridge and also keeps it here for the result senders below.
     */
    public JsAdBridge(Activity activity, JsBridgeListener mListener) {
        super(activity, mListener);
        this.listener = mListener;
    }


    //地址请求接口
    @ExposedMethod
    public String getLocationAddress() {
        // After destroy, JS gets an empty string and no preference read or permission prompt
        // happens.
        if (isDestroy()) {
            return "";
        }
        // 判断地址是否有缓存
        String locationStr = QfqPreferencesUtil.getString(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Only a cached address is returned directly. Otherwise every path below starts a lookup
        // or permission flow and the call still returns an empty string.
        if (!TextUtils.isEmpty(locationStr)) {
            return locationStr;
        }
        // 请求位置权限
        if (PermissionRequest.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{})) && PermissionRequest.hasLocationPermission()) {
            // 进行地址申请
            LocationHelper.getInstance().getLocation(getActivity());
        } else if (!PermissionRequest.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // The first permission is missing, so ask for it through LocationHelper. On grant, go
            // on to the location permission check. On denial, show a toast and store a fixed value
            // through saveLocation instead of a real fix.
            LocationHelper.getInstance().requestPermission(getActivity(), new PermissionRequest.Callback2() {
                @Override
                public void onGranted() {
                    //请求是否打开了GPS，如果是，则申请定位信息
                    requestLocationSourceSettings();
                }

                @Override
                public void onDenied() {
                    ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LocationHelper.getInstance().saveLocation(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        } else {
            //请求是否打开了GPS，如果是，则申请定位信息
            requestLocationSourceSettings();
        }
        // Reached after any lookup or permission flow has started, so JS must read the address
        // later rather than from this return.
        return "";
    }

    /**
     * With location permission, asks LocationHelper for a fix at once. Otherwise shows a hint,
     * requests the permission, and on denial applies the same toast and saved fallback as
     * getLocationAddress.
     */
    private void requestLocationSourceSettings() {
        if (PermissionRequest.hasLocationPermission()) {
            LocationHelper.getInstance().getLocation(getActivity());
        } else {
            ToastUtils2.showShort(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 进行权限申请
            PermissionRequest.requestPermission(new PermissionRequest.Callback2() {
                @Override
                public void onGranted() {
                    LocationHelper.getInstance().getLocation(getActivity());
                }

                @Override
                public void onDenied() {
                    ToastHelper.showToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    LocationHelper.getInstance().saveLocation(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }


    /**
     * Sends one of two fixed payloads, chosen by isOpen, under a fixed event name with a null
     * second argument.
     */
    private void sendToJs4OOpenInteractionAdResult(boolean isOpen) {
        if (listener != null) {
            String json = isOpen ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});

            listener.sendToJs(StringDecoder.decode(new byte[]{}, new byte[]{}), null, json);
        }
    }


    /**
     * 展示视频
     *
     * @param isShow 是否响应
     */
    private void sendToJs4OpenVideoAdResult(boolean isShow, String codeId, int adType) {
        // The three-argument overload adds the ad type as a string. openMixVideoAd passes -1 with
        // a null codeId for every failure.
        if (listener != null) {
            String json = isShow ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});

            listener.sendToJs(StringDecoder.decode(new byte[]{}, new byte[]{}), null, json, codeId, String.valueOf(adType));
        }
    }

    /**
     * 展示弹窗
     *
     * @param action
     * @param url
     */
    private void sendPopResultToJs(String action, String url) {
        // The popup result is sent as two extra arguments: the url (here the type from the dialog
        // callback) first, then the action.
        if (listener != null) {
            listener.sendToJs(StringDecoder.decode(new byte[]{}, new byte[]{}), null, url, action);
        }
    }

    /**
     * 结果通知给JS
     *
     * @param actionName
     */
    private void sendPlainResultToJs(String actionName, String msg) {
        // Unlike the other senders, this one passes actionName in the second slot, so JS can match
        // a reply to its request id.
        if (listener != null) {
            listener.sendToJs(StringDecoder.decode(new byte[]{}, new byte[]{}), actionName, msg);
        }
    }

    /**
     * 视频广告结果通知JS
     *
     * @param isShow
     */
    private void notifyVideoAdResult(boolean isShow, String codeId) {
        // Forwards to the two-argument sender, the same as notifyVideoAdResultAndReset.
        sendToJs4OpenVideoAdResult(isShow, codeId);
    }

    /**
     * 视频广告结果通知JS
     *
     * @param isShow
     */
    private void notifyVideoAdResultAndReset(boolean isShow, String codeId) {
        // Has the same effect as notifyVideoAdResult: both call the two-argument sender.
        sendToJs4OpenVideoAdResult(isShow, codeId);
    }

    /**
     * The two-argument form has no ad type; the payload is one of two fixed strings chosen by
     * isShow.
     */
    private void sendToJs4OpenVideoAdResult(boolean isShow, String codeId) {
        if (listener != null) {
            listener.sendToJs(StringDecoder.decode(new byte[]{}, new byte[]{}), null, isShow ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), codeId);
        }
    }

    /**
     * 是否绑定微信
     *
     * @param isBind
     */
    @Override
    public void onBindWechatCallback(boolean isBind, String wxHeaderUrl, String actionName) {
        // The toast shows a fixed text on success, or the wxHeaderUrl on failure. The reply is
        // then chosen by actionName: empty or the first constant sends a fixed event, the second
        // constant sends another event with its own payloads, and any other value is used as the
        // JS event name with a JSON body.
        if (isDestroy()) {
            return;
        }
        if (listener == null) {
            return;
        }
        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), isBind, wxHeaderUrl, actionName);
        ToastUtils2.showShort(getContext(), isBind ? StringDecoder.decode(new byte[]{}, new byte[]{}) : wxHeaderUrl);
        if (TextUtils.isEmpty(actionName) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(actionName)) {
            listener.sendToJs(StringDecoder.decode(new byte[]{}, new byte[]{}), null, isBind ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}), wxHeaderUrl);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(actionName)) {
            listener.sendToJs(StringDecoder.decode(new byte[]{}, new byte[]{}), null, isBind ? StringDecoder.decode(new byte[]{-6}, new byte[]{}) : StringDecoder.decode(new byte[]{31}, new byte[]{}), wxHeaderUrl);
        } else {
            JSONObject jsonObject = new JSONObject();

            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isBind ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));

                // A blank or whitespace-only header URL is left out of the JSON rather than sent
                // empty.
                if (!StringUtils.isTrimEmpty(wxHeaderUrl)) {
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), wxHeaderUrl);
                }
            } catch (JSONException e) {
                // On a JSONException the object keeps whatever was put before the failure, and it
                // is still sent.
                e.printStackTrace();
            }

            if (listener != null) {
                listener.sendToJs(actionName, null, jsonObject.toString());
            }

        }
    }

    /**
     * 监听返回事件
     *
     * @param param
     */
    @ExposedMethod
    public void onKeyBackPress(String param) {
        // Any param other than the one fixed value closes the bridge, including null, because
        // equals(null) is false.
        if (listener != null && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(param)) {
            listener.close();
        }
    }

    /**
     * 获取访问链接
     *
     * @return
     */
    @ExposedMethod
    public String getFromUrl() {
        // Returns a freshly generated id from RandomIdGenerator; nothing is read from the page
        // URL.
        return RandomIdGenerator.generateId();
    }

    /**
     * Posts InitGameFinishEvent on the event bus for native listeners, then returns a fixed string
     * to JS.
     */
    @ExposedMethod
    public String onLoadGameFinished() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // 游戏加载完成
        EventBusManager.getInstance().dispatchEvent(new InitGameFinishEvent());
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 打开弹窗
     *
     * @param content
     */
    @ExposedMethod
    public void openPopV3Window(String content) {
        // Empty content or a destroyed bridge still gets a reply, with an empty payload, so JS is
        // not left waiting.
        if (isDestroy() || TextUtils.isEmpty(content)) {
            // 不符合条件, 回调通知JS
            if (listener != null) {
                listener.sendToJs(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
            return;
        }

        JSONObject popJsonObject = null;

        try {
            // 解析获取到的操作参数
            popJsonObject = new JSONObject(content);
        } catch (JSONException e) {
            // A parse failure leaves popJsonObject null, so popCode stays 0 and action stays
            // empty, yet the dialog is still shown with the raw content.
            e.printStackTrace();
        }

        // 获取到弹窗的类型
        int popCode = 0;

        if (popJsonObject != null) {
            popCode = popJsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 获取页面链接配置
        String action = "";

        if (popJsonObject != null) {
            action = popJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        }

        // The copy is effectively final so the lambda can capture it; action itself is reassigned
        // above.
        String finalAction = action;

        // 弹出页面操作
        AdManager2.showAdDialog(getActivity(), finalAction, popCode, content,
                type -> sendPopResultToJs(finalAction, type));
    }

    /**
     * 打开互动广告
     *
     * @param content
     */
    @ExposedMethod
    public void openInteractionAd(String content) {
        // Builds the ad config from the JSON content, with slot type defaulting to 2 and preload
        // to false. A parse error keeps these defaults, so preLoad stays false and the ad is shown
        // instead of preloaded.
        AdConfig2 config2 = new AdConfig2(getActivity());

        boolean preLoad = false;
        try {
            // 解析获取到的操作参数
            JSONObject pushJsonObject = new JSONObject(content);
            config2.setUrl(pushJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            config2.setSlotType(pushJsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 2));
            config2.setPreload(pushJsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false));
            preLoad = pushJsonObject.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestSender.InteractionCallback callback = new RequestSender.InteractionCallback() {
            @Override
            public void onError(int errorCode, String msg) {
                StringDecoder.decode(new byte[]{}, new byte[]{});

                String logErrorContent = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                // Any error is reported to JS only as a failed open; the code and message go no
                // further.
                sendToJs4OOpenInteractionAdResult(false);
            }

            @Override
            public void onResponse(boolean isShow) {
                sendToJs4OOpenInteractionAdResult(isShow);
            }

        };

        // 调用代码对接
        if (preLoad) {
            // 对接加载接口
            PubService.getAdService().preloadAd(config2, callback);
        } else {
            // 对接页面展示接口
            PubService.getAdService().showAd(config2, callback);
        }
    }


    /**
     * The page sets the app name through videoType, and vertical mode only when isVertical equals
     * a fixed string. Results reach JS through AltResponseForwarder, which holds this bridge.
     */
    @ExposedMethod
    public void openVideoAd(String videoType, String isVertical) {
        // A destroyed bridge reports failure with a null codeId instead of loading.
        if (isDestroy()) {
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }
        // 获取聚合对象调用展示方法
        AdManager2.loadVideoAd(getActivity(), new AdConfigBuilder().setAppName(videoType).setVerticalVideo(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(isVertical)), new AltResponseForwarder(this));

    }


    /**
     * Same flow as openVideoAd, but uses loadRewardVideo and ResponseForwarder.
     */
    @ExposedMethod
    public void openFullVideoAd(String videoType, String isVertical) {
        if (isDestroy()) {
            sendToJs4OpenVideoAdResult(false, null);
            return;
        }

        // 获取聚合对象调用展示方法
        AdManager2.loadRewardVideo(getActivity(), new AdConfigBuilder().setAppName(videoType).setVerticalVideo(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(isVertical)), new ResponseForwarder(this));
    }

    /**
     * Only close and error events reach JS. Show, click and skip are ignored, and false is passed
     * to loadAd.
     */
    @Override
    @ExposedMethod
    public void openMixVideoAd(String adKey, String adExtra) {
        if (isDestroy()) {
            sendToJs4OpenVideoAdResult(false, null, -1);
            return;
        }
        AdLoader adLoader = AdSdk.getInstance().loadMixVideoAd(getActivity(), adKey, adExtra);
        // No loader for this adKey and adExtra: log it and report failure with codeId null and
        // type -1.
        if (adLoader == null) {
            Log.e(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            sendToJs4OpenVideoAdResult(false, null, -1);
            return;
        }
        adLoader.loadAd(new AdLoader.AdEventListener() {
            @Override
            public void onAdClose(AdCloseInfo closeInfo) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String closeContent = StringDecoder.decode(new byte[]{}, new byte[]{}) + QfqStringUtil.toJson(closeInfo);
                // Closing counts as success. It reports the code id and ad type that were really
                // shown, which can differ from the adKey requested.
                sendToJs4OpenVideoAdResult(true, closeInfo.getRealShowAdCodeId(), closeInfo.getShowAdType());
            }

            @Override
            public void onError(int errorCode, String msg) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String logErrorContent = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                sendToJs4OpenVideoAdResult(false, null, -1);
            }

            @Override
            public void onAdShow(String codeId) {}

            @Override
            public void onClick() {}

            @Override
            public void onSkippedVideo() {}
        }, false);
    }

    /**
     * Fetches config by numeric type and replies with the id as the action name. For example, "42"
     * calls fetchConfigByType(42), and the data is sent with sendPlainResultToJs("42", data).
     */
    @ExposedMethod
    public void fetchAbTest(String id) {
        // 解析ID是否为空，不是数字则终止运行
        if (TextUtils.isEmpty(id) || !TextUtils.isDigitsOnly(id)) {
            return;
        }

        PubService.getConfigService().fetchConfigByType(Integer.valueOf(id), data -> sendPlainResultToJs(id, data));
    }

    /**
     * 按类型打开Web模块
     *
     * @param type
     * @param params
     */
    @ExposedMethod
    public void openWebModuleWithType(String type, String params, String injectFile) {
        // type must parse as an int; otherwise Integer.valueOf throws before the int overload is
        // reached.
        openWebModuleWithType(Integer.valueOf(type), params, injectFile);
    }

    /**
     * 新建弹窗
     *
     * @param type
     * @param msg
     */
    @ExposedMethod
    public void showToastWithType(String type, String msg) {
        // type must be non-null because hashCode is called on it. A type matching none of the
        // three constants leaves toastType at -1 and shows nothing.
        if (isDestroy()) {
            return;
        }

        // 按类型字符串匹配展示方式
        int toastType = -1;
        // The hash only narrows the choice; equals confirms the match, since different strings can
        // share a hash code.
        switch (type.hashCode()) {
            case 49:
                if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    toastType = 0;
                }
                break;
            case 50:
                if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    toastType = 1;
                }
                break;
            case 51:
                if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    toastType = 2;
                }
                break;
            default:
                break;
        }

        // toastType 0 shows a plain toast. Types 1 and 2 show a progress overlay, for which type
        // must also parse as an int.
        if (toastType == 0) {
            // toast格式
            ToastHelper.showToast(msg);
        } else if ((toastType == 1 || toastType == 2) && getActivity().getWindow() != null && getActivity().getWindow().getDecorView() != null) {
            // 加载中弹窗
            ViewGroup main = getActivity().getWindow().getDecorView().findViewById(android.R.id.content);

            // Without the content root there is nowhere to attach the overlay, so nothing is
            // shown.
            if (main == null) {
                return;
            }

            // Each call creates a new overlay on the content root and passes the numeric type to
            // show.
            BaseOverlay overlay = new ProgressOverlay();
            overlay.attachTo(main);
            overlay.show(Integer.valueOf(type));
        }
    }

    /**
     * 发送网络请求，结果通过事件回传
     *
     * @param jsonStr 请求参数
     */
    @ExposedMethod
    public void httpRequest(String jsonStr) {
        // If the JSON does not map to an EgretRequest, nothing is sent and no event is posted.
        // Otherwise the response is serialized back to JSON inside a JsResponseEvent with a fixed
        // key.
        EgretRequest egretRequest = JsonUtils.fromJson(jsonStr, EgretRequest.class);
        if (egretRequest != null) {
            HttpClient.getInstance().send(egretRequest, response -> {
                // 回传广播消息
                EventBusManager.getInstance().postEvent(new JsResponseEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.toJson(response)));
            });
        }
    }

    /**
     * Public entry for other objects to report a video outcome; the result goes through the same
     * two-argument sender as dispatchVideoAdResult.
     */
    public void dispatchVideoAdResultAndReset(boolean isShow, String codeId) {
        notifyVideoAdResultAndReset(isShow, codeId);
    }

    /**
     * Public counterpart of dispatchVideoAdResultAndReset, with the same effect on JS.
     */
    public void dispatchVideoAdResult(boolean isShow, String codeId) {
        notifyVideoAdResult(isShow, codeId);
    }
}
