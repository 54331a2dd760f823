/*
 * Finds an activity that can open web links by asking the package manager which activities handle
 * a VIEW intent for a bare scheme URI, and takes the first match. An OkHttp client with a named
 * dispatcher and a request builder are also built once when the class loads.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.huawei.smarthome.common.domain.DomainConfig;

import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class BrowserResolver {
    private static final String TAG = BrowserResolver.class.getSimpleName();
    private static OkHttpClient httpClient;
    private static Request.Builder requestBuilder;

    static {
        OkHttpClient.Builder newBuilder = new OkHttpClient().newBuilder();
        newBuilder.dispatcher(RequestFactory2.create("H5MessageUtil OkHttp Dispatcher"));
        httpClient = newBuilder.build();
        requestBuilder = new Request.Builder();
    }

    private BrowserResolver() {
    }

    /**
     * Returns null when no activity matches; the first entry of the query result wins.
     */
    public static ActivityInfo findBrowserActivity(Context context) {
        List<ResolveInfo> list;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addCategory("android.intent.category.BROWSABLE");
        // The URI is just the configured scheme plus "://", with no host, and the type is null, so
        // matching depends on the scheme and the two categories.
        intent.setDataAndType(Uri.parse(DomainConfig.getInstance().getHttpTag() + "://"), null);
        if (context != null) {
            list = context.getPackageManager().queryIntentActivities(intent, 32);
        } else {
            list = null;
        }
        ResolveInfo resolveInfo = CommonUtils3.getItem(list, 0);
        if (resolveInfo != null) {
            return resolveInfo.activityInfo;
        }
        return null;
    }
}
