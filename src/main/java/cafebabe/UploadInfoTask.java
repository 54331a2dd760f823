/*
 * Requests upload parameters for one log file from uploadInfo's server address. It splits the file
 * into patches, optionally encrypts each one, hashes them, and posts a form body describing the
 * file and its patches. process repeats requestUploadInfo while the server answers 200009, up to
 * three attempts, then maps the code to 0, 101 or 107. requestUploadInfo reads the patch policy
 * and builds the patch list and the body; sendUploadRequest then signs, sends and parses the
 * reply. The random bytes made in the constructor are shared by every encryption call of the
 * instance.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.logupload.LogUploadInfo;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadInfoTask extends UploadTask {
    private static final String TAG = UploadInfoTask.class.getSimpleName();
    private static final String serverPathFormat = "" + File.separator + "v2" + File.separator + "getUploadInfo?appID=%s";
    /**
     * Created only when secure upload is enabled or forced, and passed to both the AES JSON and
     * the file encryption; it stays null otherwise.
     */
    private byte[] encryptionKey;

    public UploadInfoTask(@NonNull UploadTransport uploadTransport) {
        super(uploadTransport);
        int i;
        if (!CustCommUtil.isSecureUploadEnabled() && !CustCommUtil.isSecureUploadForced()) {
            LogHelper.warn();
            i = 0;
        } else {
            i = 1;
        }
        if (i != 0) {
            this.encryptionKey = AesJsonBuilder.randomIvBytes();
        }
    }

    @Override
    public final int process(LogUploadInfo uploadInfo) {
        int i = 0;
        boolean enabled = true;
        if (!CustCommUtil.isSecureUploadEnabled() && !CustCommUtil.isSecureUploadForced()) {
            LogHelper.warn();
            enabled = false;
        }
        // When secure upload is neither enabled nor forced, the step is skipped and reports
        // success without sending a request.
        if (!enabled) {
            return 0;
        }
        if (uploadInfo == null || this.context == null) {
            return 101;
        }
        int i2 = 0;
        // 200009 is retried in place, three attempts in total; if it persists, it maps to 101
        // below.
        do {
            i = requestUploadInfo(uploadInfo);
            i2++;
        } while (i == 200009 && i2 < 3);
        int getAuthRetryTimes = uploadInfo.getGetAuthRetryTimes();
        switch (i) {
            case -2:
            // A connection failure (-2, which also clears the stored server domain) and 100002 are
            // retried through the policy. Up to three times, the counter rises and 107 is returned
            // with state 11.
            case 100002:
                break;
            case 200001:
            case 200002:
            case 200007:
            case 200009:
            case 302002:
            case 302003:
            case 302004:
                return 101;
            case 0:
                return 0;
            default:
                // Unlisted codes are recorded with a "65" prefix, so -1 from a local failure
                // becomes "65-1" and 123 becomes "65123".
                uploadInfo.setUploadErrorCode("65" + String.valueOf(i));
                return 101;
        }
        if (getAuthRetryTimes >= 3) {
            return 101;
        }
        uploadInfo.setGetAuthRetryTimes(getAuthRetryTimes + 1);
        uploadInfo.setProcessPolicyRetryState(11);
        return 107;
    }

    private int requestUploadInfo(LogUploadInfo uploadInfo) {
        String str;
        String filePath = uploadInfo.getFilePath();
        File file = new File(filePath);
        try {
            String internalStorage = DataBaseApi.getInternalStorage("log_upload_patch_policy");
            if (TextUtils.isEmpty(internalStorage)) {
                // The default policy allows up to 10 patches of 33554432 bytes (32 MiB). Its
                // values are JSON strings, which getInt and getLong convert.
                internalStorage = "{\"patchVer\":\"0\", \"patchNum\":\"10\", \"patchSize\":\"33554432\"}";
            }
            JSONObject jSONObject = new JSONObject(internalStorage);
            long calcPatchSize = calcPatchSize(jSONObject, file, jSONObject.getInt("patchNum"));
            // Pieces go under a "split" directory next to the file, and the returned int is used
            // as the patch count by buildPatchList.
            int splitFile = LogUtil3.splitFile(file, calcPatchSize, file.getParent() + File.separator + "split");
            SecretKeySpec secretKeySpec = null;
            if (uploadInfo.getIsEncrypt()) {
                String secret = uploadInfo.getSecret();
                // A generated secret is stored in uploadInfo, so later attempts on the same upload
                // reuse it and the AES key derived from it.
                if (TextUtils.isEmpty(secret)) {
                    String randomAlphanumeric = LogUtil3.randomAlphanumeric();
                    secret = LogUtil3.hmacSha256Hex(String.valueOf(System.currentTimeMillis()), randomAlphanumeric);
                    uploadInfo.setSecret(secret);
                }
                secretKeySpec = LogUtil3.buildAesKey(secret);
                str = URLEncoder.encode(AesJsonBuilder.buildAesJson(secretKeySpec, this.encryptionKey), "UTF-8");
            } else {
                str = "0";
            }
            ArrayList<LogUploadInfo.PatchUploadInfo> buildPatchList = buildPatchList(file, splitFile, secretKeySpec, uploadInfo);
            uploadInfo.setPatchUploadInfoList(buildPatchList);
            return sendUploadRequest(uploadInfo, buildQueryParams(uploadInfo, file, jSONObject, str, buildFileHashJson(buildPatchList)));
        } catch (NumberFormatException unused) {
            Logger6.error(TAG, "format error");
            return -1;
        } catch (UnsupportedEncodingException unused2) {
            Logger6.error(TAG, "encoding is not support");
            return -1;
        } catch (JSONException unused3) {
            Logger6.error(TAG, "json parse error");
            return -1;
        }
    }

    private static String buildQueryParams(LogUploadInfo uploadInfo, File file, JSONObject jSONObject, String str, String str2) {
        StringBuilder sb = new StringBuilder();
        sb.append(DomainConfig.getInstance().getHttpsTag());
        sb.append("://");
        sb.append(uploadInfo.getServerAddress());
        sb.append(File.separator);
        sb.append("v2");
        sb.append(File.separator);
        sb.append("getUploadInfo");
        sb.append("?appID=");
        sb.append(LogUploadController.getInstance().mAppId);
        uploadInfo.setConnectUrl(sb.toString());
        List newArrayList = CommonUtils3.newArrayList();
        try {
            // Patch size and count are recomputed and the file is split again here, from the same
            // policy object and file as in requestUploadInfo.
            long calcPatchSize = calcPatchSize(jSONObject, file, jSONObject.getInt("patchNum"));
            int splitFile = LogUtil3.splitFile(file, calcPatchSize, file.getParent() + File.separator + "split");
            newArrayList.add(uploadInfo.getCommonParam());
            newArrayList.add("&");
            newArrayList.add(URLEncoder.encode("logType", "UTF-8"));
            newArrayList.add("=");
            newArrayList.add(URLEncoder.encode(uploadInfo.getUserType() == 0 ? "0" : "1", "UTF-8"));
            newArrayList.add("&");
            newArrayList.add(URLEncoder.encode("fileName", "UTF-8"));
            newArrayList.add("=");
            String name = file.getName();
            // Names longer than 256 characters are cut to their first 256 before encoding.
            if (name.length() > 256) {
                name = name.substring(0, 256);
            }
            newArrayList.add(URLEncoder.encode(name, "UTF-8"));
            newArrayList.add("&");
            newArrayList.add(URLEncoder.encode("fileSize", "UTF-8"));
            newArrayList.add("=");
            newArrayList.add(URLEncoder.encode(String.valueOf(file.length()), "UTF-8"));
            newArrayList.add("&");
            newArrayList.add(URLEncoder.encode("fileHashList", "UTF-8"));
            newArrayList.add("=");
            // The hash list is already JSON and is added without URL encoding.
            newArrayList.add(str2);
            newArrayList.add("&");
            newArrayList.add(URLEncoder.encode("encryptKey", "UTF-8"));
            newArrayList.add("=");
            newArrayList.add(URLEncoder.encode(str, "UTF-8"));
            newArrayList.add("&");
            newArrayList.add(URLEncoder.encode("patchSize", "UTF-8"));
            newArrayList.add("=");
            newArrayList.add(URLEncoder.encode(Long.toString(calcPatchSize), "UTF-8"));
            newArrayList.add("&");
            newArrayList.add(URLEncoder.encode("patchNum", "UTF-8"));
            newArrayList.add("=");
            newArrayList.add(URLEncoder.encode(Integer.toString(splitFile), "UTF-8"));
            newArrayList.add("&");
            newArrayList.add(URLEncoder.encode("patchVer", "UTF-8"));
            newArrayList.add("=");
            newArrayList.add(URLEncoder.encode(jSONObject.getString("patchVer"), "UTF-8"));
        } catch (UnsupportedEncodingException unused) {
            Logger6.error(TAG, "is not support");
        } catch (JSONException unused2) {
            Logger6.error(TAG, "json parse error");
        }
        return CommonUtils3.join(newArrayList);
    }

    private static long calcPatchSize(JSONObject jSONObject, File file, int i) {
        long j = 0;
        try {
            j = jSONObject.getLong("patchSize");
            long length = file.length();
            // Zero sizes, or at most one patch, mean no splitting (Long.MAX_VALUE). When the file
            // exceeds patchNum*patchSize, the size grows to length/patchNum rounded up: 100000001
            // bytes with 10 patches of 8000000 gives 10000001. A file within the limit keeps
            // patchSize.
            if (length <= 0 || j <= 0 || i <= 1) {
                j = Long.MAX_VALUE;
            } else if (length > ((long) i) * j) {
                j = length % ((long) i) == 0 ? length / ((long) i) : (length / ((long) i)) + 1;
            }
            return j;
        } catch (JSONException unused) {
            Logger6.warn(false, TAG, "JSONException");
            return j;
        }
    }

    private int sendUploadRequest(LogUploadInfo uploadInfo, String str) {
        try {
            // The signature covers only the path and query, not the scheme and host, plus the body
            // and the access token.
            uploadInfo.setUrlSign(RequestSigner.buildAuthHeader("POST", String.format(Locale.ENGLISH, serverPathFormat, new Object[]{Integer.valueOf(LogUploadController.getInstance().mAppId)}), str, uploadInfo.getAccessToken()));
            if (this.context.connect(uploadInfo) != 100) {
                // The address is cleared in both uploadInfo and storage, and process retries the
                // -2 result.
                uploadInfo.setServerAddress("");
                DataBaseApi.setInternalStorage("log_upload_server_domain", "");
                return -2;
            } else if (TextUtils.isEmpty(str)) {
                return -1;
            } else {
                // The body is NFKC-normalized before being written as UTF-8.
                if (!this.context.writeAll(Normalizer.normalize(str, Normalizer.Form.NFKC).getBytes("UTF-8"))) {
                    return -1;
                }
                String response = this.context.getResponse();
                if (TextUtils.isEmpty(response)) {
                    return -1;
                }
                UploadInfoParser uploadInfoParser = new UploadInfoParser();
                if (uploadInfoParser.parseUploadResponse(response, uploadInfo)) {
                    return Integer.parseInt(uploadInfoParser.mResultCode);
                }
                return -1;
            }
        } catch (UnsupportedEncodingException unused) {
            Logger6.warn(false, TAG, "UnsupportedEncodingException");
            return -1;
        }
    }

    private ArrayList<LogUploadInfo.PatchUploadInfo> buildPatchList(File file, int i, SecretKeySpec secretKeySpec, LogUploadInfo uploadInfo) {
        File file2;
        ArrayList<LogUploadInfo.PatchUploadInfo> arrayList = new ArrayList<>(10);
        for (int i2 = 0; i2 < i; i2++) {
            // A single patch is the original file; otherwise pieces are named split/<name>.000,
            // split/<name>.001 and so on.
            if (i == 1) {
                file2 = file;
            } else {
                file2 = new File(file.getParent() + File.separator + "split" + File.separator + file.getName() + String.format(Locale.ENGLISH, ".%03d", new Object[]{Integer.valueOf(i2)}));
            }
            if (secretKeySpec != null) {
                File encryptFile = LogUtil3.encryptFile(file2, secretKeySpec, this.encryptionKey);
                // When encryption returns null, the plaintext piece is hashed and listed as is.
                // With several patches the plaintext piece is deleted; with one patch the original
                // file stays and the encrypted path is recorded in uploadInfo.
                if (encryptFile != null) {
                    if (i > 1) {
                        if (!file2.delete()) {
                            file2.toString();
                        }
                    } else {
                        uploadInfo.setEncryptFileString(encryptFile.toString());
                    }
                    file2 = encryptFile;
                }
            }
            if (file2 != null) {
                arrayList.add(new LogUploadInfo.PatchUploadInfo().setFilePath(file2.toString()).setFileMd5(LogUtil3.fileDigest(file2, "MD5")).setFileSha256(LogUtil3.fileDigest(file2, "SHA-256")).setFileSize(file2.length()));
            }
        }
        return arrayList;
    }

    private static String buildFileHashJson(List<LogUploadInfo.PatchUploadInfo> list) {
        JSONArray jSONArray = new JSONArray();
        try {
            // Entries follow patch order, with fileSize as a string; if a put fails, the array
            // built so far is returned.
            for (LogUploadInfo.PatchUploadInfo patchUploadInfo : list) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("fileMd5", patchUploadInfo.getFileMd5());
                jSONObject.put("fileSha256", patchUploadInfo.getFileSha256());
                jSONObject.put("fileSize", String.valueOf(patchUploadInfo.getFileSize()));
                jSONArray.put(jSONObject);
            }
        } catch (JSONException unused) {
            Logger6.error(TAG, "JSONException");
        }
        return jSONArray.toString();
    }
}
