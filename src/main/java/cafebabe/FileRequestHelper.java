/*
 * Bridges file requests from a web page to the device cloud facade and to plain HTTP. Upload and
 * download each take two steps: a DeviceFacade request returns a JSON descriptor with url, method
 * and headers, and a background task then opens that request through createConnection and moves
 * the data. Results reach the page through DeviceH5Bridge, either as commErrCode with a numeric
 * code or as a javascript: call to the named callback posted to the UI thread. handleErrorStream
 * is the shared path for unsuccessful HTTP responses, and the class keeps no state beyond its log
 * tag.
 */
package cafebabe;

import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.entity.entity.model.cloud.DownloadObjectReqEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.UploadObjectReqEntity;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;

public class FileRequestHelper {
    static final String TAG = FileRequestHelper.class.getSimpleName();

    private FileRequestHelper() {
    }

    /**
     * Expects fileData as Base64 and reqJson as an upload request. If the activity is gone or the
     * callback name is empty, nothing is reported, since no page could receive it. The other
     * failures below report code 12.
     */
    public static void uploadFile(final DeviceH5Bridge deviceH5Bridge, final String fileData,
        final String reqJson, final String resultCallback) {
        if (deviceH5Bridge.deviceActivity != null && !deviceH5Bridge.deviceActivity.isFinishing()
            && !deviceH5Bridge.deviceActivity.isDestroyed() && !TextUtils.isEmpty(resultCallback)) {
            if (TextUtils.isEmpty(fileData) || TextUtils.isEmpty(reqJson)) {
                deviceH5Bridge.commErrCode(12, resultCallback);
                return;
            }
            File externalFilesDir = deviceH5Bridge.deviceActivity.getExternalFilesDir("temp");
            if (externalFilesDir == null || !(externalFilesDir.exists() || externalFilesDir.mkdirs())) {
                deviceH5Bridge.commErrCode(12, resultCallback);
                return;
            }
            // The file exists only to measure the decoded bytes. It is named by the current time
            // in milliseconds and deleted once its length and digests are taken.
            File file = new File(BaseUtil2.getTempDirPath("temp") + File.separator + System.currentTimeMillis());
            OutputStream outputStream = null;
            BufferedOutputStream bufferedOutputStream = null;
            try {
                outputStream = FileStreams.openOutputStream(file);
                bufferedOutputStream = new BufferedOutputStream(outputStream);
                // Flag 0 is Base64.DEFAULT decoding.
                bufferedOutputStream.write(Base64.decode(fileData, 0));
            } catch (IOException e) {
                Logger.printError(true, TAG, "uploadFileRequest IOException");
                deviceH5Bridge.commErrCode(12, resultCallback);
                if (!file.delete()) {
                    Logger.printLog(true, TAG, "uploadFile delete failed");
                }
                // Returning here keeps the digest step from running on a partial or missing file.
                return;
            } finally {
                // The buffered wrapper is closed before the stream it wraps, so any bytes it still
                // holds reach the file before the digests below read it.
                IoUtils2.close(bufferedOutputStream);
                IoUtils2.close(outputStream);
            }
            String md5Digest = LogUtil3.fileDigest(file, "MD5");
            String sha256Digest = LogUtil3.fileDigest(file, "SHA-256");
            long length = file.length();
            if (!file.delete()) {
                Logger.printLog(true, TAG, "uploadFile delete failed");
            }
            // An empty decoded payload gives length 0 and is rejected here instead of being
            // uploaded.
            if (TextUtils.isEmpty(md5Digest) || TextUtils.isEmpty(sha256Digest) || length == 0) {
                deviceH5Bridge.commErrCode(12, resultCallback);
                return;
            }
            UploadObjectReqEntity uploadObjectReqEntity = JSONObject.parseObject(reqJson,
                UploadObjectReqEntity.class);
            if (uploadObjectReqEntity == null) {
                deviceH5Bridge.commErrCode(12, resultCallback);
                return;
            }
            // Length and digests are filled in from the decoded temp file. UploadResultCallback
            // keeps the original fileData and decodes it again when sending the body.
            uploadObjectReqEntity.setObjectLength(ObjectConverter.longToInt(length));
            uploadObjectReqEntity.setMd5(md5Digest);
            uploadObjectReqEntity.setSha256(sha256Digest);
            DeviceFacade.getInstance().uploadObject(uploadObjectReqEntity,
                new UploadResultCallback(deviceH5Bridge, fileData, resultCallback));
        }
    }

