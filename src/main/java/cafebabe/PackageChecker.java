/*
 * Checks, through the app context's PackageManager, whether a package is installed or has a launch
 * intent. A reflective probe of a vendor package manager's scan-install list looks for a remote
 * controller app. All checks are static methods; the lazily created singleton holds no state.
 */
package cafebabe;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public class PackageChecker {
    private static final Object LOCK = new Object();
    private static final String TAG = PackageChecker.class.getSimpleName();
    private static volatile PackageChecker instance;

    private PackageChecker() {
    }

    /**
     * Double-checked locking: the volatile field and LOCK make racing threads share one instance.
     */
    public static PackageChecker getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new PackageChecker();
                }
            }
        }
        return instance;
    }

    /**
     * Returns 1 when an installed package's applicationInfo.packageName equals packageName and 0
     * when none does. It returns -2 without a context or package manager, and -1 when the list is
     * null or has fewer than 10 entries. Example: a list of 9 packages gives -1 even if the
     * package is in it.
     */
    public static int checkPackageInstalled(String packageName) {
        if (BaseUtil2.getAppContext() == null) {
            return -2;
        }
        PackageManager packageManager = BaseUtil2.getAppContext().getPackageManager();
        if (packageManager == null) {
            return -2;
        }
        List<PackageInfo> installedPackages = null;
        try {
            installedPackages = packageManager.getInstalledPackages(0);
        } catch (RuntimeException e) {
            Logger.printError(true, TAG, "getInstalledPackages fail");
        }
        if (installedPackages == null || installedPackages.size() < 10) {
            return -1;
        }
        if (installedPackages.size() < 10) {
            return -2;
        }
        for (PackageInfo packageInfo : installedPackages) {
            if (!(packageInfo == null || packageInfo.applicationInfo == null || !TextUtils.equals(packageName, packageInfo.applicationInfo.packageName))) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * True only when a context and package manager exist and a launch intent resolves for
     * packageName.
     */
    public static boolean isPackageLaunchable(String packageName) {
        if (BaseUtil2.getAppContext() == null) {
            return false;
        }
        PackageManager packageManager = BaseUtil2.getAppContext().getPackageManager();
        if (packageManager == null || packageManager.getLaunchIntentForPackage(packageName) == null) {
            return false;
        }
        return true;
    }

    /**
     * Creates com.huawei.android.app.PackageManagerEx by reflection and calls getScanInstallList.
     * It returns true if any entry contains HwRemoteController. A missing class or method, or any
     * of the reflection errors caught below, is logged and gives false.
     */
    public static boolean hasRemoteControllerInstalled() {
        boolean isRemoteControllerInstalled = false;
        try {
            Class<?> managerEx = Class.forName("com.huawei.android.app.PackageManagerEx");
            Object managerInstance = managerEx.newInstance();
            Method method = managerEx.getMethod("getScanInstallList", new Class[0]);
            List<String> converted2List = ObjectConverter.convertToList(method.invoke(managerInstance, new Object[0]), String.class);
            if (converted2List != null && !converted2List.isEmpty()) {
                Iterator<String> it = converted2List.iterator();
                while (true) {
                    if (it.hasNext()) {
                        String next = it.next();
                        if (next != null && next.contains("HwRemoteController")) {
                            isRemoteControllerInstalled = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                if (isRemoteControllerInstalled) {
                    return true;
                }
            }
        } catch (IllegalAccessException e) {
            Logger.printError(true, TAG, "IllegalAccessException");
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "IllegalArgumentException");
        } catch (ClassNotFoundException e) {
            Logger.printError(true, TAG, "ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Logger.printError(true, TAG, "NoSuchMethodException");
        } catch (InstantiationException e) {
            Logger.printError(true, TAG, "InstantiationException");
        } catch (InvocationTargetException e) {
            Logger.printError(true, TAG, "InvocationTargetException");
        } catch (ClassCastException e) {
            Logger.printError(true, TAG, "ClassCastException");
        }
        return false;
    }
}
