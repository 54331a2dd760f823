/*
 * Starts other screens: an activity by class name, an app's detail page in the market app, or a
 * download page in a browser. openAppDetail searches the installed packages for the market
 * package. If it finds it, it sends the AppDetail action with the target package name. Otherwise,
 * or whenever CustCommUtil.ѥı() returns true, it falls back to openDownloadPage. That method
 * builds a web URL from DomainConfig and switches to the store details URL under the same ѥı()
 * condition. It starts nothing if UriUtils.checkUri rejects the URL.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.db.R;

import java.util.Iterator;

/**
 * 华为应用商店跳转工具类
 */
public class AppStoreNavigator {
    private static final String TAG = AppStoreNavigator.class.getSimpleName();

    private AppStoreNavigator() {
    }

    /**
     * 根据类名启动Activity
     *
     * @param context 上下文
     * @param className 启动页面的全路径
     */
    public static void startActivityByName(Context context, String className) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        // The Context overload of setClassName takes the package name from context, so className
        // must name an activity in this app's own package.
        intent.setClassName(context, className);
        context.startActivity(intent);
    }

    /**
     * 调到应用商店
     *
     * @param context 上下文
     * @param packageName 包名
     */
    public static void openAppDetail(Context context, String packageName) {
        if (context == null) {
            return;
        }
        // When ѥı() is true the installed-package scan is skipped entirely and the web download
        // page opens instead.
        if (CustCommUtil.ѥı()) {
            openDownloadPage(context);
            return;
        }
        // Checks whether the app market is installed
        boolean isMarketInstalled = false;
        if (context != null) {
            // Flags 0 asks for every installed package without extra details; the loop stops at
            // the first entry whose packageName equals the market package.
            Iterator<PackageInfo> iterator = context.getPackageManager().getInstalledPackages(0).iterator();
            while (iterator.hasNext()) {
                PackageInfo info = iterator.next();
                if (info != null && TextUtils.equals("com.huawei.appmarket", info.packageName)) {
                    isMarketInstalled = true;
                    break;
                }
            }
        }
        if (isMarketInstalled) {
            if (context == null) {
                return;
            }
            Intent intent = new Intent();
            intent.setAction("com.huawei.appmarket.intent.action.AppDetail");
            intent.putExtra("APP_PACKAGENAME", packageName);
            intent.setPackage("com.huawei.appmarket");
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, because there is no existing task to join.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return;
        }
        openDownloadPage(context);
    }

    private static void openDownloadPage(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.BROWSABLE");
        StringBuilder sb = new StringBuilder();
        sb.append(DomainConfig.getInstance().getProperty("domain_ailife_app_download_url"));
        sb.append("/app/C10406921");
        String url = sb.toString();
        if (CustCommUtil.ѥı()) {
            url = getGooglePlayUrl();
        }
        if (!UriUtils.checkUri(url)) {
            return;
        }
        intent.setData(Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static String getGooglePlayUrl() {
        String str = "en";
        if (LanguageUtils.isFollowingSystem()) {
            str = "zh";
        }
        StringBuilder sb = new StringBuilder(DomainConfig.getInstance().getFromLocalValues(R.string.domain_ailife_google_store));
        sb.append("/store/apps/details?");
        sb.append("id=com.huaweioverseas.smarthome");
        sb.append("&hl=");
        sb.append(str);
        return sb.toString();
    }
}
