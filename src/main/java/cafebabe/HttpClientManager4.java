/*
 * Builds a pooled Apache HTTP client configuration and exposes it through static fields. Each
 * getInstance call with a context does the following under a lock: rebuilds httpParams and the
 * scheme registry, closes idle sockets of the previous connection manager, replaces
 * connectionManager and returns a new manager object. Callers read the static fields rather than
 * anything held by the returned instance. The nested keep-alive strategy decides how long pooled
 * connections may sit idle.
 */
package cafebabe;

import android.content.Context;

import com.huawei.hilinkcomp.common.lib.utils.CertificateUtil;

import org.apache.http.HeaderElement;
import org.apache.http.HeaderElementIterator;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.conn.ConnectionKeepAliveStrategy;
import org.apache.http.message.BasicHeaderElementIterator;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HTTP;
import org.apache.http.protocol.HttpContext;
import org.apache.http.client.params.AllClientPNames;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

import java.util.concurrent.TimeUnit;

public class HttpClientManager4 {
    public static final String TAG = HttpClientManager4.class.getSimpleName();

    /**
     * Replaced on every getInstance call with a context; code that kept an earlier reference keeps
     * using the old parameters.
     */
    public static HttpParams httpParams;

    private static HttpClientManager4 instance;

    private static final Object LOCK = new Object();

    /**
     * Swapped for a new ThreadSafeClientConnManager on each getInstance call with a context.
     */
    public static ClientConnectionManager connectionManager;

    private HttpClientManager4() {
    }

    /**
     * 获取HttpClientManager实例
     *
     * @param context 上下文
     * @return HttpClientManager实例
     */
    public static HttpClientManager4 getInstance(Context context) {
        // Without a context no SSL factory or proxy state can be read. A bare instance is
        // returned, and the shared params and connection manager are left as they were.
        if (context == null) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs("context is null"));
            return new HttpClientManager4();
        }
        HttpClientManager4 manager;
        synchronized (LOCK) {
            httpParams = new BasicHttpParams();
            // Pool limits are at most 10 connections overall and 5 per route, except 50 for
            // localhost on port 80. A request waits up to 6000 ms for a free pooled connection,
            // 3000 ms to connect and 6000 ms for socket reads.
            ConnManagerParams.setMaxTotalConnections(httpParams, 10);
            ConnManagerParams.setTimeout(httpParams, 6000L);
            ConnPerRouteBean connPerRoute = new ConnPerRouteBean(5);
            ConnManagerParams.setMaxConnectionsPerRoute(httpParams, connPerRoute);
            HttpHost localhost = new HttpHost("localhost", 80);
            connPerRoute.setMaxForRoute(new HttpRoute(localhost), 50);
            HttpConnectionParams.setConnectionTimeout(httpParams, 3000);
            HttpConnectionParams.setSoTimeout(httpParams, 6000);

            if (NetworkProxyHelper.isProxyActive(context)) {
                HttpHost proxyHost = NetworkProxyHelper.getProxyHost();
                if (proxyHost != null) {
                    httpParams.setParameter(AllClientPNames.DEFAULT_PROXY, proxyHost);
                }
            }

            SchemeRegistry registry = new SchemeRegistry();
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
            // Both branches register https on port 443 with the same factory call; the
            // commercial-cloud branch also installs the shared hostname verifier. When no factory
            // is returned, https stays unregistered and only http on port 80 works.
            if (AppRuntime.getInstance().isCommercialCloud()) {
                SSLSocketFactory clientFactory = CertificateUtil.getApacheSslSocketFactory(context);
                if (clientFactory != null) {
                    clientFactory.setHostnameVerifier(CertificateUtil.getHostnameVerifier());
                    registry.register(new Scheme("https", clientFactory, 443));
                }
            } else {
                SSLSocketFactory serverFactory = CertificateUtil.getApacheSslSocketFactory(context);
                if (serverFactory != null) {
                    registry.register(new Scheme("https", serverFactory, 443));
                }
            }

            // Only idle pooled sockets are closed, so requests still running on the old manager
            // can finish.
            if (connectionManager != null) {
                connectionManager.closeIdleConnections(0L, TimeUnit.MILLISECONDS);
            }
            connectionManager = new ThreadSafeClientConnManager(httpParams, registry);
            instance = new HttpClientManager4();
            manager = instance;
        }
        return manager;
    }

    /**
     * Keep-alive of pooled connections: the server's Keep-Alive timeout when it sends one,
     * otherwise 30 s for the keep-alive host (the router the app talks to) and 5 s for any other.
     */
    public final class KeepAliveStrategy implements ConnectionKeepAliveStrategy {
        /**
         * Compared case-insensitively with the request's target host name; when null, no host gets
         * the 30 s value.
         */
        private final String keepAliveHost;

        public KeepAliveStrategy(String keepAliveHost) {
            this.keepAliveHost = keepAliveHost;
        }

        @Override
        public long getKeepAliveDuration(HttpResponse response, HttpContext context) {
            // A Keep-Alive header element named timeout is read as seconds, so timeout=15 gives
            // 15000 ms. An unparsable value is logged and the next element is tried.
            HeaderElementIterator iterator = new BasicHeaderElementIterator(response.headerIterator(HTTP.CONN_KEEP_ALIVE));
            while (iterator.hasNext()) {
                HeaderElement element = iterator.nextElement();
                String value = element.getValue();
                if (value != null && "timeout".equalsIgnoreCase(element.getName())) {
                    try {
                        return Long.parseLong(value) * 1000L;
                    } catch (NumberFormatException e) {
                        Logger3.writeLog(5, TAG, Logger3.joinArgs("bad keep-alive timeout"));
                    }
                }
            }
            // A null context skips the host check and falls through to the 5000 ms default.
            Object target = context == null ? null : context.getAttribute(ExecutionContext.HTTP_TARGET_HOST);
            if (target instanceof HttpHost && keepAliveHost != null
                && keepAliveHost.equalsIgnoreCase(((HttpHost) target).getHostName())) {
                return 30000L;
            }
            return 5000L;
        }
    }
}
