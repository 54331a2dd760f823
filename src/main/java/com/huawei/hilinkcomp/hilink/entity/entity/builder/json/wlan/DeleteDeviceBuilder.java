/*
 * Removes an online device from the host list. The request pairs the device ID and MAC address
 * with the action delete, and the reply becomes a model that holds an error code. A reply in the
 * XML error-code format goes to the inherited XML handler before any JSON parsing.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.StringUtils;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeleteDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 删除在线设备
 *
 */
public class DeleteDeviceBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5746526897451148437L;

    private static final int MAP_SIZE = 2;

    /**
     * Null unless the constructor received a DeleteDeviceEntityModel, and a null value makes the
     * request body empty text.
     */
    private DeleteDeviceEntityModel entityModel;

    /**
     * 构造方法
     */
    public DeleteDeviceBuilder() {
        uri = "/api/system/HostInfo";
    }

    /**
     * 构造方法
     *
     * @param baseEntityModel baseEntityModel
     */
    public DeleteDeviceBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/system/HostInfo";
        if (baseEntityModel instanceof DeleteDeviceEntityModel) {
            this.entityModel = (DeleteDeviceEntityModel) baseEntityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (entityModel == null) {
            return "";
        }
        Map<String, Object> deviceMap = new HashMap<>(MAP_SIZE);
        deviceMap.put("ID", entityModel.getId());
        deviceMap.put("MACAddress", entityModel.getMacAddress());
        // The delete action goes to JsonParser.mapToJsonWithAction apart from the ID and
        // MACAddress fields in the map.
        return JsonParser.mapToJsonWithAction(deviceMap, "delete").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        BasePostEntityModel resultEntityModel = new BasePostEntityModel();
        if (TextUtils.isEmpty(stream)) {
            return resultEntityModel;
        }
        // The XML check runs first so that an XML error reply never reaches the JSON parser.
        if (isXmlErrorCodeFormat(stream)) {
            return handleXmlErrorCode(resultEntityModel, stream);
        }
        Map<String, Object> result = JsonParser.loadJsonToMap(stream);
        Object obj = result.get("errorCode");
        // A missing errorCode key yields -1; for example {"errorCode":0} yields 0.
        resultEntityModel.errorCode = obj == null ? -1 : StringUtils.parseStringNum(obj.toString());
        return resultEntityModel;
    }
}
