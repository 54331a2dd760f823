package cafebabe;

import com.huawei.vmall.network.HttpRequest;

import java.io.IOException;
import java.util.Collections;

/**
 * 头部注入拦截器
 *
 */
public final class HeaderInjectInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain interceptorChain) throws IOException {
        if (interceptorChain == null) {
            return null;
        }
        Request2 request = interceptorChain.request();
        // Returns null without proceeding unless the request carries an HttpRequest under the
        // Object tag.
        if (request == null || !(Object.class.cast(request.tags.get(Object.class)) instanceof HttpRequest)) {
            return null;
        }
        HttpRequest httpRequest = (HttpRequest) Object.class.cast(request.tags.get(Object.class));
        Request2.HttpRequestBuilder builder = new Request2.HttpRequestBuilder(request);
        if (httpRequest.getHeaders() != null) {
            Headers2 headers2 = httpRequest.getHeaders();
            Headers2.HeadersBuilder headersBuilder = new Headers2.HeadersBuilder();
            // The HttpRequest's headers replace the request's headers entirely rather than being
            // merged.
            Collections.addAll(headersBuilder.namesAndValues, headers2.namesAndValues);
            builder.headers = headersBuilder;
            if (builder.url == null) {
                throw new IllegalStateException("url == null");
            }
            request = new Request2(builder);
        }
        // When the HttpRequest has no headers, the original request goes on unchanged.
        return interceptorChain.proceed(request);
    }
}
