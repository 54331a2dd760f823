/*
 * Builds one binary frame from device info, a registration message and a fresh nonce,
 * base64-encodes it, cuts the text into four packets labelled BTDATA-1 to BTDATA-4, and writes
 * them to a GATT characteristic over and over. The constructor stores the inputs and starts a
 * HandlerThread. startSending reuses four stored packets or runs PacketAssembler in the
 * background. The assembler appends the packets and posts message 1010. The handler then starts
 * one PacketWriter, which cycles through the packets every 400 ms until release() sets its stop
 * flag. The packets list, the GATT fields and packetWriter are shared across these threads.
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

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * 蓝牙Task
 *
 */
public final class BluetoothSendTask {
    static final String LOG_TAG = "c";

    /**
     * 已组包数据列表。Collections.synchronizedList()：使得该集合是线程安全的类。
     */
    List<String> packets = Collections.synchronizedList(new ArrayList<>(4));

    /**
     * 记录加密后注册消息的长度
     */
    int registerLength;

    /**
     * 设备信息实体类
     */
    ItemInfo2 info;

    /**
     * 注册消息
     */
    String registerMsg;

    /**
     * 消息处理handler
     */
    TaskHandler handler;

    /**
     * 蓝牙连接状态
     */
    int status;

    /**
     * 蓝牙特征值
     */
    BluetoothGattCharacteristic characteristic;

    /**
     * 蓝牙Gatt对象
     */
    BluetoothGatt bluetoothGatt;

    /**
     * 设备蓝牙写线程
     */
    PacketWriter packetWriter;

    /**
     * 组包发送消息线程
     */
    private HandlerThread handlerThread;

    /**
     * 循环写入已组包数据的任务
     */
    final class PacketWriter implements Runnable {

        /**
         * 要写入的包序号(用于mPackets数组的数组下标索引)
         */
        private int packetIndex;

        /**
         * 停止标志，多线程共享变量
         */
        volatile boolean stopRequested = false;

