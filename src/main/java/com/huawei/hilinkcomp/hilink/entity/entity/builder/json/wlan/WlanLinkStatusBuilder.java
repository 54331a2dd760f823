/*
 * Fetches WAN link status from the link endpoint and turns the JSON reply into a list of link
 * items. The builder is read-only, so makeRequestStream sends an empty body. makeResponseEntity
 * parses the reply into a list and reads the last element as the error code. It then copies every
 * map element into a LinkStatusItem by reflection over matching field names.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;
import android.util.Log;

import cafebabe.EntityParser;
import cafebabe.Logger3;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanLinkStatusResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * GETWAN - link status building
 *
 */
public class WlanLinkStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5587936929577914292L;

    private static final String TAG = WlanLinkStatusBuilder.class.getSimpleName();

    /**
     * Constructor
     */
    public WlanLinkStatusBuilder() {
        uri = "/api/ntwk/link";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resultJS) {
        WanLinkStatusResponseEntityModel entity = new WanLinkStatusResponseEntityModel();
        if (TextUtils.isEmpty(resultJS)) {
            return entity;
        }
        // An empty parsed list returns the bare entity with its default error code, so the
        // last-element lookup below never runs on an empty list.
        List<Object> objectList = JsonParser.parseListWithDefaultAction(resultJS);
        if (objectList.isEmpty()) {
            return entity;
        }
        Object errorcode = objectList.get(objectList.size() - 1);
        // A null final element gives errorCode -1.
        entity.errorCode = (errorcode == null) ? -1 : StringUtils3.parseStringNum(errorcode.toString());

        for (Object object : objectList) {
            if (object instanceof Map) {
                WanLinkStatusResponseEntityModel.LinkStatusItem linkItem
                        = new WanLinkStatusResponseEntityModel.LinkStatusItem();
                try {
                    Map<String, Object> map = (Map<String, Object>) object;
                    if (map != null) {
                        Field[] fields = EntityParser.getAccessibleFields(linkItem);
                        if (fields != null && fields.length != 0) {
                            EntityParser.setFields(fields, map, linkItem);
                        }
                    }
                } catch (ClassCastException e) {
                    Logger3.writeLog(Log.WARN, TAG, Logger3.joinArgs("makeResponseEntity Exception"));
                }
                entity.getLinkStatusList().add(linkItem);
            }
        }
        return entity;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
