package com.huawei.hilinkcomp.common.lib.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import cafebabe.HostEventDispatcher;
import cafebabe.ThreadPoolHelper;
import cafebabe.Logger3;
import cafebabe.ClickFeedback;

import com.huawei.hilinkcomp.common.lib.utils.SecretKeyUtils;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;

import java.util.ArrayList;

/**
 * Acts as both the Android Application and a lazily created singleton; the context, application
 * and handler list are shared through static or singleton state.
 */
public class App extends Application {
    /**
     * This is set by whichever runs first, init or getInstance, and is never replaced afterwards.
     */
    static App instance;

    private static Context sContext;

    private static Application application;

    private static final Object LOCK = new Object();

    /**
     * While true, BaseActivity.startActivity starts nothing.
     */
    public boolean mIsForbidStartActivity = false;

    /**
     * An empty value means the alias is not yet known; the first non-empty lookup result is cached
     * for later calls.
     */
    private static String appAlias = "";

    /**
     * 已注册的Handler列表
     */
    protected ArrayList<Handler> handlerList = null;

    /**
     * While true, a local device logout shows no toast (RouterFragmentAid.logoutLocalDevice).
     */
    public boolean skipLogoutToast = false;

    private boolean stateFlagH = false;

    private boolean stateFlagJ = false;

    private boolean stateFlagI = false;

    /**
     * Whether cur_hilink_info is kept for a device not yet in the local table (RestfulService).
     * Reads the App's state flag; nothing sets it yet, so it answers false.
     *
     * @return true to keep the stored hilink info
     */
    public static boolean isHilinkInfoKept() {
        return getInstance().stateFlagH;
    }

    /**
     * Whether settings are blocked outside the local network (FunctionSearchActivity).
     * Reads the App's state flag; nothing sets it yet, so it answers false.
     *
     * @return true when the remote limit is on
     */
    public static boolean isRemoteLimitEnabled() {
        return getInstance().stateFlagJ;
    }

    /**
     * Whether the app runs in the local environment (MbbRouterFragmentView device image).
     * Reads the App's state flag; nothing sets it yet, so it answers false.
     *
     * @return true in the local environment
     */
    public static boolean isLocalEnvironment() {
        return getInstance().stateFlagI;
    }

