/*
 * Keeps one lazily created shared instance whose public fields hold the Bluetooth adapter,
 * manager, advertiser and the advertise and scan-response data, and turns a colon-separated MAC
 * string into a 10-byte array. The byte array starts from a fixed default table, and the hex parts
 * of the MAC overwrite it from index 2 onward. The Bluetooth manager is read from AppContextHolder
 * rather than from the instance fields.
 */
package cafebabe;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Locale;

/**
 * BLE广播类
 */
public final class BleAdvertiser {
    /**
     * 打印日志专用
     */
    public static final String TAG = BleAdvertiser.class.getSimpleName();
    /**
     * 默认的mac地址，当设备mac地址为空时使用
     */
    private static final byte[] defaultMacBytes = {3, 0, 0, 0, 0, 0, 0, 0, 1, 1};
    /**
     * 同步锁
     */
    private static final Object LOCK = new Object();
    /**
     * BleAdvertiser单例
     */
    private static volatile BleAdvertiser instance;

    /**
     * 蓝牙适配器
     */
    public BluetoothAdapter mBluetoothAdapter;
    /**
     * 蓝牙管理器
     */
    public BluetoothManager mBluetoothManager;
    /**
     * 蓝牙广播
     */
    public BluetoothLeAdvertiser advertiser;
    /**
     * 广播数据
     */
    public AdvertiseData advertiseData;
    /**
     * 广播响应数据
     */
    public AdvertiseData scanResponseData;

    /**
     * 私有构造函数
     */
    private BleAdvertiser() {
    }

    /**
     * 获取BleAdvertiser单例
     * @return BleAdvertiser单例
     */
    public static BleAdvertiser getInstance() {
        // Double-checked locking: the first null check skips the lock once the instance exists,
        // and the second, under LOCK, stops two threads from each building one; volatile makes the
        // finished object visible to every thread.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new BleAdvertiser();
                }
            }
        }
        return instance;
    }

    /**
     * 根据设备Mac地址生成字节数组
     * @param mac 设备mac地址
     * @return 字节数组
     */
    public static byte[] macToBytes(String mac) {
        // A null or empty MAC returns the static default array itself rather than a copy, so
        // callers must treat the result as read-only.
        if (TextUtils.isEmpty(mac)) {
            return defaultMacBytes;
        }
        String[] split = mac.toUpperCase(Locale.ENGLISH).split(":");
        // The result starts as a copy of the default, so the shared table is left untouched and
        // any slot the MAC does not fill keeps its default byte.
        byte[] defaultMacBytes2 = defaultMacBytes;
        // 将默认mac地址拷贝到新的数组之中
        byte[] result = Arrays.copyOf(defaultMacBytes2, defaultMacBytes2.length);
        try {
            // 将转换好的mac地址十六进制数字放入result数组
            int i = 2;
            // Parts fill indices 2 to 9 in order, and extra parts are ignored by the length check;
            // for "AA:BB:CC:DD:EE:FF" indices 2 to 7 become 0xAA to 0xFF (0xAA is stored as the
            // signed byte -86), and indices 8 and 9 keep their defaults.
            for (String mac2 : split) {
                if (result.length > i) {
                    result[i] = (byte) Integer.parseInt(mac2, 16);
                    i++;
                }
            }
        } catch (NumberFormatException e) {
            // A non-hex part stops the loop: bytes parsed before it stay in the result, the rest
            // keep their defaults, and the partly filled array is still returned.
            Logger.printError(true, TAG, "mac is false");
        }
        return result;
    }

    /**
     * 获得蓝牙管理器
     * @return 蓝牙管理器
     */
    public static BluetoothManager getBluetoothManager() {
        return AppContextHolder.getBluetoothManager();
    }

}
