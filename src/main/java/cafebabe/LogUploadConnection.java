/*
 * Streams one log patch to the server over HTTPS. connect checks the LogUploadInfo and opens a
 * connection for the patch at the info's cursor. It keeps the connection and its output stream in
 * fields; writeChunk and writeAll push bytes into that stream, closeOutput closes it, and
 * getResponse reads the status code and disconnects. Calls must come in that order, because each
 * step uses the fields set by the step before it.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.logupload.LogUploadInfo;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class LogUploadConnection extends UploadTransport {
    private static final String TAG = LogUploadConnection.class.getSimpleName();

    private HttpsURLConnection connection;
    /**
     * Set only by a successful connect and cleared by closeOutput; the write methods return false
     * while it is null.
     */
    private OutputStream outputStream;

    @Override
    public final int connect(LogUploadInfo logUploadInfo) {
        // Every rejected input and every caught exception gives 101, and only a fully opened
        // stream gives 100.
        if (logUploadInfo == null) {
            return 101;
        }
        try {
            int cursor = logUploadInfo.getPatchListCursor();
            ArrayList<LogUploadInfo.PatchUploadInfo> uploadInfoList = logUploadInfo.getPatchUploadInfoList();
            // The cursor picks which patch this connection sends, so an empty list or an
            // out-of-range cursor is rejected before any network work.
            if (uploadInfoList == null || uploadInfoList.isEmpty() || cursor < 0
                    || cursor >= uploadInfoList.size()) {
                return 101;
            }

            String connectUrl = logUploadInfo.getConnectUrl();
            if (TextUtils.isEmpty(connectUrl)) {
                return 101;
            }
            // NFKC folds compatibility characters, such as full-width letters, into their plain
            // forms before the URL is parsed.
            String normalizedUrl = Normalizer.normalize(connectUrl, Normalizer.Form.NFKC);
            URL url = new URL(normalizedUrl);
            URLConnection urlConnection = url.openConnection();
            if (!(urlConnection instanceof HttpsURLConnection)) {
                return 101;
            }

            LogUploadInfo.PatchUploadInfo patchUploadInfo = uploadInfoList.get(cursor);
            if (patchUploadInfo == null) {
                return 101;
            }
            String method = patchUploadInfo.getUploadMethod();
            connection = (HttpsURLConnection) urlConnection;
            CertificateUtil2.applySslSettings(connection);
            // connection设置电文信息
            connection.setRequestMethod(method);
            connection.setReadTimeout(20000);
            connection.setConnectTimeout(20000);
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Charset", "UTF-8");
            // A chunk length of 0 selects the default chunk size, so the body is streamed without
            // its total length being known beforehand.
            connection.setChunkedStreamingMode(0);

            // Headers arrive as a JSON object string, and each top-level key becomes a request
            // header. Malformed JSON ends in the catch branch and gives 101.
            JSONObject headers = new JSONObject(patchUploadInfo.getUploadHeaders());
            for (Iterator it = headers.keys(); it.hasNext();) {
                String key = (String) it.next();
                connection.setRequestProperty(key, headers.optString(key));
            }
            connection.connect();
            outputStream = connection.getOutputStream();
            return 100;
        } catch (IOException | JSONException | ClassCastException exception) {
            Logger6.log(true, TAG, "connect fail");
            return 101;
        }
    }

    @Override
    public final boolean writeChunk(byte[] data, int length) {
        if (data == null) {
            return false;
        }
        try {
            OutputStream localOutputStream = outputStream;
            if (localOutputStream != null) {
                localOutputStream.write(data, 0, length);
                return true;
            }
        } catch (IOException exception) {
            Logger6.log(true, TAG, "write fail");
        }
        return false;
    }

    @Override
    public final boolean writeAll(byte[] data) {
        return writeChunk(data, data.length);
    }

    @Override
    public final void closeOutput() {
        try {
            OutputStream localOutputStream = outputStream;
            if (localOutputStream != null) {
                localOutputStream.close();
            }
        } catch (IOException exception) {
            Logger6.log(true, TAG, "sendOut fail");
        }
        // Cleared even when close throws, so later writes return false.
        outputStream = null;
    }

    @Override
    public final String getResponse() {
        // Stays -1 when there is no connection or reading the status fails, so the caller then
        // receives "-1".
        int code = -1;
        try {
            if (connection != null) {
                code = connection.getResponseCode();
            }
        } catch (IOException e) {
            Logger6.log(true, TAG, "IO fail");
        } finally {
            HttpsURLConnection httpsURLConnection = connection;
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
        }
        return String.valueOf(code);
    }
}
