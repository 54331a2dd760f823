/*
 * Keeps a process-wide singleton that owns a background handler thread and a list of identifiers
 * for BLE devices already registered in the home; isRegistered uses that list to tell whether a
 * scanned device is new. LocalIdsCallback fills the list from the local device query started in
 * the constructor, so isRegistered can return false for a registered device until that callback
 * has run. Static helpers check bonding through InterconnectDeviceManager and log reported devices
 * with masked MACs.
 */
package cafebabe;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.device.AddBleDeviceInfo;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.sdk.GetDeviceInfoUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * record registered ble devices
 *
 */
public class BleHiLinkDeviceManager {
    static final String TAG = BleHiLinkDeviceManager.class.getSimpleName();

    private static final Object INSTANCE_LOCK = new Object();

    private static volatile BleHiLinkDeviceManager instance;

    public List<String> mLocalDeviceIds;

    public Handler mHandler;

    /**
     * Starts a HandlerThread that keeps running for the life of the singleton; its looper backs
     * mHandler.
     */
    private BleHiLinkDeviceManager() {
        if (mHandler == null) {
            HandlerThread thread = new HandlerThread("AddBleHiLinkDeviceManagerThread");
            thread.start();
            mHandler = new Handler(thread.getLooper(), null);
        }
        List<String> list = this.mLocalDeviceIds;
        if (list != null) {
            list.clear();
        }
        // The list object is assigned to mLocalDeviceIds and the callback adds into that same
        // object, so ids appear in the field whenever the query result arrives, whether before or
        // after the assignment.
        final ArrayList<String> deviceIds = new ArrayList<>();
        GetDeviceInfoUtils.getAllHilinkDevicesFromLocal(new LocalIdsCallback(deviceIds));
        this.mLocalDeviceIds = deviceIds;
    }

    /**
     * Fills the list with the ids of the locally registered BLE (protType 4) devices: the constructor's
     * query and DeviceAddManager's re-read.
     */
    public static final class LocalIdsCallback implements ResultCallback20 {
        private final List<String> deviceIds;

        public LocalIdsCallback(List<String> deviceIds) {
            this.deviceIds = deviceIds;
        }

                @Override
                public final void onResult(int errorCode, String errorMsg, Object object) {
                    // A non-zero error code or a result that is not a List leaves the id list
                    // unchanged.
                    if (errorCode != 0 || !(object instanceof List)) {
                        Logger.printLog(true, TAG, "getBleRegisteredDevice onResult fail");
                        return;
                    }
                    Object[] logArgs = {"getBleRegisteredDevice"};
                    Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                    Logger.writeLogFile(TAG, logArgs);
                    List convertToList = ObjectConverter.convertToList(object, HiLinkDeviceEntity.class);
                    try {
                        if (convertToList == null) {
                            Logger.printLog(true, TAG, "setBleDeviceMacAddressList deviceEntityList is null");
                            return;
                        }
                        for (HiLinkDeviceEntity next : (List<HiLinkDeviceEntity>) convertToList) {
                            if (next == null) {
                                Logger.printLog(true, TAG, "setBleDeviceMacAddressList deviceEntity is null");
                            } else {
                                DeviceInfoEntity deviceInfo = next.getDeviceInfo();
                                if (deviceInfo == null) {
                                    Logger.printLog(true, TAG, "setBleDeviceMacAddressList deviceInfoEntity is null");
                                } else if (TextUtils.equals(deviceInfo.getProtType(), "4")) {
                                    InterconnectDeviceManager.getInstance();
                                    if (!InterconnectDeviceManager.isInterconnectDevice(next.getProdId())) {
                                        deviceIds.add(deviceInfo.getSn());
                                    } else {
                                        String mac = deviceInfo.getMac();
                                        if (!TextUtils.equals(mac, next.getDeviceId())) {
                                            Logger.debug(true, TAG, "setBleDeviceMacAddressList: ", fuzzyData(mac));
                                            deviceIds.add(mac);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (ClassCastException e) {
                        Logger.printError(true, TAG, "setBleDeviceMacAddressList occur exception");
                    }
                }
    }

    /**
     * Double-checked locking on INSTANCE_LOCK with a volatile field creates at most one instance,
     * and so at most one handler thread.
     */
    public static BleHiLinkDeviceManager getInstance() {
        if (instance == null) {
            synchronized (INSTANCE_LOCK) {
                if (instance == null) {
                    instance = new BleHiLinkDeviceManager();
                }
            }
        }
        return instance;
    }

    /**
     * 判断设备是否已在家庭中
     *
     * @param str mac address
     * @return boolean
     */
    public final boolean isRegistered(String str) {
        // A null or empty argument, or a list not yet assigned, gives false. Otherwise a linear
        // scan returns true on the first exact, case-sensitive match.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        List<String> list = this.mLocalDeviceIds;
        if (list == null) {
            return false;
        }
        for (String equals : list) {
            if (TextUtils.equals(equals, str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when a bonded interconnect device of type AddBleDeviceInfo has exactly this MAC;
     * an empty bonded list returns false at once.
     */
    static boolean isBondedBluetooth(String str) {
        List<AddDeviceInfo> bondedInterconnectDevices = InterconnectDeviceManager.getInstance().getBondedInterconnectDevices();
        if (bondedInterconnectDevices.isEmpty()) {
            return false;
        }
        for (AddDeviceInfo next : bondedInterconnectDevices) {
            if (next != null && (next instanceof AddBleDeviceInfo) && TextUtils.equals(next.getMac(), str)) {
                return true;
            }
        }
        return false;
    }

    static void reportAccessoryBluetoothDevices(List<AddDeviceInfo> list) {
        int size = list.size();
        Object[] sizeArgs = {"reportAccessoryBluetoothDevice size ", size};
        Logger.writeLog(TAG, Logger.join(sizeArgs, "|"));
        Logger.writeLogFile(TAG, sizeArgs);
        // Masked MAC lines are written only for batches of five or fewer; larger batches log only
        // the size. Example: 6 devices give one size line, while 3 devices give the size line plus
        // three MAC lines.
        if (size <= 5) {
            Iterator<AddDeviceInfo> it = list.iterator();
            while (it.hasNext()) {
                AddDeviceInfo addDeviceInfo = it.next();
                if (addDeviceInfo != null) {
                    Object[] macArgs = {"reportAccessoryBluetoothDevice mac: ", fuzzyData(addDeviceInfo.getMac())};
                    Logger.writeLog(TAG, Logger.join(macArgs, "|"));
                    Logger.writeLogFile(TAG, macArgs);
                }
            }
        }
    }

    /**
     * Calls fuzzyData of the reflectively resolved class.
     */
    private static Object fuzzyData(String value) {
        // Resolves a class through ClassResolver and calls its static fuzzyData by reflection. A
        // throwable with a cause, such as an InvocationTargetException wrapping the target's own
        // exception, is unwrapped so the caller sees the original one.
        try {
            try {
                return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[]{value});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw is there only for the compiler, and it lets
            // fuzzyData declare no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so any checked throwable leaves unwrapped and
        // undeclared.
        throw (T) throwable;
    }
}
