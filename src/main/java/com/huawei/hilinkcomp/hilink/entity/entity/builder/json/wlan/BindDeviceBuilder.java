/*
 * Binds a device, given by its MAC address, to a WAN line. The request body is built from the
 * model passed to the constructor, and the reply is reduced to an error code. The uri can be
 * replaced through setUri before the request is made. A builder without a BindDeviceModel sends
 * empty text.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.StringUtils;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BindDeviceModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 绑定设备信息
 */
public class BindDeviceBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6226670547847324200L;

    private static final int MAP_SIZE = 2;

    /**
     * Stays null for the no-argument constructor and for a model of any other type, which makes
     * makeRequestStream return empty text.
     */
    private BindDeviceModel entityModel;

    /**
     * 构造方法
     */
    public BindDeviceBuilder() {
        uri = "/api/ntwk/BindDevice";
    }

    /**
     * 构造方法
     *
     * @param baseEntityModel baseEntityModel
     */
    public BindDeviceBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/ntwk/BindDevice";
        if (baseEntityModel instanceof BindDeviceModel) {
            this.entityModel = (BindDeviceModel) baseEntityModel;
        }
    }

    /**
     * 设置uri路径
     *
     * @param uri 路径
     */
    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String makeRequestStream() {
        if (entityModel == null) {
            return "";
        }
        // The initial capacity of 2 matches the two keys added below, and the map is then
        // serialized through JsonParser.toJsonWithCsrf.
        Map<String, Object> deviceMap = new HashMap<String, Object>(MAP_SIZE);
        deviceMap.put("MACAddress", entityModel.getMacAddress());
        deviceMap.put("BindWANLine", entityModel.getBindWanLine());
        return JsonParser.toJsonWithCsrf(deviceMap).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        BindDeviceModel deviceAuthEntityModel = new BindDeviceModel();
        if (!TextUtils.isEmpty(response)) {
            List<Object> resList = JsonParser.parseListWithDefaultAction(response);
            // The last element of the parsed list is read as the error code, and a null element
            // yields -1.
            Object object = resList.get(resList.size() - 1);
            deviceAuthEntityModel.errorCode = object == null ? -1
                    : StringUtils.parseStringNum(object.toString());
        }
        return deviceAuthEntityModel;
    }
}
