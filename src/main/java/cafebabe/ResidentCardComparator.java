/*
 * Singleton Comparator that casts both arguments to DeviceEntity and delegates to
 * ResidentCardEditActivity.compareDevices. An argument of any other type throws
 * ClassCastException.
 */
package cafebabe;

import com.huawei.smarthome.common.entity.hag.cards.DeviceEntity;
import com.huawei.smarthome.fastapp.activity.ResidentCardEditActivity;

import java.util.Comparator;

public final class ResidentCardComparator implements Comparator {

    public static final ResidentCardComparator INSTANCE = new ResidentCardComparator();

    @Override
    public final int compare(Object deviceEntity1, Object deviceEntity2) {
        return ResidentCardEditActivity.compareDevices((DeviceEntity) deviceEntity1, (DeviceEntity) deviceEntity2);
    }
}
