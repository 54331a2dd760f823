/*
 * Connects Android's GATT and LE-scan callbacks to a BleService and to the BleConfigWorker held in
 * its h field, tracking one connection per device address. connect stores each BluetoothGatt in
 * gattMap, and the other connection methods look it up there, returning false or null when it is
 * absent. After a connection succeeds a DISCOVER_SERVICE request is queued; discovery then queues
 * an indication on the indicate characteristic, stores the write characteristic on the worker and
 * sends a first command. Incoming characteristic data is decoded, rebuilt from numbered packets
 * into a TLV payload and dispatched by command number to drive the worker. Failed writes and
 * status-133 connection failures are retried up to fixed limits, using counters shared by all
 * devices.
 */
package app.ble.gatt;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Message;
import android.util.SparseArray;

import com.jd.smartcloudmobilesdk.adapter.JDSmartConfig;
import com.jd.smartcloudmobilesdk.confignet.ble.base.BleDevice;
import com.jd.smartcloudmobilesdk.confignet.ble.base.BleTLV;
import com.jd.smartcloudmobilesdk.confignet.ble.core.AdRecord;
import com.jd.smartcloudmobilesdk.confignet.ble.core.BleRequest;
import com.jd.smartcloudmobilesdk.confignet.ble.core.BleService;
import com.jd.smartcloudmobilesdk.confignet.ble.core.BluetoothLeDevice;

import app.ble.config.BleConfigWorker;
import app.ble.config.BleUuids;
import app.util.ByteUtils;

import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Handles the BLE connection and remote device communication.
 */
@SuppressLint("NewApi")
public class BleGattManager implements BleStateListener, ConnectionListener {

