/*
 * Holds one day's bucket of device history entries, as filled by DateUtils2.groupByDay.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;

import java.util.List;

/**
 * Device history group data class
 */
public final class DeviceHistoryGroup {

    /**
     * GroupTime's format : "yyyyMMdd"
     */
    public String groupTime;

    public List<DeviceHistoryListEntity> devices;

    @Override
    public String toString() {
        // Prints only the day key, under the entity class's label rather than this class's name.
        final StringBuilder sb = new StringBuilder("DeviceHistoryListEntity{");
        sb.append("mGroupTime='").append(groupTime).append('\'');
        sb.append('}');
        return sb.toString();
    }

}
