/*
 * Reads the bluetooth feature-switch node. makeRequestStream builds no request content.
 * makeResponseEntity parses the XML reply into a map and hands it with a new
 * BluetoothFeatureSwitchEntityModel to EntityParser.setEntityValue2.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.blutooth;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BluetoothFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * feature-switch节点builder
 *
 */
public class BluetoothFeatureSwitchBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5727749814236419686L;

    public BluetoothFeatureSwitchBuilder() {
        // Sets the inherited uri to this node's API path.
        uri = "/api/bluetooth/feature-switch";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseResult) {
        BluetoothFeatureSwitchEntityModel responseEntityModel = new BluetoothFeatureSwitchEntityModel();
        // A null or empty reply skips XmlParser entirely, so callers receive the model with its
        // constructor defaults.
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
