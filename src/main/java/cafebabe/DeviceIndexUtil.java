/*
 * Linear search that returns the index of the first entity whose device id equals the given id. It
 * returns -1 when the id is empty, the list is empty or nothing matches, and null entries are
 * skipped.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

import java.util.List;

public final class DeviceIndexUtil {
    public static int findDeviceIndex(String str, List<HiLinkDeviceEntity> list) {
        if (TextUtils.isEmpty(str) || ListUtil.isEmpty(list)) {
            return -1;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            HiLinkDeviceEntity hiLinkDeviceEntity = list.get(i);
            if (hiLinkDeviceEntity != null && TextUtils.equals(hiLinkDeviceEntity.getDeviceId(), str)) {
                return i;
            }
        }
        return -1;
    }
}