        /**
         * 重写了线程实类的run方法
         */
        @Override
        public final void run() {
            // Runs on the TaskExecutor5 thread until release() sets stopRequested; the flag is
            // volatile so the change is seen here.
            while (!stopRequested) {
                // 判空操作
                BluetoothGatt gatt = bluetoothGatt;
                // Both fields are copied to locals so that release() nulling them mid-iteration
                // cannot break the write below.
                BluetoothGattCharacteristic gattCharacteristic = characteristic;
                if (gatt == null || gattCharacteristic == null) {
                    AppLog2.error(LOG_TAG, "mBluetoothGatt or mWifiCharacteristic is null.");
                    continue;
                }
                // packetIndex cycles 0, 1, 2, 3, 0, … and indexes into the list filled by
                // PacketAssembler.
                String packet = packets.get(packetIndex);
                if (!TextUtils.isEmpty(packet)) {
                    gattCharacteristic.setValue(packet);
                    // SDK 22及以上设置写入类型
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        gattCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                    }
                    boolean isWriteCharacteristic = gatt.writeCharacteristic(gattCharacteristic);
                    AppLog2.info(LOG_TAG, "send pkg " + packetIndex + ", size: " + packet.length()
                        + " isWriteCharacteristic: " +  isWriteCharacteristic);
                    // The index advances only after a non-empty packet was written, so an empty
                    // entry is retried on the next pass.
                    packetIndex = (packetIndex + 1) % 4;
                }
                // Each pass pauses 400 ms whether or not a packet was written; an interrupt only
                // logs and the loop goes on.
                try {
                    TimeUnit.MILLISECONDS.sleep(400L);
                } catch (InterruptedException e) {
                    AppLog2.warn(LOG_TAG, "Interrupted exception.");
                }
            }
        }
    }

    /**
     * 处理消息的内部类
     */
    static final class TaskHandler extends Handler {
        /**
         * A weak reference lets the task be collected while messages are still queued;
         * handleMessage drops messages once it is gone.
         */
        private WeakReference<BluetoothSendTask> taskRef;

        TaskHandler(BluetoothSendTask task, Looper looper) {
            super(looper);
            taskRef = new WeakReference<>(task);
        }

        @Override
        public final void handleMessage(Message msg) {
            if (msg == null) {
                AppLog2.error(LOG_TAG, "msg is null");
                return;
            }
            BluetoothSendTask task = taskRef.get();
            if (task == null) {
                AppLog2.error(LOG_TAG, "task is null");
                return;
            }
            // Message 1010 starts the writer only while status is 1, which the constructor sets;
            // 1011 reruns startSending and 1012 releases the task.
            int msgId = msg.what;
            // 写数据
            if (msgId == 1010 && task.status == 1) {
                // 判断蓝牙写线程是否已经存在，不存在则进行创建
                if (task.packetWriter != null) {
                    // The writer is already running, so it is not submitted again.
                    AppLog2.info(LOG_TAG, "send package data thread already running");
                    return;
                }
                // A new writer starts at packet 0 with its stop flag cleared; storing it first
                // makes later 1010 messages return early above.
                task.packetWriter = task.new PacketWriter();
                task.packetWriter.stopRequested = false;
                TaskExecutor5.getInstance();
                // The returned Future is only checked for logging; the writer keeps running until
                // stopped.
                Future future = TaskExecutor5.submitIfNotNull(task.packetWriter);
                if (future != null && future.isDone()) {
                    AppLog2.info(LOG_TAG, "submit isDone");
                }
                AppLog2.info(LOG_TAG, "send package data thread start");
                return;
            }

            // 启动发送
            if (msgId == 1011) {
                task.startSending();
            }
            // 释放
            if (msgId == 1012) {
                task.release();
            }
        }
    }

    /**
     * Any null argument returns at once, so no handler or thread exists, status stays 0 and later
     * sends find a null handler and do nothing.
     */
    public BluetoothSendTask(ItemInfo2 info, String msg, BluetoothGatt gatt,
        BluetoothGattCharacteristic characteristic) {
        if (info == null || msg == null || gatt == null || characteristic == null) {
            AppLog2.error(LOG_TAG, "DeviceBluetoothTask init error");
            return;
        }
        this.info = info;
        registerMsg = msg;
        bluetoothGatt = gatt;
        this.characteristic = characteristic;
        status = 1;
        // Messages to the handler are processed in order on this dedicated thread, not on the
        // caller's thread.
        handlerThread = new HandlerThread("AssembleSendDataPackage");
        handlerThread.start();
        handler = new TaskHandler(this, handlerThread.getLooper());
        AppLog2.info(LOG_TAG, "new DeviceBluetoothTask");
    }

    /**
     * 启动发送
     */
    public final void startSending() {
        // 数据已组包
        if (packets.size() == 4) {
            // Assembly is skipped only when exactly four packets are stored. Any other count
            // assembles again.
            AppLog2.info(LOG_TAG, "has packet, go to send data.");
            // The handler is read into a local because release() can set the field to null from
            // another thread.
            TaskHandler taskHandler = handler;
            if (taskHandler != null) {
                taskHandler.sendEmptyMessage(1010);
            }
            return;
        }
        // 数据组包操作
        AppLog2.info(LOG_TAG, "go to packet.");
        // Assembly runs off the calling thread and posts 1010 itself when done.
        ThreadUtil.execute(new PacketAssembler());
        AppLog2.info(LOG_TAG, "startDeviceBluetoothTask out");
    }

    /**
     * 对设备信息、注册消息分别用随机数进行加密，再用加密后的设备信息进行白盒加密，最后组包并分成4个包
     *
     */
    final class PacketAssembler implements Runnable {

        /**
         * 重写线程类的run方法
         */
        @Override
        public final void run() {
            AppLog2.info(LOG_TAG, "AssembleDataPackage enter");

            // 判空
            if (info == null) {
                AppLog2.error(LOG_TAG, "info is null");
                return;
            }
            // 随机数加密使用的16字节数组
            byte[] deviceInfoFormat = new byte[16];

            // 每次连接重新生成随机数
            String random = ByteBufferUtils.generateNonce();
            byte[] rawDeviceName = null;
            if (info.name != null) {
                rawDeviceName = info.name.getBytes(StandardCharsets.UTF_8);
            }
            // The same nonce and 16-byte buffer are used for both the device name and the
            // registration message, so both are processed with matching inputs.
            byte[] deviceNameData = Base64PayloadDecoder.decodePayload(rawDeviceName, random, deviceInfoFormat);
            // 注册消息加密操作
            byte[] registerMsgData = null;
            int registerMsgDataLen = 0;
            if (TextUtils.isEmpty(registerMsg)) {
                AppLog2.error(LOG_TAG, "register msg is null");
            } else {
                byte[] rawRegisterMsg = null;
                if (registerMsg != null) {
                    rawRegisterMsg = registerMsg.getBytes(StandardCharsets.UTF_8);
                }
                // An empty registration message leaves registerMsgData null and its length 0; the
                // frame then carries a zero length byte in its place.
                registerMsgData = Base64PayloadDecoder.decodePayload(rawRegisterMsg, random, deviceInfoFormat);
                registerMsgDataLen = registerMsgData.length;
            }

            // 白盒加密
            byte[] encryptionDevData = new byte[16];
            // Only when the name data has at least 16 bytes are its first 16 copied as input to
            // the white-box step.
            if (deviceNameData != null && deviceNameData.length >= 16) {
                System.arraycopy(deviceNameData, 0, encryptionDevData, 0, 16);
            }
            byte[] deviceEncryptionData =
                CommonLibUtil2.whiteBoxEncrypt(info.status, encryptionDevData, random);
            // 设备id
            byte[] idData = null;
            if (info.id != null) {
                idData = info.id.getBytes(StandardCharsets.UTF_8);
            }
            // 设备详情，安装信息
            byte[] deviceDetailArray = null;
            if (info.detail != null) {
                deviceDetailArray = info.detail.getBytes(StandardCharsets.UTF_8);
            }
            // A missing id, detail, name data or white-box result aborts before any packet is
            // added, so nothing is sent.
            if (deviceDetailArray == null || idData == null || deviceNameData == null
                || deviceEncryptionData == null) {
                AppLog2.error(LOG_TAG, "encode info is wrong.");
                return;
            }
            // 正常预期长度为16
            int dataLen = (deviceEncryptionData.length);
            // The frame reserves exactly bytes 3 to 18 for the white-box result, so any other
            // length aborts.
            if (dataLen != 16) {
                AppLog2.error(LOG_TAG, "data length invalid");
                return;
            }
            // The fixed part is 21 bytes: vendor byte, CRC byte, format byte, 16 encrypted bytes,
            // a name/id length byte and a register-length byte.
            registerLength = registerMsgDataLen;

            byte vendorData = (byte) 0x00;
            // 实际需要写入内容长度
            int realLen = idData.length + 21 + deviceNameData.length + registerLength;
            // realLen is odd-padded to an even size. Example: id 10, name 32, register 48 gives 10
            // + 21 + 32 + 48 = 111, so rawData is 112 bytes with the last byte 0.
            byte[] rawData;
            // 位与1为判断是否为奇数;若realLen为奇数，则补齐为偶数长度
            if ((realLen & 1) == 1) {
                rawData = new byte[realLen + 1];
                rawData[realLen] = (byte) 0x00;
            } else {
                rawData = new byte[realLen];
            }

            // 计算安装信息备案号CRC8
            if (deviceDetailArray == null) {
                vendorData = (byte) 0xFF;
            } else {
                int deviceDetailLen = deviceDetailArray.length;
                // Bitwise CRC-8 over the detail bytes: start at 0xFF, XOR each byte in, then for 8
                // rounds shift right and XOR 0xB8 whenever the dropped bit was 1.
                int crc = 0xFF;
                for (int i = 0; i < deviceDetailLen; ++i) {
                    crc ^= (deviceDetailArray[i] & 0xFF);
                    for (int j = 0; j < Byte.SIZE; ++j) {
                        int kickBit = crc & 1;
                        crc = crc >> 1;
                        if (kickBit != 0) {
                            int kickCRC = 0xB8;
                            crc ^= kickCRC;
                        }
                    }
                }
                vendorData = (byte) (crc & 0xFF);
            }
            // 备案号
            rawData[0] = vendorData;

            // 设备信息格式
            byte deviceInfoFormatData;
            // Capacity goes in the high nibble and category in the low one. Example: status 101
            // gives capacity 2, so the byte is 2 << 4 = 0x20.
            if (info.detail == null) {
                deviceInfoFormatData = (byte) 16;
            } else {
                String[] tempDetail = info.detail.split("-");
                byte deviceCategory = 0;
                if (tempDetail.length > 3) {
                    String s = String.valueOf(tempDetail[3].charAt(0));
                    "0".equals(s);
                }

                byte deviceCapacity =
                    (info.status == 100) ? (byte) 1 :
                        (info.status == 101) ? (byte) 2 :
                            (info.status == 110) ? (byte) 3 :
                                (byte) 1;

                // 高4位为设备容量
                deviceInfoFormatData = (byte) (deviceCategory | (deviceCapacity << 4));
            }
            // eg:0x10:设备定义
            rawData[2] = deviceInfoFormatData;
            // 写入数据的初始下标
            int dataIndex = 3;
            // 写入加密后的设备信息
            System.arraycopy(deviceEncryptionData, 0, rawData, dataIndex, deviceEncryptionData.length);
            // dataIndex is now 19, the slot for the combined length byte written next.
            dataIndex += deviceEncryptionData.length;
            // 设备信息中的数据长度
            rawData[dataIndex++] =
                (byte) ((((deviceNameData.length >> 4) - 1) << 5 | (idData.length - 1)) & 0xFF);

            // 写入id的值
            System.arraycopy(idData, 0, rawData, dataIndex, idData.length);
            dataIndex += idData.length;
            // 写入设备名称的值
            System.arraycopy(deviceNameData, 0, rawData, dataIndex, deviceNameData.length);
            dataIndex += deviceNameData.length;
            // 写入注册消息的值
            if (registerMsgData != null) {
                // The register length is stored in 16-byte blocks. Example: 48 bytes gives 3.
                rawData[dataIndex++] = (byte) ((registerMsgData.length >> 4) & 0xFF);
                System.arraycopy(registerMsgData, 0, rawData, dataIndex, registerMsgData.length);
                dataIndex += registerMsgData.length;

            } else if (rawData.length > dataIndex) {
                rawData[dataIndex] = 0;
            }

            // 计算下标2到realLen-1的CRC8，写入下标1
            int crc = 0xFF;
            // The checksum covers index 2 up to realLen - 1. It must run after every field is
            // written. It leaves out bytes 0 and 1 and the padding byte, and its result goes into
            // byte 1.
            for (int i = 2; i < realLen; ++i) {
                crc ^= (rawData[i] & 0xFF);
                for (int j = 0; j < Byte.SIZE; ++j) {
                    int kickBit = crc & 1;
                    crc = (crc >> 1);
                    if (kickBit != 0) {
                        final int kickCRC = 0xB8;
                        crc ^= kickCRC;
                    }
                }
            }
            rawData[1] = (byte) (crc & 0xFF);

            // 开始base64
            String base64Value = Base642.encode(rawData);
            if (!TextUtils.isEmpty(base64Value)) {
                AppLog2.info(LOG_TAG, " base64Value size: " + base64Value.length());
            }
            if (TextUtils.isEmpty(base64Value)) {
                AppLog2.error(LOG_TAG, "value is error");
            } else {
                // The piece length rounds up. Example: 150 characters gives 38, so the pieces run
                // 0–38, 38–76, 76–114 and 114–150 (36 characters). The last piece always ends at
                // valueLen.
                int valueLen = base64Value.length();
                // 分割base64后的整块
                int onePieceLen = (valueLen % 4 == 0)
                    ? (valueLen / 4)
                    : ((valueLen / 4) + 1);
                for (int i = 0; i < 4; ++i) {
                    // 将最后一块的结束索引设置为和总长度相同
                    int end = (i == 4 - 1) ? (valueLen) : ((i + 1) * onePieceLen);
                    String onePackage = base64Value.substring((i * onePieceLen), end);
                    AppLog2.debug(LOG_TAG, "packetNum:4," + i + ","
                        + onePackage.length());

                    // 添加包头及包序号，然后紧跟base64数据分块
                    packets.add("BTDATA-" + (i + 1) + ":" + onePackage);
                }
            }
            // 开始发送数据
            TaskHandler taskHandler = handler;
            // Sent even when encoding failed, so the writer may start while the list holds fewer
            // than four packets.
            if (taskHandler != null) {
                taskHandler.sendEmptyMessage(1010);
            }
            AppLog2.info(LOG_TAG, "AssembleDataPackage leave");
            // Each working buffer is handed to clearBytes once the packets are built; the packet
            // strings themselves stay in the list.
            CommonLibUtil2.clearBytes(deviceInfoFormat);
            CommonLibUtil2.clearBytes(rawDeviceName);
            CommonLibUtil2.clearBytes(deviceNameData);
            CommonLibUtil2.clearBytes(registerMsgData);
            CommonLibUtil2.clearBytes(encryptionDevData);
            CommonLibUtil2.clearBytes(deviceEncryptionData);
            CommonLibUtil2.clearBytes(idData);
            CommonLibUtil2.clearBytes(deviceDetailArray);
            CommonLibUtil2.clearBytes(rawData);
            CommonLibUtil2.clearBytes(null);
        }
    }

    /**
     * 释放资源
     */
    public final void release() {
        // The writer sees the flag only at its next loop check, so a write already under way
        // finishes first.
        if (packetWriter != null) {
            AppLog2.info(LOG_TAG, "send package data thread stop");
            packetWriter.stopRequested = true;
        }
        // Clearing packetWriter lets a later 1010 create a new writer. handler is also nulled, so
        // later sends through this task stop.
        packetWriter = null;
        characteristic = null;
        bluetoothGatt = null;
        registerMsg = null;
        handler = null;
        info = null;
        // quitSafely lets messages that are already due run before the looper stops, and drops
        // delayed ones.
        if (handlerThread != null) {
            handlerThread.quitSafely();
        }
    }
}
