/*
 * Callback for HiLinkDeviceEntity additions, updates and removals, plus a reset that carries no
 * entity.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

public interface DeviceEntityListener {
    void onDeviceAdded(HiLinkDeviceEntity entity);

    void onDeviceUpdated(HiLinkDeviceEntity entity);

    void onDeviceRemoved(HiLinkDeviceEntity entity);

    void onDeviceReset();
}