    /**
     * App construction function
     */
    private App() {
        // Every App built here subscribes to the host dispatcher, so dispatched codes reach this
        // instance's broadcastMessage.
        HostEventDispatcher dispatcher = HostEventDispatcher.getInstance();
        HostEventDispatcher.Listener listener = new HostEventDispatcher.Listener() {
            @Override
            public final void onChanged(int msgCode) {
                broadcastMessage(msgCode);
            }
        };
        dispatcher.listeners.add(listener);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // This must run before the background task below, which reads App.instance; if getInstance
        // ran first, that field holds the earlier instance instead.
        init(this);
        ClickFeedback.getInstance().init();
        //加载白盒加密
        ThreadPoolHelper.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                SecretKeyUtils.initWhiteBox(App.instance);
            }
            });
    }

    /**
     * 初始化Application
     *
     * @param application 要初始化的Application
     */
    public final void init(Application application) {
        // Each static is filled only once, so later calls never overwrite the instance, context or
        // application. A null argument leaves the context and application unset.
        synchronized (LOCK) {
            if (instance == null) {
                instance = this;
            }

            if (sContext == null && application != null) {
                sContext = application.getApplicationContext();
            }
            if (App.application == null) {
                App.application = application;
            }
        }
    }

    /**
     * getting a singleton instance
     *
     * @return 单例
     */
    public static App getInstance() {
        // When onCreate has not yet run, this builds an App that has no context, and it stays the
        // singleton.
        synchronized (LOCK) {
            if (instance == null) {
                instance = new App();
            }
            return instance;
        }
    }

    /**
     * Get application.
     *
     * @return application
     */
    public static Application getApplication() {
        // This is null until init has run.
        return application;
    }

    /**
     * getting app context.
     *
     * @return the application context
     */
    public static Context getAppContext() {
        // This is null until init receives a non-null application.
        return sContext;
    }

    /**
     * 把Handler注册到App全局的列表中
     */
    public final void registerHandler(Handler handler) {
        // Duplicates are allowed, so a handler registered twice gets every message twice;
        // unregister removes only one copy.
        synchronized (LOCK) {
            if (handlerList == null) {
                handlerList = new ArrayList<>(16);
            }
            handlerList.add(handler);
        }
    }

    /**
     * 把Handler从App全局的列表中删除
     */
    public final void unregisterHandler(Handler handler) {
        synchronized (LOCK) {
            if (handlerList == null) {
                return;
            }
            handlerList.remove(handler);
        }
    }

    /**
     * 发送handler消息接口
     *
     * @param msgCode 消息码属性
     */
    public static void dispatchMessage(int msgCode) {
        // This goes through the dispatcher, whose listeners include each constructed App's
        // broadcastMessage.
        HostEventDispatcher.getInstance().dispatchChanged(msgCode);
    }

    /**
     * 通过handler遍历通知消息
     *
     * @param msgCode 通知的消息
     */
    public final void broadcastMessage(int msgCode) {
        // Sending happens under LOCK so the list cannot change mid-loop; null entries are skipped.
        synchronized (LOCK) {
            if (handlerList == null) {
                Object[] args = {"mHandlerList is null! broadcastMessage msgCode is :", msgCode};
                Logger3.writeLog(Log.ERROR, "App", Logger3.joinArgs(args));
                return;
            }
            for (int i = 0; i < handlerList.size(); i++) {
                Handler h = handlerList.get(i);
                if (h != null) {
                    h.sendEmptyMessage(msgCode);
                }
            }
        }
    }

    private static SharedPreferences sCountryPreferences;

    /**
     * Get country code
     * @return the country code string
     */
    public static String getCountryCode() {
        // Preferences are opened lazily once a context exists; before that the code reads as "".
        if (sCountryPreferences == null && sContext != null) {
            sCountryPreferences = sContext.getSharedPreferences("NewCountryCode", Context.MODE_PRIVATE);
        }
        if (sCountryPreferences != null) {
            return sCountryPreferences.getString("country_code", "");
        }
        return "";
    }

    /**
     * Determine whether it is a domestic region
     * @return true if it is domestic region otherwise not
     */
    public static boolean isChinaCountry() {
        String countryCode = getCountryCode();
        // A missing or empty code counts as China; otherwise only an exact "ZH" matches.
        return TextUtils.isEmpty(countryCode) ? true : "ZH".equals(countryCode);
    }

    /**
     * Determine whether it is a foreign region
     * @return true if it is foreign region otherwise not
     */
    public static boolean isOverseaCountry() {
        String countryCode = getCountryCode();
        // Only these two values count as overseas; any other code such as "US" is neither China
        // nor overseas.
        return "OVERSEA".equals(countryCode)
                || "FOREIGNCLOUD".equals(countryCode);
    }

    /**
     * getAppAlias
     *
     * @return String
     */
    public static String getAppAlias() {
        // Every early return below hands back appAlias, which is still "" at that point. A missing
        // app_alias entry caches "", so the lookup repeats on every call.
        if (StringUtils.isEmpty(appAlias) == false) {
            return appAlias;
        }
        Context context = sContext;
        if (context == null) {
            Object[] args = {"getAppAlias context is null."};
            Logger3.writeLog(Log.WARN, "App", Logger3.joinArgs(args));
            return appAlias;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            Object[] args = {"getAppAlias package manager is null."};
            Logger3.writeLog(Log.WARN, "App", Logger3.joinArgs(args));
            return appAlias;
        }
        String packageName = context.getPackageName();
        if (StringUtils.isEmpty(packageName) == true) {
            Object[] args = {"getAppAlias package name is empty."};
            Logger3.writeLog(Log.WARN, "App", Logger3.joinArgs(args));
            return appAlias;
        }
        try {
            ApplicationInfo info = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            if (info == null) {
                Object[] args = {"getAppAlias application info is null."};
                Logger3.writeLog(Log.WARN, "App", Logger3.joinArgs(args));
                return appAlias;
            }
            Bundle bundle = info.metaData;
            if (bundle == null) {
                Object[] args = {"getAppAlias bundle is null."};
                Logger3.writeLog(Log.WARN, "App", Logger3.joinArgs(args));
                return appAlias;
            }
            appAlias = bundle.getString("app_alias", "");
            return appAlias;
        } catch (PackageManager.NameNotFoundException nameException) {
            Object[] args = {"getAppAlias package name not found exception."};
            Logger3.writeLog(Log.WARN, "App", Logger3.joinArgs(args));
            return appAlias;
        }
    }
}
