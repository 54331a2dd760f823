/*
 * Reads and writes one integer switch flag through a content provider at a fixed URI, using -1 as
 * the error value in both directions.
 */
package cafebabe;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class WifiDiscoverSwitchStore {
    private static final Uri URI = Uri.parse("content://com.huawei.HiLinkWifiDiscover.PreferencesProvider/SwitchFlag/WifiDiscoverSwitch");
    private static final String TAG = WifiDiscoverSwitchStore.class.getSimpleName();

    private WifiDiscoverSwitchStore() {
    }


    /**
     * Returns the number of rows the provider reports as updated, or -1 when the provider throws
     * IllegalArgumentException.
     */
    public static int updateWifiDiscoverSwitch(int i) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("WifiDiscoverSwitch", Integer.valueOf(i));
        try {
            int update = BaseUtil2.getAppContext().getContentResolver().update(URI, contentValues, null, null);
            Logger.printLog(true, TAG, "update() switchFlag = ", Integer.valueOf(i), ", result = ", Integer.valueOf(update));
            return update;
        } catch (IllegalArgumentException unused) {
            Logger.printError(true, TAG, "update() IllegalArgumentException");
            return -1;
        }
    }

    /**
     * Returns -1 when the context, resolver or cursor is missing, when the cursor has no rows, or
     * on a SecurityException; otherwise returns the flag column of the first row.
     */
    public static int getWifiDiscoverSwitch() {
        Cursor cursor = null;
        int i = -1;
        Context appContext = BaseUtil2.getAppContext();
        if (appContext == null) {
            return -1;
        }
        ContentResolver contentResolver = appContext.getContentResolver();
        if (contentResolver == null) {
            return -1;
        }
        try {
            // The cursor is closed on every exit path, and any other exception is rethrown after
            // closing.
            cursor = contentResolver.query(URI, null, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    i = cursor.getInt(cursor.getColumnIndex("WifiDiscoverSwitch"));
                }
                cursor.close();
                return i;
            }
            if (cursor != null) {
                cursor.close();
            }
            return -1;
        } catch (SecurityException unused) {
            Logger.printError(true, TAG, "query() security error");
            if (cursor != null) {
                cursor.close();
            }
            return i;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }
}
