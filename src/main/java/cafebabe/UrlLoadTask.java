/*
 * Runs the request descriptor returned for deleteFile and reports only whether the server accepted
 * it. FileRequestHelper.createConnection turns the descriptor into a connection. A 2xx status
 * sends code 0 to the page callback, any other status forwards the error body through
 * handleErrorStream, and an IOException of any kind becomes code 12.
 */
package cafebabe;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;

final class UrlLoadTask implements Runnable {
    final JSONObject jsonObject;
    final DeviceH5Bridge bridge;
    final String resultCallback;

    UrlLoadTask(JSONObject jsonObject, DeviceH5Bridge deviceH5Bridge, String resultCallback) {
        this.jsonObject = jsonObject;
        this.bridge = deviceH5Bridge;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void run() {
        try {
            HttpURLConnection createConnection = FileRequestHelper.createConnection(this.jsonObject);
            if (createConnection == null) {
                this.bridge.commErrCode(12, this.resultCallback);
                return;
            }
            createConnection.setDoInput(true);
            // No body is written, so this call opens the connection, sends the request and waits
            // for the status.
            int responseCode = createConnection.getResponseCode();
            if (responseCode < 200 || responseCode >= 300) {
                FileRequestHelper.handleErrorStream(this.bridge, createConnection, this.resultCallback);
            } else {
                // On success the response body is never read; the connection is released before
                // code 0 is reported.
                createConnection.disconnect();
                this.bridge.commErrCode(0, this.resultCallback);
            }
        } catch (MalformedURLException e) {
            Logger.printError(true, FileRequestHelper.TAG, "loadUrl MalformedURLException");
            this.bridge.commErrCode(12, this.resultCallback);
        } catch (UnsupportedEncodingException e) {
            Logger.printError(true, FileRequestHelper.TAG, "loadUrl UnsupportedEncodingException");
            this.bridge.commErrCode(12, this.resultCallback);
        } catch (ProtocolException e) {
            Logger.printError(true, FileRequestHelper.TAG, "loadUrl ProtocolException");
            this.bridge.commErrCode(12, this.resultCallback);
        } catch (IOException e) {
            Logger.printError(true, FileRequestHelper.TAG, "loadUrl IOException");
            this.bridge.commErrCode(12, this.resultCallback);
        }
    }
}
