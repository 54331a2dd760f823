/*
 * Implements UploadTransport over one HttpsURLConnection. connect opens a POST connection to the
 * info's URL and takes its request stream; writeChunk and writeAll push bytes into that stream;
 * closeOutput closes it; getResponse reads the whole reply body as UTF-8 text and disconnects.
 * Calls must come in that order, since each method uses the connection and streams the previous
 * one left in fields. connect returns 100 for a ready connection and 101 for every failure.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.logupload.LogUploadInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;

import javax.net.ssl.HttpsURLConnection;

/**
 * 说明：网络连接
 */
public class HttpsTransport extends UploadTransport
{
    private static final String TAG = HttpsTransport.class.getSimpleName();

    /**
     * Replaced on each connect and disconnected at the end of getResponse.
     */
    private HttpsURLConnection connection;

    private OutputStream requestStream;

    private InputStream responseStream = null;

    @Override
    public final int connect(LogUploadInfo uploadInfo)
    {
        if (uploadInfo== null) {
            return 101;
        }
        try {
            String connectUrl = uploadInfo.getConnectUrl();
            if (TextUtils.isEmpty(connectUrl)) {
                return 101;
            }
            // The URL is NFKC-normalized before parsing, as is the Authorization value below.
            connectUrl = Normalizer.normalize(connectUrl, Normalizer.Form.NFKC);
            URL url = new URL(connectUrl);
            URLConnection urlConnection = url.openConnection();
            // A URL whose scheme does not open an HttpsURLConnection, such as plain http, gives
            // 101.
            if (!(urlConnection instanceof HttpsURLConnection)) {
                return 101;
            }
            connection = (HttpsURLConnection) urlConnection;
            // SSL settings are applied before getOutputStream, the call that actually opens the
            // connection.
            CertificateUtil2.applySslSettings(connection);
            connection.setRequestMethod("POST");
            connection.setReadTimeout(20000);
            connection.setConnectTimeout(20000);
            connection.setRequestProperty("Charset", "UTF-8");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // The Authorization header is the signature stored on the info, which
            // UploadInfoFetchStep sets with setUrlSign before connecting.
            connection.setRequestProperty("Authorization", Normalizer.normalize(uploadInfo.getUrlSign(), Normalizer.Form.NFKC));
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            // With doOutput set, getOutputStream connects, within the 20-second timeouts set
            // above.
            requestStream = connection.getOutputStream();
            return 100;
        } catch (IOException | ClassCastException exception) {
            // 捕获异常，无需处理，重试即可
            Logger6.warn(true, TAG, "connect fail");
            return 101;
        }
    }

    @Override
    public final boolean writeChunk(byte[] b, int len)
    {
        // A null buffer, or no open stream, returns false, so writeFile stops sending.
        if (b == null) {
            return false;
        }
        boolean chunkResult = false;
        try {
            if (requestStream != null) {
                requestStream.write(b, 0, len);
                chunkResult = true;
            }
        } catch (IOException exception) {
            Logger6.warn(true, TAG, "write fail");
        }

        return chunkResult;
    }

    @Override
    public final boolean writeAll(byte[] configBytes)
    {
        int postLength = configBytes.length;
        return writeChunk(configBytes, postLength);
    }

    @Override
    public final void closeOutput()
    {
        try {
            if (requestStream != null) {
                requestStream.close();
            }
        } catch (IOException exception) {
            Logger6.warn(true, TAG, "sendOut fail");
        }
        // The stream is cleared even when close fails, so later writeChunk calls return false.
        requestStream = null;
    }

    @Override
    public final String getResponse()
    {
        // Without a prior connect the result is an empty string.
        if (connection == null) {
            return "";
        }
        StringBuilder responseSb = new StringBuilder(1024);
        int responseLen;
        try {
            // HttpURLConnection throws for error statuses; the IOException is logged and the text
            // read so far, often empty, is returned.
            responseStream = connection.getInputStream();
            if (responseStream != null) {
                byte[] buffer = new byte[1024];
                while ((responseLen = responseStream.read(buffer)) != -1) {
                    responseSb.append(new String(buffer, 0, responseLen, StandardCharsets.UTF_8));
                }
            }
        } catch (IOException exception) {
            Logger6.error(TAG, "response fail");
        } finally {
            try {
                if (responseStream != null) {
                    responseStream.close();
                }
            } catch (IOException exception) {
                Logger6.error(TAG, "close fail");
            }
            responseStream = null;
            // Disconnecting in finally means each connect serves exactly one response.
            connection.disconnect();
        }
        return responseSb.toString();
    }
}
