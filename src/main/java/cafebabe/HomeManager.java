/*
 * Singleton, reached through SingletonHolder, that holds account session state. It registers or
 * unregisters a HomeNetworkCallback on request. When authentication expires it asks AccountHelper
 * to refresh account info, with LoginResultCallback2 receiving the result. On logout it wipes SDK
 * credentials and cached data. onAuthExpiry reads authTime and clearAccountData resets it to 0.
 */
package cafebabe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.openapi.account.AccountInfo;

import java.util.HashSet;
import java.util.Set;

/**
 * 家庭管理
 *
 */
public final class HomeManager {
    private static final String TAG = "HomeManager";

    public Context context = null;

    public long authTime = 0;
    Set<Integer> pendingIds = new HashSet<>();
    /**
     * Tracks whether networkCallback is registered, so repeated enable or disable calls register
     * or unregister it only once.
     */
    private volatile boolean isNetworkCallbackRegistered = false;
    public ResultCallback<AccountInfo> accountCallback = new LoginResultCallback2(this);
    private ConnectivityManager.NetworkCallback networkCallback = new HomeNetworkCallback(this);

    private HomeManager() {
    }

    public final void setNetworkCallbackEnabled(boolean z) {
        Logger4.info(TAG, "registerNetworkCallback: want=", z, ", current=", this.isNetworkCallbackRegistered);
        if (z) {
            if (!this.isNetworkCallbackRegistered) {
                this.isNetworkCallbackRegistered = true;
                NetworkUtil3.registerNetworkCallback(this.networkCallback);
                return;
            }
            return;
        }
        if (this.isNetworkCallbackRegistered) {
            this.isNetworkCallbackRegistered = false;
            NetworkUtil3.unregisterNetworkCallback(this.networkCallback);
        }
    }

    /**
     * 认证过期
     */
    public final void onAuthExpiry() {
        boolean isProductNameEmpty = TextUtils.isEmpty(AppContextHolder2.getProductName());
        // 30分钟内重复的过期通知不再刷新
        if (isProductNameEmpty || System.currentTimeMillis() - authTime > 1800000) {
            Logger4.info(TAG, "onAuthExpiry, refresh");
            AccountHelper.getInstance().refreshAccountInfo(accountCallback);
        } else {
            Logger4.info(TAG, "onAuthExpiry, repeat");
        }
    }

    /**
     * 清除帐户数据
     *
     * @param leaveAccount 离开帐户
     */
    public final void clearAccountData(int leaveAccount) {
        this.authTime = 0;
        SmartHomeSdk.setAccessToken("");
        SmartHomeSdk.setUserId("");
        SmartHomeSdk.setAccountName("");
        SmartHomeSdk.setRegion("");
        UserManager2.getInstance().delete();
        DeviceManager3.getInstance();
        DeviceManager3.clearLocalData();
        RuleInfoTasks.getInstance();
        RuleInfoTasks.release();
        DeviceConfigManager3.clear();
        // Only 0 also clears help data, the HomeCache entries and records, and the profile loader;
        // other values keep them.
        if (leaveAccount == 0) {
            MainHelpManager.getInstance().clearAll();
            HomeCache homeCache = HomeCache.getInstance();
            homeCache.entries.clear();
            homeCache.records.clear();
            ProfileLoader.reset();
        }
    }

    public static final class SingletonHolder {
        private static final HomeManager INSTANCE = new HomeManager();

        public static HomeManager getInstance() {
            return INSTANCE;
        }

    }
}
