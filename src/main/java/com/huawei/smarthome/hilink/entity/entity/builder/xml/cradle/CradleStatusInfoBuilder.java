/*
 * Fetches the cradle status from /api/cradle/status-info with an empty request body and maps the
 * XML reply onto a new CradleStatusInfoOutputEntityModel.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.cradle;

import android.text.TextUtils;

import cafebabe.XmlMapConverter;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.CradleStatusInfoOutputEntityModel;

public class CradleStatusInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = 4195627256350262660L;

    public CradleStatusInfoBuilder() {
        this.mUri = "/api/cradle/status-info";
    }

    @Override
    public String makeRequestStream() {
        // This read sends no payload, so the body is always empty.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        CradleStatusInfoOutputEntityModel cradleStatusInfo = new CradleStatusInfoOutputEntityModel();
        // An empty or null reply returns a model that holds only its defaults.
        if (!TextUtils.isEmpty(responseStream)) {
            XmlMapConverter.fillModel(XmlMapConverter.parseXml(responseStream), cradleStatusInfo);
        }
        return cradleStatusInfo;
    }
}
