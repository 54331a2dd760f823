/*
 * Fetches the combined /api/hilink/hybridinfo list and turns it into a HybridInfoModel of items,
 * each holding its own fields plus its parsed connected devices. When host zipping is supported
 * and the device is not local, the URI asks for zipped content and the reply is decoded before
 * parsing. The constructor and makeResponseEntity both check this condition, so the two must stay
 * consistent. makeResponseEntity takes the error code from the last list element and hands every
 * Map element to getItem. getItem fills the item by reflection, then builds one inner WLAN host
 * model per connected-device map.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hybridinfo;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HybridInfoModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * 集合查询
 */
public class HybridInfoBuilder extends BaseBuilder {
    private static final String TAG = "HybridInfoBuilder";

    public HybridInfoBuilder() {
        if (GlobalCapabilityProvider.isSupportHostZip() && !HomeDeviceManager.isbLocal()) {
            uri = "/api/hilink/hybridinfo?isSupportHostZip=true";
        } else {
            uri = "/api/hilink/hybridinfo";
        }
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        HybridInfoModel entity = new HybridInfoModel();
        if (TextUtils.isEmpty(stream)) {
            return entity;
        }
        // The zipped reply is decoded under the /api/system/HostInfo key before list parsing,
        // matching the isSupportHostZip URI chosen in the constructor.
        List<Object> list = JsonParser.parseListWithDefaultAction(GlobalCapabilityProvider.isSupportHostZip() && !HomeDeviceManager.isbLocal()
                ? GlobalCapabilityProvider.decodeZippedContent("/api/system/HostInfo", stream) : stream);
        if (list != null && !list.isEmpty()) {
            // The last element carries the error code. For example, [map, map, "0"] gives
            // errorCode 0 and two items, while a null last element gives -1.
            Object objMap = list.get(list.size() - 1);
            entity.errorCode = objMap == null ? -1 : StringUtils3.parseStringNum(objMap.toString());
            for (int i = 0; i < list.size(); i++) {
                Object object = list.get(i);
                // Non-map elements, such as the trailing code, are skipped, so only maps become
                // items.
                if (object instanceof Map) {
                    Map<String, Object> map = (Map<String, Object>) object;
                    entity.getHybridInfoList().add(getItem(map));
                }
            }
        }
        return entity;
    }

    private HybridInfoModel.HybridInfoItem getItem(Map<String, Object> map) {
        HybridInfoModel.HybridInfoItem entity = new HybridInfoModel.HybridInfoItem();
        // 端点信息字段
        if (map != null) {
            // The item's fields are filled by reflection from the map over its accessible fields;
            // nothing is set when the item exposes none.
            Field[] fields = EntityParser.getAccessibleFields(entity);
            if (fields != null && fields.length != 0) {
                EntityParser.setFields(fields, map, entity);
            }
        }
        // 连接设备
        for (Map<String, Object> map2 : entity.getConnectedDevices()) {
            // 弱点信息单独解析
            if (map2 != null) {
                // One inner model is made per device map; null entries in the connected-device
                // list are skipped.
                WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel wlanEntity = new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
                if (map2.containsKey("WeakInfo")) {
                    // WeakInfo is created whenever the key is present. When its value is not a
                    // map, it keeps its default fields.
                    wlanEntity.setWeakInfo(new WlanHostInfoIoEntityModel.WeakInfo());
                    Object weakInfoObject = map2.get("WeakInfo");
                    if (weakInfoObject instanceof Map) {
                        Map<String, Object> weakInfoMap = (Map<String, Object>) weakInfoObject;
                        EntityParser.setEntityValue2(weakInfoMap, wlanEntity.getWeakInfo());
                    }
                }
                // 其它字段
                if (map2 != null) {
                    // The remaining fields come from the same device map by reflection, after the
                    // WeakInfo step.
                    Field[] subFields = EntityParser.getAccessibleFields(wlanEntity);
                    if (subFields != null && subFields.length != 0) {
                        EntityParser.setFields(subFields, map2, wlanEntity);
                    }
                }
                // A RealWanLine of -1 falls back to BindWanLine, e.g. real -1 and bind 2 give real
                // 2.
                if (wlanEntity.getRealWanLine() == -1) {
                    wlanEntity.setRealWanLine(wlanEntity.getBindWanLine());
                }
                // Parsed devices go to getModelList, while getConnectedDevices keeps the raw maps.
                entity.getModelList().add(wlanEntity);
            }
        }
        return entity;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
