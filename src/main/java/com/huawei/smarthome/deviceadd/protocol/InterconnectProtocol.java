/*
 * Parses the service data of Bluetooth LE scan results advertised under one fixed service UUID
 * into type-keyed byte arrays, and reads typed fields from them. Each enum constant is a one-byte
 * type code with a fixed value length, and the static block indexes the constants in LOOKUP_MAP
 * and collects the mandatory ones. Callers go from a ScanResult through getServiceData and
 * parseNearbyServiceData to a SparseArray keyed by type code. They then pass that array to the
 * getters, which check lengths against the enum and return -255, an empty string or an empty list
 * when a field is absent or malformed.
 */
package com.huawei.smarthome.deviceadd.protocol;

import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.SparseArray;

import cafebabe.Logger;
import cafebabe.ClassResolver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

/**
 * 近距离互联广播数据的类型定义与解析
 *
 */
public enum InterconnectProtocol {
    /**
     * 业务类型
     */
    Business(0x01, 2, true),

    /**
     * 参考信号强度
     */
    ReferenceRssi(0x02, 1, false),

    /**
     * 设备小类ID(老的)
     */
    ModelId(0x03, 3, false),

    /**
     * 设备型号ID(老的)
     */
    SubModelId(0x04, 1, false),

    /**
     * 设备的标识
     */
    DeviceId(0x05, 2, false),

    /**
     * 已连接设备数量
     */
    ConnectedDevice(0x06, 1, false),

    /**
     * 配对设备
     */
    PairedDevice(0x07, 1, false),

    /**
     * 最大连接数
     */
    MaxConnectNumber(0x08, 1, false),

    /**
     * 最大配对数
     */
    MaxPairNumber(0x09, 1, false),

    /**
     * 双模设备Key
     */
    DualModeDeviceKey(0x0A, 2, false),

    /**
     * 总电量
     */
    TotalBattery(0x0B, 1, false),

    /**
     * 左耳电量
     */
    LeftEarBattery(0x0C, 1, false),

    /**
     * 右耳电量
     */
    RightEarBattery(0x0D, 1, false),

    /**
     * 充电盒电量
     */
    ChargerBattery(0x0E, 1, false),

    /**
     * BT的特殊feature
     */
    BtFeature(0x0F, 1, false),

    /**
     * 序列号
     */
    SequenceNumber(0x10, 1, false),

    /**
     * 广播信号强度
     */
    AdvPower(0x11, 1, false),

    /**
     * 设备小类ID(新的)
     */
    NewModelId(0x12, 4, false);

    /**
     * Service data is read only under this UUID, which is a 16-bit value expanded with the
     * Bluetooth base UUID.
     */
    private static final String STRING_UUID_NEARBY_CLOSE_RANGE = "0000FDEE-0000-1000-8000-00805F9B34FB";

    private static final UUID UUID_NEARBY_CLOSE_RANGE = UUID.fromString(STRING_UUID_NEARBY_CLOSE_RANGE);

    private static final ParcelUuid PARCEL_UUID_CLOSE_RANGE = new ParcelUuid(UUID_NEARBY_CLOSE_RANGE);

    /**
     * Returned by the int getters for a missing or malformed field; it lies outside what a
     * one-byte RSSI or connected-device value can produce, so it cannot be mistaken for a real
     * reading.
     */
    private static final int INVALID_VALUE = -255;

    /**
     * Bits per byte; byteToInt uses it to place byte i at bit offset 8*i.
     */
    private static final int SHIFT = 8;

    private static final int INVALID_RSSI = 255;

    /**
     * Positions inside the two-byte Business value: byte 0 must equal BUSINESS_NEARBY_TYPE and bit
     * 0 of byte 1 must be set for isNearByDiscoverService to return true.
     */
    private static final int BUSINESS_INDEX = 0;

    private static final int BUSINESS_EXTENSION_INDEX = 1;

    private static final int BUSINESS_EXTENSION_BIT = 0;

