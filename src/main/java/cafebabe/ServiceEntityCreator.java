/*
 * Template for building a service entity from a service id: the public method validates the id and
 * delegates the mapping to createServiceEntity in a subclass.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.ecologicaldevice.entity.BaseServiceTypeEntity;

/**
 * 服务实体的创建类
 *
 */
public abstract class ServiceEntityCreator {
    private static final String TAG = ServiceEntityCreator.class.getSimpleName();

    /**
     * 按serviceId创建服务实体，serviceId没有对应的实体时返回null
     *
     * @param serviceId   serviceId
     * @param serviceType serviceType
     * @return BaseServiceTypeEntity
     */
    public final BaseServiceTypeEntity getServiceEntity(String serviceId, String serviceType) {
        // A null or empty id is rejected before the subclass sees it.
        if (TextUtils.isEmpty(serviceId)) {
            Logger.printError(true, TAG, "serviceId is null");
            return null;
        }
        // A non-null entity is returned as is; serviceType only decides which error is logged, and
        // every other path returns null.
        BaseServiceTypeEntity entity = createServiceEntity(serviceId);
        if (entity != null) {
            return entity;
        }
        if (TextUtils.isEmpty(serviceType)) {
            Logger.printError(true, TAG, "serviceType is null");
            return null;
        }
        Logger.printError(true, TAG, "serviceType is not end with _custom;serviceType==",
                serviceType);
        return null;
    }

    /**
     * 由子类来实现
     *
     * @param serviceId serviceId
     * @return BaseServiceTypeEntity
     */
    protected abstract BaseServiceTypeEntity createServiceEntity(String serviceId);
}
