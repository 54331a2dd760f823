/*
 * Holds an HTTP response as a set of mostly final fields: status code and message, protocol,
 * headers, an optional body, the request behind it and optional network, cache and prior
 * responses. The nested Builder collects these values and can be seeded from an existing response.
 * build checks request, protocol, code and message before the package-private constructor copies
 * everything across. close passes through to the body, and toString prints protocol, code, message
 * and the request URL.
 */
package cafebabe;

import java.io.Closeable;
import java.util.Collections;

import javax.annotation.Nullable;

import okhttp3.Protocol;

public final class Response implements Closeable {
    /**
     * The only non-final field and not set by the constructor; volatile, so a value stored by one
     * thread is visible to others.
     */
    @Nullable
    public volatile CacheControl cacheControl;

    @Nullable
    public final ResponseBody body;

    @Nullable
    public final Response cacheResponse;
    /**
     * Never negative when built through Builder.build, which rejects any code below zero.
     */
    public final int code;

    @Nullable
    final Exchange2 exchange;
    public final Headers2 headers;

    @Nullable
    public final Handshake handshake;
    public final String message;

    @Nullable
    public final Response networkResponse;
    final Protocol protocol;

    @Nullable
    public final Response priorResponse;
    public final long receivedResponseAtMillis;
    public final Request2 request;
    public final long sentRequestAtMillis;

    /**
     * Mutable collector for Response; code starts at -1, so build fails unless a status has been
     * set.
     */
    public static final class Builder {

        @Nullable
        public ResponseBody body;
        @Nullable
        public Response cacheResponse;
        public int code;
        @Nullable
        Exchange2 exchange;
        /**
         * Non-null after either constructor, and turned into a Headers2 when the response is
         * built.
         */
        public Headers2.HeadersBuilder headers;
        @Nullable
        public Handshake handshake;
        public String message;
        @Nullable
        public Response networkResponse;
        @Nullable
        public Protocol protocol;
        @Nullable
        public Response priorResponse;
        public long receivedResponseAtMillis;

        @Nullable
        public Request2 request;
        public long sentRequestAtMillis;

        public Builder() {
            this.code = -1;
            this.headers = new Headers2.HeadersBuilder();
        }

        /**
         * Seeds a builder from an existing response and shares its body and related responses. The
         * header builder is new and is filled by copying the response's name/value entries rather
         * than reusing its Headers2.
         */
        public Builder(Response response) {
            this.code = -1;
            this.request = response.request;
            this.protocol = response.protocol;
            this.code = response.code;
            this.message = response.message;
            this.handshake = response.handshake;
            Headers2 headers2 = response.headers;
            Headers2.HeadersBuilder headersBuilder = new Headers2.HeadersBuilder();
            Collections.addAll(headersBuilder.namesAndValues, headers2.namesAndValues);
            this.headers = headersBuilder;
            this.body = response.body;
            this.networkResponse = response.networkResponse;
            this.cacheResponse = response.cacheResponse;
            this.priorResponse = response.priorResponse;
            this.sentRequestAtMillis = response.sentRequestAtMillis;
            this.receivedResponseAtMillis = response.receivedResponseAtMillis;
            this.exchange = response.exchange;
        }

        /**
         * Throws IllegalArgumentException at the first of body, networkResponse, cacheResponse or
         * priorResponse that is non-null, checked in that order and prefixed with str. For
         * example, str "cacheResponse" with a body set gives "cacheResponse.body != null". Returns
         * normally when all four are null.
         */
        public static void checkSupportedResponse(String str, Response response) {
            if (response.body != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append(".body != null");
                throw new IllegalArgumentException(sb.toString());
            } else if (response.networkResponse != null) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(str);
                sb2.append(".networkResponse != null");
                throw new IllegalArgumentException(sb2.toString());
            } else if (response.cacheResponse != null) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append(str);
                sb3.append(".cacheResponse != null");
                throw new IllegalArgumentException(sb3.toString());
            } else if (response.priorResponse != null) {
                StringBuilder sb4 = new StringBuilder();
                sb4.append(str);
                sb4.append(".priorResponse != null");
                throw new IllegalArgumentException(sb4.toString());
            }
        }

        /**
         * The checks run in the order request, protocol, code, message, and only the first failure
         * is reported as IllegalStateException. A builder with request and protocol set but no
         * code fails with "code < 0: -1"; code 0 passes.
         */
        public final Response build() {
            if (this.request == null) {
                throw new IllegalStateException("request == null");
            } else if (this.protocol == null) {
                throw new IllegalStateException("protocol == null");
            } else if (this.code >= 0) {
                String str = this.message;
                if (str != null) {
                    return new Response(this);
                }
                throw new IllegalStateException("message == null");
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("code < 0: ");
                sb.append(this.code);
                throw new IllegalStateException(sb.toString());
            }
        }
    }

    /**
     * Performs no checks itself; outside the package it is reached only through Builder.build. The
     * builder's header builder becomes a Headers2 here.
     */
    Response(Builder builder) {
        this.request = builder.request;
        this.protocol = builder.protocol;
        this.code = builder.code;
        this.message = builder.message;
        this.handshake = builder.handshake;
        this.headers = new Headers2(builder.headers);
        this.body = builder.body;
        this.networkResponse = builder.networkResponse;
        this.cacheResponse = builder.cacheResponse;
        this.priorResponse = builder.priorResponse;
        this.sentRequestAtMillis = builder.sentRequestAtMillis;
        this.receivedResponseAtMillis = builder.receivedResponseAtMillis;
        this.exchange = builder.exchange;
    }

    /**
     * Closes the body; a response without a body throws IllegalStateException instead of doing
     * nothing.
     */
    @Override
    public final void close() {
        if (this.body != null) {
            this.body.close();
        } else {
            throw new IllegalStateException("response is not eligible for a body and must not be closed");
        }
    }

    /**
     * Reads request.url, so request must be non-null, which build ensures.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Response{protocol=");
        sb.append(this.protocol);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", url=");
        sb.append(this.request.url);
        sb.append('}');
        return sb.toString();
    }
}
