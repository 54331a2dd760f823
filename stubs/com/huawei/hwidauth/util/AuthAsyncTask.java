/*
 * Stand-in for the light account kit request task: posts a request in the background and tells
 * the callback the HTTP code and answer (-1 when the exchange failed).
 */
package com.huawei.hwidauth.util;

import android.content.Context;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AuthAsyncTask extends AsyncTask<AuthRequest, Void, String> {
    private static final int TIMEOUT = 20000;

    private final Context context;
    private final AuthRequest request;
    private final AuthCallback callback;
    private int resultCode = -1;

    public AuthAsyncTask(Context context, AuthRequest request, AuthCallback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(AuthRequest... requests) {
        AuthRequest current = requests.length > 0 ? requests[0] : request;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(current.getUrl()).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                String body = current.getValue();
                out.write((body == null ? "" : body).getBytes(StandardCharsets.UTF_8));
            }
            resultCode = connection.getResponseCode();
            InputStream stream = resultCode < HttpURLConnection.HTTP_BAD_REQUEST ? connection.getInputStream()
                : connection.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (stream != null) {
                try (InputStream in = stream) {
                    byte[] buffer = new byte[4096];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        bytes.write(buffer, 0, read);
                    }
                }
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException e) {
            resultCode = -1;
            return "";
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (callback == null) {
            return;
        }
        if (resultCode == HttpURLConnection.HTTP_OK) {
            callback.onSuccess(result);
        } else {
            callback.onResult(resultCode, result);
        }
    }
}
