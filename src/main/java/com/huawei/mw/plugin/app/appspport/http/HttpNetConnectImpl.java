/*
 * Sends a gzip-compressed POST and returns the reply body as text, switching to a stored backup
 * base address when the "backupips" preferences say so. It borrows the URL rewrite from
 * NetConnectImpl.resolveBackupUrl and the compression, client setup and response reading from
 * INetConnect. An empty reply sets "interfaceFlag", so later calls through resolveBackupUrl are
 * rerouted. Unlike NetConnectImpl, it appends a fixed code pair to the body and returns "" rather
 * than null when the rewritten URL fails validation.
 */
package com.huawei.mw.plugin.app.appspport.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * HTTP请求。
 */
public class HttpNetConnectImpl extends INetConnect {
    /**
     * 日志
     */
    private static final String TAG = HttpNetConnectImpl.class.getSimpleName();

    /**
     * 构造方法。
     *
     * @param context 上下文
     */
    public HttpNetConnectImpl(Context context) {
        super(context);
    }

    @Override
    public final String doPost(String urlString, String postParameters) throws NetConnectionException {
        // Without a context there is no preference store, so this returns "" before any network
        // work and without setting the backup flag.
        if (context == null) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[] {"context is null"}));
            return "";
        }
        HttpPost postRequest = null;

        SharedPreferences sp = context.getSharedPreferences("backupips",
            Context.MODE_PRIVATE);

        String result;
        try {
            String newUrl = NetConnectImpl.resolveBackupUrl(sp, urlString);
            if (!CommonLibUtil.isValidateUrl(newUrl)) {
                return "";
            }
            postRequest = new HttpPost(newUrl);
            // The pair is appended before compression, so it travels inside the gzip body and
            // gzipString always receives a non-null string here.
            postParameters += "&code=" + "0500";
            byte[] byteArr = gzipString(postParameters);
            InputStream myInputStream = new ByteArrayInputStream(byteArr);
            postRequest.setEntity(new InputStreamEntity(myInputStream, byteArr.length));
            postRequest.addHeader("Content-Type", "application/x-gzip");
            postRequest.addHeader("Content-Encoding", "gzip");
            postRequest.addHeader("User-Agent", "Android/1.0");
            DefaultHttpClient httpClient = createHttpClient(context);
            HttpResponse response = httpClient.execute(postRequest);
            result = readResponse(response);
        } catch (IOException localIOException) {
            FileLogger.logError(TAG, localIOException.getMessage());
            // On failure result stays unassigned, so the flag below is never set for exceptions;
            // only the message and the cause's text survive the wrap.
            throw new NetConnectionException(localIOException.getMessage(), localIOException.getCause());
        } finally {
            if (postRequest != null) {
                postRequest.abort();
            }
        }
        // 返回为空时，标记后续请求改用备用地址
        if (result.trim().length() == 0) {
            // No code here sets the flag back to false.
            sp.edit().putBoolean("interfaceFlag", true).commit();
        }
        return result;
    }
}
