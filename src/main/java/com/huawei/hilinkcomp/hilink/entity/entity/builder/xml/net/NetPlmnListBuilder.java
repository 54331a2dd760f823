/*
 * Fetches the list of available networks. The request is empty and, on errorCode 0, the Networks
 * element of the reply is handed to the model.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.net;

import android.text.TextUtils;

import cafebabe.XmlParser;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetPlmnListEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * get plmn list
 *
 */
public class NetPlmnListBuilder extends BaseBuilder {
    private static final long serialVersionUID = 5012286632855267484L;

    /**
     * constructor
     */
    public NetPlmnListBuilder() {
        uri = "/api/net/plmn-list";
        // 240000 is the largest timeout value passed to setTimeout among these builders.
        setTimeout(240000);
    }

    /**
     * parse result to entity(NetPlmnListEntityModel)
     *
     * @param resultJson result
     * @return entity
     */
    @Override
    public BaseEntityModel makeResponseEntity(String resultJson) {
        NetPlmnListEntityModel model = new NetPlmnListEntityModel();
        if (!TextUtils.isEmpty(resultJson)) {
            Map<String, Object> resultMap = XmlParser.parseToMap(resultJson);
            Object errorCodeObj = resultMap.get("errorCode");
            model.errorCode = errorCodeObj == null ? -1 : NumberParser2.parseStringNum(
                    errorCodeObj.toString());
            if (model.errorCode == 0) {
                // The instanceof test skips both a missing Networks element and any value that
                // parsed as something other than a nested map, so setNetworksList only ever
                // receives a Map.
                if (resultMap.get("Networks") instanceof Map) {
                    Map<String, Object> resMap = (Map) resultMap.get("Networks");
                    model.setNetworksList(resMap);
                }
            }
        }

        // errorCode is -1 when the element is absent, and the list stays unset whenever the code
        // is non-zero.
        return model;
    }

    /**
     * make request stream
     *
     * @return request stream
     */
    @Override
    public String makeRequestStream() {
        return "";
    }
}
