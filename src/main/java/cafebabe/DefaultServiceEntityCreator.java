/*
 * Maps the four built-in service ids to entity classes for ServiceEntityCreator, returning a new
 * instance on each call.
 */
package cafebabe;

import com.huawei.smarthome.ecologicaldevice.entity.BaseServiceTypeEntity;
import com.huawei.smarthome.ecologicaldevice.entity.BinarySwitchEntity;
import com.huawei.smarthome.ecologicaldevice.entity.BrightnessEntity;
import com.huawei.smarthome.ecologicaldevice.entity.ColorTemperatureEntity;
import com.huawei.smarthome.ecologicaldevice.entity.ColourEntity;

/**
 * 默认的服务实体创建
 *
 */
public final class DefaultServiceEntityCreator extends ServiceEntityCreator {
    /**
     * 默认的服务实体创建
     *
     * @param serviceId serviceId
     * @return BaseServiceTypeEntity
     */
    @Override
    protected final BaseServiceTypeEntity createServiceEntity(String serviceId) {
        BaseServiceTypeEntity entity;
        // Switching on a null string throws, so this relies on getServiceEntity rejecting empty
        // ids first; any other id returns null, which makes getServiceEntity log and return null.
        switch (serviceId) {
            case "switch":
                entity = new BinarySwitchEntity();
                break;
            case "brightness":
                entity = new BrightnessEntity();
                break;
            case "colour":
                entity = new ColourEntity();
                break;
            case "cct":
                entity = new ColorTemperatureEntity();
                break;
            default:
                entity = null;
                break;
        }
        return entity;
    }
}
