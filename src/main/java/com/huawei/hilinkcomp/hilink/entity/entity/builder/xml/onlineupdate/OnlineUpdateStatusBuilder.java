/*
 * Fetches the online-update status from /api/online-update/status with an empty request body. The
 * parsed XML reply map goes to EntityParser.setEntityValue2, which fills a new
 * OnlineUpdateStatusEntityModel. No errorCode is worked out separately here.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.onlineupdate;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class OnlineUpdateStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6749833322332696252L;

    public OnlineUpdateStatusBuilder() {
        this.uri = "/api/online-update/status";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String arg) {
        OnlineUpdateStatusEntityModel entity = new OnlineUpdateStatusEntityModel();
        // An empty or null reply skips parsing and returns the model with its default values.
        if (TextUtils.isEmpty(arg)) {
            return entity;
        }

        Map<String, Object> data2Map = XmlParser.parseToMap(arg);
        EntityParser.setEntityValue2(data2Map, entity);
        return entity;
    }
}
