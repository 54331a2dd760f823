/*
 * Holds the state of one Wi-Fi Aware publish: AwareDiscovery sets publishConfig, the handler and
 * the callbacks, then attaches with AttachListener, whose onAttached publishes publishConfig with
 * a DiscoveryCallback. Incoming messages are routed by their first byte, either to peer
 * registration plus connectionCallback or to dataCallback. Peers are keyed by their PeerHandle
 * hash code across peerIds, peerHandles and peerMessages. publishConfig must be set before
 * attaching, because onAttached reads it when the session arrives.
 */
package com.huawei.iotplatform.appcommon.deviceadd.aware;

import android.content.Context;
import android.net.wifi.aware.AttachCallback;
import android.net.wifi.aware.DiscoverySessionCallback;
import android.net.wifi.aware.PeerHandle;
import android.net.wifi.aware.PublishConfig;
import android.net.wifi.aware.PublishDiscoverySession;
import android.net.wifi.aware.WifiAwareManager;
import android.net.wifi.aware.WifiAwareSession;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseArray;

import cafebabe.ConnectionInitListener;
import cafebabe.PayloadListener;
import cafebabe.LogUtil2;

import java.util.ArrayList;
import java.util.List;

public class AwareController {
    static final String TAG = "a";

    /**
     * Mirrors the keys of peerHandles so that storePeerHandle can test whether a peer is already
     * known.
     */
    List<Integer> peerIds = new ArrayList<>();

    SparseArray<PeerHandle> peerHandles = new SparseArray<>();

    /**
     * Keeps each peer's first message so that acceptConnect can later pass it to the data
     * callback.
     */
    SparseArray<byte[]> peerMessages = new SparseArray<>();

    PayloadListener dataCallback;

    ConnectionInitListener connectionCallback;

    Context context;

    WifiAwareManager wifiAwareManager;

    WifiAwareSession wifiAwareSession;

    PublishDiscoverySession publishSession;

    /**
     * Created unstarted; startDiscovery starts it on its first run only, and attach callbacks are
     * delivered on its looper.
     */
    HandlerThread handlerThread = new HandlerThread(AwareController.class.getSimpleName());

    Handler handler;

    PublishConfig publishConfig;

    public AwareController(Context context) {
        this.context = context;
    }

    final class AttachListener extends AttachCallback {

        @Override
        public void onAttachFailed() {
            LogUtil2.warn(true, TAG, "onAttachFailed");
        }

        @Override
        public void onAttached(WifiAwareSession session) {
            LogUtil2.info(true, TAG, "onAttached");
            // Assigned before the null check, so a null session also clears any earlier session
            // reference.
            wifiAwareSession = session;
            if (session == null) {
                LogUtil2.warn(true, TAG, "session is null");
                return;
            }
            session.publish(publishConfig, new DiscoveryCallback(), null);
        }
    }

    final class DiscoveryCallback extends DiscoverySessionCallback {

        @Override
        public void onPublishStarted(PublishDiscoverySession session) {
            LogUtil2.info(true, TAG, "onPublishStarted");
            publishSession = session;
        }

        @Override
        public void onMessageReceived(PeerHandle peerHandle, byte[] message) {
            LogUtil2.info(true, TAG, "onMessageReceived");
            // Null and empty messages are rejected here, which keeps the later message[0] read in
            // bounds.
            if (message != null && message.length > 0) {
                if (peerHandle == null) {
                    LogUtil2.warn(true, TAG, "peerHandle is null");
                    return;
                }
                // A first byte of 1 marks the first message of a new peer
                if (message[0] == 1) {
                    LogUtil2.info(true, TAG, "isFirstConnect");
                    storePeerHandle(peerHandle);
                    notifyDeviceFound(peerHandle, message);
                } else {
                    // Any first byte other than 1, for example 0 or 2, is treated as payload for
                    // an already accepted peer.
                    notifyDataReceived(peerHandle, message);
                }
            } else {
                LogUtil2.warn(true, TAG, "message is null");
            }
        }

        @Override
        public void onMessageSendSucceeded(int messageId) {
            super.onMessageSendSucceeded(messageId);
            LogUtil2.info(true, TAG, "onMessageSendSucceeded messageId:", messageId);
        }

        @Override
        public void onMessageSendFailed(int messageId) {
            super.onMessageSendFailed(messageId);
            LogUtil2.warn(true, TAG, "onMessageSendFailed messageId:", messageId);
        }
    }

    // Peers are identified by the hash code of their PeerHandle
    final void storePeerHandle(PeerHandle peerHandle) {
        int peerId = peerHandle.hashCode();
        // A repeated first message from a known peer keeps the first stored handle and adds
        // nothing.
        if (!peerIds.contains(peerId)) {
            peerIds.add(peerId);
            peerHandles.put(peerId, peerHandle);
            LogUtil2.info(true, TAG, "storePeerHandle new peerId: ", peerId);
            return;
        }
        LogUtil2.warn(true, TAG, "storePeerHandle already");
    }

    final void notifyDeviceFound(PeerHandle peerHandle, byte[] message) {
        if (connectionCallback == null) {
            LogUtil2.warn(true, TAG, "notifyDeviceFound fail for mConnectionCallback is null");
            return;
        }
        int peerId = peerHandle.hashCode();
        LogUtil2.info(true, TAG, "notifyDeviceFound peerId: ", peerId);
        new AwareFlags.FlagsHolder();
        // The id is passed as a decimal string; acceptConnect and sendMessage turn it back into
        // the key with Integer.parseInt.
        connectionCallback.onResult(String.valueOf(peerId));
        // Only messages that reach this point, after the callback null check, are kept for
        // acceptConnect.
        peerMessages.put(peerId, message);
    }

    final void notifyDataReceived(PeerHandle peerHandle, byte[] message) {
        if (dataCallback == null) {
            LogUtil2.warn(true, TAG, "notifyDataReceive fail for mDataCallback is null");
            return;
        }
        int peerId = peerHandle.hashCode();
        LogUtil2.info(true, TAG, "notifyDataReceive peerId: ", peerId);
        // The whole array is passed as the payload, so the reported length is always
        // message.length, including the leading marker byte.
        dataCallback.onPayloadReceived(String.valueOf(peerId), message, message.length);
    }

}
