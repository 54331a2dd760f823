/*
 * Builds an encrypted provisioning payload from DeviceParams and a register message, splits it
 * into four text packets, and writes them over and over to one BLE GATT characteristic.
 * AssemblePacketRunnable encrypts the fields, packs them into a checksummed byte frame,
 * Base64-encodes it and fills the shared packets list, then posts message 1010. TransportHandler
 * runs on its own HandlerThread and answers 1010 by starting at most one PacketSendRunnable. That
 * runnable cycles through the four packets until release() sets its exit flag and drops the GATT
 * references it reads on every pass.
 */
package cafebabe;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Used for communicating with bluetooth devices
 */
public class BluetoothTransport {
    private static final String TAG = BluetoothTransport.class.getSimpleName();
    private TransportHandler handler;
    private DeviceParams deviceInfo;
    private PacketSendRunnable sendThread;
    private HandlerThread mHandlerThread;
    private int dataLength;
    /**
     * Send strategy checked by message 1010; the constructor sets it to 1, and only strategy 1
     * starts the sender.
     */
    private int mStrategy;
    private String registerMessage;
    /**
     * Shared between the assembling worker and the sending loop, so it is synchronized; a size of
     * exactly 4 means a complete, ready set of packets.
     */
    private List<String> packets = Collections.synchronizedList(new ArrayList<>(4));
    private BluetoothGatt mBluetoothGatt;
    private BluetoothGattCharacteristic characteristic;
    public BluetoothTransport(DeviceParams deviceParams, String registerMessage, BluetoothGatt bluetoothGatt,
                               BluetoothGattCharacteristic characteristic) {
        // On any null argument the object stays half-built with a null handler and deviceInfo, so
        // later assembly returns early and nothing is sent.
        if (deviceParams == null || registerMessage == null) {
            Logger2.warn(TAG, "DeviceBluetoothTask init error");
            return;
        }
        if (bluetoothGatt == null || characteristic == null) {
            Logger2.warn(TAG, "DeviceBluetoothTask init error");
            return;
        }
        this.deviceInfo = deviceParams;
        this.registerMessage = registerMessage;
        this.mBluetoothGatt = bluetoothGatt;
        this.characteristic = characteristic;
        this.mStrategy = 1;
        this.mHandlerThread = new HandlerThread("AssembleSendDataPackage");
        this.mHandlerThread.start();
        // Messages are handled on this dedicated looper, so starting the sender and releasing
        // never run on the caller's thread.
        this.handler = new TransportHandler(this, this.mHandlerThread.getLooper());
        Logger2.debug("new DeviceBluetoothTask");
    }

    /**
     * Skips re-encryption when four packets already exist and goes straight to sending; otherwise
     * it assembles on a worker thread, which posts 1010 itself when done.
     */
    public final void assemblePackets() {
        if (this.packets.size() == 4) {
            Logger2.debug("has packet, go to send data.");
            TransportHandler transportHandler = this.handler;
            if (transportHandler != null) {
                transportHandler.sendEmptyMessage(1010);
            }
            return;
        }
        Logger2.debug("go to packet.");
        ThreadUtils.execute(new AssemblePacketRunnable());
        Logger2.debug("startDeviceBluetoothTask out");
    }

    /**
     * Flags the running sender to stop, then clears the references that the send loop and the
     * assembler read, and stops the handler thread after its queued messages are handled.
     */
    public final void release() {
        if (this.sendThread != null) {
            Logger2.debug("send package data thread stop");
            this.sendThread.mIsExit = true;
        }
        this.sendThread = null;
        this.characteristic = null;
        this.mBluetoothGatt = null;
        this.registerMessage = null;
        this.handler = null;
        this.deviceInfo = null;
        if (this.mHandlerThread != null) {
            this.mHandlerThread.quitSafely();
        }
    }

    /**
     * Holds the transport only weakly, so a queued message does not keep a dropped transport
     * alive; such messages are ignored.
     */
    static final class TransportHandler extends Handler {
        private WeakReference<BluetoothTransport> mWeakReference;

        /**
         * construction method
         *
         * @param bluetoothTransport transport
         * @param looper            Looper
         */
        TransportHandler(BluetoothTransport bluetoothTransport, Looper looper) {
            super(looper);
            this.mWeakReference = new WeakReference<>(bluetoothTransport);
        }

