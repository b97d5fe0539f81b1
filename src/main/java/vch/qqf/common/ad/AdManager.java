/*
 * A process-wide singleton set of ad code ids. The class has no removal method, so a code once
 * added stays for the life of the process.
 */
package vch.qqf.common.ad;

import android.text.TextUtils;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps the ad code ids whose ads are to be skipped.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    /**
     * CopyOnWriteArraySet lets threads add and test codes without locking. Adding the same code
     * twice keeps one entry.
     */
    private final Set<String> ignoredAds = new CopyOnWriteArraySet<>();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Marks the ads of {@code adCode} as skipped. */
    public void ignoreAd(String adCode) {
        // Null or empty codes are never stored.
        if (!TextUtils.isEmpty(adCode)) {
            ignoredAds.add(adCode);
        }
    }

    /** Whether the ads of {@code adCode} are skipped; an empty code is never skipped. */
    public boolean isIgnoreAd(String adCode) {
        return !TextUtils.isEmpty(adCode) && ignoredAds.contains(adCode);
    }
}
