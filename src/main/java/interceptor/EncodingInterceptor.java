/*
 * Sets Accept-Encoding on every request and, when the reply is gzip, returns a copy whose body is
 * already inflated.
 */
package interceptor;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.GzipSource;
import okio.Okio;

/**
 * Network interceptor that asks for a compressed reply (Accept-Encoding) and unpacks a gzip reply
 * itself, since OkHttp leaves that to whoever set the header.
 */
public class EncodingInterceptor implements Interceptor {
    private final String encoding;

    /** The context is not needed for the header; it is taken for the callers' signature. */
    public EncodingInterceptor(String encoding, Context context) {
        this.encoding = encoding;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any Accept-Encoding the caller had set.
        Request request = chain.request().newBuilder()
                .header("Accept-Encoding", encoding)
                .build();
        Response response = chain.proceed(request);
        ResponseBody body = response.body();
        // The whole header value must be gzip, in any case; any other reply passes through
        // untouched.
        if (body == null || !"gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
            return response;
        }
        // Reads the entire inflated body into memory at once, which consumes the original source.
        ResponseBody unpacked = ResponseBody.create(Okio.buffer(new GzipSource(body.source())).readByteArray(),
                body.contentType());
        return response.newBuilder()
                .removeHeader("Content-Encoding")
                .removeHeader("Content-Length")
                .body(unpacked)
                .build();
    }
}
