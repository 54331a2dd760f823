/*
 * Sets the used traffic amount through the monitoring set-traffic endpoint. The
 * NetTrafficUsedEntityModel given to the constructor supplies current_package_used for the XML
 * body. The reply is reduced to an errorCode in a BasePostEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.net;

import android.text.TextUtils;

import cafebabe.XmlParser;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetTrafficUsedEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * NetTrafficUsedBuilder
 *
 */
public class NetTrafficUsedBuilder extends BaseBuilder {
    private static final long serialVersionUID = -9125089824551293724L;

    /**
     * Null when the constructor argument is another model type, in which case makeRequestStream
     * sends an empty body.
     */
    private NetTrafficUsedEntityModel mEntity = null;

    /**
     * NetTrafficUsedBuilder
     *
     * @param baseEntityModel entity model
     */
    public NetTrafficUsedBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/monitoring/set-traffic";
        if (baseEntityModel instanceof NetTrafficUsedEntityModel) {
            mEntity = (NetTrafficUsedEntityModel) baseEntityModel;
        }
    }

    /**
     * make RequestStream
     *
     * @return request stream
     */
    @Override
    public String makeRequestStream() {
        String result = "";
        if (mEntity != null) {
            // One entry only, so HashMap iteration order has no effect.
            Map<String, Object> infoMap = new HashMap<>();
            infoMap.put("current_package_used", mEntity.getCurrentPackageUsed());
            result = XmlParser.mapToXml(infoMap);
        }

        return result;
    }

    /**
     * make ResponseEntity
     *
     * @param resultJson result json
     * @return response entity
     */
    @Override
    public BaseEntityModel makeResponseEntity(String resultJson) {
        // Only errorCode is read; no other field of the reply is kept.
        BasePostEntityModel model = new BasePostEntityModel();
        if (!TextUtils.isEmpty(resultJson)) {
            Map<String, Object> resultMap = XmlParser.parseToMap(resultJson);
            Object errorCodeObj = resultMap.get("errorCode");
            // A reply without an errorCode element yields -1; an empty resultJson leaves the
            // model's default code.
            model.errorCode = errorCodeObj == null ? -1 : NumberParser2.parseStringNum(
                    errorCodeObj.toString());
        }

        return model;
    }
}
