/*
 * Sends a gzip-compressed POST through INetConnect's helpers and provides the backup-address
 * rewrite used by both POST senders. doPost reads the "backupips" preferences and lets
 * resolveBackupUrl choose between the given URL and the stored backup base. It then posts the body
 * and turns an empty reply into interfaceFlag = true, so later calls are rerouted.
 * resolveBackupUrl is static and takes the preferences as an argument, so HttpNetConnectImpl calls
 * it without an instance.
 */
package com.huawei.mw.plugin.app.appspport.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * POST请求。
 *
 */
public class NetConnectImpl extends INetConnect {
    /**
     * 日志
     */
    private static final String TAG = NetConnectImpl.class.getSimpleName();

    /**
     * 构造方法。
     *
     * @param context 上下文
     */
    public NetConnectImpl(Context context) {
        super(context);
    }

    @Override
    public final String doPost(String urlString, String postParameters)
        throws NetConnectionException {
        // A missing context, URL or body returns "" without posting, while an invalid rewritten
        // URL returns null, so callers must handle both.
        if (context == null || TextUtils.isEmpty(urlString) || TextUtils.isEmpty(postParameters)) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"doPostResponse is null"}));
            return "";
        }
        String timeStart = String.valueOf(System.currentTimeMillis());
        HttpPost postRequest = null;

        SharedPreferences sp = context.getSharedPreferences("backupips",
            Context.MODE_PRIVATE);

        String newUrl = resolveBackupUrl(sp, urlString);
        if (!CommonLibUtil.isValidateUrl(newUrl)) {
            return null;
        }
        DefaultHttpClient httpClient = createHttpClient(context);
        String result;
        try {
            postRequest = new HttpPost(newUrl);
            postRequest.addHeader("Content-Type", "application/x-gzip");
            postRequest.addHeader("Content-Encoding", "gzip");
            postRequest.addHeader("User-Agent", "Android/1.0");
            // postParameters is known to be non-empty here, so the body always has content before
            // compression.
            byte[] byteArr = gzipString(postParameters);
            InputStream myInputStream = new ByteArrayInputStream(byteArr);
            postRequest.setEntity(new InputStreamEntity(myInputStream, byteArr.length));

            HttpResponse response = httpClient.execute(postRequest);
            result = readResponse(response);

            String timeEnd = String.valueOf(System.currentTimeMillis());
        } catch (UnknownHostException localUnknownHostException) {
            FileLogger.logError(TAG, localUnknownHostException.toString());
            throw new NetConnectionException(localUnknownHostException.getMessage(),
                localUnknownHostException.getCause());
        } catch (IOException localIOException) {
            FileLogger.logError(TAG, "doPostResponse() IOException");
            throw new NetConnectionException(localIOException.getMessage(), localIOException.getCause());
        } finally {
            if (postRequest != null) {
                postRequest.abort();
            }
        }
        // 返回为空时，标记后续请求改用备用地址
        if (result.trim().length() == 0) {
            sp.edit().putBoolean("interfaceFlag", true).commit();
        }
        return result;
    }

    /**
     * RESOLVE BACKUP URL
     *
     * @param preferences Preferences
     * @param url         URL
     * @return String
     */
    public static String resolveBackupUrl(SharedPreferences preferences, String url) {
        // Null preferences or an empty URL give "", not the URL.
        if (preferences == null || TextUtils.isEmpty(url)) {
            return "";
        }
        String newUrl = url;
        // Rerouting needs both interfaceFlag true and a non-blank interfaceHttp; otherwise url is
        // returned unchanged.
        boolean flag = preferences.getBoolean("interfaceFlag", false);
        if (flag) {
            String backupHttp = preferences.getString("interfaceHttp", null);
            if (backupHttp != null && backupHttp.trim().length() > 0) {
                try {
                    URL urlObj = new URL(url);
                    // getFile keeps the path and query but drops scheme, host, port and fragment:
                    // backup base B with a URL whose path is /api/x and query y=1 gives B +
                    // "/api/x?y=1".
                    newUrl = backupHttp + urlObj.getFile();
                } catch (MalformedURLException e1) {
                    // A malformed url is logged and returned unchanged.
                    FileLogger.logError(TAG, e1.toString());
                }
            }
        }
        return newUrl;
    }
}
