/*
 * Singleton cache table for HiLink device entities, keyed by device id and built on EntityCache2
 * with its own tag, table name and entity class. mergeServices applies an incremental status
 * change. Each incoming service replaces the cached service with the same service id, services not
 * yet cached are appended, and the updated device is saved back.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.DeviceDataChangeEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;

import java.util.List;

/**
 * Device management meta data table
 */
public final class HiLinkDeviceTable extends EntityCache2<HiLinkDeviceEntity> {
    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static HiLinkDeviceTable instance = new HiLinkDeviceTable();

    private HiLinkDeviceTable() {
    }

    public static HiLinkDeviceTable getInstance() {
        return instance;
    }

    /**
     * tag
     *
     * @return tag
     */
    @Override
    public final String getTag() {
        return "DeviceManager";
    }

    /**
     * tableName
     *
     * @return tableName
     */
    @Override
    public final String getTableName() {
        return "DeviceTable";
    }

    /**
     * key
     *
     * @param hiLinkDeviceEntity data
     * @return string
     */
    @Override
    public final String getKey(@NonNull HiLinkDeviceEntity hiLinkDeviceEntity) {
        // Despite the annotation, null is guarded and maps to an empty key.
        if (hiLinkDeviceEntity == null) {
            return "";
        }
        return hiLinkDeviceEntity.getDeviceId();
    }

    /**
     * The incremental services are merged into an existing device in the cache.
     *
     * @param changeEntity incremental deviceStatus data
     */
    public final void mergeServices(DeviceDataChangeEntity changeEntity) {
        if (changeEntity == null) {
            return;
        }
        // A change for a device that is not in the cache is dropped. So is a change where either
        // side has no service list.
        HiLinkDeviceEntity cache = get(changeEntity.getDeviceId());
        if (cache == null) {
            return;
        }
        List<ServiceEntity> services1 = cache.getServices();
        if (services1 == null) {
            return;
        }
        List<ServiceEntity> services2 = changeEntity.getServices();
        if (services2 == null) {
            return;
        }
        // For each incoming service, at most one cached entry with the same id is removed. The
        // inner loop breaks right after the removal, so the list is not iterated further once
        // changed. Cached [A, B] with change [B', C] becomes [A] after removal and [A, B', C]
        // after addAll.
        for (ServiceEntity service2 : services2) {
            if (service2 == null) {
                continue;
            }
            for (ServiceEntity service1: services1) {
                if (service1 == null) {
                    continue;
                }
                if (TextUtils.equals(service1.getServiceId(), service2.getServiceId())) {
                    services1.remove(service1);
                    break;
                }
            }
        }
        // The whole incoming list is appended, including any null entries skipped by the loops
        // above.
        services1.addAll(changeEntity.getServices());
        // The cached object was changed in place, and saving writes it back to the table.
        save(cache);
    }

    /**
     * EntityClass
     *
     * @return EntityClass
     */
    @Override
    public final Class<HiLinkDeviceEntity> getEntityClass() {
        return HiLinkDeviceEntity.class;
    }
}
