/*
 * Handles short-range device pairing and control over Wi-Fi Aware peer messages, keeping sessions
 * in three shared static maps: peer ID to session, session key to session, and uuid to session
 * key. Outgoing JSON is encrypted with AES-GCM under the session secret, split into segments of at
 * most 150 characters and handed to a WifiAwareInterface as envelopes. Incoming envelopes go
 * through parseReceive, which reassembles segments by IV, decrypts every type except "1", and
 * dispatches key, ack and service-data messages. A background Handler drives four timed jobs: the
 * one-second request-ack timeout check, a 90 s wait for network configuration, a 10 s heartbeat
 * loop and a scan timeout. A session exists only after a key message arrives while
 * isSendIdentifyReady is true, and a uuid resolves to a peer only after onDeviceDiscovered has
 * bound it.
 */
package cafebabe;

import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetDeviceActiveStatusEntity;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.smarthome.homeservice.localcontrol.wifiaware.UltraShortDistanceControlEntity;
import com.huawei.smarthome.homeservice.localcontrol.wifiaware.UltraShortDistanceControlServiceEntity;
import com.huawei.smarthome.homeservice.localcontrol.wifiaware.UltraShortDistanceServiceStatusEntity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Limited to API 26 and up, where Android's Wi-Fi Aware support begins. Most state is static, so
 * it is shared between the single instance from getInstance and the static helpers that
 * MessageHandler calls.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public class NanPairingManager {
    /**
     * Singleton instance.
     */
    static volatile NanPairingManager instance;

    /**
     * Wi-Fi Aware interface used to send messages.
     */
    public static WifiAwareInterface wifiAwareInterface;

    /**
     * Sessions by peer ID.
     */
    static Map<String, SessionInfo> peerIdSessions = new ConcurrentHashMap<>();

    /**
     * Sessions by session device key.
     */
    public static Map<String, SessionInfo> ultraShortDistanceSessions = new ConcurrentHashMap<>();

    /**
     * Session device keys by uuid.
     */
    public static Map<String, String> uuidSessions = new ConcurrentHashMap<>();

    /**
     * The callback list of requests.
     */
    private static Map<String, RequestCallbackHolder> requestCallbacks = new HashMap<>();

    /**
     * Log identification.
     */
    public static final String TAG = NanPairingManager.class.getSimpleName();

    /**
     * Singleton lock.
     */
    static final Object instanceLock = new Object();

    /**
     * Lock for the request callbacks.
     */
    private static final Object callbackLock = new Object();

    /**
     * Messageid read/write lock.
     */
    private static final Object messageIdLock = new Object();

    /**
     * Lock for the current state.
     */
    private static final Object stateLock = new Object();

    /**
     * Device-specific states.
     */
    private State currentState = State.IDLE;

    /**
     * Last message id used.
     */
    private static int messageId = 0;

    /**
     * Flag whether a handshake can be initiated.
     */
    static boolean isSendIdentifyReady = false;

    /**
     * Thread sending the identify message.
     */
    WifiAwareSendThread sendIdentifyThread = null;

    /**
     * WI-FI network configuration threads.
     */
    public WifiAwareSendThread sendNetworkConfigThread = null;

    /**
     * Thread to cancel a request.
     */
    private WifiAwareSendThread sendCancelThread = null;

    /**
     * Thread to disconnect the NAN device.
     */
    public WifiAwareSendThread sendDisconnectThread = null;

    /**
     * Control over equipment discovery and session callback.
     */
    public WifiAwareCallback wifiAwareCallback = new WifiAwareCallbackImpl(this);

    /**
     * Response to device status change callback functions.
     */
    private BaseConfig3 stateListener = new ServiceHolder(this);

    /**
     * Room ID of the device.
     */
    private long roomId;

    /**
     * Cloud side device names.
     */
    private String deviceName;

    /**
     * Register overtime timer.
     */
    private RegisterCheckTimer checkRegisterTimer;


    /**
     * Scanned DeviceCallback.
     */
    public ScanDeviceCallback scanDeviceCallback;

    /**
     * Callback for device data updates.
     */
    public ResultCallback<String> deviceDataCallback;

    /**
     * Callback for device configuration responses.
     */
    public ResultCallback<String> deviceConfigCallback;

    /**
     * Offline callback.
     */
    public ResultCallback<String> disconnectCallback;

    /**
     * Device information for adding service-end devices.
     */
    AddDeviceInfo addDeviceInfo;

    /**
     * Device entity filled in once the device is registered.
     */
    private HiLinkDeviceEntity hiLinkDeviceEntity;

    /**
     * Asynchronous processing threads and corresponding handles.
     */
    private HandlerThread handlerThread = new HandlerThread(TAG);

    /**
     * Runs on handlerThread's looper through MessageHandler: what 1 is the ack-timeout check, 2
     * the network-config timeout carrying a uuid in obj, 3 the heartbeat and 4 the scan timeout.
     * Set in the constructor, yet the static helpers still check it for null before posting.
     */
    public Handler handler;

    /**
     * Control core connection manager.
     */
    private ConnectionManager connectionManager;

    /**
     * Stops the thread sending the identify message.
     */
    public final void stopSendIdentifyThread() {
        // Only raises the stopped flag on the current thread object; the field keeps its
        // reference, so repeated calls just set the flag again.
        if (sendIdentifyThread != null) {
            Logger4.info(true, TAG, "stopSendIdentifyThread");

            WifiAwareSendThread sendIdentifyThread = this.sendIdentifyThread;
            Logger4.info(true, WifiAwareSendThread.TAG, "send package data thread stop");
            sendIdentifyThread.stopped = true;
        }
    }

    /**
     * Gets the peerId of a device.
     *
     * @param uuid uuid.
     * @return PeerId.
     */
    public static String getPeerId(String uuid) {
        // Follows the chain uuid to session key (uuidSessions), session key to SessionInfo
        // (ultraShortDistanceSessions), and SessionInfo to peer ID. It returns "" as soon as any
        // link is missing, so callers test the result with TextUtils.isEmpty rather than for null.
        if (TextUtils.isEmpty(uuid)) {
            Logger4.warn(true, TAG, "uuid is empty");
            return "";
        }

        String sessionDevice = uuidSessions.get(uuid);
        if (TextUtils.isEmpty(sessionDevice)) {
            Logger4.warn(true, TAG, "sessionDevice is empty uuid ", DataFuzzer.fuzzyData(uuid));
            return "";
        }

        SessionInfo ultraShortDistanceSession = ultraShortDistanceSessions.get(sessionDevice);
        if (ultraShortDistanceSession == null) {
            Logger4.warn(true, TAG, "ultraShortDistanceSession is null sessionDevice ",
                    DataFuzzer.fuzzyData(sessionDevice));
            return "";
        }

        String peerId = ultraShortDistanceSession.mPeerId;
        if (TextUtils.isEmpty(peerId)) {
            Logger4.warn(true, TAG, "peerId is empty");
            return "";
        }

        return peerId;
    }

    /**
     * Delete a session based on uuid.
     *
     * @param uuid uuid.
     */
    static void deleteUltraShortDistanceSession(String uuid) {
        // Removes the session from peerIdSessions and ultraShortDistanceSessions but leaves the
        // uuid key in uuidSessions. deviceWaitNetworkConfigTimeout and handleHeartbeat drop that
        // key themselves afterwards.
        if (TextUtils.isEmpty(uuid)) {
            Logger4.warn(true, TAG, "uuid is empty");
            return;
        }

        String sessionDevice = uuidSessions.get(uuid);
        if (TextUtils.isEmpty(sessionDevice)) {
            Logger4.warn(true, TAG, "sessionDevice is empty uuid ", DataFuzzer.fuzzyData(uuid));
            return;
        }

        Logger4.info(true, TAG, "deleteUltraShortDistanceSession uuid ", DataFuzzer.fuzzyData(uuid));
        SessionInfo ultraShortDistanceSession = ultraShortDistanceSessions.get(sessionDevice);
        if (ultraShortDistanceSession == null) {
            Logger4.warn(true, TAG, "ultraShortDistanceSession is null sessionDevice ",
                    DataFuzzer.fuzzyData(sessionDevice));
            return;
        }

        String peerIdString = ultraShortDistanceSession.mPeerId;
        // When the session has no peer ID the method returns before either removal, so the
        // SessionInfo stays in ultraShortDistanceSessions.
        if (TextUtils.isEmpty(peerIdString)) {
            Logger4.warn(true, TAG, "peerIdString is empty");
            return;
        }
        Logger4.debug(true, TAG, new Object[] { "deleteUltraShortDistanceSession" });

        peerIdSessions.remove(peerIdString);
        ultraShortDistanceSessions.remove(sessionDevice);
    }

    /**
     * How to stop a thread cancel request.
     */
    private void stopSendCancelThread() {
        // Same flag-only stop as stopSendIdentifyThread, applied to the cancel-request thread.
        // release calls it first among the thread stops.
        if (sendCancelThread != null) {
            Logger4.info(true, TAG, "stopSendCancelThread");

            WifiAwareSendThread sendCancelThread = this.sendCancelThread;
            Logger4.info(true, WifiAwareSendThread.TAG, "send package data thread stop");
            sendCancelThread.stopped = true;
        }
    }

    /**
     * Get the correct wifi password.
     *
     * @param networkConfig networkConfig.
     * @return wifiPassword.
     */
    public static String getWifiPassword(NetworkConfigBean.NetworkConfig2 networkConfig) {
        // A non-empty password is returned as given, even when isDefaultPassword is set. Only the
        // default flag together with an empty password triggers the lookup by SSID through
        // WifiUtils2.
        String wifiPassword = networkConfig.mPassword;
        if (networkConfig.isDefaultPassword && TextUtils.isEmpty(wifiPassword)) {
            wifiPassword = WifiUtils2.getWpaSuppValue(networkConfig.mSsid);
        }
        return wifiPassword;
    }

    /**
     * How to stop sending network configuration information.
     */
    final void stopSendNetworkConfigThread() {
        // Reads the field once into a local, so the null check and the flag write act on the same
        // thread object even if sendNetworkConfigThread is reassigned in between.
        WifiAwareSendThread sendThread = this.sendNetworkConfigThread;
        if (sendThread != null) {
            Logger4.info(true, WifiAwareSendThread.TAG, "send package data thread stop");
            sendThread.stopped = true;
        }
    }

    /**
     * Encrypts content for the session bound to peerIdString, registers callBack under
     * peerId_messageId, then sends the ciphertext in one or more segments that share one fresh IV.
     * An empty peer ID or a missing session returns before the callback is registered, so such a
     * request never reaches the ack-timeout check and its callback is never called.
     */
    static void sendMessage(String peerIdString, int messageId, String messageType, String content,
                                    DeviceEventListener2 callBack) {
        if (TextUtils.isEmpty(peerIdString)) {
            Logger4.warn(true, TAG, "peerIdString is empty");
            return;
        }
        Logger4.debug(true, TAG, new Object[] {
                "sendMessage peerIdString ", peerIdString, " messageType ", messageType });

        // A new random 12-byte IV is made per message; Base64 of 12 bytes is 16 characters. The
        // receiver uses this same string both as the GCM IV and as its reassembly key, so it must
        // differ between messages.
        Random generate = AppUtils.createSecureRandom();
        byte[] randomIvByte = new byte[12];

        // Generate per-message Iv
        generate.nextBytes(randomIvByte);
        String messageIv = Base64.encodeToString(randomIvByte, Base64.NO_WRAP);

        SessionInfo session = peerIdSessions.get(peerIdString);
        if (session == null) {
            Logger4.warn(true, TAG, "sendMessage session is null ", peerIdString);
            return;
        }
        // The session secret is Base64 text decoded into the AES key, and the product ID's UTF-8
        // bytes become the GCM additional data. parseReceive reads the same two fields to decrypt.
        String secretKey = session.mSecret;
        String productId = session.mProductId;

        String raw = content;
        String encryptContent = "";
        // Any empty input or failed conversion leaves encryptContent as "". That gives a
        // contentLen of 0, which takes the single-segment branch below.
        if (TextUtils.isEmpty(raw) || TextUtils.isEmpty(secretKey) || TextUtils.isEmpty(messageIv)
                || TextUtils.isEmpty(productId)) {
            Logger4.warn(true, SessionInfo.TAG, "encryptContent input error");
        } else {
            byte[] byteContent = DataFuzzer.stringToBytes(raw, "UTF-8");
            if (byteContent == null) {
                Logger4.warn(true, SessionInfo.TAG, "encryptContent byteContent is null");
            } else {
                byte[] byteSecretKey = Base64.decode(secretKey, Base64.NO_WRAP);
                if (byteSecretKey == null) {
                    Logger4.warn(true, SessionInfo.TAG, "encryptContent byteSecretKey is null");
                } else {
                    byte[] byteIv = Base64.decode(messageIv, Base64.NO_WRAP);
                    if (byteIv == null) {
                        Logger4.warn(true, SessionInfo.TAG, "encryptContent byteIv is null");
                    } else {
                        byte[] byteAad = DataFuzzer.stringToBytes(productId, "UTF-8");
                        if (byteAad == null) {
                            Logger4.warn(true, SessionInfo.TAG, "encryptContent byteAad is null");
                        } else {
                            byte[] encryptBytes = AesGcmUtil2.encrypt(byteContent, byteSecretKey, byteIv, byteAad);
                            if (encryptBytes != null) {
                                encryptContent = Base64.encodeToString(encryptBytes, Base64.NO_WRAP);
                                // The plaintext, key, IV, AAD and ciphertext byte arrays are
                                // zeroed once the Base64 string exists, so those arrays no longer
                                // hold the data after the call.
                                Arrays.fill(byteContent, (byte) 0);
                                Arrays.fill(byteSecretKey, (byte) 0);
                                Arrays.fill(byteIv, (byte) 0);
                                Arrays.fill(byteAad, (byte) 0);
                                Arrays.fill(encryptBytes, (byte) 0);
                            }
                        }
                    }
                }
            }
        }

        // Length of the Base64 ciphertext. Base64 is ASCII, so this character count equals the
        // UTF-8 byte count the receiver checks against mTotal.
        int contentLen = encryptContent.length();

        // Messages longer than 251 characters are not sent, so long content is split into segments.
        final int maxSegmentSize = 150;
        int startIndex = 0;
        int endIndex = maxSegmentSize;
        int offset = 0;

        // Register the callback of the sending request.
        addRequestCallback(callBack, peerIdString, messageId, messageType);

        Logger4.debug(true, TAG, new Object[] {
                "peerIdString ", peerIdString, " sendMessage messageId ", messageId });

        // Example with contentLen 400: the segments cover [0,150), [150,300) and [300,400) with
        // offsets 0, 150 and 300, each carrying mTotal 400. After the third segment startIndex
        // becomes 400 and the loop ends. Content of exactly 150 characters takes the else branch
        // as a single segment.
        if (contentLen > maxSegmentSize) {
            // Packet sending processing and serialized transmission for long messages
            while (startIndex < contentLen) {
                String contentSeg = encryptContent.substring(startIndex, endIndex);

                ContentMessage contentMessage = new ContentMessage();
                contentMessage.mIv = messageIv;
                contentMessage.mContent = contentSeg;
                // mTotal is always the full ciphertext length, which the receiver uses to size the
                // FragmentBuffer it assembles into.
                contentMessage.mTotal = contentLen;
                contentMessage.mOffset = offset;
                sendContentMessage(peerIdString, messageType, contentMessage);

                // offset always equals startIndex here, since both advance by the segment length.
                // endIndex is clamped to contentLen so that the last substring does not run past
                // the end.
                offset += endIndex - startIndex;
                startIndex = endIndex;
                endIndex += maxSegmentSize;
                if (endIndex > contentLen) {
                    endIndex = contentLen;
                }
            }
        } else {
            // Processing and serialized transmission for short messages
            ContentMessage contentMessage = new ContentMessage();
            contentMessage.mIv = messageIv;
            contentMessage.mContent = encryptContent;
            contentMessage.mTotal = contentLen;
            // With mOffset 0 and mTotal equal to the whole length, parseReceive completes the
            // message from this one segment. With mTotal 0 (empty content) the receiver skips
            // reassembly entirely.
            contentMessage.mOffset = 0;
            sendContentMessage(peerIdString, messageType, contentMessage);
        }
    }

    /**
     * Add the request callback and set the timestamp.
     *
     * @param callBack      callBack.
     * @param peerIdString  peerIdString.
     * @param messageId     messageId
     * @param messageType   messageType.
     */
    private static void addRequestCallback(DeviceEventListener2 callBack, String peerIdString, int messageId,
                                           String messageType) {
        // A null callBack means nothing is tracked and no timeout will fire, as with the acks sent
        // for type "6" messages.
        if (callBack == null) {
            Logger4.warn(true, TAG, "send request callback no need callback messageType ", messageType);
            return;
        }
        // Example: peer "p1" and message id 7 give the key "p1_7". The type "9" ack handler builds
        // the same string from the ack's mMsgId to find this entry.
        String mapKey = peerIdString + "_" + messageId;
        Logger4.info(true, TAG, "send request callback is ", mapKey, " messageType ", messageType);

        synchronized (callbackLock) {
            // If the key is already present, the first holder and its timestamp are kept and the
            // new callBack is dropped.
            if (!requestCallbacks.containsKey(mapKey)) {
                requestCallbacks.put(mapKey, new RequestCallbackHolder(callBack));
            }
        }
    }

    /**
     * Wraps a content segment in an envelope and sends it.
     *
     * @param peerIdString peerId.
     * @param messageType  messageType.
     * @param contentMessage  contentMsg.
     */
    private static void sendContentMessage(String peerIdString, String messageType, ContentMessage contentMessage) {
        // The ContentMessage is serialized and re-parsed into a JSON tree, so it nests as an
        // object under mPayload rather than as a quoted string. The final envelope text must stay
        // within sendRawMessage's 251-character limit.
        MessageEnvelope messageEnvelope = new MessageEnvelope();
        messageEnvelope.mMessageType = messageType;
        messageEnvelope.mPayload = JsonUtil.parseObject(JSON.toJSONString(contentMessage));
        String sendContent = JSON.toJSONString(messageEnvelope);
        sendRawMessage(peerIdString, sendContent);
    }

    /**
     * Parses a received message and dispatches it by type.
     *
     * @param peerIdString peerId.
     * @param cmdMessage   cmdMessage.
     */
    static void parseReceive(NanPairingManager nanPairingManager, String peerIdString,
                             MessageEnvelope cmdMessage) {
        // Works in three stages: reassemble the segment into a whole message, decrypt it unless
        // the type is "1", then act on the type. It returns early with only a log whenever a field
        // is missing, the payload does not map to ContentMessage, or segments are still
        // outstanding.
        if (TextUtils.isEmpty(peerIdString)) {
            Logger4.warn(true, TAG, "parseReceive peerIdString is empty");
            return;
        }

        String msgType = cmdMessage.mMessageType;
        if (TextUtils.isEmpty(msgType)) {
            Logger4.warn(true, TAG, "msgType is empty");
            return;
        }

        JSON payloadJson = cmdMessage.mPayload;
        if (payloadJson == null) {
            Logger4.warn(true, TAG, "payload is empty");
            return;
        }

        ContentMessage contentMsgEntity = null;
        try {
            contentMsgEntity = payloadJson.toJavaObject(ContentMessage.class);
        } catch (JSONException e) {
            Logger4.error(true, TAG, "contentMsgEntity json exception");
        }

        if (contentMsgEntity == null) {
            Logger4.warn(true, TAG, "contentMsgEntity is null");
            return;
        }

        // A negative total is rejected. A total of 0 or an empty IV skips the reassembly block,
        // and the segment's content is used as it stands.
        if (contentMsgEntity.mTotal < 0) {
            Logger4.warn(true, TAG, "contentMsgEntity total is invalid");
            return;
        }

        boolean assembled = true;
        // Segments are grouped by their IV string in the ConfigCache singleton. The first segment
        // seen for a message creates a FragmentBuffer sized by its mTotal.
        if (contentMsgEntity.mTotal != 0 && !TextUtils.isEmpty(contentMsgEntity.mIv)) {
            String flag = contentMsgEntity.mIv;
            ConfigCache fragmentCache = ConfigCache.getInstance();
            FragmentBuffer buffer = TextUtils.isEmpty(flag) ? null : fragmentCache.cache.get(flag);
            if (buffer == null) {
                buffer = new FragmentBuffer(contentMsgEntity.mTotal);
                ConfigCache putCache = ConfigCache.getInstance();
                if (!TextUtils.isEmpty(flag)) {
                    putCache.cache.put(flag, buffer);
                }
            }

            Logger4.info(true, TAG, "total ", contentMsgEntity.mTotal, ", offset ",
                    contentMsgEntity.mOffset);
            byte[] data = DataFuzzer.stringToBytes(contentMsgEntity.mContent, "UTF-8");
            int offset = contentMsgEntity.mOffset;
            // The bounds check keeps the copy inside mTotalBuffer: offset must lie in [0, total]
            // and the data must fit in the remaining total minus offset bytes. A segment that
            // fails it is skipped, and the message can still complete from other segments.
            if (data != null && data.length != 0 && offset >= 0 && offset <= buffer.mTotalLen
                    && data.length <= buffer.mTotalLen - offset) {
                int len = data.length;
                int end = offset + len;
                int[] fragment = null;
                // Find the assembly information that will be filled by the current packet in the cache.
                for (int[] item : buffer.mFragmentList) {
                    if (item == null || item.length < 2) {
                        continue;
                    }

                    if (offset >= item[0] && end <= item[1]) {
                        fragment = item;
                        break;
                    }
                }

                // Example: with gap {0,400} and a segment at offset 150 of length 150 (end 300),
                // the gap is replaced by {0,150} and {300,400}. A segment that exactly fills a gap
                // leaves nothing behind.
                if (fragment != null) {
                    // Split the remaining gap
                    buffer.mFragmentList.remove(fragment);
                    if (offset - fragment[0] > 0) {
                        buffer.mFragmentList.add(new int[] {fragment[0], offset});
                    }

                    if (fragment[1] - end > 0) {
                        buffer.mFragmentList.add(new int[] {end, fragment[1]});
                    }

                    // Copy the fragment into the buffer
                    System.arraycopy(data, 0, buffer.mTotalBuffer, offset, len);
                }
            }

            // The message is complete once no gap remains. Its cache entry is then removed, and
            // the assembled bytes replace mContent, so the rest of the method sees the whole
            // ciphertext.
            assembled = buffer.mFragmentList.isEmpty();
            if (assembled) {
                if (!TextUtils.isEmpty(flag)) {
                    ConfigCache.getInstance().cache.remove(flag);
                }
                contentMsgEntity.mContent = DataFuzzer.bytesToString(buffer.getTotalBuffer(), "UTF-8");
                Logger4.info(true, TAG, "packet is ok ");
            }
        }

        // The stale-buffer sweep runs only on this incomplete path. The return means nothing is
        // decrypted or dispatched until the last segment of a message has arrived.
        if (!assembled) {
            // Drop buffers that have been waiting for more than 10 seconds.
            ConfigCache fragmentCache = ConfigCache.getInstance();
            if (!fragmentCache.cache.isEmpty()) {
                long currentTime = System.currentTimeMillis();
                Iterator<Map.Entry<String, FragmentBuffer>> iterator =
                        fragmentCache.cache.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, FragmentBuffer> entry = iterator.next();
                    if (entry != null && currentTime - entry.getValue().mTimeStamp > 10000L) {
                        Logger4.debug(true, ConfigCache.TAG, new Object[] { "remove msg flag ", entry.getKey() });
                        iterator.remove();
                    }
                }
            }
            Logger4.info(true, TAG, "Wait remain packet return");
            return;
        }

        // Messages other than type "1" are encrypted and need decryption.
        if (!TextUtils.equals(msgType, "1")) {
            // Decryption needs the session that a type "1" message created for this peer; without
            // one the message is dropped.
            SessionInfo session = peerIdSessions.get(peerIdString);
            if (session == null) {
                Logger4.warn(true, TAG, "parseReceive peerIdString session is null，peerIdString ",
                        peerIdString);
                return;
            }
            String encryptContent = contentMsgEntity.mContent;
            String messageIv = contentMsgEntity.mIv;
            String secretKey = session.mSecret;
            String productId = session.mProductId;

            // Any failure, such as bad Base64, a missing field or a failed GCM decrypt, leaves
            // decryptContent as "", and that empty string is what gets dispatched. The type "9"
            // branch then stops at its empty-content check.
            String decryptContent = "";
            if (TextUtils.isEmpty(encryptContent) || TextUtils.isEmpty(secretKey) || TextUtils.isEmpty(messageIv)
                    || TextUtils.isEmpty(productId)) {
                Logger4.warn(true, SessionInfo.TAG, "decryptContent input error");
            } else {
                byte[] byteContent;
                try {
                    // Base64.decode throws IllegalArgumentException on malformed input. It is
                    // caught here and for the IV, so bad peer data ends as a logged warning rather
                    // than an exception on the receiving thread.
                    byteContent = Base64.decode(encryptContent, Base64.NO_WRAP);
                } catch (IllegalArgumentException e) {
                    byteContent = null;
                }
                if (byteContent == null) {
                    Logger4.warn(true, SessionInfo.TAG, "decryptContent byteContent is null");
                } else {
                    byte[] byteSecretKey = Base64.decode(secretKey, Base64.NO_WRAP);
                    if (byteSecretKey == null) {
                        Logger4.warn(true, SessionInfo.TAG, "decryptContent byteSecretKey is null");
                    } else {
                        byte[] byteIv;
                        try {
                            byteIv = Base64.decode(messageIv, Base64.NO_WRAP);
                        } catch (IllegalArgumentException e) {
                            byteIv = null;
                        }
                        if (byteIv == null) {
                            Logger4.warn(true, SessionInfo.TAG, "decryptContent byteIv is null");
                        } else {
                            byte[] bytesAad = DataFuzzer.stringToBytes(productId, "UTF-8");
                            if (bytesAad == null) {
                                Logger4.warn(true, SessionInfo.TAG, "decryptContent byteAad is null");
                            } else {
                                byte[] decryptBytes = AesGcmUtil2.decrypt(byteContent, byteSecretKey, byteIv,
                                        bytesAad);
                                if (decryptBytes != null) {
                                    decryptContent = DataFuzzer.bytesToString(decryptBytes, "UTF-8");
                                    Arrays.fill(decryptBytes, (byte) 0);
                                }
                                // The inputs are zeroed whether or not decryption succeeded; the
                                // plaintext bytes are zeroed only when they exist.
                                Arrays.fill(byteContent, (byte) 0);
                                Arrays.fill(byteSecretKey, (byte) 0);
                                Arrays.fill(byteIv, (byte) 0);
                                Arrays.fill(bytesAad, (byte) 0);
                            }
                        }
                    }
                }
            }

            contentMsgEntity.mContent = decryptContent;
        }
        Logger4.info(true, TAG, "dispatchReceivedMsg msgType is ", msgType);
        switch (msgType) {
            // Key message, received unencrypted, carrying the session secret and product ID. The
            // session key is DataFuzzer.sha of the secret, so a repeated key message with the same
            // secret is ignored instead of restarting the handshake.
            case "1":
                String content = contentMsgEntity.mContent;
                if (TextUtils.isEmpty(content)) {
                    Logger4.warn(true, TAG, "content is empty");
                    return;
                }

                if (TextUtils.isEmpty(peerIdString)) {
                    Logger4.warn(true, TAG, "peerIdString is empty");
                    return;
                }
                Logger4.debug(true, TAG, new Object[] { "createUltraShortDistanceSession" });

                KeyMessage keyEntity = JsonUtil.parseObject(content, KeyMessage.class);

                if (keyEntity == null) {
                    Logger4.warn(true, TAG, "keyEntity is null");
                    return;
                }

                String sessionDevice = DataFuzzer.sha(keyEntity.mSecret);
                SessionInfo ultraShortDistanceSession = ultraShortDistanceSessions.get(sessionDevice);
                if (ultraShortDistanceSession != null) {
                    Logger4.warn(true, TAG, "ultraShortDistanceSession already exist ",
                            DataFuzzer.fuzzyData(sessionDevice));
                    return;
                }

                // Sessions are created only while this flag is true; handleScanDeviceTimeout
                // clears it when the scan window ends.
                Logger4.info(true, TAG, "sIsSendIdentifyReady:", isSendIdentifyReady);
                if (!isSendIdentifyReady) {
                    Logger4.warn(true, TAG, "sIsSendIdentifyReady is false can not send identify.");
                    return;
                }

                // One SessionInfo object is stored in both maps, so a field update made through
                // either map is seen through the other.
                ultraShortDistanceSession = new SessionInfo();
                ultraShortDistanceSession.mPeerId = peerIdString;
                ultraShortDistanceSession.mSecret = keyEntity.mSecret;
                ultraShortDistanceSession.mProductId = keyEntity.mProductId;
                ultraShortDistanceSession.mHeartbeatTime = System.currentTimeMillis();
                ultraShortDistanceSessions.put(sessionDevice, ultraShortDistanceSession);
                peerIdSessions.put(peerIdString, ultraShortDistanceSession);

                Logger4.info(true, TAG, "sendIdentifyToDevice");
                // The identify message goes out as type "2" with a fresh message id. sessionDevice
                // and the manager are handed to IdentifyCallback, and setMaxRetryCount(10) caps
                // the send thread's resends.
                int messageId = nextMessageId();
                String messageType = "2";
                IdentifyMessage identifyEntity = new IdentifyMessage();
                identifyEntity.mMessageId = messageId;
                identifyEntity.mIdentify = "IDENTIFY";
                String content2 = JSON.toJSONString(identifyEntity);

                nanPairingManager.sendIdentifyThread = new WifiAwareSendThread(peerIdString, messageId,
                        messageType, content2, new IdentifyCallback(nanPairingManager, sessionDevice));

                ForwardingCallback2 runnable = new ForwardingCallback2(nanPairingManager);
                Logger4.info(true, WifiAwareSendThread.TAG, "set runnableDone");
                nanPairingManager.sendIdentifyThread.listener = runnable;

                nanPairingManager.sendIdentifyThread.setMaxRetryCount(10);
                nanPairingManager.sendIdentifyThread.start();

                break;
            // Ack message. Its mMsgId plus the sender's peer ID rebuild the key used by
            // addRequestCallback. The entry is removed before use, so a late duplicate ack or the
            // timeout sweep cannot call the same callback a second time.
            case "9":
                String iv = contentMsgEntity.mIv;
                if (TextUtils.isEmpty(iv)) {
                    Logger4.warn(true, TAG, "iv is empty");
                    return;
                }

                String content3 = contentMsgEntity.mContent;
                if (TextUtils.isEmpty(content3)) {
                    Logger4.warn(true, TAG, "content is empty");
                    return;
                }

                AckMessage ackMsgEntity = JsonUtil.parseObject(content3, AckMessage.class);
                if (ackMsgEntity == null) {
                    Logger4.warn(true, TAG, "ackMsgEntity is null");
                    return;
                }

                int messageId3 = ackMsgEntity.mMsgId;
                String mapKey3 = peerIdString + "_" + messageId3;
                DeviceEventListener2 requestCallback2 = null;
                RequestCallbackHolder holder2 = removeRequestCallback(mapKey3);
                if (holder2 != null) {
                    requestCallback2 = holder2.callback;
                }
                Logger4.info(true, TAG, "receive ack callback is ", mapKey3, ", msgType ", msgType);

                if (requestCallback2 != null) {
                    // The ack's mErrcode goes to onIdentifyResult. For a HeartbeatCallback, a code
                    // of 0 renews the session's heartbeat time.
                    requestCallback2.onIdentifyResult(ackMsgEntity.mErrcode, ackMsgEntity);
                }

                break;
            // Service data pushed by the device. Only services whose ID is "rawDataChannel" are
            // read, and their data field is itself parsed as JSON.
            case "6":
                UltraShortDistanceControlServiceEntity controlServiceEntity = JsonUtil.parseObject(
                        contentMsgEntity.mContent, UltraShortDistanceControlServiceEntity.class);

                if (controlServiceEntity == null) {
                    Logger4.warn(true, TAG, "updateDeviceServiceData controlServiceEntity is null");
                    return;
                }

                List<UltraShortDistanceServiceStatusEntity> statusEntities = controlServiceEntity.getServices();
                Logger4.info(true, TAG, "updateDataInfo ", controlServiceEntity.getMessageId());

                if (statusEntities == null || statusEntities.isEmpty()) {
                    return;
                }

                for (UltraShortDistanceServiceStatusEntity serviceStatusEntity : statusEntities) {
                    if (serviceStatusEntity == null) {
                        Logger4.warn(true, TAG, "serviceStatusEntity is null");
                        continue;
                    }

                    if (TextUtils.equals("rawDataChannel", serviceStatusEntity.getServiceId())) {
                        JSONObject jsonObject = JsonUtil.parseObject(serviceStatusEntity.getData());
                        if (jsonObject == null) {
                            Logger4.warn(true, TAG, "jsonObject is null");
                            continue;
                        }

                        // Key "c" is forwarded to deviceDataCallback, which stays registered for
                        // later updates. Key "n" goes to deviceConfigCallback, which is cleared
                        // after one call. When both keys are present, only "c" is handled.
                        if (jsonObject.containsKey("c")) {
                            Logger4.info(true, TAG, "updateDeviceServiceData");
                            String data = jsonObject.get("c").toString();
                            if (nanPairingManager.deviceDataCallback != null) {
                                nanPairingManager.deviceDataCallback.onResult(0, "", data);
                                Logger4.warn(true, TAG, "updateDeviceServiceData success");
                            }
                        } else if (jsonObject.containsKey("n")) {
                            Logger4.info(true, TAG, "device config response");
                            String data = jsonObject.get("n").toString();
                            if (nanPairingManager.deviceConfigCallback != null) {
                                nanPairingManager.deviceConfigCallback.onResult(0, "", data);
                                nanPairingManager.deviceConfigCallback = null;
                                Logger4.warn(true, TAG, "mDeviceConfigCallback success");
                            }
                        }
                    }
                }

                // Acknowledge the status message
                int sendMsgId = controlServiceEntity.getMessageId();
                // Once the service list is non-empty, the message is acked with its own message id
                // and error code 0, whether or not any service matched. The ack is sent with a
                // null callback, so it is not tracked.
                AckMessage ackEntity = new AckMessage();
                ackEntity.mMsgId = sendMsgId;
                ackEntity.mErrcode = 0;
                sendMessage(peerIdString, sendMsgId, "9", JSON.toJSONString(ackEntity), null);

                break;
            default:
                break;
        }
    }

    /**
     * Runs after the device acknowledges identify. It binds a new random uuid to the session, by
     * which callers then address the device, records the station MAC, reports an AddDeviceInfo to
     * scanDeviceCallback, and starts the heartbeat and a 90 s network-config timeout.
     */
    static void onDeviceDiscovered(NanPairingManager nanPairingManager, AckMessage ackMsgEntity,
                                   String sessionDevice) {
        if (ackMsgEntity == null) {
            Logger4.warn(true, TAG, "onDeviceDiscovered ackMsgEntity invalid");
            return;
        }

        // The state becomes BUSY even if the session lookup below fails.
        nanPairingManager.setCurrentState(State.BUSY);

        SessionInfo ultraShortDistanceSession = ultraShortDistanceSessions.get(sessionDevice);
        if (ultraShortDistanceSession == null) {
            Logger4.warn(true, TAG, "ultraShortDistanceSession not exist sessionDevice ",
                    DataFuzzer.fuzzyData(sessionDevice));
            return;
        }

        String uuid = UUID.randomUUID().toString();

        uuidSessions.put(uuid, sessionDevice);
        Logger4.info(true, TAG, "ultraShortDistanceSession uuid ", DataFuzzer.fuzzyData(uuid), " sessionDevice",
                DataFuzzer.fuzzyData(sessionDevice));

        String deviceMac = ackMsgEntity.mStationMac;
        ultraShortDistanceSession.mDeviceMac = deviceMac;

        ultraShortDistanceSessions.put(sessionDevice, ultraShortDistanceSession);

        AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
        addDeviceInfo.setProductId(ultraShortDistanceSession.mProductId);
        addDeviceInfo.setSourceType("wifi_aware");
        addDeviceInfo.setPeerId(uuid);
        String stationMac = ackMsgEntity.mStationMac;
        String localDeviceId;
        if (TextUtils.isEmpty(stationMac)) {
            Logger4.warn(true, TAG, "getLocalCardNanDeviceId mac is empty");
            localDeviceId = "";
        } else {
            // The MAC is lowercased with Locale.ROOT, so the result does not depend on the user's
            // locale, and it is then prefixed. An empty MAC gives an empty device ID.
            localDeviceId = "local-card-nan-" + stationMac.toLowerCase(Locale.ROOT);
        }
        addDeviceInfo.setDeviceId(localDeviceId);
        addDeviceInfo.setDeviceSn(ackMsgEntity.mDeviceSn);
        addDeviceInfo.setMac(ackMsgEntity.mStationMac);
        nanPairingManager.addDeviceInfo = addDeviceInfo;

        // Report the discovered device.
        if (nanPairingManager.scanDeviceCallback != null) {
            List<AddDeviceInfo> devices = new ArrayList<>();
            devices.add(addDeviceInfo);
            nanPairingManager.scanDeviceCallback.onDevicesLoaded(devices);
        } else {
            Logger4.warn(true, TAG, "mScanDeviceBaseCallback is null");
        }

        if (nanPairingManager.handler != null) {
            // Heartbeat detection
            if (!nanPairingManager.handler.hasMessages(3)) {
                Logger4.info(true, TAG, "start heart beat");
                nanPairingManager.handler.sendEmptyMessageDelayed(3, 10 * 1000L);
            } else {
                Logger4.info(true, TAG, "heart beat is already exist");
            }

            // Timeout while waiting for the network configuration
            Message message = nanPairingManager.handler.obtainMessage(2);
            message.obj = uuid;
            nanPairingManager.handler.sendMessageDelayed(message, 90 * 1000L);
        }
    }

    /**
     * Only raises the stopped flag on sendDisconnectThread when one exists; currentState itself is
     * not touched.
     */
    static void updateCurrentState(NanPairingManager nanPairingManager) {
        if (nanPairingManager.sendDisconnectThread != null) {
            Logger4.info(true, TAG, "stopSendCancelThread");
            WifiAwareSendThread sendDisconnectThread = nanPairingManager.sendDisconnectThread;
            Logger4.info(true, WifiAwareSendThread.TAG, "send package data thread stop");
            sendDisconnectThread.stopped = true;
        }
    }

    /**
     * Writes the current time to the session found through the uuid, and again through its peer
     * ID. When both maps hold the same object, as parseReceive arranges, both writes land on one
     * field. handleHeartbeat compares this time against its 50 s limit.
     */
    static void updateSessionHeartbeatTime(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            Logger4.warn(true, TAG, "uuid is empty");
            return;
        }

        String sessionDevice = uuidSessions.get(uuid);
        if (TextUtils.isEmpty(sessionDevice)) {
            Logger4.warn(true, TAG, "sessionDevice is empty uuid ", DataFuzzer.fuzzyData(uuid));
            return;
        }

        SessionInfo ultraShortDistanceSession = ultraShortDistanceSessions.get(sessionDevice);
        if (ultraShortDistanceSession == null) {
            Logger4.warn(true, TAG, "ultraShortDistanceSession is null sessionDevice ",
                    DataFuzzer.fuzzyData(sessionDevice));
            return;
        }

        long currentTime = System.currentTimeMillis();
        ultraShortDistanceSession.mHeartbeatTime = currentTime;
        ultraShortDistanceSessions.put(sessionDevice, ultraShortDistanceSession);

        String peerId = ultraShortDistanceSession.mPeerId;
        Logger4.info(true, TAG, "updateSessionHeartbeatTime uuid ", DataFuzzer.fuzzyData(uuid));
        if (TextUtils.isEmpty(peerId)) {
            Logger4.warn(true, TAG, "peerIdString is empty");
            return;
        }
        Logger4.debug(true, TAG, new Object[] { "updateSessionHeartbeatTime" });

        SessionInfo peerIdSession = peerIdSessions.get(peerId);
        if (peerIdSession == null) {
            Logger4.warn(true, TAG, "peerIdSession is null peerId ", peerId);
            return;
        }

        peerIdSession.mHeartbeatTime = currentTime;
        peerIdSessions.put(peerId, peerIdSession);
    }

    /**
     * Fails every request whose ack has not arrived within 3500 ms: its callback gets
     * onEntityReceived with error code -1 and the entry is removed, so each callback fires once at
     * most. Example: a request registered at t=1000 ms is failed by the first check at or after
     * t=4500 ms.
     */
    static void checkRequestAckTimeout(NanPairingManager nanPairingManager) {
        long currentTime = System.currentTimeMillis();
        // Iterating under callbackLock keeps addRequestCallback and removeRequestCallback from
        // changing the HashMap mid-iteration. The callbacks are invoked while the lock is still
        // held.
        synchronized (callbackLock) {
            Iterator<Map.Entry<String, RequestCallbackHolder>> iterator = requestCallbacks.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, RequestCallbackHolder> entry = iterator.next();
                if (entry == null || entry.getKey() == null) {
                    Logger4.warn(true, TAG, "checkRequestAckTimeout entry is invalid.");
                    continue;
                }

                // The request status is not returned for a long time.
                RequestCallbackHolder value = entry.getValue();
                if (value != null && currentTime - value.timestamp >= 3500L) {
                    Logger4.info(true, TAG, "checkRequestAckTimeout ", entry.getKey());

                    if (value.callback != null) {
                        BaseEntityModel result = new BaseEntityModel();
                        result.setErrorCode(-1);
                        value.callback.onEntityReceived(result);
                    }

                    iterator.remove();
                }
            }
        }

        // Re-posts itself every second. The first post comes from the constructor, so the loop
        // keeps running as long as the handler thread does; release does not remove what 1.
        if (nanPairingManager.handler != null) {
            nanPairingManager.handler.sendEmptyMessageDelayed(1, 1 * 1000L);
        }
    }

    /**
     * The what-2 handler. The state goes to IDLE before the uuid check, so even a message without
     * a uuid resets it. With a uuid, the session is then removed from all three maps.
     */
    static void deviceWaitNetworkConfigTimeout(NanPairingManager nanPairingManager, Object obj) {
        Logger4.info(true, TAG, "deviceWaitNetworkConfigTimeout ");
        nanPairingManager.setCurrentState(State.IDLE);

        String uuid = obj instanceof String ? (String) obj : "";
        if (TextUtils.isEmpty(uuid)) {
            Logger4.warn(true, TAG, "uuid is empty ");
            return;
        }

        deleteUltraShortDistanceSession(uuid);
        uuidSessions.remove(uuid);
    }

    /**
     * For each uuid, sends a type "8" heartbeat when the session's last heartbeat time is under 50
     * s old, and otherwise treats the device as offline. A uuid with no session keeps timeBegin at
     * 0, so its age is the whole epoch time and it is dropped at once.
     */
    static void handleHeartbeat(NanPairingManager nanPairingManager) {
        if (uuidSessions.isEmpty()) {
            return;
        }
        Logger4.info(true, TAG, "handleHeartbeat before sUuidSessions size ", uuidSessions.size());

        long currentTime = System.currentTimeMillis();
        // Removing through iterSession while walking a ConcurrentHashMap's entry set does not
        // throw ConcurrentModificationException.
        Iterator<Map.Entry<String, String>> iterSession = uuidSessions.entrySet().iterator();
        while (iterSession.hasNext()) {
            Map.Entry<String, String> entry = iterSession.next();
            String uuid = entry.getKey();

            if (TextUtils.isEmpty(uuid)) {
                Logger4.warn(true, TAG, "handleHeartbeat uuid is empty");
                continue;
            }

            String sessionDevice = uuidSessions.get(uuid);
            long timeBegin = 0L;
            if (TextUtils.isEmpty(sessionDevice)) {
                Logger4.warn(true, TAG, "sessionDevice is empty uuid ", DataFuzzer.fuzzyData(uuid));
            } else {
                SessionInfo ultraShortDistanceSession = ultraShortDistanceSessions.get(sessionDevice);
                if (ultraShortDistanceSession == null) {
                    Logger4.warn(true, TAG, "ultraShortDistanceSession is null",
                            DataFuzzer.fuzzyData(sessionDevice));
                } else {
                    timeBegin = ultraShortDistanceSession.mHeartbeatTime;
                }
            }

            long diffTime = currentTime - timeBegin;
            // Example: with the last heartbeat at t=0, the check at t=40 s sends a heartbeat.
            // Unanswered heartbeats leave the time unchanged, so with the 10 s loop the first
            // check at t=50 s or later finds diffTime of at least 50000 and goes offline.
            if (diffTime < 50 * 1000L) {
                // Send heartbeat packets.
                String messageType = "8";
                HeartbeatMessage heartbeatMessage = new HeartbeatMessage();
                heartbeatMessage.mHeartbeat = "HEARTBEAT";

                int messageId = nextMessageId();
                heartbeatMessage.mMessageId = messageId;

                // HeartbeatCallback renews the time only on an ack with code 0. If no ack arrives
                // within 3500 ms, checkRequestAckTimeout calls its empty onEntityReceived, so
                // silence simply lets the time age.
                DeviceEventListener2 callBack = new HeartbeatCallback(messageId, uuid);
                sendMessage(getPeerId(uuid), messageId, messageType, JSONObject.toJSONString(heartbeatMessage),
                        callBack);
            } else {
                // offline
                if (nanPairingManager.disconnectCallback != null) {
                    nanPairingManager.disconnectCallback.onResult(0, "", "");
                    Logger4.info(true, TAG, "mOnDisconnectCallback ");
                    nanPairingManager.disconnectCallback = null;
                }
                deleteUltraShortDistanceSession(uuid);
                iterSession.remove();

                Logger4.info(true, TAG, "handleHeartbeat sUuidSessions size", uuidSessions.size());

                // When the last uuid goes offline the manager is released. release removes pending
                // what-3 messages, but the post at the end of this method schedules one more run.
                // That run returns at once on the empty map and does not re-post.
                if (uuidSessions.isEmpty()) {
                    nanPairingManager.release();
                }

                Logger4.info(true, TAG, "heartbeat diffTime ", diffTime);
            }
        }

        Logger4.info(true, TAG, "handleHeartbeat after sUuidSessions size ", uuidSessions.size());

        // Continue detecting in loop mode.
        if (nanPairingManager.handler != null) {
            nanPairingManager.handler.sendEmptyMessageDelayed(3, 10 * 1000L);
        }
    }

    /**
     * The what-4 handler that ends the scan window. It notifies scanDeviceCallback through onStart
     * and clears it, stops accepting key messages by clearing isSendIdentifyReady, and releases
     * the manager when no peer session was created.
     */
    static void handleScanDeviceTimeout(NanPairingManager nanPairingManager) {
        if (nanPairingManager.scanDeviceCallback != null) {
            nanPairingManager.scanDeviceCallback.onStart();
            nanPairingManager.scanDeviceCallback = null;
        }

        Logger4.info(true, TAG, "handleScanDeviceTimeout, set isSendIdentify true.");
        setIsSendIdentifyReady(false);

        // Release when no device was found.
        int peerIdSessionsSize = peerIdSessions.size();
        Logger4.info(true, TAG, "handleScanDeviceTimeout, sPeerIdSessions size", peerIdSessionsSize);
        if (peerIdSessionsSize == 0) {
            Logger4.info(true, TAG, "no device was found in scan time");
            nanPairingManager.release();
        }
    }

    /**
     * Queries the registration status of the added device.
     *
     * @param nanPairingManager nanPairingManager.
     */
    static void checkDeviceOnlineStatus(NanPairingManager nanPairingManager) {
        // addDeviceInfo must already have been set by onDeviceDiscovered, since it is dereferenced
        // here. The home ID from LocationUtils is sent as the room ID, and the reply goes to
        // RegisterStatusCallback.
        String deviceId = nanPairingManager.addDeviceInfo.getDeviceId();
        String roomId = LocationUtils.getHomeId();
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(deviceId)) {
            Logger4.warn(true, TAG, "roomId or deviceId is empty");
        }
        DeviceSender.getDeviceRegStatus(roomId, deviceId, nanPairingManager.new RegisterStatusCallback());
    }

    /**
     * Sends a control command to the device of the given uuid.
     *
     * @param uuid          uuid.
     * @param commandEntity commandEntity.
     * @param callback      callback.
     */
    public final void sendControlCommandMessage(String uuid, UltraShortDistanceControlEntity commandEntity,
                                                ControlCallback callback) {
        // An empty uuid returns without calling the callback. An unknown uuid reports error -1
        // through callback.onResponse, so callback must be non-null on that path.
        if (TextUtils.isEmpty(uuid)) {
            Logger4.warn(true, TAG, "uuid is empty");
            return;
        }

        // Cancels every pending network-config timeout (what 2), not only the one for this uuid,
        // so no discovered session is later deleted by that timer.
        if (handler != null) {
            handler.removeMessages(2);
        }

        String peerId = getPeerId(uuid);
        Logger4.info(true, TAG, "sendControlCommandMessage peerId ", DataFuzzer.fuzzyData(peerId));
        if (TextUtils.isEmpty(peerId)) {
            BaseEntityModel result = new BaseEntityModel();
            result.setErrorCode(-1);
            callback.onResponse(result);
            Logger4.warn(true, TAG, "peerId is empty");
            return;
        }

        // The same id is written into the command and keys the callback, so a type "9" ack whose
        // mMsgId matches completes ControlSendCallback. The command goes out as type "5".
        int messageId = nextMessageId();
        commandEntity.setMessageId(messageId);
        DeviceEventListener2 callBack = new ControlSendCallback(this, messageId, callback);
        sendMessage(peerId, messageId, "5", JSONObject.toJSONString(commandEntity), callBack);
    }

    /**
     * handleScanDeviceTimeout sets this to false. parseReceive creates sessions from key messages
     * only while it is true.
     */
    public static void setIsSendIdentifyReady(boolean isSendIdentifyReady) {
        Logger4.info(true, TAG, "setIsSendIdentify old isSendIdentifyReady ", NanPairingManager.isSendIdentifyReady,
                "  set isSendIdentifyReady ", isSendIdentifyReady);
        NanPairingManager.isSendIdentifyReady = isSendIdentifyReady;
    }

    /**
     * Controls the interface sending mechanism to encapsulate and send data commands.
     *
     * @param peerIdString The sending object.
     * @param content      The sending content.
     */
    private static void sendRawMessage(String peerIdString, String content) {
        // The last step of every send. Empty content or an envelope over 251 characters is dropped
        // with only a log, and nothing is sent when wifiAwareInterface is null. The 150-character
        // segment size in sendMessage leaves room within that limit for the IV, offsets and JSON
        // field names.
        if (TextUtils.isEmpty(content)) {
            Logger4.warn(true, TAG, "message is empty");
            return;
        }

        // Messages longer than 251 characters are not sent.
        if (content.length() > 251) {
            Logger4.warn(true, TAG, "message is too long", content.length());
            return;
        }

        if (wifiAwareInterface != null) {
            wifiAwareInterface.onResult(peerIdString, content);
        } else {
            Logger4.warn(true, TAG, "sWifiAwareInterface is null");
        }
    }

    /**
     * Get the next messageid.
     *
     * @return messageid.
     */
    public static int nextMessageId() {
        // Ids start at 1 and rise by one under messageIdLock. When messageId is Integer.MAX_VALUE,
        // nextId overflows to Integer.MIN_VALUE, which is smaller, so the counter resets to 0 and
        // 1 is returned. Returned ids are never 0 or negative.
        synchronized (messageIdLock) {
            int nextId = NanPairingManager.messageId + 1;
            // Wrap around when the id overflows.
            if (nextId < NanPairingManager.messageId) {
                NanPairingManager.messageId = 0;
            }

            return ++NanPairingManager.messageId;
        }
    }

    /**
     * Update the device state. REGISTER_SUCCEED is stored as IDLE.
     *
     * @param state state.
     */
    final void setCurrentState(State state) {
        synchronized (stateLock) {
            Logger4.info(true, TAG, "old mCurrentState is ", currentState, " new mCurrentState is ",
                    state);
            currentState = state == State.REGISTER_SUCCEED ? State.IDLE : state;
        }
    }

    /**
     * Takes the callback registered for the key and clears its entry.
     *
     * @param key key.
     * @return callBack.
     */
    static RequestCallbackHolder removeRequestCallback(String key) {
        // The get and the remove happen in one locked block, so of the ack handler and the timeout
        // sweep, only one can obtain a given holder.
        RequestCallbackHolder callback = null;

        synchronized (callbackLock) {
            if (requestCallbacks != null) {
                callback = requestCallbacks.get(key);
                requestCallbacks.remove(key);
            }
        }

        return callback;
    }

    /**
     * Stop the re-registration check timer.
     */
    private void cancelCheckRegisterTimer() {
        // Clearing the field after cancel lets a later call skip the old timer. It is called both
        // on successful registration and on the register timeout.
        Logger4.info(true, TAG, "cancelCheckDeviceRegisterTimer in");
        if (this.checkRegisterTimer != null) {
            this.checkRegisterTimer.cancel();
            this.checkRegisterTimer = null;
        }
    }

    /**
     * Get the device status.
     *
     * @return device status.
     */
    private State getCurrentState() {
        synchronized (stateLock) {
            return currentState;
        }
    }

    /**
     * Clean up the session.
     */
    private static void clearSessions() {
        // release calls this after flagging the send threads to stop. Each of the three maps is
        // cleared in turn.
        if (peerIdSessions != null) {
            peerIdSessions.clear();
        }

        if (ultraShortDistanceSessions != null) {
            ultraShortDistanceSessions.clear();
        }

        if (uuidSessions != null) {
            uuidSessions.clear();
        }
    }

    /**
     * Gets the singleton instance.
     *
     * @return nanManager.
     */
    public static NanPairingManager getInstance() {
        // Double-checked locking: the volatile instance lets threads that skip the lock see a
        // fully built object. wifiAwareInterface is chosen once, at first creation.
        // SoftnetConnector is used when AppContextHolder2's device check passes and SystemInfo
        // reports an SDK level of at least 25; otherwise WifiAwareManager2 is used.
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new NanPairingManager();
                    if (AppContextHolder2.isHuaweiDevice() && SystemInfo.EmuiVersion.EMUI_SDK_INT >= 25) {
                        wifiAwareInterface = SoftnetConnector.getInstance();
                    } else {
                        wifiAwareInterface = WifiAwareManager2.getInstance();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Tears down pairing while keeping the singleton, its handler thread and the one-second
     * ack-timeout loop. It unregisters the state listener, flags the cancel, identify and
     * network-config threads to stop, and empties the session maps. It then drops pending timeout,
     * scan and heartbeat messages, cancels the register timer and calls
     * wifiAwareInterface.onStart().
     */
    public final void release() {
        StateMonitor.getInstance().unregister(stateListener);
        stopSendCancelThread();
        stopSendIdentifyThread();
        stopSendNetworkConfigThread();
        NanPairingManager.clearSessions();
        if (handler != null) {
            handler.removeMessages(2);
            handler.removeMessages(4);
            handler.removeMessages(3);
        }
        cancelCheckRegisterTimer();
        if (wifiAwareInterface != null) {
            wifiAwareInterface.onStart();
        }
    }

    /**
     * Constructor.
     */
    private NanPairingManager() {
        // The handler thread is started before MessageHandler is built, because getLooper waits on
        // a started thread. The first what-1 check is posted so that the ack-timeout loop begins
        // one second after construction.
        super();
        handlerThread.start();
        handler = new MessageHandler(handlerThread.getLooper(), this);

        // Start the periodic request timeout check
        handler.sendEmptyMessageDelayed(1, 1 * 1000);
        connectionManager = new ConnectionManager();
        StateMonitor.getInstance().register(stateListener);
    }

    /**
     * Callback for the device registration status query.
     */
    final class RegisterStatusCallback implements ResultCallback<Object> {
        /**
         * An inner class, so it reads and writes the outer manager's addDeviceInfo,
         * hiLinkDeviceEntity, deviceName and roomId directly. A non-zero errcode or a reply of
         * another type is ignored, and the register timer polls again on its next tick.
         */
        @Override
        public void onResult(int errcode, String errMsg, Object obj) {
            Logger4.info(true, TAG, "checkDeviceRegisterStatus: errorCode is ", errcode);
            if (errcode != 0 || !(obj instanceof GetDeviceActiveStatusEntity)) {
                Logger4.warn(true, TAG, "checkDeviceRegisterStatus has not register success");
                return;
            }

            GetDeviceActiveStatusEntity entity = (GetDeviceActiveStatusEntity) obj;
            Logger4.info(true, TAG, "checkDeviceRegisterStatus succeed");

            if (addDeviceInfo == null) {
                Logger4.warn(true, TAG, "checkDeviceRegisterStatus unknown device register");
                return;
            }

            Logger4.info(true, TAG, "checkDeviceRegisterStatus addDeviceId = ",
                    DataFuzzer.fuzzyData(addDeviceInfo.getDeviceId()),
                    " verifyCodeDevId = ", DataFuzzer.fuzzyData(entity.getVerifyCodeDeviceId()),
                    " old deviceId = ", DataFuzzer.fuzzyData(entity.getDeviceId()));

            // Use the old device ID when the cloud reports one for the verify code device.
            if (!TextUtils.isEmpty(entity.getDeviceId())
                    && TextUtils.equals(addDeviceInfo.getDeviceId(), entity.getVerifyCodeDeviceId())) {
                Logger4.info(true, TAG, "checkDeviceRegisterStatus use old deviceId.");
                addDeviceInfo.setDeviceId(entity.getDeviceId());
            }

            // On activation the timer stops and hiLinkDeviceEntity is filled in. The state is then
            // set to REGISTER_SUCCEED, which setCurrentState stores as IDLE, so a BUSY manager
            // becomes IDLE. A manager that is already IDLE stays IDLE with a warning.
            if (entity.isActivated()) {
                cancelCheckRegisterTimer();
                Logger4.info(true, TAG, "The device is registered success");

                if (hiLinkDeviceEntity == null) {
                    hiLinkDeviceEntity = new HiLinkDeviceEntity();
                }

                hiLinkDeviceEntity.setDeviceId(addDeviceInfo.getDeviceId());
                hiLinkDeviceEntity.setDeviceName(deviceName);
                hiLinkDeviceEntity.setRoomId(roomId);

                State state = NanPairingManager.this.getCurrentState();
                Logger4.info(true, TAG, "currentState = ", state);
                if (state != State.IDLE) {
                    setCurrentState(State.REGISTER_SUCCEED);
                } else {
                    Logger4.warn(true, TAG, "sendNetworkConfig currentState is not excepted ", state);
                }
            } else {
                Logger4.warn(true, TAG, "the choice device is unregistered");
            }
        }

        /**
         * Private constructor.
         */
        private RegisterStatusCallback() {
        }
    }

    /**
     * Request callback with the time it was registered.
     */
    static final class RequestCallbackHolder {
        DeviceEventListener2 callback;

        long timestamp;

        /**
         * The timestamp is taken when addRequestCallback first registers the key, and
         * checkRequestAckTimeout measures its 3500 ms from that moment.
         */
        RequestCallbackHolder(DeviceEventListener2 callback) {
            this.callback = callback;
            this.timestamp = System.currentTimeMillis();
        }
    }

    /**
     * Ack of one heartbeat message: an answer with code 0 renews the heartbeat time of the uuid's
     * session; a timed-out heartbeat is left to handleHeartbeat, which drops the session.
     */
    static final class HeartbeatCallback implements DeviceEventListener2 {
        final int messageId;
        final String uuid;

        HeartbeatCallback(int messageId, String uuid) {
            this.messageId = messageId;
            this.uuid = uuid;
        }

        @Override
        public void onIdentifyResult(int code, AckMessage stationResponse) {
            Logger4.info(true, TAG, "heartbeat messageId ", messageId, " code is ", code);
            if (code == 0) {
                updateSessionHeartbeatTime(uuid);
            }
        }

        /**
         * Timeouts arrive here from checkRequestAckTimeout with error -1 and are ignored;
         * handleHeartbeat judges the session by its age alone.
         */
        @Override
        public void onEntityReceived(BaseEntityModel baseEntityModel) {
        }
    }

    /**
     * Timer that checks whether the device is registered.
     */
    final class RegisterCheckTimer extends CountDownTimer {
        /**
         * onTick reads this on both the polling path and the timeout path, so it must be set
         * before the timer ticks; the constructor does not set it.
         */
        NanPairingManager owner;

        /**
         * Timer polling.
         */
        protected RegisterCheckTimer() {
            super(0L, 0L);
        }

        @Override
        public void onFinish() {
            Logger4.info(true, TAG, "CheckDeviceRegisterTimer: check register router time out");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            Logger4.info(true, TAG, "CheckDeviceRegisterTimer: onTick millisUntilFinished: ",
                    millisUntilFinished);
            // More than 5000 ms left on the countdown means keep polling the registration status.
            // Within the last 5 s the timer gives up, cancels itself and returns the state to
            // IDLE, while onFinish only logs.
            if (millisUntilFinished > 5 * 1000) {
                checkDeviceOnlineStatus(owner);
            } else {
                Logger4.info(true, TAG, "CheckDeviceRegisterTimer 2 min timeout, device register failure");
                if (owner.hiLinkDeviceEntity == null) {
                    Logger4.info(true, TAG, "mHiLinkDeviceEntity is null, new HiLinkDeviceEntity");
                    owner.hiLinkDeviceEntity = new HiLinkDeviceEntity();
                }

                owner.cancelCheckRegisterTimer();
                owner.setCurrentState(State.IDLE);
            }
        }
    }

    /**
     * Asynchronous message procedure.
     */
    static final class MessageHandler extends Handler {
        /**
         * Weak reference to the owning manager.
         */
        private WeakReference<NanPairingManager> ownerRef;

        /**
         * Constructor
         *
         * @param looper   Looper.
         * @param mgrOwner NanPairingManager.
         */
        MessageHandler(Looper looper, NanPairingManager mgrOwner) {
            super(looper);
            this.ownerRef = new WeakReference<>(mgrOwner);
        }

        @Override
        public void handleMessage(Message msg) {
            // ownerRef.get() is null once the manager has been collected, and queued messages are
            // then ignored. Holding the manager weakly keeps this handler from keeping it alive.
            if (msg == null || ownerRef.get() == null) {
                return;
            }

            switch (msg.what) {
                case 1:
                    checkRequestAckTimeout(ownerRef.get());
                    break;
                case 2:
                    deviceWaitNetworkConfigTimeout(ownerRef.get(), msg.obj);
                    break;
                case 3:
                    handleHeartbeat(ownerRef.get());
                    break;
                case 4:
                    handleScanDeviceTimeout(ownerRef.get());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Three-state strategy is adopted for NAN: idle, busy and register_succeed.
     */
    enum State {
        /**
         * Only IDLE and BUSY are ever stored and read back. REGISTER_SUCCEED is passed to
         * setCurrentState but stored as IDLE.
         */
        IDLE, BUSY, REGISTER_SUCCEED
    }
}
