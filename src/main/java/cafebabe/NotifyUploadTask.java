/*
 * Upload step that tells the log server a file upload has finished. process builds the
 * notifyUploadSucc URL and a form body from the upload info, and signs POST, the path and the body
 * with the access token. It then writes the body over the UploadTransport and reads resCode from
 * the JSON reply. That code becomes the status returned to the caller: 0 success, 107 retry, 101
 * give up, 104 failed.
 */
package cafebabe;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.logupload.LogUploadInfo;

import java.io.File;
import java.nio.charset.Charset;
import java.text.Normalizer;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class NotifyUploadTask extends UploadTask {
    private static final String TAG = NotifyUploadTask.class.getSimpleName();
    /**
     * The signed path comes from this template, while the connect URL below spells the same path
     * out, so the two must change together.
     */
    private static final String notifyUrlTemplate = File.separator + "v2" + File.separator + "notifyUploadSucc?appID=%s";

    public NotifyUploadTask(@NonNull UploadTransport context) {
        super(context);
    }

    @Override
    public final int process(LogUploadInfo logUploadInfo) {
        // 101 is returned right away when there is no upload info or no transport.
        if (logUploadInfo == null || this.context == null) {
            return 101;
        }
        logUploadInfo.setConnectUrl("" + DomainConfig.getInstance().getHttpsTag() + "://" + logUploadInfo.getServerAddress() + File.separator + "v2" + File.separator + "notifyUploadSucc?appID=" + LogUploadController.getInstance().mAppId);
        List<String> uploadContentFieldsList = CommonUtils3.newArrayList();
        uploadContentFieldsList.add(logUploadInfo.getCommonParam());
        uploadContentFieldsList.add("&");
        uploadContentFieldsList.add("fileUniqueFlag");
        uploadContentFieldsList.add("=");
        uploadContentFieldsList.add(logUploadInfo.getFileUniqueFlag());
        uploadContentFieldsList.add("&");
        uploadContentFieldsList.add("uploadTime");
        uploadContentFieldsList.add("=");
        uploadContentFieldsList.add(logUploadInfo.getTimestamp());
        // The body is normalized once, so the signature and the written bytes cover the same text.
        String mUploadContent = Normalizer.normalize(CommonUtils3.join(uploadContentFieldsList), Normalizer.Form.NFKC);
        // 设置签名
        logUploadInfo.setUrlSign(RequestSigner.buildAuthHeader("POST", String.format(Locale.ENGLISH, notifyUrlTemplate,
            LogUploadController.getInstance().mAppId), mUploadContent, logUploadInfo.getAccessToken()));
        // 连接服务器
        int ret = this.context.connect(logUploadInfo);
        // -1 stands for no usable reply: a failed connect (anything but 100), a failed write, or
        // unparsable JSON. It takes the retry path below.
        int resCode = -1;
        if (ret == 100) {
            // 写请求数据
            if (this.context.writeAll(mUploadContent.getBytes(Charset.defaultCharset()))) {
                String response = this.context.getResponse();
                // 解析返回结果
                resCode = parseResCode(response);
            }
        }
        // 判断是否重试
        int retryTime = logUploadInfo.getStatisticsRetryTimes();
        switch (resCode) {
            case 0:
                return 0;
            case 100002:
            case -1:
                // Allows up to three retries. With retryTime 2, the count becomes 3 and 107 is
                // returned; the next call then sees 3 and returns 101.
                if (retryTime < 3) {
                    logUploadInfo.setStatisticsRetryTimes(retryTime + 1);
                    logUploadInfo.setProcessPolicyRetryState(13);
                    ret = 107;
                } else {
                    ret = 101;
                }
                break;
            // 无需重试,置上传状态为上传失败
            case -3:
            case 200001:
            case 200002:
            case 200007:
            case 200008:
            case 302002:
            case 302003:
            case 302004:
                ret = 104;
                break;
            default:
                ret = 104;
                // 其他错误码,记录错误码
                logUploadInfo.setUploadErrorCode("61" + resCode);
                break;
        }
        return ret;
    }

    private static int parseResCode(String response) {
        int resCode;
        try {
            // The reply must be a JSON object whose "resCode" holds a decimal integer. A JSON
            // error, including a missing key, yields -1.
            resCode = Integer.parseInt(new JSONObject(response).getString("resCode"));
        } catch (JSONException unused) {
            resCode = -1;
            Logger6.error(TAG, "JSON fail");
        }
        return resCode;
    }
}
