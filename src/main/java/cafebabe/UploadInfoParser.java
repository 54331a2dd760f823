/*
 * Reads the JSON reply to the upload-info request into a LogUploadInfo and keeps its resCode in
 * mResultCode for the caller. For code 200009 it saves the returned policy, calls
 * LogUtil3.deleteUploadedFiles, clears the patch list and reports success. For other codes it
 * needs one uploadInfoList entry per patch, and copies each entry's URL, method and headers onto
 * the patch at the same index before reading the file flag, server time and upload period. A
 * missing field, null list or count mismatch gives false.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.logupload.LogUploadInfo;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 说明：解析上传信息结果
 */
public class UploadInfoParser
{
    private static final String TAG = UploadInfoParser.class.getSimpleName();

    /**
     * Set before the list checks, so it holds the code even when parsing then returns false.
     */
    String mResultCode = null;

    /**
     * 解析上传信息结果
     *
     * @param response 接口返回信息
     * @param uploadInfo 上传信息
     * @return boolean
     */
    public final boolean parseUploadResponse(String response, LogUploadInfo uploadInfo)
    {
        if (TextUtils.isEmpty(response) || uploadInfo == null) {
            return false;
        }

        try {
            JSONObject responseJsonObject = new JSONObject(response);
            mResultCode = responseJsonObject.getString("resCode");
            // resCode is compared as a string against "200009".
            if (TextUtils.equals(mResultCode, Integer.toString(200009))) {
                DataBaseApi.setInternalStorage("log_upload_patch_policy",
                        responseJsonObject.getString("policy"));
                LogUtil3.deleteUploadedFiles(uploadInfo);
                uploadInfo.setPatchUploadInfoList(null);
                return true;
            }
            // A reply without uploadInfoList, such as an error code alone, throws JSONException
            // and returns false.
            JSONArray uploadInfoJsonArray = responseJsonObject.getJSONArray("uploadInfoList");
            int uploadInfoSize = uploadInfoJsonArray.length();
            // The entry count must equal getPatchNumber; for example, three patches with two
            // entries give false.
            if (uploadInfo.getPatchNumber() != uploadInfoSize) {
                return false;
            }

            List<LogUploadInfo.PatchUploadInfo> patchUploadInfoArrayList = uploadInfo.getPatchUploadInfoList();
            if (patchUploadInfoArrayList == null) {
                return false;
            }
            int patchUploadInfoSize = patchUploadInfoArrayList.size();
            for (int patchListCursor = 0; patchListCursor < patchUploadInfoSize; patchListCursor++) {
                JSONObject uploadInfoJsonObject = uploadInfoJsonArray.getJSONObject(patchListCursor);
                if (uploadInfoJsonObject != null) {
                    LogUploadInfo.PatchUploadInfo patchUploadInfo = patchUploadInfoArrayList.get(patchListCursor);
                    patchUploadInfo.setUploadUrl(uploadInfoJsonObject.getString("uploadUrl"));
                    patchUploadInfo.setUploadMethod(uploadInfoJsonObject.getString("method"));
                    patchUploadInfo.setUploadHeaders(uploadInfoJsonObject.getJSONObject("headers").toString());
                }
            }
            uploadInfo.setFileUniqueFlag(responseJsonObject.getString("fileUniqueFlag"));
            uploadInfo.setTimestamp(responseJsonObject.getString("currentTime"));
            String uploadPeriodId = "uploadperiod";
            String policy = responseJsonObject.optString("policy");
            // The period is kept whole, for example "uploadperiod=30", with one to three digits;
            // with no policy, optString gives "" and the period becomes null.
            Pattern pattern = Pattern.compile(uploadPeriodId + "=\\d{1,3}");
            Matcher matcher = pattern.matcher(policy);
            uploadInfo.setUploadPeriod(matcher.find() ? matcher.group(0) : null);
        } catch (JSONException jsonException) {
            Logger6.error(TAG, "parseUploadInfoResponse fail");
            return false;
        }
        return true;
    }
}
