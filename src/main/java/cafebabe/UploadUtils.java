/*
 * Builds a multipart form upload of a file. It provides an HTTP POST connection carrying the
 * session cookie, the form text before the file bytes and the date-time fields after them. It also
 * has helpers for progress percent, speed text and URL-encoding a storage path. buildUploadHeader
 * stores the session token in a static field that getUploadToken returns.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.utils.ByteFormatUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.utils.DimenUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Calendar;

public class UploadUtils {

    /**
     * Set only by buildUploadHeader, so it stays null until that runs with a non-null target.
     */
    private static String uploadToken = null;

    private static final String TAG = UploadUtils.class.getSimpleName();

    private UploadUtils() {
    }

    /**
     * Returns null when the URL does not open an HttpURLConnection. The body must use the boundary
     * named in Content-Type: each part starts with two extra dashes before it, and the final
     * delimiter also ends with two dashes, as buildUploadHeader and buildUploadTimeFields write.
     */
    public static HttpURLConnection createUploadConnection(String str) throws IOException {
        URL url = new URL(str);
        HttpURLConnection httpURLConnection = null;
        if (url.openConnection() instanceof HttpURLConnection) {
            httpURLConnection = (HttpURLConnection) url.openConnection();
        }
        if (httpURLConnection != null) {
            httpURLConnection.setDoInput(true);
            // Reads time out after 60 seconds; no connect timeout is set here.
            httpURLConnection.setReadTimeout(60000);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("Connection", "Keep-Alive");
            httpURLConnection.setRequestProperty("Content-Type", "multipart/form-data; boundary=----WebKitFormBoundaryY0eZ7AEwsXVzL34U");
            httpURLConnection.setRequestProperty("Cookie", HttpSessionHelper.getSession());
        }
        return httpURLConnection;
    }

    /**
     * Writes the csrf_token, cur_path and page fields, then opens the uploadfile part and ends
     * with a blank line, so the raw file bytes must come next. A null target returns an empty
     * string and leaves the stored token unchanged.
     */
    public static String buildUploadHeader(FileTransferItem target) {
        if (target == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(1024);
        uploadToken = HttpSessionHelper.getToken();
        sb.append("------WebKitFormBoundaryY0eZ7AEwsXVzL34U\r\n");
        sb.append("Content-Disposition: form-data; name=\"csrf_token\"\r\n\r\n");
        sb.append("csrf:");
        // home devices send an empty csrf token
        sb.append(Entity.getDeviceType() != Entity.DEVICE_TYPE.HOME ? uploadToken : "");
        sb.append("\r\n");
        sb.append("------WebKitFormBoundaryY0eZ7AEwsXVzL34U\r\n");
        sb.append("Content-Disposition: form-data; name=\"cur_path\"\r\n\r\n");
        sb.append("<");
        sb.append(target.targetPath);
        sb.append(">\r\n");
        sb.append("------WebKitFormBoundaryY0eZ7AEwsXVzL34U\r\n");
        sb.append("Content-Disposition: form-data; name=\"page\"\r\n\r\n");
        sb.append("sdcardsharing.html\r\n");
        sb.append("------WebKitFormBoundaryY0eZ7AEwsXVzL34U\r\n");
        sb.append("Content-Disposition: form-data; name=\"uploadfile\"; filename=\"");
        sb.append(target.targetName);
        sb.append("\"\r\n");
        sb.append("Content-Type: binary/octet-stream");
        sb.append("\r\n\r\n");
        return sb.toString();
    }

    public static String getUploadToken() {
        return uploadToken;
    }

    /**
     * Uses the current local time. Calendar months are zero-based, so January is sent as 1. Values
     * are unpadded, so 9:05 gives hours "9" and minutes "5".
     */
    public static String buildUploadTimeFields() {
        Calendar instance = Calendar.getInstance();
        String num = Integer.toString(instance.get(1));
        String num2 = Integer.toString(instance.get(2) + 1);
        String num3 = Integer.toString(instance.get(5));
        String num4 = Integer.toString(instance.get(11));
        String num5 = Integer.toString(instance.get(12));
        String num6 = Integer.toString(instance.get(13));
        StringBuilder sb = new StringBuilder(1024);
        // The leading CRLF ends the file part before the next delimiter, and the closing delimiter
        // ends the form, so these fields go after the file bytes.
        sb.append("\r\n------WebKitFormBoundaryY0eZ7AEwsXVzL34U\r\n");
        sb.append("Content-Disposition: form-data; name=\"upload_year\"\r\n\r\n");
        sb.append(num);
        sb.append("\r\n------WebKitFormBoundaryY0eZ7AEwsXVzL34U\r\n");
        sb.append("Content-Disposition: form-data; name=\"upload_month\"\r\n\r\n");
        sb.append(num2);
        sb.append("\r\n------WebKitFormBoundaryY0eZ7AEwsXVzL34U\r\n");
        sb.append("Content-Disposition: form-data; name=\"upload_day\"\r\n\r\n");
        sb.append(num3);
        sb.append("\r\n------WebKitFormBoundaryY0eZ7AEwsXVzL34U\r\n");
        sb.append("Content-Disposition: form-data; name=\"upload_hours\"\r\n\r\n");
        sb.append(num4);
        sb.append("\r\n------WebKitFormBoundaryY0eZ7AEwsXVzL34U\r\n");
        sb.append("Content-Disposition: form-data; name=\"upload_minutes\"\r\n\r\n");
        sb.append(num5);
        sb.append("\r\n------WebKitFormBoundaryY0eZ7AEwsXVzL34U\r\n");
        sb.append("Content-Disposition: form-data; name=\"upload_secondes\"\r\n\r\n");
        sb.append(num6);
        sb.append("\r\n------WebKitFormBoundaryY0eZ7AEwsXVzL34U--\r\n");
        return sb.toString();
    }

    /**
     * Returns d as a truncated whole percent of d2, so percent(25, 200) is 12. A d2 that
     * DimenUtils.isEqualDouble finds equal to zero gives 0 instead of a division.
     */
    public static int percent(double d, double d2) {
        if (DimenUtils.isEqualDouble(d2, 0.0d)) {
            return 0;
        }
        return (int) ((d * 100.0d) / d2);
    }

    public static String formatSpeed(double d) {
        return ByteFormatUtil.formatBit(d * 1000.0d) + "/s";
    }

    /**
     * Keeps everything before the first "sdcard", plus "sdcard", unchanged. Each "/"-separated
     * segment after it is URL-encoded in UTF-8, with spaces sent as %20 and characters such as ~ !
     * @ $ ; , + ( ) [ ] restored. For example, "/mnt/sdcard/my file.txt" becomes
     * "/mnt/sdcard/my%20file.txt". Null or empty input gives "".
     */
    public static String urlParser(String str) {
        String str2;
        String str3;
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String[] split = str.split("sdcard");
        StringBuilder sb = new StringBuilder();
        if (split.length > 0) {
            sb.append(split[0]);
            sb.append("sdcard");
            str2 = sb.toString();
        } else {
            str2 = "";
        }
        if (split.length > 1) {
            str3 = split[1];
        } else {
            str3 = "";
        }
        String[] split2 = str3.split("/");
        StringBuilder sb2 = new StringBuilder(1024);
        sb2.append(str2);
        for (int i = 0; i < split2.length; i++) {
            if (i != 0) {
                sb2.append("/");
            }
            try {
                sb2.append(URLEncoder.encode(split2[i], "UTF-8").replaceAll("\\+", "%20").replaceAll("%7E", "~").replaceAll("%21", "!").replaceAll("%40", "@").replaceAll("%24", "\\$").replaceAll("%3B", ";").replaceAll("%2C", ",").replaceAll("%2B", "+").replaceAll("%28", "(").replaceAll("%29", ")").replaceAll("%5B", "[").replaceAll("%5D", "]"));
            } catch (UnsupportedEncodingException e) {
                FileLogger.logError(TAG, "urlParser");
            }
        }
        CommonLibUtils.formatStringByStar(sb2.toString());
        return sb2.toString();
    }
}
