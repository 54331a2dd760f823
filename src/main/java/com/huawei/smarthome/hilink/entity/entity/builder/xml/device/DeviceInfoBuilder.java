package com.huawei.smarthome.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.DataStoreHolder;
import cafebabe.XmlMapConverter;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;

import org.w3c.dom.DOMException;

/**
 * Builds the device information request and parses its response.
 */
public class DeviceInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = -7137739253009941799L;
    private static final String TAG = DeviceInfoBuilder.class.getSimpleName();

    public DeviceInfoBuilder() {
        this.mUri = "/api/device/information";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        DeviceInfoResponseEntityModel deviceInfoEntity = new DeviceInfoResponseEntityModel();
        // A DOMException from parsing or filling skips both the caching and the reporting steps;
        // the model is still returned.
        try {
            if (!TextUtils.isEmpty(stream)) {
                XmlMapConverter.fillModel(XmlMapConverter.parseXml(stream), deviceInfoEntity);
                // The parsed entity is cached only when a data store is registered. Message 300001
                // is dispatched either way.
                if (DataStoreHolder.dataStore != null) {
                    DataStoreHolder.dataStore.putObject("device-info", deviceInfoEntity);
                }
                BaseUtil2.getInstance();
                BaseUtil2.reportEvent(300001);
            }
        } catch (DOMException ex) {
            // A malformed response leaves the model empty.
        }
        return deviceInfoEntity;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
