/*
 * Parses a network-mode reply map into a list of mode strings and records the reply's error code
 * on another model object by reflection. The code goes into an int field named errorCode declared
 * on the direct superclass of that object's class, so the object must have such a parent. A
 * nonzero code stops parsing; otherwise the code is set to 0 and the modes are appended.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NetworkModeConfigEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -4711532816836751980L;

    private static final String TAG = "NetworkModeConfigEntityModel";

    private static final String ERROR_CODE = "errorCode";

    private String networkSearch = "";

    /**
     * Starts empty, and the parser appends to it, so parsing twice on one instance accumulates
     * entries. The list must be non-null when modes are present.
     */
    private List<String> networkModesList = new ArrayList<>();

    public String getNetworkSearch() {
        return this.networkSearch;
    }

    public void setNetworkSearch(final String networkSearch) {
        this.networkSearch = networkSearch;
    }

    public List<String> getNetworkModesList() {
        return this.networkModesList;
    }

    public void setNetworkModesList(final List<String> networkModesList) {
        this.networkModesList = networkModesList;
    }

    /**
     * Internal网络模式设置的解析.
     *
     * @param xmlMap xml数据
     * @param obj    反射对象
     */
    public void setNetworkModesList(final Map<String, Object> xmlMap, final Object obj) {
        if ((xmlMap == null) || (obj == null)) {
            return;
        }
        try {
            FileLogger.logInfo(TAG, "netWorkModeMap(Map<String, Object>)-->xmlMap:", xmlMap.toString());

            Class<?> superClass = obj.getClass().getSuperclass();
            // When obj is a plain Object, its class has no superclass and nothing is written.
            if (superClass == null) {
                return;
            }
            Field field = superClass.getDeclaredField(ERROR_CODE);
            Object error = xmlMap.get(ERROR_CODE);

            // Example: errorCode "112" stores 112 and leaves the list unchanged. A missing code,
            // or one that parses to 0, falls through and writes 0.
            if ((error != null) && (CommonExtendUtil.parseInt(error.toString()) != 0)) {
                field.setInt(obj, CommonExtendUtil.parseInt(error.toString()));
                FileLogger.logInfo(TAG, "setNetModeMap()-->errorCode:", error.toString());
                return;
            }
            field.setInt(obj, 0);
            if (xmlMap.get("NetworkModes") instanceof Map) {
                Map<?, ?> netModesMap = (Map<?, ?>) xmlMap.get("NetworkModes");
                // Only a list under NetworkModes.Mode is read, and null items are skipped. A
                // single non-list value adds nothing.
                if (netModesMap.get("Mode") instanceof List) {
                    for (Object object : (List<?>) netModesMap.get("Mode")) {
                        if (object != null) {
                            this.networkModesList.add(object.toString());
                        }
                    }
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException exception) {
            // Reflection failures end parsing and are logged. Examples are a missing errorCode
            // field or one that can't be written as an int.
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("Error parsing configuration file"));
        }
    }
}
