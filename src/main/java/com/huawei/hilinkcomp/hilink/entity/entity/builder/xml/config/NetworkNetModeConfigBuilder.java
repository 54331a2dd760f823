/*
 * Fetches the net-mode document from a fixed URI and lets NetworkNetModeConfigEntityModel fill its
 * net-mode and network maps from the parsed XML.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.config;

import android.text.TextUtils;

import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetworkNetModeConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;

public class NetworkNetModeConfigBuilder extends BaseBuilder {
    private static final long serialVersionUID = 990052092503921188L;

    public NetworkNetModeConfigBuilder() {
        this.uri = "/config/network/net-mode.xml";
        setTimeout(10000);
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        NetworkNetModeConfigEntityModel networkNetModeConfigEntityModel = new NetworkNetModeConfigEntityModel();
        // Both maps start empty, so an empty reply still returns a model holding two empty maps.
        networkNetModeConfigEntityModel.setNetModeMap(new HashMap<>());
        networkNetModeConfigEntityModel.setNetworkMap(new HashMap<>());
        if (!TextUtils.isEmpty(str)) {
            // setNetMode receives the whole map with no errorCode check; what it stores in each
            // map is decided inside the model.
            networkNetModeConfigEntityModel.setNetMode(XmlParser.parseToMap(str), networkNetModeConfigEntityModel);
        }
        return networkNetModeConfigEntityModel;
    }
}
