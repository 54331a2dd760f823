/*
 * Decides whether a newer app version than the installed one is known. In China it compares
 * integer version codes kept in internal storage under KEY_APP_NEW_VERSION_CODE; elsewhere it
 * passes the stored version name and the installed one to Utils.checkIsNewVersion.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.ui.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class UpgradeUtil {
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
    private static final Handler handler = new Handler();
    private static int upgradeCounter = 0;

    /**
     * Returns false when nothing is stored. When the installed code is equal or higher, the stored
     * value is replaced with the installed code, so later checks stay false until a larger code is
     * stored again; for example, stored 305 with installed 310 rewrites the stored value to 310.
     */
    public static boolean checkUpgrade(Context context) {
        if (App.isChinaCountry()) {
            String storage = DataBaseApi.getInternalStorage("KEY_APP_NEW_VERSION_CODE");
            if (TextUtils.isEmpty(storage)) {
                return false;
            }
            int appVersionCode = CommonLibUtil.getAppVersionCode(context);
            int parseVersionCode = parseVersionCode(storage);
            if (appVersionCode >= parseVersionCode) {
                DataBaseApi.setInternalStorage("KEY_APP_NEW_VERSION_CODE", String.valueOf(appVersionCode));
                return false;
            }
            return true;
        }
        return Utils.checkIsNewVersion(DataBaseApi.getInternalStorage("over_seas_app_version_name"), getVersionName(context));
    }

    /**
     * Returns the installed versionName, or null for a null context or when the package lookup
     * fails, in which case the failure is logged.
     */
    private static String getVersionName(Context context) {
        if (context != null) {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                Object[] objArr = new Object[1];
                objArr[0] = e.toString();
                Logger3.writeLog(5, "UpgradeUtil", Logger3.joinArgs(objArr));
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Blank or null input gives 0. Otherwise the trimmed text is parsed as an int, then as a float
     * truncated toward zero, so 12.7 gives 12; text that is neither logs both failures and gives
     * 0.
     */
    private static int parseVersionCode(String str) {
        if (str == null || str.trim().length() == 0) {
            return 0;
        }
        String trim = str.trim();
        try {
            return Integer.parseInt(trim);
        } catch (NumberFormatException e) {
            Object[] objArr = new Object[4];
            objArr[0] = "getInteger()->Integer.valueOf(";
            objArr[1] = trim;
            objArr[2] = ") Exception=";
            objArr[3] = e.toString();
            Logger3.writeLog(5, "UpgradeUtil", Logger3.joinArgs(objArr));
            try {
                return Float.valueOf(Float.parseFloat(trim)).intValue();
            } catch (NumberFormatException e2) {
                Object[] objArr2 = new Object[4];
                objArr2[0] = "getInteger()->Float.valueOf(";
                objArr2[1] = trim;
                objArr2[2] = ") Exception=";
                objArr2[3] = e2.toString();
                Logger3.writeLog(5, "UpgradeUtil", Logger3.joinArgs(objArr2));
                return 0;
            }
        }
    }
}
