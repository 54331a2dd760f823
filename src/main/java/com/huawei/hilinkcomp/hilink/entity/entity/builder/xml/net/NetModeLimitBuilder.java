/*
 * Queries the net mode limit with an empty request and parses the reply into a new
 * NetModeLimitIoEntityMode. The errorCode is read first, and only a code of 0 leads on. Even then,
 * an "OK" response returns the model unfilled instead of copying fields.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.net;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeLimitIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * get net mode limit
 *
 */
public class NetModeLimitBuilder extends BaseBuilder {
    private static final long serialVersionUID = 2527142360352383351L;



    /**
     * constructor
     */
    public NetModeLimitBuilder() {
        uri = "/api/net/net-mode-limit";
    }

    /**
     * parse result to entity(NetModeLimitIoEntityMode)
     *
     * @param resultJson result
     * @return entity
     */
    @Override
    public BaseEntityModel makeResponseEntity(String resultJson) {
        NetModeLimitIoEntityMode model = new NetModeLimitIoEntityMode();
        if (!TextUtils.isEmpty(resultJson)) {
            Map<String, Object> resultMap = XmlParser.parseToMap(resultJson);
            // errcode
            Object errorCodeObj = resultMap.get("errorCode");
            // A missing errorCode element is stored as -1 and the other reply fields are skipped.
            model.errorCode = errorCodeObj == null ? -1 : NumberParser2.parseStringNum(
                    errorCodeObj.toString());
            if (model.errorCode == 0) {
                if (resultMap.get("response") != null && "OK".equals(
                        resultMap.get("response").toString())) {
                    // Early return: the acknowledgement carries no limit data to copy.
                    return model;
                }
                EntityParser.setEntityValue2(resultMap, model);
            }
        }

        return model;
    }

    /**
     * make request stream
     *
     * @return request stream
     */
    @Override
    public String makeRequestStream() {
        // No model is held, so there is never a body to send.
        return "";
    }
}
