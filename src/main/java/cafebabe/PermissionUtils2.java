/*
 * Reports whether runtime permissions are granted. Below Android 6.0 (M) it returns true at once,
 * since permissions there are granted at install. Otherwise it checks each required permission
 * with ContextCompat and fails on the first one not granted. The checks are static; getInstance
 * only hands out a lazily created singleton.
 */
package cafebabe;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.base.App;

/**
 * 校验 App 所需权限的工具类
 */
public final class PermissionUtils2 {
    private static PermissionUtils2 instance;
    /**
     * An empty array used only as the lock for getInstance; every call synchronizes on it, so the
     * instance is created at most once.
     */
    private static final byte[] LOCKS = {};

    /**
     * 私有构造函数
     */
    private PermissionUtils2() {
    }

    /**
     * 获取PermissionUtil实例
     *
     * @return PermissionUtil
     */
    public static PermissionUtils2 getInstance() {
        synchronized (LOCKS) {
            if (instance == null) {
                instance = new PermissionUtils2();
            }
        }
        return instance;
    }

    /**
     * 检查APP是否有所需的权限
     *
     * @param context context
     * @return true or false
     */
    public static boolean hasRequiredPermissions(Context context) {
        // 适配6.0系统
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // All three must be granted: phone state, coarse location and external storage read.
        // context is not null-checked here and must be non-null.
        String[] needPermissions = {
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.READ_EXTERNAL_STORAGE
        };
        for (int i = 0; i < needPermissions.length; i++) {
            if (ContextCompat.checkSelfPermission(context, needPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查APP是否有电话状态所需的权限
     *
     * @param context context
     * @return true or false
     */
    public static boolean hasPhoneStatePermission(Context context) {
        // 适配6.0系统
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (context == null) {
            return false;
        }
        String[] needPermissions = {
                Manifest.permission.READ_PHONE_STATE
        };
        // Runs once, checking the single READ_PHONE_STATE entry at index 0.
        for (int i = 0; i <= 0; i++) {
            if (ContextCompat.checkSelfPermission(context, needPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查APP是否有存储权限
     *
     * @return true or false
     */
    public static boolean hasStoragePermission() {
        // 适配6.0系统
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Uses the application context held by App; if it is not set yet, the check reports false
        // instead of throwing.
        if (App.getAppContext() == null) {
            return false;
        }

        Context context = App.getAppContext();
        String[] needPermissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        // Both read and write external storage must be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i = 0; i < needPermissions.length; i++) {
                if (ContextCompat.checkSelfPermission(context, needPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }
}
