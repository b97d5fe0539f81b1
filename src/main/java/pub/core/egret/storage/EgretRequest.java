/*
 * An HTTP-style request descriptor built through the nested Builder, which starts from default
 * method, empty headers and preset timeouts, then lets callers override each value. Builder
 * setters guard their input, so invalid timeouts, an empty method or null headers leave the
 * defaults in place instead of failing. build() is the only check that throws, and the private
 * constructor copies the builder's fields into the request. After construction the request stays
 * mutable through its own setters, which do none of the builder's validation.
 */
package pub.core.egret.storage;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import strings.StringDecoder;

public class EgretRequest {
    private String method;
    private String url;
    private Map<String, String> headers;
    private Object body;
    private long connectTimeout;
    private long readTimeout;
    private long writeTimeout;

    /**
     * Fields are copied by reference, so the headers map is the same instance the builder holds,
     * and later changes through either object show up in both.
     */
    private EgretRequest(Builder builder) {

        method = builder.method;
        url = builder.url;
        headers = builder.headers;
        body = builder.body;
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout = builder.writeTimeout;
    }

    public Object getBody() {
        return body;
    }

    public long getConnectTimeout() {
        return connectTimeout;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getMethod() {
        return method;
    }

    public long getReadTimeout() {
        return readTimeout;
    }

    public String getUrl() {
        return url;
    }

    public long getWriteTimeout() {
        return writeTimeout;
    }

    public void setBody(Object body) {
        this.body = body;
    }

    public void setConnectTimeout(long connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setReadTimeout(long readTimeout) {
        this.readTimeout = readTimeout;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWriteTimeout(long writeTimeout) {
        this.writeTimeout = writeTimeout;
    }

    public static class Builder {

        private String method;
        private String url;
        private Map<String, String> headers;
        private Object body;
        private long connectTimeout;
        private long readTimeout;
        private long writeTimeout;

        /**
         * Defaults are connect 10000 and read/write 30000 in whatever unit the consumer reads,
         * plus a fresh empty headers map, so a request built without overrides never has null
         * headers.
         */
        public Builder() {

            // The method default comes from the decoder call and is kept unless method() later
            // receives a non-empty string.
            method = StringDecoder.decode(new byte[]{}, new byte[]{});
            headers = new HashMap<>();
            connectTimeout = 10000;
            readTimeout = 30000;
            writeTimeout = 30000;
        }

        public Builder body(Object body) {
            this.body = body;
            return this;
        }

        public EgretRequest build() {

            // TextUtils.isEmpty is true for both null and "", so a builder whose url() was never
            // called also fails here.
            if (TextUtils.isEmpty(url))
                throw new IllegalArgumentException();

            return new EgretRequest(this);
        }

        public Builder connectTimeout(long connectTimeout) {

            // Out-of-range values are ignored silently rather than rejected, e.g.
            // connectTimeout(0) or connectTimeout(-5) keeps the previous 10000; the upper bound
            // keeps the value within int range.
            if (connectTimeout > 0 && connectTimeout < Integer.MAX_VALUE)
                this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder headers(Map<String, String> headers) {

            // Null is swapped for a new empty map, which keeps the builder's non-null headers
            // guarantee.
            if (headers == null)
                headers = new HashMap<>();
            this.headers = headers;
            return this;
        }

        public Builder method(String method) {

            // Null or empty input is ignored, leaving the previously set or default method.
            if (!TextUtils.isEmpty(method))
                this.method = method;
            return this;
        }

        public Builder readTimeout(long readTimeout) {

            if (readTimeout > 0 && readTimeout < Integer.MAX_VALUE)
                this.readTimeout = readTimeout;
            return this;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder writeTimeout(long writeTimeout) {

            if (writeTimeout > 0 && writeTimeout < Integer.MAX_VALUE)
                this.writeTimeout = writeTimeout;
            return this;
        }
    }
}
