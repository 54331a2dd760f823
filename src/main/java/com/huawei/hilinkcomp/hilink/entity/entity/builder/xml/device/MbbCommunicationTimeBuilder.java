/*
 * Read-only parser for "/api/device/communication_time". The request body is always empty, and a
 * non-empty reply is parsed to a map and passed whole to XmlParser.setEntityValue2 together with a
 * new MbbCommunicationTimeModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbCommunicationTimeModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class MbbCommunicationTimeBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6961714937013697855L;

    public MbbCommunicationTimeBuilder() {
        this.uri = "/api/device/communication_time";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        MbbCommunicationTimeModel mbbCommunicationTimeModel = new MbbCommunicationTimeModel();
        // A null or empty reply returns the unfilled model.
        if (TextUtils.isEmpty(str)) {
            return mbbCommunicationTimeModel;
        }
        // Unlike most sibling builders, errorCode gets no separate -1 default here.
        XmlParser.setEntityValue2(XmlParser.parseToMap(str), mbbCommunicationTimeModel);
        return mbbCommunicationTimeModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
