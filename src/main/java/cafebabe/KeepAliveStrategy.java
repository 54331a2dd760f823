/*
 * Tells the connection pool how long an idle connection may be kept. It uses the server's
 * Keep-Alive timeout when present; otherwise the configured target host gets a longer time than
 * any other host.
 */
package cafebabe;

import org.apache.http.HeaderElement;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.message.BasicHeaderElementIterator;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HTTP;
import org.apache.http.protocol.HttpContext;

/**
 * 连接保持策略
 */
public final class KeepAliveStrategy implements ConnectionKeepAliveStrategy {
    final String targetHost;
    final HttpClientManager4 httpClientManager;

    public KeepAliveStrategy(HttpClientManager4 manager, String host) {
        httpClientManager = manager;
        targetHost = host;
    }

    @Override
    public final long getKeepAliveDuration(HttpResponse response, HttpContext context) {
        // A missing response or context cannot be inspected, so the 30000 ms fallback is returned
        // directly.
        boolean isParamsNull = response == null || context == null;
        if (isParamsNull) {
            Logger3.writeLog(4, HttpClientManager4.TAG, Logger3.joinArgs("response or context is null"));
            return 30000;
        }
        return parseKeepAliveTimeout(response, context);
    }

    private long parseKeepAliveTimeout(final HttpResponse response, final HttpContext context) {
        BasicHeaderElementIterator it = new BasicHeaderElementIterator(
                response.headerIterator(HTTP.CONN_KEEP_ALIVE));
        while (it.hasNext()) {
            HeaderElement he = it.nextElement();
            String param = he.getName();
            String value = he.getValue();
            if (value != null && "timeout".equalsIgnoreCase(param)) {
                try {
                    // The timeout is given in seconds, so timeout=20 becomes 20000 ms. A malformed
                    // value is logged and later elements are still checked.
                    return Long.parseLong(value) * 1000;
                } catch (NumberFormatException e) {
                    Logger3.logError("DataHttpConnectionManager ", e.getMessage());
                }
            }
        }
        Object target = context.getAttribute(ExecutionContext.HTTP_TARGET_HOST);
        if (target instanceof HttpHost) {
            HttpHost target1 = (HttpHost) target;
            // Returns 60000 ms only when targetHost is non-blank and equals the request's host
            // name ignoring case. A null, blank or different host, or a target that is not an
            // HttpHost, gets 30000 ms.
            return (targetHost == null || targetHost.trim().length() == 0 || !targetHost.equalsIgnoreCase(target1.getHostName()))
                    ? 30000 : 60000;
        }
        return 30000;
    }
}