    /**
     * Sends at most 1024 characters of the response's error body to the page callback as an
     * escaped string. A missing error stream or a read failure reports code 12 instead. In the
     * shown callers it runs after getResponseCode has already established the status.
     */
    static void handleErrorStream(DeviceH5Bridge deviceH5Bridge, HttpURLConnection httpURLConnection,
        String resultCallback) {
        InputStream inputStream = null;
        InputStreamReader inputStreamReader = null;
        BufferedReader bufferedReader = null;
        try {
            inputStream = httpURLConnection.getErrorStream();
            if (inputStream == null) {
                deviceH5Bridge.commErrCode(12, resultCallback);
                return;
            }
            inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder sb = new StringBuilder(1024);
            // Read at most 1024 characters of the error body.
            while (true) {
                int read = bufferedReader.read();
                // read returns -1 at end of stream, and a character of value 0 ends the text as
                // well.
                if (read <= 0 || sb.length() >= 1024) {
                    break;
                }
                sb.append((char) read);
            }
            // The text goes inside a single-quoted JavaScript string in the URL below, so every
            // character other than a letter or digit is escaped first.
            String errorText = escapeJsString(sb.toString());
            StringBuilder jsBuilder = new StringBuilder("javascript:");
            jsBuilder.append(resultCallback);
            jsBuilder.append("('");
            jsBuilder.append(errorText);
            jsBuilder.append("')");
            String jsCall = jsBuilder.toString();
            deviceH5Bridge.mActivity.runOnUiThread(new JsCallTask(deviceH5Bridge, jsCall));
        } catch (UnsupportedEncodingException e) {
            Logger.printError(true, TAG, "loadUrl UnsupportedEncodingException");
            deviceH5Bridge.commErrCode(12, resultCallback);
        } catch (IOException e) {
            Logger.printError(true, TAG, "loadUrl IOException");
            deviceH5Bridge.commErrCode(12, resultCallback);
        } finally {
            IoUtils2.close(bufferedReader);
            IoUtils2.close(inputStreamReader);
            IoUtils2.close(inputStream);
        }
    }

    private static String escapeJsString(String text) {
        StringBuilder escaped = new StringBuilder(text.length() * 2);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                escaped.append(c);
            } else {
                escaped.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        return escaped.toString();
    }

