/*
 * Fetches the network mode document from a fixed URI and maps its XML reply into a
 * NetworkModeConfigEntityModel: errorCode, the networksearch text and a list of network modes.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.config;

import android.text.TextUtils;

import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetworkModeConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class NetworkModeConfigBuilder extends BaseBuilder {
    private static final long serialVersionUID = -3380718366394133594L;

    public NetworkModeConfigBuilder() {
        this.uri = "/config/network/networkmode.xml";
        setTimeout(10000);
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        NetworkModeConfigEntityModel networkModeConfigEntityModel = new NetworkModeConfigEntityModel();
        if (!TextUtils.isEmpty(str)) {
            Map map = XmlParser.parseToMap(str);
            Object obj = map.get("errorCode");
            // Unlike the other config builders here, errorCode is only stored and does not gate
            // the reads below. The networksearch text and the mode list are parsed even for a
            // non-zero or missing (-1) code.
            networkModeConfigEntityModel.setErrorCode(obj == null ? -1 : NumberParser2.parseStringNum(obj.toString()));
            if (map.get("networksearch") != null) {
                networkModeConfigEntityModel.setNetworkSearch(map.get("networksearch").toString());
            }
            // The model builds its own mode list from the whole map.
            networkModeConfigEntityModel.setNetworkModesList(map, networkModeConfigEntityModel);
        }
        return networkModeConfigEntityModel;
    }
}
