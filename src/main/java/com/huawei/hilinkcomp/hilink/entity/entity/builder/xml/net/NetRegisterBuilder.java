/*
 * Requests network registration and parses the reply. The builder has only the model-taking
 * constructor. When that model is a NetRegisterIoEntityModel, its Mode, Plmn and Rat go into the
 * XML body; otherwise the body is empty. The reply goes to a new model, which is filled only when
 * errorCode is 0 and the response is not "OK".
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.net;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetRegisterIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * net register
 *
 */
public class NetRegisterBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8480527709778024138L;

    private NetRegisterIoEntityModel mEntity = null;

    /**
     * constructor parameter with BaseEntityModel
     *
     * @param baseEntityModel model
     */
    public NetRegisterBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/net/register";
        // Timeout value 120000, larger than the 5000 used by the status builders but below the
        // plmn-list value.
        setTimeout(120000);
        if (baseEntityModel instanceof NetRegisterIoEntityModel) {
            mEntity = (NetRegisterIoEntityModel) baseEntityModel;
        }
    }

    /**
     * make request stream
     *
     * @return request stream
     */
    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        // Insertion order fixes the key sequence Mode, Plmn, Rat.
        Map<String, Object> infoMap = new LinkedHashMap<>();
        infoMap.put("Mode", mEntity.getMode());
        infoMap.put("Plmn", mEntity.getPlmn());
        infoMap.put("Rat", mEntity.getRat());

        return XmlParser.mapToXml(infoMap);
    }

    /**
     * parse result to entity(NetRegisterIoEntityModel)
     *
     * @param resultJson result json
     * @return entity
     */
    @Override
    public BaseEntityModel makeResponseEntity(String resultJson) {
        NetRegisterIoEntityModel model = new NetRegisterIoEntityModel();
        if (!TextUtils.isEmpty(resultJson)) {
            Map<String, Object> resultMap = XmlParser.parseToMap(resultJson);
            Object errorCodeObj = resultMap.get("errorCode");
            // -1 when no errorCode element is present, which skips the copy below.
            model.errorCode = errorCodeObj == null ? -1 : NumberParser2.parseStringNum(
                    errorCodeObj.toString());
            if (model.errorCode == 0) {
                // An "OK" response is a bare acknowledgement, so the model returns with errorCode
                // 0 and no other fields; registration data is copied only for other errorCode 0
                // replies.
                if (resultMap.get("response") != null && "OK".equals(
                        resultMap.get("response").toString())) {
                    return model;
                }
                EntityParser.setEntityValue2(resultMap, model);
            }
        }

        return model;
    }
}
