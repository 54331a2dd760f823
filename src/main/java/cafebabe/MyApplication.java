/*
 * Bootstraps the application process. setAppContext fills the AppGlobals statics, opens the shared
 * preferences, initialises the protocol client manager, tries to start HOTAService, registers the
 * connectivity receiver and starts server discovery through GRS. The network receiver turns an
 * available Wi-Fi or mobile network into a local KEY_ACTION broadcast. The networkRegistered flag
 * pairs register and unregister calls. initGrs fills the ServerUrls statics from asynchronous
 * callbacks, so those URLs may still be unset right after setAppContext returns.
 */
package cafebabe;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.hianalytics.v2.HiAnalyticsConf;
import com.huawei.hms.framework.network.grs.GrsApi;
import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.IQueryUrlCallBack;
import com.huawei.hms.framework.network.grs.IQueryUrlsCallBack;
import com.huawei.perrier.ota.base.event.Event;
import com.huawei.perrier.ota.base.network.HOTAService;
import com.huawei.perrier.ota.spp.client.SppClientService;
import com.huawei.perrier.ota.spp.protocol.ProtocolAPI;

import java.util.Map;

public final class MyApplication extends ContextHolder2 {
    public static MyApplication instance;
    private IntentFilter networkFilter;
    private boolean networkRegistered = false;
    private NetworkChangeReceiver networkReceiver;
    private int unusedCounter = 0;

