/*
 * Reads cradle status from /api/cradle/status-info. The request body is always empty, and
 * EntityParser.setEntityValue2 copies the XML reply field by field into a
 * CradleStatusInfoEntityModel. An empty or null reply yields the model as constructed, and no
 * errorCode is read here.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.cradle;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleStatusInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 使用XML传输数据格式
 */
public class CradleStatusInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = 4195627256350262660L;

    public CradleStatusInfoBuilder() {
        super();
        uri = "/api/cradle/status-info";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        CradleStatusInfoEntityModel result = new CradleStatusInfoEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.parseToMap(response);
            EntityParser.setEntityValue2(map, result);
        }
        return result;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
