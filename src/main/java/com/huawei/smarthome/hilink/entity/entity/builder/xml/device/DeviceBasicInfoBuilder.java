/*
 * Reads and writes the device's basic information as XML at /api/device/basic_information. A
 * builder made with a DeviceBasicInfoResponseEntityModel writes a request body from that model.
 * One made without a model, or with another model type, sends an empty body. Replies are always
 * mapped into a new model.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.device;

import cafebabe.StringUtils3;
import cafebabe.XmlMapConverter;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.DeviceBasicInfoResponseEntityModel;

import java.util.HashMap;
import java.util.Map;

public class DeviceBasicInfoBuilder extends BaseBuilder{
    /**
     * Status value 0; the two autoupdate fields are sent only when they equal it.
     */
    private static final int AUTO_UPGRADE_GUIDE_IS_SETTED = 0;
    private static final long serialVersionUID = 4469765802200673908L;
    private DeviceBasicInfoResponseEntityModel mDeviceBasicInfoEntityModel = null;
    /**
     * A constructor used to create BaseBuilder
     *
     * @param entityModel BaseEntityModel
     */
    public DeviceBasicInfoBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        this.mUri = "/api/device/basic_information";
        if (entityModel instanceof DeviceBasicInfoResponseEntityModel) {
            this.mDeviceBasicInfoEntityModel = (DeviceBasicInfoResponseEntityModel) entityModel;
        }
    }

    public DeviceBasicInfoBuilder() {
        // Passes null on, so mDeviceBasicInfoEntityModel stays null and the request body is empty.
        this(null);
    }

    @Override
    public String makeRequestStream() {
        if (this.mDeviceBasicInfoEntityModel == null) {
            return "";
        }
        Map<String, Object> requestMap = new HashMap<>(16);
        // Each autoupdate status is included only when it is 0, and any other value leaves its key
        // out, while restoreDefaultStatus is always sent. Example: guide status 0 and autoupdate
        // restore status 1 give a map with autoupdateGuideStatus and restoreDefaultStatus only.
        if (mDeviceBasicInfoEntityModel.getAutoupdate_guide_status() == AUTO_UPGRADE_GUIDE_IS_SETTED) {
            requestMap.put("autoupdateGuideStatus", mDeviceBasicInfoEntityModel.getAutoupdate_guide_status());
        }
        if (mDeviceBasicInfoEntityModel.getAutoupdate_restore_default_status() == AUTO_UPGRADE_GUIDE_IS_SETTED) {
            requestMap.put("autoupdateRestoreDefaultStatus", mDeviceBasicInfoEntityModel.getAutoupdate_restore_default_status());
        }
        requestMap.put("restoreDefaultStatus", mDeviceBasicInfoEntityModel.getRestore_default_status());
        return XmlMapConverter.toXml(requestMap);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        DeviceBasicInfoResponseEntityModel deviceBasicInfoEntity = new DeviceBasicInfoResponseEntityModel();
        // An empty stream returns a model that holds only its defaults.
        if (!StringUtils3.isEmpty(stream)) {
            XmlMapConverter.fillModel(XmlMapConverter.parseXml(stream), deviceBasicInfoEntity);
        }
        return deviceBasicInfoEntity;
    }
}