    private static final byte BUSINESS_NEARBY_TYPE = 0x01;

    /**
     * 16进制数0xff
     */
    private static final int HEX_FF = 255;

    /**
     * Characters per byte assumed in the converted device ID string; getDeviceId uses it to size
     * each ID piece.
     */
    private static final int MULTIPLICATION_COEFFICIENT = 2;

    /**
     * Maps type code to constant; the static block fills it, and parsing and validation read it.
     */
    private static final SparseArray<InterconnectProtocol> LOOKUP_MAP = new SparseArray<>();

    /**
     * Types that must appear in every accepted packet; only Business is flagged mandatory.
     */
    private static final LinkedList<InterconnectProtocol> MANDATORY_TYPE = new LinkedList<>();

    public static final String TAG = InterconnectProtocol.class.getSimpleName();

    /**
     * Tag byte that precedes each value in the service data.
     */
    private int mType;

    /**
     * Number of value bytes after the tag; parsing advances by exactly this many.
     */
    private int mValueLength;

    private boolean mIsMandatory;

    /**
     * Must not touch LOOKUP_MAP or MANDATORY_TYPE: enum constants are built before static fields
     * are initialised, so those collections are filled in the static block instead.
     */
    InterconnectProtocol(int type, int length, boolean isMandatory) {
        this.mType = type;
        this.mValueLength = length;
        this.mIsMandatory = isMandatory;
    }

    static {
        // Runs after all constants and LOOKUP_MAP exist; the type codes are distinct, so no entry
        // overwrites another.
        for (InterconnectProtocol protocol : values()) {
            LOOKUP_MAP.put(protocol.mType, protocol);

            if (protocol.mIsMandatory) {
                MANDATORY_TYPE.add(protocol);
            }
        }
    }

    /**
     * parse Nearby ServiceData
     *
     * @param serviceData serviceData
     * @return ble protocol
     */
    public static SparseArray<byte[]> parseNearbyServiceData(byte[] serviceData) {
        // Null input yields an empty array rather than null, so callers can always call get on the
        // result.
        if (serviceData == null) {
            return new SparseArray<>();
        }

        SparseArray<byte[]> protocolSparseArray = new SparseArray<>();

        int i = 0;
        // Trace for {01,01,01, 05,AB,CD, 05,12,34}: at i=0 Business reads [01,01] and i moves to
        // 3; DeviceId reads [AB,CD] and i moves to 6; the second DeviceId is merged into
        // [AB,CD,12,34] and i reaches 9, ending the loop.
        while (i < serviceData.length) {
            // The byte is widened to int for the lookup; a byte that matches no type code stops
            // parsing but keeps the fields already read, which still face the mandatory check.
            InterconnectProtocol bleProtocol = LOOKUP_MAP.get(serviceData[i]);
            if (bleProtocol == null) {
                break;
            }

            i++;

            // A value that would run past the end means a truncated packet, and the whole packet
            // is rejected.
            if (i + bleProtocol.getValueLength() > serviceData.length) {
                return new SparseArray<>();
            }

            byte[] value = Arrays.copyOfRange(serviceData, i, i + bleProtocol.getValueLength());
            // A repeated tag rejects the packet, except for DeviceId, whose repeats are appended
            // so several 2-byte IDs build up in one array for getDeviceId to split.
            if (protocolSparseArray.get(bleProtocol.getType()) != null) {
                if (bleProtocol != DeviceId) {
                    return new SparseArray<>();
                }

                byte[] formatData = protocolSparseArray.get(bleProtocol.getType());
                byte[] merge = new byte[formatData.length + value.length];
                System.arraycopy(formatData, 0, merge, 0, formatData.length);
                System.arraycopy(value, 0, merge, formatData.length, value.length);
                protocolSparseArray.put(bleProtocol.getType(), merge);
            } else {
                protocolSparseArray.put(bleProtocol.getType(), value);
            }

            i += bleProtocol.getValueLength();
        }

        // 解析结束，校验数组
        for (InterconnectProtocol mandatory : MANDATORY_TYPE) {
            if (protocolSparseArray.get(mandatory.getType()) == null) {
                return new SparseArray<>();
            }
        }

        return protocolSparseArray;
    }

