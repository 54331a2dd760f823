/*
 * Answers package queries through the Android PackageManager: whether a package is installed, and
 * the version code of an installed package. Both queries are static and keep no state, so they do
 * not need the lazily created singleton.
 */
package cafebabe;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.pm.PackageInfoCompat;

import java.util.List;

/**
 * 包信息管理类
 *
 */
public class PackageInfoHelper {
    private static final String TAG = PackageInfoHelper.class.getSimpleName();

    private static final Object lock = new Object();

    private static volatile PackageInfoHelper instance;

    private PackageInfoHelper() {
    }

    /**
     * 获取单例
     *
     * @return 单例，此方法不会为空
     */
    public static PackageInfoHelper getInstance() {
        // Double-checked locking: the volatile field lets other threads see a fully built
        // instance, and the lock is taken only while the instance is still null.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new PackageInfoHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 判断包是否已安装
     *
     * @param packageName 包名
     * @return 是否
     */
    public static boolean isPackageInstalled(String packageName) {
        // Uses the app-wide context from BaseUtil2; no context, or a NameNotFoundException for an
        // unknown package, both give false.
        Context context = BaseUtil2.getAppContext();
        if (context == null) {
            return false;
        }
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            info = null;
        }
        return info != null;
    }

    /**
     * 获取指定包名的app versionCode
     *
     * @param context 上下文
     * @param packageName 包名
     * @return versionCode，未找到时返回0
     */
    public static long getPackageVersionCode(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return 0;
        }
        // Scans the full installed list and returns the first exact name match. A null context, an
        // empty name or no match all give 0, so 0 does not distinguish a missing package from
        // version code 0.
        List<PackageInfo> list = context.getPackageManager().getInstalledPackages(0);
        for(PackageInfo packageInfo: list) {
            if(packageInfo != null && TextUtils.equals(packageInfo.packageName, packageName)){
                return PackageInfoCompat.getLongVersionCode(packageInfo);
            }
        }
        return 0;
    }
}
