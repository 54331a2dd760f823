/*
 * Reads the reply of /api/wlan/wps-switch into a WpsSwitchEntityModel; the builder has no request
 * body, and its constructor only sets the uri.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WpsSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class WpsSwitchBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5598086054293250321L;

    public WpsSwitchBuilder() {
        this.uri = "/api/wlan/wps-switch";
    }

    @Override // com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder
    public String makeRequestStream() {
        // No entity is held, so there is never anything to write.
        return "";
    }

    @Override // com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder
    public BaseEntityModel makeResponseEntity(String str) {
        // A new model is returned on every path, including empty input, so the result is never
        // null.
        WpsSwitchEntityModel wpsSwitchEntityModel = new WpsSwitchEntityModel();
        if (!TextUtils.isEmpty(str)) {
            // No errorCode check is made here. The parsed map goes to setEntityValue2 as is.
            EntityParser.setEntityValue2(XmlParser.parseToMap(str), wpsSwitchEntityModel);
        }
        return wpsSwitchEntityModel;
    }
}
