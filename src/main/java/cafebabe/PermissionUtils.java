/*
 * Holds shared groups of runtime-permission names and static helpers that test whether they are
 * granted. hasPermissions checks each name against a context. verifyPermissions reads the
 * grant-results array returned by a permission request. The instance method
 * checkStoragePermissions stores its latest answer in a field. The combined location-and-phone
 * arrays are built in the static block from the same names as the single-purpose arrays.
 */
package cafebabe;

import android.content.Context;
import android.os.Build;

import androidx.core.content.ContextCompat;

public class PermissionUtils {
    public static final String[] coarseLocationAndPhonePermissions;
    public static final String[] coarseLocationPermissions = new String[]{"android.permission.ACCESS_COARSE_LOCATION"};
    public static final String[] fineLocationPermissions = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    private static PermissionUtils instance = null;
    public static final String[] locationAndPhonePermissions;
    public static final String[] locationPermissions = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
    private static final Object LOCK_OBJECT = new Object();
    public static final String[] phoneStatePermissions = new String[]{"android.permission.READ_PHONE_STATE"};
    public static final String TAG = PermissionUtils.class.getSimpleName();
    /**
     * Written only by checkStoragePermissions, and only when an app context exists; otherwise it
     * keeps its previous value, false at first.
     */
    private boolean storagePermissionGranted;

    static {
        // The coarse array takes element 0 of the full array, which is the coarse-location name,
        // plus the phone-state name, giving {ACCESS_COARSE_LOCATION, READ_PHONE_STATE}.
        String[] strArr = new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE"};
        locationAndPhonePermissions = strArr;
        coarseLocationAndPhonePermissions = new String[]{strArr[0], "android.permission.READ_PHONE_STATE"};
    }

    /**
     * Takes the lock on every call, so the plain, non-volatile field is still read safely, at the
     * cost of one lock per call.
     */
    public static PermissionUtils getInstance() {
        PermissionUtils permissionUtils;
        synchronized (LOCK_OBJECT) {
            if (instance == null) {
                instance = new PermissionUtils();
            }
            permissionUtils = instance;
        }
        return permissionUtils;
    }

    public static boolean hasPermissions(Context context, String[] strArr) {
        // Below API 23 (M), permissions are granted at install, so this returns true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // A null array returns true. An empty array also returns true, because the loop does not
        // run.
        if (strArr == null) {
            return true;
        }
        for (String checkSelfPermission : strArr) {
            // 0 is PackageManager.PERMISSION_GRANTED. The first name not granted returns false;
            // for example, coarse granted but fine denied stops at the second name.
            if (ContextCompat.checkSelfPermission(context, checkSelfPermission) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Results use 0 for granted. Null gives false. An empty array gives true and logs "granted".
     * For {0, -1}, the loop returns false at the second entry.
     */
    public static boolean verifyPermissions(int[] iArr) {
        if (iArr == null) {
            return false;
        }
        for (int i : iArr) {
            if (i != 0) {
                Logger.printLog(true, TAG, "permission is not granted");
                return false;
            }
        }
        String str = TAG;
        Object[] objArr = new Object[]{"permission is granted"};
        Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str, objArr);
        return true;
    }

    public final boolean checkStoragePermissions() {
        if (AppContextHolder.getAppContext() == null) {
            return false;
        }
        // The chained assignment stores the same value that it returns. Both storage names must be
        // granted.
        return this.storagePermissionGranted = hasPermissions(AppContextHolder.getAppContext(), new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }

    public static boolean hasLocationPermission() {
        Context appContext = AppContextHolder.getAppContext();
        if (appContext == null) {
            return false;
        }
        // Both coarse and fine location must be granted; coarse alone returns false. This success
        // line goes to the log only, not to the log file.
        if (hasPermissions(appContext, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})) {
            String str = TAG;
            Object[] objArr = new Object[]{"location permission is granted"};
            Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
            return true;
        }
        return false;
    }
}
