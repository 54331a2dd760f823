/*
 * Filters and searches the help-guide entities held by the MainHelpManager singleton. Both methods
 * read the full list again on each call, skip null entries and leave the stored entities
 * unchanged. The Bluetooth filter builds a new list, while the type lookup returns the stored
 * entity itself.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页面帮助指引工具类。
 *
 */
public final class MainHelpUtil {
    /**
     * 获取主页面帮助指引蓝牙扫描部分的帮助设备信息。
     *
     * @return 过滤不为蓝牙扫描部分的数据后的帮助设备信息列表。
     */
    public static List<MainHelpEntity> getBluetoothHelpEntities() {
        List<MainHelpEntity> mainHelpEntityList = MainHelpManager.getInstance().getAll();
        ArrayList<MainHelpEntity> helpEntityArrayList = new ArrayList<>();
        for (MainHelpEntity mainHelpEntity : mainHelpEntityList) {
            if (mainHelpEntity != null) {
                MainHelpEntity.BtDevInfo btDevInfo = mainHelpEntity.getBtDevInfo();
                // An entity is kept only when it has Bluetooth info with a non-null name pattern,
                // a non-empty UUID pattern and a UUID data pattern list that
                // StringUtils5.isListEmpty does not reject; if any one is missing, the entity is
                // dropped.
                if (!(btDevInfo == null
                    || btDevInfo.getBtDevNameReg() == null
                    || TextUtils.isEmpty(btDevInfo.getBtUuidRegex())
                    || StringUtils5.isListEmpty(btDevInfo.getBtUuidDataRegexList()))) {
                    helpEntityArrayList.add(mainHelpEntity);
                }
            }
        }
        return helpEntityArrayList;
    }

    /**
     * 根据设备类型去获取帮助指引库帮助指引实体
     *
     * @param deviceType 设备类型
     * @return 帮助指引库中对应的帮助指引实体
     */
    public static MainHelpEntity findByDeviceType(String deviceType) {
        List<MainHelpEntity> helpEntities = MainHelpManager.getInstance().getAll();
        for (MainHelpEntity helpEntity : helpEntities) {
            if (helpEntity == null) {
                continue;
            }
            String helpEntityDeviceType = helpEntity.getDeviceTypeId();
            // TextUtils.equals treats two nulls as equal, so a null deviceType matches the first
            // entry that has no type id; when types repeat, the first match wins.
            if (TextUtils.equals(helpEntityDeviceType, deviceType)) {
                return helpEntity;
            }
        }
        return null;
    }
}
