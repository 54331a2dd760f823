/*
 * Intercepts WebView GET requests and fetches them itself, so HTTPS loads use the socket factory
 * and hostname verifier from CertificateUtil2. shouldInterceptRequest filters requests.
 * processRequest builds a WebResourceResponse from the connection's stream, its bare MIME type and
 * any charset parameter. Returning null lets the WebView load the resource normally. That happens
 * for non-GET and non-HTTPS requests, a missing content type, a malformed URL or an I/O error.
 */
package cafebabe;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

/**
 * 内嵌式网页资源拦截
 *
 */
public class WebResourceInterceptor extends WebViewClient {
    private static final String TAG = WebResourceInterceptor.class.getSimpleName();

    private static final String SPLIT = ";";

    private static final int SUCCESS_CODE = 200;

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (request == null) {
            Logger.printError(true, TAG, "WebResourceRequest is null.");
            return null;
        }
        // Only GET requests are re-issued here; others are loaded by the WebView itself.
        if (!"GET".equalsIgnoreCase(request.getMethod())) {
            return null;
        }
        return processRequest(request.getUrl());
    }

    /**
     * Only HttpsURLConnection is handled; any other connection type falls through to the final
     * return of null.
     */
    private WebResourceResponse processRequest(Uri uri) {
        try {
            if (uri == null) {
                Logger.printError(true, TAG, "processRequest uri is null.");
                return null;
            }
            URL url = new URL(uri.toString());
            URLConnection urlConnection = url.openConnection();
            if (urlConnection instanceof HttpsURLConnection) {
                // 设置安全套接字层（SSL）协议或外部协议处理程序的客户端套接字工厂
                ((HttpsURLConnection) urlConnection).setSSLSocketFactory(CertificateUtil2.getSslSocketFactory());
                // 设置主机名校验器
                ((HttpsURLConnection) urlConnection).setHostnameVerifier(CertificateUtil2.getHostnameVerifier());
                HttpsURLConnection connection = (HttpsURLConnection) urlConnection;
                InputStream inputStream;
                // Any code other than 200, such as 304 or 404, uses the error stream, which may be
                // null.
                if (connection.getResponseCode() == SUCCESS_CODE) {
                    inputStream = connection.getInputStream();
                } else {
                    inputStream = connection.getErrorStream();
                }
                String contentType = connection.getContentType();
                String encoding = null;
                if (contentType == null) {
                    Logger.printError(true, TAG, "contentType is null.");
                    if (inputStream != null) {
                        // The stream and connection are released before returning null, because no
                        // response will take ownership of them.
                        inputStream.close();
                    }
                    connection.disconnect();
                    return null;
                }
                // Drops parameters after the first ";", e.g. "text/html; charset=utf-8" becomes
                // "text/html". The charset is taken from the charset parameter, if present.
                if (contentType.contains(SPLIT)) {
                    // For example, "text/html; charset=\"UTF-8\"" gives the MIME type "text/html"
                    // and the encoding "UTF-8". A value without ";" is used whole, with a null
                    // encoding.
                    String[] contentTypeArray = contentType.split(SPLIT);
                    if (contentTypeArray.length > 0) {
                        contentType = contentTypeArray[0].trim();
                    }
                    for (int i = 1; i < contentTypeArray.length; i++) {
                        String param = contentTypeArray[i].trim();
                        // The match is case-insensitive, so "Charset=utf-8" is recognised too; if
                        // several charset parameters are present, the last one wins.
                        if (param.regionMatches(true, 0, "charset=", 0, "charset=".length())) {
                            encoding = param.substring("charset=".length()).replace("\"", "").trim();
                        }
                    }
                }
                // The stream is handed to the WebView to read, so the connection is not
                // disconnected here.
                return new WebResourceResponse(contentType, encoding, inputStream);
            }
        } catch (MalformedURLException exception) {
            // Malformed URLs and I/O failures, including a failing getResponseCode, return null
            // after logging.
            Logger.printError(true, TAG, "MalformedURLException");
        } catch (IOException exception) {
            Logger.printError(true, TAG, "IOException");
        }
        return null;
    }
}
