/*
 * Binds to a plugin's remote control service, keeps the interface it returns in remoteService, and
 * binds again when a bind fails or the service drops. bindPlugin stores the normalized plugin name
 * and binder action in preloadMap. bindPluginWithCallback stores a one-shot callback, which the
 * connection fires with 0 on connect or -1 on disconnect. A failed bind on the callback path posts
 * message 11 to a RebindHandler on the main looper; it retries while its counter lasts and may
 * then end processes. If a plugin whose name holds one of two substrings drops, message 12 repeats
 * bindPlugin five seconds later, using the names in preloadMap.
 */
package cafebabe;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 插件连接管理者
 */
public class PluginConnector
{
    private static final String TAG = PluginConnector.class.getSimpleName();

    /**
     * 连接状态回调
     */
    private ResultCallback mCallback;

    /**
     * 远程服务aidl
     */
    PluginRemoteControl remoteService;

    /**
     * Created lazily on the main looper, under the lock on this connector, by either
     * scheduleRebind or a disconnect. Once created it is reused, so its retry counter carries over
     * from one rebind round to the next.
     */
    private RebindHandler rebindHandler;

    /**
     * 预加载插件
     */
    private Map<String, String> preloadMap = new HashMap<>(2);

    /**
     * Every bind call in this class passes this one connection, so connect and disconnect events
     * from any of them update the same remoteService and mCallback fields.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            Object[] logParts = {"onServiceConnected"};
            Logger.printDebug(TAG, Logger.join(logParts, "|"));
            Logger.recordDebug(TAG, logParts);
            PluginRemoteControl service;
            // A null binder leaves remoteService null, so registerCallback keeps reporting that
            // the service is not bound.
            if (iBinder == null)
            {
                service = null;
            }
            else
            {
                // A binder from the same process returns its local interface, which is used
                // directly; any other binder is wrapped in the generated proxy, which marshals
                // calls across processes.
                IInterface localInterface = iBinder.queryLocalInterface(
                        "com.huawei.smarthome.plugin.communicate.IPluginRemoteControlInterface");
                service = localInterface instanceof PluginRemoteControl
                        ? (PluginRemoteControl) localInterface
                        : new PluginRemoteControl.PluginRemoteControlStub.PluginRemoteControlProxy(iBinder);
            }
            PluginConnector.this.remoteService = service;
            if (null != componentName)
            {
                Object[] successParts = {"bind service success componentName=", componentName.getClassName()};
                Logger.printDebug(TAG, Logger.join(successParts, "|"));
                Logger.recordDebug(TAG, successParts);
            }

            if (PluginConnector.this.mCallback != null)
            {
                PluginConnector.this.mCallback.onResult(0, "service connected", null);
                // Cleared after one call, so the callback fires only once, for whichever of
                // connect or disconnect comes first.
                PluginConnector.this.mCallback = null;
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName)
        {
            Object[] logParts = {"onServiceDisconnected"};
            Logger.printDebug(TAG, Logger.join(logParts, "|"));
            Logger.recordDebug(TAG, logParts);
            // While this field is null, the rebind handler counts the service as unbound and keeps
            // retrying.
            PluginConnector.this.remoteService = null;
            if (null != componentName)
            {
                Object[] unbindParts = {"unbind service componentName=", componentName.getClassName()};
                Logger.printDebug(TAG, Logger.join(unbindParts, "|"));
                Logger.recordDebug(TAG, unbindParts);
            }

            if (PluginConnector.this.mCallback != null)
            {
                PluginConnector.this.mCallback.onResult(-1, "service disConnected", null);
                PluginConnector.this.mCallback = null;
            }

            // Only bindPlugin fills preloadMap, so a connection made only through
            // bindPluginWithCallback is not bound again here.
            String pluginName = PluginConnector.this.preloadMap.get("pluginName");
            if (TextUtils.isEmpty(pluginName))
            {
                return;
            }
            // Only plugin names that contain one of these two substrings are bound again
            // automatically after a drop.
            if (pluginName.contains("c314") || pluginName.contains("xiaotun"))
            {
                Object[] rebindParts = {"rebind service mPluginName=", pluginName};
                Logger.printDebug(TAG, Logger.join(rebindParts, "|"));
                Logger.recordDebug(TAG, rebindParts);
                // The lock stops two threads from both creating a handler; scheduleRebind takes
                // the same lock.
                synchronized (PluginConnector.this)
                {
                    if (PluginConnector.this.rebindHandler == null)
                    {
                        PluginConnector.this.rebindHandler = new RebindHandler(PluginConnector.this, Looper.getMainLooper());
                    }
                }
                // Five seconds later, message 12 runs bindPlugin again with the names stored in
                // preloadMap.
                PluginConnector.this.rebindHandler.sendEmptyMessageDelayed(12, 5000);
            }
        }
    };

    /**
     * bind插件
     *
     * @param pluginName   插件名
     * @param binderAction binder action
     */
    public final void bindPlugin(String pluginName, String binderAction)
    {
        if (TextUtils.isEmpty(pluginName) || TextUtils.isEmpty(binderAction))
        {
            Logger.warn(true, TAG, "pluginName or binderAction is empty");
            return;
        }

        // NFKC folds compatibility forms, such as full-width letters, into their plain forms
        // before the names are stored and put in the bind intent.
        String pluginNameNFKC = Normalizer.normalize(pluginName, Normalizer.Form.NFKC);
        String binderActionNFKC = Normalizer.normalize(binderAction, Normalizer.Form.NFKC);
        // A later disconnect and message 12 read these entries back; each call overwrites the
        // entries of the plugin bound before.
        this.preloadMap.put("pluginName", pluginNameNFKC);
        this.preloadMap.put("binderAction", binderActionNFKC);
        Object[] logParts = {"bind plugin = ", pluginNameNFKC};
        Logger.printDebug(TAG, Logger.join(logParts, "|"));
        Logger.recordDebug(TAG, logParts);

        // On the main thread the bind moves to the task executor with noRebind true; on any other
        // thread it binds directly. Neither branch schedules a retry if the bind fails.
        if (Looper.myLooper() == Looper.getMainLooper())
        {
            bindServiceOnThread(pluginNameNFKC, binderActionNFKC, true);
        }
        else
        {
            isBindPluginService(pluginNameNFKC, binderActionNFKC);
        }
    }

