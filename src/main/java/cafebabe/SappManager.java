package cafebabe;

import android.content.Context;

import com.huawei.zhixuan.vmalldata.network.api.WebApis;

import java.util.Locale;

/**
 * Start-up of the online-mall (vmall) library. SmartHomeApp calls init() once on a worker thread
 * when the "vmall" feature is on, so the mall pages find their settings ready on first use.
 */
public final class SappManager {
    private static final String TAG = SappManager.class.getSimpleName();

    private SappManager() {
    }

    /**
     * Opens the domain cache ("ailife_domains", read by every mall URL), hands the request
     * factory and the phone's locale to WebApis (no one else sets them), creates the mall's
     * encrypted preferences (its data key is made on first use) and the shared HTTP client with
     * its "vmall_cache" response cache.
     */
    public static void init() {
        Context context = BaseUtil2.getAppContext();
        if (context == null) {
            Logger.printError(true, TAG, "init: no app context");
            return;
        }
        DomainCache.getInstance();
        WebApis.setRequestManager(RequestFactory.getInstance());
        WebApis.setLocale(Locale.getDefault());
        SecurePrefs.getInstance(context);
        HttpClientManager.getInstance();
        Logger.printLog(true, TAG, "init end");
    }
}
