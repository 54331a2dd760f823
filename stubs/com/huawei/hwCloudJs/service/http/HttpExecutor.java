/*
 * Stand-in for the JS bridge SDK request runner: runs one base HttpRequest2 over HttpURLConnection
 * on the calling thread and fills its response.
 */
package com.huawei.hwCloudJs.service.http;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hwCloudJs.service.http.base.HttpRequest2;
import com.huawei.hwCloudJs.service.http.base.HttpResponse2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class HttpExecutor {
    private static final int TIMEOUT = 30000;

    private HttpExecutor() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends HttpResponse2> T execute(HttpRequest2 request, Context context) {
        T response = (T) request.getResponseHandler();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl(context)).openConnection();
            connection.setRequestMethod(request.getMethod());
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            if (request.getContentType() != null) {
                connection.setRequestProperty("Content-Type", request.getContentType());
            }
            String[] headers = request.getExtraHeaders();
            for (int i = 0; headers != null && i + 1 < headers.length; i += 2) {
                connection.setRequestProperty(headers[i], headers[i + 1]);
            }
            String body = request.getRequestBody();
            if (!TextUtils.isEmpty(body)) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                response.onResult(2, null);
                return response;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, read);
                }
                response.onResult(1, new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            }
        } catch (IOException | RuntimeException e) {
            response.onResult(3, null);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return response;
    }
}
