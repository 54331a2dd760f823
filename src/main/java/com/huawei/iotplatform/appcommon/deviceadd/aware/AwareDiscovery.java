/*
 * Exposes static discovery operations over one AwareController kept in a static field, which each
 * constructor call replaces. Every static method reads that field, so a constructor call must come
 * first. startDiscovery checks Wi-Fi Aware support, builds a publish config from the option's
 * descriptors and attaches. Peers found later are reported to the connection callback as id
 * strings. acceptConnect passes a peer's stored first message to a data callback, sendMessage
 * sends through the publish session, and disconnectAll closes the sessions and forgets the peers.
 */
package com.huawei.iotplatform.appcommon.deviceadd.aware;

import android.content.Context;
import android.net.wifi.aware.PeerHandle;
import android.net.wifi.aware.PublishConfig;
import android.net.wifi.aware.WifiAwareManager;
import android.os.Handler;
import android.text.TextUtils;

import cafebabe.ConnectionInitListener;
import cafebabe.PayloadListener;
import cafebabe.LogUtil2;

import java.util.List;

public class AwareDiscovery {
    private static final String TAG = "c";

    private static AwareController instance;

    private Context context;

    public AwareDiscovery(Context context) {
        this.context = context;
        // Assigns the shared static field, so a second AwareDiscovery replaces the controller,
        // with its peers and sessions, used by all static methods.
        this.instance = new AwareController(context);
    }

    public static void startDiscovery(
            AdvertiseOption advOption, ConnectionInitListener connectionCallback) {
        LogUtil2.info(true, TAG, "startDiscovery");
        AwareController controller = instance;
        // "wifiaware" is the Context.WIFI_AWARE_SERVICE name, and the cast result is null where
        // the service does not exist.
        controller.wifiAwareManager = (WifiAwareManager) controller.context.getSystemService("wifiaware");
        boolean checkAvailable;
        if (controller.wifiAwareManager == null) {
            LogUtil2.warn(true, AwareController.TAG, "mWifiAwareManager is null");
            checkAvailable = false;
        } else {
            boolean isDeviceSupportAware = controller.context.getPackageManager()
                    .hasSystemFeature("android.hardware.wifi.aware");
            boolean isAwareAvailable = controller.wifiAwareManager.isAvailable();
            LogUtil2.info(true, AwareController.TAG, "checkAwareAbilityAvailable isDeviceSupportAware: ",
                    isDeviceSupportAware, " isAwareAvailable: ", isAwareAvailable);
            // Both the hardware feature and the current runtime availability are required; a
            // device with Aware support but Aware currently off fails here.
            checkAvailable = isDeviceSupportAware && isAwareAvailable;
        }
        if (!checkAvailable) {
            LogUtil2.warn(true, AwareController.TAG, "startDiscovery fail for checkAwareAvailable");
            return;
        }

        if (advOption == null) {
            LogUtil2.warn(true, AwareController.TAG, "advOption is null");
            return;
        }

        List<ServiceDescriptor> serviceList = advOption.serviceList;
        if (serviceList == null || serviceList.isEmpty()) {
            LogUtil2.warn(true, AwareController.TAG, "startDiscovery fail for serviceInfo in advOption");
            return;
        }
        int size = serviceList.size();
        // This default config is what gets published if every descriptor in the list is null.
        PublishConfig config = new PublishConfig.Builder().build();
        // The last valid descriptor determines the published service
        for (int i = 0; i < size; i++) {
            ServiceDescriptor desc = serviceList.get(i);
            if (desc == null) {
                LogUtil2.warn(true, AwareController.TAG, "desc is null");
                continue;
            }

            String serviceName = desc.serviceName;
            // Each pass replaces the config, so for descriptors [A, null, B] only B's name is
            // published, unsolicited and with termination notification on.
            config = new PublishConfig.Builder()
                    .setServiceName(serviceName)
                    .setPublishType(PublishConfig.PUBLISH_TYPE_UNSOLICITED)
                    .setTerminateNotificationEnabled(true)
                    .build();
        }
        LogUtil2.info(true, AwareController.TAG, "startDiscovery");
        controller.publishConfig = config;
        // A HandlerThread can be started only once, so later calls reuse the running thread.
        // getLooper waits until that thread has prepared its looper.
        if (controller.handlerThread.getState() == Thread.State.NEW) {
            controller.handlerThread.start();
        }
        controller.handler = new Handler(controller.handlerThread.getLooper());
        controller.wifiAwareManager.attach(controller.new AttachListener(), controller.handler);
        // Set after attach is requested; notifyDeviceFound drops any discovery while this is still
        // null.
        controller.connectionCallback = connectionCallback;
    }

