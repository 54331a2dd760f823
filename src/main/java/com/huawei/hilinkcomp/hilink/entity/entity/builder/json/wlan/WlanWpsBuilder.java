/*
 * Turns the JSON reply of the wlanwps node into a WlanWpsResponseEntityModel, and builds no
 * request content. makeResponseEntity parses the reply into a list and reads the status code from
 * the list's last element. It then turns each map element into an InnerWlanWpsModel whose
 * accessible fields are filled from that map by EntityParser.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.Logger3;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanWpsResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/**
 * wlanWps节点builder对象
 *
 */
public class WlanWpsBuilder extends BaseBuilder {
    private static final String TAG = "WlanWpsBuilder";

    private static final long serialVersionUID = -2961601971994622943L;

    public WlanWpsBuilder() {
        uri = "/api/ntwk/wlanwps";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseResult) {
        WlanWpsResponseEntityModel responseEntityModel = new WlanWpsResponseEntityModel();
        // A null or empty reply returns the fresh model unchanged.
        if (!TextUtils.isEmpty(responseResult)) {
            List<Object> dataList = JsonParser.parseListWithDefaultAction(responseResult);
            // The status code is the list's last element, so the parsed list must hold at least
            // one entry. A null entry gives errorCode -1, and any other entry goes through
            // StringUtils3.parseStringNum on its text.
            Object responseCode = dataList.get(dataList.size() - 1);
            responseEntityModel.errorCode = responseCode == null ? -1
                    : StringUtils3.parseStringNum(responseCode.toString());
            for (Object eachItem : dataList) {
                if (eachItem instanceof Map) {
                    WlanWpsResponseEntityModel.InnerWlanWpsModel wps = new WlanWpsResponseEntityModel.InnerWlanWpsModel();
                    try {
                        Map map = (Map) eachItem;
                        if (map != null) {
                            Field[] wpsFields = EntityParser.getAccessibleFields(wps);
                            // Fields are set only when the model exposes at least one accessible
                            // field.
                            if (wpsFields != null && wpsFields.length != 0) {
                                EntityParser.setFields(wpsFields, map, wps);
                            }
                        }
                    } catch (ClassCastException e) {
                        Logger3.writeLog(5, TAG, Logger3.joinArgs("makeResponseEntity Exception"));
                    }
                    // The item is appended even after a ClassCastException, so the list keeps one
                    // entry per map element, possibly with unset fields.
                    responseEntityModel.getWlanWpsList().add(wps);
                }
            }
        }
        return responseEntityModel;
    }
}
