/*
 * Reads the preferred APN row from the telephony content provider and reports whether its apn
 * value names a WAP access point. queryDefaultApn fills an ApnInfo from the cursor, logs and
 * swallows SQL and security exceptions, and closes the cursor in its finally block. isWapApn is
 * the public entry and treats a missing context, row, id or apn as not WAP.
 */
package cafebabe;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Apn工具类
 */

public class ApnHelper {
    private static final String TAG = ApnHelper.class.getSimpleName();
    private static final Uri APN_URI = Uri.parse("content://telephony/carriers/preferapn");

    private ApnHelper() {
    }

    private static ApnInfo queryDefaultApn(Context context) {
        if (context == null) {
            return null;
        }
        Cursor query = null;
        ApnInfo apnInfo = null;
        try {
            query = context.getContentResolver().query(APN_URI, null, null, null, null);
            if (query == null) {
                return null;
            }
            apnInfo = new ApnInfo();
            // With several rows each one overwrites the fields, so the last row wins; with no rows
            // the id stays null and the method returns null below.
            while (query.moveToNext()) {
                apnInfo.id = query.getString(query.getColumnIndex("_id"));
                apnInfo.name = query.getString(query.getColumnIndex("name"));
                String apn = query.getString(query.getColumnIndex("apn"));
                // Lower-casing with a fixed English locale keeps "WAP" matching the lower-case
                // check in isWapApn, whatever the device locale.
                apnInfo.apn = apn == null ? null : apn.toLowerCase(Locale.ENGLISH);
            }
        } catch (SQLException unused) {
            Logger3.writeLog(6, TAG, Logger3.joinArgs("getDefaultApn failed, an exception occur."));
        } catch (SecurityException unused) {
            Logger3.writeLog(6, TAG, Logger3.joinArgs("se exception"));
        } finally {
            if (query != null) {
                try {
                    query.close();
                } catch (SQLException unused) {
                    Logger3.writeLog(6, TAG, Logger3.joinArgs("close cursor failed, an exception occur."));
                }
            }
        }
        // Only a result that carries an id counts as the default APN
        if (apnInfo == null || apnInfo.id == null) {
            return null;
        }
        return apnInfo;
    }

    public static boolean isWapApn(Context context) {
        ApnInfo queryDefaultApn = queryDefaultApn(context);
        ApnInfo apnInfo = queryDefaultApn;
        if (apnInfo != null && apnInfo.apn != null) {
            // NFKC folds compatibility characters such as full-width letters to plain ones, so a
            // full-width "ｗａｐ" also counts as WAP.
            String normalize = Normalizer.normalize(apnInfo.apn, Normalizer.Form.NFKC);
            if (!(normalize == null) && normalize.contains("wap")) {
                return true;
            }
        }
        return false;
    }

    public static final class ApnInfo {
        String apn;
        String id;
        String name;
    }
}
