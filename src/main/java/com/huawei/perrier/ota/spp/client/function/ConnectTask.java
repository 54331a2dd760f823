/*
 * Runs on the manager's handler to request an A2DP proxy (profile 2) and then a headset proxy
 * (profile 1). Both proxies arrive at the manager's profileServiceListener, which connects
 * targetDevice on each. It then schedules closeProfilesTask to release those proxies two seconds
 * later.
 */
package com.huawei.perrier.ota.spp.client.function;

import android.bluetooth.BluetoothAdapter;

import cafebabe.AppGlobals;
import cafebabe.LogUtil;

final class ConnectTask implements Runnable {
    final SPPClientManager manager;

    ConnectTask(SPPClientManager sPPClientManager) {
        this.manager = sPPClientManager;
    }

    @Override
    public final void run() {
        LogUtil.info("SPPClientManager", "connectA2DP");
        if (this.manager.bluetoothAdapter == null) {
            this.manager.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        // Proxies are requested only when the application context exists; without it this run only
        // reschedules the close.
        if (AppGlobals.appContext != null) {
            this.manager.bluetoothAdapter.getProfileProxy(AppGlobals.appContext, this.manager.profileServiceListener, 2);
        }
        LogUtil.info("SPPClientManager", "connectHeadset");
        if (this.manager.bluetoothAdapter == null) {
            this.manager.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (AppGlobals.appContext != null) {
            this.manager.bluetoothAdapter.getProfileProxy(AppGlobals.appContext, this.manager.profileServiceListener, 1);
        }
        // close the profile proxies again after 2 seconds
        this.manager.handler.removeCallbacks(this.manager.closeProfilesTask);
        // The removeCallbacks just above drops any close still pending, so each run restarts the
        // two-second window instead of closing proxies early.
        SPPClientManager sPPClientManager = this.manager;
        sPPClientManager.handler.postDelayed(sPPClientManager.closeProfilesTask, 2000);
    }
}
