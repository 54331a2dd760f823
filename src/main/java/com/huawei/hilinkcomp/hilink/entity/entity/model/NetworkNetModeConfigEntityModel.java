/*
 * Parses a network-mode options reply into two string maps keyed by index, and records the reply's
 * error code on another model object by reflection. setNetMode writes the code into the int
 * errorCode field declared on the direct superclass of the given object's class. When the code is
 * absent or parses to 0, it fills networkMap from net_works and netModeMap from net_modes. Both
 * maps start null and are only filled, never created, so callers must set them before parsing.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import cafebabe.FileLogger;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

public class NetworkNetModeConfigEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1124606792883799034L;

    private static final String TAG = "NetworkNetModeConfigEntityModel";

    private static final String NETWORK_TYPE = "networktype";

    private static final String ERROR_CODE = "errorCode";

    private static final String INDEX = "index";

    private static final String NET_MODE = "net_mode";

    private static final String NETWORK = "net_work";

    /**
     * Transient, so Java serialization of this model leaves both maps out.
     */
    private transient Map<String, String> netModeMap = null;

    private transient Map<String, String> networkMap = null;

    public Map<String, String> getNetModeMap() {
        return this.netModeMap;
    }

    public void setNetModeMap(final Map<String, String> netModeMap) {
        this.netModeMap = netModeMap;
    }

    public Map<String, String> getNetworkMap() {
        return this.networkMap;
    }

    public void setNetworkMap(final Map<String, String> networkMap) {
        this.networkMap = networkMap;
    }

    /**
     * Internal网络模式选项设置和网络选项设置的解析.
     *
     * @param xmlMap xml数据
     * @param obj    反射model对象
     */
    public void setNetMode(final Map<String, Object> xmlMap, final Object obj) {
        if ((xmlMap == null) || (obj == null)) {
            return;
        }

        try {
            Class<?> superClass = obj.getClass().getSuperclass();
            if (superClass == null) {
                return;
            }
            Field field = superClass.getDeclaredField(ERROR_CODE);
            Object error = xmlMap.get(ERROR_CODE);

            // A missing error code counts as success, the same as a code that parses to 0.
            if ((error == null) || ((error.toString() == null) ? -1 :
                NumberParser2.parseStringNum(error.toString())) == 0) {
                field.setInt(obj, 0);

                // The first helper fills networkMap and the second fills netModeMap. Each returns
                // quietly if its map was never set.
                netModeAssignment(xmlMap);

                netModesAssignment(xmlMap);
                return;
            }
            // Any other code is stored as parsed, and neither map is touched.
            int errorValue = -1;
            field.setInt(obj, (error.toString() == null) ? errorValue : NumberParser2.parseStringNum(error.toString()));
            FileLogger.logInfo(TAG, "setNetModeMap()-->errorCode:", error.toString());
        } catch (NoSuchFieldException | IllegalAccessException exception) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("setNetMode Exception"));
        }
    }

    /**
     * Reads net_works in one of two shapes. If net_work holds a list, each map item adds index
     * mapped to networktype. Otherwise the keys net_work1 to net_workN are probed, with N the
     * number of entries in net_works. For example, {net_work1:{index:0,networktype:A},
     * net_work2:{index:1,networktype:B}} gives {"0":"A","1":"B"}.
     */
    private void netModeAssignment(final Map<String, Object> xmlMap) {
        if ((xmlMap.get("net_works") instanceof Map) && (this.networkMap != null)) {
            Map<?, ?> netWorksMap = (Map<?, ?>) xmlMap.get("net_works");
            List<?> netWorkMapData = null;
            if (netWorksMap.get(NETWORK) instanceof List) {
                netWorkMapData = (List<?>) netWorksMap.get(NETWORK);
            }
            if (netWorkMapData != null) {
                for (Object object : netWorkMapData) {
                    if (object instanceof Map) {
                        Map<?, ?> innerMap = (Map<?, ?>) object;
                        // String.valueOf turns a missing index or type into the text "null". A
                        // repeated index overwrites the earlier pair.
                        this.networkMap.put(String.valueOf(innerMap.get(INDEX)),
                            String.valueOf(innerMap.get(NETWORK_TYPE)));
                    }
                }
            } else {
                // Probing stops at the map's entry count, so numbered keys above that count are
                // never reached. Values that are not maps are skipped.
                for (int i = 1; i < (netWorksMap.size() + 1); i++) {
                    if (netWorksMap.get(NETWORK.concat(String.valueOf(i))) instanceof Map) {
                        Map<?, ?> innerMap = (Map<?, ?>) netWorksMap.get(NETWORK.concat(String.valueOf(i)));
                        this.networkMap.put(String.valueOf(innerMap.get(INDEX)),
                            String.valueOf(innerMap.get(NETWORK_TYPE)));
                    }
                }
            }
        }
    }

    /**
     * Mirrors the net_works helper for net_modes and the net_mode keys, filling netModeMap. The
     * value stored is still each item's networktype entry.
     */
    private void netModesAssignment(final Map<String, Object> xmlMap) {
        if ((xmlMap.get("net_modes") instanceof Map) && (this.netModeMap != null)) {
            Map<?, ?> netModesMap = (Map<?, ?>) xmlMap.get("net_modes");
            List<?> netModeMapData = null;
            if (netModesMap.get(NET_MODE) instanceof List) {
                netModeMapData = (List<?>) netModesMap.get(NET_MODE);
            }
            if (netModeMapData != null) {
                for (Object object : netModeMapData) {
                    if (object instanceof Map) {
                        Map<?, ?> innerMap = (Map<?, ?>) object;
                        this.netModeMap.put(String.valueOf(innerMap.get(INDEX)),
                            String.valueOf(innerMap.get(NETWORK_TYPE)));
                    }
                }
            } else {
                for (int i = 1; i < (netModesMap.size() + 1); i++) {
                    if (netModesMap.get(NET_MODE.concat(String.valueOf(i))) instanceof Map) {
                        Map<?, ?> innerMap = (Map<?, ?>) netModesMap.get(NET_MODE.concat(String.valueOf(i)));
                        this.netModeMap.put(String.valueOf(innerMap.get(INDEX)),
                            String.valueOf(innerMap.get(NETWORK_TYPE)));
                    }
                }
            }
        }
    }
}
