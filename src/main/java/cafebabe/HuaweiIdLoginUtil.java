/*
 * Reports whether an account is signed in by querying a content provider and reading the hasLogin
 * column of its first row.
 */
package cafebabe;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.net.Uri;

import com.huawei.hilinkcomp.common.lib.base.App;

/**
 * 华为id登录工具
 */
public final class HuaweiIdLoginUtil {
    /**
     * 是否已经登录华为id
     *
     * @return boolean
     */
    public static boolean isHuaweiIdLoggedIn() {
        ContentResolver resolver = App.getAppContext().getContentResolver();
        boolean loginFlag = false;
        if (resolver == null) {
            return false;
        }

        Uri queryUri = Uri.parse("content://com.huawei.hwid.api.provider/has_login");
        Cursor cursor = null;
        try {
            // A null cursor or an empty result leaves the flag false. Only a stored value of
            // exactly 1 counts as logged in.
            cursor = resolver.query(queryUri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int loginCode = cursor.getInt(cursor.getColumnIndex("hasLogin"));
                if (loginCode == 1) {
                    loginFlag = true;
                } else {
                    Integer.valueOf(loginCode);
                }
            }
        } catch (CursorIndexOutOfBoundsException e) {
            // A failed column read is logged and treated as not logged in.
            FileLogger.writeLog(5, "AccountHelper",
                    FileLogger.joinArgs("isHuaweiIdLogin() cursor.getInt() error"));
        } finally {
            // The cursor is closed in finally, so it is released on every path, including the
            // logged exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return loginFlag;
    }
}
