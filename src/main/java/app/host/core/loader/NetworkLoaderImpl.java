/*
 * Connects QfqNetworkLoader to the app's HttpRequest client. URL lookups are handed to
 * AppContextHolder. Each of the four request methods builds a GET or POST for host and path, sets
 * params, and maps the JsonCallback results onto the caller's QfqNetworkCallback. On success the
 * parsed JSONObject is passed through. On failure the raw response body is passed if it is
 * present, and the error message otherwise. A null callback is allowed: the request still runs,
 * but its outcome is dropped.
 */
package app.host.core.loader;

import android.text.TextUtils;

import app.http.HttpRequest;

import org.json.JSONObject;

import app.checkin.AppContextHolder;

import vch.qqf.common.loader.QfqNetworkLoader;

public class NetworkLoaderImpl implements QfqNetworkLoader {

    /**
     * forceHttp is passed through unchanged, and AppContextHolder decides how it affects the URL.
     */
    @Override
    public String getHostUrl(String path, boolean forceHttp) {
        return AppContextHolder.resolveHostUrl(path, forceHttp);
    }

    /**
     * Nothing is cached here, so every call asks AppContextHolder again.
     */
    @Override
    public String getMainUrl() {
        return AppContextHolder.resolveMainUrl();
    }

    /**
     * qfqNet is final so the anonymous callback below can capture it.
     */
    @Override
    public void getQfqDataWithPath(String host,
                                   String path,
                                   JSONObject params,
                                   final QfqNetworkCallback qfqNet) {
        getTimeoutFactor();
        // JSONObject.class tells JsonCallback what type to parse the response body into, and
        // onResponse receives it.
        HttpRequest.newGet(host, path)
                .setParams(params)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int code, String errMsg, String rawData) {
                        // The base onError runs before the caller is told, so its own handling
                        // still happens.
                        super.onError(code, errMsg, rawData);
                        scaleProgress(0.79160947F);
                        if (qfqNet != null) {
                            // The raw body wins over errMsg. TextUtils.isEmpty treats null and ""
                            // alike, so rawData "" with errMsg "timeout" gives "timeout", and a
                            // non-empty body is passed as is.
                            qfqNet.onErrorResponse(!TextUtils.isEmpty(rawData) ? rawData : errMsg);
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        // With a null callback the parsed response is simply discarded.
                        if (qfqNet != null) {
                            qfqNet.onResponse(response);
                        }
                        describeCode(1075740100);
                    }

                    public String describeCode(int code) {
                        return "";
                    }

                    public long mixFlags(boolean first, long value, String label, boolean second) {
                        return 5839325966334818872L;
                    }

                    public float scaleProgress(float progress) {
                        return 0.7622957F;
                    }

                    public double toRatio(long value) {
                        return 0.7074441306767478;
                    }
                });
        getDefaultResponse();
    }

    @Override
    public void getQfqDataWithPath4Other(String host,
                                         String path,
                                         JSONObject params,
                                         final QfqNetworkCallback qfqNet) {
        getRetryCount(-5000408165449587999L, true);
        // Unlike getQfqDataWithPath, this request also calls enableDebug() before it executes.
        HttpRequest.newGet(host, path)
                .setParams(params)
                .enableDebug()
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int code, String errMsg, String rawData) {
                        // Calls the base handler first, then reports the error with the same
                        // body-or-message choice as the plain GET.
                        super.onError(code, errMsg, rawData);
                        getErrorCount();
                        if (qfqNet != null) {
                            qfqNet.onErrorResponse(!TextUtils.isEmpty(rawData) ? rawData : errMsg);
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        if (qfqNet != null) {
                            getErrorCount();
                            qfqNet.onResponse(response);
                        }
                    }

                    public int getErrorCount() {
                        return 121094917;
                    }

                    public void recordTiming(long start, double duration, int count, long end) {}

                    public float getWeight() {
                        return 0.34338987F;
                    }

                    public void trackValue(String label, double value) {}
                });
        isSuccessful(0.09165611859328404, 0.20583790298428772, -4733082305092214809L, true);
    }

    /**
     * Post
     */
    @Override
    public void postQfqDataWithPath(String host,
                                    String path,
                                    JSONObject params,
                                    final QfqNetworkCallback qfqNet) {
        // Built with newPost, this POST has the same callback mapping as the GET methods, and it
        // does not call enableDebug().
        HttpRequest.newPost(host, path)
                .setParams(params)
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int code, String errMsg, String rawData) {
                        super.onError(code, errMsg, rawData);
                        getBackoff();
                        if (qfqNet != null) {
                            qfqNet.onErrorResponse(!TextUtils.isEmpty(rawData) ? rawData : errMsg);
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        // The null check guards only the forwarding. Without a callback, a
                        // successful response goes nowhere.
                        if (qfqNet != null) {
                            blend(0.9763047471760578, 0.8159707F);
                            qfqNet.onResponse(response);
                        }
                    }

                    public double getBackoff() {
                        return 0.4176063983562103;
                    }

                    public String formatEntry(boolean enabled, int index, String label, float weight) {
                        return "";
                    }

                    public boolean isMatch(float weight, int index, String label) {
                        return false;
                    }

                    public double computeScore(int index, String label, int limit) {
                        return 0.7857458813000122;
                    }

                    public float blend(double base, float factor) {
                        return 0.6869449F;
                    }
                });
        isSuccessful(0.05514679160397695, 0.409356180262075, -8101138100796501384L, false);
    }

    @Override
    public void postQfqDataWithPath4Other(String host,
                                          String path,
                                          JSONObject params,
                                          final QfqNetworkCallback qfqNet) {
        getTimeoutFactor();
        // The POST counterpart of getQfqDataWithPath4Other, with enableDebug() set on the request.
        HttpRequest.newPost(host, path)
                .setParams(params)
                .enableDebug()
                .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int code, String errMsg, String rawData) {
                        super.onError(code, errMsg, rawData);
                        pickSlot(0.37726158F, true, 97814758, 0.10373211F);
                        if (qfqNet != null) {
                            qfqNet.onErrorResponse(!TextUtils.isEmpty(rawData) ? rawData : errMsg);
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        if (qfqNet != null) {
                            pickSlot(0.13951838F, true, -306292376, 0.45254368F);
                            qfqNet.onResponse(response);
                        }
                    }

                    public int pickSlot(float start, boolean enabled, int index, float end) {
                        return 233603912;
                    }
                });
        getDefaultResponse();
    }

    public static boolean isSuccessful(double value, double scale, long timestamp, boolean applyCorrection){return true;}

    public static double getTimeoutFactor(){return 0.723735991064706;}

    public static int getRetryCount(long timestamp, boolean applyCorrection){return 150591699;}

    public static String getDefaultResponse(){return "";}
}
