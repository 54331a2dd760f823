/*
 * Starts the app's connection to its in-app RemoteService on the first startConnect call. That
 * call resets stored connection, device, guide, weather and location state, starts the outdoor CPE
 * manager, then binds the service by class name. When the binder arrives, RemoteServiceConnection
 * hands the remote interface to the data manager, the message dispatcher and the login delegate.
 * On disconnect it drops the stored connection.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.base.BaseServiceConnection;
import com.huawei.smarthome.homeservice.RemoteService;
import com.huawei.smarthome.homeservice.manager.network.OutdoorCpeConnectManager;

public class RemoteServiceManager {
    private static final String TAG = RemoteServiceManager.class.getSimpleName();

    private static final Object LOCK = new Object();

    private static volatile RemoteServiceManager instance = null;

    /**
     * Set when the bind is requested; cleared when the binder disconnects.
     */
    private ServiceConnection mConnection;

    /**
     * Set on the first startConnect and never reset here, so later calls do nothing, even after a
     * disconnect or an early return.
     */
    private boolean started = false;

    private RemoteServiceManager() {
    }

    public static RemoteServiceManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RemoteServiceManager();
                }
            }
        }
        return instance;
    }

    public final void startConnect() {
        if (started) return;
        started = true;
        // 将连接的状态置成未连接无线
        DataBaseApi.setConnectType(-1);
        // 将所有设备设置为离线状态
        DataBaseApi.resetSmartState();
        DataBaseApi.setNetworkInitState(false);
        // 重置是否在hilink引导流程中的状态
        DataBaseApi.setInternalStorage("is_hilink_guiding", "");
        // 重置是否从hilink引导流程跳转到添加流程的状态
        DataBaseApi.setInternalStorage("is_after_hilink_guide_to_add", "");
        BaseUtil.getInstance().remoteConnectStarted = true;
        //清除天气质量内容
        DataBaseApi.setInternalStorage("weather_quality", "");
        DataBaseApi.setInternalStorage("weather_temp", "");
        //清除设备经纬度
        DataBaseApi.setInternalStorage("longitude", "");
        DataBaseApi.setInternalStorage("latitude", "");
        //启动cpe，重置一下状态
        OutdoorCpeConnectManager.getInstance().startWork();

        Context appContext = BaseUtil.getAppContext();
        // Without an app context the resets above still take effect, but no bind happens and
        // started stays true.
        if (appContext == null) {
            return;
        }
        String packageName = appContext.getPackageName();
        PackageManager pm = appContext.getPackageManager();
        if (!TextUtils.isEmpty(packageName) && pm != null) {
            mConnection = new RemoteServiceConnection(appContext);
            Intent intent = new Intent();
            intent.setClassName(packageName, RemoteService.class.getName());
            // BIND_AUTO_CREATE creates the service when needed; binder results arrive in
            // RemoteServiceConnection.
            appContext.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
        }
    }

    private static final class RemoteServiceConnection extends BaseServiceConnection<Context> {
        RemoteServiceConnection(Context context) {
            super(context);
        }

        @Override
        public final void onBinderConnected(IBinder service) {
            // Converts the binder to the RemoteService3 interface; a null result skips all setup.
            RemoteService3 iRemoteService = RemoteService3.Stub.asInterface(service);
            if (iRemoteService != null) {
                try {
                    // DataManager and RemoteMsgDispatcher receive the interface before stop is
                    // called on it; a RemoteException from any of these calls is only logged.
                    DataManager.getInstance(iRemoteService);
                    RemoteMsgDispatcher.getInstance(iRemoteService);
                    iRemoteService.stop();
                } catch (RemoteException e) {
                    Logger.printError(true, TAG, "onServiceConnected RemoteException.");
                }
                // Runs after the try, so the login delegate gets the interface even when a remote
                // call above failed.
                LoginDelegate.getInstance(iRemoteService);
            }
        }

        @Override
        public final void onBinderDisconnected() {
            // Only the connection reference is dropped; started stays true, so startConnect will
            // not bind again.
            if (instance != null) {
                instance.mConnection = null;
            }
        }
    }
}
