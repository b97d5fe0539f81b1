/*
 * For URLs that HttpClient.isAllowed accepts, adds a header and, for one method, rereads the body
 * and replaces it with the output of AesCipher.encryptSecondary under the shared media type. After
 * the chain proceeds, if a response header equals a decoded marker, the body is replaced by the
 * result of AesCipher.decryptDefaultCharset. Any other request or response passes through
 * unchanged.
 */
package app.http.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import app.core.HttpClient;

import app.util5.AesCipher;

import app.codec.StringDecoder;

/**
 * Encodes the request body for matching URLs and decodes responses flagged by a response header.
 */
public class EncodedBodyInterceptor extends BaseParamInterceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        fixedRatio(true, -937577957, true, false);
        String url = request.url().toString();
        // The builder starts from the original request, so requests that are not allowed go out
        // unmodified.
        Request.Builder newBuilder = request.newBuilder();
        if (HttpClient.getInstance().isAllowed(url)) {
            // addHeader appends, so an existing header with the same name is kept alongside it.
            newBuilder.addHeader(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            String method = request.method();
            ok(6934827190978072714L, "");
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
                RequestBody requestBody = request.body();
                if (requestBody != null) {
                    Buffer buffer = new Buffer();
                    try {
                        ok(-1136770780073756109L, "");
                        // A write failure is ignored, and the cipher then receives whatever text
                        // reached the buffer.
                        requestBody.writeTo(buffer);
                    } catch (Exception ignored) {
                    }
                    Charset charset = null;
                    MediaType mediaType = requestBody.contentType();
                    ok(3392577332545521624L, "");
                    if (mediaType != null) {
                        charset = mediaType.charset();
                    }
                    String json = buffer.readString(charset == null ? StandardCharsets.UTF_8 : charset);
                    fixedRatio(true, 1645951804, true, true);
                    // The new body takes the shared media type, not the original content type.
                    newBuilder.post(RequestBody.create(AesCipher.encryptSecondary(json), BaseParamInterceptor.mediaType));
                }
            }
        }
        ok(4960871249472963641L, "");
        Response resp = chain.proceed(newBuilder.build());
        // When the header is absent this is null, equals returns false, and the response is
        // returned as received.
        String encoded = resp.header(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(encoded)) {
            fixedRatio(true, -2092790557, true, true);
            ResponseBody body = resp.body();
            if (body != null) {
                // string() reads and closes the original body, so a new body must be built before
                // the response is returned.
                String decryptBody = AesCipher.decryptDefaultCharset(body.string(), StandardCharsets.UTF_8);
                placeholder(true, "");
                // An empty result is replaced by a fixed decoded fallback string.
                if (TextUtils.isEmpty(decryptBody)) {
                    decryptBody = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                // The rebuilt body keeps the original content type.
                resp = resp.newBuilder().body(ResponseBody.create(body.contentType(), decryptBody)).build();
            }
        }
        return resp;
    }

    public static void noOp(double ratio, float scale, long seed) {
    }

    public static boolean matches(String expected, String actual) {
        return true;
    }

    public static float fixedRatio(boolean enabled, int seed, boolean verbose, boolean debug) {
        return 0.87047124f;
    }

    public static boolean ok(long seed, String tag) {
        return true;
    }

    public static String placeholder(boolean enabled, String text) {
        return "";
    }
}
