/*
 * Looks up HiLink devices stored in the local database and answers stat reports, as a process-wide
 * DeviceDataManager2 singleton. The instance is created lazily with double-checked locking on LOCK
 * and a volatile field. Only the KitContext passed on the first call is kept; later arguments are
 * ignored. Checked exceptions are rethrown unchanged through sneakyThrow without being declared.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DeviceManagerImpl implements DeviceDataManager2 {
    private static final String TAG = DeviceManagerImpl.class.getSimpleName();

    private static final Object LOCK = new Object();
    private static volatile DeviceManagerImpl instance;
    private KitContext kitContext;

    private DeviceManagerImpl(@NonNull KitContext kitContext) {
        this.kitContext = kitContext;
    }

    public static DeviceManagerImpl getInstance(@NonNull KitContext kitContext) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DeviceManagerImpl(kitContext);
                }
            }
        }
        return instance;
    }

    @Override
    public final HiLinkDeviceEntity getDevice(String sn) {
        try {
            ArrayList<DeviceInfoTable> deviceInfoTables = DataBaseApi.getDeviceInfo();
            List<HiLinkDeviceEntity> deviceEntityList;
            // A null table list counts as no devices, which leads to a null return.
            if (deviceInfoTables == null) {
                deviceEntityList = Collections.emptyList();
            } else {
                deviceEntityList = DeviceRepository.toHiLinkDevices(deviceInfoTables);
            }
            if (deviceEntityList != null) {
                for (HiLinkDeviceEntity device : deviceEntityList) {
                    DeviceInfoEntity deviceInfoEntity = device.getDeviceInfo();
                    // The first device whose serial number equals sn is returned; TextUtils.equals
                    // also matches two nulls.
                    if (deviceInfoEntity != null && TextUtils.equals(deviceInfoEntity.getSn(), sn)) {
                        String deviceId = device.getDeviceId();
                        // Before returning, the device ID is passed to a static "fuzzyData" method
                        // found by reflection. A wrapped exception is unwrapped so its cause is
                        // the one thrown.
                        try {
                            ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("fuzzyData", String.class).invoke(null, deviceId);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        return device;
                    }
                }
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void reportStat(@NonNull String deviceId, String stat, int statType, @NonNull StatCallback callback) {
        // The callback runs through mMainThreadExecutor after a hop through the background
        // executor, and every call reports onStatError.
        kitContext.mBackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                kitContext.mMainThreadExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onStatError(deviceId, stat, statType);
                    }
                });
            }
        });
    }

    @Override
    public final void registerCallback(StatCallback statCallback) {

    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast lets a checked Throwable pass undeclared. The RuntimeException return
        // type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
