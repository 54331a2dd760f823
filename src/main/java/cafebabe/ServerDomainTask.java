/*
 * Asks the interface URL for the upload server domain and an access token, and stores both in the
 * LogUploadInfo. process calls getServer, which signs the common parameters and sends them over
 * the UploadTransport. getServer then parses the JSON reply with ServerDomainResponse and returns
 * 0, 101, 106 or 100002. process turns up to three 100002 results into 107 retry requests and maps
 * the rest to 0, 106 or 101.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.logupload.LogUploadInfo;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerDomainTask extends UploadTask {
    private static final String TAG = ServerDomainTask.class.getSimpleName();
    private static final String serverPathFormat = "" + File.separator + "v2" + File.separator + "getServerDomain?appID=%s";

    public ServerDomainTask(@NonNull UploadTransport context) {
        super(context);
    }

    @Override
    public final int process(LogUploadInfo uploadInfo) {
        int i;
        if (uploadInfo == null || this.context == null) {
            return 106;
        }
        int server = getServer(uploadInfo);
        // A 100002 result, also produced for an unparsable reply, is retried: the retry counter
        // goes up and 107 is returned with policy state 10. After three retries it falls through
        // and maps to 101.
        if (server == 100002) {
            int getServerAddressRetryTimes = uploadInfo.getGetServerAddressRetryTimes();
            if (getServerAddressRetryTimes < 3) {
                uploadInfo.setGetServerAddressRetryTimes(getServerAddressRetryTimes + 1);
                uploadInfo.setProcessPolicyRetryState(10);
                return 107;
            }
        }
        if (server == 0) {
            i = 0;
        } else if (server == 106) {
            i = 106;
        } else {
            i = 101;
        }
        return i;
    }

    private int getServer(LogUploadInfo uploadInfo) {
        try {
            String str;
            String interfaceUrl = uploadInfo.getInterfaceUrl();
            if (TextUtils.isEmpty(interfaceUrl)) {
                return 106;
            }
            // With mAppId 5001 and "/" as File.separator the path is
            // "/v2/getServerDomain?appID=5001", appended to the interface URL.
            String format = String.format(Locale.ENGLISH, serverPathFormat, new Object[]{Integer.valueOf(LogUploadController.getInstance().mAppId)});
            StringBuilder sb = new StringBuilder();
            sb.append(interfaceUrl);
            sb.append(format);
            String sb2 = sb.toString();
            // the signing key is obtained reflectively
            try {
                str = (String) ((Class) ClassResolver.resolve('\u296f', 33, 11)).getMethod("\u04d8", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable th) {
                // Reflective invocation wraps a thrown exception in InvocationTargetException;
                // rethrowing the cause lets the outer handler see the original exception.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            if (str == null) {
                return 106;
            }
            uploadInfo.setConnectUrl(sb2);
            // The signature covers the method, the full URL, the common parameters that form the
            // body, and the trimmed key.
            uploadInfo.setUrlSign(RequestSigner.buildAuthHeader("POST", sb2, uploadInfo.getCommonParam(), str.trim()));
            if (this.context.connect(uploadInfo) != 100) {
                return 106;
            }
            String commonParam = uploadInfo.getCommonParam();
            boolean z = false;
            if (!TextUtils.isEmpty(commonParam)) {
                z = this.context.writeAll(commonParam.getBytes(Charset.forName("UTF-8")));
            }
            if (!z) {
                return 106;
            }
            String response = this.context.getResponse();
            if (TextUtils.isEmpty(response)) {
                return 106;
            }
            ServerDomainResponse serverDomainResponse = new ServerDomainResponse(response);
            int i = serverDomainResponse.resultCode;
            if (i == -1 || i == 100002) {
                return 100002;
            }
            if (i != 0) {
                return 101;
            }
            String str2 = serverDomainResponse.serverDomain;
            // An empty domain leaves the current address and the stored domain unchanged, while
            // the access token is overwritten even with an empty string.
            if (!TextUtils.isEmpty(str2)) {
                uploadInfo.setServerAddress(str2);
                DataBaseApi.setInternalStorage("log_upload_server_domain", str2);
            }
            uploadInfo.setAccessToken(serverDomainResponse.mAccessToken);
            return i;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so checked exceptions escape undeclared; the
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }

    public class ServerDomainResponse {
        private final String TAG = ServerDomainResponse.class.getSimpleName();
        private String mAccessToken = "";
        private String mReason = "none";
        int resultCode = -1;
        String serverDomain = "";

        public ServerDomainResponse(@NonNull String str) {
            try {
                JSONObject jSONObject = new JSONObject(str);
                // getInt throws when resCode is missing or not numeric, leaving resultCode at -1,
                // which getServer treats like 100002; optString yields an empty string for missing
                // keys.
                this.resultCode = jSONObject.getInt("resCode");
                this.mReason = jSONObject.optString("reason");
                this.serverDomain = jSONObject.optString("serverDomain");
                this.mAccessToken = jSONObject.optString("accessToken");
            } catch (JSONException unused) {
                Logger6.error(this.TAG, "JSONException reason:", Integer.valueOf(this.resultCode));
            }
        }
    }
}
