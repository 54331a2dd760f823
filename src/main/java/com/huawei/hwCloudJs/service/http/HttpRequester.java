/*
 * Runs one HTTP or HTTPS exchange for an HttpRequest2 and fills in the response object that the
 * request creates. execute asks the request for its URL, method, content type and body, and gets a
 * configured connection from openConnection. It writes the body, then reads the reply through
 * readStream only on status 200, passing along the headers the response names. Every outcome is
 * reported through setState using the STATE_ constants' values: 1 for success, 2 for a non-200
 * status, 3 for an IOException, 10 when no connection could be made.
 */
package com.huawei.hwCloudJs.service.http;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hwCloudJs.utils.AppUtils;
import com.huawei.hwCloudJs.service.http.request.HttpRequest2;
import com.huawei.hwCloudJs.service.http.request.HttpResponse2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public final class HttpRequester {
    public static final int STATE_SUCCESS = 1;
    public static final int STATE_FAILURE = 2;
    public static final int STATE_EXCEPTION = 3;
    public static final int STATE_NO_CONNECTION = 10;

    public static final String METHOD_POST = "POST";

    private static final String TAG = "BaseRequest";

    /**
     * Returns an empty string for a null stream, or null when reading throws before the end is reached.
     */
    private String readStream(InputStream in) {
        if (in == null) {
            return "";
        }

        String result = "";
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] bytebuffer = new byte[1024];
        int length;

        try {
            while (true) {
                if ((length = in.read(bytebuffer)) != -1) {
                    bos.write(bytebuffer, 0, length);
                    continue;
                }

                // The bytes are collected in 1024-byte chunks and decoded once at the end, so a
                // multi-byte UTF-8 character split across two chunks still decodes correctly.
                result = bos.toString("UTF-8");
                break;
            }
        } catch (IOException e) {
            result = null;
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
            }
        }

        return result;
    }

    /**
     * Returns null if the URL cannot be parsed or opened; execute maps that null to state 10.
     */
    private HttpURLConnection openConnection(String url, String method, String contentType, Context context) {
        HttpURLConnection conn = null;

        try {
            URL mURL = new URL(url);
            if (url.startsWith("http://")) {
                conn = (HttpURLConnection) mURL.openConnection();
            } else {
                HttpsSetting.installTlsConfig();
                conn = (HttpsURLConnection) mURL.openConnection();
            }

            conn.setRequestMethod(method);
            conn.setDoInput(true);
            // Output is enabled only for POST, so a body can be written only to POST connections.
            if (method.equalsIgnoreCase("POST")) {
                conn.setDoOutput(true);
            }

            conn.setUseCaches(false);
            // Connect and read timeouts are each 60000 ms, so a stalled server can hold execute
            // for about a minute per phase.
            conn.setConnectTimeout(60000);
            conn.setReadTimeout(60000);
            conn.setRequestProperty("Connection", "keep-alive");
            conn.setRequestProperty("Charset", "UTF-8");
            if (contentType != null) {
                conn.setRequestProperty("Content-Type", contentType);
            }
        } catch (IOException e) {
        }

        return conn;
    }

    public final <T extends HttpResponse2> T execute(HttpRequest2<T> request, Context ctx) {
        String url = request.getUrl(ctx);
        T response = request.newResponse();
        String method = request.getMethod();
        DataOutputStream os = null;
        InputStream in = null;
        HttpURLConnection httpConn = null;

        try {
            httpConn = this.openConnection(url, method, request.getContentType(), ctx);
            if (httpConn != null) {
                httpConn.connect();
                String body = request.getBody();
                // A null or empty body skips opening the output stream entirely.
                if (!TextUtils.isEmpty(body)) {
                    os = new DataOutputStream(httpConn.getOutputStream());
                    os.write(body.getBytes("UTF-8"));
                    os.flush();
                }

                int code = httpConn.getResponseCode();
                String sb;
                // Only exactly 200 counts as success; any other code, including other 2xx codes,
                // is stored with state 2 and its body is never read.
                if (code == 200) {
                    in = httpConn.getInputStream();
                    sb = this.readStream(in);
                    if (sb == null) {
                        throw new IOException("Failed to read response body");
                    }
                    response.setState(1);
                    response.setResponseCode(code);
                    Map<String, String> headMap = new HashMap<>(16);
                    // Only the headers the response lists are copied; a missing header is stored
                    // with a null value.
                    String[] headerNames = response.getHeaderNames();
                    if (headerNames.length > 0) {
                        for (String name : headerNames) {
                            headMap.put(name, httpConn.getHeaderField(name));
                        }
                    }

                    response.setBody(sb, headMap);
                } else {
                    response.setState(2);
                    response.setResponseCode(code);
                }
            } else {
                response.setState(10);
            }
        } catch (IOException e) {
            response.setState(3);
        } finally {
            AppUtils.closeQuietly(in);
            AppUtils.closeQuietly(os);
            if (httpConn != null) {
                httpConn.disconnect();
            }
        }

        return response;
    }
}
