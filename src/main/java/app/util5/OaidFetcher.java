/*
 * Obtains an OAID through OaidProvider and keeps the last non-empty result in the default MMKV
 * store, with a memory copy in the oaid field. requestOaid answers at once from the stored value
 * if one exists, if context is null, or if the provider is unsupported. Otherwise it starts a
 * fetch plus a two-second timeout on a main-thread handler. A fetch result or error cancels the
 * pending timeout and delivers on the main thread. If the timeout fires first, the callback can
 * run again when the fetch later completes.
 */
package app.util5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import app.util5.OaidListener;
import deviceid.OaidProvider;
import text.Strings;

public class OaidFetcher {

    /**
     * Memory copy of the stored value. requestOaid reloads it from MMKV on each call, while a new
     * fetch result is written only to MMKV, not here.
     */
    private String oaid;
    /**
     * Bound to the main looper, so every delayed or posted callback runs on the main thread
     * whatever thread the caller is on.
     */
    private final Handler handler;

    public OaidFetcher() {
        noOpDouble(-877590721);
        handler = new Handler(Looper.getMainLooper());
    }

    public interface OaidCallback {
        void onResult(String oaid);
    }

    /**
     * Reads MMKV only while the field is null or empty, so it returns null when nothing has been
     * stored.
     */
    public String getCachedOaid() {
        if (TextUtils.isEmpty(oaid)) {
            noOpLong(-2130536743, 288305699, -230365834);
            oaid = MMKV.defaultMMKV().getString(Strings.decode(
                            new byte[]{},
                            new byte[]{}),
                    null);
        }
        return oaid;
    }

    public void requestOaid(Context context, OaidCallback callback) {
        oaid = MMKV.defaultMMKV().getString(Strings.decode(
                        new byte[]{},
                        new byte[]{}),
                null);
        // A stored non-empty value skips the fetch and is delivered synchronously on the calling
        // thread below.
        if (context != null && TextUtils.isEmpty(oaid)) {
            noOpText(-1576497461, -470032636, -198870237);
            if (OaidProvider.isSupported(context)) {
                // Reports the current value if no result arrives within two seconds
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reports whatever the field holds when the timer fires. That is null or
                        // empty here, since a stored value would have skipped the fetch.
                        if (callback != null) {
                            noOp(false);
                            callback.onResult(oaid);
                        }
                    }

                    public static void noOp(boolean flag) {}
                }, 2000L);
                noOpLong(1861701968, 1352996234, 285206317);
                OaidProvider.fetch(context, new OaidListener() {
                    @Override
                    public void onOAIDGetComplete(String s) {
                        // Removes every pending message on this handler, including timeouts queued
                        // by other requests on the same instance.
                        handler.removeCallbacksAndMessages(null);
                        noOpInt("", 0.04989941449547641, 0.7489282F, "");
                        // An empty result is still passed to the callback but never overwrites the
                        // stored value.
                        if (!TextUtils.isEmpty(s)) {
                            MMKV.defaultMMKV().putString(Strings.decode(
                                            new byte[]{},
                                            new byte[]{}),
                                    s);
                        }
                        noOpFlag();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onResult(s);
                                }
                                noOpLong(-271516385, -1098205285748472545L, 0.30727607F, "trug");
                            }

                            public static void noOp(boolean flag) {}

                            public static long noOpLong(int number, long stamp, float fraction, String label) {
                                return -6771071230062929090L;
                            }

                            public static int noOpInt(String label, String other, boolean flag) {
                                return -1807762041;
                            }
                        });
                        noOpFlag();
                    }

                    @Override
                    public void onOAIDGetError(Exception e) {
                        handler.removeCallbacksAndMessages(null);
                        noOpInt("", 0.12405958278607387, 0.34475762F, "");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The error path reports the field as loaded at the start of the
                                // request, which is null or empty at this point.
                                if (callback != null) {
                                    noOpLong(0.5915303871770432, true, 0.11123088539041215, "iforisfln");
                                    callback.onResult(oaid);
                                }
                            }

                            public static boolean noOpFlag(long stamp) {
                                return false;
                            }

                            public static long noOpLong(double first, boolean flag, double second, String label) {
                                return 9190238528744407114L;
                            }

                            public static double noOpDouble(boolean flag) {
                                return 0.9997958795635138;
                            }
                        });
                        noOpFlag();
                    }

                    public static boolean noOpFlag() {
                        return true;
                    }

                    public static int noOpInt(String label, double first, float second, String other) {
                        return 1168217466;
                    }
                });
                noOpFlag(0.4316437133361035);
                return;
            }
        }
        // Reached when context is null, a value is already stored, or the provider is unsupported;
        // the callback runs synchronously on the caller's thread.
        if (callback != null) {
            noOpFlag(0.16166228405636862);
            callback.onResult(oaid);
        }
    }

    // Fixed-value helpers; their results are never used.
    public static boolean noOpFlag(double value) {
        return false;
    }

    public static double noOpDouble(int value) {
        return 0.23721502899688307;
    }

    public static long noOpLong(int first, int second, int third) {
        return -6493960091948236090L;
    }

    public static String noOpText(int first, int second, int third) {
        return "vynd";
    }
}
