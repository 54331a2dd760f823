/*
 * Asks the log server for upload targets for the info's patch files and turns the server's result
 * code into a chain result. requestUploadInfo builds a form body, signs it into the Authorization
 * value, posts it through context and lets UploadInfoParser fill the patch list, returning the
 * server code or -1 on any local failure. process repeats the request while the answer is 200009,
 * at most three times. It then maps 0 to success, the retriable codes to 107 with state 14 while
 * fewer than three resumes were used, 302002 to 104, and the rest to 101.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.logupload.LogUploadInfo;

import java.io.File;
import java.io.IOException;
import java.text.Normalizer;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明：获取上传信息步骤
 */
public class UploadInfoFetchStep extends UploadTask
{
    private static final String TAG = UploadInfoFetchStep.class.getSimpleName();

    /**
     * On Android File.separator is "/", so the path reads "/v2/getNewUploadInfo?appID=%s".
     */
    private static final String uploadUrlFormat = File.separator + "v2" + File.separator + "getNewUploadInfo?appID=%s";

    public UploadInfoFetchStep(@NonNull UploadTransport transport)
    {
        super(transport);
    }

    @Override
    public final int process(LogUploadInfo uploadInfo)
    {
        if (uploadInfo == null || context == null) {
            return 101;
        }

        int errorCode;
        int tryConnectCount = 0;
        // After 200009 the parser has stored a new patch policy, so the next request sends the
        // updated patchVer. Three 200009 answers in a row end the loop and reach the default
        // branch.
        do {
            errorCode = requestUploadInfo(uploadInfo);
            tryConnectCount++;
        } while (errorCode == 200009
            && tryConnectCount < 3);

        int process = 101;
        // The resume count lives on the info, so it carries across chain runs; at 3, these codes
        // give 101.
        int retryTimes = uploadInfo.getResumeGetAuthRetryTimes();
        switch (errorCode) {
            case 100002:
            case 200008:
            case -1:
                if (retryTimes < 3) {
                    retryTimes++;
                    uploadInfo.setResumeGetAuthRetryTimes(retryTimes);
                    uploadInfo.setProcessPolicyRetryState(14);
                    process = 107;
                }
                break;
            case 0:
                process = 0;
                break;
            case 200001:
            case 200002:
            case 200007:
                break;
            case 302002:
                process = 104;
                break;
            default:
                // Unlisted codes are recorded with the prefix "65", for example 500 becomes
                // "65500", and the result stays 101.
                uploadInfo.setUploadErrorCode("65" + errorCode);
                break;
        }

        return process;
    }

    private int requestUploadInfo(LogUploadInfo uploadInfo)
    {
        try {
            // The body is built first, because building it also sets the connect URL on the info.
            String body = buildRequestBody(uploadInfo);
            if (TextUtils.isEmpty(body)) {
                return -1;
            }
            // The signature covers method, path with app id, body and access token; it is stored
            // on the info so HttpsTransport.connect sends it as Authorization.
            String urlSign = RequestSigner.buildAuthHeader(
                "POST",
                String.format(Locale.ENGLISH, uploadUrlFormat, LogUploadController.getInstance().mAppId),
                body,
                uploadInfo.getAccessToken()
            );
            uploadInfo.setUrlSign(urlSign);

            if (context.connect(uploadInfo) != 100) {
                return -1;
            }
            if (!context.writeAll(body.getBytes("UTF-8"))) {
                return -1;
            }
            String response = context.getResponse();
            if (TextUtils.isEmpty(response)) {
                return -1;
            }
            UploadInfoParser parser = new UploadInfoParser();
            // A non-numeric resCode throws NumberFormatException, which is caught and yields -1.
            return (parser.parseUploadResponse(response, uploadInfo))
                ? Integer.parseInt(parser.mResultCode)
                : -1;
        } catch (IOException e) {
            Logger6.warn(false, TAG, "IO fail");
        } catch (NumberFormatException e) {
            Logger6.warn(false, TAG, "Format fail");
        }
        return -1;
    }

    private static String buildRequestBody(LogUploadInfo uploadInfo)
    {
        try {
            // Uses the patch policy saved by UploadInfoParser after a 200009, or a default whose
            // patchVer is "0".
            String patchInfo = DataBaseApi.getInternalStorage("log_upload_patch_policy");
            String defaultPatchInfo = "{\"patchVer\":\"0\", \"patchNum\":\"10\", \"patchSize\":\"33554432\"}";
            if (TextUtils.isEmpty(patchInfo)) {
                patchInfo = defaultPatchInfo;
            }

            // The connect URL is built from the configured scheme, the server address and the same
            // path and app id that were signed.
            uploadInfo.setConnectUrl(DomainConfig.getInstance().getHttpsTag()
                + "://" + uploadInfo.getServerAddress() + File.separator + "v2"
                + File.separator + "getNewUploadInfo?appID=" + LogUploadController.getInstance().mAppId);
            JSONObject filePatchJsonObject = new JSONObject(patchInfo);
            String patchVersion = filePatchJsonObject.getString("patchVer");
            List<String> bodyParamList = CommonUtils3.newArrayList();
            bodyParamList.add(uploadInfo.getCommonParam());
            bodyParamList.add("&");
            bodyParamList.add("fileUniqueFlag");
            bodyParamList.add("=");
            bodyParamList.add(uploadInfo.getFileUniqueFlag());
            bodyParamList.add("&");
            bodyParamList.add("patchVer");
            bodyParamList.add("=");
            bodyParamList.add(patchVersion);
            String requestBody = CommonUtils3.join(bodyParamList);
            // A policy without a valid patchVer raises JSONException, which gives "" and so -1 in
            // the caller.
            return Normalizer.normalize(requestBody, Normalizer.Form.NFKC);
        } catch (JSONException jsonException) {
            Logger6.error(TAG, "JSON fail");
            return "";
        }
    }
}
