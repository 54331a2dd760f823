/*
 * Reads disk status from the diskstatus app endpoint. The request body is always empty. A
 * non-empty response is loaded into a map and copied onto a new DeviceDiskStatusEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceDiskStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * DeviceDiskStatusBuilder
 */
public class DeviceDiskStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = -8389170275896522767L;

    public DeviceDiskStatusBuilder() {
        uri = "/api/app/diskstatus";
    }

    /**
     * The model is passed to the base class only. This class keeps no reference to it, so it does
     * not affect the request.
     */
    public DeviceDiskStatusBuilder(DeviceDiskStatusEntityModel model) {
        super(model);
        uri = "/api/app/diskstatus";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String jsonString) {
        DeviceDiskStatusEntityModel deviceDiskStatus = new DeviceDiskStatusEntityModel();

        // A null or empty response returns a blank status model with no fields set.
        if (!TextUtils.isEmpty(jsonString)) {
            Map<String, Object> deviceDiskStatusMap = JsonParser.loadJsonToMap(jsonString);
            EntityParser.setEntityValue2(deviceDiskStatusMap, deviceDiskStatus);
        }

        return deviceDiskStatus;
    }
}
