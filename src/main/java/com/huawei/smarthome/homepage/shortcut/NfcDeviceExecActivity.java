/*
 * Handles a launch that carries a device id ("devId") and a target ("action"). It checks a
 * customization flag and the HMS login, starts the bridge services, and requires a validated,
 * available network. It then looks the device up in the local database. A device whose status is
 * empty or "offline" opens the offline screen. Any other device is stored in DeviceManager before
 * the URL activity opens. Every path ends with finish() inside onCreate; the early exits return to
 * the main screen with a launch-type code of 0, 1 or 2.
 */
package com.huawei.smarthome.homepage.shortcut;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.ActivityNavigator;
import cafebabe.BaseUtil2;
import cafebabe.BridgeRegistry;
import cafebabe.DeepLinkState;
import cafebabe.FeedbackManager;
import cafebabe.GrsManager;
import cafebabe.HmsAccountManager;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.RemoteServiceManager;
import cafebabe.RouterHelper;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.hilinkapi.utils.IntentBuilder;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

/**
 * nfc 执行Activity
 *
 */
public class NfcDeviceExecActivity extends Activity {
    private static final String TAG = "NfcRouterExecActivity";
    /**
     * Both stay null when the activity has no intent; the check before the id is read turns that
     * case into a failure toast.
     */
    private Bundle mBundleExtras = null;
    private SafeIntent mIntent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object[] createArgs = {"onCreate"};
        Logger.printInfo(TAG, Logger.joinArgs(createArgs, "|"));
        Logger.saveLog(TAG, createArgs);
        // Type 0 marks an exit before any setup, used both when customization is off and when no
        // HMS account is signed in.
        if (!CustCommUtil.isCustEnabled()) {
            goToMainActivity(0);
            finish();
            return;
        }
        if (!HmsAccountManager.isHmsLoggedIn()) {
            goToMainActivity(0);
            finish();
            return;
        }
        GrsManager.initGrsSdk(this);
        DeepLinkState.getInstance().resetDeepLinkState();

        Intent intent = getIntent();
        if (intent != null) {
            mIntent = new SafeIntent(intent);
            mBundleExtras = mIntent.getExtras();
        }
        CommonLibUtil.setHiLinkIsAlive("true");
        RouterHelper.shutdown();
        BridgeRegistry.start();

        // Defaults to true, so on releases before M, or without a connectivity manager or
        // capabilities, only NetworkUtil.isNetworkAvailable decides.
        boolean isNetValid = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ConnectivityManager manager = BaseUtil2.getConnectivityManager();
            if (manager != null) {
                NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
                if (capabilities != null) {
                    isNetValid = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                }
            }
        }
        Object[] netArgs = {"isNetValid=", isNetValid};
        Logger.printInfo(TAG, Logger.joinArgs(netArgs, "|"));
        Logger.saveLog(TAG, netArgs);
        // Both conditions must hold: a connected network whose capabilities report it as not
        // validated still ends here with the network toast.
        if (!NetworkUtil.isNetworkAvailable(this) || !isNetValid) {
            ToastUtil.showShortToast(this, R.string.network_unusual);
            finish();
            return;
        }
        if (mIntent == null || mBundleExtras == null) {
            ToastUtil.showShortToast(this, R.string.smarthome_exec_fail);
            finish();
            return;
        }
        // Trimmed, and left empty when the extra is missing or blank. An empty id goes back to the
        // main screen with type 1.
        String deviceId = "";
        if (mIntent != null && !TextUtils.isEmpty(mIntent.getStringExtra("devId"))) {
            deviceId = mIntent.getStringExtra("devId").trim();
        }
        String otherDevId = "";
        if (mIntent != null) {
            // The trimmed "action" extra, or empty, is later handed to startUrlActivity for an
            // online device.
            String currentId = mIntent.getStringExtra("action");
            if (!TextUtils.isEmpty(currentId)) {
                otherDevId = currentId.trim();
            }
        }
        if (TextUtils.isEmpty(deviceId)) {
            Logger.printLog(true, TAG, "deviceId is empty");
            goToMainActivity(1);
            finish();
            return;
        }
        // A device id with no row in the database falls through to the main screen with type 2.
        DeviceInfoTable deviceInfoTable = DataBaseApi.getSingleDevice(deviceId);
        if (deviceInfoTable != null) {
            String hilinkDeviceJson = deviceInfoTable.getDeviceInfo();
            HiLinkDeviceEntity deviceInfo = TextUtils.isEmpty(hilinkDeviceJson) ? null
                : JsonUtil2.parseObject(hilinkDeviceJson,
                    HiLinkDeviceEntity.class);
            // Reached when the stored JSON is empty or fails to parse. The activity finishes
            // without opening any screen.
            if (deviceInfo == null) {
                Logger.printLog(true, TAG, "should not be here");
                finish();
                return;
            }
            String deviceStatus = deviceInfo.getStatus();
            // An empty status is handled the same as "offline" (case-insensitive), and the
            // device's product id is recorded in the FeedbackManager singleton.
            if (TextUtils.isEmpty(deviceStatus) || "offline".equalsIgnoreCase(deviceStatus)) {
                FeedbackManager.getInstance().mProductId = deviceInfo.getProdId();
                IntentBuilder intent2 = new IntentBuilder(this, IntentBuilder.ActivityEnum.ROUTER_OFFLINE_ACTIVITY);
                // The parsed entity is serialized again and passed to the offline screen under the
                // "otherDevice" extra.
                String deviceInfoJson = JSON.toJSONString(deviceInfo);
                if (!TextUtils.isEmpty("otherDevice") && intent2.intent != null) {
                    intent2.intent.putExtra("otherDevice", deviceInfoJson);
                }
                if (intent2.intent != null) {
                    // NEW_TASK is required to start an activity from here as a new task; CLEAR_TOP
                    // removes activities above an existing instance of the target.
                    intent2.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (intent2.intent != null) {
                    intent2.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
                ActivityNavigator.startActivity(this, intent2);
            } else {
                // The device is stored in DeviceManager before the URL activity starts and before
                // the remote service connection begins.
                DeviceManager.getInstance().setHilinkDeviceInfo(deviceInfo);
                ActivityNavigator.startUrlActivity(this, otherDevId);
                RemoteServiceManager.getInstance().startConnect();
            }
            finish();
            return;
        }
        goToMainActivity(2);
        finish();
    }

    /**
     * The type is sent as the "deepLinkLaunchType" extra. The target class is the overseas main
     * activity in the global region and the domestic one otherwise. SINGLE_TOP with CLEAR_TOP
     * reuses a running main activity instead of stacking a new one.
     */
    private void goToMainActivity(int type) {
        Object[] gotoArgs = {"goto MainActivity"};
        Logger.printInfo(TAG, Logger.joinArgs(gotoArgs, "|"));
        Logger.saveLog(TAG, gotoArgs);
        Intent intentMain = new Intent();
        intentMain.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (CustCommUtil.isGlobalRegion()) {
            intentMain.setClassName(getPackageName(), "com.huawei.smarthome.commoversea.ui.OverseaMainActivity");
        } else {
            intentMain.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        }
        intentMain.putExtra("deepLinkLaunchType", type);
        startActivity(intentMain);
    }

    /**
     * Only logs the destroy event.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Object[] destroyArgs = {"onDestroy"};
        Logger.printInfo(TAG, Logger.joinArgs(destroyArgs, "|"));
        Logger.saveLog(TAG, destroyArgs);
    }
}
