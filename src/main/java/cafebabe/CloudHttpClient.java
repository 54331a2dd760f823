package cafebabe;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionSpec;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP client of the cloud service. Each request runs on the client's own threads; the callback
 * gets the HTTP status and the body text (onRequestSuccess for 2xx, else onRequestFailure). A
 * request that reaches no server answers onRequestFailure(0, message).
 */
public final class CloudHttpClient {
    private static final String TAG = CloudHttpClient.class.getSimpleName();
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    private static final int DEFAULT_TIMEOUT = 15000;
    private static final int REACHABLE_TIMEOUT = 3000;
    private static volatile OkHttpClient sClient = new OkHttpClient();

    private CloudHttpClient() {
    }

    /**
     * Rebuilds the shared client with TLS connections only (modern cipher suites).
     */
    public static void initSslConfig() {
        sClient = new OkHttpClient.Builder()
                .connectionSpecs(Collections.singletonList(ConnectionSpec.MODERN_TLS))
                .build();
    }

    public static void get(String url, RequestCallback callback) {
        execute("GET", url, null, null, null, DEFAULT_TIMEOUT, callback);
    }

    public static void getRequest(String url, RequestCallback callback) {
        get(url, callback);
    }

    public static void getRequestAlt(String url, RequestCallback callback) {
        get(url, callback);
    }

    public static void fetchUrl(String url, RequestCallback callback) {
        get(url, callback);
    }

    public static void headRequest(String url, RequestCallback callback) {
        get(url, callback);
    }

    public static void sendRequest(String url, RequestCallback callback) {
        get(url, callback);
    }

    /**
     * GET with the given parameters as the query string.
     */
    public static void getRequestWithTimeout(String url, Map<String, ?> params, int timeout,
            RequestCallback callback) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl != null && params != null) {
            HttpUrl.Builder builder = httpUrl.newBuilder();
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(),
                        entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
            }
            url = builder.build().toString();
        }
        execute("GET", url, null, null, null, timeout, callback);
    }

    public static void delete(String url, RequestCallback callback) {
        execute("DELETE", url, null, null, null, DEFAULT_TIMEOUT, callback);
    }

    public static void deleteRequest(String url, RequestCallback callback) {
        delete(url, callback);
    }

    public static void post(String url, Object body, RequestCallback callback) {
        execute("POST", url, toJson(body), JSON_TYPE, null, DEFAULT_TIMEOUT, callback);
    }

    public static void postRequest(String url, Object body, RequestCallback callback) {
        post(url, body, callback);
    }

    public static void postRequest(String url, Object body, int timeout, RequestCallback callback) {
        execute("POST", url, toJson(body), JSON_TYPE, null, timeout, callback);
    }

    public static void getRequest(String url, Object body, RequestCallback callback) {
        post(url, body, callback);
    }

    public static void postJsonRequest(String url, Object body, RequestCallback callback) {
        post(url, body, callback);
    }

    public static void postRuleRequest(String url, Object body, RequestCallback callback) {
        post(url, body, callback);
    }

    public static void send(String url, Object body, RequestCallback callback) {
        post(url, body, callback);
    }

    public static void put(String url, Object body, RequestCallback callback) {
        execute("PUT", url, toJson(body), JSON_TYPE, null, DEFAULT_TIMEOUT, callback);
    }

    public static void putRuleRequest(String url, Object body, RequestCallback callback) {
        put(url, body, callback);
    }

    /**
     * POST with the third party's access token in the Authorization header.
     */
    public static void postWithAccessToken(String url, Object body, String accessToken,
            RequestCallback callback) {
        execute("POST", url, toJson(body), JSON_TYPE, accessToken, DEFAULT_TIMEOUT, callback);
    }

    /**
     * POST of a ready text body of the given content type (JSON when the type is empty).
     */
    public static void postData(String url, String data, RequestCallback callback, String type) {
        MediaType mediaType = type == null || type.isEmpty() ? JSON_TYPE : MediaType.parse(type);
        execute("POST", url, data, mediaType == null ? JSON_TYPE : mediaType, null, DEFAULT_TIMEOUT,
                callback);
    }

    /**
     * Whether a TCP connection to host:port opens within a few seconds. Blocks: call it off the
     * main thread.
     */
    public static boolean isHostReachable(String host, int port) {
        if (host == null || host.isEmpty() || port <= 0) {
            return false;
        }
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), REACHABLE_TIMEOUT);
            return true;
        } catch (IOException | IllegalArgumentException e) {
            Logger.printError(true, TAG, "host not reachable");
            return false;
        }
    }

    private static String toJson(Object body) {
        if (body == null) {
            return "";
        }
        return body instanceof String ? (String) body : JSON.toJSONString(body);
    }

    private static void execute(String method, String url, String body, MediaType type,
            String accessToken, int timeout, final RequestCallback callback) {
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            Logger.printError(true, TAG, "invalid url");
            if (callback != null) {
                callback.onRequestFailure(-1, "invalid url");
            }
            return;
        }
        Request.Builder builder = new Request.Builder().url(httpUrl);
        if (accessToken != null) {
            builder.header("Authorization", "Bearer " + accessToken);
        }
        builder.method(method, body == null ? null : RequestBody.create(type, body));
        OkHttpClient client = sClient;
        if (timeout > 0) {
            client = client.newBuilder()
                    .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                    .readTimeout(timeout, TimeUnit.MILLISECONDS)
                    .build();
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.printError(true, TAG, method + " request failed");
                if (callback != null) {
                    callback.onRequestFailure(0, e.getMessage());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                try {
                    text = response.body() == null ? "" : response.body().string();
                } finally {
                    response.close();
                }
                if (callback == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    callback.onRequestSuccess(response.code(), text);
                } else {
                    callback.onRequestFailure(response.code(), text);
                }
            }
        });
    }
}
