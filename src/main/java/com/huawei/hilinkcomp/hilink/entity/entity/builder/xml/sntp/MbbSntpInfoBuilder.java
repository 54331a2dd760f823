/*
 * Fetches "/api/sntp/timeinfo" with an empty body and fills a MbbSntpEntityModel from the reply.
 * The error code is read first. Other fields are copied only when that code is 0 and the reply is
 * not a bare "OK" acknowledgement.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sntp;

import android.text.TextUtils;

import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbSntpEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class MbbSntpInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = 5186951353402515374L;

    public MbbSntpInfoBuilder() {
        uri = "/api/sntp/timeinfo";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        MbbSntpEntityModel entity = new MbbSntpEntityModel();
        if (!TextUtils.isEmpty(str)) {
            Map<String, Object> entityMaps = XmlParser.parseToMap(str);
            Object errorCode = entityMaps.get("errorCode");
            // A missing errorCode becomes -1, which skips the copy step below.
            entity.errorCode = errorCode != null ? NumberParser2.parseStringNum(errorCode.toString()) : -1;
            if (entity.errorCode == 0) {
                Object responseInfo = entityMaps.get("response");
                // If the response entry holds exactly "OK", the remaining fields are not copied
                // and keep their defaults; if the entry is absent or holds anything else, the
                // whole map is applied.
                if (responseInfo == null || !"OK".equals(responseInfo.toString())) {
                    XmlParser.setEntityValue2(entityMaps, entity);
                }
            }
        }
        return entity;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
