/*
 * Builds the device list request, whose body is empty, and turns its response into a
 * HiLinkDeviceListEntityModel. A response containing errcode is read only for that code. Any other
 * text is read as a JSON array whose elements are each parsed into a device entity.
 */
package com.huawei.hilinkcomp.hilink.entity.builder.homedevice;

import android.text.TextUtils;

import cafebabe.JsonUtil4;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkDeviceListEntityModel;

import java.util.ArrayList;
import java.util.List;

public class HiLinkDeviceListEntityBuilder extends BaseBuilder {
    private static final int INIT_SIZE = 10;
    private static final long serialVersionUID = -6508104849672400786L;

    public HiLinkDeviceListEntityBuilder() {
        this.uri = "/api/shp/devices";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    //建立网络的电器设备，内容展示
    public BaseEntityModel makeResponseEntity(String str) {
        HiLinkDeviceListEntityModel entityModel = new HiLinkDeviceListEntityModel();
        if (TextUtils.isEmpty(str)) {
            return entityModel;
        }
        // A plain substring test: errcode appearing anywhere in the text selects this branch, and
        // then no device list is set on the model.
        if (str.contains(ERROR_CODE)) {
            JSONObject obj = JsonUtil4.parseObject(str);
            if (obj != null) {
                Number errcode = obj.getInteger(ERROR_CODE);
                if (errcode != null) {
                    entityModel.errorCode = errcode.intValue();
                }
            }
        } else {
            List<String> stations = JsonUtil4.parseArray(str, String.class);
            if (stations == null) {
                // Text that does not parse as an array returns the model with no list set.
                return entityModel;
            }
            List<HilinkDeviceEntity> hilinkDeviceEntitys = new ArrayList<>(10);
            for (int i = 0; i < stations.size(); i++) {
                HilinkDeviceEntity entity = JsonUtil4.parseObject(stations.get(i), HilinkDeviceEntity.class);
                // Entries that fail to parse or have an empty device id are skipped, so an array
                // of three where one lacks deviceId yields a list of two.
                if (entity != null && !TextUtils.isEmpty(entity.getDeviceId())) {
                    hilinkDeviceEntitys.add(entity);
                }
            }
            entityModel.setHiLinkDeviceEntities(hilinkDeviceEntitys);
        }
        return entityModel;
    }
}
