/*
 * Fetches the device list at /api/sdcard/usbdevice with an empty request body. The reply map is
 * used twice: its errorCode key sets the model's error code, and the whole map is handed to
 * setDeviceList to build the device entries.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.disk;

import android.text.TextUtils;

import cafebabe.NumberParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardUsbDeviceEntityModel;

import java.util.Map;

/**
 * 查询SD卡USB设备调用Builder
 */
public class SdCardUsbDeviceInfoBuilder extends BaseBuilder {
    /**
     * 构造函数
     */
    public SdCardUsbDeviceInfoBuilder() {
        this.uri = "/api/sdcard/usbdevice";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public SdCardUsbDeviceEntityModel makeResponseEntity(String response) {
        SdCardUsbDeviceEntityModel sdCardUsbDeviceEntityModel = new SdCardUsbDeviceEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> retMap = JsonParser.loadJsonToMap(response);
            Object errorCodeDataObj = retMap.get("errorCode");
            // A missing errorCode key becomes -1, while an empty reply skips both steps and
            // returns the model untouched.
            sdCardUsbDeviceEntityModel.errorCode =
                    errorCodeDataObj == null ? -1 : NumberParser.parseStringNum(errorCodeDataObj.toString());
            sdCardUsbDeviceEntityModel.setDeviceList(retMap);
        }
        return sdCardUsbDeviceEntityModel;
    }
}
