/*
 * Extracts a numeric version code from an APK download URL by scanning its path segments,
 * returning 0 whenever no code can be found.
 */
package cafebabe;

import android.net.Uri;
import android.text.TextUtils;

import java.text.Normalizer;
import java.util.List;

public class ApkVersionParser {
    private static final String TAG = ApkVersionParser.class.getSimpleName();

    private ApkVersionParser() {
    }

    public static int getVersionCodeFromUrl(String versionUrl) {
        if (TextUtils.isEmpty(versionUrl)) {
            return 0;
        }

        // NFKC normalization folds compatibility characters, such as full-width digits, into their
        // plain forms before the suffix and digit checks run.
        versionUrl = Normalizer.normalize(versionUrl, Normalizer.Form.NFKC);

        if (!versionUrl.endsWith(".apk")) {
            return 0;
        }

        Uri uri = Uri.parse(versionUrl);
        List<String> segments = uri.getPathSegments();
        if (segments == null || segments.isEmpty()) {
            return 0;
        }

        int versionCode = 0;
        // Every all-digit segment overwrites the previous one, so the last numeric segment wins;
        // for /app/100/200/x.apk the result is 200.
        for (String info : segments) {
            if (!TextUtils.isDigitsOnly(info)) {
                continue;
            }
            // A digits-only segment too long for an int fails to parse; it is logged and the
            // previous value is kept.
            try {
                versionCode = Integer.parseInt(info);
            } catch (NumberFormatException e) {
                Logger.printError(true, TAG, "NumberFormatException");
            }
        }
        return versionCode;
    }
}
