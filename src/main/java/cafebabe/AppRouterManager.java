/*
 * Fetches host and port routing from the cloud, stores it, and keeps it fresh by re-fetching when
 * it expires. fetchAppRouterSelect posts to the route-select endpoint under the current app key
 * and writes the hosts and an absolute expiry time into HostInfoManager. It then points the app
 * key at the returned host, so later requests go there, and calls scheduleRefresh. scheduleRefresh
 * posts message 8 to a handler on a background looper, and that message calls fetchAppRouterSelect
 * again, closing the loop. getInstance must run before scheduleRefresh, because the handler is
 * only created there.
 */
package cafebabe;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.database.HostInfoManager;
import com.huawei.iotplatform.appcommon.devicemanager.entity.AppRouterSelectEntity;
import com.huawei.iotplatform.appcommon.devicemanager.entity.AppRouterSelectModel;

public final class AppRouterManager {
    private static final Object lock = new Object();
    private static volatile Handler handler = null;
    private static volatile AppRouterManager instance;

    private AppRouterManager() {
    }

    /**
     * The instance and the handler are both created under the same lock, so only one looper thread
     * is started, however many callers race here.
     */
    public static AppRouterManager getInstance() {
        synchronized (lock) {
            if (instance == null) {
                instance = new AppRouterManager();
            }
            if (handler == null) {
                HandlerThread handlerThread = new HandlerThread("LoginManager");
                handlerThread.start();
                handler = new RefreshHandler(instance, handlerThread.getLooper());
            }
        }
        return instance;
    }

    public static void scheduleRefresh() {
        HostInfoManager.HostInfo hostInfo = HostInfoManager.getInstance().get();
        if (hostInfo == null) {
            LogUtil2.warn(true, "GetUriFromCloud", "refreshSelectAndStartLoginDelayTime, HostInfo is null");
        } else {
            long timeOfValidity = hostInfo.getTimeOfValidity();
            // A validity of 0 or less means nothing was stored yet, so no refresh is scheduled and
            // only the value is logged.
            if (timeOfValidity > 0) {
                long delayTime = timeOfValidity - System.currentTimeMillis();
                LogUtil2.info(true, "GetUriFromCloud", " refreshAppRouterSelectDelayTime = ", Long.valueOf(delayTime));
                // An expiry already in the past gives a delay of 0 or less, and then no refresh is
                // queued at all.
                if (delayTime > 0) {
                    // Earlier pending refreshes are dropped first, so at most one message 8 waits
                    // at a time.
                    handler.removeMessages(8);
                    handler.sendEmptyMessageDelayed(8, delayTime);
                }
            }
            LogUtil2.info(true, "GetUriFromCloud", " timeOfValidityKey = ", Long.valueOf(timeOfValidity));
        }
    }

    public static boolean fetchAppRouterSelect() {
        LogUtil2.info(true, "GetUriFromCloud", " getAppRouterSelect() ");
        String productKey = AppConfig2.getProductKey();
        String versionName = SystemInfoUtil.getVersionName();
        if (TextUtils.isEmpty(productKey) || TextUtils.isEmpty(versionName)) {
            LogUtil2.warn(true, "GetUriFromCloud", " getAppRouterSelect() no userId, appVersionName");
            return false;
        }
        AppRouterSelectModel appRouterSelectModel = new AppRouterSelectModel(productKey, versionName, "1");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(AppConfig2.getAppKey());
        stringBuilder.append("/trs/v1/app/route/select");
        ApiResult sendDefaultRequest = HttpRequestUtil.sendDefaultRequest(Method.POST, stringBuilder.toString(), appRouterSelectModel);
        // A result code of 0 counts as success. Any other code returns false without touching the
        // stored host info.
        if ((sendDefaultRequest.code == 0 ? 1 : 0) == 0) {
            LogUtil2.info(true, "GetUriFromCloud", "getAppRouterSelect fail");
            return false;
        }
        String str = (String) sendDefaultRequest.data;
        if (TextUtils.isEmpty(str)) {
            LogUtil2.info(true, "GetUriFromCloud", "getAppRouterSelect response is null");
            return false;
        }
        LogUtil2.info(true, "GetUriFromCloud", " getAppRouterSelect success");
        AppRouterSelectEntity appRouterSelectEntity = JsonUtil.parseObject(str, AppRouterSelectEntity.class);
        if (appRouterSelectEntity != null) {
            HostInfoManager.HostInfo hostInfo = new HostInfoManager.HostInfo();
            hostInfo.setSmartHomeHost(appRouterSelectEntity.getSmarthomeHost());
            hostInfo.setIotHost(appRouterSelectEntity.getIotHost());
            hostInfo.setCoapPort(appRouterSelectEntity.getCoapPort());
            hostInfo.setCoapsPort(appRouterSelectEntity.getCoapsPort());
            hostInfo.setHttpPort(appRouterSelectEntity.getHttpsPort());
            hostInfo.setMqttPort(appRouterSelectEntity.getMqttPort());
            // Expiry is given in minutes
            hostInfo.setTimeOfValidity(System.currentTimeMillis() + (((long) appRouterSelectEntity.getExpires()) * 60000));
            // This is the validity that scheduleRefresh reads back. For example, expires = 30
            // stores now + 1,800,000 ms, so the next refresh fires about 30 minutes later.
            HostInfoManager.getInstance().set(hostInfo);
            String smarthomeHost = appRouterSelectEntity.getSmarthomeHost();
            int httpsPort = appRouterSelectEntity.getHttpsPort();
            StringBuilder stringBuilder2 = new StringBuilder("https://");
            stringBuilder2.append(smarthomeHost);
            stringBuilder2.append(":");
            stringBuilder2.append(httpsPort);
            AppConfig2.setAppKey(stringBuilder2.toString());
        }
        // This runs even when parsing gave null. In that case it reschedules from whatever
        // HostInfo is already stored.
        scheduleRefresh();
        return true;
    }

    static final class RefreshHandler extends BaseHandler {
        private RefreshHandler(AppRouterManager manager, Looper looper) {
            super(manager, looper);
        }

        @Override
        public final void onMessage(Object obj, Message message) {
            if (((AppRouterManager) obj) == null || message == null) {
                LogUtil2.error(true, "GetUriFromCloud", "iot handle object or msg is null!");
                return;
            }
            // Message 8 is the only code acted on. It is the one queued by scheduleRefresh, and
            // the fetch it triggers queues the next one.
            if (message.what == 8) {
                LogUtil2.warn(true, "GetUriFromCloud", "MSG_REFRESH_APP_ROUTER_SELECT");
                AppRouterManager.fetchAppRouterSelect();
            }
        }
    }
}
