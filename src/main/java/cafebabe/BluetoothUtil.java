/*
 * Static helpers for Android Bluetooth and audio state: checking whether a remote device is
 * bonded, checking whether music is active through AudioManager, and disconnecting a device from
 * an A2DP or headset profile proxy. The disconnects call a method named disconnect by reflection.
 * The methods share no state, and each takes everything it needs as arguments. Failures are
 * written to Logger instead of being thrown, so callers get false or a silent return. The two
 * disconnect methods run the same steps on different proxy types.
 */
package cafebabe;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.content.Context;
import android.media.AudioManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 蓝牙相关方法
 */
public class BluetoothUtil {
    private static final String TAG = BluetoothUtil.class.getSimpleName();

    /**
     * The private constructor blocks instantiation, since every member is static.
     */
    private BluetoothUtil() {
    }

    /**
     * 判断蓝牙是否配对
     *
     * @param device 远程蓝牙设备
     * @return 是否配对
     */
    public static boolean isPaired(BluetoothDevice device) {
        // getDefaultAdapter returns null on hardware without Bluetooth, which is logged and
        // treated as not paired.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            Logger.printLog(true, TAG, "isPaired adapter is null !");
            return false;
        }
        // The bond state is only consulted while the adapter is on, so a bonded device reads as
        // not paired while Bluetooth is disabled.
        if (!bluetoothAdapter.isEnabled()) {
            return false;
        }
        if (device == null) {
            return false;
        }
        // Only BOND_BONDED counts, so a device still in BOND_BONDING or BOND_NONE yields false.
        return device.getBondState() == BluetoothDevice.BOND_BONDED;
    }

    /**
     * 获取媒体是否播放状态
     *
     * @param context 上下文
     * @return boolean 媒体是否播放状态
     */
    public static boolean isAudioPlaying(Context context) {
        if (context == null) {
            return false;
        }
        Object systemService = context.getSystemService(Context.AUDIO_SERVICE);
        // The instanceof test also covers a null service, so both cases return false.
        if (!(systemService instanceof AudioManager)) {
            Logger.printLog(false, TAG, "systemService is not instance of AudioManager !");
            return false;
        }
        // isMusicActive reports whether any music stream is active on the device, not only audio
        // started by this app.
        boolean isPlaying = ((AudioManager) systemService).isMusicActive();
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {"isAudioPlaying = ", isPlaying}, "|"));
        Logger.writeLogFile(TAG, "isAudioPlaying = ", isPlaying);
        return isPlaying;
    }

    /**
     * 反射调用A2dp断开连接,此为隐藏api
     *
     * @param bluetoothA2dp a2dp硬件
     * @param remoteDevice  远程蓝牙设备
     */
    public static void disconnectA2dp(BluetoothA2dp bluetoothA2dp, BluetoothDevice remoteDevice) {
        if (bluetoothA2dp == null || remoteDevice == null) {
            Logger.printLog(false, TAG, "reflectA2dpDisconnect bluetoothA2dp or remoteDevice is null !");
            return;
        }
        try {
            // getDeclaredMethod searches only the proxy's own runtime class, not its superclasses,
            // and throws NoSuchMethodException when nothing matches; that exception is caught
            // below.
            Method method = bluetoothA2dp.getClass().getDeclaredMethod("disconnect", BluetoothDevice.class);
            if (method == null) {
                return;
            }
            // setAccessible lets the invoke succeed even when the found method is not public.
            method.setAccessible(true);
            Object resultObject = method.invoke(bluetoothA2dp, remoteDevice);
            // The result stays false unless the invoked method returns a Boolean, for example when
            // it returns null.
            boolean result = false;
            if (resultObject instanceof Boolean) {
                result = (boolean) resultObject;
            } else {
                Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {"reflectA2dpDisconnect object is not instanceof !"}, "|"));
            }
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {"reflectA2dpDisconnect result:", result}, "|"));
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException exc) {
            Logger.printError(false, TAG, "reflectA2dpDisconnect fail");
        }
    }

    /**
     * 反射调用Headset断开连接,此为隐藏api
     *
     * @param bluetoothHeadset 蓝牙头戴设备
     * @param remoteDevice     远程蓝牙设备
     */
    public static void disconnectHeadset(BluetoothHeadset bluetoothHeadset, BluetoothDevice remoteDevice) {
        if (bluetoothHeadset == null || remoteDevice == null) {
            Logger.printLog(false, TAG, "reflectHeadsetDisconnect bluetoothHeadset or remoteDevice is null !");
            return;
        }
        try {
            // Same lookup as the A2DP variant, applied to the headset proxy's runtime class.
            Method method = bluetoothHeadset.getClass().getDeclaredMethod("disconnect", BluetoothDevice.class);
            if (method == null) {
                return;
            }
            method.setAccessible(true);
            Object resultObject = method.invoke(bluetoothHeadset, remoteDevice);
            boolean result = false;
            if (resultObject instanceof Boolean) {
                result = (boolean) resultObject;
            } else {
                Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {"reflectHeadsetDisconnect object is not instanceof !"}, "|"));
            }
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[] {"reflectHeadsetDisconnect result:", result}, "|"));
        } catch (IllegalAccessException | NoSuchMethodException | InvocationTargetException exc) {
            Logger.printError(false, TAG, "reflectHeadsetDisconnect fail");
        }
    }
}