    /**
     * 返回byte中的bit
     *
     * @param value byte
     * @param index bit位置
     * @return int
     */
    private static int getBit(byte value, int index) {
        // Shifts, then masks, giving 0 or 1 for the bit at index, counted from the least
        // significant bit.
        return value >> index & 0x0001;
    }

    /**
     * 判断是否为近距离发现并连接的广播包
     *
     * @param serviceDataSparesArray 蓝牙广播
     * @return 是否为近距离发现并连接的广播包
     */
    public static boolean isNearByDiscoverService(SparseArray<byte[]> serviceDataSparesArray) {
        // An absent or wrongly sized Business value arrives as an empty array, so the two index
        // reads below only run on a 2-byte value.
        byte[] businessData = getBusinessData(serviceDataSparesArray);
        if (businessData.length == 0) {
            return false;
        }
        if (businessData[BUSINESS_INDEX] != BUSINESS_NEARBY_TYPE) {
            Logger.printLog(true, TAG, " not iConnect service");
            return false;
        }
        // Example: Business {01,03} gives bit 0 of 0x03 = 1, so true; {01,02} gives 0, so false.
        return getBit(businessData[BUSINESS_EXTENSION_INDEX], BUSINESS_EXTENSION_BIT) > 0;
    }

    /**
     * 判断数据是否合法
     *
     * @param type 数据类型
     * @param data 数据
     * @return 是否合法
     */
    private static boolean isInvalidData(int type, byte[] data) {
        // Invalid means the value is missing, the type code is unknown, or the length differs from
        // the fixed length; a DeviceId array holding more than one ID fails this test, so
        // getDeviceId uses its own check.
        if (data == null) {
            return true;
        }

        InterconnectProtocol protocol = LOOKUP_MAP.get(type);
        if (protocol == null) {
            return true;
        }

        return data.length != protocol.getValueLength();
    }

    /**
     * Any invalid Business value becomes an empty array instead of null.
     */
    private static byte[] getBusinessData(SparseArray<byte[]> serviceDataSparesArray) {
        byte[] data = serviceDataSparesArray.get(Business.getType());
        if (isInvalidData(Business.getType(), data)) {
            Logger.printLog(true, TAG, " invalid business data");
            data = new byte[0];
        }
        return data;
    }

    /**
     * 获取老的设备小类ID和型号ID
     *
     * @param serviceDataSparesArray 蓝牙广播
     * @return modelId
     */
    public static String getOldModelId(SparseArray<byte[]> serviceDataSparesArray) {
        // The result is ModelId's string followed by SubModelId's; a missing or malformed part
        // adds an empty string, so the result may hold only one part or be empty.
        if (serviceDataSparesArray == null) {
            return "";
        }

        StringBuilder modelIdBuffer = new StringBuilder();
        modelIdBuffer.append(getModelId(serviceDataSparesArray)).append(
            getSubModelId(serviceDataSparesArray));
        return modelIdBuffer.toString();
    }