    @Override
    public final void setAppContext(Context context) {
        super.setAppContext(context);
        Context context2 = appContext;
        // All three AppGlobals context fields get the application context rather than the
        // passed-in one, so they outlive any shorter-lived context given here.
        AppGlobals.application = (Application) context2.getApplicationContext();
        AppGlobals.appContext = AppGlobals.application;
        AppGlobals.context = AppGlobals.application;
        AppGlobals.debugEnabled = true;
        ToastUtil2.disable();
        String suffix = AppConfig.preferenceSuffix;
        // The preference file name is "preferences" followed by AppConfig.preferenceSuffix, and
        // mode 0 is MODE_PRIVATE. ConnectHelper's static preferences are assigned here, before
        // anything below runs.
        ConnectHelper.sharedPreferences = AppGlobals.application.getSharedPreferences("preferences".concat(String.valueOf(suffix)), 0);
        ProtocolAPI.initClientManager();
        if (appContext != null) {
            try {
                Intent intent = new Intent(appContext, HOTAService.class);
                // From Android 8.0 (API 26) a background app may not start a service, so the start
                // is skipped with a log unless the app is in the foreground. Any exception from
                // startService is caught and only logged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (!DeviceUtils4.isAppInForeground(appContext)) {
                        Logger5.error("MyApplication", "failed start HOTAService app not on foreground");
                    } else {
                        appContext.startService(intent);
                    }
                } else {
                    appContext.startService(intent);
                }
            } catch (Exception e) {
                Logger5.error("MyApplication", "failed to start HOTAService");
            }
        }
        registerNetworkReceiver();
        // The PSI upload flag starts false and turns true only when GRS returns a hiAnalytic URL
        // in initGrs.
        SppClientService.isPsiUpload = false;
        // Passing false skips grsSdkInit and only issues the URL queries.
        initGrs(false, appContext);
    }

    /**
     * A second call while registered does nothing. If AppGlobals.application is still null, the
     * receiver is built but not registered and the flag stays false, so a later call tries again.
     */
    public final void registerNetworkReceiver() {
        Logger5.info("MyApplication", "registerNetworkReceiver isNetworkRegistered ==" + this.networkRegistered);
        if (!this.networkRegistered) {
            this.networkFilter = new IntentFilter();
            this.networkFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            this.networkReceiver = new NetworkChangeReceiver((byte) 0);
            if (AppGlobals.application != null) {
                AppGlobals.application.registerReceiver(this.networkReceiver, this.networkFilter);
                this.networkRegistered = true;
            }
        }
    }

    /**
     * Clears the flag even when unregisterReceiver throws IllegalArgumentException because the
     * system has no such registration, so the next register call starts fresh. With a null
     * AppGlobals.application nothing is unregistered, but the flag is still cleared.
     */
    public final void unregisterNetworkReceiver() {
        Logger5.info("MyApplication", "unRegisterNetworkReceiver isNetworkRegistered ==" + this.networkRegistered);
        if (this.networkRegistered) {
            try {
                if (AppGlobals.application != null) {
                    AppGlobals.application.unregisterReceiver(this.networkReceiver);
                }
            } catch (IllegalArgumentException unused) {
                Logger5.warn("MyApplication", "unregisterReceiver IllegalArgumentException");
            }
            this.networkRegistered = false;
        }
    }

    /**
     * Reacts to CONNECTIVITY_CHANGE by inspecting the active network. Both connected branches send
     * the identical event, so only the log path differs between Wi-Fi and mobile.
     */
    final class NetworkChangeReceiver extends BroadcastReceiver {
        private NetworkChangeReceiver() {
        }

        /**
         * The byte argument is ignored; this only delegates to the private constructor.
         */
        NetworkChangeReceiver(byte b) {
            this();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            // Type 1 is ConnectivityManager.TYPE_WIFI and type 0 is TYPE_MOBILE. An available
            // network of either type sends Event 20481 with TRUE as the KEY_EVENT extra. No
            // network, an unavailable one or any other type only logs, and no event reports the
            // loss.
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.getType() == 1) {
                Logger5.info("MyApplication", "networkIsConnected");
                Event event = new Event(20481, Boolean.TRUE);
                Intent intent2 = new Intent("KEY_ACTION");
                intent2.putExtra("KEY_EVENT", event);
                LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent2);
            } else if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable() || activeNetworkInfo.getType() != 0) {
                Logger5.info("MyApplication", "isNetworkOnline  not available");
            } else {
                Logger5.info("MyApplication", "networkIsConnected");
                Event event2 = new Event(20481, Boolean.TRUE);
                Intent intent3 = new Intent("KEY_ACTION");
                intent3.putExtra("KEY_EVENT", event2);
                LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(intent3);
            }
        }
    }

    /**
     * z decides whether grsSdkInit runs first, and only with a non-null context. The two lookups
     * below run asynchronously and independently, each writing its own ServerUrls fields, so their
     * completion order is not fixed.
     */
    public final void initGrs(boolean z, Context context) {
        GrsBaseInfo grsBaseInfo = new GrsBaseInfo();
        grsBaseInfo.setAppName("smarthome");
        grsBaseInfo.setSerCountry(LocaleUtil2.getCountryCode(context));
        if (z && context != null) {
            GrsApi.grsSdkInit(context, grsBaseInfo);
        }
        GrsApi.ayncGetGrsUrls("com.huawei.configserver", new IQueryUrlsCallBack() {
            @Override
            public final void onCallBackSuccess(Map<String, String> map) {
                // Each key of the configserver map is handled on its own; a missing or empty value
                // leaves the matching ServerUrls field unchanged.
                String str = map.get("otaUpdate");
                if (!TextUtils.isEmpty(str)) {
                    ServerUrls.updateBaseUrl = str;
                    // Only a masked slice is logged: for a URL of length n, characters n-20
                    // through n-4 with dots removed. For example, a 30-character URL logs
                    // characters 10 to 26. URLs of 20 characters or fewer are not logged at all.
                    if (!(str == null || str.length() <= 20)) {
                        Logger5.error("MyApplication", "ota update is " + str.substring(str.length() - 20, str.length() - 3).replace(".", ""));
                    }
                }
                String str2 = map.get("hiAnalytic");
                if (!TextUtils.isEmpty(str2)) {
                    Context analyticsContext = context;
                    AnalyticsLogger.printBanner("HiAnalytics");
                    // Collect URL types 0 and 1 both get the same hiAnalytic address, and
                    // isPsiUpload turns true only after this configuration is created.
                    new HiAnalyticsConf.Builder(analyticsContext).setCollectURL(0, str2).setCollectURL(1, str2).setAppID("com.huawei.smarthome").create();
                    SppClientService.isPsiUpload = true;
                    if (!(str2 == null || str2.length() <= 20)) {
                        Logger5.error("MyApplication", "hiAnalytic is " + str2.substring(str2.length() - 20, str2.length() - 3).replace(".", ""));
                    }
                }
                String str3 = map.get("accessoryNps");
                if (TextUtils.isEmpty(str3)) {
                    return;
                }
                ServerUrls.apiBaseUrl = str3;
                // The NPS URL uses a 16-character window instead of 20: for length n it logs
                // characters n-16 to n-4 without dots.
                if (str3 != null && str3.length() > 16) {
                    Logger5.error("MyApplication", "nps is " + str3.substring(str3.length() - 16, str3.length() - 3).replace(".", ""));
                }
                // Runs only after the NPS host (apiBaseUrl) is set. An empty accessoryNps returns earlier and skips
                // the request.
                NpsRequester.requestNps(new NpsRequester.NpsRequestCallback() {
                    @Override
                    public final void onSuccess() {
                        Logger5.info("MyApplication", "requestNpsUrl success");
                    }

                    @Override
                    public final void onError(int i) {
                        Logger5.info("MyApplication", "requestNpsUrl onFailure");
                    }
                });
            }

            @Override
            public final void onCallBackFail(int i) {
                // A failed configserver query only logs. The ServerUrls fields keep their earlier
                // values and NpsRequester is not called.
                Logger5.warn("MyApplication", "GRS list onCallBackFail i = ".concat(String.valueOf(i)));
            }
        });
        GrsApi.ayncGetGrsUrls("com.huawei.cloud.hota", new IQueryUrlsCallBack() {
            @Override
            public final void onCallBackSuccess(Map<String, String> map) {
                // A successful but empty map, or an empty ROOT, leaves secondaryUrl unchanged and
                // does not trigger the fallback below; only onCallBackFail does.
                if (map.size() != 0) {
                    String str = map.get("ROOT");
                    if (!TextUtils.isEmpty(str)) {
                        ServerUrls.secondaryUrl = str;
                    }
                }
            }

            @Override
            public final void onCallBackFail(int i) {
                // Fallback: asks configserver for the single hotaUpdate URL and accepts it only if
                // it is longer than 8 characters.
                GrsApi.ayncGetGrsUrl("com.huawei.configserver", "hotaUpdate", new IQueryUrlCallBack() {
                    @Override
                    public final void onCallBackSuccess(String str) {
                        if (!TextUtils.isEmpty(str) && str.length() > 8) {
                            ServerUrls.secondaryUrl = str;
                        }
                    }

                    @Override
                    public final void onCallBackFail(int i) {
                        Logger5.warn("MyApplication", "getLocalHotaServerUrl fail");
                    }
                });
            }
        });
    }
}
