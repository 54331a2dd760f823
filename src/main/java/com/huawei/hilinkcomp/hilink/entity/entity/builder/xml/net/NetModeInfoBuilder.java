/*
 * Sends and receives the net mode info values modeinfo and modetype. A NetModeInfoIoEntityMode
 * given to the constructor supplies the request body; without one the body is empty. Replies go
 * into a new model, which is filled only when errorCode is 0 and the response is not "OK".
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.net;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeInfoIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * get net mode info
 *
 */
public class NetModeInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = 3913783729028060879L;

    /**
     * Null unless the constructor argument is a NetModeInfoIoEntityMode, in which case the request
     * is empty.
     */
    private NetModeInfoIoEntityMode mEntity = null;

    /**
     * constructor
     */
    public NetModeInfoBuilder() {
        uri = "/api/net/net-mode-info";
    }

    /**
     * constructor parameter with BaseEntityModel
     *
     * @param baseEntityModel model
     */
    public NetModeInfoBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/net/net-mode-info";

        if (baseEntityModel instanceof NetModeInfoIoEntityMode) {
            mEntity = (NetModeInfoIoEntityMode) baseEntityModel;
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
        // LinkedHashMap keeps modeinfo before modetype when the map is iterated.
        Map<String, Object> infoMap = new LinkedHashMap<>();
        infoMap.put("modeinfo", mEntity.getModeInfo());
        infoMap.put("modetype", mEntity.getModeType());

        return XmlParser.mapToXml(infoMap);
    }

    /**
     * parse result to entity(NetModeInfoIoEntityMode)
     *
     * @param resultJson result
     * @return entity
     */
    @Override
    public BaseEntityModel makeResponseEntity(String resultJson) {
        NetModeInfoIoEntityMode model = new NetModeInfoIoEntityMode();
        if (!TextUtils.isEmpty(resultJson)) {
            Map<String, Object> resultMap = XmlParser.parseToMap(resultJson);
            // errcode
            Object errorCodeObj = resultMap.get("errorCode");
            // An absent errorCode gives -1, so nothing further is read; a null or empty resultJson
            // skips parsing and returns the model with its defaults.
            model.errorCode = errorCodeObj == null ? -1 : NumberParser2.parseStringNum(
                    errorCodeObj.toString());
            if (model.errorCode == 0) {
                // Checks response before copying fields: "OK" means a plain acknowledgement, so
                // the model returns with errorCode 0 and default values.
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
