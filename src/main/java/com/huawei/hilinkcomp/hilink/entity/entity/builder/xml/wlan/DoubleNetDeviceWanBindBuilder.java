/*
 * Sends one device's WAN binding, its MAC address and WAN type, to the devicewanbind endpoint and
 * reads back only an error code. The one-argument constructor keeps the model only when it is a
 * DeviceWanBindEntityModel, and makeRequestStream depends on that field. makeResponseEntity
 * returns a BasePostEntityModel whichever constructor was used.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceWanBindEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 双网络设备署名绑定模式列表BUILDER
 */
public class DoubleNetDeviceWanBindBuilder extends BaseBuilder {
    /**
     * Capacity hint for the request map, which holds only two entries.
     */
    private static final int XML_MAP_INIT_SIZE = 5;

    private static final String MAC_ADDRESS = "macaddress";

    private static final String WAN_TYPE = "wantype";

    private static final long serialVersionUID = -7621044342817612229L;
    /**
     * Set only by the one-argument constructor, and only for a DeviceWanBindEntityModel. Otherwise
     * it stays null.
     */
    private DeviceWanBindEntityModel wanBindEntityModel;

    /**
     * 双网络设备署名绑定模式列表BUILDER构造器
     */
    public DoubleNetDeviceWanBindBuilder() {
        uri = "/api/ntwk/devicewanbind";
    }

    /**
     * 双网络设备署名绑定模式列表BUILDER构造器
     *
     * @param entityModel 实体模型
     */
    public DoubleNetDeviceWanBindBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        uri = "/api/ntwk/devicewanbind";
        if (entityModel instanceof DeviceWanBindEntityModel) {
            wanBindEntityModel = (DeviceWanBindEntityModel) entityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        // Without a bind model, from the no-argument constructor or another model type, the
        // request body is empty.
        if (wanBindEntityModel == null) {
            return "";
        }
        Map<String, Object> values = new HashMap<>(XML_MAP_INIT_SIZE);
        values.put(MAC_ADDRESS, wanBindEntityModel.macAddress);
        values.put(WAN_TYPE, wanBindEntityModel.wanType);
        return XmlParser.mapToXml(values);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        BasePostEntityModel wanBindOutEntityModel = new BasePostEntityModel();
        if (response != null && response.length() > 0) {
            Map<String, Object> responseMap = XmlParser.parseToMap(response);
            // Only errorCode is read from the reply. When it is absent, the model's default
            // errorCode is kept.
            Object errorCode = responseMap.get("errorCode");
            if (errorCode != null) {
                wanBindOutEntityModel.errorCode = (Integer)errorCode;
            }
        }
        return wanBindOutEntityModel;
    }
}
