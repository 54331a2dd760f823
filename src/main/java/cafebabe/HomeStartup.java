/*
 * Sets up background work and device-shortcut hooks when the home screen starts. The constructor
 * starts a dedicated HandlerThread and binds a Handler to its looper. It then posts a task to that
 * thread which, outside the global region, schedules message 1 three seconds later. Handling
 * message 1 builds an ad-fetch callback around the first-screen ad cache and sends a HEAD request
 * to the splash-ad URL when CloudConfig approves it. The constructor also registers a ReportSender
 * with DeviceSettingActivity whose three callbacks add, update or disable a device shortcut.
 */
package cafebabe;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.smarthome.common.lib.constants.UriConstants;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homepage.shortcut.ShortCutCreateManager;

public final class HomeStartup {
    private static final String TAG = HomeStartup.class.getSimpleName();
    /**
     * Started in the constructor before the handler is created, because the handler needs this
     * thread's looper; all message handling below runs on this thread, not the caller's.
     */
    public HandlerThread mHandlerThread;
    public Handler handler;

    public HomeStartup() {
        this.mHandlerThread = new HandlerThread("MainActivity");
        this.mHandlerThread.start();
        this.handler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public final void handleMessage(Message message) {
                super.handleMessage(message);
                // Only what == 1 does any work; any other message just goes to the default
                // handling.
                if (message.what == 1) {
                    FirstScreenAdCache firstScreenAdCache = FirstScreenAdCache.getInstance();
                    CloudConfig.getInstance();
                    String url = UriConstants.getSplashAdvertisement();
                    AdFetchCallback adFetchCallback = new AdFetchCallback(firstScreenAdCache);
                    // The HEAD request is sent only when checkRequest returns true for this
                    // callback and URL; otherwise the message has no effect.
                    if (CloudConfig.checkRequest(adFetchCallback, false, url)) {
                        CloudHttpClient.headRequest(url, adFetchCallback);
                    }
                }
            }
        };
        // The region check runs as a posted task on the background thread. The delayed message is
        // scheduled 3000 ms after that task runs, and never in the global region.
        this.handler.post(new Runnable() {
            @Override
            public final void run() {
                if (!CustCommUtil.isGlobalRegion()) {
                    handler.sendEmptyMessageDelayed(1, 3000);
                }
            }
        });
        // Setting-screen events reach the shortcut manager through this listener: the detailed
        // call adds a shortcut, the typed call updates one, and the plain call disables one.
        DeviceSettingActivity.setDeviceShortcutHelper(new ReportSender() {

            @Override
            public final void sendReportDetailed(Context context, String deviceName, String deviceId, String deviceIconUrl, String productId) {
                Logger.printLog(true, TAG, "addDeviceShortcuts");
                // 添加快捷方式
                ShortCutCreateManager.addDeviceShortcut(context, productId, deviceName, deviceId, deviceIconUrl);
            }

            @Override
            public final void sendReportWithType(Context context, String deviceName, String deviceId, String deviceIconUrl) {
                Logger.printLog(true, TAG, "updateShortcuts");
                // Updating needs API level 25 (N_MR1) or higher; on older devices the call is only
                // logged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    ShortCutCreateManager.updateShortCut(context, deviceIconUrl, deviceName, deviceId);
                }
            }

            @Override
            public final void sendReport(Context context, String deviceName, String deviceId) {
                Logger.printLog(true, TAG, "disableShortcuts");
                ShortCutCreateManager.disableShortCut(context, deviceId, deviceName);
            }

        });
    }
}