    /**
     * 使用回调bindPlugin
     *
     * @param pluginName   插件名
     * @param binderAction binder的action
     * @param callback     结果回调
     */
    public final void bindPluginWithCallback(String pluginName, String binderAction, ResultCallback callback)
    {
        if (TextUtils.isEmpty(pluginName) || TextUtils.isEmpty(binderAction))
        {
            Logger.warn(true, TAG, "pluginName or binderAction or baseCallback is invalid");
            return;
        }

        String pluginNameNFKC = Normalizer.normalize(pluginName, Normalizer.Form.NFKC);
        String binderActionNFKC = Normalizer.normalize(binderAction, Normalizer.Form.NFKC);
        // Replaces any earlier callback that has not fired yet, and it is set before binding, so a
        // connection that arrives at once still finds it.
        this.mCallback = callback;
        if (Looper.myLooper() == Looper.getMainLooper())
        {
            // noRebind is false here, so if the bind on the executor fails, it posts message 11.
            bindServiceOnThread(pluginNameNFKC, binderActionNFKC, false);
            return;
        }

        // Off the main thread the bind runs right here, and a failure starts the same message 11
        // retry chain.
        if (!isBindPluginService(pluginNameNFKC, binderActionNFKC))
        {
            Object[] logParts = {"rebind Service"};
            Logger.printDebug(TAG, Logger.join(logParts, "|"));
            Logger.recordDebug(TAG, logParts);
            scheduleRebind(pluginNameNFKC, binderActionNFKC);
        }
    }

