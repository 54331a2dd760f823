/*
 * Builds one list of MAC addresses from the cached "mac_filter_2g" and "mac_filter_5g" entities,
 * counting a band only when its MAC address control is enabled and its filter policy is 0. The 2g
 * addresses come first, followed by any 5g addresses not already present, so [A, B] and [B, C]
 * give [A, B, C].
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanFilterResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * MAC过滤表实现类。
 */
public final class MacFilterUtil
{
    /**
     * 获取MAC地址管理数据。
     *
     * @return 已启用且过滤策略为0的MAC地址列表
     */
    public static List<String> getMacFilterList()
    {
        List<String> macList = new ArrayList<>(16);

        BaseEntityModel macFilter2gWifiENtity = EntityCache.getEntity("mac_filter_2g");
        // If either cached entity is missing or of another type, the empty list is returned, even
        // when the other band is valid.
        if (!(macFilter2gWifiENtity instanceof WlanFilterResponseEntityModel))
        {
            return macList;
        }
        WlanFilterResponseEntityModel macFilter2gWifi
                                          = (WlanFilterResponseEntityModel) macFilter2gWifiENtity;
        BaseEntityModel macFilter5gWifiENtity = EntityCache.getEntity("mac_filter_5g");
        if (!(macFilter5gWifiENtity instanceof WlanFilterResponseEntityModel))
        {
            return macList;
        }
        WlanFilterResponseEntityModel macFilter5gWifi
                                         = (WlanFilterResponseEntityModel) macFilter5gWifiENtity;
        if (macFilter2gWifi.isMacAddressControlEnabled()
           && macFilter2gWifi.getMacFilterPolicy() == 0
           && macFilter2gWifi.getMacAddress() != null)
        {
            // The 2g list is added whole, so duplicates inside it are kept; only the 5g entries
            // are checked against the list.
            macList.addAll(macFilter2gWifi.getMacAddress());
        }
        if (macFilter5gWifi.isMacAddressControlEnabled()
           && macFilter5gWifi.getMacFilterPolicy() == 0
           && macFilter5gWifi.getMacAddress() != null)
        {
            for (int index = 0; index < macFilter5gWifi.getMacAddress().size(); index++)
            {
                if (!macList.contains(macFilter5gWifi.getMacAddress().get(index)))
                {
                    macList.add(macFilter5gWifi.getMacAddress().get(index));
                }
            }
        }
        return macList;
    }
}
