/*
 * Second step of an upload: it receives the facade's answer to uploadFile's request and, on
 * success, performs the HTTP transfer that answer describes. The answer must be a JSON string with
 * url, method and headers. A background Runnable opens it through
 * FileRequestHelper.createConnection, writes the decoded payload kept from uploadFile as the body
 * and reports according to the response code.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;

final class UploadResultCallback implements ResultCallback20 {
    final DeviceH5Bridge bridge;
    /**
     * Base64 text exactly as the page supplied it, decoded with Base64Util only when the body is
     * written.
     */
    final String encodedData;
    final String resultCallback;

    UploadResultCallback(DeviceH5Bridge deviceH5Bridge, String encodedData, String resultCallback) {
        this.bridge = deviceH5Bridge;
        this.encodedData = encodedData;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onResult(int i, String reqJsonStr, @Nullable Object result) {
        // A nonzero code, or a result that is not a String, ends here and is reported with code i.
        if (i != 0 || !(result instanceof String)) {
            Logger.printLog(true, FileRequestHelper.TAG, "uploadObjectReq() failed");
            this.bridge.commErrCode(i, this.resultCallback);
            return;
        }
        final JSONObject parseObject = JSONObject.parseObject((String) result);
        if (parseObject != null) {
            ThreadUtils.execute(new Runnable() {
                @Override
                public final void run() {
                    OutputStream outputStream = null;
                    HttpURLConnection createConnection = null;
                    try {
                        createConnection = FileRequestHelper.createConnection(parseObject);
                        if (createConnection == null) {
                            UploadResultCallback.this.bridge.commErrCode(12, UploadResultCallback.this.resultCallback);
                            return;
                        }
                        // Output must be enabled before getOutputStream opens the connection;
                        // setting it afterwards throws IllegalStateException.
                        createConnection.setDoOutput(true);
                        createConnection.setDoInput(true);
                        outputStream = createConnection.getOutputStream();
                        outputStream.write(Base64Util.decode(UploadResultCallback.this.encodedData));
                        // Reading the status completes the request with the body written above and
                        // waits for the server's reply.
                        int responseCode = createConnection.getResponseCode();
                        if (responseCode >= 200 && responseCode < 300) {
                            // Success is reported with the HTTP status itself, such as 200 or 201,
                            // while UrlLoadTask reports 0.
                            UploadResultCallback.this.bridge.commErrCode(responseCode, UploadResultCallback.this.resultCallback);
                        } else {
                            FileRequestHelper.handleErrorStream(UploadResultCallback.this.bridge, createConnection, UploadResultCallback.this.resultCallback);
                        }
                    } catch (IOException e) {
                        Logger.printError(true, FileRequestHelper.TAG, "loadFileUrl IOException error");
                        UploadResultCallback.this.bridge.commErrCode(12, UploadResultCallback.this.resultCallback);
                    } finally {
                        // The finally block runs on every exit, including the early return when
                        // createConnection gives null, so disconnect needs the null guard.
                        IoUtils2.close(outputStream);
                        if (createConnection != null) {
                            createConnection.disconnect();
                        }
                    }
                }
            });
            return;
        }
        Logger.printLog(true, FileRequestHelper.TAG, "uploadObjectReq() failed");
        this.bridge.commErrCode(i, this.resultCallback);
    }
}