    /**
     * bind plugin service
     *
     * @param pluginName   plugin name
     * @param binderAction binder action
     * @return bind result bind服务
     */
    private boolean isBindPluginService(String pluginName, String binderAction)
    {
        // Binds synchronously and only returns the result; the callers decide whether to retry.
        boolean isBind = PluginServiceBridge.bindService(AppContextHolder.getAppContext(),
                RePluginDelegate.createIntent(pluginName, binderAction), this.serviceConnection);
        Object[] logParts = {"bindRemoteService bind = ", isBind};
        Logger.printDebug(TAG, Logger.join(logParts, "|"));
        Logger.recordDebug(TAG, logParts);
        return isBind;
    }

    static final class RebindHandler extends SafeHandler {
        /**
         * Retries left for message 11. The count starts at 20, only goes down and is never reset,
         * so one handler allows 20 retries in its whole lifetime.
         */
        private int rebindCount = 20;

        private RebindHandler(PluginConnector pluginConnector, @NonNull Looper looper)
        {
            super(pluginConnector, looper);
        }

        @Override
        public final void handleMessage(Object object, Message msg)
        {
            PluginConnector pluginConnector = (PluginConnector) object;
            if (pluginConnector == null || msg == null)
            {
                Logger.warn(true, TAG, "manager or msg is null");

                return;
            }
            if (msg.what == 11)
            {
                Map<String, String> map = null;
                // Only a HashMap payload, which is what scheduleRebind builds, is accepted; any
                // other payload is logged and ends the chain.
                if (msg.obj instanceof HashMap)
                {
                    map = ObjectConverter.convertToStringMap(msg.obj);
                }

                if (map == null)
                {
                    Logger.warn(true, TAG, "map is null");
                    return;
                }
                String pluginName = map.get("pluginName");
                String binderAction = map.get("binderAction");
                if ((TextUtils.isEmpty(pluginName)) || (TextUtils.isEmpty(binderAction)))
                {
                    Logger.warn(true, TAG, "pluginName or binderAction is empty");
                    return;
                }
                Object[] countParts = {"mRebindServiceCount = ", Integer.valueOf(this.rebindCount)};
                Logger.printDebug(TAG, Logger.join(countParts, "|"));
                Logger.recordDebug(TAG, countParts);
                // A retry is spent only while retries remain and the service is still unbound.
                // Each retry binds on the executor with noRebind false, so a failure posts the
                // next message 11. Example: from 20, twenty failed binds bring the count to 0, and
                // the message the last one posts falls through to the switch.
                if (this.rebindCount > 0)
                {
                    boolean isConnected = pluginConnector.remoteService != null;
                    if (!isConnected)
                    {
                        this.rebindCount -= 1;
                        pluginConnector.bindServiceOnThread(pluginName, binderAction, false);
                        return;
                    }
                }

                // Count 0 is checked only on a message that dispatched no retry, so the last
                // retry has already been handed to TaskExecutor and its bind has failed.
                switch (this.rebindCount)
                {
                    case 0:
                        // Processes are ended only when the service is still unbound and the
                        // killProcessEnabled setting is on. A nonzero count reached with a live
                        // connection does nothing.
                        if ((pluginConnector.remoteService != null) || (!AppContextHolder.getSettings().killProcessEnabled))
                        {
                            break;
                        }
                        Object systemService = AppContextHolder.getAppContext().getSystemService("activity");
                        if (!(systemService instanceof ActivityManager))
                        {
                            break;
                        }
                        List<ActivityManager.RunningAppProcessInfo> processes =
                                ((ActivityManager) systemService).getRunningAppProcesses();
                        if ((processes == null) || (processes.isEmpty()))
                        {
                            break;
                        }
                        String packageName = AppContextHolder.getAppContext().getPackageName();
                        Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
                        while (iterator.hasNext())
                        {
                            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = iterator.next();
                            if (runningAppProcessInfo == null)
                            {
                                continue;
                            }

                            String processName = runningAppProcessInfo.processName;
                            // Processes whose name contains the package name but is not equal to
                            // it are ended first; the current process is ended after the loop.
                            if (!TextUtils.equals(processName, packageName))
                            {
                                if (processName.contains(packageName))
                                {
                                    android.os.Process.killProcess(runningAppProcessInfo.pid);
                                }
                            }
                        }

                        android.os.Process.killProcess(android.os.Process.myPid());
                        break;
                }

                return;
            }
            if (msg.what == 12)
            {
                // Message 12 reads the stored names, so it does nothing if bindPlugin never ran.
                if (pluginConnector.preloadMap.isEmpty())
                {
                    Logger.warn(true, TAG, "mPreloadMap is empty");
                    return;
                }
                String pluginName = pluginConnector.preloadMap.get("pluginName");
                String binderAction = pluginConnector.preloadMap.get("binderAction");
                if ((TextUtils.isEmpty(pluginName)) || (TextUtils.isEmpty(binderAction)))
                {
                    Logger.warn(true, TAG, "pluginName or binderAction is empty");
                    return;
                }

                // The handler runs on the main looper, so this bindPlugin call binds through the
                // executor with noRebind true and posts no message 11.
                pluginConnector.bindPlugin(pluginName, binderAction);
                return;
            }

            Object[] logParts = {"other msg"};
            Logger.printDebug(TAG, Logger.join(logParts, "|"));
            Logger.recordDebug(TAG, logParts);
        }
    }

