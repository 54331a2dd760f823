/*
 * Sends service requests to a BLE speaker and routes its replies back to callers, all through one
 * shared singleton. connect stores the device and listener and starts the link, and TaskRunner
 * receives every link, negotiation and data event. sendData checks the encryption the request asks
 * for and registers the caller's listener under a random one-byte token. It then packs and
 * encrypts the request and cuts it into packages of at most 160 bytes, each with a 7-byte header.
 * onDataReceived decodes incoming packages, joins split ones per token, decrypts and parses them,
 * and hands them to the token's listener or to the state listener.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class BleManager {
    public static final String TAG = BleManager.class.getSimpleName();

    /**
     * One eagerly created instance holds the connection state, so every caller shares the same
     * listener, cipher, pending listeners and buffers.
     */
    private static BleManager instance = new BleManager();

    /**
     * Cipher used when a request or reply has encrypt type 1; sends of that type fail while it is
     * null, and disconnect clears it.
     */
    public Object spekeCipher;

    private BleStateListener stateListener;

    /**
     * When true, a successful link starts a key negotiation unless a cipher for the device's MAC
     * is already cached.
     */
    private boolean autoStsEnabled;

    private SecureRandom secureRandom = CryptoUtils4.createSecureRandom();

    private DeviceInfoEntity deviceInfo;

    /**
     * Set by restartSpeke so that only one negotiation starts through it until onResult or
     * onProgress clears the flag.
     */
    private boolean doingTrySts = false;

    /**
     * Pending request listeners keyed by the unsigned token value 0 to 255; a new request that
     * draws a token still in use replaces the earlier listener.
     */
    private HashMap<Integer, ErrorListener> errorCallbacks = new HashMap<>(10);

    /**
     * Chunks of split replies, collected per token until as many as the announced package total
     * have arrived.
     */
    private HashMap<Integer, List<BleControlInfoEntity>> packageBuffers = new HashMap<>(10);

    /**
     * Single callback object handed to the speaker manager and to every negotiator, so all link,
     * negotiation and data events land in the inner class below.
     */
    private TaskRunner taskRunner = new TaskRunner();

    private OverseaSpeakerManager overseaSpeakerManager = OverseaSpeakerManager.getInstance();

    private CipherCache cipherCache = CipherCache.getInstance();

    public static BleManager getInstance() {
        return instance;
    }

    /**
     * With no device, the state listener is told of failure at once, so it must not be null on
     * that path. Otherwise the device, listener and auto flag are stored before the link starts,
     * because TaskRunner reads them when the result arrives.
     */
    public final void connect(DeviceInfoEntity deviceInfoEntity, BleStateListener bleStateListener, boolean isAutoSTS) {
        if (deviceInfoEntity == null) {
            Object[] strArr = new Object[1];
            strArr[0] = "mDeviceInfo == null";
            Logger.writeLog(TAG, Logger.joinLogParts(strArr, "|"));
            Logger.writeLogFile(TAG, strArr);
            bleStateListener.onStateChanged(false);
            return;
        }
        this.deviceInfo = deviceInfoEntity;
        this.stateListener = bleStateListener;
        this.autoStsEnabled = isAutoSTS;
        Object[] strArr2 = new Object[1];
        strArr2[0] = "start connectOverseaSpeakerDevice";
        Logger.writeLog(TAG, Logger.joinLogParts(strArr2, "|"));
        Logger.writeLogFile(TAG, strArr2);
        overseaSpeakerManager.connectSpeakerDevice(deviceInfo, taskRunner);
    }

    /**
     * A missing listener only logs, since there is nobody to report to; every other failure is
     * reported through the listener with code -1 and an empty body.
     */
    public final void sendData(BleServiceInfo bleServiceInfo, ErrorListener errorListener) {
        if (errorListener == null) {
            Logger.printError(true, TAG, "parameter is invalid");
            return;
        }
        if (bleServiceInfo == null || TextUtils.isEmpty(bleServiceInfo.mServiceType)) {
            Logger.printError(true, TAG, "parameter is invalid");
            errorListener.onError(-1, "parameter is invalid", "");
            return;
        }

        if (bleServiceInfo.encryptType == 1) {
            if (spekeCipher == null) {
                Logger.printError(true, TAG, "net work config cipher is null");
                errorListener.onError(-1, "net work config cipher is null", "");
                return;
            }
            Object[] strArr3 = new Object[1];
            strArr3[0] = "user net config cipher encrypt";
            Logger.writeLog(TAG, Logger.joinLogParts(strArr3, "|"));
            Logger.writeLogFile(TAG, strArr3);
        } else if (bleServiceInfo.encryptType == 2) {
            // Type 2 needs a cipher cached for the device MAC. Without it a new negotiation is
            // started and the request is rejected, so the caller has to resend once the
            // negotiation finishes.
            if (deviceInfo == null) {
                Logger.printError(true, TAG, "device info is null");
                errorListener.onError(-1, "device info is null", "");
                return;
            } else if (!CipherCache.hasCipher(deviceInfo.getMac())) {
                Logger.printError(true, TAG, "is need restart speke");
                BleDevicePinNegotiator bleDevicePinNegotiator = new BleDevicePinNegotiator(taskRunner);
                String mac = deviceInfo.getMac();
                bleDevicePinNegotiator.startNegotiation(mac);
                errorListener.onError(-1, "start speake", "");
                return;
            }
        } else {
            // Any other encrypt type is sent as plain packed data.
            Object[] strArr4 = new Object[1];
            strArr4[0] = "don't need encrypt";
            Logger.writeLog(TAG, Logger.joinLogParts(strArr4, "|"));
            Logger.writeLogFile(TAG, strArr4);
        }

        // the first random byte is the token that matches the response to this request
        byte[] bArr = new byte[8];
        secureRandom.nextBytes(bArr);
        byte b = bArr[0];
        // The listener is stored before packing so that the token in a reply finds it; masking
        // with 255 maps a byte such as -1 to key 255.
        errorCallbacks.put((b & 255), errorListener);

        List<byte[]> buildPackages = buildPackages(bleServiceInfo, b);
        // buildPackages rechecks the cipher and returns an empty list when packing or encryption
        // fails.
        if (buildPackages.size() == 0) {
            errorListener.onError(-1, "package size is empty", "");
            return;
        }
        overseaSpeakerManager.sendSpeakerControlData(buildPackages);
    }

    /**
     * Repeats the checks from sendData, then packs, encrypts and frames the request; the token
     * byte b goes into every package header.
     */
    private List<byte[]> buildPackages(BleServiceInfo bleServiceInfo, byte b) {
        if (bleServiceInfo == null || TextUtils.isEmpty(bleServiceInfo.mServiceType)) {
            Logger.printError(true, TAG, "parameter is invalid");
            return new ArrayList<>(0);
        }
        List<byte[]> arrayList = new ArrayList<>(10);
        byte[] bArr;
        if (bleServiceInfo.encryptType == 1) {
            if (spekeCipher == null) {
                Logger.printError(true, TAG, "net work config cipher is null");
                return arrayList;
            }
        } else if (bleServiceInfo.encryptType == 2) {
            if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getMac())
                    || CipherCache.getCipher(deviceInfo.getMac()) == null) {
                Logger.printError(true, TAG, "can't get cipher");
                return arrayList;
            }
        } else {
            Logger.debug(true, TAG, "don't need encrypt");
        }

        if (TextUtils.isEmpty(bleServiceInfo.mData)) {
            // A null or empty data string is stored as empty, so packOriginalData encodes a zero
            // data length instead of failing on null.
            bleServiceInfo.mData = "";
        }

        byte[] bArr2 = packOriginalData(bleServiceInfo);
        // encrypt with the SPEKE cipher
        if (bleServiceInfo.encryptType == 1) {
            Logger.debug(true, TAG, "encrypt original data, use speke cipher");
            bArr2 = SpekePairing.encryptData(spekeCipher, bArr2);
        }

        // encrypt with the STS cipher of the device
        if (bleServiceInfo.encryptType == 2) {
            Logger.debug(true, TAG, "encrypt original data, use sts cipher");
            bArr2 = SpekePairing.encryptData(CipherCache.getCipher(deviceInfo.getMac()), bArr2);
        }
        // Null comes from a failed UTF-8 encoding or from the encrypt call; either way nothing is
        // sent.
        if (bArr2 == null) {
            Logger.printError(true, TAG, "data array is null");
            return arrayList;
        }
        int n = bArr2.length;
        Logger.debug(true, TAG, "need send data size : ", n);
        // Payloads of up to 153 bytes fit with the 7-byte header into one 160-byte package. For
        // example, 153 gives exactly 160 and stays whole, while 154 is split.
        if ((7 + n) > 160) {
            Logger.debug(true, TAG, "start split package");
            arrayList.addAll(splitPackages(b, bleServiceInfo, bArr2));
        } else {
            bArr = buildSinglePackage(bleServiceInfo, b, bArr2);
            arrayList.add(bArr);
        }
        return arrayList;
    }

    /**
     * Pending listeners are dropped without being called. deviceInfo is kept while spekeCipher is
     * cleared, so type 1 sends fail until a new cipher is set.
     */
    public final void disconnect() {
        Object[] strArr = new Object[]{"disConnectBleDevice"};
        Logger.writeLog(TAG, Logger.joinLogParts(strArr, "|"));
        Logger.writeLogFile(TAG, strArr);
        overseaSpeakerManager.stopConnect();
        packageBuffers.clear();
        errorCallbacks.clear();
        spekeCipher = null;
        stateListener = null;
    }

    // layout: flag byte, service type length, service type, data length (2 bytes, little endian), data
    private static byte[] packOriginalData(BleServiceInfo bleServiceInfo) {
        // The buffer is sized from the service type's character count and the data's UTF-8 byte
        // count plus four header bytes; service type "abc" with 5 data bytes gives 3 + 5 + 4 = 12.
        try {
            byte[] d = bleServiceInfo.mData.getBytes("utf-8");
            String str = bleServiceInfo.mServiceType;
            int size = (str.length() + d.length) + 4;
            Logger.debug(true, TAG, "original data size", size);
            byte[] data = new byte[size];
            // The upper nibble is fixed to 1 and the lower nibble carries the low four bits of
            // messageFlag, so messageFlag 3 gives 0x13.
            data[0] = (byte) (((bleServiceInfo.messageFlag & 15) + 16));
            str = bleServiceInfo.mServiceType;
            data[1] = (byte) str.length();
            System.arraycopy(str.getBytes("utf-8"), 0, data, 2, str.length());
            int i2 = str.length() + 2;
            int length = d.length;
            // Both branches write the low byte, then the high byte; a length of 300 becomes 44 and
            // 1, while 20 becomes 20 and 0.
            if (length <= 255) {
                data[i2] = (byte) length;
                data[i2 + 1] = (byte) 0;
            } else {
                data[i2] = (byte) (255 & length);
                data[i2 + 1] = (byte) ((length >> 8) & 255);
            }
            i2 += 2;
            System.arraycopy(d, 0, data, i2, d.length);
            Logger.debug(true, TAG, "original data bytes size ", size);
            return data;
        } catch (UnsupportedEncodingException e) {
            Logger.printError(true, TAG, "UnsupportedEncodingException");
            // Callers treat null as a failed build and send nothing.
            return null;
        }
    }

    // 7-byte header: flags, token, package count, package index, reserved, encrypt type, response code
    private static byte[] buildSinglePackage(BleServiceInfo bleServiceInfo, byte b, byte[] bArr) {
        // Total 1 and index 0 mark an unsplit package; a 20-byte payload with token 0x5A yields 27
        // bytes, with 0x5A at offset 1.
        byte[] bArr2 = new byte[(bArr.length + 7)];
        bArr2[0] = (byte) 0;
        bArr2[1] = b;
        bArr2[2] = (byte) 1;
        bArr2[3] = (byte) 0;
        bArr2[4] = (byte) 0;
        bArr2[5] = bleServiceInfo.encryptType;
        bArr2[6] = (byte) 0;
        System.arraycopy(bArr, 0, bArr2, 7, bArr.length);
        return bArr2;
    }

    /**
     * Cuts the payload into 153-byte slices, each behind a 7-byte header that repeats the token
     * and encrypt type and carries the slice count and its own index.
     */
    private static List<byte[]> splitPackages(byte b, BleServiceInfo bleServiceInfo, byte[] bArr) {
        // Rounds up: 400 bytes give 400 / 153 = 2 with remainder 94, so three packages of 153, 153
        // and 94 payload bytes.
        int packages = bArr.length / 153;
        if (bArr.length % 153 != 0) {
            packages++;
        }

        Object[] strArr = new Object[2];
        strArr[0] = "split package size : ";
        strArr[1] = packages;

        Logger.writeLog(TAG, Logger.joinLogParts(strArr, "|"));
        Logger.writeLogFile(TAG, strArr);

        List<byte[]> arrayList = new ArrayList<>(10);
        for (int i = 0; i < packages; i++) {
            int spiltPackageSize;
            if (i == packages - 1) {
                // Only the last slice takes the remainder; when the length divides evenly, it is a
                // full 153.
                spiltPackageSize = bArr.length - (153 * i);
                if (spiltPackageSize < 0) {
                    spiltPackageSize = 0;
                }
            } else {
                spiltPackageSize = 153;
            }

            Logger.debug(true, TAG, "package index : ", i, "split package size : ", spiltPackageSize);

            byte[] onePackageContent = new byte[(spiltPackageSize + 7)];
            onePackageContent[0] = (byte) 0;
            onePackageContent[1] = b;
            // Count and index are written as single bytes, matching the one-byte fields that the
            // receiver reads back with & 255.
            onePackageContent[2] = (byte) packages;
            onePackageContent[3] = (byte) i;
            onePackageContent[4] = (byte) 0;
            onePackageContent[5] = bleServiceInfo.encryptType;
            onePackageContent[6] = (byte) 0;
            System.arraycopy(bArr, 153 * i, onePackageContent, 7, spiltPackageSize);
            arrayList.add(onePackageContent);
        }
        return arrayList;
    }

    /**
     * Joins the raw bodies of buffered chunks in list order, skipping null entries and null
     * bodies; the first pass sizes the result so the second can copy into it. A null list gives
     * null and an empty list gives an empty array; chunks of 153, 153 and 94 bytes give 400.
     */
    private static byte[] concatPayloads(List<BleControlInfoEntity> list) {
        byte[] payload;
        int i = 0;
        if (list == null) {
            return null;
        }
        for (BleControlInfoEntity bleControlInfoEntity : list) {
            if (bleControlInfoEntity != null) {
                payload = copyBytes(bleControlInfoEntity.mEncryptedPayload);
                if (payload != null) {
                    i += copyBytes(bleControlInfoEntity.mEncryptedPayload).length;
                }
            }
        }
        payload = new byte[i];
        i = 0;
        for (int i2 = 0; i2 < list.size(); i2++) {
            BleControlInfoEntity bleControlInfoEntity2 = list.get(i2);
            if (bleControlInfoEntity2 != null) {
                byte[] bArr = copyBytes(bleControlInfoEntity2.mEncryptedPayload);
                if (bArr != null) {
                    System.arraycopy(bArr, 0, payload, i, bArr.length);
                    i += bArr.length;
                }
            }
        }
        return payload;
    }

    // Returns a copy of the array, or null when it is null.
    private static byte[] copyBytes(byte[] src) {
        if (src == null) {
            return null;
        }
        byte[] copy = new byte[src.length];
        System.arraycopy(src, 0, copy, 0, src.length);
        return copy;
    }

    /**
     * Decodes decrypted reply bytes: byte 0 splits into mDataLength (high nibble) and mSequence
     * (low nibble), and byte 1 is a length n kept in mCrc. Then come n bytes of mPayload, a byte
     * for mFlags, one skipped byte, and the rest as mEncryptedPayload. For [0x21, 3, a, b, c, f,
     * x, d1, d2] that yields 2, 1, 3, "abc", f, and d1 d2.
     */
    private static void parseResponseData(BleControlInfoEntity bleControlInfoEntity, byte[] bArr) {
        if (bleControlInfoEntity == null || bArr == null) {
            Logger.printError(true, TAG, "decrype data failed, return");
            return;
        }
        // Fewer than four bytes cannot hold the two leading bytes and the two bytes after the
        // payload, so the entity stays unfilled.
        if (bArr.length < 4) {
            Logger.printError(true, TAG, "data length less than four");
            return;
        }

        Object[] strArr2 = new Object[2];
        strArr2[0] = "parsed response app original data length : ";
        strArr2[1] = bArr.length;

        Logger.writeLog(TAG, Logger.joinLogParts(strArr2, "|"));
        Logger.writeLogFile(TAG, strArr2);

        byte b = bArr[0];
        bleControlInfoEntity.mDataLength = (b >> 4) & 15;
        bleControlInfoEntity.mSequence = b & 15;
        b = bArr[1];
        bleControlInfoEntity.mCrc = b & 255;
        // Guards the payload copy; a stated length past the end leaves mPayload null.
        if ((bleControlInfoEntity.mCrc + 2) > bArr.length) {
            Logger.printError(true, TAG, "service data length error");
            return;
        }
        byte[] copy = new byte[bleControlInfoEntity.mCrc];
        System.arraycopy(bArr, 2, copy, 0, bleControlInfoEntity.mCrc);
        bleControlInfoEntity.mPayload = new byte[copy.length];
        System.arraycopy(copy, 0, bleControlInfoEntity.mPayload, 0, copy.length);
        // When the two trailing bytes are missing, mPayload is already set but mFlags and
        // mEncryptedPayload stay unset.
        if ((bleControlInfoEntity.mCrc + 4) > bArr.length) {
            Logger.printError(true, TAG, "service data length error");
            return;
        }
        b = bArr[(bleControlInfoEntity.mCrc + 2)];
        bleControlInfoEntity.mFlags = b & 255;
        // For the nine-byte example, 9 - 4 - 3 = 2 bytes remain.
        int remaining = bArr.length - 4 - bleControlInfoEntity.mCrc;
        byte[] copy2 = new byte[remaining];
        System.arraycopy(bArr, bleControlInfoEntity.mCrc + 4, copy2, 0, remaining);
        bleControlInfoEntity.mEncryptedPayload = new byte[remaining];
        System.arraycopy(copy2, 0, bleControlInfoEntity.mEncryptedPayload, 0, remaining);
    }

    /**
     * Starts a negotiation for the given MAC unless one started here is still running; further
     * calls only log until onResult or onProgress resets doingTrySts.
     */
    public final void restartSpeke(String str) {
        Object[] strArr = new Object[]{"meet cipher invalid restart NegotiateSpeke, isDoingTrySts : ", doingTrySts};
        Logger.writeLog(TAG, Logger.joinLogParts(strArr, "|"));
        Logger.writeLogFile(TAG, strArr);
        if (!doingTrySts) {
            doingTrySts = true;
            BleDevicePinNegotiator bleDevicePinNegotiator = new BleDevicePinNegotiator(taskRunner);
            bleDevicePinNegotiator.startNegotiation(str);
        }
    }

    /**
     * Receives link results, negotiation progress, incoming data and close notices, and turns them
     * into calls on the stored state listener or on per-request listeners.
     */
    final class TaskRunner implements BleProtocolListener {
        TaskRunner() {
        }

        @Override
        public final void onResult(boolean z) {
            Object[] strArr = new Object[]{"onInitBle result is ", z};
            Logger.writeLog(TAG, Logger.joinLogParts(strArr, "|"));
            Logger.writeLogFile(TAG, strArr);
            if (!autoStsEnabled) {
                Object[] strArr2 = new Object[]{"don't need auto sts"};
                Logger.writeLog(TAG, Logger.joinLogParts(strArr2, "|"));
                Logger.writeLogFile(TAG, strArr2);
                doingTrySts = false;
                if (stateListener != null) {
                    stateListener.onStateChanged(z);
                }
            } else if (z) {
                if (deviceInfo == null || CipherCache.hasCipher(deviceInfo.getMac())) {
                    if (stateListener != null) {
                        Object[] strArr3 = new Object[]{"isExistCipher = true"};
                        Logger.writeLog(TAG, Logger.joinLogParts(strArr3, "|"));
                        Logger.writeLogFile(TAG, strArr3);
                        stateListener.onPacketProgress(0);
                    }
                    return;
                }
                BleDevicePinNegotiator bleDevicePinNegotiator2 = new BleDevicePinNegotiator(taskRunner);
                bleDevicePinNegotiator2.startNegotiation(deviceInfo.getMac());
            } else {
                doingTrySts = false;
                if (stateListener != null) {
                    stateListener.onStateChanged(false);
                }
            }
        }

        @Override
        public final void onProgress(int i) {
            Object[] strArr = new Object[]{"onStsFinish ", i};
            Logger.writeLog(TAG, Logger.joinLogParts(strArr, "|"));
            Logger.writeLogFile(TAG, strArr);
            doingTrySts = false;
            if (stateListener != null) {
                stateListener.onPacketProgress(i);
            }
        }

        @Override
        public final void onDataReceived(byte[] bArr) {
            byte[] bArr2 = null;
            String body = "";
            int i = 0;
            String mac = deviceInfo != null ? deviceInfo.getMac() : "";
            Object[] startParts = new Object[]{"start parse data"};
            Logger.writeLog(TAG, Logger.joinLogParts(startParts, "|"));
            Logger.writeLogFile(TAG, startParts);
            BleControlInfoEntity bleControlInfoEntity;
            // Shorter input has no full header; it is logged and dropped.
            if (bArr == null || bArr.length < 7) {
                Logger.printError(true, TAG, "response data is invalid");
                bleControlInfoEntity = null;
            } else {
                bleControlInfoEntity = new BleControlInfoEntity();
                // Byte 0 carries version and message type in its two nibbles; the other fields
                // mirror the header written by buildSinglePackage and splitPackages.
                bleControlInfoEntity.mVersion = (bArr[0] >> 4) & 15;
                bleControlInfoEntity.mMessageType = bArr[0] & 15;
                bleControlInfoEntity.mToken = bArr[1] & 255;
                bleControlInfoEntity.mPackageTotalNum = bArr[2] & 255;
                bleControlInfoEntity.mPackageIndex = bArr[3] & 255;
                bleControlInfoEntity.mReserved = bArr[4] & 255;
                bleControlInfoEntity.mEncryptedType = bArr[5];
                bleControlInfoEntity.mResponseCode = bArr[6] & 255;
                byte[] bArr3 = new byte[(bArr.length - 7)];
                System.arraycopy(bArr, 7, bArr3, 0, bArr3.length);
                // Split chunks cannot be decrypted alone, so their still-encrypted bodies are
                // stored for concatPayloads.
                if (bleControlInfoEntity.mPackageTotalNum != 1) {
                    bleControlInfoEntity.mEncryptedPayload = new byte[bArr3.length];
                    System.arraycopy(bArr3, 0, bleControlInfoEntity.mEncryptedPayload, 0, bArr3.length);
                    Logger.printError(true, TAG, "current pkg is not a complete pkg don't continue");
                } else {
                    Logger.printError(true, TAG, "decrypt data type is ", bleControlInfoEntity.mEncryptedType);
                    // without the SPEKE cipher the package is kept unparsed
                    boolean spekeCipherMissing = false;
                    if (bleControlInfoEntity.mEncryptedType == 1) {
                        if (spekeCipher == null) {
                            Logger.printError(true, TAG, "can't get speke cipher, return");
                            spekeCipherMissing = true;
                        } else {
                            Object[] spekeParts = new Object[]{"use speke cipher decrypt"};
                            Logger.writeLog(TAG, Logger.joinLogParts(spekeParts, "|"));
                            Logger.writeLogFile(TAG, spekeParts);
                            bArr3 = SpekePairing.decryptData(spekeCipher, bArr3);
                        }
                    }
                    if (!spekeCipherMissing) {
                        if (bleControlInfoEntity.mEncryptedType == 2) {
                            // With no stored device the MAC is empty and the package stays
                            // unparsed, yet it is still dispatched below with empty strings.
                            if (TextUtils.isEmpty(mac)) {
                                Logger.printError(true, TAG, "can't get sts cipher, return");
                            } else {
                                Object[] stsParts = new Object[]{"use sts cipher decrypt"};
                                Logger.writeLog(TAG, Logger.joinLogParts(stsParts, "|"));
                                Logger.writeLogFile(TAG, stsParts);
                                bArr3 = SpekePairing.decryptData(CipherCache.getCipher(mac), bArr3);
                                parseResponseData(bleControlInfoEntity, bArr3);
                            }
                        } else {
                            // Type 1 arrives here already decrypted; any type other than 1 and 2
                            // is parsed as received.
                            parseResponseData(bleControlInfoEntity, bArr3);
                        }
                    }
                }
            }
            if (bleControlInfoEntity == null) {
                Logger.printError(true, TAG, "package can't not parse");
            } else if (bleControlInfoEntity.mPackageTotalNum == 1) {
                Object[] singleParts = new Object[]{"package is not split, parse and handleCallback"};
                Logger.writeLog(TAG, Logger.joinLogParts(singleParts, "|"));
                Logger.writeLogFile(TAG, singleParts);
                int i2 = bleControlInfoEntity.mMessageType;
                String str = "";
                // mPayload becomes the message string and the trailing section becomes the body;
                // either is empty when parsing did not fill it.
                byte[] payload = copyBytes(bleControlInfoEntity.mPayload);
                if (payload != null) {
                    str = new String(payload, Charset.forName("utf-8"));
                }
                if (bleControlInfoEntity.mEncryptedPayload != null) {
                    bArr2 = copyBytes(bleControlInfoEntity.mEncryptedPayload);
                }
                if (bArr2 != null) {
                    body = new String(bArr2, Charset.forName("utf-8"));
                }
                int i3 = bleControlInfoEntity.mResponseCode;
                ErrorListener errorListener;
                // Message type 1 answers a request: the token's listener is called once and
                // removed, and a reply with no pending listener goes to the state listener. Type 2
                // always goes to the state listener; other types are ignored.
                if (i2 == 1) {
                    i = bleControlInfoEntity.mToken;
                    if (errorCallbacks.containsKey(i)) {
                        errorListener = errorCallbacks.get(i);
                        errorListener.onError(i3, str, body);
                        errorCallbacks.remove(i);
                    } else if (stateListener != null) {
                        stateListener.onFailure(i3, str, body);
                    }
                }
                if (i2 != 2) {
                    return;
                }
                if (stateListener != null) {
                    stateListener.onFailure(i3, str, body);
                    return;
                }
                return;
            } else {
                Logger.debug(true, TAG, "assembleResponsePackage");
                int len;
                // Chunks are grouped by token, so replies to different requests can be assembled
                // side by side.
                if (packageBuffers.containsKey(bleControlInfoEntity.mToken)) {
                    packageBuffers.get(bleControlInfoEntity.mToken).add(bleControlInfoEntity);
                } else {
                    List<BleControlInfoEntity> arrayList = new ArrayList<>(10);
                    arrayList.add(bleControlInfoEntity);
                    len = bleControlInfoEntity.mToken;
                    packageBuffers.put(len, arrayList);
                }
                List<BleControlInfoEntity> list = packageBuffers.get(bleControlInfoEntity.mToken);
                // Completion counts buffered entries against the total carried by the latest
                // chunk; for a total of 3, the third arrival triggers assembly.
                if (list.size() >= bleControlInfoEntity.mPackageTotalNum && list.size() > 0) {
                    Logger.debug(true, TAG, "doAssembleResponsePackage");
                    if (list == null || list.size() <= 0) {
                        Logger.printError(true, TAG, "current package list is empty");
                        return;
                    }
                    // The first buffered chunk, taken before sorting, supplies the header fields
                    // and receives the parsed result.
                    BleControlInfoEntity bleControlInfoEntity2 = list.get(0);
                    if (bleControlInfoEntity2 == null) {
                        Logger.printError(true, TAG, "entity is empty");
                        return;
                    }
                    // Orders chunks by index so that the slices join in send order, whatever order
                    // they arrived in; null entries compare as equal.
                    Collections.sort(list, new Comparator() {
                        @Override
                        public final int compare(Object obj, Object obj2) {
                            BleControlInfoEntity bleControlInfoEntity = (BleControlInfoEntity) obj;
                            BleControlInfoEntity bleControlInfoEntity2 = (BleControlInfoEntity) obj2;
                            if (bleControlInfoEntity == null || bleControlInfoEntity2 == null) {
                                return 0;
                            }
                            return bleControlInfoEntity.mPackageIndex - bleControlInfoEntity2.mPackageIndex;
                        }
                    });
                    byte[] decrypted = concatPayloads(list);
                    // The buffer is dropped before decryption, so a failed decrypt discards the
                    // reply instead of leaving chunks behind.
                    packageBuffers.remove(bleControlInfoEntity.mToken);
                    Logger.debug(true, TAG, "decrypt type is ", bleControlInfoEntity2.mEncryptedType);
                    // Type 1 without a cipher, or type 2 without a stored MAC, abandons the
                    // assembled reply.
                    if (bleControlInfoEntity2.mEncryptedType == 1) {
                        if (spekeCipher == null) {
                            Logger.printError(true, TAG, "can't get speke cipher, return");
                            return;
                        }
                        decrypted = SpekePairing.decryptData(spekeCipher, decrypted);
                    }
                    if (bleControlInfoEntity2.mEncryptedType == 2) {
                        if (deviceInfo == null || TextUtils.isEmpty(deviceInfo.getMac())) {
                            Logger.printError(true, TAG, "can't get sts cipher, return");
                            return;
                        }
                        decrypted = SpekePairing.decryptData(CipherCache.getCipher(deviceInfo.getMac()), decrypted);
                    }

                    if (decrypted == null) {
                        Logger.printError(true, TAG, "parsed data is null");
                        return;
                    }
                    Logger.debug(true, "decrypted data length : ", decrypted.length);
                    parseResponseData(bleControlInfoEntity2, decrypted);
                    byte[] payload2 = copyBytes(bleControlInfoEntity2.mPayload);
                    String str3 = payload2 != null ? new String(payload2, Charset.forName("utf-8")) : "";
                    if (bleControlInfoEntity2.mEncryptedPayload != null) {
                        bArr2 = copyBytes(bleControlInfoEntity2.mEncryptedPayload);
                    }
                    if (bArr2 != null) {
                        body = new String(bArr2, Charset.forName("utf-8"));
                    }
                    int i2 = bleControlInfoEntity2.mMessageType;
                    int i3 = bleControlInfoEntity2.mToken;
                    // The token's buffer was already dropped once its chunks were joined.
                    packageBuffers.remove(i3);
                    int i5 = bleControlInfoEntity2.mResponseCode;
                    // Same dispatch as for single packages: the token's listener is called once
                    // and removed, otherwise the state listener gets the reply, and type 2 goes to
                    // the state listener.
                    if (i2 == 1) {
                        if (errorCallbacks.containsKey(i3)) {
                            ErrorListener errorListener = errorCallbacks.get(i3);
                            errorListener.onError(i5, str3, body);
                            errorCallbacks.remove(i3);
                            return;
                        } else if (stateListener != null) {
                            stateListener.onFailure(i5, str3, body);
                        }
                    }
                    if (i2 == 2 && stateListener != null) {
                        stateListener.onFailure(i5, str3, body);
                    } else {
                        return;
                    }
                }
            }
        }

        @Override
        public final void onStart() {
            Object[] closeParts = new Object[]{"notify close connect"};
            Logger.writeLog(TAG, Logger.joinLogParts(closeParts, "|"));
            Logger.writeLogFile(TAG, closeParts);
            if (stateListener != null) {
                Object[] notifyParts = new Object[]{"onReceiveNotifyCloseConnect"};
                Logger.writeLog(TAG, Logger.joinLogParts(notifyParts, "|"));
                Logger.writeLogFile(TAG, notifyParts);
                stateListener.onDisconnected();
                if (deviceInfo != null) {
                    boolean removeCipher = CipherCache.removeCipher(deviceInfo.getMac());
                    Object[] strArr = new Object[2];
                    strArr[0] = "remove cipher result : ";
                    strArr[1] = removeCipher;
                    Logger.writeLog(TAG, Logger.joinLogParts(strArr, "|"));
                    Logger.writeLogFile(TAG, strArr);
                }
            }
        }
    }
}