    /**
     * {@link BluetoothGattCallback} for {@link BluetoothDevice}s.
     */
    public BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        // Calls bleService.a with the address, READ_CHARACTERISTIC and whether status was
        // GATT_SUCCESS; the value that was read is not used here.
        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic, int status) {
            String address = gatt.getDevice().getAddress();

            if (status == BluetoothGatt.GATT_SUCCESS) {
                bleService.a(address, BleRequest.RequestType.READ_CHARACTERISTIC, true);

            } else {
                bleService.a(address, BleRequest.RequestType.READ_CHARACTERISTIC, false);
            }
        }

        // On success, while the worker is sending packets, it counts the packet, sets status 3 and
        // posts MSG_PACKET_SENT, then passes success to bleService.a. On failure the same
        // characteristic is queued again with empty input data until the retry limit is reached,
        // and only then is failure passed on.
        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt,
                                          BluetoothGattCharacteristic characteristic, int status) {
            String address = gatt.getDevice().getAddress();

            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Resetting on success makes the limit count consecutive failures only, across
                // every device, because the counter is shared.
                writeRetryCount = 0;
                BleCallback callback = bleService.h;
                if (callback != null) {
                    BleConfigWorker worker = (BleConfigWorker) callback;
                    worker.deviceAddress = gatt.getDevice().getAddress();
                    if (worker.sendingPackets) {
                        worker.sentPacketCount++;
                        worker.updateStatus(3);
                        worker.sendMessage(Message.obtain(worker.handler, BleConfigWorker.MSG_PACKET_SENT, null), 0L);
                    }
                }
                bleService.a(address, BleRequest.RequestType.WRITE_CHARACTERISTIC, true);

            } else {
                // Example with a limit of 2: the first and second failures re-enqueue (the counter
                // goes to 1, then 2); the third failure passes false to bleService.a.
                if (writeRetryCount < MAX_RETRY_WRITE_OPERATION_COUNT) {
                    enqueueWrite(address, new CharacteristicWrapper(characteristic), "");
                    writeRetryCount++;

                } else {
                    bleService.a(address, BleRequest.RequestType.WRITE_CHARACTERISTIC, false);
                }
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {
            gatt.getDevice().getAddress();

            BluetoothDevice device = gatt.getDevice();
            byte[] value = characteristic.getValue();
            BleCallback callback = bleService.h;
            if (callback == null) {
                return;
            }
            BleConfigWorker worker = (BleConfigWorker) callback;
            worker.deviceAddress = device.getAddress();
            // Values shorter than 5 bytes are dropped before decoding; after decoding, at least 2
            // bytes are needed for packet count and packet index.
            if (value == null || value.length < 5) {
                return;
            }
            byte[] data = JDSmartConfig.getInstance().decodeForJdJoylink2Ble(value);
            if (data == null || data.length < 2) {
                return;
            }
            // Logs a fixed text prefix followed by the decoded bytes in hex.
            worker.log("\u63a5\u6536\u84dd\u7259\u6570\u636e\uff1a" + ByteUtils.toHexString(data));

            // Byte 0 holds the packet count, byte 1 the index of this packet
            int packetIndex = data[1] & 0xff;
            // The first packet needs 8 bytes: count at 0, index at 1, command at 5, a 2-byte
            // little-endian payload length at 6 and 7, and payload from 8 on; bytes 2 to 4 are not
            // read.
            if (packetIndex == 0 && data.length < 8) {
                return;
            }
            // Later packets carry payload from byte 4, so fewer than 4 bytes cannot be used.
            if (packetIndex != 0 && data.length < 4) {
                return;
            }
            // Packet 0 always starts a new message and replaces any partly assembled one.
            if (packetIndex == 0) {
                worker.lastPacketIndex = packetIndex;
                worker.packetCount = data[0] & 0xff;
                worker.command = data[5] & 0xff;
                worker.payloadLength = ByteUtils.toInt(Arrays.copyOfRange(data, 6, 8), ByteOrder.LITTLE_ENDIAN);
                worker.payload = Arrays.copyOfRange(data, 8, data.length);
            } else if (packetIndex == worker.lastPacketIndex + 1) {
                worker.lastPacketIndex = packetIndex;
                byte[] part = Arrays.copyOfRange(data, 4, data.length);
                worker.payload = ByteUtils.concat(worker.payload, part);
            } else {
                worker.packetCount = -1;
                worker.lastPacketIndex = -1;
                worker.command = -1;
                worker.payloadLength = -1;
                worker.payload = null;
            }
            // Parsing runs only after the last packet, index packetCount - 1. Example: a count of
            // 3 means packets 0, 1 and 2, and parsing starts after packet 2. After a reset the
            // count is -1, so the target is -2, which no index from 0 to 255 can match.
            if (packetIndex != worker.packetCount - 1) {
                return;
            }

            byte[] payload = worker.payload;
            int command = worker.command;
            int payloadLength = worker.payloadLength;
            // Needs a non-empty payload and a result listener; otherwise the assembled message is
            // ignored.
            if (payload == null || payload.length == 0 || worker.resultListener == null) {
                return;
            }

            // The payload is a sequence of TLVs: 2-byte little-endian tag, 1-byte length, value
            List<BleTLV> parsed = new ArrayList<>();
            int offset = 0;
            // Parsing is bounded by both the declared payload length and the bytes actually
            // received. Example: payload 01 00 02 AA BB gives tag 1, length 2, value AA BB, and
            // offset moves to 5.
            while (offset < payloadLength && offset < payload.length) {
                int tagEnd = offset + 2;
                // The length byte at tagEnd must exist, so a tag at the very end of the payload
                // stops parsing.
                if (tagEnd >= payload.length) {
                    break;
                }
                int tag = ByteUtils.toInt(Arrays.copyOfRange(payload, offset, tagEnd), ByteOrder.LITTLE_ENDIAN);
                int valueStart = tagEnd + 1;
                int length = payload[tagEnd] & 0xff;
                // A zero tag with zero length ends the list, so trailing zero bytes are not parsed
                // as entries.
                if (tag == 0 && length == 0) {
                    break;
                }
                // A truncated entry stops parsing, but the entries already read are still
                // dispatched.
                if (valueStart + length > payload.length) {
                    break;
                }
                offset = valueStart + length;
                byte[] tlvValue = Arrays.copyOfRange(payload, valueStart, offset);
                parsed.add(new BleTLV(tag, length, tlvValue));
            }
            List<BleTLV> tlvs = Collections.unmodifiableList(parsed);

            // For command 17, the first TLV tagged 65272 has its value passed to sharedSecret, and
            // command 3 is then sent with the configured encrypt type. Other TLVs are ignored, and
            // the method returns after that first matching TLV even when its value is null.
            if (command == 17) {
                for (BleTLV tlv : tlvs) {
                    if (tlv.getTag() == 65272) {
                        byte[] secret = tlv.getValue();
                        if (secret != null) {
                            JDSmartConfig.getInstance().sharedSecret(secret);
                            worker.sendCommand(worker.config.getEncryptType(), 3);
                        }
                        return;
                    }
                }
                return;
            }

            // For command 19, a TLV tagged 65273 is answered by sending command 1, encrypt type 0,
            // with an empty TLV tagged 65272, and handling stops there.
            if (command == 19) {
                for (BleTLV tlv : tlvs) {
                    if (tlv.getTag() == 65273) {
                        worker.sendCommand(0, 1, new BleTLV(65272, 0, new byte[0]));
                        return;
                    }
                    // A zero result in any of these three tags posts MSG_DEVICE_ANSWERED. Without
                    // active ability, the worker first disconnects, and when configType is 2 it
                    // first sends command 3 with TLV 65266 set to 1. A nonzero result moves on to
                    // the next TLV.
                    if (tlv.getTag() == 65271 || tlv.getTag() == 65270 || tlv.getTag() == 65275) {
                        int result = ByteUtils.toInt(tlv.getValue(), ByteOrder.LITTLE_ENDIAN);
                        if (result == 0) {
                            if (!worker.activeAbility) {
                                if (worker.configType == 2) {
                                    worker.sendCommand(worker.config.getEncryptType(), 3, new BleTLV(65266, new byte[]{1}));
                                }
                                worker.disconnect(worker.deviceAddress);
                            }
                            worker.sendMessage(Message.obtain(worker.handler, BleConfigWorker.MSG_DEVICE_ANSWERED, null), 0L);
                            return;
                        }
                    } else if (tlv.getTag() == 65266) {
                        int result = ByteUtils.toInt(tlv.getValue(), ByteOrder.LITTLE_ENDIAN);
                        worker.disconnect(worker.deviceAddress);
                        if (result == 0) {
                            worker.running = false;
                            worker.updateStatus(4);
                            worker.finish();
                            return;
                        }
                    }
                }
            } else if (command == 22 || command == 23) {
                for (BleTLV tlv : tlvs) {
                    if (tlv.getTag() == 65265) {
                        int result = ByteUtils.toInt(tlv.getValue(), ByteOrder.LITTLE_ENDIAN);
                        worker.notifyResult(worker.deviceId, result, "");
                        if (command == 23) {
                            worker.sendCommand(worker.config.getEncryptType(), 7, new BleTLV(65265, new byte[]{0}));
                        }
                        if (!worker.activeAbility && result == 2) {
                            worker.sendCommand(worker.config.getEncryptType(), 3, new BleTLV(65266, new byte[]{1}));
                        }
                    } else if (tlv.getTag() == 65264) {
                        ByteUtils.hexToString(ByteUtils.toHexString(tlv.getValue()));
                    } else if (tlv.getTag() == 65532) {
                        String message = ByteUtils.hexToString(ByteUtils.toHexString(tlv.getValue()));
                        worker.notifyResult(worker.deviceId, 9, message);
                    }
                }
            }
        }

        // Any status other than success is cleanup: disconnect removes and closes the stored
        // connection and this gatt is closed. Only status 133 reconnects, and connect then opens a
        // new gatt under the same address.
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newstate) {
            String address = gatt.getDevice().getAddress();

            if (status != BluetoothGatt.GATT_SUCCESS) {
                bleService.a(gatt.getDevice());
                disconnect(address);
                gatt.close();
                // Example with a limit of 4: four consecutive 133 failures each reconnect; the
                // fifth only cleans up. Any successful status resets the count.
                if (status == 133 && reconnectCount < MAX_RECONNECT_COUNT) {
                    connect(address);
                    reconnectCount++;
                }
                return;
            }

            reconnectCount = 0;
            // On connect the worker gets status 10 and the address, success is passed on, and a
            // DISCOVER_SERVICE request is queued; discovery is not started directly.
            if (newstate == BluetoothProfile.STATE_CONNECTED) {
                BluetoothDevice device = gatt.getDevice();
                BleCallback callback = bleService.h;
                if (callback != null) {
                    BleConfigWorker worker = (BleConfigWorker) callback;
                    worker.updateStatus(10);
                    worker.log("onConnected address = " + device.getAddress());
                    worker.deviceAddress = device.getAddress();
                }
                bleService.a(device.getAddress(), BleRequest.RequestType.CONNECT_GATT, true);
                bleService.a(new BleRequest(BleRequest.RequestType.DISCOVER_SERVICE, address));

            } else if (newstate == BluetoothProfile.STATE_DISCONNECTED) {
                bleService.a(gatt.getDevice());
                disconnect(address);
                gatt.close();
            }
        }

        // The pending request bleService.d decides what this completion means, and any other
        // request type is ignored. A success is passed on under the pending type; a failure is
        // always passed as CHARACTERISTIC_NOTIFICATION.
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor,
                                      int status) {
            String address = gatt.getDevice().getAddress();
            BleRequest bleRequest = bleService.d;

            if (bleRequest.a == BleRequest.RequestType.CHARACTERISTIC_NOTIFICATION
                    || bleRequest.a == BleRequest.RequestType.CHARACTERISTIC_INDICATION
                    || bleRequest.a == BleRequest.RequestType.CHARACTERISTIC_STOP_NOTIFICATION) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    switch (bleRequest.a) {
                        case CHARACTERISTIC_NOTIFICATION:
                            bleService.a(address, BleRequest.RequestType.CHARACTERISTIC_NOTIFICATION, true);
                            break;

                        case CHARACTERISTIC_INDICATION:
                            bleService.a(address, BleRequest.RequestType.CHARACTERISTIC_INDICATION, true);
                            break;

                        default:
                            bleService.a(address, BleRequest.RequestType.CHARACTERISTIC_STOP_NOTIFICATION, true);
                            break;
                    }

                } else {
                    bleService.a(address, BleRequest.RequestType.CHARACTERISTIC_NOTIFICATION, false);
                }
            }
        }

        // The service is looked up through the worker's gattManager. A missing service or write
        // characteristic passes DISCOVER_SERVICE failure and stops; the indicate characteristic is
        // optional. With encryptType 2 the first command is command 3 at encrypt type 0 carrying
        // the public key in TLV 65273, and it is skipped if the key is null; otherwise it is
        // command 3 with the configured encrypt type.
        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            String address = gatt.getDevice().getAddress();

            if (status == BluetoothGatt.GATT_SUCCESS) {
                BluetoothDevice device = gatt.getDevice();
                BleCallback callback = bleService.h;
                if (callback != null) {
                    BleConfigWorker worker = (BleConfigWorker) callback;
                    worker.log("onServicesDiscovered address = " + device.getAddress());
                    worker.deviceAddress = device.getAddress();
                    ServiceWrapper service = ((BleGattManager) worker.gattManager)
                            .findService(device.getAddress(), BleUuids.SERVICE_UUID);
                    if (service == null) {
                        worker.log("ble gatt service is empty");
                        bleService.a(device.getAddress(), BleRequest.RequestType.DISCOVER_SERVICE, false);
                        return;
                    } else {
                        CharacteristicWrapper indicateCharacteristic =
                                service.getCharacteristic(BleUuids.INDICATE_CHARACTERISTIC_UUID);
                        if (indicateCharacteristic != null) {
                            BleGattManager manager = (BleGattManager) worker.gattManager;
                            BluetoothGatt deviceGatt = manager.gattMap.get(device.getAddress());
                            if (deviceGatt != null) {
                                manager.bleService.a(new BleRequest(BleRequest.RequestType.CHARACTERISTIC_INDICATION,
                                        deviceGatt.getDevice().getAddress(), indicateCharacteristic));
                            }
                        }
                        // The assignment keeps the write characteristic on the worker for its
                        // later sends.
                        if ((worker.writeCharacteristic =
                                service.getCharacteristic(BleUuids.WRITE_CHARACTERISTIC_UUID)) == null) {
                            worker.log("ble write character is empty");
                            bleService.a(device.getAddress(), BleRequest.RequestType.DISCOVER_SERVICE, false);
                            return;
                        } else if (worker.config.encryptType == 2) {
                            byte[] publicKey = JDSmartConfig.getInstance().getPublicKey();
                            if (publicKey != null) {
                                worker.sendCommand(0, 3, new BleTLV(65273, publicKey));
                            }
                        } else {
                            worker.sendCommand(worker.config.getEncryptType(), 3);
                        }
                    }
                }
                // Success is passed on even when there is no worker to drive.
                bleService.a(device.getAddress(), BleRequest.RequestType.DISCOVER_SERVICE, true);
            } else {
                bleService.a(address, BleRequest.RequestType.DISCOVER_SERVICE, false);
            }
        }
    };

    /**
     * The callback that is executed when a BLE scan is performed
     */
    public BluetoothAdapter.LeScanCallback leScanCallback =
            new BluetoothAdapter.LeScanCallback() {
                // Every scan result sets the worker's address, matched or not. A device is
                // reported through MSG_DEVICE_FOUND only when its type-3 record equals
                // SERVICE_UUID_DATA and it has a type-255 record of at least 14 bytes.
                // activeAbility is set first because the notification handler reads it later.
                @Override
                public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
                    if (bleService == null) {
                        return;
                    }

                    BleCallback callback = bleService.h;
                    if (callback == null) {
                        return;
                    }
                    BleConfigWorker worker = (BleConfigWorker) callback;
                    worker.deviceAddress = bluetoothDevice.getAddress();
                    long currentTimeMillis = System.currentTimeMillis();
                    SparseArray<AdRecord> adRecordArray =
                            new BluetoothLeDevice(bluetoothDevice, rssi, scanRecord, currentTimeMillis).a_5.a_5;
                    byte[] manufacturerData = null;
                    List<AdRecord> recordList;
                    if (adRecordArray == null) {
                        recordList = null;
                    } else {
                        recordList = new ArrayList<>(adRecordArray.size());
                        for (int index = 0; index < adRecordArray.size(); index++) {
                            recordList.add(adRecordArray.valueAt(index));
                        }
                    }
                    Collection<AdRecord> records = Collections.unmodifiableCollection(recordList);
                    if (records.size() > 0) {
                        boolean serviceMatches = false;
                        for (AdRecord record : records) {
                            int type = record.b;
                            if (type == 3) {
                                // Records are read in order, so a later record of the same type
                                // replaces the earlier match or data.
                                serviceMatches = Arrays.equals(record.c, BleUuids.SERVICE_UUID_DATA);
                                continue;
                            }
                            if (type == 255) {
                                manufacturerData = record.c;
                            }
                        }
                        if (serviceMatches && manufacturerData != null && manufacturerData.length >= 14) {
                            BleDevice bleDevice = new BleDevice(bluetoothDevice, manufacturerData);
                            worker.activeAbility = bleDevice.hasActiveAbility();
                            worker.sendMessage(Message.obtain(worker.handler, BleConfigWorker.MSG_DEVICE_FOUND, new Object[]{bleDevice}), 0L);
                        }
                    }
                }
            };

    /**
     * Passes each API 21 scan result to leScanCallback with the raw scan record bytes, so both
     * scan paths use one filter; a failed scan only calls super.
     */
    @TargetApi(21)
    public class LollipopScanCallback extends ScanCallback {
        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (leScanCallback != null) {
                leScanCallback.onLeScan(result.getDevice(), result.getRssi(),
                        result.getScanRecord().getBytes());
            }
        }
    }

    /**
     * The current Android Bluetooth adapter {@link BluetoothAdapter}
     */
    public BluetoothAdapter bluetoothAdapter;

    /**
     * Used as the Context for system services and connectGatt; its h field supplies the worker and
     * its d field the pending request.
     */
    public BleService bleService;

    /**
     * Indicates whether a BLE scan is ongoing.
     */
    public boolean scanning;

    /**
     * Cleared after a stop, so later stopScan calls skip the API 21 stop.
     */
    public LollipopScanCallback scanCallback;

    public AsyncTask<Void, Void, Boolean> scanTask;

    /**
     * One BluetoothGatt per device address; entries are added only by connect and removed by
     * connect's failure path and by disconnect.
     */
    public Map<String, BluetoothGatt> gattMap;

    /**
     * Count of reconnect attempts after a connection failure.
     */
    public int reconnectCount;

    /**
     * Consecutive failed writes, shared by all devices.
     */
    public int writeRetryCount;

    private static final int MAX_RETRY_WRITE_OPERATION_COUNT = 2;
    private static final int MAX_RECONNECT_COUNT = 4;

    /**
     * Without the BLE feature it calls bleService.b() and returns early, leaving the adapter and
     * gattMap null, so the connection methods need BLE support. A null adapter calls
     * bleService.a() but still creates gattMap.
     */
    public BleGattManager(BleService service) {
        bleService = service;

        PackageManager packageManager = service.getPackageManager();
        if(!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            bleService.b();
            return;
        }
        this.bluetoothAdapter = ((BluetoothManager) bleService
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        if (bluetoothAdapter == null) {
            bleService.a();
        }

        gattMap = new HashMap<>();
    }

    /**
     * Static setter returning the stored value; StartScanTask uses it to record the scan result.
     */
    public static boolean setScanning(BleGattManager bleGattManager, boolean z) {
        bleGattManager.scanning = z;
        return z;
    }

    /**
     * Uses autoConnect false; a null gatt also clears any older entry for the address. The result
     * arrives in onConnectionStateChange.
     */
    @Override
    public boolean connect(String address) {
        BluetoothDevice bluetoothDevice = bluetoothAdapter.getRemoteDevice(address);

        BluetoothGatt gatt = bluetoothDevice
                .connectGatt(bleService, false, gattCallback);

        if (gatt == null) {
            gattMap.remove(address);
            return false;
        }

        gattMap.put(address, gatt);
        return true;
    }


    /**
     * The entry is removed before closing, so lookups for this address fail from here on;
     * bleService.a then gets the device.
     */
    public void disconnect(String address) {
        if (gattMap.containsKey(address)) {
            BluetoothGatt gatt = gattMap.remove(address);
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();

                bleService.a(gatt.getDevice());
            }
        }
    }

    /**
     * If the stack refuses discovery the connection is torn down at once; results arrive in
     * onServicesDiscovered.
     */
    public boolean discoverServices(String address) {
        BluetoothGatt gatt = gattMap.get(address);
        if (gatt == null) {
            return false;
        }

        boolean result = gatt.discoverServices();
        if (!result) {
            disconnect(address);
            return false;
        }

        return true;
    }

    /**
     * Returns null when not connected or when the service is not in the gatt's services, so it is
     * meaningful only after discovery.
     */
    public ServiceWrapper findService(String address, UUID serviceUuid) {
        BluetoothGatt gatt = gattMap.get(address);
        if (gatt == null) {
            return null;
        }

        BluetoothGattService service = gatt.getService(serviceUuid);
        if (service == null) {
            return null;
        }

        return new ServiceWrapper(service);
    }

    /**
     * Queues a WRITE_CHARACTERISTIC request carrying inputData instead of writing;
     * writeCharacteristic below is the direct write.
     */
    public boolean enqueueWrite(String address, CharacteristicWrapper characteristic, String inputData) {
        BluetoothGatt gatt = gattMap.get(address);
        if (gatt == null) {
            return false;
        }

        if (characteristic == null) {
            return false;
        }

        bleService.a(new BleRequest(BleRequest.RequestType.WRITE_CHARACTERISTIC, gatt.getDevice().getAddress(), characteristic, inputData));
        return true;
    }

    @Override
    public boolean writeCharacteristic(String address, CharacteristicWrapper characteristic) {
        BluetoothGatt gatt = gattMap.get(address);
        if (gatt == null) {
            return false;
        }

        return gatt.writeCharacteristic(characteristic.characteristic);
    }

    /**
     * The mode comes from the pending request bleService.d, not from the arguments. Notification
     * is set locally, the BleService.j descriptor gets the matching value and is written, and
     * onDescriptorWrite receives the result. Each failed step returns false.
     */
    @Override
    public boolean setNotification(String address, CharacteristicWrapper characteristicWrapper) {
        BleRequest bleRequest = bleService.d;

        BluetoothGatt gatt = gattMap.get(address);
        if (gatt == null) {
            return false;
        }

        if (characteristicWrapper == null) {
            return false;
        }

        boolean isEnabled = true;

        if (bleRequest.a == BleRequest.RequestType.CHARACTERISTIC_STOP_NOTIFICATION) {
            isEnabled = false;
        }

        if (!gatt.setCharacteristicNotification(characteristicWrapper.characteristic, isEnabled)) {
            return false;
        }

        BluetoothGattDescriptor descriptor = characteristicWrapper.characteristic
                .getDescriptor(BleService.j);

        if (descriptor == null) {
            return false;
        }

        byte[] value;
        if (bleRequest.a == BleRequest.RequestType.CHARACTERISTIC_NOTIFICATION) {
            value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE;
        } else if (bleRequest.a == BleRequest.RequestType.CHARACTERISTIC_INDICATION) {
            value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE;
        } else {
            value = BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE;
        }

        if (!descriptor.setValue(value)) {
            return false;
        }

        return gatt.writeDescriptor(descriptor);
    }

    /**
     * Returns false when not connected; the value arrives in onCharacteristicRead.
     */
    @Override
    public boolean readCharacteristic(String address, CharacteristicWrapper characteristicWrapper) {
        boolean result = false;

        BluetoothGatt gatt = gattMap.get(address);
        if (gatt != null) {
            result = gatt.readCharacteristic(characteristicWrapper.characteristic);
        }
        return result;
    }

    /**
     * On API 21 and later it stops only when a callback is stored and a scanner exists, and
     * exceptions from the stop are caught; older versions stop the legacy scan. The scanning flag
     * is not changed here.
     */
    public void stopScan() {
        if (bluetoothAdapter == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (scanCallback != null) {
                BluetoothLeScanner bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
                if (bluetoothLeScanner != null) {
                    try {
                        bluetoothLeScanner.stopScan(scanCallback);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    scanCallback = null;
                }
            }

        } else {
            bluetoothAdapter.stopLeScan(leScanCallback);
        }
    }
}
