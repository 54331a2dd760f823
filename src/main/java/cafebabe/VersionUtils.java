/*
 * Reads the app's version name from the package manager and exposes a lazily created singleton.
 * The version lookup itself is static and needs no instance.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 获取版本号
 */
public class VersionUtils {
    private static final String TAG = VersionUtils.class.getSimpleName();

    private static final Object LOCK = new Object();

    /**
     * volatile makes the instance written inside the lock visible to threads that pass the first,
     * unlocked null check.
     */
    private static volatile VersionUtils instance = null;

    public static VersionUtils getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new VersionUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 获取App版本名称
     *
     * @param context 上下文
     * @return App版本名称
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            String packageName = "";
            PackageManager packageManager = context.getPackageManager();
            Context holderContext = AppContextHolder.getAppContext();
            // The package name comes from AppContextHolder's context, not from the argument, which
            // only supplies the package manager. With no holder context, the empty name is looked
            // up.
            PackageInfo packageInfo = packageManager
                .getPackageInfo(holderContext != null ? holderContext.getPackageName() : packageName, 0);
            String versionName = packageInfo.versionName;
            if (versionName == null) {
                versionName = "";
            } else if (versionName.contains(" ")) {
                versionName = versionName.replaceAll(" ", "_");
            }
            return versionName.trim();
        } catch (PackageManager.NameNotFoundException exception) {
            return "";
        }
    }
}
