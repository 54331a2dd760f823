/*
 * Downloads one file on a worker thread and hands it to the web page as Base64 text.
 * FileRequestHelper.downloadFile builds the task from the JSON request descriptor that the facade
 * returns, and FileRequestHelper.createConnection turns that descriptor into an HttpURLConnection.
 * A 200 response is read fully into memory, encoded, wrapped in a javascript: call to the page's
 * callback and posted to the activity's UI thread. Other statuses go to handleErrorStream, while a
 * null connection or an IOException becomes code 12 on the same callback.
 */
package cafebabe;

import android.util.Base64;

import com.alibaba.fastjson.JSONObject;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

final class DownloadFileTask implements Runnable {
    /**
     * Request descriptor carrying the url, method and headers keys that createConnection reads.
     */
    final JSONObject jsonObject;
    final DeviceH5Bridge bridge;
    /**
     * Name of the page's JavaScript function, which receives either the Base64 data or an error.
     */
    final String resultCallback;

    DownloadFileTask(JSONObject jsonObject, DeviceH5Bridge deviceH5Bridge, String resultCallback) {
        this.jsonObject = jsonObject;
        this.bridge = deviceH5Bridge;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void run() {
        InputStream inputStream = null;
        BufferedInputStream bufferedInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            HttpURLConnection createConnection = FileRequestHelper.createConnection(this.jsonObject);
            if (createConnection == null) {
                this.bridge.commErrCode(12, this.resultCallback);
                return;
            }
            // Only exactly 200 counts as success here, so 206 or other 2xx statuses take the
            // error-body path, while UrlLoadTask accepts the whole 2xx range.
            if (createConnection.getResponseCode() != 200) {
                FileRequestHelper.handleErrorStream(this.bridge, createConnection, this.resultCallback);
                return;
            }
            inputStream = createConnection.getInputStream();
            bufferedInputStream = new BufferedInputStream(inputStream);
            byteArrayOutputStream = new ByteArrayOutputStream();
            bufferedOutputStream = new BufferedOutputStream(byteArrayOutputStream);
            byte[] buffer = new byte[8192];
            while (true) {
                int read = bufferedInputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                bufferedOutputStream.write(buffer, 0, read);
            }
            // Needed before toByteArray, because the buffered wrapper may still hold up to 8192
            // bytes that would otherwise be missing from the encoded result.
            bufferedOutputStream.flush();
            // Flag 2 is Base64.NO_WRAP, so the output has no line breaks. Its alphabet has no
            // quote characters, so it fits inside the single-quoted argument without escaping. A
            // 3-byte file becomes 4 characters.
            String encodeToString = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
            DeviceH5Bridge deviceH5Bridge = this.bridge;
            StringBuilder sb = new StringBuilder("javascript:");
            sb.append(this.resultCallback);
            sb.append("('");
            sb.append(encodeToString);
            sb.append("')");
            deviceH5Bridge.mActivity.runOnUiThread(new JsCallTask(deviceH5Bridge, sb.toString()));
        } catch (IOException e) {
            Logger.printError(true, FileRequestHelper.TAG, "download IOException error");
            this.bridge.commErrCode(12, this.resultCallback);
        } finally {
            IoUtils2.close(inputStream);
            IoUtils2.close(bufferedInputStream);
            IoUtils2.close(byteArrayOutputStream);
            IoUtils2.close(bufferedOutputStream);
        }
    }
}