        /**
         * handler message
         *
         * @param msg message
         */
        @Override
        public final void handleMessage(Message msg) {
            if (msg == null) {
                Logger2.warn(TAG, "msg is null");
                return;
            }
            BluetoothTransport task = this.mWeakReference.get();
            if (task == null) {
                Logger2.warn(TAG, "task is null");
                return;
            }
            // 1010 starts sending, 1011 re-runs assemblePackets, 1012 releases; any other code
            // does nothing.
            switch (msg.what) {
                case 1010:
                    if (task.mStrategy == 1) {
                        // Guards against a second concurrent sender: the field stays set until
                        // release(), so repeated 1010 messages are ignored.
                        if (task.sendThread != null) {
                            Logger2.debug("send package data thread already running");
                            return;
                        }
                        task.sendThread = task.new PacketSendRunnable();
                        Future<?> submit = AppExecutor.getInstance().submit(task.sendThread);
                        if (submit != null && submit.isDone()) {
                            Logger2.debug("submit isDone");
                        }
                        Logger2.debug("send package data thread start");
                        return;
                    }
                    return;
                case 1011:
                    task.assemblePackets();
                    return;
                case 1012:
                    task.release();
                    return;
                default:
                    return;
            }
        }
    }

    final class AssemblePacketRunnable implements Runnable {
        private AssemblePacketRunnable() {
        }

