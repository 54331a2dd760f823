/*
 * Fetches the device list from the devices endpoint and builds a list model from the reply. An
 * empty reply gives an empty model, and an error reply sets only errorCode. Otherwise the reply is
 * read as a JSON array whose elements are each parsed into a HiLinkDeviceEntity. Entries that fail
 * to parse or have no device id are dropped, so the stored list holds only devices with an id.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import android.text.TextUtils;

import cafebabe.CommonUtils;
import cafebabe.JsonUtil;
import cafebabe.StringUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.HilinkDeviceListEntityModel;

import java.util.ArrayList;
import java.util.List;

public class HilinkDeviceListEntityBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6508104849672400786L;

    public HilinkDeviceListEntityBuilder() {
        mUri = "/api/shp/devices";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        HilinkDeviceListEntityModel model = new HilinkDeviceListEntityModel();
        if (StringUtils.isEmpty(response)) {
            return model;
        }
        if (response.contains("errcode")) {
            JSONObject resultObject = JsonUtil.parseObject(response);
            model.errorCode = JsonUtil.getInteger(resultObject, "errcode", model.errorCode);
        } else {
            // Each array element is taken as a string and parsed again in the loop below. A null
            // result is replaced by an empty list, so the loop runs zero times and the model gets
            // an empty list.
            List<String> hilinkDeviceStrList = JsonUtil.parseArray(response, String.class);
            if (hilinkDeviceStrList == null) {
                hilinkDeviceStrList = CommonUtils.newEmptyArrayList();
            }
            // The capacity matches the raw element count, but the filtered list may be shorter.
            // For example, three elements of which one lacks deviceId yield two entities.
            List<HiLinkDeviceEntity> hilinkDeviceEntities = new ArrayList<>(hilinkDeviceStrList.size());
            for (String hilinkDeviceStr : hilinkDeviceStrList) {
                HiLinkDeviceEntity hiLinkDeviceEntity =
                        JsonUtil.parseObject(hilinkDeviceStr, HiLinkDeviceEntity.class);
                if (hiLinkDeviceEntity == null || TextUtils.isEmpty(hiLinkDeviceEntity.getDeviceId())) {
                    continue;
                }
                hilinkDeviceEntities.add(hiLinkDeviceEntity);
            }
            model.setHilinkDeviceEntitys(hilinkDeviceEntities);
        }
        return model;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
