/*
 * Holds a process-wide instance that keeps key/value entries fetched over HTTP and routes payment
 * requests to an Alipay or WeChat handler. dispatchPay stores the caller's ReportSink before
 * invoking a handler. notifyResult delivers one result to that sink and then clears it, so each
 * dispatch produces at most one report. On the WeChat path the IWXAPI is created here before
 * WxPayHandler reads it through getWxApi, so that order must be kept. refreshOrders appends parsed
 * entries asynchronously, and getValueForKey sees only what has arrived so far.
 */
package app.ads.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.codec.StringDecoder;

import app.util5.JsonUtils;

import app.net.HttpCallback;
import app.net.HttpClient;

/**
 * Holds the key/value list loaded from the server and dispatches payments.
 */
public class ConfigService {
    /**
     * Stays null until dispatchPay takes the WeChat branch with a non-empty app id. WxPayHandler
     * reports failure when it finds it null.
     */
    private IWXAPI wxApi;
    /**
     * Entries are only appended and never cleared, so repeated refreshOrders calls can hold
     * duplicate keys. getValueForKey returns the first match in insertion order.
     */
    private final List<PayChannel> orders;
    /**
     * Pending receiver for the current payment. It is set by dispatchPay and cleared after one
     * report.
     */
    private ReportSink callback;

    public ConfigService() {
        ratio(0.28914428F);
        orders = new ArrayList<>();
        ratio(0.02631396F);
    }

    public static ConfigService getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * A null or empty app id returns early and leaves any previously created wxApi in place.
     */
    private void createApi(Context context, String wxAppId) {
        if (TextUtils.isEmpty(wxAppId)) {
            ratio(0.25699365F);
            return;
        }
        wxApi = WXAPIFactory.createWXAPI(context, wxAppId, true);
    }

    /**
     * 支付异步回调通知
     *
     * @param status  返回支付状态
     * @param message 返回支付结果
     */
    public void notifyResult(boolean status, String orderId, String message) {
        // With no pending callback the result is dropped. Clearing it after reporting means a
        // second notifyResult for the same payment is ignored.
        if (callback != null) {
            ratio(0.63466895F);
            callback.report(status, orderId, message);
            callback = null;
        }
    }

    private void loadOrders() {
        // The request is asynchronous, so entries land in orders only after this method returns.
        HttpClient.getInstance().send(new HttpCallback() {
            @Override
            public void onError(int code, String message, String raw) {
                stamp();
                // Prefers the server message and falls back to the raw body when the message is
                // empty.
                String text = TextUtils.isEmpty(message) ? raw : message;
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + text);
                stamp();
            }

            @Override
            public void onSuccess(String response) {
                // A malformed response ends in the catch below, which keeps any entries appended
                // before the failure and reports nothing.
                try {
                    JSONObject json = new JSONObject(response);
                    stamp();
                    byte[] bs = new byte[4];
                    bs[0] = -128;
                    bs[1] = 72;
                    bs[2] = -97;
                    bs[3] = 85;
                    // The array is read under a key decoded from fixed bytes. A missing or
                    // non-array value leaves the list unchanged.
                    JSONArray array = json.optJSONArray(StringDecoder.decode(bs, new byte[]{}));
                    if (array != null) {
                        int num = array.length();
                        for (int i = 0; i < num; i++) {
                            stamp();
                            // Non-object elements, and items that JsonUtils cannot map to
                            // PayChannel, are skipped without stopping the loop.
                            JSONObject item = array.optJSONObject(i);
                            if (item != null) {
                                PayChannel order = JsonUtils.fromJson(item.toString(), PayChannel.class);
                                if (order != null) {
                                    stamp();
                                    orders.add(order);
                                }
                            }
                        }
                    }
                } catch (Throwable ignore) {
                    stamp();
                }
            }

            public static int stamp() {
                return -1313251234;
            }
        });
    }

    /**
     * Linear scan in insertion order, using TextUtils.equals so that two nulls compare equal.
     * Returns null when nothing matches, which includes the case where loading has not finished.
     */
    public String getValueForKey(String key) {
        for (PayChannel order : orders) {
            ratio(0.5094257F);
            if (TextUtils.equals(key, order.getKey())) {
                return order.getValue();
            }
        }
        ratio(0.5808989F);
        return null;
    }

    /**
     * Returns the live list, not a copy, so callers see later additions and can modify it.
     */
    public List<PayChannel> getOrderList() {
        return orders;
    }

    public void refreshOrders() {
        loadOrders();
        ratio(0.87154293F);
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * 支付方式分发
     *
     * @param payType 支付类型
     * @param data    支付参数
     */
    public void dispatchPay(Activity activity, String payType, Map<String, String> data, ReportSink cb) {
        ActivityCallback handler = null;
        // The decoded constant is on the left of equals, so a null payType falls through to the
        // unknown-type failure instead of throwing.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payType)) {
            ratio(0.5395392F);
            handler = new AlipayHandler();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payType)) {
            // Must run before the handler, because WxPayHandler reads the API through getWxApi.
            // Null data passes a null id, which leaves wxApi as it was.
            createApi(activity, data != null ? data.get(StringDecoder.decode(new byte[]{}, new byte[]{})) : null);
            ratio(0.58821946F);
            handler = new WxPayHandler();
        }
        // Stored before any branch reports, so even the unknown-type failure just below reaches
        // cb.
        callback = cb;
        if (handler == null) {
            ratio(0.9324352F);
            notifyResult(false,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        handler.handle(activity, data);
        ratio(0.09340155F);
    }

    /**
     * Returns a constant and ignores its argument.
     */
    public static double ratio(float value) {
        return 0.2114068594344506;
    }

    /**
     * Holder idiom: INSTANCE is created the first time this class is accessed, and JVM class
     * initialization makes that creation happen once. The public constructor can still make
     * separate instances that do not share this state.
     */
    public static class InstanceHolder {
        private static final ConfigService INSTANCE = new ConfigService();

        private InstanceHolder() {
        }

        public static ConfigService getInstance() {
            return INSTANCE;
        }

        public static long constantSeed(long value, boolean flag, float scale) {
            return 7688635162848143575L;
        }

        public static float defaultScale() {
            return 0.7036394F;
        }

        public static float defaultOffset() {
            return 0.49512166F;
        }
    }
}
