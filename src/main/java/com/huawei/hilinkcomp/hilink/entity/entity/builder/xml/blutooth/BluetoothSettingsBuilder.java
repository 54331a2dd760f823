/*
 * Reads the bluetooth settings node. The XML reply is parsed into a map and passed with a new
 * BluetoothSettingsEntityModel to EntityParser.setEntityValue2, and no request content is built.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.blutooth;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BluetoothSettingsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * settings节点builder
 *
 */
public class BluetoothSettingsBuilder extends BaseBuilder {
    private static final long serialVersionUID = -3409152882232961742L;

    public BluetoothSettingsBuilder() {
        // Sets the inherited uri to this node's API path.
        uri = "/api/bluetooth/settings";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseResult) {
        BluetoothSettingsEntityModel responseEntityModel = new BluetoothSettingsEntityModel();
        // For a null or empty reply, the model keeps its constructor defaults.
        if (!TextUtils.isEmpty(responseResult)) {
            Map<String, Object> responseMap = XmlParser.parseToMap(responseResult);
            EntityParser.setEntityValue2(responseMap, responseEntityModel);
        }
        return responseEntityModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
