/*
 * Tracks which networks currently offer usable internet for its HomeManager and, when a network's
 * capabilities change, may start an automatic local device scan. onCapabilitiesChanged adds or
 * removes the network's hash code in the owner's pendingIds, onLost removes it, and onAvailable
 * only logs. The scan starts only if the global auto-scan flag is set, a local channel exists, the
 * phone is on Wi-Fi, and the local channel's request and check timestamps fall inside their
 * windows.
 */
package cafebabe;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

/**
 * HomeNetworkCallback
 * 家庭网络状态回调
 */
final class HomeNetworkCallback extends ConnectivityManager.NetworkCallback {
    final HomeManager owner;

    HomeNetworkCallback(HomeManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        if (network == null) {
            return;
        }
        LogUtil2.info(true, "HomeManager", "onAvailable:", network.hashCode());
    }

    @Override
    public final void onLost(Network network) {
        super.onLost(network);
        if (network == null) {
            return;
        }
        LogUtil2.info(true, "HomeManager", "onLost:", network.hashCode());
        // A lost network can no longer count as connected, so its hash code is dropped from the
        // same collection onCapabilitiesChanged fills.
        owner.pendingIds.remove(network.hashCode());
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities);
        if (network == null || networkCapabilities == null) {
            return;
        }
        boolean connect = networkCapabilities
                .hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // On API 23 and above internet access must also be validated, so a network reporting
        // INTERNET but not VALIDATED counts as disconnected; older versions lack that capability
        // and keep the INTERNET result.
        if (connect && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connect = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        LogUtil2.info(true, "HomeManager", "onCapabilitiesChanged:", network.hashCode(), ", ", connect);
        if (connect) {
            owner.pendingIds.add(network.hashCode());
        } else {
            owner.pendingIds.remove(network.hashCode());
        }
        if (!BaseUtil2.getInstance().autoScanEnabled) {
            return;
        }
        LocalControlManager3 localChannel = DeviceControl.getInstance().localChannel;
        if (localChannel == null) {
            return;
        }
        // Off Wi-Fi the local device cache is cleared and no scan is made.
        if (NetworkUtil3.getNetworkType(AppContextHolder2.getContext()) != ConnectivityManager.TYPE_WIFI) {
            LogUtil2.info(true, LocalControlManager.TAG, "not wifi , skip autoScanLocalDevice");
            LocalControlApi.getInstance().clearDeviceCache();
            return;
        }
        // Throttle: if the last scan request was 4000 ms ago, 4000 < 6000 and this change is
        // skipped.
        if (System.currentTimeMillis() - localChannel.lastRequestTime < 6000L) {
            LogUtil2.info(true, LocalControlManager.TAG, "scanDevice too many");
            return;
        }
        // Also skipped when local control was last checked more than a minute ago, e.g. 61000 ms >
        // 60000 ms.
        if (System.currentTimeMillis() - localChannel.lastCheckTime > 60000L) {
            LogUtil2.info(true, LocalControlManager.TAG, "control unuse, not check");
            return;
        }

        // Stamped before the scan starts, so further capability changes within 6 s are stopped by
        // the throttle check above.
        localChannel.lastRequestTime = System.currentTimeMillis();
        Map<String, Object> condition = new HashMap<String, Object>();
        condition.put("type", "type_HiLink");
        // 每隔1.5秒执行一次
        condition.put("scan_interval", 1500);
        // 一共执行3次
        condition.put("scan_times", 3);
        LocalControlApi.getInstance().startScan(condition, new AutoScanCallback(localChannel));
    }
}
