/*
 * Keeps at most one preloaded ad per placement key in a process-wide map, and runs that key's
 * requests in order through a per-key queue. Callers queue a request holding either a listener or
 * an AdStopCallback, then dispatchNext drains the queue. When an ad is cached, it goes to the
 * requester for display and a replacement is fetched in the background; when none is cached, a
 * fetch is started for the request at the head. Each send callback clears the Entry's busy flag
 * and calls dispatch again, so the queue keeps moving after asynchronous loads. Loaders built from
 * the same three values share one Entry.
 */
package app.ads4;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.config.EcpmResult;

import app.util5.Logger;
import app.util5.EcpmUtils;

import codec.StringDecoder;

import app.ads.callback.AdStopCallback;

/**
 * 广告预加载
 * <p>
 * 说明：
 * 1. 缓存结构：cache: key -> Entry(广告值 + 队列 + 忙碌标志)
 * 2. 支持 requestWithListener/requestWithCallback
 * </p>
 */
public class AdLoader2<TAd, TListener> {

    /**
     * Tag used by the loader's own debug logs; the send callbacks decode a tag separately.
     */
    public static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Cache key built in the constructor from appId, adsNameEnglish and placeId.
     */
    private final String key;
    /**
     * Set by cancel() and read only after an ad is displayed, where it skips the background
     * refill; queued requests are still served.
     */
    private boolean cancelled;

    /**
     * 排队中的请求：请求者 + 回调/监听
     */
    public static class PendingRequest {
        /**
         * Either a TListener or an AdStopCallback; dispatchNext branches on instanceof
         * AdStopCallback to decide between a preload-only result and displaying the ad.
         */
        private final Object payload;
        private final Requester requester;

        public PendingRequest(Requester requester, Object payload) {
            this.payload = payload;
            this.requester = requester;
        }
    }

    /**
     * Per-key slot: the preloaded ad (null when none), when it was stored, whether a send is in
     * flight, and the waiting requests.
     */
    public static class Entry<TAd> {
        private TAd value;
        /**
         * Set at creation and after each successful load; isStale measures the expiry window from
         * it.
         */
        private long timestamp;

        /**
         * True while a Requester.send for this key is outstanding; both send callbacks clear it
         * before dispatching again.
         */
        private boolean busy;
        /**
         * Requests join at the tail and are put back at the head when they must wait, so they keep
         * their place.
         */
        private final LinkedList<PendingRequest> queue;

        public Entry(TAd value, long timestamp) {
            this.value = value;
            this.timestamp = timestamp;
            this.busy = false;
            this.queue = new LinkedList<>();
        }

        public void setBusy(boolean busy) {
            this.busy = busy;
        }

    }

    /**
     * 缓存结构：key -> Entry
     */
    private static Map<String, Entry> cache = new ConcurrentHashMap<>();

