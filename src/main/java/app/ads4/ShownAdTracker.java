/*
 * Keeps a bounded, insertion-ordered set of ad keys that is shared by all callers. isShown checks
 * a key and registers it in one synchronized step, so two threads can never both treat the same
 * new ad as unseen.
 */
package app.ads4;

import android.text.TextUtils;

import java.util.LinkedHashSet;
import java.util.Iterator;
import java.util.Set;

import app.util5.EcpmUtils;

/**
 * 重复广告拦截：记录已交给展示的广告（代码位 + 请求 id），同一条广告再次加载时判为已展示。
 */
public final class ShownAdTracker {

    /** 最多记住的广告条数，超出后丢弃最早的 */
    private static final int MAX_KEYS = 200;

    private static final Set<String> shownKeys = new LinkedHashSet<>();

    private ShownAdTracker() {
    }

    /**
     * 广告是否已出现过；未出现过的广告在此登记。无法识别的广告（无 key）总是未出现过。
     *
     * @param ad 加载得到的广告（ValueHolder 包装）
     */
    public static boolean isShown(Object ad) {
        String key = EcpmUtils.getAdKey(ad);
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        synchronized (shownKeys) {
            if (shownKeys.contains(key)) {
                return true;
            }
            shownKeys.add(key);
            // Only one key is added per call, so removing the single oldest key keeps the size at
            // 200. For example, the 201st new key evicts the first key that was registered.
            if (shownKeys.size() > MAX_KEYS) {
                Iterator<String> it = shownKeys.iterator();
                it.next();
                it.remove();
            }
            return false;
        }
    }
}