    public static void acceptConnect(String peerIdStr, PayloadListener dataCallback) {
        LogUtil2.info(true, TAG, "acceptConnect");
        AwareController controller = instance;
        if (TextUtils.isEmpty(peerIdStr)) {
            LogUtil2.warn(true, AwareController.TAG, "remoteId is empty");
            return;
        }
        int peerId;
        try {
            peerId = Integer.parseInt(peerIdStr);
        } catch (NumberFormatException e) {
            LogUtil2.error(true, AwareController.TAG, "remoteId NumberFormatException");
            return;
        }
        // Both lookups must succeed; for "12345" the key 12345 needs a first message stored by
        // notifyDeviceFound and a handle stored by storePeerHandle.
        byte[] message = controller.peerMessages.get(peerId);
        PeerHandle handle = controller.peerHandles.get(peerId);
        if (message == null) {
            LogUtil2.warn(true, AwareController.TAG, "acceptConnect fail for message of this peerId is not exist");
            return;
        }
        if (handle == null) {
            LogUtil2.warn(true, AwareController.TAG, "acceptConnect fail for handle of this peerId is not exist");
            return;
        }
        LogUtil2.info(true, AwareController.TAG, "acceptConnect peerId: ", peerId);
        controller.dataCallback = dataCallback;
        // Passes the peer's stored first message, marker byte included, to the newly set data
        // callback.
        controller.notifyDataReceived(handle, message);
    }

    public static void sendMessage(String peerIdStr, byte[] message) {
        LogUtil2.info(true, TAG, "sendMessage");
        AwareController controller = instance;
        if (controller.publishSession == null) {
            LogUtil2.warn(true, AwareController.TAG, "sendMessage fail for publishSession is null");
            return;
        }
        if (TextUtils.isEmpty(peerIdStr)) {
            LogUtil2.warn(true, AwareController.TAG, "remoteId is empty");
            return;
        }
        int peerId;
        try {
            peerId = Integer.parseInt(peerIdStr);
        } catch (NumberFormatException e) {
            LogUtil2.error(true, AwareController.TAG, "remoteId NumberFormatException");
            return;
        }
        LogUtil2.info(true, AwareController.TAG, "sendMessage peerId: ", peerId);
        if (controller.peerHandles.get(peerId) == null) {
            LogUtil2.warn(true, AwareController.TAG, "sendMessage fail for handle is null");
            return;
        }
        // Every send uses message id 0, so the send-succeeded and send-failed logs cannot tell
        // messages apart.
        controller.publishSession.sendMessage(controller.peerHandles.get(peerId), 0, message);
    }

    public static void disconnectAll() {
        LogUtil2.info(true, TAG, "disconnectAll");
        AwareController controller = instance;
        LogUtil2.info(true, AwareController.TAG, "disconnectAll");
        if (controller.publishSession != null) {
            // The publish session is closed before the Aware session that created it; both
            // references are nulled even when already null.
            controller.publishSession.close();
        }
        controller.publishSession = null;
        if (controller.wifiAwareSession != null) {
            controller.wifiAwareSession.close();
        }
        controller.wifiAwareSession = null;
        // Clearing the ids and handles lets a peer that sends a first message again be registered
        // as new.
        controller.peerIds.clear();
        controller.peerHandles.clear();
        LogUtil2.info(true, AwareController.TAG, "disconnectAll size: mPeerLists: ", controller.peerIds.size(),
                " mPeerHandles", controller.peerHandles.size());
        // With both callbacks null, later messages reach only the null-callback warnings in
        // AwareController.
        controller.dataCallback = null;
        controller.connectionCallback = null;
    }

}