    /**
     * 构造方法
     * 创建加载器
     */
    public AdLoader2(String appId, int adsNameEnglish, String placeId) {

        this.key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), appId, adsNameEnglish, placeId);
        cancelled = false;

        // 创建缓存，初始值为空广告（timestamp 设为当前时间）
        synchronized (cache) {
            // Only adds when absent, so a second loader for the same key reuses the existing Entry
            // with its ad and queue instead of replacing it.
            if (!cache.containsKey(key)) {
                cache.put(key, new Entry(null, System.currentTimeMillis()));
            }
        }
    }

    // ==============================================================================================
    // Callback2：广告加载结果回调
    // ==============================================================================================
    public interface Callback2<TAd> {
        void error(int code, String msg);

        /**
         * ni is not read anywhere in this class.
         */
        void onSuccess2(String ni, TAd tAd);
    }

    // ==============================================================================================
    // Requester：业务侧实现
    // ==============================================================================================
    public interface Requester<TAd, TListener> {
        /**
         * 发起一次广告请求：拿到真正的 ad（TAd）
         */
        void send(Callback2<TAd> callback);

        /**
         * 将广告展示给用户：把 ad + listener 绑定
         */
        void enqueue(TAd ad, TListener listener);

        /**
         * 返回失败：回调业务 listener
         */
        void fail(int errCode, String errMsg, TListener listener);
    }


    /**
     * 预加载是否超时
     */
    private static boolean isStale(long timestamp, int offset) {
        // With offset 0 an ad counts as stale after more than 3,000,000 ms; with offset 3000 the
        // limit is 2,997,000 ms. So an ad stored 2,998,000 ms ago is still valid to getValidEntry
        // but already stale to isCached.
        return System.currentTimeMillis() - timestamp > (3000000 - offset);
    }

    /**
     * 获得缓存key
     */
    public static String getKey(AdLoader2 loader2) {
        // Static accessor used by the anonymous callbacks to reach the outer loader's key.
        return loader2.key;
    }

    /**
     * Relies on the constructor having created the Entry for this key. An expired ad is cleared
     * under the entry's lock, but the queue and busy flag are left untouched.
     */
    private Entry getValidEntry(String key) {
        Entry entry = cache.get(key);
        // 广告过期清空操作
        synchronized (entry) {
            if (isExpired(entry.timestamp)) {
                entry.value = null;
            }
            return (entry);
        }
    }


    private static boolean isExpired(long timestamp) {
        return isStale(timestamp, 0);
    }

    /**
     * Lets send callbacks call dispatchNext on the outer loader again once their async result
     * arrives.
     */
    public static void dispatch(AdLoader2 loader2) {
        loader2.dispatchNext();
    }


    /**
     * Serves the request at the head of the queue. It recurses after serving a request, and stops
     * when the queue is empty or the request must wait for a load already in flight.
     */
    private void dispatchNext() {
        // 当前key的缓存对象
        Entry entry = getValidEntry(this.key);
        String tag = logTag;
        // 日志
        Logger.logDebug(tag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
        // 请求队列为空则结束
        if (entry.queue.size() == 0) {
            Logger.logDebug(tag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            return;
        }
        // 拿任务
        PendingRequest request = (PendingRequest) entry.queue.removeFirst();
        if (request == null) return;
        // 有缓存广告
        if (entry.value != null) {
            // 带回调的请求直接通知成功，继续处理下一个
            if (request.payload instanceof AdStopCallback) {
                // Callback requests only ask for a preload, so with an ad already cached they
                // succeed without consuming it.
                Logger.logDebug(tag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                ((AdStopCallback) request.payload).onSuccess();
                dispatchNext();
                return;
            }
            // 渲染广告
            Logger.logDebug(tag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            // 渲染前的准备
            Object value;
            // The ad is read and removed in one locked step, so the same cached ad is not handed
            // to two requests through this branch.
            synchronized (entry) {
                // 每次被渲染的广告都拿走，不管外面的逻辑如何
                value = entry.value;
                entry.value = null;
            }
            // 没有广告则复原
            if (value == null) {
                // Another dispatch may have taken the ad after the null check above; the request
                // returns to the head to wait.
                entry.queue.addFirst(request);
                return;
            }
            // 渲染广告
            request.requester.enqueue(value, request.payload);
            Logger.logDebug(tag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
            // 已取消则不再预加载，继续下一个
            if (this.cancelled) {
                dispatchNext();
                return;
            }
            // 展示后预加载下一条广告
            entry.setBusy(true);
            // Refills the cache with the same requester. Busy is set first, so an empty-cache
            // dispatch meanwhile queues instead of starting a second send. A refill error is only
            // logged, since this request was already served.
            request.requester.send(new Callback2<TAd>() {

                @Override
                public void error(int code, String msg) {
                    // 异步 - 释放entry的状态锁
                    entry.setBusy(false);
                    Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdLoader2.getKey(AdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}), msg));
                    // 继续下一个
                    AdLoader2.dispatch(AdLoader2.this);
                }

                @Override
                public void onSuccess2(String ni, TAd tAd) {
                    // 异步 - 释放entry的状态锁
                    entry.setBusy(false);
                    // 重复展示拦截
                    if (ShownAdTracker.isShown(tAd)) {
                        // An ad already shown is dropped and the cache stays empty, so the next
                        // waiting request triggers its own load.
                        Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdLoader2.getKey(AdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                        AdLoader2.dispatch(AdLoader2.this);
                        return;
                    }
                    // 未展示过则缓存
                    entry.value = tAd;
                    // Storing a new ad restarts its expiry window.
                    entry.timestamp = System.currentTimeMillis();
                    Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdLoader2.getKey(AdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{})));
                    // 尝试下一次渲染
                    AdLoader2.dispatch(AdLoader2.this);
                }
            });
            return;
        }
        // 如果没有广告则加载广告
        synchronized (entry) {
            // Busy means a refill or another request's load is running; that send's callback
            // dispatches again and picks this request back up.
            if (entry.busy) {
                entry.queue.addFirst(request);
                Logger.logDebug(tag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            }
            // Setting busy inside the same lock as the check keeps two dispatches from both
            // starting a load.
            entry.setBusy(true);
        }
        // 开始加载广告
        Logger.logDebug(tag, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), this.key, StringDecoder.decode(new byte[]{}, new byte[]{})));
        request.requester.send(new Callback2<TAd>() {

            @Override
            public void error(int code, String msg) {
                // 异步 - 释放entry的状态锁
                entry.setBusy(false);
                // 通知请求方失败
                if (request.payload instanceof AdStopCallback) {
                    ((AdStopCallback) request.payload).onError(code, msg);
                } else {
                    // Listener requests get failures through the requester, which binds the result
                    // to its own listener.
                    request.requester.fail(code, msg, request.payload);
                }
                Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdLoader2.getKey(AdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}), msg));
                // 继续下一个
                AdLoader2.dispatch(AdLoader2.this);
            }

            @Override
            public void onSuccess2(String ni, TAd tAd) {
                // 异步 - 释放entry的状态锁
                entry.setBusy(false);
                // 重复展示拦截：按失败通知请求方
                if (ShownAdTracker.isShown(tAd)) {
                    // An already-shown ad is reported to the request as failure code -1, and
                    // nothing is cached.
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdLoader2.getKey(AdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (request.payload instanceof AdStopCallback) {
                        ((AdStopCallback) request.payload).onError(-1, msg);
                    } else {
                        request.requester.fail(-1, msg, request.payload);
                    }
                    Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
                    AdLoader2.dispatch(AdLoader2.this);
                    return;
                }
                // 未展示过则缓存
                entry.value = tAd;
                // For a callback request, the ad stays cached for a later listener request.
                entry.timestamp = System.currentTimeMillis();
                // 带回调的请求通知成功，否则放回队首等待渲染
                if (request.payload instanceof AdStopCallback) {
                    ((AdStopCallback) request.payload).onSuccess();
                } else {
                    // The listener request returns to the head, so the dispatch below finds the
                    // cached ad, displays it through the cached-ad branch and starts a refill.
                    entry.queue.addFirst(request);
                }
                // 日志
                Logger.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), AdLoader2.getKey(AdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{})));
                // 尝试下一次渲染
                AdLoader2.dispatch(AdLoader2.this);
            }
        });
    }

    /**
     * 是否存在缓存
     */
    public static boolean isCached(String appId, int adsNameEnglish, String placeId) {
        // Builds the key exactly as the constructor does, so it finds the Entry of any loader
        // created with these values.
        String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), appId, adsNameEnglish, placeId);
        if (cache.containsKey(key)) {
            Entry entry = cache.get(key);
            // Read without locking or clearing. The 3000 offset means an ad within 3,000 ms of
            // expiry already counts as not cached.
            if (entry != null && entry.value != null && !isStale(entry.timestamp, 3000)) {
                return true;
            }
        }
        return false;
    }

    public static EcpmResult getCached(String appId, int adsNameEnglish, String placeId) {
        String key = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), appId, adsNameEnglish, placeId);
        EcpmResult ecpmResult = null;
        if (cache.containsKey(key)) {
            Entry entry = cache.get(key);
            // Only a cached ad that is a ValueHolder yields an ecpm text.
            if (entry != null && entry.value != null && !isStale(entry.timestamp, 3000) && entry.value instanceof ValueHolder) {
                String ecpm = EcpmUtils.getEcpmText((ValueHolder) entry.value);
                ecpmResult = new EcpmResult(true, ecpm);
            }
        }
        if (null == ecpmResult) {
            // A missing key, empty or stale slot, or non-ValueHolder ad all produce
            // EcpmResult(false, null).
            ecpmResult = new EcpmResult(false, null);
        }
        return ecpmResult;
    }

    public void cancel() {
        cancelled = true;
    }

    public void requestWithCallback(Requester<TAd, TListener> requester, AdStopCallback adStopCallback) {
        PendingRequest request = new PendingRequest(requester, adStopCallback);
        // 将请求插入队列
        Entry entry = getValidEntry(key);
        // Added at the tail, so this request is served after those already waiting.
        entry.queue.addLast(request);

        // Serves whatever is at the head, which may be an earlier request rather than this one.
        dispatchNext();
    }


    /**
     * 外部调用入口
     */
    public void requestWithListener(Requester<TAd, TListener> requester, TListener listener) {
        PendingRequest request = new PendingRequest(requester, listener);
        Entry entry = getValidEntry(key);
        // Same flow as requestWithCallback; the listener later reaches Requester.enqueue or
        // Requester.fail.
        entry.queue.addLast(request);

        dispatchNext();
    }


}
