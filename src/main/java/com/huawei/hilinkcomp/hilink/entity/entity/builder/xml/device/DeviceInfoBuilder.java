/*
 * Reads device information from /api/device/information with an empty request body and copies the
 * XML reply onto a DeviceInfoEntityModel. A non-empty reply also has side effects. The filled
 * model is saved through DeviceCacheUtils under the key device-info, and message 300001 is
 * dispatched through App. An empty or null reply skips both, so nothing is cached or dispatched.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import cafebabe.DeviceCacheUtils;
import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 获取设备信息请求构造类
 */
public class DeviceInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = -7137739253009941799L;

    public DeviceInfoBuilder() {
        super();
        uri = "/api/device/information";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        DeviceInfoEntityModel result = new DeviceInfoEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.parseToMap(response);
            EntityParser.setEntityValue2(map, result);
            // Saving comes before the dispatch, so the cache already holds the new model when
            // message 300001 goes out.
            DeviceCacheUtils.saveEntity("device-info", result);
            App.getInstance();
            App.dispatchMessage(300001);
        }
        return result;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