        /**
         * run
         */
        @Override
        public final void run() {
            Logger2.debug("AssembleDataPackage enter");
            if (deviceInfo == null) {
                Logger2.warn(TAG, "info is null");
                return;
            }
            // The same key and IV array are used to encrypt both the extra info and the register
            // message.
            byte[] ivBytes = new byte[16];
            String key = ByteBufferUtils.getKey();
            byte[] extraInfoByteArray =
                deviceInfo.extraInfo != null ? deviceInfo.extraInfo.getBytes(StandardCharsets.UTF_8) : null;
            // A null extraInfo passes null here; a null result later stops assembly at the
            // validation check.
            byte[] encryptedExtraInfo = AesCryptUtils.encrypt(extraInfoByteArray, key, ivBytes);
            byte[] encryptedRegisterMessage = null;
            int registerLength = 0;
            // An empty register message is allowed: it leaves registerLength at 0 and its length
            // byte in the frame becomes 0.
            if (TextUtils.isEmpty(registerMessage)) {
                Logger2.warn(TAG, "register msg is null");
            } else {
                String registerMessageStr = registerMessage;
                encryptedRegisterMessage =
                    AesCryptUtils.encrypt(registerMessageStr != null ? registerMessageStr.getBytes(
                        StandardCharsets.UTF_8) : null, key, ivBytes);
                registerLength = encryptedRegisterMessage.length;
            }
            // The first 16 encrypted bytes of the extra info feed the block computation below; if
            // fewer than 16 exist, the array keeps its default content.
            byte[] ivFront16Bit = new byte[16];
            if (encryptedExtraInfo != null && encryptedExtraInfo.length >= 16) {
                System.arraycopy(encryptedExtraInfo, 0, ivFront16Bit, 0, 16);
            }
            String rsaKey = key;
            int mEncryptMode = deviceInfo.mEncryptMode;
            byte[] cipherBlock = null;
            try {
                // Static method reached through reflection, taking the encrypt mode, those 16
                // bytes and the key; its result must be exactly 16 bytes or assembly stops.
                Object[] args = {mEncryptMode, ivFront16Bit, rsaKey};
                Class cls =
                    (Class) ClassResolver.resolve('\u96fb', 22, 11);
                cipherBlock = (byte[]) cls
                    .getMethod("\u0399", Integer.TYPE, byte[].class, String.class)
                    .invoke(null, args);
            } catch (Throwable th) {
                // Reflection wraps a failure thrown by the target, so the underlying cause is
                // rethrown unchanged when present.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(th);
            }
            byte[] ssidByteArray =
                deviceInfo.mSsid != null ? deviceInfo.mSsid.getBytes(StandardCharsets.UTF_8) : null;
            byte[] deviceSsidByte =
                deviceInfo.mDeviceSsid != null ? deviceInfo.mDeviceSsid.getBytes(StandardCharsets.UTF_8) : null;
            // Any missing field ends assembly without posting 1010, so nothing is sent.
            if (deviceSsidByte == null || ssidByteArray == null || encryptedExtraInfo == null
                || cipherBlock == null) {
                Logger2.warn(TAG, "encode info is wrong.");
                return;
            } else if (cipherBlock.length != 16) {
                Logger2.warn(TAG, "data length invalid");
                return;
            } else {
                dataLength = registerLength;
                byte bonjourParam2 = (byte) 0;
                // Frame size is 21 fixed bytes plus the variable parts; an odd total gets one
                // trailing zero byte so the length is even. Example: SSID 8, extra 32, register 48
                // gives 109, so the array has 110 bytes and index 109 is 0.
                int i_byte = 21 + ssidByteArray.length + encryptedExtraInfo.length + dataLength;
                byte[] ssidTotal = (i_byte & 1) == 1 ? new byte[(i_byte + 1)] : new byte[i_byte];
                if (ssidTotal.length > i_byte) {
                    ssidTotal[i_byte] = bonjourParam2;
                }
                // Byte 0 is an 8-bit checksum of the device SSID: start at 255, and for each bit
                // shift right, xoring 184 whenever the low bit was set.
                int i = 255;
                if (deviceSsidByte != null) {
                    for (byte ssidByte : deviceSsidByte) {
                        i = (i ^ (ssidByte & 255)) & 255;
                        for (int i_crc1 = 0; i_crc1 < 8; i_crc1++) {
                            if ((i & 1) != 0) {
                                i = ((i >> 1) ^ 184) & 255;
                            } else {
                                i = (i >> 1) & 255;
                            }
                        }
                    }
                }
                ssidTotal[0] = (byte) (i & 255);
                if (deviceInfo.mDeviceSsid == null) {
                    ssidTotal[2] = (byte) 16;
                } else {
                    String[] apSsid = deviceInfo.mDeviceSsid.split("-");
                    if (apSsid.length > 3) {
                        String ssidTemp = String.valueOf(apSsid[3].charAt(0));
                    }
                    // Byte 2 holds a version in its high nibble: encrypt mode 110 gives 3 (0x30),
                    // 101 gives 2 (0x20), any other gives 1 (0x10).
                    int i_version = 3;
                    int mEncryptMode2 = deviceInfo.mEncryptMode;
                    if (mEncryptMode2 != 110) {
                        i_version = mEncryptMode2 == 101 ? 2 : 1;
                    }
                    ssidTotal[2] = (byte) (i_version << 4 | 0);
                }
                // Bytes 3 to 18 hold the 16-byte block, so the header byte lands at index 19 and
                // the SSID starts at index 20.
                System.arraycopy(cipherBlock, 0, ssidTotal, 3, cipherBlock.length);
                int ssidTotalPos = 4 + cipherBlock.length;
                // Header byte: the extra-info length in 16-byte blocks minus one, shifted left 5,
                // ORed with the SSID length minus one. Example: 32 bytes of extra info and an
                // 8-byte SSID give (1 << 5) | 7 = 39.
                ssidTotal[ssidTotalPos - 1] =
                    (byte) (((encryptedExtraInfo.length >> 4) - 1 << 5) |
                            ((ssidByteArray.length - 1) & 255) & 255);
                int i_ssid = ssidTotalPos + 1;
                System.arraycopy(ssidByteArray, 0, ssidTotal, i_ssid - 1, ssidByteArray.length);
                int i_ssid2 = i_ssid + ssidByteArray.length;
                System.arraycopy(encryptedExtraInfo, 0, ssidTotal, i_ssid2 - 1, encryptedExtraInfo.length);
                int i_ssid3 = i_ssid2 + encryptedExtraInfo.length;
                if (encryptedRegisterMessage != null) {
                    // The register length is stored as a count of 16-byte blocks in the byte
                    // before the register data; 48 bytes gives 3.
                    ssidTotal[i_ssid3 - 1] = (byte) ((encryptedRegisterMessage.length >> 4) & 255);
                    System.arraycopy(encryptedRegisterMessage, 0, ssidTotal, i_ssid3, encryptedRegisterMessage.length);
                } else if (ssidTotal.length > i_ssid3 - 1) {
                    ssidTotal[i_ssid3 - 1] = 0;
                }
                // Byte 1 checksums bytes 2 to i_byte-1 with the same algorithm as byte 0, so the
                // padding byte is not included.
                int i_crc = 255;
                for (int i_len = 2; i_len < i_byte; i_len++) {
                    i_crc = (i_crc ^ (ssidTotal[i_len] & 255)) & 255;
                    for (int i_crc1 = 0; i_crc1 < 8; i_crc1++) {
                        if ((i_crc & 1) != 0) {
                            i_crc = ((i_crc >> 1) ^ 184) & 255;
                        } else {
                            i_crc = (i_crc >> 1) & 255;
                        }
                    }
                }
                ssidTotal[1] = (byte) (i_crc & 255);
                String base64Value = Base642.encode(ssidTotal);
                if (!TextUtils.isEmpty(base64Value)) {
                    Logger2.debug(" base64Value size: " + base64Value.length());
                }
                if (TextUtils.isEmpty(base64Value)) {
                    Logger2.warn(TAG, "value is error");
                } else {
                    // Splits into four parts of ceil(length/4) characters, with the last taking
                    // the rest. Example: 150 characters give parts of 38, 38, 38 and 36, each
                    // queued as "BTDATA-n:" with n from 1 to 4.
                    int length2 = base64Value.length();
                    int remainder = length2 % 4;
                    int partLength = length2 / 4;
                    if (remainder != 0) {
                        partLength++;
                    }
                    for (int i_packet = 0; i_packet < 4; i_packet++) {
                        String partValue = base64Value.substring(i_packet * partLength,
                            i_packet == 3 ? length2 : (i_packet + 1) * partLength);
                        Logger2.info(TAG, "packetNum:4," + i_packet + "," + partValue.length());
                        packets.add("BTDATA-" + (i_packet + 1) + ":" + partValue);
                    }
                }
                // Posted even when encoding gave an empty string, so the send step always follows
                // a valid frame.
                handler.sendEmptyMessage(1010);
                Logger2.debug("AssembleDataPackage leave");
                // Wiped only after the frame has been encoded and queued, because the packet
                // strings are built from these buffers.
                CommonLibUtil.clearBytes(ivBytes);
                CommonLibUtil.clearBytes(extraInfoByteArray);
                CommonLibUtil.clearBytes(encryptedExtraInfo);
                CommonLibUtil.clearBytes(encryptedRegisterMessage);
                CommonLibUtil.clearBytes(ivFront16Bit);
                CommonLibUtil.clearBytes(cipherBlock);
                CommonLibUtil.clearBytes(ssidByteArray);
                CommonLibUtil.clearBytes(deviceSsidByte);
                CommonLibUtil.clearBytes(ssidTotal);
                CommonLibUtil.clearBytes((byte[]) null);
                return;
            }
        }

