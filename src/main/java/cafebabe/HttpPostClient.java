package cafebabe;

import android.text.TextUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

/**
 * Plain HTTP post of an analytics report body (StatReportUploader): the method, headers and body
 * are sent as given and only the HTTP status is kept.
 */
public final class HttpPostClient {
    private static final String TAG = "HttpPostClient";

    private HttpPostClient() {
    }

    /**
     * Result of one post.
     */
    public static final class Result {
        /**
         * HTTP status of the post; -1 when the url is empty or the post failed (IO error).
         */
        public final int statusCode;

        Result(int statusCode) {
            this.statusCode = statusCode;
        }
    }

    /**
     * Serves StatReportUploader (url from the report config, "POST"): writes body with the headers
     * and answers the status; timeouts as HttpsTransport, the log upload post.
     */
    public static Result postBytes(String url, byte[] body, Map<String, String> headers, String method) {
        if (TextUtils.isEmpty(url) || body == null) {
            return new Result(-1);
        }
        HttpURLConnection connection = null;
        try {
            URLConnection urlConnection = new URL(url).openConnection();
            if (!(urlConnection instanceof HttpURLConnection)) {
                return new Result(-1);
            }
            connection = (HttpURLConnection) urlConnection;
            connection.setRequestMethod(method);
            connection.setReadTimeout(20000);
            connection.setConnectTimeout(20000);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    if (header.getKey() != null && header.getValue() != null) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
            }
            try (OutputStream outputStream = connection.getOutputStream()) {
                outputStream.write(body);
                outputStream.flush();
            }
            return new Result(connection.getResponseCode());
        } catch (IOException | IllegalArgumentException exception) {
            Logger.printError(true, TAG, "postBytes fail");
            return new Result(-1);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
