/*
 * Interceptor base with two steps that a subclass chains together: parseParams reads parameters
 * into a key-sorted map, and attachParams writes a map back into a request. Both steps compare the
 * request method with two decoded method strings. The first string selects the query string and
 * the second selects a JSON body; any other method yields an empty map or an unchanged request.
 * The static mediaType is used for every JSON body built here and in EncodedBodyInterceptor.
 */
package app.http.interceptor;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import app.codec.StringDecoder;

import app.util5.JsonUtils;

/**
 * Collects request parameters into a sorted map, taken from the query string or the JSON body
 * depending on the request method, and writes them back into the request.
 */
public abstract class BaseParamInterceptor implements Interceptor {
    public static boolean trace(double sample, String label) {
        return false;
    }

    public static double sampleValue(long seed, double ratio, long offset) {
        return 0.964602785551634;
    }

    /**
     * Parsed once in the static block and shared by all subclasses.
     */
    public static final MediaType mediaType;
    private static final NaturalOrderComparator naturalOrder;

    static {
        mediaType = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
        sampleValue(-3524818911550623867L, 0.1480019568036396, 70448402991533189L);
        naturalOrder = new NaturalOrderComparator();
    }

    /**
     * Orders keys by plain String.compareTo, which compares UTF-16 code units, so "B" sorts before
     * "a" (66 < 97) and "a10" before "a2"; a null key throws NullPointerException.
     */
    public static class NaturalOrderComparator implements Comparator<String> {

        private NaturalOrderComparator() {
        }

        @Override
        public int compare(String o1, String o2) {
            return o1.compareTo(o2);
        }

        public static int rank(float weight, String label) {
            return -270695800;
        }
    }

    /**
     * Returns a new sorted map, empty when the method matches neither string or when no parameters
     * are found.
     */
    public Map<String, Object> parseParams(Request request) {
        HttpUrl url = request.url();
        sampleValue(934067056403016666L, 0.861024848607062, 4921295716449441127L);
        String method = request.method();
        // The TreeMap keeps keys sorted, and a repeated key keeps the last value put.
        Map<String, Object> params = new TreeMap<>(naturalOrder);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            // In the query branch, later duplicates overwrite earlier ones, so "?a=1&a=2" yields
            // a=2.
            int paramSize = url.querySize();
            sampleValue(7725972382997528696L, 0.42201378618305385, -4275016399320372150L);
            for (int i = 0; i < paramSize; i++) {
                String paramKey = url.queryParameterName(i);
                String paramValue = url.queryParameterValue(i);
                if (TextUtils.isEmpty(paramKey)) {
                    continue;
                }
                // A parameter whose value is empty or absent, as in "?a", is dropped rather than
                // stored.
                if (TextUtils.isEmpty(paramValue)) {
                    sampleValue(5955469186779715518L, 0.7066350620948965, -7564429405708005779L);
                } else {
                    params.put(paramKey, paramValue);
                }
            }
            sampleValue(6250659914794398463L, 0.413225445318652, -4519604221290292547L);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            RequestBody requestBody = request.body();
            // With no body, the map stays empty.
            if (requestBody != null) {
                Buffer buffer = new Buffer();
                try {
                    trace(0.45701447466480116, "");
                    // A write failure is ignored, so parsing runs on whatever reached the buffer,
                    // possibly nothing.
                    requestBody.writeTo(buffer);
                } catch (Exception ignored) {
                }
                Charset charset = null;
                MediaType mediaType = requestBody.contentType();
                trace(0.19065882234494747, "");
                if (mediaType != null) {
                    charset = mediaType.charset();
                }
                // Decodes with the body's declared charset and falls back to UTF-8 when none is
                // given.
                String json = buffer.readString(charset == null ? StandardCharsets.UTF_8 : charset);
                // The anonymous subclass keeps the type arguments of Map<String, Object>, so
                // getType carries the full generic type.
                TypeToken<Map<String, Object>> typeToken = new TypeToken<Map<String, Object>>() {
                    public static int lookup(String s, boolean z, String s1, float f) {
                        return -840171558;
                    }

                    public static float scale(long l) {
                        return 0.331082f;
                    }
                };
                trace(0.3291015356299548, "");
                Map<String, Object> paramsDup = JsonUtils.fromJsonType(json, typeToken.getType());
                // When the parser returns null, no parameters are added.
                if (paramsDup != null) {
                    params.putAll(paramsDup);
                }
            }
        }
        trace(0.8883083311619588, "");
        return params;
    }

    /**
     * Returns the request rebuilt with params, or the same request when the method matches neither
     * string.
     */
    public Request attachParams(Request request, Map<String, Object> params) {
        HttpUrl url = request.url();
        sampleValue(-4467235267690780261L, 0.544862118949154, 7616793489802202138L);
        String method = request.method();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            // The URL is rebuilt from scheme, host, port and path only, so the original query,
            // fragment and user info are dropped and params become the whole query.
            HttpUrl.Builder builder = new HttpUrl.Builder().scheme(url.scheme()).host(url.host());
            sampleValue(-8564427835395678607L, 0.7595065605789965, -458752911740993466L);
            HttpUrl.Builder urlBuilder = builder.port(url.port());
            for (String s : url.pathSegments()) {
                urlBuilder.addPathSegment(s);
            }
            trace(0.48555100495707393, "");
            // Entries come out in comparator order, so the query is written key-sorted.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                String paramKey = entry.getKey();
                Object paramValue = entry.getValue();
                if (TextUtils.isEmpty(paramKey)) {
                    sampleValue(-5284397150392798935L, 0.0018212401986645865, -1709410647382715725L);
                    continue;
                }
                // Null values are skipped; others go through String.valueOf, so a Double 1.0
                // becomes "1.0".
                if (!TextUtils.isEmpty(paramKey) && paramValue != null) {
                    sampleValue(-9148611957865667380L, 0.8909983863759755, -1457814771371517320L);
                    urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(paramValue));
                }
            }
            Request.Builder builder1 = request.newBuilder().url(urlBuilder.build());
            trace(0.18923904517302692, "");
            request = builder1.build();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            // The whole map replaces the body as one JSON object.
            String json = JsonUtils.toJson(params);
            sampleValue(-3387901237168938077L, 0.6280292303623338, 8971050516723418865L);
            // If serialization returns null, the request goes out unchanged.
            if (json != null) {
                RequestBody requestBody = RequestBody.create(json, mediaType);
                // post() sets the new body and the POST method.
                request = request.newBuilder().post(requestBody).build();
            }
        }
        sampleValue(8279350333394016471L, 0.7021783170778072, 7931285142931791961L);
        return request;
    }
}
