/*
 * Base for POST senders: it holds the Context and supplies static helpers that a subclass's doPost
 * uses in order: gzipString compresses the body, createHttpClient builds a client over
 * HttpClientManager4's connection manager and parameters, and readResponse turns the reply into a
 * string. Two static settings are shared by every instance without locking: socketTimeoutMs and
 * keepAliveHost. Both are read each time a client is built, so they must be set before
 * createHttpClient to take effect. Compression and cleanup errors are logged and not rethrown,
 * while failed HTTP statuses and read errors reach the caller as IOException.
 */
package com.huawei.mw.plugin.app.appspport.http;

import android.content.Context;
import android.util.Log;

import cafebabe.FileLogger;
import cafebabe.HttpClientManager4;

import com.huawei.hilinkcomp.common.lib.utils.IoCloseUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.params.HttpConnectionParams;

/**
 * 发送Http请求。
 *
 */
public abstract class INetConnect {
    /**
     * 日志
     */
    private static final String TAG = INetConnect.class.getSimpleName();

    /**
     * HTTP超时时间
     */
    private static final int HTTP_TIMEOUT_MS = 5000;

    /**
     * HTTP超时时间
     */
    private static int socketTimeoutMs = 10000;

    /**
     * keepAliveHost
     */
    private static String keepAliveHost = "";

    /**
     * 上下文
     */
    protected Context context;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public INetConnect(Context context) {
        this.context = context;
    }

    /**
     * setSocketTimeout 设置Socket的超时时间
     */
    public static void setSocketTimeout() {
        // There is no method to restore 10000, and only clients created after this call get the
        // longer timeout.
        socketTimeoutMs = 60000;
        FileLogger.writeLog(Log.INFO, TAG,
            FileLogger.joinArgs(new Object[] {"socketTimeoutMs = ", socketTimeoutMs,
                " HTTP_TIMEOUT_MS = ", HTTP_TIMEOUT_MS}));
    }

    /**
     * 设置 keepAlive Host
     *
     * @param host host
     */
    public static void setKeepAliveHost(String host) {
        // Null, empty or blank hosts are ignored, so the previous value, initially "", stays in
        // place.
        if (host == null || host.trim().length() == 0 ? true : false) {
            return;
        }
        keepAliveHost = host;
    }

    /**
     * Each step catches its own IOException, so entity content is still consumed even if closing
     * the stream fails.
     */
    private static void releaseEntity(HttpEntity entity, InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException e1) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(new Object[] {e1.getMessage()}));
            }
        }
        if (entity != null) {
            try {
                entity.consumeContent();
            } catch (IOException e1) {
                FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(new Object[] {e1.getMessage()}));
            }
        }
    }

    /**
     * 向HTTP应用服务器端发送POST请求
     *
     * @param url            URL地址
     * @param postParameters POST参数
     * @return 返回数据
     * @throws NetConnectionException 异常
     */
    public abstract String doPost(String url, String postParameters) throws NetConnectionException;

    /**
     * 获取HttpClient对象
     *
     * @param context 上下文
     * @return HttpClient
     */
    protected static DefaultHttpClient createHttpClient(Context context) {
        // The instance is needed to create the inner KeepAliveStrategy further down, while the
        // client itself is built from the static connectionManager and httpParams.
        HttpClientManager4 httpClientManager4 = HttpClientManager4.getInstance(context);
        DefaultHttpClient httpClient = new DefaultHttpClient(HttpClientManager4.connectionManager,
            HttpClientManager4.httpParams);
        FileLogger.logInfo(HttpClientManager4.TAG, "getHttpClient enter");
        // socketTimeoutMs is read at build time, so 10000 is used until setSocketTimeout has run,
        // and 60000 afterwards.
        HttpConnectionParams.setSoTimeout(httpClient.getParams(), socketTimeoutMs);
        httpClient.setKeepAliveStrategy(httpClientManager4.new KeepAliveStrategy(keepAliveHost));
        // The second argument enables retrying requests that were already sent, so one POST may be
        // sent up to 4 times in total.
        httpClient.setHttpRequestRetryHandler(new DefaultHttpRequestRetryHandler(3, true));
        return httpClient;
    }

    private static String readResponseBody(HttpResponse response) throws IOException {
        HttpEntity entity;
        InputStream in = null;
        BufferedReader inReader = null;
        StringBuffer inBufferForXML = new StringBuffer(16);
        // A missing status line counts as 400 rather than as a success.
        int statue = response.getStatusLine() != null ? response.getStatusLine().getStatusCode() : 400;
        // Only exactly 200 reads the body; other codes from 201 to 399 are only logged and give
        // "".
        if (statue == 200) {
            entity = response.getEntity();
            if (entity != null) {
                char[] charArray = new char[1024];
                in = entity.getContent();
                Header header = entity.getContentEncoding();
                // The check is case-insensitive. If the gzip header cannot be read, the error is
                // logged and in keeps the raw stream.
                if (header != null && "gzip".equalsIgnoreCase(header.getValue()) ||
                    (header != null && "z".equalsIgnoreCase(header.getValue()))) {
                        try {
                            in = new GZIPInputStream(in);
                        } catch (IOException e1) {
                            FileLogger.logError(TAG, "build GZIP Exception is: ", e1.getMessage());
                        }
                }
                try {
                    inReader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                    int howMuch;
                    // A body of 2500 chars is read as 1024, 1024 and 452 chars, then read returns
                    // -1 and the loop ends.
                    while ((howMuch = inReader.read(charArray)) > 0) {
                        inBufferForXML.append(new String(charArray, 0, howMuch));
                    }
                    releaseEntity(entity, in);
                } finally {
                    // This runs even when reading throws, in which case releaseEntity has been
                    // skipped.
                    IoCloseUtils.closeIo(in, inReader);
                }
            }
        } else if (statue > 399 || statue < 200) {
            StatusLine status = response.getStatusLine();
            throw new IOException(status.getProtocolVersion() + " " + statue + " : " + status.getReasonPhrase());
        } else {
            FileLogger.logInfo(TAG, "code error stateCode: ", statue);
        }
        return inBufferForXML.toString();
    }

    /**
     * readResponse
     *
     * @param response 返回
     * @return String
     * @throws IOException 异常
     */
    protected static String readResponse(HttpResponse response) throws IOException {
        String str = "";
        // The "" returned here counts as an empty reply, so both doPost implementations then set
        // the backup flag.
        if (response == null) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"response is null"}));
            return str;
        }
        return readResponseBody(response);
    }

    /**
     * GZip压缩String
     *
     * @param params String
     * @return byte[]
     */
    protected static byte[] gzipString(String params) {
        // A null input yields a zero-length array, which gives the POST entity a length of 0.
        if (params == null) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[] {"params is null"}));
            return new byte[] {};
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gout = null;
        try {
            gout = new GZIPOutputStream(out);
            // On a write error the partial output is still returned.
            gout.write(params.getBytes("UTF-8"));
        } catch (IOException localIOException) {
            FileLogger.logError(TAG, localIOException.getMessage());
        } finally {
            if (gout != null) {
                try {
                    // Closing writes the gzip trailer, so toByteArray must come after this close
                    // or the data would be incomplete.
                    gout.close();
                } catch (IOException localIOException) {
                    FileLogger.logError(TAG, localIOException.getMessage());
                }
            }
        }
        byte[] result = out.toByteArray();
        IoCloseUtils.closeIo(out);
        return result;
    }
}
