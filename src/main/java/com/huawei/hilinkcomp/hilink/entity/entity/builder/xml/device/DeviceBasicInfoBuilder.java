/*
 * Writes or reads device basic information at /api/device/basic_information. A held
 * DeviceBasicInfoEntityModel drives makeRequestStream, which always sends restore_default_status.
 * Each of the two auto-update fields is added only when it equals ALREADY_SETUP_AUTO_UPGRADE.
 * Without a model the body is empty. The reply is copied onto a new DeviceBasicInfoEntityModel,
 * whichever constructor was used.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBasicInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置设备基础信息请求构造类
 */
public class DeviceBasicInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = 4469765802200673908L;

    /**
     * 0 is the only status value that lets the auto-update fields into the request.
     */
    private static final int ALREADY_SETUP_AUTO_UPGRADE = 0;

    private DeviceBasicInfoEntityModel mDeviceBasicInfoModel = null;

    public DeviceBasicInfoBuilder() {
        super();
        uri = "/api/device/basic_information";
    }

    public DeviceBasicInfoBuilder(BaseEntityModel deviceBasicInfoModel) {
        super(deviceBasicInfoModel);
        uri = "/api/device/basic_information";

        if (deviceBasicInfoModel instanceof DeviceBasicInfoEntityModel) {
            this.mDeviceBasicInfoModel = (DeviceBasicInfoEntityModel) deviceBasicInfoModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mDeviceBasicInfoModel == null) {
            return "";
        }

        // This is a HashMap, so element order in the XML follows hash iteration rather than put
        // order, unlike the LinkedHashMap builders.
        Map<String, Object> mParameterMap = new HashMap<>();

        // Example: guide status 0, auto-update restore-default status 1 and restore_default_status
        // 1 give two entries, autoupdate_guide_status=0 and restore_default_status=1.
        if (mDeviceBasicInfoModel.getAutoUpdateGuideStatus() == ALREADY_SETUP_AUTO_UPGRADE) {
            mParameterMap.put("autoupdate_guide_status",
                    mDeviceBasicInfoModel.getAutoUpdateGuideStatus());
        }
        if (mDeviceBasicInfoModel.getAutoUpdateRestoreDefaultStatus() == ALREADY_SETUP_AUTO_UPGRADE) {
            mParameterMap.put("autoupdate_restore_default_status",
                    mDeviceBasicInfoModel.getAutoUpdateRestoreDefaultStatus());
        }
        mParameterMap.put("restore_default_status", mDeviceBasicInfoModel.getRestoreDefaultStatus());
        return XmlParser.mapToXml(mParameterMap);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        DeviceBasicInfoEntityModel result = new DeviceBasicInfoEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.parseToMap(response);
            EntityParser.setEntityValue2(map, result);
        }
        return result;
    }
}