        /**
         * Rethrows the given throwable without declaring it.
         */
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The generic cast lets a checked exception be thrown without being declared;
            // returning RuntimeException lets callers write "throw sneakyThrow(...)" so the
            // language sees the path end.
            throw (T) thrown;
        }
    }

    /**
     * Started once per transport by message 1010 and stopped only by mIsExit, which is volatile so
     * the flag set by release() on another thread is seen here.
     */
    final class PacketSendRunnable implements Runnable {
        volatile boolean mIsExit = false;
        private int packetIndex;

        /**
         * run
         */
        @Override
        public final void run() {
            while (!mIsExit) {
                // Read into locals on every pass because release() may set the fields to null at
                // any time.
                BluetoothGatt gatt = mBluetoothGatt;
                BluetoothGattCharacteristic gattCharacteristic = characteristic;
                if (gatt == null || gattCharacteristic == null) {
                    Logger2.warn(TAG, "mBluetoothGatt or mWifiCharacteristic is null.");
                } else {
                    // Expects the packets list to hold all four entries; packetIndex only ever
                    // takes the values 0 to 3.
                    String packetValue = packets.get(packetIndex);
                    if (!TextUtils.isEmpty(packetValue)) {
                        gattCharacteristic.setValue(packetValue);
                        // Write-without-response is requested only on API 22 and above; older
                        // versions keep the characteristic's current write type.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                            gattCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                        }
                        boolean characteristic1 = gatt.writeCharacteristic(gattCharacteristic);
                        Logger2.debug(
                            "send pkg " + packetIndex + ", size: " + packetValue.length() + " isWriteCharacteristic: "
                            + characteristic1);
                        // Round-robin: 0, 1, 2, 3, 0, and so on, so the device can pick up the
                        // frame on any pass.
                        packetIndex = (packetIndex + 1) % 4;
                    }
                    try {
                        // Paces writes at about 400 ms each, so a full four-packet cycle takes
                        // about 1.6 s.
                        TimeUnit.MILLISECONDS.sleep(400);
                    } catch (InterruptedException e) {
                        Logger2.error(TAG, "Interrupted exception.");
                    }
                }
            }
        }
    }
}
