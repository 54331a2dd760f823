/*
 * Copies a request's url, method, timeout, retry settings, headers and cache flag from a mutable
 * Options holder into a config object.
 */
package cafebabe;

import java.util.HashMap;

public final class RequestConfig {
    String url;
    String method;
    int timeout;
    private int retryCount;
    int retryInterval;
    HashMap<String, String> headers;
    boolean useCache;

    /**
     * The byte argument is ignored; it only gives a public route to the private copying
     * constructor.
     */
    public RequestConfig(Options config, byte b) {
        this(config);
    }

    private RequestConfig(Options config) {
        url = config.requestUrl;
        method = config.method;
        timeout = config.connectTimeout;
        retryCount = config.retries;
        retryInterval = config.retryInterval;
        headers = config.headers;
        useCache = config.useCache;
    }

    public static final class Options {
        public int connectTimeout = 0;
        int retries = 0;
        public int retryInterval = 0;
        public String requestUrl;
        public HashMap<String, String> headers;
        public String method;
        public boolean useCache;
    }
}
