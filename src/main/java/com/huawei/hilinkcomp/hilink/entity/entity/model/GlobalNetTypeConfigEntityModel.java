/*
 * Builds a map from network type index to network type name out of a device reply already parsed
 * into a map. setNetTypeMap(Map, Object) first writes the reply's errorCode into the errorCode
 * field of superBean's direct superclass by reflection. Only when that code is 0 does it add each
 * networktypes entry to the map previously supplied through setNetTypeMap(Map). The map field is
 * transient, so it is not part of the serialized form.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.util.Log;

import cafebabe.FileLogger;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * 全局网络类型设置实体类
 *
 */
public class GlobalNetTypeConfigEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1257954509044867361L;
    private static final String TAG = "GlobalNetTypeConfigEntityModel";

    private static final String ERROR_CODE = "errorCode";

    private static final String NETWORK_TYPES = "networktypes";

    /**
     * 网络类型MAP
     */
    private transient Map<String, String> netTypeMap = null;

    /**
     * 获取系统的网络类型MAP
     *
     * @return 网络类型
     */
    public Map<String, String> getNetTypeMap() {
        return netTypeMap;
    }

    /**
     * 设置系统的网络类型
     *
     * @param netTypeMap 网络类型
     */
    public void setNetTypeMap(Map<String, String> netTypeMap) {
        this.netTypeMap = netTypeMap;
    }

    /**
     * 设置系统的网络类型 设备返回json格式 部分设备的返回内容："networktypes":[{"index":"1","networktype": "LTE"},
     * {"index":"2","networktype": "CDMA_EVDO"}, ...]
     *
     * @param xmlMap    从设备获得的网络，已转换为map
     * @param superBean errorCode是在父类BaseEntityModel中定义的int类型变量,
     *                  需要传入其子类对象，通过反射为父类的errorCode赋值
     */
    public void setNetTypeMap(Map<String, Object> xmlMap, Object superBean) {
        if (superBean == null || xmlMap == null) {
            return;
        }
        try {
            FileLogger.logInfo(TAG, "setNetTypeMap(Map<String, Object>)-->xmlMap:", CommonLibUtils.formatStringByStar(xmlMap.toString()));
            // errorCode is looked up on the direct superclass only, so superBean must directly
            // extend the class that declares that field. Otherwise NoSuchFieldException is caught
            // below and nothing is set.
            Class clazz = superBean.getClass().getSuperclass();
            if (clazz == null) {
                return;
            }
            Field errorCodeField = clazz.getDeclaredField(ERROR_CODE);
            Object errorCodeObject = xmlMap.get(ERROR_CODE);
            // A missing errorCode becomes -1 and so stops the parse; "0" parses to 0 and lets it
            // go on.
            int errorCode = errorCodeObject == null ? -1 : NumberParser2.parseStringNum(errorCodeObject.toString());
            FileLogger.logInfo(TAG, "setNetTypeMap()-->errorCode:", errorCode);
            errorCodeField.setInt(superBean, errorCode);
            if (errorCode != 0) {
                return;
            }
            Object networkTypes = xmlMap.get(NETWORK_TYPES);
            // Entries go only into a map set earlier; with none, the method stops here after
            // recording errorCode.
            if (netTypeMap == null) {
                return;
            }
            if (networkTypes instanceof List) {
                for (Object netType : (List) networkTypes) {
                    if (netType instanceof Map) {
                        Map netTypeMap = (Map) netType;
                        // String.valueOf turns a missing value into "null", so {"index":"3"} adds
                        // key "3" with value "null". A repeated index replaces the earlier name.
                        this.netTypeMap.put(String.valueOf(netTypeMap.get("index")), String.valueOf(netTypeMap.get("networktype")));
                    }
                }
            }
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException exception) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(
                    new Object[]{"setNetTypeMap Exception"}));
        }
    }
}
