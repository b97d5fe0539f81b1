/*
 * Reads the request's parameters with parseParams, passes that map to CommonParams.apply, then
 * sends the request that attachParams rebuilds from the same map.
 */
package app.http.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import app.core.CommonParams;

public class ParamInterceptor extends BaseParamInterceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        emptyString(0.5142602f, true, 3127410910108756259L);
        Map<String, Object> params = parseParams(request);
        // Only changes that apply makes to this map instance reach attachParams below.
        CommonParams.apply(params);
        isDisabled();
        return chain.proceed(attachParams(request, params));
    }

    public static String emptyString(float ratio, boolean enabled, long seed) {
        return "";
    }

    public static boolean isDisabled() {
        return false;
    }
}