    /**
     * 获取新的设备小类ID
     *
     * @param serviceDataSparesArray 蓝牙广播
     * @return modelId
     */
    public static String getNewModelId(SparseArray<byte[]> serviceDataSparesArray) {
        if (serviceDataSparesArray == null) {
            Logger.printLog(true, TAG, " empty array");
            return "";
        }

        byte[] data = serviceDataSparesArray.get(NewModelId.getType());
        if (isInvalidData(NewModelId.getType(), data)) {
            Logger.printLog(true, TAG, " invalid new model id");
            return "";
        }

        // The four value bytes are decoded as UTF-8 text, not passed to convertBytes like the old
        // IDs.
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * Requires exactly 3 value bytes; anything else gives an empty string.
     */
    private static String getModelId(SparseArray<byte[]> serviceDataSparesArray) {
        byte[] data = serviceDataSparesArray.get(ModelId.getType());
        if (isInvalidData(ModelId.getType(), data)) {
            Logger.printLog(true, TAG, " invalid old model id");
            return "";
        }

        return convertBytes(data);
    }

    private static String getSubModelId(SparseArray<byte[]> serviceDataSparesArray) {
        byte[] data = serviceDataSparesArray.get(SubModelId.getType());
        if (isInvalidData(SubModelId.getType(), data)) {
            Logger.printLog(true, TAG, " invalid sub model id");
            return "";
        }

        return convertBytes(data);
    }

    /**
     * 获取参考信号强度
     *
     * @param serviceDataSparesArray 蓝牙广播
     * @return int 参考信号强度
     */
    public static int getReferenceRssi(SparseArray<byte[]> serviceDataSparesArray) {
        if (serviceDataSparesArray == null) {
            Logger.printLog(true, TAG, " empty array");
            return INVALID_VALUE;
        }

        byte[] protocolValue = serviceDataSparesArray.get((ReferenceRssi.getType()));
        if (isInvalidData(ReferenceRssi.getType(), protocolValue)) {
            Logger.printLog(true, TAG, " invalid rssi data");
            return INVALID_VALUE;
        }
        // The byte is returned signed, so 0xC5 reads as -59; the range is -128..127.
        return protocolValue[0];
    }

    /**
     * getDualModeDeviceKey
     *
     * @param serviceDataSparesArray serviceDataSparesArray
     * @return serviceData
     */
    public static String getDualModeDeviceKey(SparseArray<byte[]> serviceDataSparesArray) {
        if (serviceDataSparesArray == null) {
            Logger.printLog(true, TAG, " empty array");
            return "";
        }
        byte[] protocolValue = serviceDataSparesArray.get(DualModeDeviceKey.getType());
        if (isInvalidData(DualModeDeviceKey.getType(), protocolValue)) {
            Logger.printLog(true, TAG, " invalid dual model key");
            return "";
        }
        return convertBytes(protocolValue);
    }

    /**
     * 获取配对设备ID
     *
     * @param serviceDataSparesArray 蓝牙广播
     * @return List 配对设备ID
     */
    public static List<String> getDeviceId(SparseArray<byte[]> serviceDataSparesArray) {
        if (serviceDataSparesArray == null) {
            Logger.printLog(true, TAG, " empty array");
            return Collections.emptyList();
        }

        byte[] deviceIdList = serviceDataSparesArray.get(DeviceId.getType());
        int length = DeviceId.getValueLength();
        // Accepts one or more whole 2-byte IDs, as produced by the DeviceId merge in
        // parseNearbyServiceData; a length of 3, for example, is rejected.
        if (deviceIdList == null || deviceIdList.length == 0 || deviceIdList.length % length != 0) {
            Logger.printLog(true, TAG, " invalid paired device id");
            return Collections.emptyList();
        }

        String deviceIdList1 = convertBytes(deviceIdList);
        if (TextUtils.isEmpty(deviceIdList1)) {
            Logger.printLog(true, TAG, " invalid paired device id");
            return Collections.emptyList();
        }

        // Each ID is taken as 2*2 = 4 characters of the converted string. For example, a string of
        // 8 characters gives strListLen 2 and two 4-character IDs; characters beyond a whole
        // multiple are dropped by the integer division.
        int strLen = length * MULTIPLICATION_COEFFICIENT;
        int strListLen = deviceIdList1.length() / strLen;
        return getStrList(deviceIdList1, strLen, strListLen);
    }

    /**
     * 通过反射获取的转换方法把字节数组转换为字符串
     *
     * @param data 字节数组
     * @return 转换结果
     */
    private static String convertBytes(byte[] data) {
        try {
            // Resolves the converter class through ClassResolver and calls its static byte[]
            // method by reflection, casting the result to String.
            Class<?> converterClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            return (String) converterClass.getMethod("\u0197", byte[].class).invoke(null, new Object[] {data});
        } catch (Throwable throwable) {
            // Reflection wraps exceptions thrown inside the invoked method, so the cause is
            // rethrown when present; either way the throwable leaves unchecked through
            // sneakyThrow.
            Throwable cause = throwable.getCause();
            if (cause != null) {
                throw InterconnectProtocol.<RuntimeException>sneakyThrow(cause);
            }
            throw InterconnectProtocol.<RuntimeException>sneakyThrow(throwable);
        }
    }

    private static List<String> getStrList(String inputString, int length, int size) {
        List<String> deviceIdList = new ArrayList<>();
        // Cuts size consecutive pieces of the given length, starting at index 0.
        for (int i = 0; i < size; i++) {
            deviceIdList.add(substring(inputString, i * length, (i + 1) * length));
        }
        return deviceIdList;
    }

    private static String substring(String inputString, int start, int end) {
        // A start past the end gives an empty piece, and an end past the end is clamped to the
        // string length.
        if (start > inputString.length()) {
            return "";
        }
        if (end > inputString.length()) {
            return inputString.substring(start, inputString.length());
        } else {
            return inputString.substring(start, end);
        }
    }

    /**
     * 获取已连接设备数量
     *
     * @param serviceDataSparesArray 蓝牙广播
     * @return int 已连接设备数量
     */
    public static int getConnectedDevice(SparseArray<byte[]> serviceDataSparesArray) {
        if (serviceDataSparesArray == null) {
            Logger.printLog(true, TAG, " empty array");
            return INVALID_VALUE;
        }

        byte[] protoValue = serviceDataSparesArray.get(ConnectedDevice.getType());
        // Only a missing value is rejected here; any bytes present are combined by byteToInt
        // whatever their count.
        if (protoValue == null) {
            return INVALID_VALUE;
        }
        return byteToInt(protoValue);
    }

    private static int byteToInt(byte[] bytes) {
        int value = 0;
        for (int i = 0; i < bytes.length; i++) {
            // Little-endian, and each byte is read unsigned: {0x34,0x12} gives 0x34 + (0x12<<8) =
            // 4660, and a single 0xFF gives 255, not -1.
            value += (bytes[i] & HEX_FF) << i * SHIFT;
        }
        return value;
    }

    /**
     * getParcelUuid
     *
     * @return ParcelUuid
     */
    public static ParcelUuid getParcelUuid() {
        return PARCEL_UUID_CLOSE_RANGE;
    }

    /**
     * judge whether iConnectAdvertisement
     *
     * @param result result
     * @return boolean
     */
    public static boolean isInterconnectAdvertisement(ScanResult result) {
        // True for any non-empty service data under the UUID, without parsing it or checking the
        // Business field.
        byte[] data = getServiceData(result);
        return data.length != 0;
    }

    /**
     * getServiceData
     *
     * @param result result
     * @return byte
     */
    public static byte[] getServiceData(ScanResult result) {
        // Never returns null: a null result, a missing scan record or no service data under the
        // UUID each give an empty array.
        byte[] emptyData = new byte[0];
        if (result == null) {
            return emptyData;
        }
        ScanRecord record = result.getScanRecord();
        if (record == null) {
            return emptyData;
        }
        byte[] data = record.getServiceData(getParcelUuid());
        if (data == null) {
            return emptyData;
        }
        return data;
    }

    /**
     * getServiceDataSparesArray
     *
     * @param result result
     * @return SparseArray
     */
    public static SparseArray<byte[]> getServiceDataSparesArray(ScanResult result) {
        byte[] emptyData = new byte[0];
        byte[] data = getServiceData(result);
        // Empty service data skips parsing; both paths return a non-null SparseArray.
        if (data.length == emptyData.length) {
            return new SparseArray<>();
        }
        return parseNearbyServiceData(data);
    }

    public final int getType() {
        return mType;
    }

    public final int getValueLength() {
        return mValueLength;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