    /**
     * Builds a request from a descriptor such as {"url": ..., "method": "PUT", "headers": {...}}
     * without connecting; the caller's getResponseCode or getOutputStream opens the connection. It
     * returns null when headers is missing or not an object, or when the URL yields a non-HTTP
     * connection. A malformed URL throws MalformedURLException, and an unknown method throws
     * ProtocolException.
     */
    static HttpURLConnection createConnection(JSONObject request) throws IOException {
        Object headersObj = request.get("headers");
        if (!(headersObj instanceof JSONObject)) {
            return null;
        }
        URLConnection openConnection = new URL(request.getString("url")).openConnection();
        if (!(openConnection instanceof HttpURLConnection)) {
            return null;
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
        // With caching off, each call goes to the server.
        httpURLConnection.setUseCaches(false);
        httpURLConnection.setRequestMethod(request.getString("method"));
        JSONObject headers = (JSONObject) headersObj;
        for (String key : headers.keySet()) {
            // Each header value is read as a string; null keys are skipped because a request
            // property needs a name.
            if (key != null) {
                httpURLConnection.setRequestProperty(key, headers.getString(key));
            }
        }
        return httpURLConnection;
    }

    /**
     * Empty input is only logged, because without a callback name there is nothing to notify.
     * Otherwise the facade's download request yields the descriptor that DownloadFileTask fetches.
     */
    public static void downloadFile(final DeviceH5Bridge deviceH5Bridge, String jsonStr, final String resultCallback) {
        if (TextUtils.isEmpty(jsonStr) || TextUtils.isEmpty(resultCallback)) {
            Logger.printLog(true, TAG, " downloadFileRequest() jsonStr or resultCallback is empty");
            return;
        }
        DownloadObjectReqEntity downloadObjectReqEntity = JSONObject.parseObject(jsonStr,
            DownloadObjectReqEntity.class);
        if (downloadObjectReqEntity == null) {
            deviceH5Bridge.commErrCode(12, resultCallback);
            return;
        }
        DeviceFacade.getInstance().downloadObject(downloadObjectReqEntity,
            new ResultCallback20() {
                @Override
                public final void onResult(int i, String reqJsonStr, @Nullable Object result) {
                    // A nonzero facade code is passed to the page unchanged.
                    if (i != 0) {
                        Logger.printLog(true, FileRequestHelper.TAG, "downloadFileRequest() failed");
                        deviceH5Bridge.commErrCode(i, resultCallback);
                        return;
                    }
                    // The result is converted to a string before parsing, so unlike deleteFile and
                    // UploadResultCallback, this path does not require a String result.
                    JSONObject parseObject = JSONObject.parseObject(ObjectConverter.convertToString(result));
                    if (parseObject == null) {
                        Logger.printLog(true, FileRequestHelper.TAG, "downloadFileRequest() failed");
                        deviceH5Bridge.commErrCode(12, resultCallback);
                        return;
                    }
                    // The HTTP transfer is handed to ThreadUtils.execute as a Runnable instead of
                    // running inside this callback.
                    ThreadUtils.execute(new DownloadFileTask(parseObject, deviceH5Bridge, resultCallback));
                }
            });
    }

    /**
     * Same shape as downloadFile, but it calls the facade's downloadObjectByReq and hands the
     * returned descriptor to UrlLoadTask, which checks only the status and reports 0 on a 2xx
     * response.
     */
    public static void deleteFile(final DeviceH5Bridge deviceH5Bridge, String jsonString, final String resultCallback) {
        if (TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(resultCallback)) {
            Logger.printLog(true, TAG, " deleteFileRequest() jsonString or resultCallback is empty");
            return;
        }
        DownloadObjectReqEntity downloadObjectReqEntity = JSONObject.parseObject(jsonString,
            DownloadObjectReqEntity.class);
        if (downloadObjectReqEntity == null) {
            deviceH5Bridge.commErrCode(12, resultCallback);
            return;
        }
        DeviceFacade.getInstance().downloadObjectByReq(downloadObjectReqEntity,
            new ResultCallback20() {
                @Override
                public final void onResult(int i, String reqJsonStr, @Nullable Object result) {
                    // The facade code is logged twice, once as a joined line and once as parts
                    // written to the log file.
                    final Object[] logParts = {"deleteFileRequest() errorCode = ", i};
                    String logText = Logger.joinLogParts(logParts, "|");
                    Logger.writeLog(FileRequestHelper.TAG, logText);
                    Logger.writeLogFile(FileRequestHelper.TAG, logParts);
                    // Only a String result is parsed as the request descriptor.
                    if (i != 0 || !(result instanceof String)) {
                        deviceH5Bridge.commErrCode(i, resultCallback);
                        return;
                    }
                    JSONObject parseObject = JSONObject.parseObject((String) result);
                    if (parseObject == null) {
                        Logger.printLog(true, FileRequestHelper.TAG, "response == null");
                        deviceH5Bridge.commErrCode(12, resultCallback);
                        return;
                    }
                    ThreadUtils.execute(new UrlLoadTask(parseObject, deviceH5Bridge, resultCallback));
                }
            });
    }
}
