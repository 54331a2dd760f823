/*
 * Reads and sets the network mode through one endpoint. When built with a NetModeIoEntityModel,
 * makeRequestStream serializes its mode, band, LTE band and option values; otherwise the body is
 * empty. makeResponseEntity always builds a fresh model. It fills that model from the reply only
 * when errorCode is 0 and the reply is not a bare "OK" acknowledgement.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.net;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Net Mode Setting
 *
 */
public class NetModeBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6046754622708706681L;

    /**
     * Set only when the constructor receives a NetModeIoEntityModel; it is read for the request
     * but never written by response parsing.
     */
    private NetModeIoEntityModel mEntity = null;

    /**
     * constructor
     */
    public NetModeBuilder() {
        uri = "/api/net/net-mode";
    }

    /**
     * constructor parameter with BaseEntityModel
     *
     * @param baseEntityModel model
     */
    public NetModeBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/net/net-mode";
        if (baseEntityModel instanceof NetModeIoEntityModel) {
            mEntity = (NetModeIoEntityModel) baseEntityModel;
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
        // Insertion order is kept, so NetworkMode, NetworkBand, LTEBand and networkOption are
        // iterated in that order.
        Map<String, Object> infoMap = new LinkedHashMap<>();
        infoMap.put("NetworkMode", mEntity.getNetworkMode());
        infoMap.put("NetworkBand", mEntity.getNetworkBand());
        infoMap.put("LTEBand", mEntity.getLteBand());
        infoMap.put("networkOption", mEntity.getNetworkOption());

        return XmlParser.mapToXml(infoMap);
    }

    /**
     * parse result to entity(NetModeIoEntityModel)
     *
     * @param resultJson result json
     * @return entity
     */
    @Override
    public BaseEntityModel makeResponseEntity(String resultJson) {
        NetModeIoEntityModel model = new NetModeIoEntityModel();
        if (!TextUtils.isEmpty(resultJson)) {
            Map<String, Object> resultMap = XmlParser.parseToMap(resultJson);
            Object errorCodeObj = resultMap.get("errorCode");
            model.errorCode = errorCodeObj == null ? -1 : NumberParser2.parseStringNum(
                    errorCodeObj.toString());
            if (model.errorCode == 0) {
                // A reply whose response value is "OK" is treated as a setting acknowledgement and
                // returned holding only errorCode 0; anything else with errorCode 0 is parsed as
                // mode data.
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