    /**
     * Posts message 11 after 50 ms, carrying its own map of the two names, and creates the
     * main-looper handler on first use. It is called from executor threads and from callers off
     * the main thread, and the lock stops concurrent callers from creating two handlers.
     */
    private void scheduleRebind(String pluginName, String binderAction)
    {
        synchronized (this)
        {
            if (this.rebindHandler == null)
            {
                this.rebindHandler = new RebindHandler(this, Looper.getMainLooper());
            }
        }
        Map<String, String> hashMap = new HashMap<>(2);
        hashMap.put("pluginName", pluginName);
        hashMap.put("binderAction", binderAction);
        Message msg = Message.obtain();
        msg.what = 11;
        msg.obj = hashMap;
        this.rebindHandler.sendMessageDelayed(msg, 50);
    }

    /**
     * With noRebind true a failed bind is only logged; with false it posts message 11 through
     * scheduleRebind. This method returns before the bind has run.
     */
    private void bindServiceOnThread(final String pluginName, final String binderAction, final boolean noRebind)
    {
        Object[] logParts = {"threadBindService"};
        Logger.printDebug(TAG, Logger.join(logParts, "|"));
        Logger.recordDebug(TAG, logParts);
        TaskExecutor.getInstance();
        TaskExecutor.execute(new Runnable() {
            @Override
            public final void run()
            {
                boolean isBind = PluginServiceBridge.bindService(AppContextHolder.getAppContext(), RePluginDelegate.createIntent(pluginName, binderAction), serviceConnection);
                Object[] bindParts = {"threadBindService bind = ", isBind};
                Logger.printDebug(TAG, Logger.join(bindParts, "|"));
                Logger.recordDebug(TAG, bindParts);
                if (!isBind && !noRebind)
                {
                    scheduleRebind(pluginName, binderAction);
                }

            }
        });
    }

    /**
     * 注册回调
     *
     * @param method   调用方法名
     * @param callback 回调
     */
    public final void registerCallback(String method, RemoteControlCallback callback)
    {
        // The field is read once into a local, so a disconnect on another thread that nulls it
        // cannot strike between the check and the call.
        PluginRemoteControl service = this.remoteService;
        if (service != null)
        {
            try
            {
                service.registerCallback(method, callback);

                return;
            }
            catch (RemoteException e)
            {
                // The exception is only logged, so the caller gets no sign that registration
                // failed.
                Logger.error(true, TAG, "RemoteException");
            }

        }
        else
        {
            Logger.warn(false, TAG, "service not bind");
        }
    }
}
