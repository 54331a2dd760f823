/*
 * Queries the USB device list at /api/system/usbdevice with an empty request body and builds a
 * UsbDeviceEntityModel from the reply. The response text is parsed twice: once as a generic list
 * whose last element gives the error code, and once as an array of UsbDeviceInfo records that are
 * appended to the model's USB list.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device;

import android.text.TextUtils;

import cafebabe.JsonUtil;
import cafebabe.NumberParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UsbDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

/**
 * USB 设备查询的Builder
 */
public class UsbDeviceInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = 5978381208185130093L;

    /**
     * 构造函数
     */
    public UsbDeviceInfoBuilder() {
        this.uri = "/api/system/usbdevice";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        UsbDeviceEntityModel usbDeviceEntityModel = new UsbDeviceEntityModel();
        // An empty or null response returns a fresh model with its default values.
        if (TextUtils.isEmpty(response)) {
            return usbDeviceEntityModel;
        }
        // 进行错误码挑取
        List<Object> errorCodeObjectList = JsonParser.parseListWithDefaultAction(response);
        Object errorCodeObj = errorCodeObjectList.get(errorCodeObjectList.size() - 1);
        // A null last element is recorded as -1; otherwise its string form goes through
        // NumberParser.
        usbDeviceEntityModel.errorCode = errorCodeObj == null ? -1 : NumberParser.parseStringNum(errorCodeObj.toString());
        List<UsbDeviceEntityModel.UsbDeviceInfo> usbDeviceInfoList =
                JsonUtil.parseArray(response, UsbDeviceEntityModel.UsbDeviceInfo.class);
        // If either the model's list or the parsed array is null, the list is left as it was and
        // no error is raised.
        if (usbDeviceEntityModel.getUsbList() != null && usbDeviceInfoList != null) {
            usbDeviceEntityModel.getUsbList().addAll(usbDeviceInfoList);
        }
        return usbDeviceEntityModel;
    }
}
