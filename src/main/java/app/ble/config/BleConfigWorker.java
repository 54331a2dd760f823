package app.ble.config;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.jd.smartcloudmobilesdk.confignet.ble.base.BleDevice;
import com.jd.smartcloudmobilesdk.confignet.ble.base.BleTLV;

import app.ble.gatt.BleCallback;
import app.ble.gatt.BleGattManager;
import app.ble.gatt.BleStateListener;
import app.ble.gatt.CharacteristicWrapper;
import app.ble.gatt.ConnectionListener;
import app.util.ByteUtils;

import java.io.ByteArrayOutputStream;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * One Bluetooth set-up session with a device. BleService holds it as its callback, and
 * BleGattManager fills the fields below from the GATT events (address, reassembled answer,
 * progress) and calls back into it.
 *
 * <p>Commands go out in packets (the reverse of what BleGattManager reassembles): every packet
 * starts with the packet count (byte 0) and its index (byte 1); packet 0 then has the encrypt
 * type (byte 2), the command (byte 5) and the payload length (bytes 6-7, little-endian) before
 * the payload from byte 8; later packets carry payload from byte 4. The payload is a list of
 * TLVs (2-byte little-endian tag, 1-byte length, value). One packet is written at a time; each
 * confirmed write posts message {@link #MSG_PACKET_SENT} and the next packet follows.
 *
 * <p>Messages of {@link #handler}: {@link #MSG_PACKET_SENT} sends the next packet,
 * {@link #MSG_DEVICE_FOUND} (obj {@code Object[]{BleDevice}}) stops scanning and connects to the
 * device, {@link #MSG_DEVICE_ANSWERED} reports status {@link #STATUS_DEVICE_ANSWERED}.
 */
public class BleConfigWorker implements BleCallback {
    private static final String TAG = "BleConfigWorker";

    public static final int MSG_PACKET_SENT = 1;
    public static final int MSG_DEVICE_FOUND = 5;
    public static final int MSG_DEVICE_ANSWERED = 9;

    /** Status reported when the device has answered with a zero result (message 9). */
    public static final int STATUS_DEVICE_ANSWERED = 9;

    /** Bytes of one written packet (the default GATT payload). */
    public static final int PACKET_SIZE = 20;
    private static final int HEADER_SIZE = 8;
    private static final int FOLLOW_HEADER_SIZE = 4;

    /**
     * What the session reports to its owner.
     */
    public interface ResultListener {
        /** A progress status of the session (BleGattManager: 3 packet written, 10 connected, 4 done). */
        void onStatus(int status);

        /** A result the device sent for deviceId (9 carries a text message). */
        void onResult(String deviceId, int result, String message);

        /** A device offering the set-up service was seen while scanning. */
        void onDeviceFound(BleDevice device);

        /** A line of the session log. */
        void onLog(String message);
    }

    /**
     * The set-up parameters that decide how commands are protected.
     */
    public static class Config {
        /** 2 = key exchange first (public key TLV 65273), otherwise the type is sent as is. */
        public int encryptType;

        public Config() {
        }

        public Config(int encryptType) {
            this.encryptType = encryptType;
        }

        public int getEncryptType() {
            return encryptType;
        }
    }

    public final Handler handler;

    public ConnectionListener gattManager;

    public Config config = new Config();

    public ResultListener resultListener;

    public CharacteristicWrapper writeCharacteristic;

    public String deviceAddress;

    public String deviceId;

    /** The set-up type (2 also tells a device without active ability to finish). */
    public int configType;

    /** Whether the device can activate itself (from its advertising data). */
    public boolean activeAbility;

    public volatile boolean running;

    /** True while the packets of a command are being written. */
    public boolean sendingPackets;

    public int sentPacketCount;

    // Reassembly state of the device's answer (kept by BleGattManager).
    public int lastPacketIndex = -1;
    public int packetCount = -1;
    public int command = -1;
    public int payloadLength = -1;
    public byte[] payload;

    private final List<byte[]> pendingPackets = new ArrayList<>();

    public BleConfigWorker(ConnectionListener gattManager, Config config, ResultListener resultListener) {
        this.gattManager = gattManager;
        if (config != null) {
            this.config = config;
        }
        this.resultListener = resultListener;
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                onMessage(msg);
            }
        };
        this.running = true;
    }

    /**
     * Posts the message to {@link #handler} after the delay; nothing once the session is over.
     */
    public void sendMessage(Message message, long delayMillis) {
        if (message == null || !running) {
            return;
        }
        handler.sendMessageDelayed(message, Math.max(0L, delayMillis));
    }

    private void onMessage(Message msg) {
        switch (msg.what) {
            case MSG_PACKET_SENT:
                sendNextPacket();
                break;
            case MSG_DEVICE_FOUND:
                if (msg.obj instanceof Object[] && ((Object[]) msg.obj).length > 0
                        && ((Object[]) msg.obj)[0] instanceof BleDevice) {
                    BleDevice device = (BleDevice) ((Object[]) msg.obj)[0];
                    onDeviceFound(device);
                }
                break;
            case MSG_DEVICE_ANSWERED:
                updateStatus(STATUS_DEVICE_ANSWERED);
                break;
            default:
                break;
        }
    }

    private void onDeviceFound(BleDevice device) {
        if (resultListener != null) {
            resultListener.onDeviceFound(device);
        }
        if (gattManager instanceof BleStateListener) {
            ((BleStateListener) gattManager).stopScan();
        }
        String address = device.getDevice() == null ? null : device.getDevice().getAddress();
        if (address != null && gattManager != null) {
            deviceAddress = address;
            deviceId = device.getDevice_id();
            gattManager.connect(address);
        }
    }

    public void updateStatus(int status) {
        if (resultListener != null) {
            resultListener.onStatus(status);
        }
    }

    public void notifyResult(String deviceId, int result, String message) {
        if (resultListener != null) {
            resultListener.onResult(deviceId, result, message);
        }
    }

    public void log(String message) {
        Log.i(TAG, message);
        if (resultListener != null) {
            resultListener.onLog(message);
        }
    }

    /**
     * Sends a command with the given TLVs (see the class comment for the packet layout).
     */
    public void sendCommand(int encryptType, int commandCode, BleTLV... tlvs) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (tlvs != null) {
            for (BleTLV tlv : tlvs) {
                if (tlv == null) {
                    continue;
                }
                byte[] value = tlv.getValue() == null ? new byte[0] : tlv.getValue();
                byte[] tag = ByteUtils.fromInt(tlv.getTag(), 2, ByteOrder.LITTLE_ENDIAN);
                body.write(tag, 0, tag.length);
                body.write(value.length & 0xff);
                body.write(value, 0, value.length);
            }
        }
        byte[] data = body.toByteArray();
        List<byte[]> packets = new ArrayList<>();
        int firstRoom = PACKET_SIZE - HEADER_SIZE;
        int followRoom = PACKET_SIZE - FOLLOW_HEADER_SIZE;
        int remaining = Math.max(0, data.length - firstRoom);
        int count = 1 + (remaining + followRoom - 1) / followRoom;
        int offset = 0;
        for (int index = 0; index < count; index++) {
            int room = index == 0 ? firstRoom : followRoom;
            int length = Math.min(room, data.length - offset);
            int header = index == 0 ? HEADER_SIZE : FOLLOW_HEADER_SIZE;
            byte[] packet = new byte[header + length];
            packet[0] = (byte) count;
            packet[1] = (byte) index;
            if (index == 0) {
                packet[2] = (byte) encryptType;
                packet[5] = (byte) commandCode;
                byte[] size = ByteUtils.fromInt(data.length, 2, ByteOrder.LITTLE_ENDIAN);
                packet[6] = size[0];
                packet[7] = size[1];
            }
            System.arraycopy(data, offset, packet, header, length);
            offset += length;
            packets.add(packet);
        }
        log("send command " + commandCode + ": " + ByteUtils.toHexString(data));
        synchronized (pendingPackets) {
            pendingPackets.addAll(packets);
        }
        if (!sendingPackets) {
            sendingPackets = true;
            sendNextPacket();
        }
    }

    private void sendNextPacket() {
        byte[] packet;
        synchronized (pendingPackets) {
            if (pendingPackets.isEmpty()) {
                sendingPackets = false;
                return;
            }
            packet = pendingPackets.remove(0);
        }
        if (writeCharacteristic == null || deviceAddress == null || gattManager == null) {
            log("no write characteristic, packet dropped");
            synchronized (pendingPackets) {
                pendingPackets.clear();
            }
            sendingPackets = false;
            return;
        }
        writeCharacteristic.setValue(packet);
        if (gattManager instanceof BleGattManager) {
            ((BleGattManager) gattManager).enqueueWrite(deviceAddress, writeCharacteristic,
                    ByteUtils.toHexString(packet));
        } else {
            gattManager.writeCharacteristic(deviceAddress, writeCharacteristic);
        }
    }

    public void disconnect(String address) {
        if (gattManager != null && address != null) {
            gattManager.disconnect(address);
        }
    }

    /**
     * Ends the session: pending packets and messages are dropped.
     */
    public void finish() {
        running = false;
        sendingPackets = false;
        synchronized (pendingPackets) {
            pendingPackets.clear();
        }
        handler.removeCallbacksAndMessages(null);
    }
}
