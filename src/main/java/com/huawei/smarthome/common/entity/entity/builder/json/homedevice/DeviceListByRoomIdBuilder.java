/*
 * Requests the devices of one room from "/api/shp/rooms/{roomId}/devices" and turns the reply into
 * a HilinkDeviceListEntityModel. The reply is read as a JSON array whose elements are parsed one
 * by one. Error replies only set errorCode, and an empty reply returns a model on which no device
 * list was set.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import android.text.TextUtils;

import cafebabe.CommonUtils3;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.StringUtils3;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.HilinkDeviceListEntityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备列表（按RoomId）
 */
public class DeviceListByRoomIdBuilder extends BaseBuilder {
    private static final String TAG = DeviceListByRoomIdBuilder.class.getSimpleName();

    private static final long serialVersionUID = 3914746714083298737L;

    /**
     * 构造器
     *
     * @param roomId 房间id
     */
    public DeviceListByRoomIdBuilder(String roomId) {
        // With an empty or null roomId, mUri is not set here and keeps the base class value, so
        // the path is never built with an empty segment.
        if (!TextUtils.isEmpty(roomId)) {
            mUri = "/api/shp/rooms/" + roomId + "/devices";
        }
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        HilinkDeviceListEntityModel model = new HilinkDeviceListEntityModel();
        if (StringUtils3.isEmpty(stream)) {
            Logger.printLog(true, TAG, "makeResponseEntity stream is empty");
            return model;
        }

        // Any occurrence of "errcode" takes the error path, and then no device list is set on the
        // model.
        if (stream.contains("errcode")) {
            JSONObject object = JsonUtil2.parseObject(stream);
            model.errorCode = JsonUtil2.getInteger(object, "errcode", model.errorCode);
        } else {
            // Each array element is taken as a string and parsed again on its own, so entries are
            // checked independently.
            List<String> deviceList = JsonUtil2.parseArray(stream, String.class);
            if (deviceList == null) {
                deviceList = CommonUtils3.newEmptyArrayList();
            }
            // Sized to the raw element count, but entries that parse to null or have an empty
            // device id are dropped; e.g. 3 elements with one missing deviceId give 2 devices.
            List<HiLinkDeviceEntity> deviceEntityInfoList = new ArrayList<>(deviceList.size());

            for (String deviceInfo : deviceList) {
                HiLinkDeviceEntity hiLinkDeviceEntity = JsonUtil2.parseObject(deviceInfo, HiLinkDeviceEntity.class);
                if (hiLinkDeviceEntity != null && !TextUtils.isEmpty(hiLinkDeviceEntity.getDeviceId())) {
                    deviceEntityInfoList.add(hiLinkDeviceEntity);
                }
            }
            model.setHilinkDeviceEntitys(deviceEntityInfoList);
        }
        return model;
    }
}
