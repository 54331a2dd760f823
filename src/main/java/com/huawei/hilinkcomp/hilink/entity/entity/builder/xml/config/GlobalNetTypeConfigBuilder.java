/*
 * Fetches the global net-type document from a fixed URI and hands the parsed XML map to
 * GlobalNetTypeConfigEntityModel to build its net-type map.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.config;

import android.text.TextUtils;

import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalNetTypeConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;

public class GlobalNetTypeConfigBuilder extends BaseBuilder {
    private static final long serialVersionUID = -1842896000327541047L;

    public GlobalNetTypeConfigBuilder() {
        this.uri = "/config/global/net-type.xml";
        setTimeout(10000);
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        GlobalNetTypeConfigEntityModel globalNetTypeConfigEntityModel = new GlobalNetTypeConfigEntityModel();
        // An empty map is set first, so an empty reply still leaves the model with an empty map
        // rather than none.
        globalNetTypeConfigEntityModel.setNetTypeMap(new HashMap());
        if (!TextUtils.isEmpty(str)) {
            // The model fills itself from the whole map; no errorCode check is made here.
            globalNetTypeConfigEntityModel.setNetTypeMap(XmlParser.parseToMap(str), globalNetTypeConfigEntityModel);
        }
        return globalNetTypeConfigEntityModel;
    }
}
